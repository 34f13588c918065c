/*
 * Binds R.layout.casual_activity_page_enter, a ConstraintLayout root with two required children: a
 * BottomNavigationView and a CustomViewPager. inflate builds the layout and passes it to bind.
 * bind looks up both by id and either constructs the binding or throws a NullPointerException
 * naming the id that was absent.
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
import com.jalriria.widget_base.adapter.CustomViewPager;

public final class CasualActivityPageEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView casualTabView;

  @NonNull
  public final CustomViewPager mainViewPage;

  private CasualActivityPageEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView casualTabView, @NonNull CustomViewPager mainViewPage) {
    this.rootView = rootView;
    this.casualTabView = casualTabView;
    this.mainViewPage = mainViewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityPageEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityPageEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and returning the parent.
    // Attachment, when asked for, is the addView call below.
    View root = inflater.inflate(R.layout.casual_activity_page_enter, parent, false);
    // A parent is required when attachToParent is true; with a null parent, this addView call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityPageEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // casual_tab_view is checked first. If both views are missing, the error names
      // casual_tab_view and main_view_page is never looked up.
      id = R.id.casual_tab_view;
      BottomNavigationView casualTabView = ViewBindings.findChildViewById(rootView, id);
      if (casualTabView == null) {
        break missingId;
      }

      id = R.id.main_view_page;
      CustomViewPager mainViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CasualActivityPageEnterBinding((ConstraintLayout) rootView, casualTabView,
          mainViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
