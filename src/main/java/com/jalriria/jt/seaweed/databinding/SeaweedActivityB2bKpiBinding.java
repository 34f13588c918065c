/*
 * Binds the seaweed_activity_b2b_kpi layout, a DrawerLayout root holding a title bar, a start and
 * end time row, a refreshable RecyclerView and a drawer panel with one ScreenDataView. inflate
 * builds the view tree and hands it to bind, which fetches ten required children by id in a fixed
 * order and builds the binding only when all of them are present. The first missing id ends the
 * walk with a NullPointerException that names it. drawerLayout and getRoot both return the root
 * view itself.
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

public final class SeaweedActivityB2bKpiBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Holds the same object as rootView; bind takes it by casting the root, not by a child lookup.
   */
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

  private SeaweedActivityB2bKpiBinding(@NonNull DrawerLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static SeaweedActivityB2bKpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityB2bKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent shape the root's
    // layout parameters while the root stays detached; addView below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.seaweed_activity_b2b_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityB2bKpiBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the first is
      // reported; if cl_drawer and tv_to were both absent, the message would name cl_drawer.
      id = R.id.cl_drawer;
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

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; a root that is not a DrawerLayout throws ClassCastException here, after cl_drawer,
      // cl_time and cl_title were already found.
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

      // Built only after all ten lookups succeeded; the root is cast a second time for the
      // rootView field.
      return new SeaweedActivityB2bKpiBinding((DrawerLayout) rootView, clDrawer, clTime, clTitle,
          drawerLayout, ivDownEndTime, rcvLayout, refreshLayout, sdvDrawer, tvEndTime, tvStartTime,
          tvTo);
    }
    // getResourceName turns the stored numeric id into a readable name, such as package:id/tv_to,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
