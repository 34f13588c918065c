/*
 * Binds the views of the fragment_camera_scan_qrcode layout to typed fields, so a scan screen can
 * reach its camera container, scan-frame corners, scan line and bottom action rows without
 * repeated lookups. Both inflate overloads inflate the layout and then pass the root to bind. bind
 * looks up each of the twelve required child ids in turn. It builds the binding only when every
 * one is found, and otherwise throws naming the first id that was missing.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.components.scanner.view.CornerView;
import com.jalriria.jt.ocr.R;

public final class FragmentCameraScanQrcodeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The four CornerView fields hold the views found under the cnv_left_bottom, cnv_left_top,
   * cnv_right_bottom and cnv_right_top ids.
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
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final View viewScanLine;

  /**
   * The constructor is private, so instances come only from bind, which passes it views it has
   * already checked for null.
   */
  private FragmentCameraScanQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CornerView cnvLeftBottom,
      @NonNull CornerView cnvLeftTop, @NonNull CornerView cnvRightBottom,
      @NonNull CornerView cnvRightTop, @NonNull FrameLayout flCamera, @NonNull FrameLayout flRect,
      @NonNull ImageView ivLight, @NonNull LinearLayout llAlbum, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llLight, @NonNull View viewScanLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.cnvLeftBottom = cnvLeftBottom;
    this.cnvLeftTop = cnvLeftTop;
    this.cnvRightBottom = cnvRightBottom;
    this.cnvRightTop = cnvRightTop;
    this.flCamera = flCamera;
    this.flRect = flRect;
    this.ivLight = ivLight;
    this.llAlbum = llAlbum;
    this.llInput = llInput;
    this.llLight = llLight;
    this.viewScanLine = viewScanLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view by hand afterwards, because inflating with true
    // would return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_camera_scan_qrcode, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraScanQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the id that was not
    // found, and control falls through to the throw below.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches the descendants of rootView for the id and yields null when it
      // is absent.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.view_scan_line;
      View viewScanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScanLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast also requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentCameraScanQrcodeBinding((ConstraintLayout) rootView, clBottom,
          cnvLeftBottom, cnvLeftTop, cnvRightBottom, cnvRightTop, flCamera, flRect, ivLight,
          llAlbum, llInput, llLight, viewScanLine);
    }
    // getResourceName returns the full package:id/name form, so a missing ll_input yields a
    // message ending in id/ll_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
