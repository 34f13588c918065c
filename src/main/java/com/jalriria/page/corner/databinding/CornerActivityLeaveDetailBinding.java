/*
 * Binds the corner_activity_leave_detail layout's views (two ConstraintLayouts, a BaseTitleView, a
 * RecyclerView and four TextViews) to final fields. inflate builds the tree and hands its root to
 * bind. bind resolves the eight ids in order and throws NullPointerException naming the first one
 * not found, so a returned binding has every field set. The root must be a ConstraintLayout.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

public final class CornerActivityLeaveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private CornerActivityLeaveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clStatus,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rvLayout, @NonNull TextView tvCommit,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.clStatus = clStatus;
    this.clTitle = clTitle;
    this.rvLayout = rvLayout;
    this.tvCommit = tvCommit;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent because addView is called on it; the inflate call itself
   * never attaches, so bind always receives the layout's own root rather than the parent.
   */
  @NonNull
  public static CornerActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_activity_leave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerActivityLeaveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and reaches the throw with id left at the
    // failing id. For example, a missing rv_layout stops the search before tv_commit, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.cl_btn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new CornerActivityLeaveDetailBinding((ConstraintLayout) rootView, clBtn, clStatus,
          clTitle, rvLayout, tvCommit, tvDelete, tvName, tvStatus);
    }
    // getResourceName converts the numeric id into its package:id/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
