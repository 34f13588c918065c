/*
 * Binds the two input fields of layout casual_item_employee_plan_detail_b2b, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind finds
 * et_b2b_count_input and then et_b2b_hour_input, and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalriria.jt.casual.R;

public final class CasualItemEmployeePlanDetailB2bBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etB2bCountInput;

  @NonNull
  public final EditText etB2bHourInput;

  /**
   * Private, so only bind creates instances, once both EditTexts are found.
   */
  private CasualItemEmployeePlanDetailB2bBinding(@NonNull LinearLayout rootView, @NonNull EditText etB2bCountInput, @NonNull EditText etB2bHourInput) {
    this.rootView = rootView;
    this.etB2bCountInput = etB2bCountInput;
    this.etB2bHourInput = etB2bHourInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes LayoutParams from parent without being attached. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.casual_item_employee_plan_detail_b2b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2bBinding bind(@NonNull View rootView) {
    int id;
    // The count input is checked first. If both ids are missing, the message names only
    // et_b2b_count_input, because the block is left at the first null.
    missingId: {
      id = R.id.et_b2b_count_input;
      EditText etB2bCountInput = ViewBindings.findChildViewById(rootView, id);
      if (etB2bCountInput == null) {
        break missingId;
      }

      id = R.id.et_b2b_hour_input;
      EditText etB2bHourInput = ViewBindings.findChildViewById(rootView, id);
      if (etB2bHourInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CasualItemEmployeePlanDetailB2bBinding((LinearLayout) rootView, etB2bCountInput, etB2bHourInput);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
