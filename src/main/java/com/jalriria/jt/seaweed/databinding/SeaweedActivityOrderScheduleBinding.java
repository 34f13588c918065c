/*
 * Wraps the views of the order-schedule layout, whose root is a DrawerLayout, so callers reach
 * each child through a typed final field instead of repeated lookups. Both inflate overloads end
 * in bind, which can also be called directly on a tree that already exists. bind resolves every
 * required child in a fixed order and is the only caller of the private constructor. If any id is
 * absent it throws before an instance exists, so a built binding never holds a null field.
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

public final class SeaweedActivityOrderScheduleBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivDownEndTime;

  /**
   * Fields ending in 2 are separate views with their own ids, such as tv_start_time2 beside
   * tv_start_time. bind resolves each of them independently, so the layout must contain both
   * members of every pair.
   */
  @NonNull
  public final ImageView ivDownEndTime2;

  @NonNull
  public final RecyclerView rcvLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScreenDataView sdvDrawer;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTime2;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTime2;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTo2;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private SeaweedActivityOrderScheduleBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull ConstraintLayout clTime,
      @NonNull BaseTitleView clTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivDownEndTime, @NonNull ImageView ivDownEndTime2,
      @NonNull RecyclerView rcvLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScreenDataView sdvDrawer, @NonNull TextView textTime1, @NonNull TextView textTime2,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTime2, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTime2, @NonNull TextView tvTo, @NonNull TextView tvTo2) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.ivDownEndTime = ivDownEndTime;
    this.ivDownEndTime2 = ivDownEndTime2;
    this.rcvLayout = rcvLayout;
    this.refreshLayout = refreshLayout;
    this.sdvDrawer = sdvDrawer;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
    this.tvEndTime = tvEndTime;
    this.tvEndTime2 = tvEndTime2;
    this.tvStartTime = tvStartTime;
    this.tvStartTime2 = tvStartTime2;
    this.tvTo = tvTo;
    this.tvTo2 = tvTo2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityOrderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params from it; attaching is
   * done separately by addView. When attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static SeaweedActivityOrderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_activity_order_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws when the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityOrderScheduleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cl_drawer;
      // findChildViewById searches below the root, so the root's own id is never matched by these
      // lookups.
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both cl_time and tv_to2 are absent, id is left at
      // cl_time and only that name reaches the message.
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

      // The cast runs only after the first three lookups. A missing cl_drawer, cl_time or cl_title
      // is therefore reported before a root of the wrong type raises ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_down_end_time;
      ImageView ivDownEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDownEndTime == null) {
        break missingId;
      }

      id = R.id.iv_down_end_time2;
      ImageView ivDownEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownEndTime2 == null) {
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

      id = R.id.text_time1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.text_time2;
      TextView textTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textTime2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time2;
      TextView tvEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime2 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time2;
      TextView tvStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime2 == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to2;
      TextView tvTo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTo2 == null) {
        break missingId;
      }

      return new SeaweedActivityOrderScheduleBinding((DrawerLayout) rootView, clDrawer, clTime,
          clTitle, drawerLayout, ivDownEndTime, ivDownEndTime2, rcvLayout, refreshLayout, sdvDrawer,
          textTime1, textTime2, tvEndTime, tvEndTime2, tvStartTime, tvStartTime2, tvTo, tvTo2);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message ends in
    // a readable entry such as id/tv_to2 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
