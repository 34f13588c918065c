/*
 * Binds the seaweed_item_efficiency_today_statistics layout, whose root ConstraintLayout is
 * exposed both as the root and as clTodayStatistics, along with five TextViews. inflate builds the
 * tree and passes it to bind, which searches for each TextView by ID and throws with the resource
 * name of the first one absent. bind can also wrap a tree that was already inflated.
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

public final class SeaweedItemEfficiencyTodayStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, so this field
   * has no lookup and no missing-ID case.
   */
  @NonNull
  public final ConstraintLayout clTodayStatistics;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvComprehensiveNumber;

  @NonNull
  public final TextView tvTodayStatistics;

  private SeaweedItemEfficiencyTodayStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTodayStatistics, @NonNull TextView tvBill,
      @NonNull TextView tvBillNumber, @NonNull TextView tvComprehensive,
      @NonNull TextView tvComprehensiveNumber, @NonNull TextView tvTodayStatistics) {
    this.rootView = rootView;
    this.clTodayStatistics = clTodayStatistics;
    this.tvBill = tvBill;
    this.tvBillNumber = tvBillNumber;
    this.tvComprehensive = tvComprehensive;
    this.tvComprehensiveNumber = tvComprehensiveNumber;
    this.tvTodayStatistics = tvTodayStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent; the returned root is detached and has no parent layout
   * params.
   */
  @NonNull
  public static SeaweedItemEfficiencyTodayStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls parent.addView only when attachToParent is true, so that flag
   * requires a non-null parent.
   */
  @NonNull
  public static SeaweedItemEfficiencyTodayStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_item_efficiency_today_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemEfficiencyTodayStatisticsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the missing view's ID for the message.
    int id;
    missingId: {
      // A cast, not a lookup: a root that is not a ConstraintLayout raises ClassCastException
      // here, before any TextView is checked.
      ConstraintLayout clTodayStatistics = (ConstraintLayout) rootView;

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_bill_number;
      TextView tvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumber == null) {
        break missingId;
      }

      // Example: if tv_bill and tv_bill_number are found but tv_comprehensive is not, the break
      // leaves id at R.id.tv_comprehensive and the last two lookups are skipped.
      id = R.id.tv_comprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive_number;
      TextView tvComprehensiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_today_statistics;
      TextView tvTodayStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStatistics == null) {
        break missingId;
      }

      // Reached only after all five TextViews were found; the root is passed twice, once as
      // rootView and once as clTodayStatistics.
      return new SeaweedItemEfficiencyTodayStatisticsBinding((ConstraintLayout) rootView,
          clTodayStatistics, tvBill, tvBillNumber, tvComprehensive, tvComprehensiveNumber,
          tvTodayStatistics);
    }
    // Turns the ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
