/*
 * Binds the seaweed_activity_business_statistics layout in the same way. inflate builds the tree
 * and passes its root to bind. bind finds the title view, two ScreenDataView views, a
 * MagicIndicator and a ViewPager by id, and returns a binding only if all of them exist.
 * drawerLayout is a cast of the root, so the root must be a DrawerLayout. The first absent id
 * stops binding with a NullPointerException that carries its resource name.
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

public final class SeaweedActivityBusinessStatisticsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MagicIndicator indicatorView;

  /**
   * sdvDrawerB2b and sdvDrawerOrder share a type and differ only by id. Swapping their arguments
   * in the call at the end of bind would still compile, so that call must follow the constructor's
   * order.
   */
  @NonNull
  public final ScreenDataView sdvDrawerB2b;

  @NonNull
  public final ScreenDataView sdvDrawerOrder;

  @NonNull
  public final ViewPager viewPageAll;

  private SeaweedActivityBusinessStatisticsBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull BaseTitleView clTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull MagicIndicator indicatorView,
      @NonNull ScreenDataView sdvDrawerB2b, @NonNull ScreenDataView sdvDrawerOrder,
      @NonNull ViewPager viewPageAll) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.indicatorView = indicatorView;
    this.sdvDrawerB2b = sdvDrawerB2b;
    this.sdvDrawerOrder = sdvDrawerOrder;
    this.viewPageAll = viewPageAll;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the inflated root, not the
    // parent, as the value that bind receives.
    View root = inflater.inflate(R.layout.seaweed_activity_business_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityBusinessStatisticsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id and ends in the exception below.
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

      // Taken by cast, not by lookup: a root of any other type throws ClassCastException before
      // the remaining ids are checked.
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

      id = R.id.sdv_drawer_order;
      ScreenDataView sdvDrawerOrder = ViewBindings.findChildViewById(rootView, id);
      if (sdvDrawerOrder == null) {
        break missingId;
      }

      id = R.id.view_page_all;
      ViewPager viewPageAll = ViewBindings.findChildViewById(rootView, id);
      if (viewPageAll == null) {
        break missingId;
      }

      return new SeaweedActivityBusinessStatisticsBinding((DrawerLayout) rootView, clDrawer, clTitle,
          drawerLayout, indicatorView, sdvDrawerB2b, sdvDrawerOrder, viewPageAll);
    }
    // This is reached only after a break, and id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
