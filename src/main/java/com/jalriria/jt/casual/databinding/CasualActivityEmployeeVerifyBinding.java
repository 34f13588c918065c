/*
 * Holds typed, final references to the views of the casual_activity_employee_verify layout: a
 * MagicIndicator, a CustomViewPager, a BottomNavigationView, and an included title bar wrapped in
 * its own binding. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves the four required children by id in a fixed order, then either builds the instance or
 * throws, naming the first missing id.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.casual.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;
import com.jalriria.widget_base.adapter.CustomViewPager;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

/**
 * 校验主页
 */
public final class CasualActivityEmployeeVerifyBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicatorView;

  /**
   * Binding of the included title layout, created in bind from the view with id layout_title.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final CustomViewPager mainViewPage;

  @NonNull
  public final BottomNavigationView verifyTabView;

  private CasualActivityEmployeeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicatorView,
      @NonNull LayoutToolbarBackWhiteBinding layoutTitle,
      @NonNull CustomViewPager mainViewPage,
      @NonNull BottomNavigationView verifyTabView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.layoutTitle = layoutTitle;
    this.mainViewPage = mainViewPage;
    this.verifyTabView = verifyTabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityEmployeeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView below attaches the root, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.casual_activity_employee_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityEmployeeVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the first missing id in order; e.g. if
    // main_view_page and verify_tab_view are both absent, the message names main_view_page.
    missingId: {
      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.main_view_page;
      CustomViewPager mainViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPage == null) {
        break missingId;
      }

      id = R.id.verify_tab_view;
      BottomNavigationView verifyTabView = ViewBindings.findChildViewById(rootView, id);
      if (verifyTabView == null) {
        break missingId;
      }

      return new CasualActivityEmployeeVerifyBinding((ConstraintLayout) rootView, indicatorView,
          binding_layoutTitle, mainViewPage, verifyTabView);
    }
    // Turns the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
