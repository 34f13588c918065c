/*
 * Wraps the views of a second order-schedule layout, also rooted at a DrawerLayout, whose children
 * include two BaseThreeItemSelect views, a SmartRefreshLayout and a RecyclerView. inflate creates
 * the tree and passes it to bind, which checks each required id in turn and only then calls the
 * private constructor. The fields are final and set once, so a binding refers to the same view
 * objects for its whole life.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;
import com.jalriria.library_base.widget.BaseTitleView;

public final class SeaweedActivityOrderScheduleNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Filled from the root cast in bind rather than from an id lookup, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BaseThreeItemSelect llItemPull;

  @NonNull
  public final BaseThreeItemSelect llItemShouldSend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final ScreenDataView sdvDrawer;

  private SeaweedActivityOrderScheduleNewBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull BaseTitleView clTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull BaseThreeItemSelect llItemPull,
      @NonNull BaseThreeItemSelect llItemShouldSend, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull ScreenDataView sdvDrawer) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.llItemPull = llItemPull;
    this.llItemShouldSend = llItemShouldSend;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.sdvDrawer = sdvDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityOrderScheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the inflated root, and the caller
    // must attach it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityOrderScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the attach is done by addView below. This way
    // bind receives the layout's own root; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.seaweed_activity_order_schedule_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityOrderScheduleNewBinding bind(@NonNull View rootView) {
    int id;
    // The first id in this sequence that is not found ends the search. If ll_item_pull and
    // sdv_drawer are both absent, only ll_item_pull is reported.
    missingId: {
      id = R.id.cl_drawer;
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_item_pull;
      // findChildViewById is generic, so assigning its result to BaseThreeItemSelect casts it. A
      // view of another class carrying this id throws ClassCastException here instead of returning
      // null.
      BaseThreeItemSelect llItemPull = ViewBindings.findChildViewById(rootView, id);
      if (llItemPull == null) {
        break missingId;
      }

      id = R.id.ll_item_should_send;
      BaseThreeItemSelect llItemShouldSend = ViewBindings.findChildViewById(rootView, id);
      if (llItemShouldSend == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.sdv_drawer;
      ScreenDataView sdvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (sdvDrawer == null) {
        break missingId;
      }

      return new SeaweedActivityOrderScheduleNewBinding((DrawerLayout) rootView, clDrawer, clTitle,
          drawerLayout, llItemPull, llItemShouldSend, refreshLayout, rvLayout, sdvDrawer);
    }
    // Reached only through a break, at which point id still holds the missing view's id. The
    // resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
