/*
 * Wraps the corner_item_go_out_detail layout in an object whose public fields hold fourteen child
 * views: two Barrier helpers and twelve TextViews. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves every id in a fixed order and calls the private constructor
 * only when all of them are found, so a caller never receives a partly filled object. A missing id
 * ends in a NullPointerException that names it, and getRoot returns the same root that bind
 * received.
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

public final class CornerItemGoOutDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the object bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that takes its position from the views it references;
   * bind requires it to be present just like the text views.
   */
  @NonNull
  public final Barrier barrierApproveNumber;

  @NonNull
  public final Barrier barrierPost;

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

  @NonNull
  public final TextView tvTimeNumber;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check; the parameter order must match the call at the end of bind.
   */
  private CornerItemGoOutDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierApproveNumber, @NonNull Barrier barrierPost,
      @NonNull TextView tvApproveNumber, @NonNull TextView tvApproveTitle,
      @NonNull TextView tvDepartNumber, @NonNull TextView tvDepartTitle,
      @NonNull TextView tvEndDateNumber, @NonNull TextView tvEndDateTitle,
      @NonNull TextView tvReasonNumber, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvStartDateNumber, @NonNull TextView tvStartDateTitle,
      @NonNull TextView tvTimeNumber, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.barrierApproveNumber = barrierApproveNumber;
    this.barrierPost = barrierPost;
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
    this.tvTimeNumber = tvTimeNumber;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CornerItemGoOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets layout params that fit it, and the
   * inflater is always told not to attach. The root is then added by hand when attachToParent is
   * true, and in that case a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static CornerItemGoOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_item_go_out_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id below rootView and stops at the first one that is absent. rootView
   * must be this layout's ConstraintLayout root; otherwise the cast before the constructor throws
   * ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static CornerItemGoOutDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each search, so after a break it holds exactly the id that failed. For
    // example, if barrier_post is absent, id is R.id.barrier_post and tv_approve_number is never
    // searched.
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

      id = R.id.tv_time_number;
      TextView tvTimeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new CornerItemGoOutDetailBinding((ConstraintLayout) rootView, barrierApproveNumber,
          barrierPost, tvApproveNumber, tvApproveTitle, tvDepartNumber, tvDepartTitle,
          tvEndDateNumber, tvEndDateTitle, tvReasonNumber, tvReasonTitle, tvStartDateNumber,
          tvStartDateTitle, tvTimeNumber, tvTimeTitle);
    }
    // Turns the integer id into its full resource name for the message, so the error shows a
    // readable entry name such as tv_time_title rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; views later in the order were never checked, so more
    // than one may be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
