/*
 * View binding for one customer entry of a visit detail, made of three ConstraintLayout
 * containers, a RecyclerView and nine TextViews. inflate() builds the tree from the layout
 * resource and passes the root to bind(). bind() checks thirteen ids beneath the root in name
 * order and builds the binding only when every one is found. Containers and texts are separate
 * fields, so callers can change a container's visibility and still set the texts on their own. The
 * binding holds view references only and does no formatting, data loading or visibility work
 * itself.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

/**
 * Holds crm_item_visit_detail_customer: one customer of a visit detail with business, purpose, result and plan list.
 */
public final class CrmItemVisitDetailCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so callers can toggle its visibility or adjust constraints
   * directly. The views it contains are fixed by the layout, not by this binding.
   */
  @NonNull
  public final ConstraintLayout clVisitDetailBusiness;

  @NonNull
  public final ConstraintLayout clVisitDetailCustomerResult;

  @NonNull
  public final ConstraintLayout clVisitDetailTarget;

  /**
   * bind() sets no adapter or layout manager, so this list stays empty until a caller provides
   * them. When this view tree is reused in an outer list, this RecyclerView and any adapter set on
   * it are reused with it.
   */
  @NonNull
  public final RecyclerView rvCustomerPlanList;

  @NonNull
  public final TextView tvDetailBusinessTitle;

  @NonNull
  public final TextView tvDetailBusinessValue;

  @NonNull
  public final TextView tvDetailCustomerHeader;

  @NonNull
  public final TextView tvDetailCustomerInfo;

  @NonNull
  public final TextView tvDetailCustomerResultTitle;

  @NonNull
  public final TextView tvDetailCustomerResultValue;

  @NonNull
  public final TextView tvDetailCustomerValue;

  @NonNull
  public final TextView tvDetailTargetTitle;

  @NonNull
  public final TextView tvDetailTargetValue;

  /**
   * Private, so instances come only from bind(). bind() calls it only after every lookup has
   * succeeded, which keeps every field non-null.
   */
  private CrmItemVisitDetailCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVisitDetailBusiness, @NonNull ConstraintLayout clVisitDetailCustomerResult, @NonNull ConstraintLayout clVisitDetailTarget, @NonNull RecyclerView rvCustomerPlanList, @NonNull TextView tvDetailBusinessTitle, @NonNull TextView tvDetailBusinessValue, @NonNull TextView tvDetailCustomerHeader, @NonNull TextView tvDetailCustomerInfo, @NonNull TextView tvDetailCustomerResultTitle, @NonNull TextView tvDetailCustomerResultValue, @NonNull TextView tvDetailCustomerValue, @NonNull TextView tvDetailTargetTitle, @NonNull TextView tvDetailTargetValue) {
    this.rootView = rootView;
    this.clVisitDetailBusiness = clVisitDetailBusiness;
    this.clVisitDetailCustomerResult = clVisitDetailCustomerResult;
    this.clVisitDetailTarget = clVisitDetailTarget;
    this.rvCustomerPlanList = rvCustomerPlanList;
    this.tvDetailBusinessTitle = tvDetailBusinessTitle;
    this.tvDetailBusinessValue = tvDetailBusinessValue;
    this.tvDetailCustomerHeader = tvDetailCustomerHeader;
    this.tvDetailCustomerInfo = tvDetailCustomerInfo;
    this.tvDetailCustomerResultTitle = tvDetailCustomerResultTitle;
    this.tvDetailCustomerResultValue = tvDetailCustomerResultValue;
    this.tvDetailCustomerValue = tvDetailCustomerValue;
    this.tvDetailTargetTitle = tvDetailTargetTitle;
    this.tvDetailTargetValue = tvDetailTargetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A given parent only supplies layout params, and the
    // explicit addView attaches the root, failing on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crm_item_visit_detail_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitDetailCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block is the single exit for all thirteen checks. id always holds the last id
      // tried, so after a break it is the one that was missing.
      id = R.id.cl_visit_detail_business;
      ConstraintLayout clVisitDetailBusiness = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDetailBusiness == null) {
        break missingId;
      }

      id = R.id.cl_visit_detail_customer_result;
      ConstraintLayout clVisitDetailCustomerResult = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDetailCustomerResult == null) {
        break missingId;
      }

      id = R.id.cl_visit_detail_target;
      ConstraintLayout clVisitDetailTarget = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDetailTarget == null) {
        break missingId;
      }

      id = R.id.rv_customer_plan_list;
      // Typed lookup: a view with this id that is not a RecyclerView raises ClassCastException at
      // this assignment, not the missing-id error.
      RecyclerView rvCustomerPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerPlanList == null) {
        break missingId;
      }

      id = R.id.tv_detail_business_title;
      TextView tvDetailBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBusinessTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_business_value;
      TextView tvDetailBusinessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBusinessValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_customer_header;
      TextView tvDetailCustomerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCustomerHeader == null) {
        break missingId;
      }

      id = R.id.tv_detail_customer_info;
      TextView tvDetailCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail_customer_result_title;
      TextView tvDetailCustomerResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCustomerResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_customer_result_value;
      TextView tvDetailCustomerResultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCustomerResultValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_customer_value;
      TextView tvDetailCustomerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCustomerValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_target_title;
      TextView tvDetailTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_target_value;
      TextView tvDetailTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTargetValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast still requires the
      // layout's root to be a ConstraintLayout.
      return new CrmItemVisitDetailCustomerBinding((ConstraintLayout) rootView, clVisitDetailBusiness, clVisitDetailCustomerResult, clVisitDetailTarget, rvCustomerPlanList, tvDetailBusinessTitle, tvDetailBusinessValue, tvDetailCustomerHeader, tvDetailCustomerInfo, tvDetailCustomerResultTitle, tvDetailCustomerResultValue, tvDetailCustomerValue, tvDetailTargetTitle, tvDetailTargetValue);
    }
    // getResourceName yields the qualified package:type/entry name, so the message states exactly
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
