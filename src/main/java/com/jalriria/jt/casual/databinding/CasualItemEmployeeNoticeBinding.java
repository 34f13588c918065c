/*
 * Binds the casual_item_employee_notice layout by keeping final references to its ConstraintLayout
 * root and seventeen children. Six of those children are typed as RoundTextView. inflate produces
 * the view tree and bind looks up each child by id before calling the private constructor. Any
 * missing child ends binding with an exception naming its id.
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

public final class CasualItemEmployeeNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the same type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView tvCode;

  /**
   * Typed as RoundTextView although the abnormal item binding reads the same tv_company id as a
   * TextView; each binding only checks the class in its own layout.
   */
  @NonNull
  public final RoundTextView tvCompany;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvContact;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSuffix;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final RoundTextView tvReadStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdRecord;

  @NonNull
  public final RoundTextView tvWarehouse;

  @NonNull
  public final RoundTextView tvWorkplace;

  /**
   * Private, so only bind builds instances, and only after confirming each view exists.
   */
  private CasualItemEmployeeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView textDate, @NonNull TextView textQuantity, @NonNull TextView tvCode,
      @NonNull RoundTextView tvCompany, @NonNull RoundTextView tvConfirm,
      @NonNull RoundTextView tvContact, @NonNull TextView tvDate, @NonNull TextView tvDateSuffix,
      @NonNull TextView tvQuantity, @NonNull RoundTextView tvReadStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvUpdRecord,
      @NonNull RoundTextView tvWarehouse, @NonNull RoundTextView tvWorkplace) {
    this.rootView = rootView;
    this.line = line;
    this.textDate = textDate;
    this.textQuantity = textQuantity;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
    this.tvDateSuffix = tvDateSuffix;
    this.tvQuantity = tvQuantity;
    this.tvReadStatus = tvReadStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpdRecord = tvUpdRecord;
    this.tvWarehouse = tvWarehouse;
    this.tvWorkplace = tvWorkplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemEmployeeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no container layout params until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemEmployeeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_item_employee_notice, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemEmployeeNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run from line down to tv_workplace, and a null result breaks out of this block. The
    // id of the failing lookup is left in id for the message, so only the earliest missing view is
    // reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company;
      RoundTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      RoundTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_suffix;
      TextView tvDateSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSuffix == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      RoundTextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upd_record;
      TextView tvUpdRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdRecord == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      // Read as RoundTextView here, while the distribute item binding reads tv_warehouse as a
      // TextView; a mismatch throws ClassCastException on this line.
      RoundTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_workplace;
      RoundTextView tvWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkplace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all seventeen lookups have
      // succeeded.
      return new CasualItemEmployeeNoticeBinding((ConstraintLayout) rootView, line, textDate,
          textQuantity, tvCode, tvCompany, tvConfirm, tvContact, tvDate, tvDateSuffix, tvQuantity,
          tvReadStatus, tvTime, tvTitle, tvType, tvUpdRecord, tvWarehouse, tvWorkplace);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
