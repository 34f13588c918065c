/*
 * Gives typed access to one inflated KPI item layout: two divider lines, four progress bars, their
 * label and value text views, and a title. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every instance holds all fifteen child views found
 * under a ConstraintLayout root. Callers reach the child views through the public final fields and
 * reach the root through getRoot. Instances share no state, and each bind call searches only the
 * view tree it is given.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.CustomProgressBar;

public final class SeaweedItemOperationWholeLinkKpiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that type before building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  /**
   * Each progress bar is assigned by its own id in bind, so a view with that id that is not a
   * CustomProgressBar fails there with a ClassCastException rather than yielding null.
   */
  @NonNull
  public final CustomProgressBar pbCollectTimelinessRate;

  @NonNull
  public final CustomProgressBar pbReachedTimelinessRate;

  @NonNull
  public final CustomProgressBar pbSendTimelinessRate;

  @NonNull
  public final CustomProgressBar pbSignForTimelinessRate;

  @NonNull
  public final TextView tvCollectTimelinessRate;

  @NonNull
  public final TextView tvCollectTimelinessRateContent;

  @NonNull
  public final TextView tvReachedTimelinessRate;

  @NonNull
  public final TextView tvReachedTimelinessRateContent;

  @NonNull
  public final TextView tvSendTimelinessRate;

  @NonNull
  public final TextView tvSendTimelinessRateContent;

  @NonNull
  public final TextView tvSignForTimelinessRate;

  @NonNull
  public final TextView tvSignForTimelinessRateContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores what it is given and does no
   * lookup or checking of its own.
   */
  private SeaweedItemOperationWholeLinkKpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineHorizontal, @NonNull View lineVertical,
      @NonNull CustomProgressBar pbCollectTimelinessRate,
      @NonNull CustomProgressBar pbReachedTimelinessRate,
      @NonNull CustomProgressBar pbSendTimelinessRate,
      @NonNull CustomProgressBar pbSignForTimelinessRate,
      @NonNull TextView tvCollectTimelinessRate,
      @NonNull TextView tvCollectTimelinessRateContent,
      @NonNull TextView tvReachedTimelinessRate,
      @NonNull TextView tvReachedTimelinessRateContent,
      @NonNull TextView tvSendTimelinessRate,
      @NonNull TextView tvSendTimelinessRateContent,
      @NonNull TextView tvSignForTimelinessRate,
      @NonNull TextView tvSignForTimelinessRateContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.pbCollectTimelinessRate = pbCollectTimelinessRate;
    this.pbReachedTimelinessRate = pbReachedTimelinessRate;
    this.pbSendTimelinessRate = pbSendTimelinessRate;
    this.pbSignForTimelinessRate = pbSignForTimelinessRate;
    this.tvCollectTimelinessRate = tvCollectTimelinessRate;
    this.tvCollectTimelinessRateContent = tvCollectTimelinessRateContent;
    this.tvReachedTimelinessRate = tvReachedTimelinessRate;
    this.tvReachedTimelinessRateContent = tvReachedTimelinessRateContent;
    this.tvSendTimelinessRate = tvSendTimelinessRate;
    this.tvSendTimelinessRateContent = tvSendTimelinessRateContent;
    this.tvSignForTimelinessRate = tvSignForTimelinessRate;
    this.tvSignForTimelinessRateContent = tvSignForTimelinessRateContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view that was passed to bind, whether or not inflate attached it to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params from the root's layout attributes; the
   * root gets them only when it is later added to a container.
   */
  @NonNull
  public static SeaweedItemOperationWholeLinkKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOperationWholeLinkKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this item's own root instead of the parent;
    // parent is passed only so the root's layout attributes become layout params that suit it.
    View root = inflater.inflate(R.layout.seaweed_item_operation_whole_link_kpi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order and throws at the first one that
   * is absent; rootView must also be a ConstraintLayout, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static SeaweedItemOperationWholeLinkKpiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a view is absent the break leaves id holding
      // exactly that view's id.
      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.pb_collect_timeliness_rate;
      CustomProgressBar pbCollectTimelinessRate = ViewBindings.findChildViewById(rootView, id);
      if (pbCollectTimelinessRate == null) {
        break missingId;
      }

      id = R.id.pb_reached_timeliness_rate;
      CustomProgressBar pbReachedTimelinessRate = ViewBindings.findChildViewById(rootView, id);
      if (pbReachedTimelinessRate == null) {
        break missingId;
      }

      id = R.id.pb_send_timeliness_rate;
      CustomProgressBar pbSendTimelinessRate = ViewBindings.findChildViewById(rootView, id);
      if (pbSendTimelinessRate == null) {
        break missingId;
      }

      id = R.id.pb_sign_for_timeliness_rate;
      CustomProgressBar pbSignForTimelinessRate = ViewBindings.findChildViewById(rootView, id);
      if (pbSignForTimelinessRate == null) {
        break missingId;
      }

      id = R.id.tv_collect_timeliness_rate;
      TextView tvCollectTimelinessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTimelinessRate == null) {
        break missingId;
      }

      id = R.id.tv_collect_timeliness_rate_content;
      TextView tvCollectTimelinessRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTimelinessRateContent == null) {
        break missingId;
      }

      id = R.id.tv_reached_timeliness_rate;
      TextView tvReachedTimelinessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReachedTimelinessRate == null) {
        break missingId;
      }

      id = R.id.tv_reached_timeliness_rate_content;
      TextView tvReachedTimelinessRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReachedTimelinessRateContent == null) {
        break missingId;
      }

      id = R.id.tv_send_timeliness_rate;
      TextView tvSendTimelinessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimelinessRate == null) {
        break missingId;
      }

      id = R.id.tv_send_timeliness_rate_content;
      TextView tvSendTimelinessRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimelinessRateContent == null) {
        break missingId;
      }

      id = R.id.tv_sign_for_timeliness_rate;
      TextView tvSignForTimelinessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignForTimelinessRate == null) {
        break missingId;
      }

      id = R.id.tv_sign_for_timeliness_rate_content;
      TextView tvSignForTimelinessRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignForTimelinessRateContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new SeaweedItemOperationWholeLinkKpiBinding((ConstraintLayout) rootView,
          lineHorizontal, lineVertical, pbCollectTimelinessRate, pbReachedTimelinessRate,
          pbSendTimelinessRate, pbSignForTimelinessRate, tvCollectTimelinessRate,
          tvCollectTimelinessRateContent, tvReachedTimelinessRate, tvReachedTimelinessRateContent,
          tvSendTimelinessRate, tvSendTimelinessRateContent, tvSignForTimelinessRate,
          tvSignForTimelinessRateContent, tvTitle);
    }
    // For example, if both line_horizontal and tv_title were absent, the first check breaks out
    // and only line_horizontal is named; the message is the fixed prefix followed by a resource
    // name of the form package:id/line_horizontal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
