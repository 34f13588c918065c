/*
 * Connects the views of the operate_activity_video_monitor layout to typed fields, including a
 * SmartRefreshLayout, a RecyclerView, search and warehouse controls and a nested toolbar binding.
 * The inflate overloads create the tree and hand it to bind, which looks up ten child ids in order
 * and throws on the first one that is absent. Unlike the plain lookups, the view under navBar is
 * passed to LayoutToolbarBaseBinding.bind during bind, and the result is stored in place of that
 * view.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

/**
 * Instances come only from bind; the private constructor and final fields fix which views a
 * binding refers to.
 */
public final class OperateActivityVideoMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * Holds the binding built from the view with id navBar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBaseBinding navBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView tvSearchClear;

  @NonNull
  public final ImageView tvShowType;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final ImageView tvWarehouseClear;

  @NonNull
  public final View vMidLine;

  /**
   * Receives navBar already bound, so building this object does no lookups of its own.
   */
  private OperateActivityVideoMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchText, @NonNull ConstraintLayout llHeader,
      @NonNull LayoutToolbarBaseBinding navBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull ImageView tvSearchClear,
      @NonNull ImageView tvShowType, @NonNull TextView tvWarehouse,
      @NonNull ImageView tvWarehouseClear, @NonNull View vMidLine) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.llHeader = llHeader;
    this.navBar = navBar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSearchClear = tvSearchClear;
    this.tvShowType = tvShowType;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseClear = tvWarehouseClear;
    this.vMidLine = vMidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateActivityVideoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateActivityVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false gives the root layout parameters from parent yet
    // still returns the root; the optional addView happens after.
    View root = inflater.inflate(R.layout.operate_activity_video_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateActivityVideoMonitorBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.et_search_text;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; its contents are left to
      // LayoutToolbarBaseBinding.bind below.
      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Runs before refresh_layout and the later ids are checked, so anything this call throws is
      // raised ahead of those lookups; the break above keeps a null navBar from reaching it.
      LayoutToolbarBaseBinding binding_navBar = LayoutToolbarBaseBinding.bind(navBar);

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

      id = R.id.tv_search_clear;
      ImageView tvSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchClear == null) {
        break missingId;
      }

      id = R.id.tv_show_type;
      ImageView tvShowType = ViewBindings.findChildViewById(rootView, id);
      if (tvShowType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_clear;
      ImageView tvWarehouseClear = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseClear == null) {
        break missingId;
      }

      id = R.id.v_mid_line;
      // This is the last lookup; failing here still discards the navBar binding already made,
      // since nothing is returned.
      View vMidLine = ViewBindings.findChildViewById(rootView, id);
      if (vMidLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new OperateActivityVideoMonitorBinding((ConstraintLayout) rootView, etSearchText,
          llHeader, binding_navBar, refreshLayout, rvList, tvSearchClear, tvShowType, tvWarehouse,
          tvWarehouseClear, vMidLine);
    }
    // id still names the failed lookup, so a missing rv_list, for example, yields
    // package:id/rv_list in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
