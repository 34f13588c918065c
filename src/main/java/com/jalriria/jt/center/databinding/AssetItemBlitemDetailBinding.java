/*
 * Gives typed access to the views of one asset_item_blitem_detail layout. inflate creates the tree
 * and passes its root to bind. bind fetches three Barrier views and nine TextViews by id and
 * builds the binding through the private constructor. References are final, so each binding stays
 * tied to the tree it was made from. The first missing id in lookup order aborts bind with an
 * exception naming it.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

/**
 * Keeps the ConstraintLayout root together with its named child views; bind is the only way to
 * obtain an instance.
 */
public final class AssetItemBlitemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three barriers are required just like the text views, so removing one from the layout
   * makes bind fail.
   */
  @NonNull
  public final Barrier barrierAssetsCode;

  @NonNull
  public final Barrier barrierAssetsStatus;

  @NonNull
  public final Barrier barrierBrandSpecifications;

  /**
   * Text views mostly come as value/title pairs, such as tv_assets_code and tv_assets_code_title;
   * tvBlitemStatus stands alone without a title.
   */
  @NonNull
  public final TextView tvAssetsCode;

  @NonNull
  public final TextView tvAssetsCodeTitle;

  @NonNull
  public final TextView tvAssetsStatus;

  @NonNull
  public final TextView tvAssetsStatusTitle;

  @NonNull
  public final TextView tvBlitemStatus;

  @NonNull
  public final TextView tvBrandSpecifications;

  @NonNull
  public final TextView tvBrandSpecificationsTitle;

  @NonNull
  public final TextView tvUseLocation;

  @NonNull
  public final TextView tvUseLocationTitle;

  /**
   * Plain assignment of references that bind has already checked for null.
   */
  private AssetItemBlitemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAssetsCode, @NonNull Barrier barrierAssetsStatus,
      @NonNull Barrier barrierBrandSpecifications, @NonNull TextView tvAssetsCode,
      @NonNull TextView tvAssetsCodeTitle, @NonNull TextView tvAssetsStatus,
      @NonNull TextView tvAssetsStatusTitle, @NonNull TextView tvBlitemStatus,
      @NonNull TextView tvBrandSpecifications, @NonNull TextView tvBrandSpecificationsTitle,
      @NonNull TextView tvUseLocation, @NonNull TextView tvUseLocationTitle) {
    this.rootView = rootView;
    this.barrierAssetsCode = barrierAssetsCode;
    this.barrierAssetsStatus = barrierAssetsStatus;
    this.barrierBrandSpecifications = barrierBrandSpecifications;
    this.tvAssetsCode = tvAssetsCode;
    this.tvAssetsCodeTitle = tvAssetsCodeTitle;
    this.tvAssetsStatus = tvAssetsStatus;
    this.tvAssetsStatusTitle = tvAssetsStatusTitle;
    this.tvBlitemStatus = tvBlitemStatus;
    this.tvBrandSpecifications = tvBrandSpecifications;
    this.tvBrandSpecificationsTitle = tvBrandSpecificationsTitle;
    this.tvUseLocation = tvUseLocation;
    this.tvUseLocationTitle = tvUseLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, leaving the root detached and without parent layout params until
   * the caller adds it.
   */
  @NonNull
  public static AssetItemBlitemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent only shapes the layout params because attachToRoot is false; the view is
   * added here only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static AssetItemBlitemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_item_blitem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root handed in must be a ConstraintLayout containing every id below; otherwise bind throws
   * instead of returning.
   */
  @NonNull
  public static AssetItemBlitemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, so with several ids missing the message names only the first;
    // e.g. missing barrier_assets_status and tv_use_location reports barrier_assets_status.
    missingId: {
      id = R.id.barrier_assets_code;
      Barrier barrierAssetsCode = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssetsCode == null) {
        break missingId;
      }

      id = R.id.barrier_assets_status;
      Barrier barrierAssetsStatus = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssetsStatus == null) {
        break missingId;
      }

      id = R.id.barrier_brand_specifications;
      Barrier barrierBrandSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (barrierBrandSpecifications == null) {
        break missingId;
      }

      id = R.id.tv_assets_code;
      TextView tvAssetsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsCode == null) {
        break missingId;
      }

      id = R.id.tv_assets_code_title;
      TextView tvAssetsCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_assets_status;
      TextView tvAssetsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsStatus == null) {
        break missingId;
      }

      id = R.id.tv_assets_status_title;
      TextView tvAssetsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_blitem_status;
      TextView tvBlitemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBlitemStatus == null) {
        break missingId;
      }

      id = R.id.tv_brand_specifications;
      TextView tvBrandSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSpecifications == null) {
        break missingId;
      }

      id = R.id.tv_brand_specifications_title;
      TextView tvBrandSpecificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSpecificationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_location;
      TextView tvUseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLocation == null) {
        break missingId;
      }

      id = R.id.tv_use_location_title;
      TextView tvUseLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLocationTitle == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded; a root that is not a
      // ConstraintLayout fails at this cast.
      return new AssetItemBlitemDetailBinding((ConstraintLayout) rootView, barrierAssetsCode,
          barrierAssetsStatus, barrierBrandSpecifications, tvAssetsCode, tvAssetsCodeTitle,
          tvAssetsStatus, tvAssetsStatusTitle, tvBlitemStatus, tvBrandSpecifications,
          tvBrandSpecificationsTitle, tvUseLocation, tvUseLocationTitle);
    }
    // The id still holds the value of the failed lookup, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
