/*
 * Holds typed references for the bd_ocr_take_picture_crp_visitor_driver layout. It uses the same
 * six child ids and the same OCRVisitorCameraLayout root as the visitor take-picture binding, but
 * inflates a different layout. The inflate overloads hand the inflated root to bind. bind looks up
 * each child in order and builds the instance only when all are present, or throws a
 * NullPointerException naming the first one missing.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.ocr.ui.camera.CameraView;
import com.baidu.ocr.ui.camera.OCRVisitorCameraLayout;
import com.jalriria.jt.ocr.R;

public final class BdOcrTakePictureCrpVisitorDriverBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the same instance bind stores in takePictureContainer.
   */
  @NonNull
  private final OCRVisitorCameraLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivTackPic;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llLight;

  /**
   * Taken by casting the root rather than by id, so it is always the object getRoot returns.
   */
  @NonNull
  public final OCRVisitorCameraLayout takePictureContainer;

  private BdOcrTakePictureCrpVisitorDriverBinding(@NonNull OCRVisitorCameraLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView ivLight, @NonNull ImageView ivTackPic,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llInput, @NonNull LinearLayout llLight,
      @NonNull OCRVisitorCameraLayout takePictureContainer) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivLight = ivLight;
    this.ivTackPic = ivTackPic;
    this.llAlbum = llAlbum;
    this.llInput = llInput;
    this.llLight = llLight;
    this.takePictureContainer = takePictureContainer;
  }

  @Override
  @NonNull
  public OCRVisitorCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrTakePictureCrpVisitorDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must add getRoot to a container if it
    // wants one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrTakePictureCrpVisitorDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below, so parent only contributes
    // layout params; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bd_ocr_take_picture_crp_visitor_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrTakePictureCrpVisitorDriverBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at that view's id; the constructor
    // call is skipped and the ids after it are not tried.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_tack_pic;
      ImageView ivTackPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTackPic == null) {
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

      // The root is never returned by a child search, so it is cast; this cast runs last, after
      // the six lookups, and throws ClassCastException if the root is not an
      // OCRVisitorCameraLayout.
      OCRVisitorCameraLayout takePictureContainer = (OCRVisitorCameraLayout) rootView;

      return new BdOcrTakePictureCrpVisitorDriverBinding((OCRVisitorCameraLayout) rootView,
          cameraView, ivLight, ivTackPic, llAlbum, llInput, llLight, takePictureContainer);
    }
    // Reports the failing id by resource name; for example, a missing iv_tack_pic appears as its
    // package:id/iv_tack_pic entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
