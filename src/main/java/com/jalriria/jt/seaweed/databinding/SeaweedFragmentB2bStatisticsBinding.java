/*
 * Gives typed access to the views of the seaweed_fragment_b2b_statistics layout, so callers need
 * not look them up by id again. Both inflate overloads end in bind, which looks up nine child
 * views in a fixed order. If all nine are found, bind builds an instance holding them; otherwise
 * it throws, naming the first id it could not find. The root must be a ConstraintLayout, because
 * bind casts it to one.
 */
package com.jalriria.jt.seaweed.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;

public final class SeaweedFragmentB2bStatisticsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null, because bind calls the constructor only after each lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivDownEndTime;

  @NonNull
  public final RecyclerView rcvLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private SeaweedFragmentB2bStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivDownEndTime,
      @NonNull RecyclerView rcvLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEndTime, @NonNull TextView tvRightAction, @NonNull TextView tvStartTime,
      @NonNull TextView tvTo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.ivDownEndTime = ivDownEndTime;
    this.rcvLayout = rcvLayout;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvRightAction = tvRightAction;
    this.tvStartTime = tvStartTime;
    this.tvTo = tvTo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedFragmentB2bStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedFragmentB2bStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // fixed to false here and handled by the check below.
    View root = inflater.inflate(R.layout.seaweed_fragment_b2b_statistics, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SeaweedFragmentB2bStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the id just
    // tried. For example, if only view_line is absent, the eight lookups before it succeed, id is
    // R.id.view_line at the break, and the error names that resource.
    missingId: {
      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_down_end_time;
      ImageView ivDownEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDownEndTime == null) {
        break missingId;
      }

      id = R.id.rcv_layout;
      RecyclerView rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_right_action;
      TextView tvRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAction == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SeaweedFragmentB2bStatisticsBinding((ConstraintLayout) rootView, clTime,
          ivDownEndTime, rcvLayout, refreshLayout, tvEndTime, tvRightAction, tvStartTime, tvTo,
          viewLine);
    }
    // Reached only after a break, so id names the view that was not found; getResourceName
    // converts it to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
