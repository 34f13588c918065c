/*
 * Binds the views of the seaweed_activity_join_kpi layout, whose root is a DrawerLayout. inflate
 * builds the tree and passes the root to bind. bind looks up ten child ids in a fixed order and
 * uses the root itself as the eleventh view. It either returns a binding with every public field
 * filled or throws a NullPointerException naming the first id it could not find. Because the
 * drawerLayout field is the root, it and getRoot return the same object, so either can be used to
 * open or close the drawer.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;
import com.jalriria.library_base.widget.BaseTitleView;

public final class SeaweedActivityJoinKpiBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivDownEndTime;

  @NonNull
  public final RecyclerView rcvLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScreenDataView sdvDrawer;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private SeaweedActivityJoinKpiBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull ConstraintLayout clTime,
      @NonNull BaseTitleView clTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivDownEndTime, @NonNull RecyclerView rcvLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScreenDataView sdvDrawer,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.ivDownEndTime = ivDownEndTime;
    this.rcvLayout = rcvLayout;
    this.refreshLayout = refreshLayout;
    this.sdvDrawer = sdvDrawer;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // This is the same DrawerLayout instance that the public drawerLayout field holds.
    return rootView;
  }

  @NonNull
  public static SeaweedActivityJoinKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityJoinKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; the view is
    // added by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.seaweed_activity_join_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityJoinKpiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_drawer;
      // findChildViewById searches the subtrees of the root's children and skips the root itself.
      // A missing id, or a root that is not a ViewGroup, gives null and ends the block.
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The DrawerLayout is the root and not a child, so findChildViewById could not find it. It
      // is cast directly, with no id set and no missing check, and a root of another type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_down_end_time;
      ImageView ivDownEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDownEndTime == null) {
        break missingId;
      }

      id = R.id.rcv_layout;
      RecyclerView rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sdv_drawer;
      // The ScreenDataView is looked up like any other child. This binding does not tie it to the
      // drawer; it only stores the reference.
      ScreenDataView sdvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (sdvDrawer == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // rootView and drawerLayout are the same object, so the binding holds the root under two
      // names.
      return new SeaweedActivityJoinKpiBinding((DrawerLayout) rootView, clDrawer, clTime, clTitle,
          drawerLayout, ivDownEndTime, rcvLayout, refreshLayout, sdvDrawer, tvEndTime, tvStartTime,
          tvTo);
    }
    // id still holds the last id assigned, so if tv_to is the only missing view, the message
    // carries the resource name of tv_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
