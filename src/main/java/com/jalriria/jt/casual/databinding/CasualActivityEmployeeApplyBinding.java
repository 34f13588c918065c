/*
 * Wraps the casual_activity_employee_apply layout: inflate builds the view tree and hands it to
 * bind, which finds the title bar and the list by id, binds the title bar through its own binding
 * class, and keeps both with the root for typed access.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

/**
 * A view binding class for the layout file R.layout.casual_activity_employee_apply
 */
public final class CasualActivityEmployeeApplyBinding implements ViewBinding {

  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  /**
   * A reference to the view with id equals to R.id.layout_title
   */
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  /**
   * A reference to the view with id equals to R.id.rv_layout
   */
  public final RecyclerView rvLayout;

  private CasualActivityEmployeeApplyBinding(ConstraintLayout rootView,
      LayoutToolbarBackWhiteBinding layoutTitle, RecyclerView rvLayout) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityEmployeeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; the view is added to it below only when asked.
    View root = inflater.inflate(R.layout.casual_activity_employee_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityEmployeeApplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is an included layout, so its view is wrapped in its own binding rather than
      // kept as a bare View, and only after the null check above.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root view of another type fails here
      // with a ClassCastException.
      return new CasualActivityEmployeeApplyBinding((ConstraintLayout) rootView,
          binding_layoutTitle, rvLayout);
    }
    // Turns the id of the first missing view into its resource name for the exception message, so
    // a missing list reports the rv_layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
