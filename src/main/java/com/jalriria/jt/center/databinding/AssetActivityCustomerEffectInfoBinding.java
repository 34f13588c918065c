/*
 * Binds the views of the asset_activity_customer_effect_info layout to typed, final fields, so
 * callers reach thirty child views without looking each one up again. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up every child id in a
 * fixed order and calls the private constructor only after all thirty lookups succeed. A binding
 * therefore never holds a null field: a layout that lacks any id makes bind throw instead of
 * returning. The object has no mutable state, since each field is assigned once in the
 * constructor.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class AssetActivityCustomerEffectInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept apart from the public fields and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnEdit;

  /**
   * Declared as a LinearLayout, so the view with id cl_bottom must be a LinearLayout. Any other
   * type fails with a ClassCastException when bind assigns the lookup result to this type.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clMerchantSystem;

  /**
   * Typed as the shared BaseTitleView widget. The cl_title view in this layout must be that class
   * or a subclass of it for bind to succeed.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout layoutBaseInfo;

  @NonNull
  public final ConstraintLayout layoutJt;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final TextView textDes;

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
  public final TextView tvEffect;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvJtWorkOrderNumber;

  @NonNull
  public final TextView tvJtWorkOrderTime;

  @NonNull
  public final TextView tvMerchantSystem;

  @NonNull
  public final TextView tvMerchantSystemNumber;

  @NonNull
  public final TextView tvMerchantSystemTime;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeamworkWarehouse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Stores each view as given, with no checks of its own. It relies on bind having rejected nulls
   * first, which is why it is private.
   */
  private AssetActivityCustomerEffectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnEdit, @NonNull LinearLayout clBottom,
      @NonNull ConstraintLayout clMerchantSystem, @NonNull BaseTitleView clTitle,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout layoutBaseInfo,
      @NonNull ConstraintLayout layoutJt, @NonNull ConstraintLayout layoutOther,
      @NonNull TextView textDes, @NonNull TextView textDes1, @NonNull TextView textDes2,
      @NonNull TextView textDes3, @NonNull TextView textGoodsTag, @NonNull TextView textRemarks,
      @NonNull TextView textTeamworkWarehouse, @NonNull TextView tvCode,
      @NonNull TextView tvCustomerName, @NonNull TextView tvEffect, @NonNull TextView tvGoodsTag,
      @NonNull TextView tvJtWorkOrderNumber, @NonNull TextView tvJtWorkOrderTime,
      @NonNull TextView tvMerchantSystem, @NonNull TextView tvMerchantSystemNumber,
      @NonNull TextView tvMerchantSystemTime, @NonNull TextView tvRemarks, @NonNull TextView tvState,
      @NonNull TextView tvTeamworkWarehouse, @NonNull TextView tvTime, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnEdit = btnEdit;
    this.clBottom = clBottom;
    this.clMerchantSystem = clMerchantSystem;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutJt = layoutJt;
    this.layoutOther = layoutOther;
    this.textDes = textDes;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.textGoodsTag = textGoodsTag;
    this.textRemarks = textRemarks;
    this.textTeamworkWarehouse = textTeamworkWarehouse;
    this.tvCode = tvCode;
    this.tvCustomerName = tvCustomerName;
    this.tvEffect = tvEffect;
    this.tvGoodsTag = tvGoodsTag;
    this.tvJtWorkOrderNumber = tvJtWorkOrderNumber;
    this.tvJtWorkOrderTime = tvJtWorkOrderTime;
    this.tvMerchantSystem = tvMerchantSystem;
    this.tvMerchantSystemNumber = tvMerchantSystemNumber;
    this.tvMerchantSystemTime = tvMerchantSystemTime;
    this.tvRemarks = tvRemarks;
    this.tvState = tvState;
    this.tvTeamworkWarehouse = tvTeamworkWarehouse;
    this.tvTime = tvTime;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to ConstraintLayout. This is
   * the view to hand to the host as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no layout params from a container, and the
   * caller must add it somewhere, for example as activity content.
   */
  @NonNull
  public static AssetActivityCustomerEffectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * When it is false, parent may be null or only supply layout params.
   */
  @NonNull
  public static AssetActivityCustomerEffectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so that the inflater uses parent only to build layout params
    // for the root. The explicit addView below then does the attaching, and bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.asset_activity_customer_effect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout and must contain all thirty ids, or
   * this method throws.
   */
  @NonNull
  public static AssetActivityCustomerEffectInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Every successful lookup falls through to the next one. Reaching the return inside this block
    // means all thirty views were found, and any break skips straight to the throw.
    missingId: {
      // Lookups run in declaration order, so only the first absent id is reported. If both
      // btn_commit and tv_warehouse were absent, the message would name btn_commit.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_merchant_system;
      ConstraintLayout clMerchantSystem = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantSystem == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.layout_base_info;
      ConstraintLayout layoutBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_jt;
      ConstraintLayout layoutJt = ViewBindings.findChildViewById(rootView, id);
      if (layoutJt == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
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

      id = R.id.tv_effect;
      TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag;
      TextView tvGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tv_jt_work_order_number;
      TextView tvJtWorkOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJtWorkOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_jt_work_order_time;
      TextView tvJtWorkOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJtWorkOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_merchant_system;
      TextView tvMerchantSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantSystem == null) {
        break missingId;
      }

      id = R.id.tv_merchant_system_number;
      TextView tvMerchantSystemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantSystemNumber == null) {
        break missingId;
      }

      id = R.id.tv_merchant_system_time;
      TextView tvMerchantSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      // The cast throws a ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new AssetActivityCustomerEffectInfoBinding((ConstraintLayout) rootView, btnCommit,
          btnEdit, clBottom, clMerchantSystem, clTitle, clTop, layoutBaseInfo, layoutJt,
          layoutOther, textDes, textDes1, textDes2, textDes3, textGoodsTag, textRemarks,
          textTeamworkWarehouse, tvCode, tvCustomerName, tvEffect, tvGoodsTag, tvJtWorkOrderNumber,
          tvJtWorkOrderTime, tvMerchantSystem, tvMerchantSystemNumber, tvMerchantSystemTime,
          tvRemarks, tvState, tvTeamworkWarehouse, tvTime, tvWarehouse);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing btn_edit is
    // reported as something like package:id/btn_edit rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
