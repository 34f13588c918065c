/*
 * Binds the monthly income item: a root ConstraintLayout with a pie chart and three text views for
 * the title, main business income and other income. inflate creates the tree from the layout and
 * passes it to bind, and bind can also be used alone on an existing tree. Children are resolved by
 * id in a set order, and the binding is built only after all four are found, so its fields are
 * never null.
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

import com.github.mikephil.charting.charts.PieChart;
import com.jalriria.jt.seaweed.R;

/**
 * 当月收入
 *
 */
public final class SeaweedItemMonthIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot(); bind takes it from the cast root, not from
   * a child id.
   */
  @NonNull
  public final ConstraintLayout clMonthIncome;

  @NonNull
  public final PieChart pcMonthIncome;

  @NonNull
  public final TextView tvMainBusinessIncome;

  @NonNull
  public final TextView tvMonthIncomeTitle;

  @NonNull
  public final TextView tvOtherIncome;

  private SeaweedItemMonthIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonthIncome, @NonNull PieChart pcMonthIncome,
      @NonNull TextView tvMainBusinessIncome, @NonNull TextView tvMonthIncomeTitle,
      @NonNull TextView tvOtherIncome) {
    this.rootView = rootView;
    this.clMonthIncome = clMonthIncome;
    this.pcMonthIncome = pcMonthIncome;
    this.tvMainBusinessIncome = tvMainBusinessIncome;
    this.tvMonthIncomeTitle = tvMonthIncomeTitle;
    this.tvOtherIncome = tvOtherIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the parent only supplies layout
    // params. The root is added by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_item_month_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemMonthIncomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout clMonthIncome = (ConstraintLayout) rootView;

      id = R.id.pc_month_income;
      PieChart pcMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (pcMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_main_business_income;
      TextView tvMainBusinessIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBusinessIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_income_title;
      TextView tvMonthIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_income;
      TextView tvOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherIncome == null) {
        break missingId;
      }

      return new SeaweedItemMonthIncomeBinding((ConstraintLayout) rootView, clMonthIncome,
          pcMonthIncome, tvMainBusinessIncome, tvMonthIncomeTitle, tvOtherIncome);
    }
    // id holds whichever lookup broke out of the block. If the pie chart is present but
    // tv_main_business_income is absent, the message names that id, and the two later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
