/*
 * Gives typed access to the asset_item_blitem_detail_list layout: a RecyclerView plus status and
 * quantity text views under a ConstraintLayout root. inflate creates the tree and passes its root
 * to bind. bind resolves rv_list, tv_blitem_status and tv_inventory_quantity in that order and
 * stops at the first one missing. Those three references, with the root, go into the private
 * constructor and stay fixed for the binding's life.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

/**
 * Keeps the list and its two summary text views together so callers can fill all three from one
 * object.
 */
public final class AssetItemBlitemDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ids rv_list and tv_blitem_status also occur in other layouts; lookups are scoped to this
   * root, so only this tree's views are bound.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBlitemStatus;

  @NonNull
  public final TextView tvInventoryQuantity;

  private AssetItemBlitemDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvBlitemStatus,
      @NonNull TextView tvInventoryQuantity) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvBlitemStatus = tvBlitemStatus;
    this.tvInventoryQuantity = tvInventoryQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemBlitemDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemBlitemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_item_blitem_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemBlitemDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // Order matters for the error: with rv_list and tv_inventory_quantity both absent, only
    // rv_list is named.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_blitem_status;
      TextView tvBlitemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBlitemStatus == null) {
        break missingId;
      }

      id = R.id.tv_inventory_quantity;
      TextView tvInventoryQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryQuantity == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new AssetItemBlitemDetailListBinding((ConstraintLayout) rootView, rvList,
          tvBlitemStatus, tvInventoryQuantity);
    }
    // Turns the id of the failed lookup into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
