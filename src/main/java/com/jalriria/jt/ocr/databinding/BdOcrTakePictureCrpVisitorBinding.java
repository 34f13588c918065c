/*
 * Binds the bd_ocr_take_picture_crp_visitor layout, whose root is an OCRVisitorCameraLayout. Its
 * children are a CameraView, two ImageViews and three LinearLayouts. inflate loads the layout and
 * calls bind. bind resolves the six children by id in order and then builds the binding. A missing
 * child ends the search with a NullPointerException carrying its resource name. The root appears
 * both privately for getRoot and publicly as takePictureContainer.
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

public final class BdOcrTakePictureCrpVisitorBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind supplies the same object for takePictureContainer.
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
   * The root itself, obtained by a cast rather than a lookup, so it always matches getRoot().
   */
  @NonNull
  public final OCRVisitorCameraLayout takePictureContainer;

  private BdOcrTakePictureCrpVisitorBinding(@NonNull OCRVisitorCameraLayout rootView,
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
  public static BdOcrTakePictureCrpVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrTakePictureCrpVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params, and the addView below does the
    // attaching; it needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bd_ocr_take_picture_crp_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrTakePictureCrpVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out of the labeled block carries the
    // failing id to the error path, and the ids after it are never looked up.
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

      // findChildViewById does not match the root, so the root container is cast here; this runs
      // only after all six children are found, and a root of another type throws
      // ClassCastException.
      OCRVisitorCameraLayout takePictureContainer = (OCRVisitorCameraLayout) rootView;

      return new BdOcrTakePictureCrpVisitorBinding((OCRVisitorCameraLayout) rootView, cameraView,
          ivLight, ivTackPic, llAlbum, llInput, llLight, takePictureContainer);
    }
    // For example, if ll_input is absent, getResourceName yields its package:id/ll_input name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
