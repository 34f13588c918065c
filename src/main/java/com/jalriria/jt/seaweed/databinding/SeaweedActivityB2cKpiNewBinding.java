/*
 * Gives typed access to the views of the seaweed_activity_b2c_kpi_new layout, also rooted at a
 * DrawerLayout, through the same inflate-then-bind path as SeaweedActivityB2cKpiBinding. Its
 * drawer content is bound as one ScreenDataView instead of that class's separate filter views.
 * bind resolves 10 child IDs and throws a NullPointerException naming the first one missing.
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

public final class SeaweedActivityB2cKpiNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Assigned from the root itself rather than a child lookup, so it is the same object that
   * getRoot returns.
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

  private SeaweedActivityB2cKpiNewBinding(@NonNull DrawerLayout rootView,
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
  public static SeaweedActivityB2cKpiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityB2cKpiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given; the parent only supplies
    // layout parameters until addView below.
    View root = inflater.inflate(R.layout.seaweed_activity_b2c_kpi_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityB2cKpiNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    // A null from any lookup breaks to the throw with id left on the failed ID. If sdv_drawer and
    // tv_to are both missing, sdv_drawer is reported because it is checked first.
    missingId: {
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

      // Cast rather than searched, since the root is the drawer. A root of another type throws
      // ClassCastException here, after the three lookups above succeed.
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
      // The whole drawer panel is one ScreenDataView, so a layout without sdv_drawer fails to bind
      // even if every other view is present.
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

      // Reached only after all 10 lookups succeed; rootView and drawerLayout receive the same root
      // object.
      return new SeaweedActivityB2cKpiNewBinding((DrawerLayout) rootView, clDrawer, clTime, clTitle,
          drawerLayout, ivDownEndTime, rcvLayout, refreshLayout, sdvDrawer, tvEndTime, tvStartTime,
          tvTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
