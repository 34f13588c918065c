/*
 * Binds the operate_item_warehouse_area layout, whose root is itself a RoundTextView. bind checks
 * for null, casts the root, and stores that one object as both rootView and tvTag, so the binding
 * holds a single view under two names.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

public final class OperateItemWarehouseAreaBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RoundTextView tvTag;

  private OperateItemWarehouseAreaBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateItemWarehouseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateItemWarehouseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_item_warehouse_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateItemWarehouseAreaBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so there are only two ways to fail: a null root, which is
    // reported here, or a root of another type, which fails on the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView tvTag = (RoundTextView) rootView;

    return new OperateItemWarehouseAreaBinding((RoundTextView) rootView, tvTag);
  }
}
