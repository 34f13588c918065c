/*
 * Holds typed references to the views of the seaweed_view_type_intellgient_detail layout, whose
 * root is a ConstraintLayout with eight text views and two plain views. inflate creates the layout
 * and hands its root to bind. bind looks up each child by id and builds the object, so callers
 * reach the views through fields instead of repeated lookups. A missing view stops binding with an
 * exception that names its id.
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

public final class SeaweedViewTypeIntellgientDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field below is final and set once in the constructor, and bind has checked that
   * none of them is null.
   */
  @NonNull
  public final TextView textDistanceWarehouse;

  @NonNull
  public final TextView textExpectedSquare;

  @NonNull
  public final TextView textWarehouseOrderWeight;

  @NonNull
  public final TextView tvDistanceWarehouse;

  @NonNull
  public final TextView tvExpectedSquare;

  @NonNull
  public final TextView tvRecommendTimeTip;

  @NonNull
  public final TextView tvRecommendTip;

  @NonNull
  public final TextView tvWarehouseOrderWeight;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private SeaweedViewTypeIntellgientDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDistanceWarehouse, @NonNull TextView textExpectedSquare,
      @NonNull TextView textWarehouseOrderWeight, @NonNull TextView tvDistanceWarehouse,
      @NonNull TextView tvExpectedSquare, @NonNull TextView tvRecommendTimeTip,
      @NonNull TextView tvRecommendTip, @NonNull TextView tvWarehouseOrderWeight,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.textDistanceWarehouse = textDistanceWarehouse;
    this.textExpectedSquare = textExpectedSquare;
    this.textWarehouseOrderWeight = textWarehouseOrderWeight;
    this.tvDistanceWarehouse = tvDistanceWarehouse;
    this.tvExpectedSquare = tvExpectedSquare;
    this.tvRecommendTimeTip = tvRecommendTimeTip;
    this.tvRecommendTip = tvRecommendTip;
    this.tvWarehouseOrderWeight = tvWarehouseOrderWeight;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedViewTypeIntellgientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedViewTypeIntellgientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so inflate returns the layout root
    // itself rather than parent, and bind works on the right view. Passing parent still lets its
    // layout params be applied to the root.
    View root = inflater.inflate(R.layout.seaweed_view_type_intellgient_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedViewTypeIntellgientDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labelled block is left, id
    // still holds the id that was not found. Lookups run in field order, so only the first missing
    // view is reported.
    int id;
    missingId: {
      id = R.id.text_distance_warehouse;
      TextView textDistanceWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceWarehouse == null) {
        break missingId;
      }

      id = R.id.text_expected_square;
      TextView textExpectedSquare = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedSquare == null) {
        break missingId;
      }

      id = R.id.text_warehouse_order_weight;
      TextView textWarehouseOrderWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseOrderWeight == null) {
        break missingId;
      }

      id = R.id.tv_distance_warehouse;
      TextView tvDistanceWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_expected_square;
      TextView tvExpectedSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedSquare == null) {
        break missingId;
      }

      id = R.id.tv_recommend_time_tip;
      TextView tvRecommendTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tip;
      TextView tvRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTip == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_order_weight;
      TextView tvWarehouseOrderWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseOrderWeight == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SeaweedViewTypeIntellgientDetailBinding((ConstraintLayout) rootView,
          textDistanceWarehouse, textExpectedSquare, textWarehouseOrderWeight, tvDistanceWarehouse,
          tvExpectedSquare, tvRecommendTimeTip, tvRecommendTip, tvWarehouseOrderWeight, viewLine1,
          viewLine2);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
