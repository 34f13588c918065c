/*
 * Binds the operate_video_item_monitor_line_list layout, a ConstraintLayout with a card, play and
 * snapshot images, a status label, a name and an offline tip. Either inflate overload builds the
 * tree, adds it to a parent only on request, and then calls bind. bind requires six child ids
 * checked in a fixed order and throws a NullPointerException naming the first missing one, so
 * every field of a returned instance is set.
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

public final class OperateVideoItemMonitorLineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView nested inside the root, separate from rootView.
   */
  @NonNull
  public final CardView cvLineVideo;

  @NonNull
  public final ImageView ivLinePlay;

  @NonNull
  public final ImageView ivLineVideoShot;

  /**
   * Must be a flyco roundview RoundTextView in the layout. A view of another class at
   * rtv_line_status makes the typed lookup throw a ClassCastException.
   */
  @NonNull
  public final RoundTextView rtvLineStatus;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineOfflineTip;

  private OperateVideoItemMonitorLineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLineVideo, @NonNull ImageView ivLinePlay,
      @NonNull ImageView ivLineVideoShot, @NonNull RoundTextView rtvLineStatus,
      @NonNull TextView tvLineName, @NonNull TextView tvLineOfflineTip) {
    this.rootView = rootView;
    this.cvLineVideo = cvLineVideo;
    this.ivLinePlay = ivLinePlay;
    this.ivLineVideoShot = ivLineVideoShot;
    this.rtvLineStatus = rtvLineStatus;
    this.tvLineName = tvLineName;
    this.tvLineOfflineTip = tvLineOfflineTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateVideoItemMonitorLineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateVideoItemMonitorLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters. A true attachToParent then needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.operate_video_item_monitor_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateVideoItemMonitorLineListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow field order. If iv_line_video_shot and tv_line_offline_tip are both missing,
    // the break happens at iv_line_video_shot and only it is reported.
    missingId: {
      id = R.id.cv_line_video;
      CardView cvLineVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLineVideo == null) {
        break missingId;
      }

      id = R.id.iv_line_play;
      ImageView ivLinePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLinePlay == null) {
        break missingId;
      }

      id = R.id.iv_line_video_shot;
      ImageView ivLineVideoShot = ViewBindings.findChildViewById(rootView, id);
      if (ivLineVideoShot == null) {
        break missingId;
      }

      id = R.id.rtv_line_status;
      RoundTextView rtvLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvLineStatus == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_offline_tip;
      TextView tvLineOfflineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOfflineTip == null) {
        break missingId;
      }

      // Runs only after all six views were found. The ConstraintLayout cast comes last, so a root
      // of a different class fails here with a ClassCastException.
      return new OperateVideoItemMonitorLineListBinding((ConstraintLayout) rootView, cvLineVideo,
          ivLinePlay, ivLineVideoShot, rtvLineStatus, tvLineName, tvLineOfflineTip);
    }
    // Resolves the id to its package:type/entry name, so the message ends in something like
    // id/tv_line_name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
