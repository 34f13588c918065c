/*
 * Binds a FrameLayout-rooted layout holding eighteen required child views: LinearLayout and
 * ConstraintLayout containers, RecyclerViews, plain and RoundTextView text views, image views and
 * a plain divider view. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves every child by id in alphabetical order of the field names and builds the
 * instance only when all eighteen are present. The first absent id aborts the whole bind with a
 * NullPointerException carrying that id's resource name, so a partly bound instance never exists.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

public final class CasualWidgetClockingStatisticsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout, so inflating or binding a
   * tree with a different root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and is non-null, since bind
   * refuses to construct when any of them is missing.
   */
  @NonNull
  public final LinearLayout dailyStatusContainer;

  @NonNull
  public final ConstraintLayout dayContainer;

  @NonNull
  public final ImageView ivDailyStatus;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ConstraintLayout monthContainer;

  @NonNull
  public final RecyclerView rvDayDetail;

  @NonNull
  public final RecyclerView rvDayTitle;

  @NonNull
  public final RecyclerView rvMonthDetail;

  @NonNull
  public final RecyclerView rvMonthTitle;

  @NonNull
  public final RecyclerView rvWeekTitle;

  @NonNull
  public final TextView tvDailyStatus;

  /**
   * tvDay and tvMonth are declared as RoundTextView, so the views with those ids must be that
   * class or a subclass; a plain TextView there fails the implicit cast at the assignment in bind.
   */
  @NonNull
  public final RoundTextView tvDay;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final RoundTextView tvMonth;

  @NonNull
  public final TextView tvSubDayTitle;

  @NonNull
  public final TextView tvSubMonthTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance; it receives views already checked for
   * null.
   */
  private CasualWidgetClockingStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dailyStatusContainer, @NonNull ConstraintLayout dayContainer,
      @NonNull ImageView ivDailyStatus, @NonNull View line, @NonNull ImageView loadingView,
      @NonNull ConstraintLayout monthContainer, @NonNull RecyclerView rvDayDetail,
      @NonNull RecyclerView rvDayTitle, @NonNull RecyclerView rvMonthDetail,
      @NonNull RecyclerView rvMonthTitle, @NonNull RecyclerView rvWeekTitle,
      @NonNull TextView tvDailyStatus, @NonNull RoundTextView tvDay, @NonNull TextView tvDetail,
      @NonNull RoundTextView tvMonth, @NonNull TextView tvSubDayTitle,
      @NonNull TextView tvSubMonthTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dailyStatusContainer = dailyStatusContainer;
    this.dayContainer = dayContainer;
    this.ivDailyStatus = ivDailyStatus;
    this.line = line;
    this.loadingView = loadingView;
    this.monthContainer = monthContainer;
    this.rvDayDetail = rvDayDetail;
    this.rvDayTitle = rvDayTitle;
    this.rvMonthDetail = rvMonthDetail;
    this.rvMonthTitle = rvMonthTitle;
    this.rvWeekTitle = rvWeekTitle;
    this.tvDailyStatus = tvDailyStatus;
    this.tvDay = tvDay;
    this.tvDetail = tvDetail;
    this.tvMonth = tvMonth;
    this.tvSubDayTitle = tvSubDayTitle;
    this.tvSubMonthTitle = tvSubMonthTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualWidgetClockingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualWidgetClockingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root instead of the parent; a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.casual_widget_clocking_statistics, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; the view is added after
      // inflation, at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualWidgetClockingStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first absent
    // view. For example, if every view through rv_week_title is found but tv_daily_status is not,
    // the block exits with id equal to R.id.tv_daily_status and the later views are never
    // searched.
    missingId: {
      id = R.id.daily_status_container;
      LinearLayout dailyStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusContainer == null) {
        break missingId;
      }

      id = R.id.day_container;
      ConstraintLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.iv_daily_status;
      ImageView ivDailyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyStatus == null) {
        break missingId;
      }

      // line is typed as plain View, so any widget with this id satisfies the check; only its
      // presence matters.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.month_container;
      ConstraintLayout monthContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      id = R.id.rv_day_detail;
      RecyclerView rvDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDayDetail == null) {
        break missingId;
      }

      id = R.id.rv_day_title;
      RecyclerView rvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvDayTitle == null) {
        break missingId;
      }

      id = R.id.rv_month_detail;
      RecyclerView rvMonthDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthDetail == null) {
        break missingId;
      }

      id = R.id.rv_month_title;
      RecyclerView rvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthTitle == null) {
        break missingId;
      }

      id = R.id.rv_week_title;
      RecyclerView rvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_status;
      TextView tvDailyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyStatus == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RoundTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_month;
      RoundTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_sub_day_title;
      TextView tvSubDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_month_title;
      TextView tvSubMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; views are passed in the same order as the
      // constructor's parameters.
      return new CasualWidgetClockingStatisticsBinding((FrameLayout) rootView,
          dailyStatusContainer, dayContainer, ivDailyStatus, line, loadingView, monthContainer,
          rvDayDetail, rvDayTitle, rvMonthDetail, rvMonthTitle, rvWeekTitle, tvDailyStatus, tvDay,
          tvDetail, tvMonth, tvSubDayTitle, tvSubMonthTitle, tvTitle);
    }
    // Only a break reaches here; getResourceName converts the stored int id to its
    // package:type/name text, which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
