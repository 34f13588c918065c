/*
 * Holds typed references to a LinearLayout root and three TextViews of one inflated item layout,
 * so callers can set the three values without repeated id lookups. Both inflate overloads build
 * the view tree and hand it to bind, and a caller that already has the inflated view can call bind
 * directly. bind looks up each child by id in a fixed order and either builds the instance or
 * throws naming the first id it could not find, so a returned binding has no null fields.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalriria.jt.casual.R;

public final class CasualItemEmployeePlanDetailB2cDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvB2cDataTargetValue;

  @NonNull
  public final TextView tvB2cDataYesterdayValue;

  @NonNull
  public final TextView tvB2cDataLastMonthValue;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private CasualItemEmployeePlanDetailB2cDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvB2cDataTargetValue, @NonNull TextView tvB2cDataYesterdayValue, @NonNull TextView tvB2cDataLastMonthValue) {
    this.rootView = rootView;
    this.tvB2cDataTargetValue = tvB2cDataTargetValue;
    this.tvB2cDataYesterdayValue = tvB2cDataYesterdayValue;
    this.tvB2cDataLastMonthValue = tvB2cDataLastMonthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2cDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2cDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root itself, which bind needs;
    // the view is added to the parent afterwards only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.casual_item_employee_plan_detail_b2c_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemEmployeePlanDetailB2cDataBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, and id still holds the
    // id just tried, which the code after the block reports.
    missingId: {
      id = R.id.tv_b2c_data_target_value;
      TextView tvB2cDataTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvB2cDataTargetValue == null) {
        break missingId;
      }

      id = R.id.tv_b2c_data_yesterday_value;
      TextView tvB2cDataYesterdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvB2cDataYesterdayValue == null) {
        break missingId;
      }

      id = R.id.tv_b2c_data_last_month_value;
      TextView tvB2cDataLastMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvB2cDataLastMonthValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CasualItemEmployeePlanDetailB2cDataBinding((LinearLayout) rootView, tvB2cDataTargetValue, tvB2cDataYesterdayValue, tvB2cDataLastMonthValue);
    }
    // Turns the failing numeric id into its resource name, so a layout lacking only the yesterday
    // value reports tv_b2c_data_yesterday_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
