/*
 * Binds the expand/fold image and the RecyclerView of the risk_layout_case_items layout to fields
 * over a ConstraintLayout root. Both inflate overloads inflate without attaching, attach by
 * addView if asked, and then call bind. bind either returns an instance with both fields set or
 * throws.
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

public final class RiskLayoutCaseItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandFold;

  @NonNull
  public final RecyclerView rvItem;

  private RiskLayoutCaseItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandFold, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.ivExpandFold = ivExpandFold;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskLayoutCaseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskLayoutCaseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.risk_layout_case_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskLayoutCaseItemsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides the error message: if both views are absent, iv_expand_fold is reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_expand_fold;
      ImageView ivExpandFold = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandFold == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new RiskLayoutCaseItemsBinding((ConstraintLayout) rootView, ivExpandFold, rvItem);
    }
    // For example, if iv_expand_fold is found and rv_item is not, id is R.id.rv_item and the
    // message ends in id/rv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
