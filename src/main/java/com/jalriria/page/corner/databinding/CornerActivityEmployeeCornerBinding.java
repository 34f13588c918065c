/*
 * Inflates the corner_activity_employee_corner layout, or takes an already inflated copy of it,
 * and holds its root plus 20 child views in final fields so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind looks each view up by ID in a fixed order and
 * either returns a fully populated instance or throws, so no partly filled instance is ever built.
 * The layout_title view is not held as a plain view; it is wrapped through
 * LayoutToolbarBackWhiteBinding.bind, and its own children are reached through that nested object.
 * Instances hold no state beyond these references.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class CornerActivityEmployeeCornerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRosterChoose;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds a nested binding built from the view with ID layout_title, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final TextView textDepartment;

  @NonNull
  public final TextView textJob;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textRoster;

  @NonNull
  public final TextView textWorkDays;

  @NonNull
  public final TextView textWorkTime;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRoster;

  @NonNull
  public final TextView tvRosterDetail;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWorkDays;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final View viewLine;

  private CornerActivityEmployeeCornerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRosterChoose, @NonNull ImageView ivStatus,
      @NonNull LayoutToolbarBackWhiteBinding layoutTitle, @NonNull TextView textDepartment,
      @NonNull TextView textJob, @NonNull TextView textRank, @NonNull TextView textRoster,
      @NonNull TextView textWorkDays, @NonNull TextView textWorkTime,
      @NonNull TextView tvCheckMore, @NonNull TextView tvDepartment, @NonNull TextView tvJob,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvRoster,
      @NonNull TextView tvRosterDetail, @NonNull TextView tvSubmit, @NonNull TextView tvWorkDays,
      @NonNull TextView tvWorkTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardRosterChoose = cardRosterChoose;
    this.ivStatus = ivStatus;
    this.layoutTitle = layoutTitle;
    this.textDepartment = textDepartment;
    this.textJob = textJob;
    this.textRank = textRank;
    this.textRoster = textRoster;
    this.textWorkDays = textWorkDays;
    this.textWorkTime = textWorkTime;
    this.tvCheckMore = tvCheckMore;
    this.tvDepartment = tvDepartment;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRoster = tvRoster;
    this.tvRosterDetail = tvRosterDetail;
    this.tvSubmit = tvSubmit;
    this.tvWorkDays = tvWorkDays;
    this.tvWorkTime = tvWorkTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityEmployeeCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the XML root are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityEmployeeCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still given so the root's
    // layout parameters are built from it, and attaching is done by hand below so the returned
    // view is always the layout root, not the parent.
    View root = inflater.inflate(R.layout.corner_activity_employee_corner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerActivityEmployeeCornerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, after a break, id still names the view that
      // was not found.
      id = R.id.card_roster_choose;
      // findChildViewById searches the root's descendants; a match whose class differs from the
      // declared variable type fails with ClassCastException at this assignment rather than being
      // skipped.
      CardView cardRosterChoose = ViewBindings.findChildViewById(rootView, id);
      if (cardRosterChoose == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped right after its null check, so any failure inside the nested bind surfaces before
      // the remaining lookups run.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      // Lookups run in field order, so when several views are missing only the first is reported:
      // if both text_job and tv_name are absent, the message names text_job, and tv_name's absence
      // only shows once text_job is restored.
      id = R.id.text_department;
      TextView textDepartment = ViewBindings.findChildViewById(rootView, id);
      if (textDepartment == null) {
        break missingId;
      }

      id = R.id.text_job;
      TextView textJob = ViewBindings.findChildViewById(rootView, id);
      if (textJob == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.text_roster;
      TextView textRoster = ViewBindings.findChildViewById(rootView, id);
      if (textRoster == null) {
        break missingId;
      }

      id = R.id.text_work_days;
      TextView textWorkDays = ViewBindings.findChildViewById(rootView, id);
      if (textWorkDays == null) {
        break missingId;
      }

      id = R.id.text_work_time;
      TextView textWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_roster;
      TextView tvRoster = ViewBindings.findChildViewById(rootView, id);
      if (tvRoster == null) {
        break missingId;
      }

      id = R.id.tv_roster_detail;
      TextView tvRosterDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRosterDetail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_work_days;
      TextView tvWorkDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDays == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself is cast, so bind needs the layout's top-level view to be a
      // ConstraintLayout or it throws ClassCastException after all lookups have succeeded.
      return new CornerActivityEmployeeCornerBinding((ConstraintLayout) rootView, cardRosterChoose,
          ivStatus, binding_layoutTitle, textDepartment, textJob, textRank, textRoster,
          textWorkDays, textWorkTime, tvCheckMore, tvDepartment, tvJob, tvName, tvRank, tvRoster,
          tvRosterDetail, tvSubmit, tvWorkDays, tvWorkTime, viewLine);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so when
    // iv_status is absent the message ends with the package name followed by :id/iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
