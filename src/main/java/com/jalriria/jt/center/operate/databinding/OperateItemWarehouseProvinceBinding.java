/*
 * Binds the operate_item_warehouse_province layout, whose root view is a RoundTextView, so the
 * root and tvTag refer to one and the same object. The inflate overloads build the view and pass
 * it to bind, which does a null check and a cast instead of searching children by id.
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

public final class OperateItemWarehouseProvinceBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTag;

  private OperateItemWarehouseProvinceBinding(@NonNull RoundTextView rootView,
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
  public static OperateItemWarehouseProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateItemWarehouseProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the RoundTextView root. addView attaches
    // it afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.operate_item_warehouse_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateItemWarehouseProvinceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RoundTextView tvTag = (RoundTextView) rootView;

    return new OperateItemWarehouseProvinceBinding((RoundTextView) rootView, tvTag);
  }
}
