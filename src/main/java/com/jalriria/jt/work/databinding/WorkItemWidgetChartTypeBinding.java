/*
 * Inflates the work_item_widget_chart_type layout, or wraps an inflated one, and exposes its
 * ConstraintLayout root with two TextViews and two plain Views. The root also appears as clChart,
 * so clChart and getRoot() return the same object. Both inflate overloads end in bind, which
 * resolves the four children in order and throws naming the first missing one.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkItemWidgetChartTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final View vItemColor;

  @NonNull
  public final View vItemLine;

  private WorkItemWidgetChartTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChart, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemValue, @NonNull View vItemColor, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.clChart = clChart;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
    this.vItemColor = vItemColor;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemWidgetChartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemWidgetChartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot is false; the addView below attaches only
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.work_item_widget_chart_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemWidgetChartTypeBinding bind(@NonNull View rootView) {
    // The root view itself is the chart container.
    ConstraintLayout clChart = (ConstraintLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // clChart is taken by cast rather than id lookup, so it cannot be the missing view; only the
    // four children can break out here, e.g. a missing v_item_color skips v_item_line and is the
    // id named in the message.
    missingId: {
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.v_item_color;
      View vItemColor = ViewBindings.findChildViewById(rootView, id);
      if (vItemColor == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout already failed at the clChart cast before the
      // lookups, so this repeated cast cannot fail.
      return new WorkItemWidgetChartTypeBinding((ConstraintLayout) rootView, clChart, tvItemTitle,
          tvItemValue, vItemColor, vItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
