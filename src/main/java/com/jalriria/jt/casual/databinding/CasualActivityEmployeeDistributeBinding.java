/*
 * Collects the views of the casual_activity_employee_distribute layout into one object: an add
 * icon, a FrameLayout, a refresh layout with a list, a text and an included toolbar, under a
 * ConstraintLayout root. inflate creates the root and delegates to bind. bind finds each child by
 * id in a fixed order and throws on the first absent one. It wraps the toolbar view in a
 * LayoutToolbarBaseBinding before building the instance.
 */
package com.jalriria.jt.casual.databinding;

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
import com.jalriria.jt.casual.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class CasualActivityEmployeeDistributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout llWarehouse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDistribute;

  /**
   * Holds a nested binding rather than a view. The toolbar's own root is reached through
   * topbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  @NonNull
  public final TextView tvDistributeWarehouse;

  private CasualActivityEmployeeDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull FrameLayout llWarehouse,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDistribute,
      @NonNull LayoutToolbarBaseBinding topbar, @NonNull TextView tvDistributeWarehouse) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llWarehouse = llWarehouse;
    this.refreshLayout = refreshLayout;
    this.rvDistribute = rvDistribute;
    this.topbar = topbar;
    this.tvDistributeWarehouse = tvDistributeWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityEmployeeDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeeDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The root gets layout params from the parent
    // but is not attached, and the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.casual_activity_employee_distribute, parent, false);
    // addView runs only on request, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be this layout's ConstraintLayout root, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static CasualActivityEmployeeDistributeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      FrameLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_distribute;
      RecyclerView rvDistribute = ViewBindings.findChildViewById(rootView, id);
      if (rvDistribute == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The topbar is the root of an included layout, so it is looked up as a plain View. This
      // block only checks that it exists; checks on its children happen inside
      // LayoutToolbarBaseBinding.bind.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      // Looked up only after the toolbar binding has been built. If both topbar and
      // tv_distribute_warehouse are absent, topbar is the one reported.
      id = R.id.tv_distribute_warehouse;
      TextView tvDistributeWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeWarehouse == null) {
        break missingId;
      }

      return new CasualActivityEmployeeDistributeBinding((ConstraintLayout) rootView, ivAdd,
          llWarehouse, refreshLayout, rvDistribute, binding_topbar, tvDistributeWarehouse);
    }
    // If only tv_distribute_warehouse is absent, id still holds that value when the break happens,
    // so the message ends in id/tv_distribute_warehouse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
