/*
 * Binds the filter icon and the RecyclerView of the risk_layout_risk_case_filter layout to fields
 * over a ConstraintLayout root. Every path through inflate ends in bind, which either returns an
 * instance holding both views or throws before one exists.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.risk.R;

public final class RiskLayoutRiskCaseFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvType;

  private RiskLayoutRiskCaseFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskLayoutRiskCaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskLayoutRiskCaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params. addView then attaches when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.risk_layout_risk_case_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskLayoutRiskCaseFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // iv_filter is checked before rv_type, so if both are absent, only iv_filter is named in the
    // error.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new RiskLayoutRiskCaseFilterBinding((ConstraintLayout) rootView, ivFilter, rvType);
    }
    // For example, if rv_type is missing, id still holds R.id.rv_type and the message ends in
    // id/rv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
