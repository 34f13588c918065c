/*
 * Binds six children of the risk_layout_risk_mend_filter layout to final fields under a
 * LinearLayout root: a sort container and a status container, each matched by an arrow image and a
 * text view. The IDs and field types are the same as in the check filter binding, but this class
 * inflates its own layout. inflate produces the root and bind resolves every ID; the private
 * constructor runs only after all six are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.risk.R;

public final class RiskLayoutRiskMendFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterSortContainer;

  /**
   * Looked up as a LinearLayout, so the view with filter_status_container in the layout must be
   * one.
   */
  @NonNull
  public final LinearLayout filterStatusContainer;

  @NonNull
  public final ImageView ivSortArrow;

  @NonNull
  public final ImageView ivStatusArrow;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStatus;

  private RiskLayoutRiskMendFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterSortContainer, @NonNull LinearLayout filterStatusContainer,
      @NonNull ImageView ivSortArrow, @NonNull ImageView ivStatusArrow, @NonNull TextView tvSort,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.filterSortContainer = filterSortContainer;
    this.filterStatusContainer = filterStatusContainer;
    this.ivSortArrow = ivSortArrow;
    this.ivStatusArrow = ivStatusArrow;
    this.tvSort = tvSort;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskLayoutRiskMendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskLayoutRiskMendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView attaches the root when asked, and a null
    // parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.risk_layout_risk_mend_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskLayoutRiskMendFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id holding that ID, and the throw after the block reports
    // it. With several views absent, the earliest one in this order, starting at
    // filter_sort_container, is the one named.
    missingId: {
      id = R.id.filter_sort_container;
      LinearLayout filterSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterSortContainer == null) {
        break missingId;
      }

      id = R.id.filter_status_container;
      LinearLayout filterStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusContainer == null) {
        break missingId;
      }

      id = R.id.iv_sort_arrow;
      ImageView ivSortArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSortArrow == null) {
        break missingId;
      }

      id = R.id.iv_status_arrow;
      ImageView ivStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusArrow == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All six lookups have succeeded here. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RiskLayoutRiskMendFilterBinding((LinearLayout) rootView, filterSortContainer,
          filterStatusContainer, ivSortArrow, ivStatusArrow, tvSort, tvStatus);
    }
    // For example, if only iv_status_arrow is absent, the first three lookups pass, id equals
    // R.id.iv_status_arrow, and the message ends in id/iv_status_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
