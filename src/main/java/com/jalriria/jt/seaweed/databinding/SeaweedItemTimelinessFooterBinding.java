/*
 * Binds seaweed_item_timeliness_footer, a layout with no bound child views, so the binding holds
 * only its ConstraintLayout root. bind checks the root for null and casts it, with no id lookups.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemTimelinessFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SeaweedItemTimelinessFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemTimelinessFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemTimelinessFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_item_timeliness_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemTimelinessFooterBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message "rootView". The NonNull
    // annotation on the parameter does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new SeaweedItemTimelinessFooterBinding((ConstraintLayout) rootView);
  }
}
