/*
 * Gives typed access to the two count text views of the asset_item_blitem_detail_count layout.
 * inflate creates the tree and passes the root to bind. bind checks tv_no_inventory_count first
 * and tv_should_inventory_count second before building the binding. If either is missing, it
 * throws with that id's resource name.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

/**
 * Pairs the ConstraintLayout root with its two count fields; construction goes through bind only.
 */
public final class AssetItemBlitemDetailCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout holds two counts, filled separately by callers; this class itself never writes
   * their text.
   */
  @NonNull
  public final TextView tvNoInventoryCount;

  @NonNull
  public final TextView tvShouldInventoryCount;

  private AssetItemBlitemDetailCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoInventoryCount, @NonNull TextView tvShouldInventoryCount) {
    this.rootView = rootView;
    this.tvNoInventoryCount = tvNoInventoryCount;
    this.tvShouldInventoryCount = tvShouldInventoryCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemBlitemDetailCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemBlitemDetailCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_item_blitem_detail_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemBlitemDetailCountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // If both ids were missing, the message would name tv_no_inventory_count, because it is
    // checked first.
    missingId: {
      id = R.id.tv_no_inventory_count;
      TextView tvNoInventoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInventoryCount == null) {
        break missingId;
      }

      id = R.id.tv_should_inventory_count;
      TextView tvShouldInventoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldInventoryCount == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires a ConstraintLayout root.
      return new AssetItemBlitemDetailCountBinding((ConstraintLayout) rootView, tvNoInventoryCount,
          tvShouldInventoryCount);
    }
    // Resolves the failed numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
