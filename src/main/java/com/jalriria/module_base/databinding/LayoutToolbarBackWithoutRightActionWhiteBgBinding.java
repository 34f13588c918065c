/*
 * Binds the white-background toolbar that has a back control and a title but no right-hand action.
 * The root LinearLayout doubles as layoutTitle, and bind looks up two children, tv_back and then
 * tv_title, throwing on the first one that is missing.
 */
package com.jalriria.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.module_base.R;

public final class LayoutToolbarBackWithoutRightActionWhiteBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, returned under a second name.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarBackWithoutRightActionWhiteBgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackWithoutRightActionWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackWithoutRightActionWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_back_without_right_action_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackWithoutRightActionWhiteBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root by a cast, not by lookup, so it can never be the cause of the
      // missing-ID error below.
      LinearLayout layoutTitle = (LinearLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only tv_back and tv_title are checked, so reaching this line means both were found.
      return new LayoutToolbarBackWithoutRightActionWhiteBgBinding((LinearLayout) rootView,
          layoutTitle, tvBack, tvTitle);
    }
    // For example, a missing tv_title yields "com.jalriria.module_base:id/tv_title" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
