/*
 * Binds the views of the seaweed_item_hour_order_send layout to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each of the twelve child views by id in a fixed order and
 * builds the object only when every lookup has succeeded. The first id that finds nothing stops
 * the lookups and raises a NullPointerException that names that id, so a binding that is returned
 * never holds a null field.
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
import com.jalriria.jt.seaweed.order_schedule.widget.HourOrderSendBottomView;

public final class SeaweedItemHourOrderSendBinding implements ViewBinding {
  /**
   * The inflated root is kept private and handed out through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top element is some other type fails with a
   * ClassCastException, and only after all twelve children have been found.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LineChart chartJob;

  /**
   * Typed as the app's HourOrderSendBottomView, so the view with id cl_bottom_navigation in the
   * layout must be that class or a subclass, or the typed assignment in bind fails with a cast
   * error.
   */
  @NonNull public final HourOrderSendBottomView clBottomNavigation;

  @NonNull public final ConstraintLayout clJob;

  @NonNull public final TextView tvJobChoose;

  @NonNull public final TextView tvJobChooseNum;

  @NonNull public final TextView tvJobGather;

  @NonNull public final TextView tvJobGatherNum;

  @NonNull public final TextView tvJobRecheck;

  @NonNull public final TextView tvJobRecheckNum;

  @NonNull public final TextView tvJobTime;

  @NonNull public final TextView tvJobTimeNum;

  @NonNull public final TextView tvJobTitle;

  /**
   * Private so that every instance comes from bind, after each argument has been checked for null.
   * The argument order must match the call in bind, and with nine TextView parameters in a row, a
   * swapped pair would still compile.
   */
  private SeaweedItemHourOrderSendBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LineChart chartJob,
      @NonNull HourOrderSendBottomView clBottomNavigation,
      @NonNull ConstraintLayout clJob,
      @NonNull TextView tvJobChoose,
      @NonNull TextView tvJobChooseNum,
      @NonNull TextView tvJobGather,
      @NonNull TextView tvJobGatherNum,
      @NonNull TextView tvJobRecheck,
      @NonNull TextView tvJobRecheckNum,
      @NonNull TextView tvJobTime,
      @NonNull TextView tvJobTimeNum,
      @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.chartJob = chartJob;
    this.clBottomNavigation = clBottomNavigation;
    this.clJob = clJob;
    this.tvJobChoose = tvJobChoose;
    this.tvJobChooseNum = tvJobChooseNum;
    this.tvJobGather = tvJobGather;
    this.tvJobGatherNum = tvJobGatherNum;
    this.tvJobRecheck = tvJobRecheck;
    this.tvJobRecheckNum = tvJobRecheckNum;
    this.tvJobTime = tvJobTime;
    this.tvJobTimeNum = tvJobTimeNum;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root get no LayoutParams built from
   * a container type. Use the three-argument form when the view is going into a known container.
   */
  @NonNull public static SeaweedItemHourOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static SeaweedItemHourOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build LayoutParams of the parent's type.
    // Attaching is left false here and done by addView below, so inflate returns the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.seaweed_item_hour_order_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the layout's own tree either way.
    return bind(root);
  }

  @NonNull public static SeaweedItemHourOrderSendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart_job;
      // A null result means that no view under rootView carries this id.
      LineChart chartJob = ViewBindings.findChildViewById(rootView, id);
      if (chartJob == null) {
        break missingId;
      }

      id = R.id.cl_bottom_navigation;
      HourOrderSendBottomView clBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNavigation == null) {
        break missingId;
      }

      id = R.id.cl_job;
      ConstraintLayout clJob = ViewBindings.findChildViewById(rootView, id);
      if (clJob == null) {
        break missingId;
      }

      id = R.id.tv_job_choose;
      TextView tvJobChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvJobChoose == null) {
        break missingId;
      }

      id = R.id.tv_job_choose_num;
      TextView tvJobChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_job_gather;
      TextView tvJobGather = ViewBindings.findChildViewById(rootView, id);
      if (tvJobGather == null) {
        break missingId;
      }

      id = R.id.tv_job_gather_num;
      TextView tvJobGatherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobGatherNum == null) {
        break missingId;
      }

      id = R.id.tv_job_recheck;
      TextView tvJobRecheck = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRecheck == null) {
        break missingId;
      }

      id = R.id.tv_job_recheck_num;
      TextView tvJobRecheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRecheckNum == null) {
        break missingId;
      }

      id = R.id.tv_job_time;
      TextView tvJobTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tv_job_time_num;
      TextView tvJobTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      return new SeaweedItemHourOrderSendBinding((ConstraintLayout) rootView, chartJob,
          clBottomNavigation, clJob, tvJobChoose, tvJobChooseNum, tvJobGather, tvJobGatherNum,
          tvJobRecheck, tvJobRecheckNum, tvJobTime, tvJobTimeNum, tvJobTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view in lookup order. For example, if only tv_job_time is absent, ten lookups
    // succeed and the message ends in id/tv_job_time, because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
