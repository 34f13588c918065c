/*
 * Exposes the two child views of the asset_fragment_completed_inventory_detail layout, a
 * SmartRefreshLayout and a RecyclerView, under a FrameLayout root. inflate creates the root
 * detached and optionally adds it to the parent, then passes it to bind. bind looks up
 * refresh_layout and then rv_layout, throwing with the name of the first one missing.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.R;

public final class AssetFragmentCompletedInventoryDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library; bind requires the view with the
   * refresh_layout id to be of that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  private AssetFragmentCompletedInventoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFragmentCompletedInventoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFragmentCompletedInventoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root itself is returned and bound; the parent, if given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.asset_fragment_completed_inventory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFragmentCompletedInventoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // If refresh_layout is found but rv_layout is not, the second check breaks with id set to
    // rv_layout, and the message then names it.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new AssetFragmentCompletedInventoryDetailBinding((FrameLayout) rootView, refreshLayout,
          rvLayout);
    }
    // Reached only after a break; the id left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
