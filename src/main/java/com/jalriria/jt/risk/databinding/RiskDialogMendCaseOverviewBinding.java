/*
 * Gives typed, direct access to the twenty child views of the risk_dialog_mend_case_overview
 * layout under a FrameLayout root. These are one ImageView, one ProgressBar, sixteen TextViews (of
 * which tvType is a RoundTextView) and two plain Views. Either inflate overload inflates the
 * layout and passes its root to bind, the single place where ids are resolved. bind succeeds only
 * when all twenty ids are found, so an instance never holds a missing view; otherwise it throws
 * with the name of the first absent id.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.risk.R;

public final class RiskDialogMendCaseOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to FrameLayout, the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView textAreaFrom;

  @NonNull
  public final TextView textCreator;

  @NonNull
  public final TextView textDeadline;

  @NonNull
  public final TextView textExecutor;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textWarehouse;

  /**
   * area_from, creator, deadline, executor and warehouse each have both a text_ and a tv_ view,
   * while case_code, case_title, mended, total and type have only a tv_ view.
   */
  @NonNull
  public final TextView tvAreaFrom;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvMended;

  @NonNull
  public final TextView tvTotal;

  /**
   * Declared as RoundTextView, so the layout must use that class, or a subclass, at tv_type.
   */
  @NonNull
  public final RoundTextView tvType;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * The twenty view arguments are positional, and fifteen of them share the TextView type. A swap
   * in the call from bind compiles without error and binds the wrong views, so keep the parameter
   * order and that call in step.
   */
  private RiskDialogMendCaseOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbProgress, @NonNull TextView textAreaFrom,
      @NonNull TextView textCreator, @NonNull TextView textDeadline,
      @NonNull TextView textExecutor, @NonNull TextView textProgress,
      @NonNull TextView textWarehouse, @NonNull TextView tvAreaFrom, @NonNull TextView tvCaseCode,
      @NonNull TextView tvCaseTitle, @NonNull TextView tvCreator, @NonNull TextView tvDeadline,
      @NonNull TextView tvExecutor, @NonNull TextView tvMended, @NonNull TextView tvTotal,
      @NonNull RoundTextView tvType, @NonNull TextView tvWarehouse, @NonNull View viewBg1,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbProgress = pbProgress;
    this.textAreaFrom = textAreaFrom;
    this.textCreator = textCreator;
    this.textDeadline = textDeadline;
    this.textExecutor = textExecutor;
    this.textProgress = textProgress;
    this.textWarehouse = textWarehouse;
    this.tvAreaFrom = tvAreaFrom;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCreator = tvCreator;
    this.tvDeadline = tvDeadline;
    this.tvExecutor = tvExecutor;
    this.tvMended = tvMended;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.tvWarehouse = tvWarehouse;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskDialogMendCaseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root carries no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskDialogMendCaseOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so inflate returns the layout root itself. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.risk_dialog_mend_case_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskDialogMendCaseOverviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Twenty lookups run in alphabetical id order, from iv_close to view_bg_2. id is reassigned
    // before each one, so a break leaves it on the view that was not found, and later ids are not
    // searched. For example, if tv_deadline and view_bg_1 are both absent, only tv_deadline is
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.text_area_from;
      TextView textAreaFrom = ViewBindings.findChildViewById(rootView, id);
      if (textAreaFrom == null) {
        break missingId;
      }

      id = R.id.text_creator;
      TextView textCreator = ViewBindings.findChildViewById(rootView, id);
      if (textCreator == null) {
        break missingId;
      }

      id = R.id.text_deadline;
      TextView textDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textDeadline == null) {
        break missingId;
      }

      id = R.id.text_executor;
      TextView textExecutor = ViewBindings.findChildViewById(rootView, id);
      if (textExecutor == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_warehouse;
      TextView textWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_area_from;
      TextView tvAreaFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFrom == null) {
        break missingId;
      }

      id = R.id.tv_case_code;
      TextView tvCaseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCode == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_executor;
      TextView tvExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutor == null) {
        break missingId;
      }

      id = R.id.tv_mended;
      TextView tvMended = ViewBindings.findChildViewById(rootView, id);
      if (tvMended == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // A plain TextView at tv_type would fail the implicit cast here with a ClassCastException,
      // not with the missing-view exception below.
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so no argument is null.
      return new RiskDialogMendCaseOverviewBinding((FrameLayout) rootView, ivClose, pbProgress,
          textAreaFrom, textCreator, textDeadline, textExecutor, textProgress, textWarehouse,
          tvAreaFrom, tvCaseCode, tvCaseTitle, tvCreator, tvDeadline, tvExecutor, tvMended, tvTotal,
          tvType, tvWarehouse, viewBg1, viewBg2);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is the only failure signal; bind never returns a partially filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
