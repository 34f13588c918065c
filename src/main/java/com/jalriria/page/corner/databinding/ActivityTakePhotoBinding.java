/*
 * Binding for a layout whose root is a ConstraintLayout with no child views referenced by id, so
 * binding only wraps the root.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalriria.page.corner.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTakePhotoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately after inflation, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // With no children to look up, bind's only checks are this explicit null test and the cast
    // below, which throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTakePhotoBinding((ConstraintLayout) rootView);
  }
}
