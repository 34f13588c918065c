/*
 * Binds the views of the seaweed_activity_new_warehouse_screen layout under a FrameLayout root.
 * The title area is a plain ConstraintLayout with a separate ImageView, a list sits in a
 * SmartRefreshLayout, and there are two TextViews. inflate creates the tree and passes it to bind,
 * which finds all six ids in order. bind returns a binding only when every id is found; otherwise
 * it throws a NullPointerException naming the first missing one.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;

public final class SeaweedActivityNewWarehouseScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the BaseTitleView fields of the other bindings, this title is a plain ConstraintLayout,
   * so any back handling goes through ivBack and not through a title widget.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelectGoodsOwner;

  @NonNull
  public final TextView tvSelectWarehouse;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that are
   * present.
   */
  private SeaweedActivityNewWarehouseScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSelectGoodsOwner, @NonNull TextView tvSelectWarehouse) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rcvLayout = rcvLayout;
    this.refreshLayout = refreshLayout;
    this.tvSelectGoodsOwner = tvSelectGoodsOwner;
    this.tvSelectWarehouse = tvSelectWarehouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityNewWarehouseScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityNewWarehouseScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params, and the view is
    // added by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.seaweed_activity_new_warehouse_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityNewWarehouseScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the subtrees of the root's children, not the root itself. Views
      // nested inside cl_title, such as iv_back, can still be found from the root.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcv_layout;
      RecyclerView rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The RecyclerView and the SmartRefreshLayout are found by separate lookups. This binding
      // does not check that one contains the other.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_owner;
      TextView tvSelectGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodsOwner == null) {
        break missingId;
      }

      id = R.id.tv_select_warehouse;
      TextView tvSelectWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWarehouse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SeaweedActivityNewWarehouseScreenBinding((FrameLayout) rootView, clTitle, ivBack,
          rcvLayout, refreshLayout, tvSelectGoodsOwner, tvSelectWarehouse);
    }
    // id holds the last id assigned, so if only tv_select_warehouse is missing, that resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
