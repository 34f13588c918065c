/*
 * Binds the five child views of the risk_item_risk_mend_case layout to final fields over a
 * ConstraintLayout root: two image views, two text views and one plain View. Inflation always
 * passes through bind, which either returns an instance with every field set or throws before an
 * instance is built.
 */
package com.jalriria.jt.risk.databinding;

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

import com.jalriria.jt.risk.R;

public final class RiskItemRiskMendCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCaseDesc;

  @NonNull
  public final TextView tvOverdueTip;

  @NonNull
  public final View viewLine;

  private RiskItemRiskMendCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCheck, @NonNull TextView tvCaseDesc,
      @NonNull TextView tvOverdueTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.tvCaseDesc = tvCaseDesc;
    this.tvOverdueTip = tvOverdueTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskItemRiskMendCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskItemRiskMendCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView attaches the root, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_item_risk_mend_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskItemRiskMendCaseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id at the ID that failed, so the throw below names it;
    // an earlier entry in this order is reported before a later one.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_case_desc;
      TextView tvCaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_overdue_tip;
      TextView tvOverdueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueTip == null) {
        break missingId;
      }

      // view_line is looked up as a plain View, so a view of any class with this ID passes the
      // check.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all five lookups, so a root of the wrong type
      // throws ClassCastException, not the missing-view message.
      return new RiskItemRiskMendCaseBinding((ConstraintLayout) rootView, ivArrow, ivCheck,
          tvCaseDesc, tvOverdueTip, viewLine);
    }
    // For example, if ivArrow is found but iv_check is absent, id is R.id.iv_check and the message
    // ends in id/iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
