/*
 * Binds the one-year profit analysis item: a root ConstraintLayout with a line chart, a nested
 * ConstraintLayout, a OneYearProfitNavigationView and four text views. inflate builds the tree
 * from the layout resource and passes it to bind, and bind can also be used on an existing tree.
 * bind finds the seven children by id in a fixed order and constructs the binding only when all
 * seven exist. The root is reached only through getRoot(), not through a named field.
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

import com.github.mikephil.charting.charts.LineChart;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.profit_analysis.widget.OneYearProfitNavigationView;

public final class SeaweedItemOneYearProfitAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clJob;

  /**
   * Typed as OneYearProfitNavigationView, so the view with id cl_top_navigation must be that class
   * or a subclass. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final OneYearProfitNavigationView clTopNavigation;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateNum;

  private SeaweedItemOneYearProfitAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull ConstraintLayout clJob,
      @NonNull OneYearProfitNavigationView clTopNavigation, @NonNull TextView tvData,
      @NonNull TextView tvDataNum, @NonNull TextView tvDate, @NonNull TextView tvDateNum) {
    this.rootView = rootView;
    this.chart = chart;
    this.clJob = clJob;
    this.clTopNavigation = clTopNavigation;
    this.tvData = tvData;
    this.tvDataNum = tvDataNum;
    this.tvDate = tvDate;
    this.tvDateNum = tvDateNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOneYearProfitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOneYearProfitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView below. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seaweed_item_one_year_profit_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOneYearProfitAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root is not cast until the constructor call, so a root of the wrong type throws
      // ClassCastException only after all seven lookups succeed.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Looked up by id under the root rather than taken from the root itself.
      id = R.id.cl_job;
      ConstraintLayout clJob = ViewBindings.findChildViewById(rootView, id);
      if (clJob == null) {
        break missingId;
      }

      id = R.id.cl_top_navigation;
      OneYearProfitNavigationView clTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clTopNavigation == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_num;
      TextView tvDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_num;
      TextView tvDateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNum == null) {
        break missingId;
      }

      return new SeaweedItemOneYearProfitAnalysisBinding((ConstraintLayout) rootView, chart, clJob,
          clTopNavigation, tvData, tvDataNum, tvDate, tvDateNum);
    }
    // Because id is updated before each lookup, a missing tv_date (after tv_data and tv_data_num
    // were found) gives a message naming R.id.tv_date, and tv_date_num is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
