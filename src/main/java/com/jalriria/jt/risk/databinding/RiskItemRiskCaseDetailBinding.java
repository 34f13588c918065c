/*
 * Gives typed access to the risk_item_risk_case_detail layout: a ConstraintLayout root holding the
 * LinearLayout desc_container, the ImageView iv_arrow, the TextViews tv_desc and tv_title, and the
 * View view_point. Callers reach bind either through an inflate overload or directly with a root
 * they already have. bind resolves the five ids one after another, keeping in id the one being
 * tried, so a failure reports the first id without a view.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class RiskItemRiskCaseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPoint;

  private RiskItemRiskCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descContainer, @NonNull ImageView ivArrow, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.descContainer = descContainer;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskItemRiskCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and, lacking a parent, is given no parent layout params by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskItemRiskCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.risk_item_risk_case_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskItemRiskCaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.desc_container;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: if desc_container and iv_arrow exist but tv_desc does not, id is R.id.tv_desc at
      // the break and the exception names tv_desc.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new RiskItemRiskCaseDetailBinding((ConstraintLayout) rootView, descContainer, ivArrow,
          tvDesc, tvTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
