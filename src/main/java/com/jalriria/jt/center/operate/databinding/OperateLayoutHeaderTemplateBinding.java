/*
 * Binds the operate_layout_header_template layout, whose root is a FrameLayout, and exposes its
 * single RecyclerView. Both inflate overloads build the view tree, optionally add it to a parent,
 * and then call bind. bind throws a NullPointerException naming rcy_plan if that view is absent.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateLayoutHeaderTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcyPlan;

  private OperateLayoutHeaderTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcyPlan) {
    this.rootView = rootView;
    this.rcyPlan = rcyPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateLayoutHeaderTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateLayoutHeaderTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching the view. A true
    // attachToParent then needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.operate_layout_header_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateLayoutHeaderTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rcy_plan;
      RecyclerView rcyPlan = ViewBindings.findChildViewById(rootView, id);
      if (rcyPlan == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeded. A root of another type
      // therefore throws a ClassCastException here rather than the missing-view error.
      return new OperateLayoutHeaderTemplateBinding((FrameLayout) rootView, rcyPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
