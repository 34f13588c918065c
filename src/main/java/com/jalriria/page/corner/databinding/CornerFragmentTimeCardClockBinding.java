/*
 * Binds the corner_fragment_time_card_clock layout to typed references, so callers reach its
 * sixteen child views through final fields instead of repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up every child by id in a fixed order and calls the private constructor
 * only when all of them are found; otherwise it throws, naming the first absent id. An instance
 * keeps no other state, and its fields never change after construction.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerFragmentTimeCardClockBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClock;

  @NonNull
  public final ConstraintLayout clClockInfo;

  @NonNull
  public final ConstraintLayout clNoWork;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed TextView, so the view with id iv_address must be a TextView or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvClockInfo;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvClockType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private CornerFragmentTimeCardClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClock, @NonNull ConstraintLayout clClockInfo,
      @NonNull ConstraintLayout clNoWork, @NonNull ConstraintLayout clTop,
      @NonNull TextView ivAddress, @NonNull ImageView ivAvatar, @NonNull ImageView ivTip,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvAddress, @NonNull TextView tvAvatar,
      @NonNull TextView tvClockInfo, @NonNull TextView tvClockTime, @NonNull TextView tvClockType,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clClock = clClock;
    this.clClockInfo = clClockInfo;
    this.clNoWork = clNoWork;
    this.clTop = clTop;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.rvLayout = rvLayout;
    this.tvAddress = tvAddress;
    this.tvAvatar = tvAvatar;
    this.tvClockInfo = tvClockInfo;
    this.tvClockTime = tvClockTime;
    this.tvClockType = tvClockType;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static CornerFragmentTimeCardClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerFragmentTimeCardClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root instead of parent; parent still
    // supplies layout params, and addView then attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.corner_fragment_time_card_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, so if cl_no_work and tv_tip are both absent the exception
   * names cl_no_work, and restoring that view in the layout may expose the next absent id on the
   * following run.
   */
  @NonNull
  public static CornerFragmentTimeCardClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_clock;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when rootView has no children.
      ConstraintLayout clClock = ViewBindings.findChildViewById(rootView, id);
      if (clClock == null) {
        break missingId;
      }

      id = R.id.cl_clock_info;
      ConstraintLayout clClockInfo = ViewBindings.findChildViewById(rootView, id);
      if (clClockInfo == null) {
        break missingId;
      }

      id = R.id.cl_no_work;
      ConstraintLayout clNoWork = ViewBindings.findChildViewById(rootView, id);
      if (clNoWork == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_address;
      TextView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_clock_info;
      TextView tvClockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInfo == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_type;
      TextView tvClockType = ViewBindings.findChildViewById(rootView, id);
      if (tvClockType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new CornerFragmentTimeCardClockBinding((ConstraintLayout) rootView, clClock,
          clClockInfo, clNoWork, clTop, ivAddress, ivAvatar, ivTip, rvLayout, tvAddress,
          tvAvatar, tvClockInfo, tvClockTime, tvClockType, tvDate, tvName, tvTip);
    }
    // id still holds the failed lookup; getResourceName turns it into a package:type/entry name so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
