/*
 * Collects the views of the casual_activity_employee_notice layout into one object: a FrameLayout,
 * a refresh layout, a list, a text and an included toolbar, under a ConstraintLayout root. inflate
 * passes the new root to bind. bind checks each child by id, stops at the first one that is
 * missing, and turns the toolbar view into a LayoutToolbarBaseBinding. It returns a binding whose
 * public fields the caller uses directly.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CasualActivityEmployeeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llWarehouse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNoticeGroup;

  /**
   * A nested binding, not a View. The toolbar's own view is topbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  @NonNull
  public final TextView tvNoticeWarehouse;

  /**
   * Arguments are matched by position, and bind must supply them in this same order.
   */
  private CasualActivityEmployeeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llWarehouse, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNoticeGroup, @NonNull LayoutToolbarBaseBinding topbar,
      @NonNull TextView tvNoticeWarehouse) {
    this.rootView = rootView;
    this.llWarehouse = llWarehouse;
    this.refreshLayout = refreshLayout;
    this.rvNoticeGroup = rvNoticeGroup;
    this.topbar = topbar;
    this.tvNoticeWarehouse = tvNoticeWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityEmployeeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root, not the parent. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.casual_activity_employee_notice, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the ConstraintLayout root of this layout, or the cast on return throws a
   * ClassCastException.
   */
  @NonNull
  public static CasualActivityEmployeeNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.rv_notice_group;
      RecyclerView rvNoticeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeGroup == null) {
        break missingId;
      }

      id = R.id.topbar;
      // topbar is an included layout, looked up as a plain View and then wrapped. Only its
      // presence is checked here.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      id = R.id.tv_notice_warehouse;
      TextView tvNoticeWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeWarehouse == null) {
        break missingId;
      }

      return new CasualActivityEmployeeNoticeBinding((ConstraintLayout) rootView, llWarehouse,
          refreshLayout, rvNoticeGroup, binding_topbar, tvNoticeWarehouse);
    }
    // If only topbar is absent, the message ends in id/topbar. A name lookup on a known id turns
    // the int into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
