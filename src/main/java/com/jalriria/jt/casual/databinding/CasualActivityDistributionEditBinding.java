package com.jalriria.jt.casual.databinding;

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

import com.jalriria.jt.casual.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

/**
 * A view binding class for the layout file R.layout.casual_activity_distribution_edit
 */
public final class CasualActivityDistributionEditBinding implements ViewBinding {

  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  /**
   * A reference to the view with id equals to R.id.bottom_container
   */
  public final ConstraintLayout bottomContainer;

  /**
   * A reference to the view with id equals to R.id.center_point
   */
  public final View centerPoint;

  /**
   * A reference to the view with id equals to R.id.cl_date
   */
  public final ConstraintLayout clDate;

  /**
   * A reference to the view with id equals to R.id.cl_oa
   */
  public final ConstraintLayout clOa;

  /**
   * A reference to the view with id equals to R.id.cl_plan
   */
  public final ConstraintLayout clPlan;

  /**
   * A reference to the view with id equals to R.id.cl_type
   */
  public final ConstraintLayout clType;

  /**
   * A reference to the view with id equals to R.id.cl_warehouse
   */
  public final ConstraintLayout clWarehouse;

  /**
   * A reference to the view with id equals to R.id.cl_way
   */
  public final ConstraintLayout clWay;

  /**
   * A reference to the view with id equals to R.id.et_contact
   */
  public final EditText etContact;

  /**
   * A reference to the view with id equals to R.id.et_phone
   */
  public final EditText etPhone;

  /**
   * A reference to the view with id equals to R.id.et_quantity
   */
  public final EditText etQuantity;

  /**
   * A reference to the view with id equals to R.id.et_workplace
   */
  public final EditText etWorkplace;

  /**
   * A reference to the view with id equals to R.id.iv_arrow_1
   */
  public final ImageView ivArrow1;

  /**
   * A reference to the view with id equals to R.id.iv_arrow_2
   */
  public final ImageView ivArrow2;

  /**
   * A reference to the view with id equals to R.id.iv_arrow_3
   */
  public final ImageView ivArrow3;

  /**
   * A reference to the view with id equals to R.id.iv_arrow_4
   */
  public final ImageView ivArrow4;

  /**
   * A reference to the view with id equals to R.id.iv_plan_arrow
   */
  public final ImageView ivPlanArrow;

  /**
   * A reference to the view with id equals to R.id.rv_company
   */
  public final RecyclerView rvCompany;

  /**
   * A reference to the view with id equals to R.id.topbar
   */
  public final LayoutToolbarBaseBinding topbar;

  /**
   * A reference to the view with id equals to R.id.tv_calc
   */
  public final TextView tvCalc;

  /**
   * A reference to the view with id equals to R.id.tv_cancel
   */
  public final TextView tvCancel;

  /**
   * A reference to the view with id equals to R.id.tv_code
   */
  public final TextView tvCode;

  /**
   * A reference to the view with id equals to R.id.tv_date
   */
  public final TextView tvDate;

  /**
   * A reference to the view with id equals to R.id.tv_edit
   */
  public final TextView tvEdit;

  /**
   * A reference to the view with id equals to R.id.tv_label_1
   */
  public final TextView tvLabel1;

  /**
   * A reference to the view with id equals to R.id.tv_label_2
   */
  public final TextView tvLabel2;

  /**
   * A reference to the view with id equals to R.id.tv_label_3
   */
  public final TextView tvLabel3;

  /**
   * A reference to the view with id equals to R.id.tv_label_4
   */
  public final TextView tvLabel4;

  /**
   * A reference to the view with id equals to R.id.tv_label_5
   */
  public final TextView tvLabel5;

  /**
   * A reference to the view with id equals to R.id.tv_label_6
   */
  public final TextView tvLabel6;

  /**
   * A reference to the view with id equals to R.id.tv_label_7
   */
  public final TextView tvLabel7;

  /**
   * A reference to the view with id equals to R.id.tv_label_8
   */
  public final TextView tvLabel8;

  /**
   * A reference to the view with id equals to R.id.tv_label_9
   */
  public final TextView tvLabel9;

  /**
   * A reference to the view with id equals to R.id.tv_oa_code
   */
  public final TextView tvOaCode;

  /**
   * A reference to the view with id equals to R.id.tv_oa_title
   */
  public final TextView tvOaTitle;

  /**
   * A reference to the view with id equals to R.id.tv_plan_code
   */
  public final TextView tvPlanCode;

  /**
   * A reference to the view with id equals to R.id.tv_plan_title
   */
  public final TextView tvPlanTitle;

  /**
   * A reference to the view with id equals to R.id.tv_publish
   */
  public final TextView tvPublish;

  /**
   * A reference to the view with id equals to R.id.tv_save
   */
  public final TextView tvSave;

  /**
   * A reference to the view with id equals to R.id.tv_type
   */
  public final TextView tvType;

  /**
   * A reference to the view with id equals to R.id.tv_warehouse
   */
  public final TextView tvWarehouse;

  /**
   * A reference to the view with id equals to R.id.tv_way
   */
  public final TextView tvWay;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument;
   * every public field is therefore non-null once a binding exists. Arguments must stay in the
   * same order as the call in bind, since many share a type and a swap would still compile.
   */
  private CasualActivityDistributionEditBinding(ConstraintLayout rootView,
      ConstraintLayout bottomContainer, View centerPoint, ConstraintLayout clDate,
      ConstraintLayout clOa, ConstraintLayout clPlan, ConstraintLayout clType,
      ConstraintLayout clWarehouse, ConstraintLayout clWay, EditText etContact, EditText etPhone,
      EditText etQuantity, EditText etWorkplace, ImageView ivArrow1, ImageView ivArrow2,
      ImageView ivArrow3, ImageView ivArrow4, ImageView ivPlanArrow, RecyclerView rvCompany,
      LayoutToolbarBaseBinding topbar, TextView tvCalc, TextView tvCancel, TextView tvCode,
      TextView tvDate, TextView tvEdit, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8,
      TextView tvLabel9, TextView tvOaCode, TextView tvOaTitle, TextView tvPlanCode,
      TextView tvPlanTitle, TextView tvPublish, TextView tvSave, TextView tvType,
      TextView tvWarehouse, TextView tvWay) {
    // rootView stays private and is reached only through getRoot, typed as the layout's root
    // class.
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.centerPoint = centerPoint;
    this.clDate = clDate;
    this.clOa = clOa;
    this.clPlan = clPlan;
    this.clType = clType;
    this.clWarehouse = clWarehouse;
    this.clWay = clWay;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.etQuantity = etQuantity;
    this.etWorkplace = etWorkplace;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivPlanArrow = ivPlanArrow;
    this.rvCompany = rvCompany;
    this.topbar = topbar;
    this.tvCalc = tvCalc;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.tvOaCode = tvOaCode;
    this.tvOaTitle = tvOaTitle;
    this.tvPlanCode = tvPlanCode;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvType = tvType;
    this.tvWarehouse = tvWarehouse;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, not a copy, so it is the view produced by inflate or
    // the one the caller supplied.
    return rootView;
  }

  @NonNull
  public static CasualActivityDistributionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the result is detached; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityDistributionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is
    // always deferred: inflating with true would return the parent instead of the layout root, and
    // bind must receive the layout root.
    View root = inflater.inflate(R.layout.casual_activity_distribution_edit, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be inflated from casual_activity_distribution_edit. Every id below must be found
   * beneath it, or a NullPointerException names the first one missing; rootView itself must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static CasualActivityDistributionEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The label and the String after the block can both be named missingId because Java keeps
    // labels and local variables in separate namespaces. The block ends in a return, so control
    // reaches the code after it only through break.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported; reordering changes which id the message names.
      id = R.id.bottom_container;
      // findChildViewById searches below rootView, not rootView itself. The result type comes from
      // the assignment, so a view with this id but another class gives ClassCastException, not the
      // missing-id message.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.center_point;
      View centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_oa;
      ConstraintLayout clOa = ViewBindings.findChildViewById(rootView, id);
      if (clOa == null) {
        break missingId;
      }

      id = R.id.cl_plan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.cl_warehouse;
      ConstraintLayout clWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouse == null) {
        break missingId;
      }

      id = R.id.cl_way;
      ConstraintLayout clWay = ViewBindings.findChildViewById(rootView, id);
      if (clWay == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_workplace;
      EditText etWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (etWorkplace == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_plan_arrow;
      ImageView ivPlanArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanArrow == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.topbar;
      // topbar is an included layout, so its root is fetched as a plain View and then wrapped.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The field holds the included layout's binding rather than its root view; views inside the
      // toolbar are reached through topbar.
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      id = R.id.tv_calc;
      TextView tvCalc = ViewBindings.findChildViewById(rootView, id);
      if (tvCalc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_label_5;
      TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tv_label_6;
      TextView tvLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = R.id.tv_label_7;
      TextView tvLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel7 == null) {
        break missingId;
      }

      id = R.id.tv_label_8;
      TextView tvLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel8 == null) {
        break missingId;
      }

      id = R.id.tv_label_9;
      TextView tvLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel9 == null) {
        break missingId;
      }

      id = R.id.tv_oa_code;
      TextView tvOaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOaCode == null) {
        break missingId;
      }

      id = R.id.tv_oa_title;
      TextView tvOaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_code;
      TextView tvPlanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCode == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new binding is
      // null.
      return new CasualActivityDistributionEditBinding((ConstraintLayout) rootView,
          bottomContainer, centerPoint, clDate, clOa, clPlan, clType, clWarehouse, clWay,
          etContact, etPhone, etQuantity, etWorkplace, ivArrow1, ivArrow2, ivArrow3, ivArrow4,
          ivPlanArrow, rvCompany, binding_topbar, tvCalc, tvCancel, tvCode, tvDate, tvEdit,
          tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvLabel6, tvLabel7, tvLabel8, tvLabel9,
          tvOaCode, tvOaTitle, tvPlanCode, tvPlanTitle, tvPublish, tvSave, tvType, tvWarehouse,
          tvWay);
    }
    // id still holds the id that failed. getResourceName gives the full package:type/entry form,
    // so the message reads like "Missing required view with ID: <package>:id/tv_way".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
