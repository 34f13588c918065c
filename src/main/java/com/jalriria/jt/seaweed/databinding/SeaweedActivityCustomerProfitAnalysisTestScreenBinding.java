/*
 * Binds the views of one layout, whose root is a DrawerLayout, to typed final fields so callers
 * can reach its children without looking them up by id. Callers get an instance from either
 * inflate overload, which both end in bind, or by calling bind on a view they have already
 * inflated. bind looks up each required child in a fixed order and builds the object only when
 * every lookup succeeds; otherwise it throws. getRoot returns the view to install as the screen's
 * content.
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
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class SeaweedActivityCustomerProfitAnalysisTestScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clSendDate;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final ScreenDataView sdvDrawer;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final ViewPager viewPager;

  private SeaweedActivityCustomerProfitAnalysisTestScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull ConstraintLayout clSendDate,
      @NonNull BaseTitleView clTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull MagicIndicator indicatorView, @NonNull ImageView ivDateArrow,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull ScreenDataView sdvDrawer, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvDateTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clSendDate = clSendDate;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.indicatorView = indicatorView;
    this.ivDateArrow = ivDateArrow;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.sdvDrawer = sdvDrawer;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDateTitle = tvDateTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityCustomerProfitAnalysisTestScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached, and the XML root's layout
    // attributes get no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityCustomerProfitAnalysisTestScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the parent still
    // supplies layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.seaweed_activity_customer_profit_analysis_test_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the returned fields are
    // the same either way.
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityCustomerProfitAnalysisTestScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // The block can be left only by a return or a break, so the lines after it run only when a
    // lookup came back null.
    missingId: {
      id = R.id.cl_drawer;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      id = R.id.cl_send_date;
      ConstraintLayout clSendDate = ViewBindings.findChildViewById(rootView, id);
      if (clSendDate == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The root itself must be a DrawerLayout. A root of any other type throws ClassCastException
      // here, after the first three lookups have already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_date_arrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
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

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root instance fills both rootView and drawerLayout.
      return new SeaweedActivityCustomerProfitAnalysisTestScreenBinding((DrawerLayout) rootView,
          clDrawer, clSendDate, clTitle, drawerLayout, indicatorView, ivDateArrow, refreshLayout,
          rvLayout, sdvDrawer, tvDateEnd, tvDateStart, tvDateTitle, viewPager);
    }
    // id still holds the value set just before the failed lookup. For example, if tvDateEnd is
    // absent, id is R.id.tv_date_end, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, for any absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
