/*
 * Gives typed access to the risk_item_risk_case layout: its ConstraintLayout root plus iv_arrow,
 * iv_check, tv_case_desc and view_line. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then pass the root to bind. bind checks the four ids in a fixed
 * order and stops at the first that has no matching view, so the exception it throws names that
 * one id.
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

/**
 * A view Binding object that can be used to access elements of the corresponding layout
 * in a type-safe manner.
 */
public final class RiskItemRiskCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCaseDesc;

  @NonNull
  public final View viewLine;

  private RiskItemRiskCaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheck, @NonNull TextView tvCaseDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.tvCaseDesc = tvCaseDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskItemRiskCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskItemRiskCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the inflated root itself, not parent, so bind receives the view
    // it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.risk_item_risk_case, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskItemRiskCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: with iv_arrow present and iv_check absent, the break below leaves id as
      // R.id.iv_check, and tv_case_desc and view_line are never looked up.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another type would throw
      // ClassCastException.
      return new RiskItemRiskCaseBinding((ConstraintLayout) rootView, ivArrow, ivCheck, tvCaseDesc,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
