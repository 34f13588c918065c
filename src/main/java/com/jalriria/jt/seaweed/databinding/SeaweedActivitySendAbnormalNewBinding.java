/*
 * Binds the send-abnormal screen's layout, whose root is a DrawerLayout, to typed fields so
 * callers reach its title bar, item selector, refresh container, list and drawer panels without
 * their own id lookups. Callers either use inflate, which builds the view tree and then hands it
 * to bind, or call bind directly on a tree that is already inflated. bind resolves all six child
 * views before constructing anything and throws a NullPointerException naming the first absent id,
 * so a returned binding never holds a null view. The root and the drawerLayout field are the same
 * object.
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

public final class SeaweedActivitySendAbnormalNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Same object that getRoot returns, because bind passes the cast root for both this field and
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BaseThreeItemSelect llItemPull;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final ScreenDataView sdvDrawer;

  private SeaweedActivitySendAbnormalNewBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull BaseTitleView clTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull BaseThreeItemSelect llItemPull,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull ScreenDataView sdvDrawer) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.llItemPull = llItemPull;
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
  public static SeaweedActivitySendAbnormalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivitySendAbnormalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching; attaching is left to the next step, so a true flag with a null parent
    // fails there at addView.
    View root = inflater.inflate(R.layout.seaweed_activity_send_abnormal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivitySendAbnormalNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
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

      // ViewBindings.findChildViewById searches only below the root and never matches the root
      // itself, so the drawer, which is the root, is taken by a cast; a root that is not a
      // DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_item_pull;
      BaseThreeItemSelect llItemPull = ViewBindings.findChildViewById(rootView, id);
      if (llItemPull == null) {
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

      return new SeaweedActivitySendAbnormalNewBinding((DrawerLayout) rootView, clDrawer, clTitle,
          drawerLayout, llItemPull, refreshLayout, rvLayout, sdvDrawer);
    }
    // id still holds the id whose lookup failed: if cl_title is absent, the break happens with id
    // set to R.id.cl_title, and the message ends with a resource name ending in id/cl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
