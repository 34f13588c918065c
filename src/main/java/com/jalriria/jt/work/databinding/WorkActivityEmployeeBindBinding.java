/*
 * Binds the work_activity_employee_bind layout, whose root is a ConstraintLayout with no id-bound
 * children. bind performs no lookups and stores the root both as rootView and as clLayout, so
 * getRoot() and clLayout refer to the same object.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.work.R;

public final class WorkActivityEmployeeBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  private WorkActivityEmployeeBindBinding(@NonNull ConstraintLayout rootView,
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
  public static WorkActivityEmployeeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityEmployeeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_activity_employee_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityEmployeeBindBinding bind(@NonNull View rootView) {
    // No child is looked up, so nothing can be reported as missing. The only checks are this null
    // test and the cast below, which throws ClassCastException if the view is not a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    return new WorkActivityEmployeeBindBinding((ConstraintLayout) rootView, clLayout);
  }
}
