/*
 * Binds the casual_activity_casual_scan layout, whose only bound view is its ConstraintLayout
 * root, exposed both by getRoot and as clLayout. inflate builds the tree and passes its root to
 * bind, which checks it for null and casts it, with no child lookups.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.casual.R;

public final class CasualActivityCasualScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  private CasualActivityCasualScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout) {
    this.rootView = rootView;
    this.clLayout = clLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityCasualScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityCasualScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_activity_casual_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityCasualScanBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just rootView, before
    // the cast; no id lookups follow, so nothing else can be reported missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      return new CasualActivityCasualScanBinding(rootView2, rootView2);
  }
}
