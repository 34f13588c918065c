/*
 * Binds the operate_item_tag layout, whose root is itself a TextView, so no child lookup is
 * needed. bind casts the root and uses that same object both as the root and as tvTag.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.center.operate.R;

public final class OperateItemTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same instance as rootView, so a change made through either reference affects the
   * one view.
   */
  @NonNull
  public final TextView tvTag;

  private OperateItemTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateItemTagBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id search used for nested layouts. A root that
    // is not a TextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTag = (TextView) rootView;

    return new OperateItemTagBinding((TextView) rootView, tvTag);
  }
}
