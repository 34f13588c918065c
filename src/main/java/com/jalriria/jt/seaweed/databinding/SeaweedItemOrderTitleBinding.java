/*
 * Binds four TextViews of a ConstraintLayout-rooted layout to final fields. Both inflate overloads
 * pass the new view to bind. bind looks up each id in turn and builds the object only when all
 * four exist. Otherwise it throws a NullPointerException carrying the missing id's resource name,
 * and the caller gets nothing partially bound.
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

/**
 * Holds only references to the views, so text set through these fields changes the inflated layout
 * directly.
 */
public final class SeaweedItemOrderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvProductStructure;

  @NonNull
  public final TextView tvUnSendNum;

  @NonNull
  public final TextView tvUnfilledTitle;

  private SeaweedItemOrderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPersonNum, @NonNull TextView tvProductStructure,
      @NonNull TextView tvUnSendNum, @NonNull TextView tvUnfilledTitle) {
    this.rootView = rootView;
    this.tvPersonNum = tvPersonNum;
    this.tvProductStructure = tvProductStructure;
    this.tvUnSendNum = tvUnSendNum;
    this.tvUnfilledTitle = tvUnfilledTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays manual, so the returned root is the
    // layout's own view. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.seaweed_item_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOrderTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.tv_un_send_num;
      TextView tvUnSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendNum == null) {
        break missingId;
      }

      id = R.id.tv_unfilled_title;
      TextView tvUnfilledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfilledTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast then requires a ConstraintLayout
      // root.
      return new SeaweedItemOrderTitleBinding((ConstraintLayout) rootView, tvPersonNum,
          tvProductStructure, tvUnSendNum, tvUnfilledTitle);
    }
    // If tv_person_num and tv_product_structure resolve but tv_un_send_num does not, id is still
    // R.id.tv_un_send_num, and the text after "Missing required view with ID: " is that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
