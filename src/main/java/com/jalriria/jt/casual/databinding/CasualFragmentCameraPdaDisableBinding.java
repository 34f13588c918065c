/*
 * Binds casual_fragment_camera_pda_disable, whose binding exposes no child views, only its
 * ConstraintLayout root. inflate creates the hierarchy and bind wraps the root.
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

import java.util.Objects;

public final class CasualFragmentCameraPdaDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CasualFragmentCameraPdaDisableBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualFragmentCameraPdaDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualFragmentCameraPdaDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_fragment_camera_pda_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualFragmentCameraPdaDisableBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only guards. A null view throws
    // NullPointerException with message rootView, and a root that is not a ConstraintLayout throws
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new CasualFragmentCameraPdaDisableBinding((ConstraintLayout) rootView);
  }
}
