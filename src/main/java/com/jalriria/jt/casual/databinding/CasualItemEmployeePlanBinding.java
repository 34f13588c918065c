/*
 * Binds the thirteen views of layout casual_item_employee_plan. inflate creates the layout and
 * passes its root to bind, which looks each id up in field order. bind constructs the binding only
 * after every lookup succeeds; otherwise it throws a NullPointerException naming the first id with
 * no view. Callers then reach the views through the public fields and the root through getRoot.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

public final class CasualItemEmployeePlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and required by bind's cast to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, found by id cl_plan_card. It is a separate object
   * from the view returned by getRoot, so listeners or styling set on one do not reach the other.
   */
  @NonNull
  public final ConstraintLayout clPlanCard;

  @NonNull
  public final TextView tvDate;

  /**
   * The only RoundTextView here. Its lookup is typed to that class, so the layout must declare
   * tv_plan_status as one.
   */
  @NonNull
  public final RoundTextView tvPlanStatus;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * This and the three following count-value views each have their own id, and bind fails if any
   * one of them is absent.
   */
  @NonNull
  public final TextView tvBillCountValue;

  @NonNull
  public final TextView tvTargetPersonCountValue;

  @NonNull
  public final TextView tvReadyPersonCountValue;

  @NonNull
  public final TextView tvApplyPersonCountValue;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvUserNameDate;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvApproveName;

  @NonNull
  public final TextView tvApproveUserNameDate;

  /**
   * Private; bind is the only caller, so every argument it receives has already been found under
   * the root.
   */
  private CasualItemEmployeePlanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPlanCard, @NonNull TextView tvDate, @NonNull RoundTextView tvPlanStatus, @NonNull TextView tvWarehouse, @NonNull TextView tvBillCountValue, @NonNull TextView tvTargetPersonCountValue, @NonNull TextView tvReadyPersonCountValue, @NonNull TextView tvApplyPersonCountValue, @NonNull TextView tvAvatarName, @NonNull TextView tvUserNameDate, @NonNull TextView tvUserStatus, @NonNull TextView tvApproveName, @NonNull TextView tvApproveUserNameDate) {
    this.rootView = rootView;
    this.clPlanCard = clPlanCard;
    this.tvDate = tvDate;
    this.tvPlanStatus = tvPlanStatus;
    this.tvWarehouse = tvWarehouse;
    this.tvBillCountValue = tvBillCountValue;
    this.tvTargetPersonCountValue = tvTargetPersonCountValue;
    this.tvReadyPersonCountValue = tvReadyPersonCountValue;
    this.tvApplyPersonCountValue = tvApplyPersonCountValue;
    this.tvAvatarName = tvAvatarName;
    this.tvUserNameDate = tvUserNameDate;
    this.tvUserStatus = tvUserStatus;
    this.tvApproveName = tvApproveName;
    this.tvApproveUserNameDate = tvApproveUserNameDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemEmployeePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemEmployeePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.casual_item_employee_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemEmployeePlanBinding bind(@NonNull View rootView) {
    // Declared before the block so that after a break it still holds the failing id.
    int id;
    // Each lookup sets id first and breaks on null, so only the first missing view is reported.
    // For example, if tv_warehouse is absent, three views are found, id is R.id.tv_warehouse, and
    // the exception names it.
    missingId: {
      id = R.id.cl_plan_card;
      // Looked up first, so a layout without cl_plan_card fails before any text view is searched.
      ConstraintLayout clPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (clPlanCard == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_plan_status;
      RoundTextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_bill_count_value;
      TextView tvBillCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCountValue == null) {
        break missingId;
      }

      id = R.id.tv_target_person_count_value;
      TextView tvTargetPersonCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPersonCountValue == null) {
        break missingId;
      }

      id = R.id.tv_ready_person_count_value;
      TextView tvReadyPersonCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyPersonCountValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_person_count_value;
      TextView tvApplyPersonCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPersonCountValue == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_date;
      TextView tvUserNameDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameDate == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_approve_name;
      TextView tvApproveName = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveName == null) {
        break missingId;
      }

      // The last lookup; passing it means all thirteen views exist.
      id = R.id.tv_approve_user_name_date;
      TextView tvApproveUserNameDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveUserNameDate == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout root is another class, even when
      // every child was found.
      return new CasualItemEmployeePlanBinding((ConstraintLayout) rootView, clPlanCard, tvDate, tvPlanStatus, tvWarehouse, tvBillCountValue, tvTargetPersonCountValue, tvReadyPersonCountValue, tvApplyPersonCountValue, tvAvatarName, tvUserNameDate, tvUserStatus, tvApproveName, tvApproveUserNameDate);
    }
    // Reached only through a break; the resource name makes the message say which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
