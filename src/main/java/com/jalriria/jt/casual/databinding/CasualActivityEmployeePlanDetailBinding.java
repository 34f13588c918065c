/*
 * Holds typed, final references to the views of the casual_activity_employee_plan_detail layout.
 * Six of them are bindings of included layouts: detailB2b, detailB2c, detailB2cDate, detailFilter,
 * detailInout and topbar. Either inflate overload inflates that layout and passes its root to
 * bind, which can also be called on a view tree already inflated from it. bind resolves the twelve
 * required children by id in a fixed order, wrapping each included layout with its own bind call
 * as soon as it is found. It then either builds the instance through the private constructor or
 * throws, naming the first id that was missing.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

/**
 * 计划详情
 */
public final class CasualActivityEmployeePlanDetailBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the layout's root has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final CasualItemEmployeePlanDetailB2bBinding detailB2b;

  @NonNull
  public final CasualItemEmployeePlanDetailB2cBinding detailB2c;

  /**
   * Typed as CasualItemEmployeePlanDetailB2cDataBinding and bound from the view with id
   * detail_b2c_date.
   */
  @NonNull
  public final CasualItemEmployeePlanDetailB2cDataBinding detailB2cDate;

  @NonNull
  public final TextView detailB2cTitleView;

  @NonNull
  public final CasualItemEmployeePlanDetailFilterBinding detailFilter;

  @NonNull
  public final CasualItemEmployeePlanDetailInoutBinding detailInout;

  @NonNull
  public final LinearLayout llBodyPlan;

  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  @NonNull
  public final TextView tvEmployeePlanAction;

  @NonNull
  public final TextView tvEmployeePlanArrow;

  @NonNull
  public final TextView tvEmployeePlanShow;

  /**
   * Private, so instances come only from bind, after every lookup there has returned a non-null
   * view.
   */
  private CasualActivityEmployeePlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomAction,
      @NonNull CasualItemEmployeePlanDetailB2bBinding detailB2b,
      @NonNull CasualItemEmployeePlanDetailB2cBinding detailB2c,
      @NonNull CasualItemEmployeePlanDetailB2cDataBinding detailB2cDate,
      @NonNull TextView detailB2cTitleView,
      @NonNull CasualItemEmployeePlanDetailFilterBinding detailFilter,
      @NonNull CasualItemEmployeePlanDetailInoutBinding detailInout,
      @NonNull LinearLayout llBodyPlan, @NonNull LayoutToolbarBaseBinding topbar,
      @NonNull TextView tvEmployeePlanAction, @NonNull TextView tvEmployeePlanArrow,
      @NonNull TextView tvEmployeePlanShow) {
    this.rootView = rootView;
    this.clBottomAction = clBottomAction;
    this.detailB2b = detailB2b;
    this.detailB2c = detailB2c;
    this.detailB2cDate = detailB2cDate;
    this.detailB2cTitleView = detailB2cTitleView;
    this.detailFilter = detailFilter;
    this.detailInout = detailInout;
    this.llBodyPlan = llBodyPlan;
    this.topbar = topbar;
    this.tvEmployeePlanAction = tvEmployeePlanAction;
    this.tvEmployeePlanArrow = tvEmployeePlanArrow;
    this.tvEmployeePlanShow = tvEmployeePlanShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityEmployeePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens in the next step, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.casual_activity_employee_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityEmployeePlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break carries out the id of the first missing
    // view in this order. E.g. if detail_filter and topbar are both absent, the first five lookups
    // pass and the message names detail_filter, never topbar.
    missingId: {
      id = R.id.cl_bottom_action;
      ConstraintLayout clBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAction == null) {
        break missingId;
      }

      id = R.id.detail_b2b;
      // Included layouts are found as a plain View and passed straight to their binding's bind,
      // which runs before the remaining ids are checked.
      View detailB2b = ViewBindings.findChildViewById(rootView, id);
      if (detailB2b == null) {
        break missingId;
      }
      CasualItemEmployeePlanDetailB2bBinding binding_detailB2b = CasualItemEmployeePlanDetailB2bBinding.bind(detailB2b);

      id = R.id.detail_b2c;
      View detailB2c = ViewBindings.findChildViewById(rootView, id);
      if (detailB2c == null) {
        break missingId;
      }
      CasualItemEmployeePlanDetailB2cBinding binding_detailB2c = CasualItemEmployeePlanDetailB2cBinding.bind(detailB2c);

      id = R.id.detail_b2c_date;
      View detailB2cDate = ViewBindings.findChildViewById(rootView, id);
      if (detailB2cDate == null) {
        break missingId;
      }
      CasualItemEmployeePlanDetailB2cDataBinding binding_detailB2cDate = CasualItemEmployeePlanDetailB2cDataBinding.bind(detailB2cDate);

      id = R.id.detail_b2c_title_view;
      TextView detailB2cTitleView = ViewBindings.findChildViewById(rootView, id);
      if (detailB2cTitleView == null) {
        break missingId;
      }

      id = R.id.detail_filter;
      View detailFilter = ViewBindings.findChildViewById(rootView, id);
      if (detailFilter == null) {
        break missingId;
      }
      CasualItemEmployeePlanDetailFilterBinding binding_detailFilter = CasualItemEmployeePlanDetailFilterBinding.bind(detailFilter);

      id = R.id.detail_inout;
      View detailInout = ViewBindings.findChildViewById(rootView, id);
      if (detailInout == null) {
        break missingId;
      }
      CasualItemEmployeePlanDetailInoutBinding binding_detailInout = CasualItemEmployeePlanDetailInoutBinding.bind(detailInout);

      id = R.id.ll_body_plan;
      LinearLayout llBodyPlan = ViewBindings.findChildViewById(rootView, id);
      if (llBodyPlan == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      id = R.id.tv_employee_plan_action;
      TextView tvEmployeePlanAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePlanAction == null) {
        break missingId;
      }

      id = R.id.tv_employee_plan_arrow;
      TextView tvEmployeePlanArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePlanArrow == null) {
        break missingId;
      }

      id = R.id.tv_employee_plan_show;
      TextView tvEmployeePlanShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePlanShow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new CasualActivityEmployeePlanDetailBinding((ConstraintLayout) rootView, clBottomAction,
          binding_detailB2b, binding_detailB2c, binding_detailB2cDate, detailB2cTitleView,
          binding_detailFilter, binding_detailInout, llBodyPlan, binding_topbar,
          tvEmployeePlanAction, tvEmployeePlanArrow, tvEmployeePlanShow);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
