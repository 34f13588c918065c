/*
 * Binds the seaweed_item_efficiency_hour_job layout, holding typed references to a LineChart, an
 * HourJobBottomView, a nested ConstraintLayout and nine TextViews. The inflate overloads create
 * the layout and route its root into bind. bind looks up each id in declaration order and
 * constructs the holder only when all twelve are found. On the first missing id it throws a
 * NullPointerException carrying that id's resource name, so callers never receive a partly filled
 * instance.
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
import com.jalriria.jt.seaweed.efficiency.widget.HourJobBottomView;

public final class SeaweedItemEfficiencyHourJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartJob;

  /**
   * Found under cl_bottom_navigation but typed as HourJobBottomView, so the view at that id must
   * be that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HourJobBottomView clBottomNavigation;

  /**
   * clJob is a nested ConstraintLayout, distinct from the rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clJob;

  @NonNull
  public final TextView tvJobChoose;

  @NonNull
  public final TextView tvJobChooseNum;

  @NonNull
  public final TextView tvJobRecheck;

  @NonNull
  public final TextView tvJobRecheckNum;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobTimeNum;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobWeigh;

  @NonNull
  public final TextView tvJobWeighNum;

  /**
   * Called only from bind, with every reference already checked against null.
   */
  private SeaweedItemEfficiencyHourJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartJob, @NonNull HourJobBottomView clBottomNavigation,
      @NonNull ConstraintLayout clJob, @NonNull TextView tvJobChoose,
      @NonNull TextView tvJobChooseNum, @NonNull TextView tvJobRecheck,
      @NonNull TextView tvJobRecheckNum, @NonNull TextView tvJobTime,
      @NonNull TextView tvJobTimeNum, @NonNull TextView tvJobTitle, @NonNull TextView tvJobWeigh,
      @NonNull TextView tvJobWeighNum) {
    this.rootView = rootView;
    this.chartJob = chartJob;
    this.clBottomNavigation = clBottomNavigation;
    this.clJob = clJob;
    this.tvJobChoose = tvJobChoose;
    this.tvJobChooseNum = tvJobChooseNum;
    this.tvJobRecheck = tvJobRecheck;
    this.tvJobRecheckNum = tvJobRecheckNum;
    this.tvJobTime = tvJobTime;
    this.tvJobTimeNum = tvJobTimeNum;
    this.tvJobTitle = tvJobTitle;
    this.tvJobWeigh = tvJobWeigh;
    this.tvJobWeighNum = tvJobWeighNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SeaweedItemEfficiencyHourJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: no container LayoutParams and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemEfficiencyHourJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.seaweed_item_efficiency_hour_job, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SeaweedItemEfficiencyHourJobBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If chart_job is found but cl_bottom_navigation is not, the break leaves id as
    // R.id.cl_bottom_navigation and the ten remaining lookups are skipped.
    missingId: {
      id = R.id.chart_job;
      // Searches rootView's descendants only, not rootView itself.
      LineChart chartJob = ViewBindings.findChildViewById(rootView, id);
      if (chartJob == null) {
        break missingId;
      }

      id = R.id.cl_bottom_navigation;
      HourJobBottomView clBottomNavigation = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_job_weigh;
      TextView tvJobWeigh = ViewBindings.findChildViewById(rootView, id);
      if (tvJobWeigh == null) {
        break missingId;
      }

      id = R.id.tv_job_weigh_num;
      TextView tvJobWeighNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobWeighNum == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new SeaweedItemEfficiencyHourJobBinding((ConstraintLayout) rootView, chartJob,
          clBottomNavigation, clJob, tvJobChoose, tvJobChooseNum, tvJobRecheck, tvJobRecheckNum,
          tvJobTime, tvJobTimeNum, tvJobTitle, tvJobWeigh, tvJobWeighNum);
    }
    // Resolves the id to its package:type/entry name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for every missing view, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
