/*
 * Binds the operate_video_activity_monitor_player layout, rooted in a ConstraintLayout. Its fields
 * cover the title bar, the back image, the device name, code and status views, the play window
 * container, and the AutoHideView and WindowGroup views. inflate builds the tree, optionally adds
 * it to a parent and then calls bind. bind checks nine ids in a fixed order and throws a
 * NullPointerException naming the first missing one, so every instance has all its fields set.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;
import com.jalriria.jt.center.operate.video_monitor.widget.custom.AutoHideView;
import com.jalriria.jt.center.operate.video_monitor.widget.window.WindowGroup;

public final class OperateVideoActivityMonitorPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type must match the view declared at this id. The typed lookup is cast on
   * assignment, so a mismatch shows up as a ClassCastException inside bind.
   */
  @NonNull
  public final AutoHideView autoHideView;

  @NonNull
  public final ImageView backImage;

  /**
   * A nested ConstraintLayout found by id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPlayWindow;

  @NonNull
  public final RoundTextView rtvDeviceStatus;

  /**
   * Also a nested ConstraintLayout and distinct from the root.
   */
  @NonNull
  public final ConstraintLayout titleGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final WindowGroup windowGroup;

  private OperateVideoActivityMonitorPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoHideView autoHideView, @NonNull ImageView backImage,
      @NonNull ConstraintLayout clPlayWindow, @NonNull RoundTextView rtvDeviceStatus,
      @NonNull ConstraintLayout titleGroup, @NonNull TextView titleText,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvDeviceName,
      @NonNull WindowGroup windowGroup) {
    this.rootView = rootView;
    this.autoHideView = autoHideView;
    this.backImage = backImage;
    this.clPlayWindow = clPlayWindow;
    this.rtvDeviceStatus = rtvDeviceStatus;
    this.titleGroup = titleGroup;
    this.titleText = titleText;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceName = tvDeviceName;
    this.windowGroup = windowGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateVideoActivityMonitorPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateVideoActivityMonitorPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters. The attachToParent flag below
    // decides whether the view is actually added.
    View root = inflater.inflate(R.layout.operate_video_activity_monitor_player, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateVideoActivityMonitorPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order. If backImage and windowGroup are both absent, the checks stop at
    // backImage and only that name appears in the message.
    missingId: {
      id = R.id.autoHideView;
      AutoHideView autoHideView = ViewBindings.findChildViewById(rootView, id);
      if (autoHideView == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cl_play_window;
      ConstraintLayout clPlayWindow = ViewBindings.findChildViewById(rootView, id);
      if (clPlayWindow == null) {
        break missingId;
      }

      id = R.id.rtv_device_status;
      RoundTextView rtvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.windowGroup;
      WindowGroup windowGroup = ViewBindings.findChildViewById(rootView, id);
      if (windowGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine views were found. A root of
      // another class fails here with a ClassCastException.
      return new OperateVideoActivityMonitorPlayerBinding((ConstraintLayout) rootView, autoHideView,
          backImage, clPlayWindow, rtvDeviceStatus, titleGroup, titleText, tvDeviceCode,
          tvDeviceName, windowGroup);
    }
    // Converts the numeric id into its package:type/entry name, so the exception message names the
    // view, for example ending in id/windowGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
