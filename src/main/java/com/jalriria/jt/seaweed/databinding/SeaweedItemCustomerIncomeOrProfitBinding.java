/*
 * Binds the seaweed_item_customer_income_or_profit layout: inflate creates it and passes the root
 * to bind, which fetches nine required children by id, cl_content first and tv_warehouse_num last,
 * and builds the holder only when all are present. A missing id stops the lookups and is thrown as
 * a NullPointerException naming that id, so fields are never null on a returned instance.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemCustomerIncomeOrProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContent and clItemTitle are nested ConstraintLayouts found below the root, separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clItemTitle;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvIncome;

  /**
   * Each label view such as tvIncome has a matching Num view under its own id; this class sets no
   * text on either.
   */
  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerNum;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseNum;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private SeaweedItemCustomerIncomeOrProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clItemTitle,
      @NonNull TextView tvBottomHint, @NonNull TextView tvIncome, @NonNull TextView tvIncomeNum,
      @NonNull TextView tvOwner, @NonNull TextView tvOwnerNum, @NonNull TextView tvWarehouse,
      @NonNull TextView tvWarehouseNum) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clItemTitle = clItemTitle;
    this.tvBottomHint = tvBottomHint;
    this.tvIncome = tvIncome;
    this.tvIncomeNum = tvIncomeNum;
    this.tvOwner = tvOwner;
    this.tvOwnerNum = tvOwnerNum;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseNum = tvWarehouseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemCustomerIncomeOrProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: no container LayoutParams and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemCustomerIncomeOrProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.seaweed_item_customer_income_or_profit, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemCustomerIncomeOrProfitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If tv_income is missing, id is R.id.tv_income at the break and the four views after it are
    // not looked up.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_item_title;
      ConstraintLayout clItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (clItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_num;
      TextView tvIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_owner_num;
      TextView tvOwnerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerNum == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_num;
      TextView tvWarehouseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNum == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if bind is handed
      // another root type.
      return new SeaweedItemCustomerIncomeOrProfitBinding((ConstraintLayout) rootView, clContent,
          clItemTitle, tvBottomHint, tvIncome, tvIncomeNum, tvOwner, tvOwnerNum, tvWarehouse,
          tvWarehouseNum);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
