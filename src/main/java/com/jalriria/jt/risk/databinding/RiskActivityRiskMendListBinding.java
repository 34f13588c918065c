/*
 * Binds the risk_activity_risk_mend_list layout. inflate creates the view tree, and bind finds a
 * filter sub-layout, a SmartRefreshLayout, a RecyclerView and a toolbar sub-layout by id, wrapping
 * the two sub-layouts in their own binding classes before the private constructor stores all four.
 * A missing view ends binding with a NullPointerException naming its id.
 */
package com.jalriria.jt.risk.databinding;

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
import com.jalriria.jt.risk.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class RiskActivityRiskMendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RiskLayoutRiskMendFilterBinding filterContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  private RiskActivityRiskMendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiskLayoutRiskMendFilterBinding filterContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull LayoutToolbarBaseBinding topbar) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskActivityRiskMendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskActivityRiskMendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own top view for bind; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.risk_activity_risk_mend_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskActivityRiskMendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in this order, so with several views missing only the first is named; the nested
    // bindings are built between lookups.
    missingId: {
      id = R.id.filter_container;
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      RiskLayoutRiskMendFilterBinding bindfilterContainer = RiskLayoutRiskMendFilterBinding.bind(filterContainer);

      id = R.id.refresh_layout;
      // A class from the smartrefresh library, found like any view; the layout must use this class
      // for refresh_layout or the assignment throws ClassCastException.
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
      LayoutToolbarBaseBinding bindtopbar = LayoutToolbarBaseBinding.bind(topbar);

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new RiskActivityRiskMendListBinding((ConstraintLayout) rootView, bindfilterContainer,
          refreshLayout, rvList, bindtopbar);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
