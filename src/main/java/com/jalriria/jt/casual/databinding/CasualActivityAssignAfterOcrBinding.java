/*
 * Wraps the casual_activity_assign_after_ocr layout, whose root is a ConstraintLayout that is
 * exposed both by getRoot() and by the public clLayout field. Both inflate overloads end in bind,
 * which only casts the root and looks up no children.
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

public final class CasualActivityAssignAfterOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  private CasualActivityAssignAfterOcrBinding(@NonNull ConstraintLayout rootView,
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
  public static CasualActivityAssignAfterOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityAssignAfterOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching, and the view is
    // attached by the explicit addView only when requested.
    View root = inflater.inflate(R.layout.casual_activity_assign_after_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityAssignAfterOcrBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException, since this layout
    // needs no child lookups.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    return new CasualActivityAssignAfterOcrBinding((ConstraintLayout) rootView, clLayout);
  }
}
