/*
 * Binds a layout whose root is a FrameLayout with no child views held by ID, so the binding holds
 * only that root.
 */
package com.jalriria.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalriria.module_base.R;

public final class LayoutLineWithMarginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLineWithMarginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineWithMarginBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The view is inflated with attach set to false and then added by hand. Passing true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_line_with_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineWithMarginBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a root that is not a FrameLayout fails
    // in the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLineWithMarginBinding((FrameLayout) rootView);
  }
}
