/*
 * Gives typed access to a layout holding a pie chart and four text views. inflate builds the
 * layout and hands its root to bind, and bind can also take a view the caller already has. bind
 * looks each child up by id in a fixed order, then either returns an instance holding all five
 * views or throws naming the first id it could not find.
 */
package com.jalriria.jt.data.databinding;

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
import com.jalriria.jt.data.R;

public final class DataViewTypeDataOrderRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView tvLessThan1kg;

  @NonNull
  public final TextView tvLessThan2kg;

  @NonNull
  public final TextView tvLessThan3kg;

  @NonNull
  public final TextView tvOrderRateName;

  private DataViewTypeDataOrderRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart, @NonNull TextView tvLessThan1kg, @NonNull TextView tvLessThan2kg,
      @NonNull TextView tvLessThan3kg, @NonNull TextView tvOrderRateName) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvLessThan1kg = tvLessThan1kg;
    this.tvLessThan2kg = tvLessThan2kg;
    this.tvLessThan3kg = tvLessThan3kg;
    this.tvOrderRateName = tvOrderRateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewTypeDataOrderRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataOrderRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent turn the root's layout attributes into
    // LayoutParams, while the return value stays the layout root that bind needs; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.data_view_type_data_order_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataOrderRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_less_than_1kg;
      TextView tvLessThan1kg = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThan1kg == null) {
        break missingId;
      }

      id = R.id.tv_less_than_2kg;
      TextView tvLessThan2kg = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThan2kg == null) {
        break missingId;
      }

      id = R.id.tv_less_than_3kg;
      TextView tvLessThan3kg = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThan3kg == null) {
        break missingId;
      }

      id = R.id.tv_order_rate_name;
      TextView tvOrderRateName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRateName == null) {
        break missingId;
      }

      return new DataViewTypeDataOrderRateBinding((ConstraintLayout) rootView, chart, tvLessThan1kg,
          tvLessThan2kg, tvLessThan3kg, tvOrderRateName);
    }
    // If chart and tv_less_than_1kg are found but tv_less_than_2kg is absent, id still holds
    // R.id.tv_less_than_2kg here, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
