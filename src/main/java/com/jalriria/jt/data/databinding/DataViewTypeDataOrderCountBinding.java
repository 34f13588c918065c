/*
 * Binds the data_view_type_data_order_count layout to a LineChart, an OrderCountBottomView, a
 * ConstraintLayout and nine TextViews under a ConstraintLayout root. Either inflate overload
 * builds the tree and passes it to bind, which may also receive an existing tree. bind resolves
 * all twelve children in a fixed order and returns an instance only when each was found; otherwise
 * it throws a NullPointerException naming the first absent id. The instance keeps only references;
 * filling the chart and the texts is left to callers.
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

import com.github.mikephil.charting.charts.LineChart;
import com.jalriria.jt.data.R;
import com.jalriria.jt.data.widget.OrderCountBottomView;

public final class DataViewTypeDataOrderCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartJob;

  /**
   * Typed as OrderCountBottomView, so the view at cl_bottom_navigation must be that class or a
   * subclass; a different type there makes bind throw ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final OrderCountBottomView clBottomNavigation;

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
   * Private so that only bind, after its null checks, creates instances.
   */
  private DataViewTypeDataOrderCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartJob, @NonNull OrderCountBottomView clBottomNavigation,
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
    return rootView;
  }

  @NonNull
  public static DataViewTypeDataOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is detached and its root layout
    // parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_view_type_data_order_count, parent, false);
    // A true attachToParent with a null parent throws here, before any child lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataOrderCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id left at that view. For example, with tv_job_time
    // missing, seven lookups succeed and the message ends in id/tv_job_time.
    missingId: {
      id = R.id.chart_job;
      LineChart chartJob = ViewBindings.findChildViewById(rootView, id);
      if (chartJob == null) {
        break missingId;
      }

      id = R.id.cl_bottom_navigation;
      OrderCountBottomView clBottomNavigation = ViewBindings.findChildViewById(rootView, id);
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

      return new DataViewTypeDataOrderCountBinding((ConstraintLayout) rootView, chartJob,
          clBottomNavigation, clJob, tvJobChoose, tvJobChooseNum, tvJobRecheck, tvJobRecheckNum,
          tvJobTime, tvJobTimeNum, tvJobTitle, tvJobWeigh, tvJobWeighNum);
    }
    // The id is turned into its package:type/entry name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
