/*
 * Binds the operate_layout_mend_count_tip layout, a ConstraintLayout holding an arrow image and a
 * tip text. Both inflate overloads end in bind. bind looks up iv_arrow and then tv_tip, and throws
 * a NullPointerException naming the first one not found. Only when both exist does it cast the
 * root and build the instance.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateLayoutMendCountTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTip;

  private OperateLayoutMendCountTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateLayoutMendCountTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, so layout parameters on the root cannot be resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateLayoutMendCountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand gives the same tree as attaching
    // during inflation. The flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.operate_layout_mend_count_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateLayoutMendCountTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If both views are missing, the error names iv_arrow, because its check runs first.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups, so a root of a different
      // class fails with a ClassCastException rather than the missing-view error.
      return new OperateLayoutMendCountTipBinding((ConstraintLayout) rootView, ivArrow, tvTip);
    }
    // Produces the id's full package:type/entry name for the message, for example one ending in
    // id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
