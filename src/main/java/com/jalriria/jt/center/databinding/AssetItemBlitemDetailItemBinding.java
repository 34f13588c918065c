/*
 * Gives typed access to one name/value row from the asset_item_blitem_detail_item layout. inflate
 * builds the tree and bind resolves tv_name and tv_value beneath the ConstraintLayout root. The
 * binding keeps those two TextViews for callers to fill. bind throws with the missing id's name if
 * either view is absent.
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
 * Holds a root plus one label view and one value view; instances exist only through bind.
 */
public final class AssetItemBlitemDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the generic id tv_name, but only inside this row's root, so other layouts using
   * the same id do not interfere.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private AssetItemBlitemDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemBlitemDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemBlitemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_item_blitem_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemBlitemDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // tv_name is checked before tv_value, so it is the one reported if both are missing.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails at this cast.
      return new AssetItemBlitemDetailItemBinding((ConstraintLayout) rootView, tvName, tvValue);
    }
    // Reports the missing view by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
