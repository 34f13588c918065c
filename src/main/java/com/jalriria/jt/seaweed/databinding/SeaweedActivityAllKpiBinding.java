/*
 * Binds the seaweed_activity_all_kpi layout, whose root is a DrawerLayout, into one object holding
 * typed references to its title bar, tab indicator, view pager and a drawer panel with four
 * ScreenDataView filters. Creation runs from inflate to bind: inflate builds the view tree, and
 * bind resolves each required child by id, so a binding is built only once every child was found.
 * The drawerLayout field and getRoot return the same object, because the drawer is the root view
 * itself.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class SeaweedActivityAllKpiBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Holds the same object as rootView; bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ScreenDataView sdvDrawerB2b;

  @NonNull
  public final ScreenDataView sdvDrawerB2c;

  @NonNull
  public final ScreenDataView sdvDrawerCloud;

  @NonNull
  public final ScreenDataView sdvDrawerJoin;

  @NonNull
  public final ViewPager viewPageAll;

  private SeaweedActivityAllKpiBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull BaseTitleView clTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull MagicIndicator indicatorView,
      @NonNull ScreenDataView sdvDrawerB2b, @NonNull ScreenDataView sdvDrawerB2c,
      @NonNull ScreenDataView sdvDrawerCloud, @NonNull ScreenDataView sdvDrawerJoin,
      @NonNull ViewPager viewPageAll) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.indicatorView = indicatorView;
    this.sdvDrawerB2b = sdvDrawerB2b;
    this.sdvDrawerB2c = sdvDrawerB2c;
    this.sdvDrawerCloud = sdvDrawerCloud;
    this.sdvDrawerJoin = sdvDrawerJoin;
    this.viewPageAll = viewPageAll;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityAllKpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityAllKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the parent only supplies layout parameters here, and the root is
    // added afterward when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_activity_all_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityAllKpiBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.cl_drawer;
      // ViewBindings.findChildViewById searches below the root rather than the root itself; a null
      // result stops the lookup and reports this id.
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The drawer is the root, so it is taken by a cast without a lookup; a root that is not a
      // DrawerLayout throws ClassCastException here, before the remaining children are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.sdv_drawer_b2b;
      ScreenDataView sdvDrawerB2b = ViewBindings.findChildViewById(rootView, id);
      if (sdvDrawerB2b == null) {
        break missingId;
      }

      id = R.id.sdv_drawer_b2c;
      ScreenDataView sdvDrawerB2c = ViewBindings.findChildViewById(rootView, id);
      if (sdvDrawerB2c == null) {
        break missingId;
      }

      id = R.id.sdv_drawer_cloud;
      ScreenDataView sdvDrawerCloud = ViewBindings.findChildViewById(rootView, id);
      if (sdvDrawerCloud == null) {
        break missingId;
      }

      id = R.id.sdv_drawer_join;
      ScreenDataView sdvDrawerJoin = ViewBindings.findChildViewById(rootView, id);
      if (sdvDrawerJoin == null) {
        break missingId;
      }

      id = R.id.view_page_all;
      ViewPager viewPageAll = ViewBindings.findChildViewById(rootView, id);
      if (viewPageAll == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again for the private
      // rootView field.
      return new SeaweedActivityAllKpiBinding((DrawerLayout) rootView, clDrawer, clTitle,
          drawerLayout, indicatorView, sdvDrawerB2b, sdvDrawerB2c, sdvDrawerCloud, sdvDrawerJoin,
          viewPageAll);
    }
    // Turns the numeric id of the first missing view into its resource name, such as
    // package:id/cl_title, so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
