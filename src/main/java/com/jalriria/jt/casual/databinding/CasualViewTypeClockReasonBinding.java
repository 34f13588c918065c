/*
 * Holds typed references to the five child views of the casual_view_type_clock_reason layout,
 * whose root is a ConstraintLayout. Callers either use inflate, which inflates that layout and
 * passes the new root to bind, or call bind directly on a view already inflated from it. bind
 * looks up each child by id and builds an instance only when all five are found, so every public
 * field is non-null and fixed for the life of the binding.
 */
package com.jalriria.jt.casual.databinding;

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

import com.jalriria.jt.casual.R;

public final class CasualViewTypeClockReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  private CasualViewTypeClockReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReason, @NonNull TextView tvInputTip, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvReset, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.tvInputTip = tvInputTip;
    this.tvRemarkCount = tvRemarkCount;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout, so callers can
    // attach or show it without casting.
    return rootView;
  }

  @NonNull
  public static CasualViewTypeClockReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeClockReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // attaching is left to the step below. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.casual_view_type_clock_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeClockReasonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one is reported;
    // if tv_reset and tv_submit are both absent, the message names tv_reset.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast runs only after all children were found, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view error.
      return new CasualViewTypeClockReasonBinding((ConstraintLayout) rootView, etReason, tvInputTip,
          tvRemarkCount, tvReset, tvSubmit);
    }
    // Converts the numeric id into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
