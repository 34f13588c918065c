/*
 * Binds the asset_activity_customer_effect_add layout to public typed fields: containers, editable
 * fields, labels, divider views, a commit button and a BaseTitleView header. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind resolves every
 * required child by id in a fixed order and calls the private constructor only after all of them
 * are found. A caller therefore gets either a binding with no null field or a NullPointerException
 * naming the first id that was absent; a root that is not a ConstraintLayout fails at the cast in
 * bind instead.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * class; every other access goes through the public final fields, which never change after
 * construction.
 */
public final class AssetActivityCustomerEffectAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held privately and handed out through getRoot; bind casts the view
   * it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Declared as LinearLayout, unlike the other cl-prefixed fields that are ConstraintLayout, so
   * the view with id cl_bottom has to be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clCustomerName;

  @NonNull
  public final ConstraintLayout clJtWorkOrderNumber;

  @NonNull
  public final ConstraintLayout clJtWorkOrderTime;

  @NonNull
  public final ConstraintLayout clMerchantSystem;

  @NonNull
  public final ConstraintLayout clMerchantSystemNumber;

  @NonNull
  public final ConstraintLayout clMerchantSystemTime;

  @NonNull
  public final ConstraintLayout clTeamworkWarehouse;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Header widget from the base library module, looked up by the cl_title id like any other child.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clWarehouse;

  /**
   * Editable input fields; callers read and write their text directly through these references,
   * since the binding holds only the view references and no values of its own.
   */
  @NonNull
  public final EditText etGoodsTag;

  @NonNull
  public final EditText etJtWorkOrderNumber;

  @NonNull
  public final EditText etJtWorkOrderTime;

  @NonNull
  public final EditText etMerchantSystemNumber;

  @NonNull
  public final EditText etMerchantSystemTime;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textDes3;

  @NonNull
  public final TextView textGoodsTag;

  @NonNull
  public final TextView textRemarks;

  @NonNull
  public final TextView textTeamworkWarehouse;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMerchantSystem;

  @NonNull
  public final TextView tvTeamworkWarehouse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Plain View references for the view_line ids; only their presence is checked, with no narrower
   * type required.
   */
  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  /**
   * Filled from the view_line1_1 id, whose local in bind is viewLine1_1; the field name drops the
   * underscore, so searching for the id name will not find this field.
   */
  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Private, so instances come only from bind; it assigns each argument to the field in the same
   * position without null checks, relying on bind to have rejected any missing view before calling
   * it.
   */
  private AssetActivityCustomerEffectAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clCustomerName, @NonNull ConstraintLayout clJtWorkOrderNumber,
      @NonNull ConstraintLayout clJtWorkOrderTime, @NonNull ConstraintLayout clMerchantSystem,
      @NonNull ConstraintLayout clMerchantSystemNumber,
      @NonNull ConstraintLayout clMerchantSystemTime,
      @NonNull ConstraintLayout clTeamworkWarehouse, @NonNull ConstraintLayout clTime,
      @NonNull BaseTitleView clTitle, @NonNull ConstraintLayout clWarehouse,
      @NonNull EditText etGoodsTag, @NonNull EditText etJtWorkOrderNumber,
      @NonNull EditText etJtWorkOrderTime, @NonNull EditText etMerchantSystemNumber,
      @NonNull EditText etMerchantSystemTime, @NonNull EditText etRemarks,
      @NonNull TextView textDes1, @NonNull TextView textDes2, @NonNull TextView textDes3,
      @NonNull TextView textGoodsTag, @NonNull TextView textRemarks,
      @NonNull TextView textTeamworkWarehouse, @NonNull TextView tvCode,
      @NonNull TextView tvCustomerName, @NonNull TextView tvMerchantSystem,
      @NonNull TextView tvTeamworkWarehouse, @NonNull TextView tvTime, @NonNull TextView tvWarehouse,
      @NonNull View viewLine0, @NonNull View viewLine1, @NonNull View viewLine11,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6, @NonNull View viewLine7) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBottom = clBottom;
    this.clCode = clCode;
    this.clCustomerName = clCustomerName;
    this.clJtWorkOrderNumber = clJtWorkOrderNumber;
    this.clJtWorkOrderTime = clJtWorkOrderTime;
    this.clMerchantSystem = clMerchantSystem;
    this.clMerchantSystemNumber = clMerchantSystemNumber;
    this.clMerchantSystemTime = clMerchantSystemTime;
    this.clTeamworkWarehouse = clTeamworkWarehouse;
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.clWarehouse = clWarehouse;
    this.etGoodsTag = etGoodsTag;
    this.etJtWorkOrderNumber = etJtWorkOrderNumber;
    this.etJtWorkOrderTime = etJtWorkOrderTime;
    this.etMerchantSystemNumber = etMerchantSystemNumber;
    this.etMerchantSystemTime = etMerchantSystemTime;
    this.etRemarks = etRemarks;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.textGoodsTag = textGoodsTag;
    this.textRemarks = textRemarks;
    this.textTeamworkWarehouse = textTeamworkWarehouse;
    this.tvCode = tvCode;
    this.tvCustomerName = tvCustomerName;
    this.tvMerchantSystem = tvMerchantSystem;
    this.tvTeamworkWarehouse = tvTeamworkWarehouse;
    this.tvTime = tvTime;
    this.tvWarehouse = tvWarehouse;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine11 = viewLine11;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  /**
   * Returns the root that bind received, cast to ConstraintLayout; all the public fields are views
   * found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetActivityCustomerEffectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without container layout
    // params and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetActivityCustomerEffectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent while
    // leaving the attach to the explicit addView below, which runs only when requested; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.asset_activity_customer_effect_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown when
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id and wraps them; the view passed in is used
   * as the root, so it must be a ConstraintLayout that holds all of these ids.
   */
  @NonNull
  public static AssetActivityCustomerEffectAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set in "id".
    int id;
    // The labeled block lets each failed lookup jump straight past the return; leaving the block
    // by falling out of it is possible only through a break.
    missingId: {
      // Lookups run in the alphabetical order of the id names, the same order as the fields, and
      // stop at the first null, so only the first missing id is reported even if several are
      // absent.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // findChildViewById is generic, so the declared type here fixes the expected class; a view
      // with this id but another type fails with ClassCastException at this assignment, not at the
      // null check.
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_customer_name;
      ConstraintLayout clCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerName == null) {
        break missingId;
      }

      id = R.id.cl_jt_work_order_number;
      ConstraintLayout clJtWorkOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (clJtWorkOrderNumber == null) {
        break missingId;
      }

      id = R.id.cl_jt_work_order_time;
      ConstraintLayout clJtWorkOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (clJtWorkOrderTime == null) {
        break missingId;
      }

      id = R.id.cl_merchant_system;
      ConstraintLayout clMerchantSystem = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantSystem == null) {
        break missingId;
      }

      id = R.id.cl_merchant_system_number;
      ConstraintLayout clMerchantSystemNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantSystemNumber == null) {
        break missingId;
      }

      id = R.id.cl_merchant_system_time;
      ConstraintLayout clMerchantSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantSystemTime == null) {
        break missingId;
      }

      id = R.id.cl_teamwork_warehouse;
      ConstraintLayout clTeamworkWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clTeamworkWarehouse == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_warehouse;
      ConstraintLayout clWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouse == null) {
        break missingId;
      }

      id = R.id.et_goods_tag;
      EditText etGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsTag == null) {
        break missingId;
      }

      id = R.id.et_jt_work_order_number;
      EditText etJtWorkOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etJtWorkOrderNumber == null) {
        break missingId;
      }

      id = R.id.et_jt_work_order_time;
      EditText etJtWorkOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (etJtWorkOrderTime == null) {
        break missingId;
      }

      id = R.id.et_merchant_system_number;
      EditText etMerchantSystemNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantSystemNumber == null) {
        break missingId;
      }

      id = R.id.et_merchant_system_time;
      EditText etMerchantSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantSystemTime == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.text_des1;
      TextView textDes1 = ViewBindings.findChildViewById(rootView, id);
      if (textDes1 == null) {
        break missingId;
      }

      id = R.id.text_des2;
      TextView textDes2 = ViewBindings.findChildViewById(rootView, id);
      if (textDes2 == null) {
        break missingId;
      }

      id = R.id.text_des3;
      TextView textDes3 = ViewBindings.findChildViewById(rootView, id);
      if (textDes3 == null) {
        break missingId;
      }

      id = R.id.text_goods_tag;
      TextView textGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsTag == null) {
        break missingId;
      }

      id = R.id.text_remarks;
      TextView textRemarks = ViewBindings.findChildViewById(rootView, id);
      if (textRemarks == null) {
        break missingId;
      }

      id = R.id.text_teamwork_warehouse;
      TextView textTeamworkWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (textTeamworkWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_system;
      TextView tvMerchantSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantSystem == null) {
        break missingId;
      }

      id = R.id.tv_teamwork_warehouse;
      TextView tvTeamworkWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamworkWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // From here the lookups use plain View, so any widget type under these ids passes; only a
      // null result ends the block.
      id = R.id.view_line0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reads view_line1_1 into a local named to match the id; it is passed to the constructor in
      // the viewLine11 slot.
      id = R.id.view_line1_1;
      View viewLine1_1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1_1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.view_line7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since many share a type
      // (ConstraintLayout, EditText, TextView, View) and a swap would compile yet bind fields to
      // the wrong views.
      return new AssetActivityCustomerEffectAddBinding((ConstraintLayout) rootView, btnCommit,
          clBottom, clCode, clCustomerName, clJtWorkOrderNumber, clJtWorkOrderTime, clMerchantSystem,
          clMerchantSystemNumber, clMerchantSystemTime, clTeamworkWarehouse, clTime, clTitle,
          clWarehouse, etGoodsTag, etJtWorkOrderNumber, etJtWorkOrderTime, etMerchantSystemNumber,
          etMerchantSystemTime, etRemarks, textDes1, textDes2, textDes3, textGoodsTag, textRemarks,
          textTeamworkWarehouse, tvCode, tvCustomerName, tvMerchantSystem, tvTeamworkWarehouse,
          tvTime, tvWarehouse, viewLine0, viewLine1, viewLine1_1, viewLine2, viewLine3, viewLine4,
          viewLine5, viewLine6, viewLine7);
    }
    // Worked case: if btn_commit, cl_bottom and cl_code resolve but cl_customer_name does not, the
    // block exits with id equal to R.id.cl_customer_name. getResourceName then yields its
    // package:id/cl_customer_name form, and the exception message ends with that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
