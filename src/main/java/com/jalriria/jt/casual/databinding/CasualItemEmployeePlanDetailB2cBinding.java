/*
 * Binds the eight views of layout casual_item_employee_plan_detail_b2c under a LinearLayout root.
 * The views mix EditText inputs, one TextView value and two RoundTextView options. inflate creates
 * the layout and passes its root to bind, which looks the ids up in field order. bind builds the
 * binding only when every view is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

public final class CasualItemEmployeePlanDetailB2cBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etB2cBillInput;

  /**
   * A TextView, not an EditText, so the layout must declare tv_b2c_bill_rate_value with a
   * TextView-compatible class for its lookup to succeed.
   */
  @NonNull
  public final TextView tvB2cBillRateValue;

  @NonNull
  public final EditText etB2cCountInput;

  /**
   * tvOtherTrue and tvOtherFalse are distinct RoundTextView views from tv_other_true and
   * tv_other_false, and both are required.
   */
  @NonNull
  public final RoundTextView tvOtherTrue;

  @NonNull
  public final RoundTextView tvOtherFalse;

  @NonNull
  public final EditText etB2cReasonInput;

  @NonNull
  public final EditText etB2cHourLongInput;

  @NonNull
  public final EditText etB2cHourShortInput;

  /**
   * Private; bind is the only caller, after all eight lookups succeed.
   */
  private CasualItemEmployeePlanDetailB2cBinding(@NonNull LinearLayout rootView, @NonNull EditText etB2cBillInput, @NonNull TextView tvB2cBillRateValue, @NonNull EditText etB2cCountInput, @NonNull RoundTextView tvOtherTrue, @NonNull RoundTextView tvOtherFalse, @NonNull EditText etB2cReasonInput, @NonNull EditText etB2cHourLongInput, @NonNull EditText etB2cHourShortInput) {
    this.rootView = rootView;
    this.etB2cBillInput = etB2cBillInput;
    this.tvB2cBillRateValue = tvB2cBillRateValue;
    this.etB2cCountInput = etB2cCountInput;
    this.tvOtherTrue = tvOtherTrue;
    this.tvOtherFalse = tvOtherFalse;
    this.etB2cReasonInput = etB2cReasonInput;
    this.etB2cHourLongInput = etB2cHourLongInput;
    this.etB2cHourShortInput = etB2cHourShortInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from parent.
    // Attachment happens only by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.casual_item_employee_plan_detail_b2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2cBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id, then breaks on null. For example, if tv_other_false is missing,
    // the four views before it are found, id is R.id.tv_other_false, and the exception names it.
    missingId: {
      id = R.id.et_b2c_bill_input;
      EditText etB2cBillInput = ViewBindings.findChildViewById(rootView, id);
      if (etB2cBillInput == null) {
        break missingId;
      }

      id = R.id.tv_b2c_bill_rate_value;
      TextView tvB2cBillRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvB2cBillRateValue == null) {
        break missingId;
      }

      id = R.id.et_b2c_count_input;
      EditText etB2cCountInput = ViewBindings.findChildViewById(rootView, id);
      if (etB2cCountInput == null) {
        break missingId;
      }

      id = R.id.tv_other_true;
      // Typed as RoundTextView, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      RoundTextView tvOtherTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTrue == null) {
        break missingId;
      }

      id = R.id.tv_other_false;
      RoundTextView tvOtherFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFalse == null) {
        break missingId;
      }

      id = R.id.et_b2c_reason_input;
      EditText etB2cReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (etB2cReasonInput == null) {
        break missingId;
      }

      id = R.id.et_b2c_hour_long_input;
      EditText etB2cHourLongInput = ViewBindings.findChildViewById(rootView, id);
      if (etB2cHourLongInput == null) {
        break missingId;
      }

      id = R.id.et_b2c_hour_short_input;
      EditText etB2cHourShortInput = ViewBindings.findChildViewById(rootView, id);
      if (etB2cHourShortInput == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root class throws here.
      return new CasualItemEmployeePlanDetailB2cBinding((LinearLayout) rootView, etB2cBillInput, tvB2cBillRateValue, etB2cCountInput, tvOtherTrue, tvOtherFalse, etB2cReasonInput, etB2cHourLongInput, etB2cHourShortInput);
    }
    // Only a break reaches this line; the resource name identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
