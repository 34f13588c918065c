/*
 * Wraps layout msg_activity_main, whose ConstraintLayout root is the only view exposed, through
 * getRoot. inflate works as in the other bindings, but bind looks up no children.
 */
package com.jalriria.jt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.message.R;

import java.util.Objects;

public final class MsgActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MsgActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityMainBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input rejected here, by a
    // NullPointerException with the message "rootView"; the cast then requires a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new MsgActivityMainBinding((ConstraintLayout) rootView);
  }
}
