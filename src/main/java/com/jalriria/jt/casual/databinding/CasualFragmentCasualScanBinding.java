/*
 * Binds a layout that has no named children: inflate builds the tree from the layout resource, and
 * bind wraps the root, which is exposed both through getRoot and as clLayout.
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

public final class CasualFragmentCasualScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  private CasualFragmentCasualScanBinding(@NonNull ConstraintLayout rootView,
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
  public static CasualFragmentCasualScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualFragmentCasualScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout root; attaching is then done
    // by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.casual_fragment_casual_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualFragmentCasualScanBinding bind(@NonNull View rootView) {
    // Needed because bind makes no child lookups that would touch rootView; without it, a null
    // root would simply be cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clLayout is the root itself, not a child, so both fields point to one object; a root of
    // another class throws ClassCastException here.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    return new CasualFragmentCasualScanBinding((ConstraintLayout) rootView, clLayout);
  }
}
