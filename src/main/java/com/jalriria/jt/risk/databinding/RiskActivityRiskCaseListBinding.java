/*
 * Binds the views of the risk case list screen to typed fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree that already holds this layout. bind looks
 * up each required child by id in a fixed order and wraps the filter section in its own binding.
 * It builds the object only when every lookup succeeds; the first id that is not found ends the
 * search and is reported by resource name in a NullPointerException. All fields are final, so a
 * binding keeps the view references it was built with.
 */
package com.jalriria.jt.risk.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.risk.R;

/**
 * Each public field refers to one view found under the root, except filterContainer, which is a
 * nested binding over the included filter layout.
 */
public final class RiskActivityRiskCaseListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root view to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RiskLayoutRiskCaseFilterBinding filterContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSelectBatch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked to be non-null.
   */
  private RiskActivityRiskCaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer,
      @NonNull RiskLayoutRiskCaseFilterBinding filterContainer, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull ImageView ivSelectBatch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ConstraintLayout topbar, @NonNull TextView tvCheck, @NonNull TextView tvOverview,
      @NonNull TextView tvQuit, @NonNull RoundTextView tvReset, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.filterContainer = filterContainer;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivSelectBatch = ivSelectBatch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.topbar = topbar;
    this.tvCheck = tvCheck;
    this.tvOverview = tvOverview;
    this.tvQuit = tvQuit;
    this.tvReset = tvReset;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskActivityRiskCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskActivityRiskCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build the root's
    // layout params; attaching, when requested, happens through addView below instead.
    View root = inflater.inflate(R.layout.risk_activity_risk_case_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, because it is cast to that
   * type; each id is looked up among its descendants.
   */
  @NonNull
  public static RiskActivityRiskCaseListBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and reaches the
    // exception below with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.filter_container;
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      // The filter section is wrapped in its own binding as soon as its view is found, before the
      // remaining lookups run.
      RiskLayoutRiskCaseFilterBinding binding_filterContainer = RiskLayoutRiskCaseFilterBinding.bind(filterContainer);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_select_batch;
      ImageView ivSelectBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBatch == null) {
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
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      RoundTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new RiskActivityRiskCaseListBinding((ConstraintLayout) rootView, bottomContainer,
          binding_filterContainer, ivArrow, ivBack, ivCheck, ivSelectBatch, refreshLayout, rvList,
          topbar, tvCheck, tvOverview, tvQuit, tvReset, tvSelectAll, tvTitle);
    }
    // For example, if bottom_container and filter_container are found but iv_arrow is not, id
    // holds R.id.iv_arrow here and the message ends with that id's full resource name; only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
