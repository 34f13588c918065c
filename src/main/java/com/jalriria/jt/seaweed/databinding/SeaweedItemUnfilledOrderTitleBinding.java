/*
 * Binds the unfilled-order title row: four text views under a ConstraintLayout root. inflate
 * builds R.layout.seaweed_item_unfilled_order_title, optionally adds it to the parent, and passes
 * it to bind. bind searches the four ids in turn and returns a binding only when all exist;
 * otherwise it throws with the first missing id's resource name.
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
 * 缺单界面标题
 */
public final class SeaweedItemUnfilledOrderTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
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

  private SeaweedItemUnfilledOrderTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static SeaweedItemUnfilledOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemUnfilledOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root gets no layout params from a container. With a parent, params
    // come from it even when attachToParent is false.
    View root = inflater.inflate(R.layout.seaweed_item_unfilled_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemUnfilledOrderTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order here decides the reported id. A layout lacking both tv_un_send_num and
      // tv_unfilled_title is reported as missing tv_un_send_num, since the search stops at the
      // first failure.
      id = R.id.tv_person_num;
      TextView tvPersonNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_product_structure;
      TextView tvProductStructure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductStructure == null) {
        break missingId;
      }

      id = R.id.tv_un_send_num;
      TextView tvUnSendNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendNum == null) {
        break missingId;
      }

      id = R.id.tv_unfilled_title;
      TextView tvUnfilledTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnfilledTitle == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups, so a wrong root type surfaces only once all
      // four text views are found.
      return new SeaweedItemUnfilledOrderTitleBinding((ConstraintLayout) rootView, tvPersonNum,
          tvProductStructure, tvUnSendNum, tvUnfilledTitle);
    }
    // The message carries the full resource name, which identifies the layout id to check.
    // getResourceName itself throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
