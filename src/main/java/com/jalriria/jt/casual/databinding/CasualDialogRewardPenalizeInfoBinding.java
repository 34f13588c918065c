/*
 * Binds the casual_dialog_reward_penalize_info layout: a ConstraintLayout root plus an EditText, a
 * LabelsView, four TextViews and two plain Views, each found by ID. Callers either inflate, which
 * builds the hierarchy and then delegates to bind, or call bind on a view they already have.
 * Either way, all eight children are resolved in one pass and stored in final fields. A missing
 * child stops the pass with an exception naming that ID.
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
import com.jalriria.widget_base.widget.LabelsView;

public final class CasualDialogRewardPenalizeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etHour;

  /**
   * Typed as the widget_base LabelsView, so the view carrying label_attr must be that class or a
   * subclass.
   */
  @NonNull
  public final LabelsView labelAttr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHourTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTypeStr;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private CasualDialogRewardPenalizeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etHour, @NonNull LabelsView labelAttr, @NonNull TextView tvCancel,
      @NonNull TextView tvHourTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTypeStr,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.etHour = etHour;
    this.labelAttr = labelAttr;
    this.tvCancel = tvCancel;
    this.tvHourTitle = tvHourTitle;
    this.tvSubmit = tvSubmit;
    this.tvTypeStr = tvTypeStr;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualDialogRewardPenalizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualDialogRewardPenalizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. Adding it afterwards keeps a single path
    // through bind whether or not the view is attached.
    View root = inflater.inflate(R.layout.casual_dialog_reward_penalize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualDialogRewardPenalizeInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and skips the constructor, falling through to the error path with
    // id set to the last ID tried.
    missingId: {
      id = R.id.et_hour;
      EditText etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.label_attr;
      // If a view with this ID exists but is not a LabelsView, the implicit cast on this
      // assignment throws ClassCastException instead of the missing-view error.
      LabelsView labelAttr = ViewBindings.findChildViewById(rootView, id);
      if (labelAttr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hour_title;
      TextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type_str;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // view_line1 is checked last, so if both et_hour and view_line1 are absent the message names
      // only et_hour.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new CasualDialogRewardPenalizeInfoBinding((ConstraintLayout) rootView, etHour,
          labelAttr, tvCancel, tvHourTitle, tvSubmit, tvTypeStr, viewLine, viewLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first absent ID, for example one ending in
    // id/tv_submit when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
