/*
 * Maps the bd_ocr_take_picture_crp layout onto typed fields. It has the same five child ids and
 * the same OCRCameraLayout root as the plain take-picture screen. The inflate overloads load that
 * layout and hand the root to bind. bind fails fast at the first child it cannot find, throwing a
 * NullPointerException that names that child.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.ocr.ui.camera.CameraView;
import com.baidu.ocr.ui.camera.OCRCameraLayout;
import com.jalriria.jt.ocr.R;

public final class BdOcrTakePictureCrpBinding implements ViewBinding {
  /**
   * The hierarchy root, exposed by getRoot and also passed in as takePictureContainer.
   */
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final ImageView albumInput;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final ImageView takePhotoButton;

  /**
   * Comes from casting the root, since an id lookup only searches the root's descendants; so it is
   * always getRoot().
   */
  @NonNull
  public final OCRCameraLayout takePictureContainer;

  private BdOcrTakePictureCrpBinding(@NonNull OCRCameraLayout rootView,
      @NonNull ImageView albumButton, @NonNull ImageView albumInput, @NonNull CameraView cameraView,
      @NonNull ImageView lightButton, @NonNull ImageView takePhotoButton,
      @NonNull OCRCameraLayout takePictureContainer) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.albumInput = albumInput;
    this.cameraView = cameraView;
    this.lightButton = lightButton;
    this.takePhotoButton = takePhotoButton;
    this.takePictureContainer = takePictureContainer;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrTakePictureCrpBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment, so any adding to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrTakePictureCrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bd_ocr_take_picture_crp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrTakePictureCrpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and any miss breaks out with id still holding that miss, so
    // only the first missing view is ever reported.
    missingId: {
      id = R.id.album_button;
      ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.album_input;
      ImageView albumInput = ViewBindings.findChildViewById(rootView, id);
      if (albumInput == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.light_button;
      ImageView lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Cast after the children are all found; a root of any other type throws ClassCastException
      // at this point.
      OCRCameraLayout takePictureContainer = (OCRCameraLayout) rootView;

      return new BdOcrTakePictureCrpBinding((OCRCameraLayout) rootView, albumButton, albumInput,
          cameraView, lightButton, takePhotoButton, takePictureContainer);
    }
    // Converts the numeric id into its package:id/name form; for example, a missing camera_view is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
