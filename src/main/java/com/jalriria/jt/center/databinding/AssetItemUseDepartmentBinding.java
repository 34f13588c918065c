/*
 * Wraps the asset_item_use_department layout, exposing its CheckBox and two TextViews as final
 * fields. inflate creates the tree and bind looks the three views up by id, in the order cb_level,
 * tv_level_name, tv_level_next, throwing on the first one missing. Only when all are found does it
 * build the instance around the root cast to ConstraintLayout.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemUseDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so the view with id cb_level must be one or the lookup's implicit cast
   * throws.
   */
  @NonNull
  public final CheckBox cbLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelNext;

  private AssetItemUseDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLevel, @NonNull TextView tvLevelName, @NonNull TextView tvLevelNext) {
    this.rootView = rootView;
    this.cbLevel = cbLevel;
    this.tvLevelName = tvLevelName;
    this.tvLevelNext = tvLevelNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemUseDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemUseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's own root with parent-based layout
    // params, not the parent itself.
    View root = inflater.inflate(R.layout.asset_item_use_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemUseDepartmentBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.cb_level;
      CheckBox cbLevel = ViewBindings.findChildViewById(rootView, id);
      if (cbLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_next;
      TextView tvLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNext == null) {
        break missingId;
      }

      // Casts the root; a root of any other type throws ClassCastException.
      return new AssetItemUseDepartmentBinding((ConstraintLayout) rootView, cbLevel, tvLevelName,
          tvLevelNext);
    }
    // Converts the failed id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
