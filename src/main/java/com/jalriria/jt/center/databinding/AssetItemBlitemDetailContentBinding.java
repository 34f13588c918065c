/*
 * Gives typed access to the views of the asset_item_blitem_detail_content layout: inflate builds
 * the tree, and bind finds its one RecyclerView and wraps it with the ConstraintLayout root.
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

import com.jalriria.jt.center.R;

/**
 * Holds only the root and the list view; callers attach an adapter and layout manager to rvList
 * themselves.
 */
public final class AssetItemBlitemDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private AssetItemBlitemDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemBlitemDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemBlitemDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens below and only when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_item_blitem_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemBlitemDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the block has one exit: a missing rv_list drops to the error
    // path with its id.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Casting the root requires the layout to be rooted in a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new AssetItemBlitemDetailContentBinding((ConstraintLayout) rootView, rvList);
    }
    // Converts the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
