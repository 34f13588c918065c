/*
 * Holds the ImageView and TextView of the asset_item_use_department_select layout. inflate
 * produces the tree, optionally adds it to a parent, then calls bind, which finds iv_delete before
 * tv_content and throws if either is absent.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemUseDepartmentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only via bind once both lookups returned non-null views.
   */
  private AssetItemUseDepartmentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AssetItemUseDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemUseDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so root is this layout's top view; the addView below
    // does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_item_use_department_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemUseDepartmentSelectBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AssetItemUseDepartmentSelectBinding((ConstraintLayout) rootView, ivDelete,
          tvContent);
    }
    // If both views are missing, the message names iv_delete, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
