/*
 * Binds the views of a ConstraintLayout-rooted layout to final fields: a BarChart, a
 * TouchFrameLayout and a title TextView. Both inflate overloads end in bind. bind resolves every
 * required id before it constructs the object, so no instance exists with a null field. A missing
 * view stops binding with a NullPointerException that names that view's resource id.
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

import com.github.mikephil.charting.charts.BarChart;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.TouchFrameLayout;

public final class SeaweedItemOrderScheduleUnSendoutStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final TouchFrameLayout layoutTouch;

  @NonNull
  public final TextView textTitle;

  private SeaweedItemOrderScheduleUnSendoutStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart chartBar, @NonNull TouchFrameLayout layoutTouch,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.chartBar = chartBar;
    this.layoutTouch = layoutTouch;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOrderScheduleUnSendoutStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOrderScheduleUnSendoutStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it. Attaching stays
    // false so the returned view is the layout root rather than the parent; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_item_order_schedule_un_sendout_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOrderScheduleUnSendoutStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart_bar;
      BarChart chartBar = ViewBindings.findChildViewById(rootView, id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.layout_touch;
      TouchFrameLayout layoutTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SeaweedItemOrderScheduleUnSendoutStatisticsBinding((ConstraintLayout) rootView,
          chartBar, layoutTouch, textTitle);
    }
    // id still holds the first id whose lookup returned null. For example, if chart_bar is found
    // but layout_touch is not, the message names layout_touch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
