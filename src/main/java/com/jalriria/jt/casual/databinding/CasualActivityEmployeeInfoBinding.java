/*
 * Collects the views of the casual_activity_employee_info layout under a RelativeLayout root: an
 * edit field, a FlowTagLayout, two images, three LinearLayouts, two lists, a scroll view, four
 * texts and two included layouts. bind finds all sixteen children in a fixed order. It wraps
 * layout_info in a CasualViewDialogEmployeeBinding and layout_title in a
 * CasualLayoutToolbarBackActionWhiteBgBinding, and throws with the first absent id. The inflate
 * overloads only create the root and then pass it to bind. The result is a set of non-null
 * references for callers to use.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.widget.flowlayout.FlowTagLayout;

public final class CasualActivityEmployeeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final FlowTagLayout flChooseReason;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout layoutClockRecord;

  @NonNull
  public final LinearLayout layoutException;

  /**
   * A nested binding for the included layout_info view, not the view itself. Its inner views are
   * reached through this binding.
   */
  @NonNull
  public final CasualViewDialogEmployeeBinding layoutInfo;

  /**
   * A nested binding for the included title bar. Use layoutTitle.getRoot() when the bar's own view
   * is needed.
   */
  @NonNull
  public final CasualLayoutToolbarBackActionWhiteBgBinding layoutTitle;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RecyclerView rvCardBind;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final ScrollView svEmployeeInfo;

  @NonNull
  public final TextView textClockInfo;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textRecordTip;

  @NonNull
  public final TextView tvReport;

  /**
   * Seventeen positional parameters, with runs of the same type: two ImageViews, two RecyclerViews
   * and four TextViews. A mismatch between this order and the call in bind would still compile, so
   * keep the two in step.
   */
  private CasualActivityEmployeeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etOtherReason, @NonNull FlowTagLayout flChooseReason,
      @NonNull ImageView ivShow, @NonNull ImageView ivUpload,
      @NonNull LinearLayout layoutClockRecord, @NonNull LinearLayout layoutException,
      @NonNull CasualViewDialogEmployeeBinding layoutInfo,
      @NonNull CasualLayoutToolbarBackActionWhiteBgBinding layoutTitle,
      @NonNull LinearLayout llReport, @NonNull RecyclerView rvCardBind,
      @NonNull RecyclerView rvClock, @NonNull ScrollView svEmployeeInfo,
      @NonNull TextView textClockInfo, @NonNull TextView textInfo,
      @NonNull TextView textRecordTip, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.etOtherReason = etOtherReason;
    this.flChooseReason = flChooseReason;
    this.ivShow = ivShow;
    this.ivUpload = ivUpload;
    this.layoutClockRecord = layoutClockRecord;
    this.layoutException = layoutException;
    this.layoutInfo = layoutInfo;
    this.layoutTitle = layoutTitle;
    this.llReport = llReport;
    this.rvCardBind = rvCardBind;
    this.rvClock = rvClock;
    this.svEmployeeInfo = svEmployeeInfo;
    this.textClockInfo = textClockInfo;
    this.textInfo = textInfo;
    this.textRecordTip = textRecordTip;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is left detached and has no layout params taken from a parent.
   */
  @NonNull
  public static CasualActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root even when a
    // parent is given. bind needs that root, and the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.casual_activity_employee_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the RelativeLayout root of this layout. The final cast throws a
   * ClassCastException for any other view, after all lookups have passed.
   */
  @NonNull
  public static CasualActivityEmployeeInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_other_reason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.fl_choose_reason;
      FlowTagLayout flChooseReason = ViewBindings.findChildViewById(rootView, id);
      if (flChooseReason == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.layout_clock_record;
      LinearLayout layoutClockRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockRecord == null) {
        break missingId;
      }

      id = R.id.layout_exception;
      LinearLayout layoutException = ViewBindings.findChildViewById(rootView, id);
      if (layoutException == null) {
        break missingId;
      }

      id = R.id.layout_info;
      // layout_info is an included layout, so it is found as a plain View and then wrapped. A null
      // here reports layout_info. Problems inside it are left to
      // CasualViewDialogEmployeeBinding.bind.
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }
      CasualViewDialogEmployeeBinding binding_layoutInfo = CasualViewDialogEmployeeBinding.bind(layoutInfo);

      id = R.id.layout_title;
      // layout_title is reached only after layout_info has been found and bound. A missing
      // layout_title is therefore reported only when layout_info is present.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      CasualLayoutToolbarBackActionWhiteBgBinding binding_layoutTitle = CasualLayoutToolbarBackActionWhiteBgBinding.bind(layoutTitle);

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rv_card_bind;
      RecyclerView rvCardBind = ViewBindings.findChildViewById(rootView, id);
      if (rvCardBind == null) {
        break missingId;
      }

      id = R.id.rv_clock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

      id = R.id.sv_employee_info;
      ScrollView svEmployeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (svEmployeeInfo == null) {
        break missingId;
      }

      id = R.id.text_clock_info;
      TextView textClockInfo = ViewBindings.findChildViewById(rootView, id);
      if (textClockInfo == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_record_tip;
      TextView textRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (textRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new CasualActivityEmployeeInfoBinding((RelativeLayout) rootView, etOtherReason,
          flChooseReason, ivShow, ivUpload, layoutClockRecord, layoutException, binding_layoutInfo,
          binding_layoutTitle, llReport, rvCardBind, rvClock, svEmployeeInfo, textClockInfo,
          textInfo, textRecordTip, tvReport);
    }
    // If rv_clock and tv_report are both absent, the earlier check breaks first, so id holds
    // rv_clock and the message ends in id/rv_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
