/*
 * Connects the views of the operate_activity_task_check_scan layout to typed fields. The root is a
 * CoordinatorLayout, and the fields cover a CameraView, a bottom ConstraintLayout and two
 * TextViews. Both inflate overloads end in bind, which finds the four children in order. bind
 * throws with the resource name of the first one missing; otherwise it builds the binding through
 * the private constructor.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.ocr.ui.camera.CameraView;
import com.jalriria.jt.center.operate.R;

public final class OperateActivityTaskCheckScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CoordinatorLayout, so a tree with a different
   * top view type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private OperateActivityTaskCheckScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull CameraView cameraView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cameraView = cameraView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateActivityTaskCheckScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateActivityTaskCheckScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters based on parent
    // while still returning the root, not the parent.
    View root = inflater.inflate(R.layout.operate_activity_task_check_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateActivityTaskCheckScanBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // bottom_container is checked first, and the checks stop at the first absent id, so at most
      // one missing view is named.
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every field is non-null.
      return new OperateActivityTaskCheckScanBinding((CoordinatorLayout) rootView, bottomContainer,
          cameraView, tvCancel, tvTitle);
    }
    // Converts the stored numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
