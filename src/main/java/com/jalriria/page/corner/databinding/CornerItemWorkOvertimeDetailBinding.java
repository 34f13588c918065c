/*
 * Holds direct references to the thirteen views under the corner_item_work_overtime_detail
 * layout's ConstraintLayout root: three Barrier helpers and ten TextViews. Both inflate overloads
 * turn the layout resource into a view tree and pass it to bind. bind looks up every child by id
 * and builds the instance through the private constructor. bind can also be called on a tree
 * inflated elsewhere. Once built, the object does not change: every field is final and getRoot
 * returns the same root each time.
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

public final class CornerItemWorkOvertimeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, which fulfils the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that places itself against the views it references, so
   * it is bound like any child but shows no content.
   */
  @NonNull
  public final Barrier barrierApproveNumber;

  @NonNull
  public final Barrier barrierPost;

  @NonNull
  public final Barrier barrierStartDate;

  /**
   * The TextViews come in Number and Title pairs for Approve, Depart, EndDate, Reason and
   * StartDate; only the id lookup in bind ties each field to its view.
   */
  @NonNull
  public final TextView tvApproveNumber;

  @NonNull
  public final TextView tvApproveTitle;

  @NonNull
  public final TextView tvDepartNumber;

  @NonNull
  public final TextView tvDepartTitle;

  @NonNull
  public final TextView tvEndDateNumber;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvReasonNumber;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvStartDateNumber;

  @NonNull
  public final TextView tvStartDateTitle;

  /**
   * Private, so instances come only from bind, and every argument has been found in the tree and
   * checked for null before it arrives here.
   */
  private CornerItemWorkOvertimeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierApproveNumber, @NonNull Barrier barrierPost,
      @NonNull Barrier barrierStartDate, @NonNull TextView tvApproveNumber,
      @NonNull TextView tvApproveTitle, @NonNull TextView tvDepartNumber,
      @NonNull TextView tvDepartTitle, @NonNull TextView tvEndDateNumber,
      @NonNull TextView tvEndDateTitle, @NonNull TextView tvReasonNumber,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvStartDateNumber,
      @NonNull TextView tvStartDateTitle) {
    this.rootView = rootView;
    this.barrierApproveNumber = barrierApproveNumber;
    this.barrierPost = barrierPost;
    this.barrierStartDate = barrierStartDate;
    this.tvApproveNumber = tvApproveNumber;
    this.tvApproveTitle = tvApproveTitle;
    this.tvDepartNumber = tvDepartNumber;
    this.tvDepartTitle = tvDepartTitle;
    this.tvEndDateNumber = tvEndDateNumber;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvReasonNumber = tvReasonNumber;
    this.tvReasonTitle = tvReasonTitle;
    this.tvStartDateNumber = tvStartDateNumber;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from a parent during
   * inflation.
   */
  @NonNull
  public static CornerItemWorkOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so parent only supplies LayoutParams for the root.
   * Attachment happens separately through addView when attachToParent is true, and in that case
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static CornerItemWorkOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_item_work_overtime_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true the root is already inside parent by
    // the time a missing child can throw.
    return bind(root);
  }

  /**
   * Looks up each child in field order with ViewBindings.findChildViewById, which searches the
   * root's descendants. The first lookup that returns null leaves the labeled block while id still
   * holds that child's id.
   */
  @NonNull
  public static CornerItemWorkOvertimeDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every missing view: break skips the constructor call
    // and falls through to the throw below.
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

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException, but only after all thirteen children were found.
      return new CornerItemWorkOvertimeDetailBinding((ConstraintLayout) rootView,
          barrierApproveNumber, barrierPost, barrierStartDate, tvApproveNumber, tvApproveTitle,
          tvDepartNumber, tvDepartTitle, tvEndDateNumber, tvEndDateTitle, tvReasonNumber,
          tvReasonTitle, tvStartDateNumber, tvStartDateTitle);
    }
    // getResourceName gives the id in package:type/entry form. For example, if tv_depart_number is
    // absent, the five lookups before it succeed, id holds R.id.tv_depart_number, and the message
    // ends in :id/tv_depart_number. Only the first missing view is named, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
