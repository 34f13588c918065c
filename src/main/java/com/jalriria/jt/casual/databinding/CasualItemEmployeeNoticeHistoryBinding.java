/*
 * Binds the ten views of layout casual_item_employee_notice_history. inflate creates the layout
 * and hands its root to bind, which finds the views in field order. bind builds the binding only
 * when all ten exist and otherwise throws a NullPointerException naming the first missing id.
 * Callers then use the public fields and getRoot.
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

public final class CasualItemEmployeeNoticeHistoryBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout, exposed only through getRoot and cast from the view given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvType;

  /**
   * textDate and tvDate come from the distinct ids text_date and tv_date, and both must be present
   * in the layout.
   */
  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSuffix;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvQuantity;

  /**
   * One of three RoundTextView fields. bind assigns each from a lookup typed as RoundTextView, so
   * the layout must declare these ids with that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvWarehouse;

  @NonNull
  public final RoundTextView tvWorkplace;

  @NonNull
  public final RoundTextView tvCompany;

  @NonNull
  public final TextView tvUpdTime;

  /**
   * Private, so only bind creates instances, after every argument has been found.
   */
  private CasualItemEmployeeNoticeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvType, @NonNull TextView textDate, @NonNull TextView tvDate, @NonNull TextView tvDateSuffix, @NonNull TextView tvTime, @NonNull TextView tvQuantity, @NonNull RoundTextView tvWarehouse, @NonNull RoundTextView tvWorkplace, @NonNull RoundTextView tvCompany, @NonNull TextView tvUpdTime) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.textDate = textDate;
    this.tvDate = tvDate;
    this.tvDateSuffix = tvDateSuffix;
    this.tvTime = tvTime;
    this.tvQuantity = tvQuantity;
    this.tvWarehouse = tvWarehouse;
    this.tvWorkplace = tvWorkplace;
    this.tvCompany = tvCompany;
    this.tvUpdTime = tvUpdTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemEmployeeNoticeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemEmployeeNoticeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the item root without attaching it. Attachment happens
    // only through addView when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.casual_item_employee_notice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemEmployeeNoticeHistoryBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it holds the id that failed.
    int id;
    // Lookups run in field order and stop at the first null. For example, with tv_time missing,
    // the four views before it are found, id is R.id.tv_time at the break, and the message names
    // it.
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      RoundTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_workplace;
      RoundTextView tvWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkplace == null) {
        break missingId;
      }

      id = R.id.tv_company;
      RoundTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_upd_time;
      TextView tvUpdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even when all ten children exist.
      return new CasualItemEmployeeNoticeHistoryBinding((ConstraintLayout) rootView, tvType, textDate, tvDate, tvDateSuffix, tvTime, tvQuantity, tvWarehouse, tvWorkplace, tvCompany, tvUpdTime);
    }
    // Turns the failing id into its resource name for the exception text; only a break reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
