/*
 * Binds the seaweed_item_operation_month_spend layout to a PieChart and four TextViews; the root
 * view serves both as the binding's root and as clMonthSpend. Both inflate overloads end in bind,
 * which finds each child by id and throws at the first absent one, so a returned instance always
 * has every field set.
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

public final class SeaweedItemOperationMonthSpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clMonthSpend;

  @NonNull
  public final TextView tvASku;

  @NonNull
  public final TextView tvBSku;

  @NonNull
  public final TextView tvCSku;

  @NonNull
  public final TextView tvMonthSpendTitle;

  private SeaweedItemOperationMonthSpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart, @NonNull ConstraintLayout clMonthSpend, @NonNull TextView tvASku,
      @NonNull TextView tvBSku, @NonNull TextView tvCSku, @NonNull TextView tvMonthSpendTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.clMonthSpend = clMonthSpend;
    this.tvASku = tvASku;
    this.tvBSku = tvBSku;
    this.tvCSku = tvCSku;
    this.tvMonthSpendTitle = tvMonthSpendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOperationMonthSpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOperationMonthSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. The optional parent
    // only supplies layout params, and addView below attaches it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.seaweed_item_operation_month_spend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOperationMonthSpendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root itself is used here, cast rather than looked up, so it can never be reported
      // missing and id still holds R.id.chart at this point. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout clMonthSpend = (ConstraintLayout) rootView;

      id = R.id.tv_a_sku;
      TextView tvASku = ViewBindings.findChildViewById(rootView, id);
      if (tvASku == null) {
        break missingId;
      }

      id = R.id.tv_b_sku;
      TextView tvBSku = ViewBindings.findChildViewById(rootView, id);
      if (tvBSku == null) {
        break missingId;
      }

      id = R.id.tv_c_sku;
      TextView tvCSku = ViewBindings.findChildViewById(rootView, id);
      if (tvCSku == null) {
        break missingId;
      }

      id = R.id.tv_month_spend_title;
      TextView tvMonthSpendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSpendTitle == null) {
        break missingId;
      }

      return new SeaweedItemOperationMonthSpendBinding((ConstraintLayout) rootView, chart,
          clMonthSpend, tvASku, tvBSku, tvCSku, tvMonthSpendTitle);
    }
    // Reached only through a break, with id set by the first lookup that returned null: tv_b_sku
    // if both it and tv_c_sku are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
