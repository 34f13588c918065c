/*
 * Binds the views of the corner_item_reissue_clock_detail layout, whose root is a
 * ConstraintLayout, to typed final fields. The inflate overloads inflate that layout and may
 * attach it to a parent. They then pass the root to bind, which looks up three Barrier helpers and
 * ten TextViews in a fixed order. bind either returns a binding with every field set or throws on
 * the first id it cannot find, so a returned instance never holds a null view.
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

public final class CornerItemReissueClockDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is reached through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three ConstraintLayout Barrier helpers are bound like ordinary views, so each must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final Barrier barrierApproveNumber;

  @NonNull
  public final Barrier barrierPost;

  @NonNull
  public final Barrier barrierStartDate;

  /**
   * The ten TextViews below are found by their matching snake_case ids in bind and are non-null
   * once a binding exists.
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
   * Private, so instances come only from bind after every lookup has succeeded; the views are
   * stored without being checked again.
   */
  private CornerItemReissueClockDetailBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static CornerItemReissueClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemReissueClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that fit it; attachToRoot stays
    // false, so the root itself is returned and attaching is done below.
    View root = inflater.inflate(R.layout.corner_item_reissue_clock_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemReissueClockDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, which
    // skips the remaining lookups and the return.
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

      // For example, if tv_approve_number is absent, the three barrier lookups pass, id is set
      // here, and the break fires. The error then names tv_approve_number even if later views are
      // missing too.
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

      // The cast throws ClassCastException when the given tree's root is not a ConstraintLayout,
      // even if all thirteen ids were found.
      return new CornerItemReissueClockDetailBinding((ConstraintLayout) rootView,
          barrierApproveNumber, barrierPost, barrierStartDate, tvApproveNumber, tvApproveTitle,
          tvDepartNumber, tvDepartTitle, tvEndDateNumber, tvEndDateTitle, tvReasonNumber,
          tvReasonTitle, tvStartDateNumber, tvStartDateTitle);
    }
    // Reached only after a break; getResourceName turns the int id into a package:type/entry
    // string, such as one ending in id/tv_approve_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
