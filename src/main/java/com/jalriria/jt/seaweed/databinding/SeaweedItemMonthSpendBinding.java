/*
 * Binds the monthly spending item: a root ConstraintLayout with a pie chart and five text views
 * for the title, main business spending, other spending, period expense and income tax. inflate
 * builds the tree from the layout and delegates to bind, which may also be called on an existing
 * tree. bind resolves the six children in a fixed order and creates the binding only if every one
 * is found, so all public fields are non-null.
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
 * 当月支出
 *
 */
public final class SeaweedItemMonthSpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the root cast in bind rather than from a child
   * id.
   */
  @NonNull
  public final ConstraintLayout clMonthSpend;

  @NonNull
  public final PieChart pcMonthSpend;

  @NonNull
  public final TextView tvIncomeTax;

  @NonNull
  public final TextView tvMainBusinessSpend;

  @NonNull
  public final TextView tvMonthSpendTitle;

  @NonNull
  public final TextView tvOtherSpend;

  @NonNull
  public final TextView tvPeriodExpense;

  private SeaweedItemMonthSpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonthSpend, @NonNull PieChart pcMonthSpend,
      @NonNull TextView tvIncomeTax, @NonNull TextView tvMainBusinessSpend,
      @NonNull TextView tvMonthSpendTitle, @NonNull TextView tvOtherSpend,
      @NonNull TextView tvPeriodExpense) {
    this.rootView = rootView;
    this.clMonthSpend = clMonthSpend;
    this.pcMonthSpend = pcMonthSpend;
    this.tvIncomeTax = tvIncomeTax;
    this.tvMainBusinessSpend = tvMainBusinessSpend;
    this.tvMonthSpendTitle = tvMonthSpendTitle;
    this.tvOtherSpend = tvOtherSpend;
    this.tvPeriodExpense = tvPeriodExpense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemMonthSpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemMonthSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses the parent only for layout params. addView then does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seaweed_item_month_spend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemMonthSpendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout clMonthSpend = (ConstraintLayout) rootView;

      // The generic lookup returns whatever type the assignment asks for. A view with this id that
      // is not a PieChart therefore fails with ClassCastException at this assignment, not with the
      // missing-view message.
      id = R.id.pc_month_spend;
      PieChart pcMonthSpend = ViewBindings.findChildViewById(rootView, id);
      if (pcMonthSpend == null) {
        break missingId;
      }

      id = R.id.tv_income_tax;
      TextView tvIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTax == null) {
        break missingId;
      }

      id = R.id.tv_main_business_spend;
      TextView tvMainBusinessSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBusinessSpend == null) {
        break missingId;
      }

      id = R.id.tv_month_spend_title;
      TextView tvMonthSpendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSpendTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_spend;
      TextView tvOtherSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSpend == null) {
        break missingId;
      }

      id = R.id.tv_period_expense;
      TextView tvPeriodExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodExpense == null) {
        break missingId;
      }

      return new SeaweedItemMonthSpendBinding((ConstraintLayout) rootView, clMonthSpend,
          pcMonthSpend, tvIncomeTax, tvMainBusinessSpend, tvMonthSpendTitle, tvOtherSpend,
          tvPeriodExpense);
    }
    // id keeps the value of the lookup that broke out. For example, if tv_other_spend and
    // tv_period_expense are both absent, only R.id.tv_other_spend is reported, since the search
    // stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
