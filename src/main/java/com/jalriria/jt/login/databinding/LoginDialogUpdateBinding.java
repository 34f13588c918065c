/*
 * Binds the login_dialog_update layout, giving typed access to two images, a linear container, a
 * list and three text views under a ConstraintLayout root. inflate creates the layout, attaching
 * it to parent only on request, and then passes the root to bind. bind resolves each id in a fixed
 * order and builds the holder only when all seven are present. The first absent id stops the
 * search, and its resource name goes into the thrown exception, so the holder is never partly
 * filled.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.login.R;

public final class LoginDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUpdateBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutUpdateBg;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView textUpdateTip;

  /**
   * Bound from text_update_tip1, an id distinct from text_update_tip, so the two fields are
   * separate views.
   */
  @NonNull
  public final TextView textUpdateTip1;

  @NonNull
  public final TextView tvUpdate;

  private LoginDialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageUpdateBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutUpdateBg, @NonNull RecyclerView rvLayout,
      @NonNull TextView textUpdateTip, @NonNull TextView textUpdateTip1,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.imageUpdateBg = imageUpdateBg;
    this.ivClose = ivClose;
    this.layoutUpdateBg = layoutUpdateBg;
    this.rvLayout = rvLayout;
    this.textUpdateTip = textUpdateTip;
    this.textUpdateTip1 = textUpdateTip1;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not parent; attaching is done by
    // the next step.
    View root = inflater.inflate(R.layout.login_dialog_update, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogUpdateBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names: with both iv_close and
      // rv_layout absent, iv_close is reported.
      id = R.id.image_update_bg;
      ImageView imageUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdateBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_update_bg;
      // findChildViewById is generic, so assigning to LinearLayout casts the found view; a view of
      // another class under layout_update_bg throws ClassCastException here instead of yielding
      // null.
      LinearLayout layoutUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateBg == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.text_update_tip;
      TextView textUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTip == null) {
        break missingId;
      }

      id = R.id.text_update_tip1;
      TextView textUpdateTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTip1 == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoginDialogUpdateBinding((ConstraintLayout) rootView, imageUpdateBg, ivClose,
          layoutUpdateBg, rvLayout, textUpdateTip, textUpdateTip1, tvUpdate);
    }
    // Runs only after a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
