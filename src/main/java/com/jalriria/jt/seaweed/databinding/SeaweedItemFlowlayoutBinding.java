/*
 * Binds the seaweed_item_flowlayout layout, whose root is itself a TextView, so getRoot and tvName
 * return the same object and bind needs no child lookups.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private SeaweedItemFlowlayoutBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added through parent.addView
   * after a detached inflate.
   */
  @NonNull
  public static SeaweedItemFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_item_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemFlowlayoutBinding bind(@NonNull View rootView) {
    // The only error path here: with no child lookups that could fail, a null root is reported by
    // parameter name instead of by resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting instead of searching means a root of another type raises ClassCastException rather
    // than a missing-view error.
    TextView tvName = (TextView) rootView;

    return new SeaweedItemFlowlayoutBinding((TextView) rootView, tvName);
  }
}
