/*
 * Binds the asset_activity_manual_inventory_list layout to its root ConstraintLayout, a
 * BaseTitleView, a SmartRefreshLayout and a RecyclerView. The inflate overloads inflate the layout
 * and delegate to bind, which resolves the three children by ID and either builds an instance
 * holding all of them or throws, naming the first one missing.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class AssetActivityManualInventoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  private AssetActivityManualInventoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetActivityManualInventoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetActivityManualInventoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the result is always the inflated root rather
    // than the parent; a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_activity_manual_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetActivityManualInventoryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_title, refresh_layout, rv_layout; a null at any step jumps past the return
    // with id still set to that step's ID.
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = (BaseTitleView) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      return new AssetActivityManualInventoryListBinding((ConstraintLayout) rootView, clTitle,
          refreshLayout, rvLayout);
    }
    // Resolves that ID to its resource name for the message, and throws NullPointerException so
    // callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
