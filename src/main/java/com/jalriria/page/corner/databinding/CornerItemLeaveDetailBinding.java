/*
 * Wraps the corner_item_leave_detail layout in an object whose public fields hold seventeen child
 * views: three Barrier helpers and fourteen TextViews arranged under a ConstraintLayout root. Both
 * inflate overloads create the tree and pass its root to bind. bind looks up every id in one fixed
 * order and calls the private constructor only once all are found. The first absent id is thrown
 * as a NullPointerException naming it, so every field of a returned instance is non-null, and
 * getRoot hands back the root that bind was given.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemLeaveDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier fields are ConstraintLayout helpers positioned from the views they
   * reference; bind requires each of them like any other view.
   */
  @NonNull
  public final Barrier barrierApproveNumber;

  @NonNull
  public final Barrier barrierPost;

  @NonNull
  public final Barrier barrierStartDate;

  @NonNull
  public final TextView tvApproveNumber;

  @NonNull
  public final TextView tvApproveTitle;

  @NonNull
  public final TextView tvDaysNumber;

  @NonNull
  public final TextView tvDaysTitle;

  @NonNull
  public final TextView tvDepartNumber;

  @NonNull
  public final TextView tvDepartTitle;

  @NonNull
  public final TextView tvEndDateNumber;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvLeaveTypeNumber;

  @NonNull
  public final TextView tvLeaveTypeTitle;

  @NonNull
  public final TextView tvReasonNumber;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvStartDateNumber;

  @NonNull
  public final TextView tvStartDateTitle;

  /**
   * Private so that instances come only from bind after all seventeen checks have passed; the
   * argument order here must match the call at the end of bind, since several arguments share a
   * type and a swap would not fail to compile.
   */
  private CornerItemLeaveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierApproveNumber, @NonNull Barrier barrierPost,
      @NonNull Barrier barrierStartDate, @NonNull TextView tvApproveNumber,
      @NonNull TextView tvApproveTitle, @NonNull TextView tvDaysNumber,
      @NonNull TextView tvDaysTitle, @NonNull TextView tvDepartNumber,
      @NonNull TextView tvDepartTitle, @NonNull TextView tvEndDateNumber,
      @NonNull TextView tvEndDateTitle, @NonNull TextView tvLeaveTypeNumber,
      @NonNull TextView tvLeaveTypeTitle, @NonNull TextView tvReasonNumber,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvStartDateNumber,
      @NonNull TextView tvStartDateTitle) {
    this.rootView = rootView;
    this.barrierApproveNumber = barrierApproveNumber;
    this.barrierPost = barrierPost;
    this.barrierStartDate = barrierStartDate;
    this.tvApproveNumber = tvApproveNumber;
    this.tvApproveTitle = tvApproveTitle;
    this.tvDaysNumber = tvDaysNumber;
    this.tvDaysTitle = tvDaysTitle;
    this.tvDepartNumber = tvDepartNumber;
    this.tvDepartTitle = tvDepartTitle;
    this.tvEndDateNumber = tvEndDateNumber;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvLeaveTypeNumber = tvLeaveTypeNumber;
    this.tvLeaveTypeTitle = tvLeaveTypeTitle;
    this.tvReasonNumber = tvReasonNumber;
    this.tvReasonTitle = tvReasonTitle;
    this.tvStartDateNumber = tvStartDateNumber;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller places getRoot into a hierarchy.
   */
  @NonNull
  public static CornerItemLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params, always without attaching. The root is
   * added with addView when attachToParent is true, and in that case a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static CornerItemLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_item_leave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id and stops at the first miss. rootView must be
   * this layout's ConstraintLayout root, or the cast before the constructor throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static CornerItemLeaveDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before each search, a break leaves the failing id in it. For example,
    // if barrier_start_date is absent, id is R.id.barrier_start_date and none of the text views
    // after it are searched.
    missingId: {
      id = R.id.barrier_approve_number;
      Barrier barrierApproveNumber = ViewBindings.findChildViewById(rootView, id);
      if (barrierApproveNumber == null) {
        break missingId;
      }

      id = R.id.barrier_post;
      Barrier barrierPost = ViewBindings.findChildViewById(rootView, id);
      if (barrierPost == null) {
        break missingId;
      }

      id = R.id.barrier_start_date;
      Barrier barrierStartDate = ViewBindings.findChildViewById(rootView, id);
      if (barrierStartDate == null) {
        break missingId;
      }

      id = R.id.tv_approve_number;
      TextView tvApproveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveNumber == null) {
        break missingId;
      }

      id = R.id.tv_approve_title;
      TextView tvApproveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTitle == null) {
        break missingId;
      }

      id = R.id.tv_days_number;
      TextView tvDaysNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysNumber == null) {
        break missingId;
      }

      id = R.id.tv_days_title;
      TextView tvDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_depart_number;
      TextView tvDepartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartNumber == null) {
        break missingId;
      }

      id = R.id.tv_depart_title;
      TextView tvDepartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_date_number;
      TextView tvEndDateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateNumber == null) {
        break missingId;
      }

      id = R.id.tv_end_date_title;
      TextView tvEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTitle == null) {
        break missingId;
      }

      // Looked up only after every earlier view was found; an earlier miss means this id is never
      // checked.
      id = R.id.tv_leave_type_number;
      TextView tvLeaveTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTypeNumber == null) {
        break missingId;
      }

      id = R.id.tv_leave_type_title;
      TextView tvLeaveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_number;
      TextView tvReasonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_date_number;
      TextView tvStartDateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_date_title;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new CornerItemLeaveDetailBinding((ConstraintLayout) rootView, barrierApproveNumber,
          barrierPost, barrierStartDate, tvApproveNumber, tvApproveTitle, tvDaysNumber, tvDaysTitle,
          tvDepartNumber, tvDepartTitle, tvEndDateNumber, tvEndDateTitle, tvLeaveTypeNumber,
          tvLeaveTypeTitle, tvReasonNumber, tvReasonTitle, tvStartDateNumber, tvStartDateTitle);
    }
    // Converts the integer id into its resource name so the message names the view, for example
    // tv_days_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent view in lookup order; later views may also be missing but were
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
