/*
 * Holds typed references to the views of the person-efficiency layout, which is rooted at a
 * ConstraintLayout. Its children include a LineChart, a BaseThreeItemSelect, a RecyclerView,
 * container layouts, many TextViews and three plain Views. Both inflate overloads produce the root
 * and hand it to bind, which also works on a tree that already exists. bind looks up each child in
 * a fixed order and records the current id so that a miss is reported by name. It builds the
 * instance only after every lookup succeeds.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.library_base.widget.BaseTitleView;

public final class SeaweedActivityPersonEfficiencyBinding implements ViewBinding {
  /**
   * Unlike the order-schedule bindings, this binding has no separate public field for the root;
   * the root is reachable only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartJob;

  @NonNull
  public final ConstraintLayout clJob;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clTodayStatistics;

  @NonNull
  public final BaseThreeItemSelect llItemSelect;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvComprehensiveNumber;

  @NonNull
  public final TextView tvJobChoose;

  @NonNull
  public final TextView tvJobChooseBtn;

  @NonNull
  public final TextView tvJobChooseNum;

  /**
   * Typed as View, not TextView, despite the tv prefix, so only View methods are available without
   * a cast; the same is true of tvJobLine2 and tvJobLine3.
   */
  @NonNull
  public final View tvJobLine1;

  @NonNull
  public final View tvJobLine2;

  @NonNull
  public final View tvJobLine3;

  @NonNull
  public final TextView tvJobRecheck;

  @NonNull
  public final TextView tvJobRecheckBtn;

  @NonNull
  public final TextView tvJobRecheckNum;

  @NonNull
  public final TextView tvJobShowAllBtn;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobTimeNum;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobWeigh;

  @NonNull
  public final TextView tvJobWeighBtn;

  @NonNull
  public final TextView tvJobWeighNum;

  @NonNull
  public final TextView tvTodayStatistics;

  private SeaweedActivityPersonEfficiencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartJob, @NonNull ConstraintLayout clJob, @NonNull BaseTitleView clTitle,
      @NonNull ConstraintLayout clTodayStatistics, @NonNull BaseThreeItemSelect llItemSelect,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvBill, @NonNull TextView tvBillNumber,
      @NonNull TextView tvComprehensive, @NonNull TextView tvComprehensiveNumber,
      @NonNull TextView tvJobChoose, @NonNull TextView tvJobChooseBtn,
      @NonNull TextView tvJobChooseNum, @NonNull View tvJobLine1, @NonNull View tvJobLine2,
      @NonNull View tvJobLine3, @NonNull TextView tvJobRecheck, @NonNull TextView tvJobRecheckBtn,
      @NonNull TextView tvJobRecheckNum, @NonNull TextView tvJobShowAllBtn,
      @NonNull TextView tvJobTime, @NonNull TextView tvJobTimeNum, @NonNull TextView tvJobTitle,
      @NonNull TextView tvJobWeigh, @NonNull TextView tvJobWeighBtn,
      @NonNull TextView tvJobWeighNum, @NonNull TextView tvTodayStatistics) {
    this.rootView = rootView;
    this.chartJob = chartJob;
    this.clJob = clJob;
    this.clTitle = clTitle;
    this.clTodayStatistics = clTodayStatistics;
    this.llItemSelect = llItemSelect;
    this.rvLayout = rvLayout;
    this.tvBill = tvBill;
    this.tvBillNumber = tvBillNumber;
    this.tvComprehensive = tvComprehensive;
    this.tvComprehensiveNumber = tvComprehensiveNumber;
    this.tvJobChoose = tvJobChoose;
    this.tvJobChooseBtn = tvJobChooseBtn;
    this.tvJobChooseNum = tvJobChooseNum;
    this.tvJobLine1 = tvJobLine1;
    this.tvJobLine2 = tvJobLine2;
    this.tvJobLine3 = tvJobLine3;
    this.tvJobRecheck = tvJobRecheck;
    this.tvJobRecheckBtn = tvJobRecheckBtn;
    this.tvJobRecheckNum = tvJobRecheckNum;
    this.tvJobShowAllBtn = tvJobShowAllBtn;
    this.tvJobTime = tvJobTime;
    this.tvJobTimeNum = tvJobTimeNum;
    this.tvJobTitle = tvJobTitle;
    this.tvJobWeigh = tvJobWeigh;
    this.tvJobWeighBtn = tvJobWeighBtn;
    this.tvJobWeighNum = tvJobWeighNum;
    this.tvTodayStatistics = tvTodayStatistics;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to ConstraintLayout, so callers get ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityPersonEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityPersonEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout these overloads inflate. bind itself does not check which layout
    // produced a tree; it checks only that the required ids exist below the root with compatible
    // types.
    View root = inflater.inflate(R.layout.seaweed_activity_person_efficiency, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch. When attachToParent is false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityPersonEfficiencyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be read
    // by the throw below.
    int id;
    missingId: {
      // chart_job is the first id tried, so if none of the ids exist under rootView, the message
      // names chart_job.
      id = R.id.chart_job;
      LineChart chartJob = ViewBindings.findChildViewById(rootView, id);
      if (chartJob == null) {
        break missingId;
      }

      id = R.id.cl_job;
      ConstraintLayout clJob = ViewBindings.findChildViewById(rootView, id);
      if (clJob == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_today_statistics;
      ConstraintLayout clTodayStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clTodayStatistics == null) {
        break missingId;
      }

      id = R.id.ll_item_select;
      BaseThreeItemSelect llItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (llItemSelect == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_bill_number;
      TextView tvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumber == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive_number;
      TextView tvComprehensiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_job_choose;
      TextView tvJobChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvJobChoose == null) {
        break missingId;
      }

      id = R.id.tv_job_choose_btn;
      TextView tvJobChooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobChooseBtn == null) {
        break missingId;
      }

      id = R.id.tv_job_choose_num;
      TextView tvJobChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_job_line1;
      // Assigned to View, so a view of any class with this id is accepted. For the TextView
      // fields, a view of another class with a matching id throws ClassCastException instead.
      View tvJobLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLine1 == null) {
        break missingId;
      }

      id = R.id.tv_job_line2;
      View tvJobLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLine2 == null) {
        break missingId;
      }

      id = R.id.tv_job_line3;
      View tvJobLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLine3 == null) {
        break missingId;
      }

      id = R.id.tv_job_recheck;
      TextView tvJobRecheck = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRecheck == null) {
        break missingId;
      }

      id = R.id.tv_job_recheck_btn;
      TextView tvJobRecheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRecheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_job_recheck_num;
      TextView tvJobRecheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRecheckNum == null) {
        break missingId;
      }

      id = R.id.tv_job_show_all_btn;
      TextView tvJobShowAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobShowAllBtn == null) {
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

      id = R.id.tv_job_weigh_btn;
      TextView tvJobWeighBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobWeighBtn == null) {
        break missingId;
      }

      id = R.id.tv_job_weigh_num;
      TextView tvJobWeighNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobWeighNum == null) {
        break missingId;
      }

      // Last lookup: if only tv_today_statistics is missing, every lookup above has already run
      // and succeeded, and the message names this id.
      id = R.id.tv_today_statistics;
      TextView tvTodayStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStatistics == null) {
        break missingId;
      }

      // This cast is the only type check on the root, and unlike the DrawerLayout bindings it
      // comes after all lookups. A root of another type passes every lookup and then throws
      // ClassCastException here.
      return new SeaweedActivityPersonEfficiencyBinding((ConstraintLayout) rootView, chartJob, clJob,
          clTitle, clTodayStatistics, llItemSelect, rvLayout, tvBill, tvBillNumber, tvComprehensive,
          tvComprehensiveNumber, tvJobChoose, tvJobChooseBtn, tvJobChooseNum, tvJobLine1,
          tvJobLine2, tvJobLine3, tvJobRecheck, tvJobRecheckBtn, tvJobRecheckNum, tvJobShowAllBtn,
          tvJobTime, tvJobTimeNum, tvJobTitle, tvJobWeigh, tvJobWeighBtn, tvJobWeighNum,
          tvTodayStatistics);
    }
    // getResourceName gives the qualified name of the id, so the message shows which layout entry
    // is absent. The name is computed only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any of these ids fails at inflate or bind, not later when one
    // of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
