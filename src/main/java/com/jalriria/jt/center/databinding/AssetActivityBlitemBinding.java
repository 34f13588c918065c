/*
 * Binds the views of the inventory item screen: a title bar, search areas, three filter widgets
 * with their labels, and a refreshable list. inflate creates the layout and hands the tree to
 * bind. bind looks up all 14 views by id and fails on the first one it cannot find. The resulting
 * object only holds references; wiring listeners, adapters or refresh behaviour is left to
 * callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.blitem.widget.CreateTimeSelectView;
import com.jalriria.jt.center.blitem.widget.InventoryStatusSelectView;
import com.jalriria.jt.center.blitem.widget.UseDepartmentView;
import com.jalriria.library_base.widget.BaseTitleView;

@SuppressWarnings("unused")
public final class AssetActivityBlitemBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clTopSearch;

  /**
   * Held as a TextView, so only the TextView API is available through this field.
   */
  @NonNull
  public final TextView etSearchBar;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This and the next two fields are custom widgets from the project's own widget package; this
   * class only stores them.
   */
  @NonNull
  public final CreateTimeSelectView llCreateTime;

  @NonNull
  public final InventoryStatusSelectView llInventoryStatus;

  @NonNull
  public final UseDepartmentView llUseDepartment;

  /**
   * The refresh container and rvLayout are separate fields; this class links them in no way beyond
   * holding both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInventoryStatus;

  @NonNull
  public final TextView tvUseDepartment;

  /**
   * The argument order in bind must match these parameters, since several share a type and a swap
   * would still compile.
   */
  private AssetActivityBlitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSelect,
      @NonNull BaseTitleView clTitle, @NonNull ConstraintLayout clTopSearch,
      @NonNull TextView etSearchBar, @NonNull ImageView ivSearch,
      @NonNull CreateTimeSelectView llCreateTime,
      @NonNull InventoryStatusSelectView llInventoryStatus,
      @NonNull UseDepartmentView llUseDepartment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInventoryStatus, @NonNull TextView tvUseDepartment) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSelect = clSelect;
    this.clTitle = clTitle;
    this.clTopSearch = clTopSearch;
    this.etSearchBar = etSearchBar;
    this.ivSearch = ivSearch;
    this.llCreateTime = llCreateTime;
    this.llInventoryStatus = llInventoryStatus;
    this.llUseDepartment = llUseDepartment;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvInventoryStatus = tvInventoryStatus;
    this.tvUseDepartment = tvUseDepartment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetActivityBlitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, the root is added by hand, so parent
   * must be non-null.
   */
  @NonNull
  public static AssetActivityBlitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_activity_blitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing all 14 ids below, or this throws.
   */
  @NonNull
  public static AssetActivityBlitemBinding bind(@NonNull View rootView) {
    // After a break, id names the first view not found. For example, if cl_search is found but
    // cl_select is not, the message names cl_select.
    int id;
    missingId: {
      id = R.id.cl_search;
      // A view with this id but another class throws ClassCastException at this assignment.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_top_search;
      ConstraintLayout clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      TextView etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      CreateTimeSelectView llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_inventory_status;
      InventoryStatusSelectView llInventoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (llInventoryStatus == null) {
        break missingId;
      }

      id = R.id.ll_use_department;
      UseDepartmentView llUseDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llUseDepartment == null) {
        break missingId;
      }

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

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_inventory_status;
      TextView tvInventoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_department;
      TextView tvUseDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDepartment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of the root can still fail if the root
      // is not a ConstraintLayout.
      return new AssetActivityBlitemBinding((ConstraintLayout) rootView, clSearch, clSelect, clTitle,
          clTopSearch, etSearchBar, ivSearch, llCreateTime, llInventoryStatus, llUseDepartment,
          refreshLayout, rvLayout, tvCreateTime, tvInventoryStatus, tvUseDepartment);
    }
    // Resolves the failed id to its resource name through the root's Resources, for use in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
