/*
 * Gives typed access to the views of the order statistics fragment layout. Both inflate methods
 * end in bind, which looks up fifteen child views by resource ID and passes them, with the root,
 * to the private constructor. Every reference is final and is assigned once, so a binding either
 * holds all its views or is never created. If a view is missing, construction stops with an
 * exception that names the first absent ID.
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

public final class SeaweedFragmentOrderStatisticsBinding implements ViewBinding {
  /**
   * This is the root of the layout and is returned by getRoot. bind casts the supplied view to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException before
   * any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivDownEndTime;

  @NonNull
  public final ImageView ivDownEndTime2;

  @NonNull
  public final RecyclerView rcvLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTime2;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTime2;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTo2;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after every
   * lookup has returned a view. That keeps the non-null annotations on the public fields true.
   */
  private SeaweedFragmentOrderStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivDownEndTime,
      @NonNull ImageView ivDownEndTime2, @NonNull RecyclerView rcvLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textTime1,
      @NonNull TextView textTime2, @NonNull TextView tvEndTime, @NonNull TextView tvEndTime2,
      @NonNull TextView tvRightAction, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTime2, @NonNull TextView tvTo, @NonNull TextView tvTo2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.ivDownEndTime = ivDownEndTime;
    this.ivDownEndTime2 = ivDownEndTime2;
    this.rcvLayout = rcvLayout;
    this.refreshLayout = refreshLayout;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
    this.tvEndTime = tvEndTime;
    this.tvEndTime2 = tvEndTime2;
    this.tvRightAction = tvRightAction;
    this.tvStartTime = tvStartTime;
    this.tvStartTime2 = tvStartTime2;
    this.tvTo = tvTo;
    this.tvTo2 = tvTo2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets default layout params rather than ones built for a
   * container, and it is not attached anywhere.
   */
  @NonNull
  public static SeaweedFragmentOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedFragmentOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. The inflater then returns the layout root itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.seaweed_fragment_order_statistics, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedFragmentOrderStatisticsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup fails, the code after the
    // block can name exactly that view.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. Lookups
    // run in a fixed order and stop at the first null, so only one missing view is reported even
    // when several are absent.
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

      id = R.id.iv_down_end_time2;
      ImageView ivDownEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownEndTime2 == null) {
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

      id = R.id.text_time1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.text_time2;
      TextView textTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textTime2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time2;
      TextView tvEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime2 == null) {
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

      id = R.id.tv_start_time2;
      TextView tvStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime2 == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to2;
      TextView tvTo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTo2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups have found a view.
      return new SeaweedFragmentOrderStatisticsBinding((ConstraintLayout) rootView, clTime,
          ivDownEndTime, ivDownEndTime2, rcvLayout, refreshLayout, textTime1, textTime2, tvEndTime,
          tvEndTime2, tvRightAction, tvStartTime, tvStartTime2, tvTo, tvTo2, viewLine);
    }
    // For example, if tv_end_time is absent, the first seven lookups succeed and id is left at
    // R.id.tv_end_time. getResourceName turns it into the full package:id/tv_end_time form that
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
