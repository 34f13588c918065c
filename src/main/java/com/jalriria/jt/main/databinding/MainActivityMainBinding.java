/*
 * Gives typed access to the two views of the main_activity_main layout, a BottomNavigationView and
 * a CustomViewPager. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up both ids, throws if either is missing, and otherwise wraps them together with the root.
 */
package com.jalriria.jt.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.main.R;
import com.jalriria.widget_base.adapter.CustomViewPager;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView mainTabView;

  @NonNull
  public final CustomViewPager mainViewPage;

  /**
   * Only bind calls this, after checking that both views are non-null.
   */
  private MainActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView mainTabView, @NonNull CustomViewPager mainViewPage) {
    this.rootView = rootView;
    this.mainTabView = mainTabView;
    this.mainViewPage = mainViewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the view is added by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // main_tab_view is checked first, so if both views are missing the message names
      // main_tab_view.
      id = R.id.main_tab_view;
      BottomNavigationView mainTabView = ViewBindings.findChildViewById(rootView, id);
      if (mainTabView == null) {
        break missingId;
      }

      id = R.id.main_view_page;
      CustomViewPager mainViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPage == null) {
        break missingId;
      }

      return new MainActivityMainBinding((ConstraintLayout) rootView, mainTabView, mainViewPage);
    }
    // getResourceName turns the failed int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
