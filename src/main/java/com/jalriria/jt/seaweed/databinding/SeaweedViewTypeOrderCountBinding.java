/*
 * Holds typed references to the seaweed_view_type_order_count layout: a ConstraintLayout root with
 * one LineChart and three text views. inflate creates the layout and passes the root to bind. bind
 * finds each child by id and fails with an exception that names the first id it cannot find.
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

public final class SeaweedViewTypeOrderCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chart view from the MPAndroidChart library; if the view with id chart_order_count is some
   * other type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart chartOrderCount;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvJobTitle;

  private SeaweedViewTypeOrderCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartOrderCount, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.chartOrderCount = chartOrderCount;
    this.tvCurrentDay = tvCurrentDay;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedViewTypeOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedViewTypeOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so root is the layout itself and bind gets it. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.seaweed_view_type_order_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedViewTypeOrderCountBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up and leaves the block on null, so after the
    // block id names the missing view. The checks run chart first, then day, month and title.
    missingId: {
      id = R.id.chart_order_count;
      LineChart chartOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // Only reached once all four views were found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new SeaweedViewTypeOrderCountBinding((ConstraintLayout) rootView, chartOrderCount,
          tvCurrentDay, tvCurrentMonth, tvJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException with the resource name. For example, a
    // layout without tv_current_month ends here after the chart and day lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
