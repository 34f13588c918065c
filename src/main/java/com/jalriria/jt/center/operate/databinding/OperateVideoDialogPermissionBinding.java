/*
 * Binds the operate_video_dialog_permission layout, a ConstraintLayout with a title, content text,
 * left and right button texts, and two plain divider Views. inflate either builds a detached tree
 * or adds it to the given parent, and then calls bind. bind requires all six child ids and throws
 * a NullPointerException naming the first one missing. Instances keep only these final references.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateVideoDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as a plain View, so any view class placed at this id in the layout passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  private OperateVideoDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.divider = divider;
    this.divider2 = divider2;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateVideoDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateVideoDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.operate_video_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateVideoDialogPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The checks run contentText, divider, divider2, leftButton, rightButton, title. When several
    // views are missing, the reported one is the earliest in this order; with divider and title
    // both absent, divider is named.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The ConstraintLayout cast comes last, so a wrong
      // root type raises a ClassCastException, not the missing-view error.
      return new OperateVideoDialogPermissionBinding((ConstraintLayout) rootView, contentText,
          divider, divider2, leftButton, rightButton, title);
    }
    // Gives the id's package:type/entry name, so the message reads like one ending in id/title
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
