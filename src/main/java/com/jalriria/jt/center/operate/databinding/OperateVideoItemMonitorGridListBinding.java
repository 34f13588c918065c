/*
 * Binds the operate_video_item_monitor_grid_list layout, a ConstraintLayout containing a card,
 * play and snapshot images, a status label, a name and an offline tip. The one-argument inflate
 * delegates to the three-argument one. That method inflates the tree, optionally adds it to a
 * parent and calls bind. bind looks up six ids in a fixed order and throws a NullPointerException
 * naming the first one missing, so every field of a returned instance is non-null.
 */
package com.jalriria.jt.center.operate.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

public final class OperateVideoItemMonitorGridListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView inside the root layout, separate from rootView.
   */
  @NonNull
  public final CardView cardGridVideo;

  @NonNull
  public final ImageView ivGridPlay;

  @NonNull
  public final ImageView ivGridVideoShot;

  /**
   * Uses the RoundTextView class from the flyco roundview library. The view at rtv_grid_status
   * must be of that class, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView rtvGridStatus;

  @NonNull
  public final TextView tvGridName;

  @NonNull
  public final TextView tvGridOfflineTip;

  private OperateVideoItemMonitorGridListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardGridVideo, @NonNull ImageView ivGridPlay,
      @NonNull ImageView ivGridVideoShot, @NonNull RoundTextView rtvGridStatus,
      @NonNull TextView tvGridName, @NonNull TextView tvGridOfflineTip) {
    this.rootView = rootView;
    this.cardGridVideo = cardGridVideo;
    this.ivGridPlay = ivGridPlay;
    this.ivGridVideoShot = ivGridVideoShot;
    this.rtvGridStatus = rtvGridStatus;
    this.tvGridName = tvGridName;
    this.tvGridOfflineTip = tvGridOfflineTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateVideoItemMonitorGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateVideoItemMonitorGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters. A true attachToParent then calls
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.operate_video_item_monitor_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateVideoItemMonitorGridListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step records id before its lookup, so a break leaves id naming the missing view. If
    // iv_grid_play and tv_grid_name are both absent, iv_grid_play is reported.
    missingId: {
      id = R.id.card_grid_video;
      CardView cardGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardGridVideo == null) {
        break missingId;
      }

      id = R.id.iv_grid_play;
      ImageView ivGridPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGridPlay == null) {
        break missingId;
      }

      id = R.id.iv_grid_video_shot;
      ImageView ivGridVideoShot = ViewBindings.findChildViewById(rootView, id);
      if (ivGridVideoShot == null) {
        break missingId;
      }

      id = R.id.rtv_grid_status;
      RoundTextView rtvGridStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvGridStatus == null) {
        break missingId;
      }

      id = R.id.tv_grid_name;
      TextView tvGridName = ViewBindings.findChildViewById(rootView, id);
      if (tvGridName == null) {
        break missingId;
      }

      id = R.id.tv_grid_offline_tip;
      TextView tvGridOfflineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGridOfflineTip == null) {
        break missingId;
      }

      // Runs only when all six lookups found views. The root is cast to ConstraintLayout here, so
      // a root of another class throws a ClassCastException after the lookups.
      return new OperateVideoItemMonitorGridListBinding((ConstraintLayout) rootView, cardGridVideo,
          ivGridPlay, ivGridVideoShot, rtvGridStatus, tvGridName, tvGridOfflineTip);
    }
    // Turns the int id into its package:type/entry resource name for the message, such as one
    // ending in id/tv_grid_offline_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
