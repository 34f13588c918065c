/*
 * Holds typed references to the nineteen child views of one item layout whose root is a
 * ConstraintLayout: five nested ConstraintLayouts, twelve TextViews and two RoundTextViews.
 * Callers get an instance either from an inflate overload, which inflates the layout and passes
 * its root to bind, or by calling bind on a view they inflated themselves. bind checks each child
 * in the same order as the fields and stops at the first absent one, so a returned object has all
 * fields set and the error names exactly one missing id.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

public final class CasualItemLaborClockRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested containers such as this one are looked up the same way as the text views, so each needs
   * its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout clLaborRecordCard;

  @NonNull
  public final TextView tvLaborName;

  @NonNull
  public final TextView tvWorkerSex;

  @NonNull
  public final TextView tvWorkerNo;

  @NonNull
  public final TextView tvWorkerWs;

  @NonNull
  public final TextView tvClockStatus;

  @NonNull
  public final ConstraintLayout clFromClock;

  @NonNull
  public final TextView tvDateFromDate;

  @NonNull
  public final TextView tvDateFromTime;

  @NonNull
  public final ConstraintLayout clFromLoss;

  @NonNull
  public final ConstraintLayout clToClock;

  @NonNull
  public final TextView tvDateToDate;

  @NonNull
  public final TextView tvDateToTime;

  @NonNull
  public final TextView tvToAbnormal;

  @NonNull
  public final ConstraintLayout clToLoss;

  @NonNull
  public final TextView tvAttendanceTimeLong;

  @NonNull
  public final TextView tvClockTimeLong;

  /**
   * RoundTextView is a flyco roundview widget, not a platform class; bind assigns whatever view
   * carries this id to this type, so a plain TextView at rtv_bk fails with a ClassCastException
   * instead of the missing-id error.
   */
  @NonNull
  public final RoundTextView rtvBk;

  @NonNull
  public final RoundTextView rtvJk;

  /**
   * Parameters are positional and follow the lookup order in bind, so adding or removing a view
   * means changing the field, this list and the constructor call in bind together.
   */
  private CasualItemLaborClockRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLaborRecordCard, @NonNull TextView tvLaborName, @NonNull TextView tvWorkerSex, @NonNull TextView tvWorkerNo, @NonNull TextView tvWorkerWs, @NonNull TextView tvClockStatus, @NonNull ConstraintLayout clFromClock, @NonNull TextView tvDateFromDate, @NonNull TextView tvDateFromTime, @NonNull ConstraintLayout clFromLoss, @NonNull ConstraintLayout clToClock, @NonNull TextView tvDateToDate, @NonNull TextView tvDateToTime, @NonNull TextView tvToAbnormal, @NonNull ConstraintLayout clToLoss, @NonNull TextView tvAttendanceTimeLong, @NonNull TextView tvClockTimeLong, @NonNull RoundTextView rtvBk, @NonNull RoundTextView rtvJk) {
    this.rootView = rootView;
    this.clLaborRecordCard = clLaborRecordCard;
    this.tvLaborName = tvLaborName;
    this.tvWorkerSex = tvWorkerSex;
    this.tvWorkerNo = tvWorkerNo;
    this.tvWorkerWs = tvWorkerWs;
    this.tvClockStatus = tvClockStatus;
    this.clFromClock = clFromClock;
    this.tvDateFromDate = tvDateFromDate;
    this.tvDateFromTime = tvDateFromTime;
    this.clFromLoss = clFromLoss;
    this.clToClock = clToClock;
    this.tvDateToDate = tvDateToDate;
    this.tvDateToTime = tvDateToTime;
    this.tvToAbnormal = tvToAbnormal;
    this.clToLoss = clToLoss;
    this.tvAttendanceTimeLong = tvAttendanceTimeLong;
    this.tvClockTimeLong = tvClockTimeLong;
    this.rtvBk = rtvBk;
    this.rtvJk = rtvJk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemLaborClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemLaborClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root rather than the parent; the manual
    // addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.casual_item_labor_clock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemLaborClockRecordBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check jump straight to the error code below, with id set to the
    // id that failed; for example, if cl_from_loss is absent but the nine views before it exist,
    // the message names cl_from_loss and no later view is searched.
    missingId: {
      id = R.id.cl_labor_record_card;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when the root is not a ViewGroup, in which case this first lookup fails
      // and cl_labor_record_card is reported.
      ConstraintLayout clLaborRecordCard = ViewBindings.findChildViewById(rootView, id);
      if (clLaborRecordCard == null) {
        break missingId;
      }

      id = R.id.tv_labor_name;
      TextView tvLaborName = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborName == null) {
        break missingId;
      }

      id = R.id.tv_worker_sex;
      TextView tvWorkerSex = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerSex == null) {
        break missingId;
      }

      id = R.id.tv_worker_no;
      TextView tvWorkerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerNo == null) {
        break missingId;
      }

      id = R.id.tv_worker_ws;
      TextView tvWorkerWs = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerWs == null) {
        break missingId;
      }

      id = R.id.tv_clock_status;
      TextView tvClockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockStatus == null) {
        break missingId;
      }

      id = R.id.cl_from_clock;
      ConstraintLayout clFromClock = ViewBindings.findChildViewById(rootView, id);
      if (clFromClock == null) {
        break missingId;
      }

      id = R.id.tv_date_from_date;
      TextView tvDateFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFromDate == null) {
        break missingId;
      }

      id = R.id.tv_date_from_time;
      TextView tvDateFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFromTime == null) {
        break missingId;
      }

      id = R.id.cl_from_loss;
      ConstraintLayout clFromLoss = ViewBindings.findChildViewById(rootView, id);
      if (clFromLoss == null) {
        break missingId;
      }

      id = R.id.cl_to_clock;
      ConstraintLayout clToClock = ViewBindings.findChildViewById(rootView, id);
      if (clToClock == null) {
        break missingId;
      }

      id = R.id.tv_date_to_date;
      TextView tvDateToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateToDate == null) {
        break missingId;
      }

      id = R.id.tv_date_to_time;
      TextView tvDateToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateToTime == null) {
        break missingId;
      }

      id = R.id.tv_to_abnormal;
      TextView tvToAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvToAbnormal == null) {
        break missingId;
      }

      id = R.id.cl_to_loss;
      ConstraintLayout clToLoss = ViewBindings.findChildViewById(rootView, id);
      if (clToLoss == null) {
        break missingId;
      }

      id = R.id.tv_attendance_time_long;
      TextView tvAttendanceTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_clock_time_long;
      TextView tvClockTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeLong == null) {
        break missingId;
      }

      id = R.id.rtv_bk;
      RoundTextView rtvBk = ViewBindings.findChildViewById(rootView, id);
      if (rtvBk == null) {
        break missingId;
      }

      id = R.id.rtv_jk;
      RoundTextView rtvJk = ViewBindings.findChildViewById(rootView, id);
      if (rtvJk == null) {
        break missingId;
      }

      // The cast of the root assumes the layout's top element is a ConstraintLayout; any other
      // root type fails here, after all lookups have passed.
      return new CasualItemLaborClockRecordBinding((ConstraintLayout) rootView, clLaborRecordCard, tvLaborName, tvWorkerSex, tvWorkerNo, tvWorkerWs, tvClockStatus, clFromClock, tvDateFromDate, tvDateFromTime, clFromLoss, clToClock, tvDateToDate, tvDateToTime, tvToAbnormal, clToLoss, tvAttendanceTimeLong, tvClockTimeLong, rtvBk, rtvJk);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
