/*
 * Binds the today-statistics layout. Its views are looked up once, checked to be present, and kept
 * in public final fields, so callers can set texts and progress without repeated lookups. Both
 * inflate overloads create the root from R.layout.seaweed_item_today_statistics and pass it to
 * bind, which can also be used on a view inflated elsewhere. bind walks the required ids in a
 * fixed order and either returns a fully filled binding or throws, naming the first id it could
 * not find. No state is shared between instances, and each one holds references into a single view
 * tree.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.CustomProgressBar;

/**
 * 今日统计
 */
public final class SeaweedItemTodayStatisticsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind stores the same object here and in clTodayStatistics, so both
   * refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes it from rootView by a cast, so it is the root itself rather
   * than a child.
   */
  @NonNull
  public final ConstraintLayout clTodayStatistics;

  @NonNull
  public final ImageView ivGatherCompleteRate;

  @NonNull
  public final ImageView ivGatherCount;

  @NonNull
  public final ImageView ivOrderCount;

  @NonNull
  public final ImageView ivSendCount;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final CustomProgressBar pbRecheckCompleteRate;

  @NonNull
  public final CustomProgressBar pbSendCompleteRate;

  @NonNull
  public final TextView tvGatherCompleteRate;

  @NonNull
  public final TextView tvGatherCompleteRateNum;

  @NonNull
  public final TextView tvGatherCount;

  @NonNull
  public final TextView tvGatherCountNum;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountNum;

  @NonNull
  public final TextView tvRecheckComplete;

  @NonNull
  public final TextView tvRecheckCompleteNum;

  @NonNull
  public final TextView tvSendCompleted;

  @NonNull
  public final TextView tvSendCompletedNum;

  @NonNull
  public final TextView tvSendCountNum;

  @NonNull
  public final TextView tvShouldSend;

  @NonNull
  public final TextView tvTodayStatistics;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private SeaweedItemTodayStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTodayStatistics, @NonNull ImageView ivGatherCompleteRate,
      @NonNull ImageView ivGatherCount, @NonNull ImageView ivOrderCount,
      @NonNull ImageView ivSendCount, @NonNull View lineHorizontal,
      @NonNull View lineHorizontal2, @NonNull View lineVertical,
      @NonNull CustomProgressBar pbRecheckCompleteRate,
      @NonNull CustomProgressBar pbSendCompleteRate, @NonNull TextView tvGatherCompleteRate,
      @NonNull TextView tvGatherCompleteRateNum, @NonNull TextView tvGatherCount,
      @NonNull TextView tvGatherCountNum, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderCountNum, @NonNull TextView tvRecheckComplete,
      @NonNull TextView tvRecheckCompleteNum, @NonNull TextView tvSendCompleted,
      @NonNull TextView tvSendCompletedNum, @NonNull TextView tvSendCountNum,
      @NonNull TextView tvShouldSend, @NonNull TextView tvTodayStatistics) {
    this.rootView = rootView;
    this.clTodayStatistics = clTodayStatistics;
    this.ivGatherCompleteRate = ivGatherCompleteRate;
    this.ivGatherCount = ivGatherCount;
    this.ivOrderCount = ivOrderCount;
    this.ivSendCount = ivSendCount;
    this.lineHorizontal = lineHorizontal;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineVertical = lineVertical;
    this.pbRecheckCompleteRate = pbRecheckCompleteRate;
    this.pbSendCompleteRate = pbSendCompleteRate;
    this.tvGatherCompleteRate = tvGatherCompleteRate;
    this.tvGatherCompleteRateNum = tvGatherCompleteRateNum;
    this.tvGatherCount = tvGatherCount;
    this.tvGatherCountNum = tvGatherCountNum;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountNum = tvOrderCountNum;
    this.tvRecheckComplete = tvRecheckComplete;
    this.tvRecheckCompleteNum = tvRecheckCompleteNum;
    this.tvSendCompleted = tvSendCompleted;
    this.tvSendCompletedNum = tvSendCompletedNum;
    this.tvSendCountNum = tvSendCountNum;
    this.tvShouldSend = tvShouldSend;
    this.tvTodayStatistics = tvTodayStatistics;
  }

  /**
   * Returns the view passed to bind. After the no-parent inflate, this view is not attached
   * anywhere until the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static SeaweedItemTodayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static SeaweedItemTodayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while leaving the adding to the next step. The returned view is therefore the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.seaweed_item_today_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order. Success needs all of them, and the
   * order only decides which id is named when several are absent.
   */
  @NonNull
  public static SeaweedItemTodayStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clTodayStatistics = (ConstraintLayout) rootView;

      // Each step writes the id into id first and only then searches, so on break id still holds
      // the one that was not found. For example, if only iv_gather_count is absent, the first
      // lookup succeeds, the second sets id to R.id.iv_gather_count and breaks, and that name is
      // reported.
      id = R.id.iv_gather_complete_rate;
      ImageView ivGatherCompleteRate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGatherCompleteRate == null) {
        break missingId;
      }

      id = R.id.iv_gather_count;
      ImageView ivGatherCount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGatherCount == null) {
        break missingId;
      }

      id = R.id.iv_order_count;
      ImageView ivOrderCount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCount == null) {
        break missingId;
      }

      id = R.id.iv_send_count;
      ImageView ivSendCount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendCount == null) {
        break missingId;
      }

      // The three line views are kept as plain View, so no cast applies and any view type with
      // these ids is accepted.
      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_horizontal2;
      View lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      // The cast expects CustomProgressBar. A different view type under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.pb_recheck_complete_rate;
      CustomProgressBar pbRecheckCompleteRate = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbRecheckCompleteRate == null) {
        break missingId;
      }

      id = R.id.pb_send_complete_rate;
      CustomProgressBar pbSendCompleteRate = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSendCompleteRate == null) {
        break missingId;
      }

      id = R.id.tv_gather_complete_rate;
      TextView tvGatherCompleteRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGatherCompleteRate == null) {
        break missingId;
      }

      id = R.id.tv_gather_complete_rate_num;
      TextView tvGatherCompleteRateNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGatherCompleteRateNum == null) {
        break missingId;
      }

      id = R.id.tv_gather_count;
      TextView tvGatherCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGatherCount == null) {
        break missingId;
      }

      id = R.id.tv_gather_count_num;
      TextView tvGatherCountNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGatherCountNum == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_count_num;
      TextView tvOrderCountNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountNum == null) {
        break missingId;
      }

      id = R.id.tv_recheck_complete;
      TextView tvRecheckComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecheckComplete == null) {
        break missingId;
      }

      id = R.id.tv_recheck_complete_num;
      TextView tvRecheckCompleteNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecheckCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_send_completed;
      TextView tvSendCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendCompleted == null) {
        break missingId;
      }

      id = R.id.tv_send_completed_num;
      TextView tvSendCompletedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendCompletedNum == null) {
        break missingId;
      }

      id = R.id.tv_send_count_num;
      TextView tvSendCountNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendCountNum == null) {
        break missingId;
      }

      id = R.id.tv_should_send;
      TextView tvShouldSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouldSend == null) {
        break missingId;
      }

      id = R.id.tv_today_statistics;
      TextView tvTodayStatistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStatistics == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, which is what the non-null field
      // annotations rely on.
      return new SeaweedItemTodayStatisticsBinding((ConstraintLayout) rootView, clTodayStatistics,
          ivGatherCompleteRate, ivGatherCount, ivOrderCount, ivSendCount, lineHorizontal,
          lineHorizontal2, lineVertical, pbRecheckCompleteRate, pbSendCompleteRate,
          tvGatherCompleteRate, tvGatherCompleteRateNum, tvGatherCount, tvGatherCountNum,
          tvOrderCount, tvOrderCountNum, tvRecheckComplete, tvRecheckCompleteNum,
          tvSendCompleted, tvSendCompletedNum, tvSendCountNum, tvShouldSend, tvTodayStatistics);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown instead of returning null, so callers receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
