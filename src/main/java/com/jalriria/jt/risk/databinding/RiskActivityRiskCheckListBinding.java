/*
 * Binds the views of the risk check list screen: a filter section, a refreshable list and a
 * toolbar. The inflate methods inflate the layout and pass its root to bind, which looks up four
 * required ids in order and wraps the filter and toolbar sections in their own bindings. When an
 * id is missing, bind throws a NullPointerException naming the first id that was not found.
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

/**
 * Only refreshLayout and rvList are direct views; filterContainer and topbar are nested bindings
 * over included layouts.
 */
public final class RiskActivityRiskCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RiskLayoutRiskCheckFilterBinding filterContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check.
   */
  private RiskActivityRiskCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiskLayoutRiskCheckFilterBinding filterContainer,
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
  public static RiskActivityRiskCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskActivityRiskCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and parent only supplies the root's layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.risk_activity_risk_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding this layout, because the return casts it to that
   * type.
   */
  @NonNull
  public static RiskActivityRiskCheckListBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id set to the id that
    // failed.
    missingId: {
      id = R.id.filter_container;
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      // The filter section is bound as soon as its view is found, before refresh_layout is looked
      // up.
      RiskLayoutRiskCheckFilterBinding binding_filterContainer = RiskLayoutRiskCheckFilterBinding.bind(filterContainer);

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
      // The toolbar is wrapped with the base library's binding, so its views are reached through
      // topbar.
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      return new RiskActivityRiskCheckListBinding((ConstraintLayout) rootView,
          binding_filterContainer, refreshLayout, rvList, binding_topbar);
    }
    // For example, if filter_container, refresh_layout and rv_list are found but topbar is not, id
    // holds R.id.topbar and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
