/*
 * Binds the views of the corner_activity_leave_apply layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up nineteen child views by id in a fixed order and passes them to the
 * private constructor. Binding is all or nothing: the first id with no matching view stops the
 * lookups and throws a NullPointerException naming that id, so a returned binding never holds a
 * null field.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

public final class CornerActivityLeaveApplyBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot; every public field is a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clLeaveType;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final ConstraintLayout clTimes;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoOutReason;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeBalance;

  @NonNull
  public final TextView tvTimes;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the
   * constructor does no checks and just stores the references.
   */
  private CornerActivityLeaveApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clEndTime,
      @NonNull ConstraintLayout clLeaveType, @NonNull ConstraintLayout clStartDate,
      @NonNull ConstraintLayout clStartTime, @NonNull ConstraintLayout clSubmit,
      @NonNull ConstraintLayout clTimes, @NonNull BaseTitleView clTitle, @NonNull EditText etReason,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvGoOutReason,
      @NonNull TextView tvLeaveType, @NonNull TextView tvName, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubmit, @NonNull TextView tvTimeBalance,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.clEndDate = clEndDate;
    this.clEndTime = clEndTime;
    this.clLeaveType = clLeaveType;
    this.clStartDate = clStartDate;
    this.clStartTime = clStartTime;
    this.clSubmit = clSubmit;
    this.clTimes = clTimes;
    this.clTitle = clTitle;
    this.etReason = etReason;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvGoOutReason = tvGoOutReason;
    this.tvLeaveType = tvLeaveType;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTimeBalance = tvTimeBalance;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller has to place it.
   */
  @NonNull
  public static CornerActivityLeaveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; when false, parent may be null.
   */
  @NonNull
  public static CornerActivityLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, because LayoutInflater
    // returns the parent instead of the layout root when it attaches, and bind needs the layout's
    // own root; parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.corner_activity_leave_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate.
   */
  @NonNull
  public static CornerActivityLeaveApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block, skipping the constructor call and landing
    // on the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.cl_end_date;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no descendant has the id.
      ConstraintLayout clEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clEndDate == null) {
        break missingId;
      }

      id = R.id.cl_end_time;
      ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clEndTime == null) {
        break missingId;
      }

      id = R.id.cl_leave_type;
      ConstraintLayout clLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (clLeaveType == null) {
        break missingId;
      }

      id = R.id.cl_start_date;
      ConstraintLayout clStartDate = ViewBindings.findChildViewById(rootView, id);
      if (clStartDate == null) {
        break missingId;
      }

      id = R.id.cl_start_time;
      ConstraintLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clStartTime == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.cl_times;
      ConstraintLayout clTimes = ViewBindings.findChildViewById(rootView, id);
      if (clTimes == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_go_out_reason;
      TextView tvGoOutReason = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOutReason == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_balance;
      TextView tvTimeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBalance == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CornerActivityLeaveApplyBinding((ConstraintLayout) rootView, clEndDate, clEndTime,
          clLeaveType, clStartDate, clStartTime, clSubmit, clTimes, clTitle, etReason, tvEndDate,
          tvEndTime, tvGoOutReason, tvLeaveType, tvName, tvStartDate, tvStartTime, tvSubmit,
          tvTimeBalance, tvTimes);
    }
    // Example: if every view before tv_name is found but tv_name is absent, id equals R.id.tv_name
    // when the break fires. getResourceName turns it into a name of the form package:id/tv_name,
    // and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
