/*
 * Gives typed access to five TextViews of the corner_dialog_holiday_balance layout, whose ids
 * refer to annual and compensatory leave, under a CardView root. Inflating through either overload
 * ends in bind, which resolves the five ids in the order the fields are declared and aborts with a
 * NullPointerException naming the first id it cannot find. An instance therefore exists only when
 * all five views are present.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerDialogHolidayBalanceBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to that class; getRoot returns the same
   * type so callers need no cast of their own.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textAnnualLeave;

  @NonNull
  public final TextView tvAnnualLeave;

  @NonNull
  public final TextView tvAnnualLeaveDw;

  @NonNull
  public final TextView tvCompensatoryLeave;

  @NonNull
  public final TextView tvCompensatoryLeaveDw;

  private CornerDialogHolidayBalanceBinding(@NonNull CardView rootView,
      @NonNull TextView textAnnualLeave, @NonNull TextView tvAnnualLeave,
      @NonNull TextView tvAnnualLeaveDw, @NonNull TextView tvCompensatoryLeave,
      @NonNull TextView tvCompensatoryLeaveDw) {
    this.rootView = rootView;
    this.textAnnualLeave = textAnnualLeave;
    this.tvAnnualLeave = tvAnnualLeave;
    this.tvAnnualLeaveDw = tvAnnualLeaveDw;
    this.tvCompensatoryLeave = tvCompensatoryLeave;
    this.tvCompensatoryLeaveDw = tvCompensatoryLeaveDw;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerDialogHolidayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerDialogHolidayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the layout's CardView instead of parent, which bind
    // requires; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.corner_dialog_holiday_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerDialogHolidayBalanceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    // Example: if text_annual_leave and tv_annual_leave are found but tv_annual_leave_dw is not,
    // the checks stop there, the two compensatory lookups never run, and the message names
    // tv_annual_leave_dw.
    missingId: {
      id = R.id.text_annual_leave;
      TextView textAnnualLeave = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualLeave == null) {
        break missingId;
      }

      id = R.id.tv_annual_leave;
      TextView tvAnnualLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualLeave == null) {
        break missingId;
      }

      id = R.id.tv_annual_leave_dw;
      TextView tvAnnualLeaveDw = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualLeaveDw == null) {
        break missingId;
      }

      id = R.id.tv_compensatory_leave;
      TextView tvCompensatoryLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvCompensatoryLeave == null) {
        break missingId;
      }

      id = R.id.tv_compensatory_leave_dw;
      TextView tvCompensatoryLeaveDw = ViewBindings.findChildViewById(rootView, id);
      if (tvCompensatoryLeaveDw == null) {
        break missingId;
      }

      return new CornerDialogHolidayBalanceBinding((CardView) rootView, textAnnualLeave,
          tvAnnualLeave, tvAnnualLeaveDw, tvCompensatoryLeave, tvCompensatoryLeaveDw);
    }
    // id still holds the value from the failed lookup, so getResourceName yields the full name of
    // exactly that view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
