/*
 * Binds the corner_fragment_time_card_clock_new layout to seventeen typed child references: the
 * same views as the plain clock layout plus a view_line taken as a plain View. Both inflate
 * overloads inflate the layout and hand its root to bind, which may also be called on an already
 * inflated view. bind resolves each id in a fixed order and builds the binding through the private
 * constructor only when all seventeen are present; otherwise it throws with the name of the first
 * one missing. Fields are final, and the object holds nothing else.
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

public final class CornerFragmentTimeCardClockNewBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; bind supplies it by casting its argument to ConstraintLayout
   * after the last lookup.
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
   * A TextView field; bind's assignment needs the view with id iv_address to be a TextView, or it
   * throws ClassCastException.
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

  /**
   * Declared as plain View, so any view type carrying the id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, which checks every argument for null first, so all eighteen stored
   * references are non-null.
   */
  private CornerFragmentTimeCardClockNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClock, @NonNull ConstraintLayout clClockInfo,
      @NonNull ConstraintLayout clNoWork, @NonNull ConstraintLayout clTop,
      @NonNull TextView ivAddress, @NonNull ImageView ivAvatar, @NonNull ImageView ivTip,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvAddress, @NonNull TextView tvAvatar,
      @NonNull TextView tvClockInfo, @NonNull TextView tvClockTime, @NonNull TextView tvClockType,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull View viewLine) {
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
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container: the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static CornerFragmentTimeCardClockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerFragmentTimeCardClockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than parent,
    // while parent still provides layout params; attaching is done by addView below and only when
    // requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.corner_fragment_time_card_clock_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order with view_line last, so a layout missing only view_line fails after
   * all sixteen earlier checks pass, and one missing both cl_top and view_line reports cl_top.
   */
  @NonNull
  public static CornerFragmentTimeCardClockNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_clock;
      // findChildViewById looks below rootView but never matches rootView itself.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All lookups passed; the cast fails unless the layout's root element is a ConstraintLayout.
      return new CornerFragmentTimeCardClockNewBinding((ConstraintLayout) rootView, clClock,
          clClockInfo, clNoWork, clTop, ivAddress, ivAvatar, ivTip, rvLayout, tvAddress,
          tvAvatar, tvClockInfo, tvClockTime, tvClockType, tvDate, tvName, tvTip, viewLine);
    }
    // The id of the failed lookup is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null guarantees that any binding a caller receives has
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
