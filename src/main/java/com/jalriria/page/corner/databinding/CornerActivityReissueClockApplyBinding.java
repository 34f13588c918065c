/*
 * Binds the views of the corner_activity_reissue_clock_apply layout to typed fields. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up eleven children by ID and
 * stops at the first absent one with a NullPointerException naming it; otherwise it builds the
 * binding around the root and all eleven views. getRoot then returns the top ConstraintLayout, and
 * the public fields point into its tree.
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

public final class CornerActivityReissueClockApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final ConstraintLayout clSubmit;

  /**
   * Declared BaseTitleView, so bind needs the cl_title view to be of that class or a subclass.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReissueReason;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Reached only from bind once every lookup has returned a view, so each field is non-null.
   */
  private CornerActivityReissueClockApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEndTime, @NonNull ConstraintLayout clStartTime,
      @NonNull ConstraintLayout clSubmit, @NonNull BaseTitleView clTitle,
      @NonNull EditText etReason, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvReissueReason, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTimeHint) {
    this.rootView = rootView;
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.clSubmit = clSubmit;
    this.clTitle = clTitle;
    this.etReason = etReason;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvReissueReason = tvReissueReason;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTimeHint = tvTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityReissueClockApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityReissueClockApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is not added twice; parent only supplies layout params. The
    // addView below runs when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.corner_activity_reissue_clock_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any add, so a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  /**
   * Lookups follow ID-alphabetical order from cl_end_time to tv_time_hint; with cl_start_time and
   * tv_submit both absent, the message reports cl_start_time.
   */
  @NonNull
  public static CornerActivityReissueClockApplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_end_time;
      // findChildViewById looks through rootView's child subtrees, not rootView itself, and casts
      // the match to the declared type; a view with this ID but a class other than
      // ConstraintLayout throws ClassCastException, not the missing-view error.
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reissue_reason;
      TextView tvReissueReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReissueReason == null) {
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

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout; otherwise
      // this line throws ClassCastException after all eleven lookups.
      return new CornerActivityReissueClockApplyBinding((ConstraintLayout) rootView, clEndTime,
          clStartTime, clSubmit, clTitle, etReason, tvEndTime, tvName, tvReissueReason,
          tvStartTime, tvSubmit, tvTimeHint);
    }
    // Only a break reaches here, leaving id at the absent view's ID; getResourceName renders it as
    // package:type/entry, ending in id/tv_time_hint when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
