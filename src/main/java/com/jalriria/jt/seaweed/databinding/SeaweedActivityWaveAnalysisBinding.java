/*
 * Binds the views of the seaweed_activity_wave_analysis layout, whose root is a DrawerLayout, to
 * typed final fields. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each required id in order and throws on the first one that is absent; otherwise it builds the
 * instance through the private constructor. The drawerLayout field is not found by a lookup: it is
 * the root itself, so getRoot and drawerLayout return the same object.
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

public final class SeaweedActivityWaveAnalysisBinding implements ViewBinding {
  /**
   * Holds the same reference as drawerLayout; it is kept as its own private field so that getRoot
   * can return it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Typed as BaseTitleView, so the cl_title lookup in bind is assigned as that type; a view of
   * another class under that id would fail the cast.
   */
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
  public final TextView textTime1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTo;

  /**
   * When called from bind, rootView and drawerLayout arrive as one reference. The four TextView
   * parameters share a type, so their order must match the fields they are assigned to.
   */
  private SeaweedActivityWaveAnalysisBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull ConstraintLayout clTime,
      @NonNull BaseTitleView clTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivDownEndTime, @NonNull RecyclerView rcvLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScreenDataView sdvDrawer,
      @NonNull TextView textTime1, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.ivDownEndTime = ivDownEndTime;
    this.rcvLayout = rcvLayout;
    this.refreshLayout = refreshLayout;
    this.sdvDrawer = sdvDrawer;
    this.textTime1 = textTime1;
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
  public static SeaweedActivityWaveAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityWaveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the DrawerLayout root is returned; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.seaweed_activity_wave_analysis, parent, false);
    // Attaching requires a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityWaveAnalysisBinding bind(@NonNull View rootView) {
    int id;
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

      // No search is made for drawerLayout: the root is cast directly. A root that is not a
      // DrawerLayout throws ClassCastException here, before the ids after this point are checked.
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

      id = R.id.text_time1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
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

      return new SeaweedActivityWaveAnalysisBinding((DrawerLayout) rootView, clDrawer, clTime,
          clTitle, drawerLayout, ivDownEndTime, rcvLayout, refreshLayout, sdvDrawer, textTime1,
          tvEndTime, tvStartTime, tvTo);
    }
    // Reached only through a break, with id still holding the first id not found. If only
    // sdv_drawer is absent, for instance, its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
