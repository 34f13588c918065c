/*
 * Holds typed references to the views of the casual_dialog_labor_clock_record_date_picker layout,
 * so callers need not look up ids again and again. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child in a fixed order and passes them all to
 * the private constructor. If any lookup finds nothing, binding stops with a NullPointerException
 * naming the id, so a returned binding never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.jalriria.jt.casual.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jalriria.jt.casual.R;

public final class CasualDialogLaborClockRecordDatePickerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached through getRoot, while the child
   * views below are public final fields for direct use.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDateChoose;

  @NonNull
  public final CalendarLayout clockLaborCalendarLayout;

  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llCalender;

  @NonNull
  public final ConstraintLayout llDateResult;

  @NonNull
  public final ConstraintLayout llEndTime;

  @NonNull
  public final ConstraintLayout llStartTime;

  /**
   * Two RoundTextView options told apart only by the suffixes 0 and 1; what each one means is
   * decided by the code that uses this binding.
   */
  @NonNull
  public final RoundTextView rtvDateType0;

  @NonNull
  public final RoundTextView rtvDateType1;

  @NonNull
  public final TextView tvClockFromTitle;

  @NonNull
  public final TextView tvClockFromValue;

  @NonNull
  public final TextView tvClockToTitle;

  @NonNull
  public final TextView tvClockToValue;

  /**
   * Typed as ImageView even though the name begins with tv; the type comes from the layout, so
   * treat this view as an image, not as text, as with tvDatePrevious.
   */
  @NonNull
  public final ImageView tvDateNext;

  @NonNull
  public final ImageView tvDatePrevious;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final RoundTextView tvTrue;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor stores each view as given and checks nothing itself.
   */
  private CasualDialogLaborClockRecordDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateChoose, @NonNull CalendarLayout clockLaborCalendarLayout,
      @NonNull CalendarView cvCalendar, @NonNull ImageView ivDialogClose,
      @NonNull ConstraintLayout llBottom, @NonNull ConstraintLayout llCalender,
      @NonNull ConstraintLayout llDateResult, @NonNull ConstraintLayout llEndTime,
      @NonNull ConstraintLayout llStartTime, @NonNull RoundTextView rtvDateType0,
      @NonNull RoundTextView rtvDateType1, @NonNull TextView tvClockFromTitle,
      @NonNull TextView tvClockFromValue, @NonNull TextView tvClockToTitle,
      @NonNull TextView tvClockToValue, @NonNull ImageView tvDateNext,
      @NonNull ImageView tvDatePrevious, @NonNull TextView tvDateValue,
      @NonNull TextView tvEndTimeTitle, @NonNull TextView tvEndTimeValue, @NonNull TextView tvMid,
      @NonNull RoundTextView tvReset, @NonNull TextView tvStartTimeTitle,
      @NonNull TextView tvStartTimeValue, @NonNull RoundTextView tvTrue) {
    // Plain assignments; their order carries no meaning, unlike the lookup order in bind.
    this.rootView = rootView;
    this.clDateChoose = clDateChoose;
    this.clockLaborCalendarLayout = clockLaborCalendarLayout;
    this.cvCalendar = cvCalendar;
    this.ivDialogClose = ivDialogClose;
    this.llBottom = llBottom;
    this.llCalender = llCalender;
    this.llDateResult = llDateResult;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.rtvDateType0 = rtvDateType0;
    this.rtvDateType1 = rtvDateType1;
    this.tvClockFromTitle = tvClockFromTitle;
    this.tvClockFromValue = tvClockFromValue;
    this.tvClockToTitle = tvClockToTitle;
    this.tvClockToValue = tvClockToValue;
    this.tvDateNext = tvDateNext;
    this.tvDatePrevious = tvDatePrevious;
    this.tvDateValue = tvDateValue;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvMid = tvMid;
    this.tvReset = tvReset;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvTrue = tvTrue;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowing the View return type of
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build the root's layout params from, so the
   * root's parent-dependent layout attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static CasualDialogLaborClockRecordDatePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualDialogLaborClockRecordDatePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout root itself
    // rather than parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.casual_dialog_labor_clock_record_date_picker, parent,
        false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, but rootView must be the root of this
   * layout's content, since the lookups and the final cast depend on it.
   */
  @NonNull
  public static CasualDialogLaborClockRecordDatePickerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failed id; on success the method returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is
      // reported; for example, if both ll_bottom and tv_true are absent, the message names
      // ll_bottom.
      id = R.id.cl_date_choose;
      // findChildViewById returns its result typed to the variable, so a view that has this id but
      // a different class fails with ClassCastException at the assignment, not at the null check.
      ConstraintLayout clDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (clDateChoose == null) {
        break missingId;
      }

      id = R.id.clock_labor_calendarLayout;
      CalendarLayout clockLaborCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLaborCalendarLayout == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      CalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_calender;
      ConstraintLayout llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.ll_date_result;
      ConstraintLayout llDateResult = ViewBindings.findChildViewById(rootView, id);
      if (llDateResult == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      ConstraintLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      ConstraintLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rtv_date_type_0;
      RoundTextView rtvDateType0 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDateType0 == null) {
        break missingId;
      }

      id = R.id.rtv_date_type_1;
      RoundTextView rtvDateType1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDateType1 == null) {
        break missingId;
      }

      id = R.id.tv_clock_from_title;
      TextView tvClockFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_from_value;
      TextView tvClockFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClockFromValue == null) {
        break missingId;
      }

      id = R.id.tv_clock_to_title;
      TextView tvClockToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockToTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_to_value;
      TextView tvClockToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClockToValue == null) {
        break missingId;
      }

      id = R.id.tv_date_next;
      ImageView tvDateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNext == null) {
        break missingId;
      }

      id = R.id.tv_date_previous;
      ImageView tvDatePrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePrevious == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_end_time_title;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time_value;
      TextView tvEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      RoundTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time_value;
      TextView tvStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_true;
      RoundTextView tvTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new CasualDialogLaborClockRecordDatePickerBinding((ConstraintLayout) rootView,
          clDateChoose, clockLaborCalendarLayout, cvCalendar, ivDialogClose, llBottom, llCalender,
          llDateResult, llEndTime, llStartTime, rtvDateType0, rtvDateType1, tvClockFromTitle,
          tvClockFromValue, tvClockToTitle, tvClockToValue, tvDateNext, tvDatePrevious, tvDateValue,
          tvEndTimeTitle, tvEndTimeValue, tvMid, tvReset, tvStartTimeTitle, tvStartTimeValue,
          tvTrue);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // tv_true gives a message ending in id/tv_true, which points back to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown instead of returning a partial binding, which keeps the @NonNull
    // contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
