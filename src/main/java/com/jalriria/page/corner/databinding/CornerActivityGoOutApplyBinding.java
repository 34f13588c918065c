/*
 * Inflates the corner_activity_go_out_apply layout, or accepts an already inflated copy, and keeps
 * its root and 12 child views in final fields. The one-argument inflate delegates to the
 * three-argument form, which inflates and then calls bind. bind looks the views up by ID in field
 * order and returns an instance only when all are present, otherwise it throws. The views are an
 * EditText and a BaseTitleView alongside TextViews and nested ConstraintLayouts, all exposed as
 * public final references with no other state.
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

public final class CornerActivityGoOutApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEndTime;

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
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoOutReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimes;

  private CornerActivityGoOutApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEndTime, @NonNull ConstraintLayout clStartTime,
      @NonNull ConstraintLayout clSubmit, @NonNull ConstraintLayout clTimes,
      @NonNull BaseTitleView clTitle, @NonNull EditText etReason, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoOutReason, @NonNull TextView tvName, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.clSubmit = clSubmit;
    this.clTimes = clTimes;
    this.clTitle = clTitle;
    this.etReason = etReason;
    this.tvEndTime = tvEndTime;
    this.tvGoOutReason = tvGoOutReason;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityGoOutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityGoOutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a given parent is used
    // only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.corner_activity_go_out_apply, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerActivityGoOutApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so the failure path below reports the exact view that was
      // absent.
      id = R.id.cl_end_time;
      ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clEndTime == null) {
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
      // The found view must actually be a BaseTitleView; because the generic return is unchecked,
      // a view of another class throws ClassCastException on this assignment.
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Requires the top-level view to be a ConstraintLayout; otherwise the cast throws even
      // though all twelve children were found.
      return new CornerActivityGoOutApplyBinding((ConstraintLayout) rootView, clEndTime,
          clStartTime, clSubmit, clTimes, clTitle, etReason, tvEndTime, tvGoOutReason, tvName,
          tvStartTime, tvSubmit, tvTimes);
    }
    // With several views missing, only the first in lookup order is named; for example,
    // cl_end_time is reported ahead of tv_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
