/*
 * Gives typed access to the root ConstraintLayout of seaweed_item_stagnate_order_statistics_title
 * and three of its TextViews. Callers either inflate the layout or bind a root they already have.
 * bind resolves tv_person_num, tv_product_structure and tv_unfilled_title in that order and passes
 * them to the private constructor. A missing one ends binding with a NullPointerException that
 * names it.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemStagnateOrderStatisticsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvProductStructure;

  @NonNull
  public final TextView tvUnfilledTitle;

  /**
   * Private, so every instance comes from bind with all three TextViews already resolved.
   */
  private SeaweedItemStagnateOrderStatisticsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPersonNum, @NonNull TextView tvProductStructure,
      @NonNull TextView tvUnfilledTitle) {
    this.rootView = rootView;
    this.tvPersonNum = tvPersonNum;
    this.tvProductStructure = tvProductStructure;
    this.tvUnfilledTitle = tvUnfilledTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemStagnateOrderStatisticsTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemStagnateOrderStatisticsTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout parameters but not attached; addView does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seaweed_item_stagnate_order_statistics_title, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemStagnateOrderStatisticsTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Only the first missing view is reported. Example: if tv_person_num is absent, the block is
    // left at once with id equal to R.id.tv_person_num, and the other two are never looked up.
    missingId: {
      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_product_structure;
      TextView tvProductStructure = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStructure == null) {
        break missingId;
      }

      id = R.id.tv_unfilled_title;
      TextView tvUnfilledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfilledTitle == null) {
        break missingId;
      }

      return new SeaweedItemStagnateOrderStatisticsTitleBinding((ConstraintLayout) rootView,
          tvPersonNum, tvProductStructure, tvUnfilledTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
