/*
 * Gives typed access to the views of the corner_activity_on_business layout. Either inflate
 * overload inflates that layout and passes the root to bind. bind looks up twelve required
 * children by ID and builds the binding only when all of them are present. getRoot then returns
 * the top ConstraintLayout, and the public final fields point at its descendants, so callers make
 * no lookups of their own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

public final class CornerActivityOnBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeaveType;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final ConstraintLayout clTimes;

  /**
   * Typed as BaseTitleView, so the view carrying cl_title must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvGoOutReason;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private, so bind is the only source of instances, and bind reaches this call only after every
   * lookup returned a view; no field is ever null.
   */
  private CornerActivityOnBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeaveType, @NonNull ConstraintLayout clReason,
      @NonNull ConstraintLayout clSubmit, @NonNull ConstraintLayout clTimes,
      @NonNull BaseTitleView clTitle, @NonNull EditText etReason, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvGoOutReason, @NonNull TextView tvLeaveType, @NonNull TextView tvName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.clLeaveType = clLeaveType;
    this.clReason = clReason;
    this.clSubmit = clSubmit;
    this.clTimes = clTimes;
    this.clTitle = clTitle;
    this.etReason = etReason;
    this.rvLayout = rvLayout;
    this.tvGoOutReason = tvGoOutReason;
    this.tvLeaveType = tvLeaveType;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityOnBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityOnBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params come from it, but never attaches here; the add
    // below does that by calling addView on parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.corner_activity_on_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception comes with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Lookups go in ID-alphabetical order from cl_leave_type to tv_times, so only the first absent
   * view is reported: with et_reason and tv_name both absent, the message names et_reason.
   */
  @NonNull
  public static CornerActivityOnBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_leave_type;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // casts to the declared type; a view with the right ID but the wrong class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (clLeaveType == null) {
        break missingId;
      }

      id = R.id.cl_reason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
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

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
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

      // The cast needs the layout's top element to be a ConstraintLayout; any other root fails
      // here with ClassCastException even after all twelve lookups succeed.
      return new CornerActivityOnBusinessBinding((ConstraintLayout) rootView, clLeaveType, clReason,
          clSubmit, clTimes, clTitle, etReason, rvLayout, tvGoOutReason, tvLeaveType, tvName,
          tvSubmit, tvTimes);
    }
    // Reached only by a break, so id is the absent view's resource ID; getResourceName gives it in
    // package:type/entry form, ending in id/tv_times when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
