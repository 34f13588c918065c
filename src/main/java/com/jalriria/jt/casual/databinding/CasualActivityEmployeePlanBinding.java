/*
 * Holds typed, final references to the views of the casual_activity_employee_plan layout: a
 * toolbar, a SmartRefreshLayout, a RecyclerView, and several text and image views. Either inflate
 * overload inflates that layout and passes its root to bind. bind can also be called directly on a
 * view tree already inflated from that layout. bind resolves each required child by id in a fixed
 * order, then either builds the instance or throws, naming the first id it could not find.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Casual Employee Plan列表
 */
public final class CasualActivityEmployeePlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the binding of the toolbar view rather than the view itself; the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  @NonNull
  public final TextView tvPlanCreate;

  @NonNull
  public final TextView tvPlanWarehouse;

  private CasualActivityEmployeePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llWarehouse,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull LayoutToolbarBaseBinding topbar, @NonNull TextView tvPlanCreate,
      @NonNull TextView tvPlanWarehouse) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llWarehouse = llWarehouse;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.topbar = topbar;
    this.tvPlanCreate = tvPlanCreate;
    this.tvPlanWarehouse = tvPlanWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityEmployeePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; attaching is done
    // separately below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.casual_activity_employee_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityEmployeePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // view; e.g. with only rv_list absent, the lookups for iv_arrow, ll_warehouse and
    // refresh_layout pass and id ends as R.id.rv_list.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      id = R.id.tv_plan_create;
      TextView tvPlanCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCreate == null) {
        break missingId;
      }

      id = R.id.tv_plan_warehouse;
      TextView tvPlanWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWarehouse == null) {
        break missingId;
      }

      return new CasualActivityEmployeePlanBinding((ConstraintLayout) rootView, ivArrow, llWarehouse,
          refreshLayout, rvList, binding_topbar, tvPlanCreate, tvPlanWarehouse);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
