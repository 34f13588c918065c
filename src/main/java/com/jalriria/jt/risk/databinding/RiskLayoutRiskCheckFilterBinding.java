/*
 * Binds six children of the risk_layout_risk_check_filter layout to final fields under a
 * LinearLayout root: two LinearLayout containers, two arrow images and two text views. The mend
 * filter binding looks up the same six IDs but inflates a different layout, so the two cannot be
 * swapped for each other's layout. inflate creates the view tree and bind resolves every ID. The
 * private constructor is reached only once all six lookups succeed.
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

public final class RiskLayoutRiskCheckFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * filterSortContainer and filterStatusContainer are typed LinearLayout, so the views with these
   * IDs in the layout must be LinearLayouts for the assignment in bind to hold.
   */
  @NonNull
  public final LinearLayout filterSortContainer;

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

  private RiskLayoutRiskCheckFilterBinding(@NonNull LinearLayout rootView,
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
  public static RiskLayoutRiskCheckFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskLayoutRiskCheckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this inflate call and done by addView instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_layout_risk_check_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskLayoutRiskCheckFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // When a lookup fails, break leaves id at that ID and skips the return, so the throw below is
    // the only other exit. The order sets which ID is named: containers first, then arrows, then
    // texts.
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

      // The LinearLayout cast is made only after all six children are found; a root of another
      // type throws ClassCastException.
      return new RiskLayoutRiskCheckFilterBinding((LinearLayout) rootView, filterSortContainer,
          filterStatusContainer, ivSortArrow, ivStatusArrow, tvSort, tvStatus);
    }
    // For example, if both containers and both arrows are found but tv_sort is absent, id is
    // R.id.tv_sort and the message ends in id/tv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
