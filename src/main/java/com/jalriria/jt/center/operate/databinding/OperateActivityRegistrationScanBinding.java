/*
 * Binds one layout whose root is a CoordinatorLayout to eleven typed child fields, including four
 * CornerView children, each found under its own id. The inflate overloads build the tree from
 * R.layout.operate_activity_registration_scan and pass the root to bind. bind looks up every child
 * in a fixed order, casts the root and calls the private constructor. If any child is absent, bind
 * throws NullPointerException naming the first missing id, so an existing instance always has all
 * eleven views. All fields are final and assigned once.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.components.scanner.view.CornerView;
import com.jalriria.jt.center.operate.R;

public final class OperateActivityRegistrationScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a CoordinatorLayout, since it casts to that
   * class without a check.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * CornerView comes from a separate scanner component and is looked up by id like platform views;
   * a view of a different class under this id throws ClassCastException at assignment.
   */
  @NonNull
  public final CornerView cnvLeftBottom;

  @NonNull
  public final CornerView cnvLeftTop;

  @NonNull
  public final CornerView cnvRightBottom;

  @NonNull
  public final CornerView cnvRightTop;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flRect;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvScanDes;

  /**
   * Typed as a plain View, so only its presence is checked and no subclass is required.
   */
  @NonNull
  public final View viewScanLine;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private OperateActivityRegistrationScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CornerView cnvLeftBottom,
      @NonNull CornerView cnvLeftTop, @NonNull CornerView cnvRightBottom,
      @NonNull CornerView cnvRightTop, @NonNull FrameLayout flCamera, @NonNull FrameLayout flRect,
      @NonNull ImageView ivLight, @NonNull TextView tvBack, @NonNull TextView tvScanDes,
      @NonNull View viewScanLine) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cnvLeftBottom = cnvLeftBottom;
    this.cnvLeftTop = cnvLeftTop;
    this.cnvRightBottom = cnvRightBottom;
    this.cnvRightTop = cnvRightTop;
    this.flCamera = flCamera;
    this.flRect = flRect;
    this.ivLight = ivLight;
    this.tvBack = tvBack;
    this.tvScanDes = tvScanDes;
    this.viewScanLine = viewScanLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateActivityRegistrationScanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateActivityRegistrationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies LayoutParams; the attach below is
    // the only one, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.operate_activity_registration_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static OperateActivityRegistrationScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and reaches the error path; e.g. if the
    // four corner views are found but fl_camera is not, id is R.id.fl_camera when the message is
    // built.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cnv_left_bottom;
      CornerView cnvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftBottom == null) {
        break missingId;
      }

      id = R.id.cnv_left_top;
      CornerView cnvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftTop == null) {
        break missingId;
      }

      id = R.id.cnv_right_bottom;
      CornerView cnvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightBottom == null) {
        break missingId;
      }

      id = R.id.cnv_right_top;
      CornerView cnvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightTop == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_rect;
      FrameLayout flRect = ViewBindings.findChildViewById(rootView, id);
      if (flRect == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_scan_des;
      TextView tvScanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDes == null) {
        break missingId;
      }

      id = R.id.view_scan_line;
      View viewScanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScanLine == null) {
        break missingId;
      }

      return new OperateActivityRegistrationScanBinding((CoordinatorLayout) rootView, bottomSheet,
          cnvLeftBottom, cnvLeftTop, cnvRightBottom, cnvRightTop, flCamera, flRect, ivLight, tvBack,
          tvScanDes, viewScanLine);
    }
    // getResourceName gives the package:id/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
