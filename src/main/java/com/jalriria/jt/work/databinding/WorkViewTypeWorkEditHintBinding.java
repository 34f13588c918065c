/*
 * Wraps the work_edit_hint layout, exposing its ConstraintLayout root and a plain View named line.
 * bind requires that single child and throws if it is absent, while the inflate methods build the
 * tree and pass it on.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkViewTypeWorkEditHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  private WorkViewTypeWorkEditHintBinding(@NonNull ConstraintLayout rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkViewTypeWorkEditHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkViewTypeWorkEditHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the check below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.work_view_type_work_edit_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkViewTypeWorkEditHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, while line itself is kept as
      // an untyped View.
      return new WorkViewTypeWorkEditHintBinding((ConstraintLayout) rootView, line);
    }
    // id still holds R.id.line here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
