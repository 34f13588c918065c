/*
 * Binds the bd_ocr_take_picture layout to typed view fields. inflate loads the layout and calls
 * bind. bind fetches five required children by id, in order, and builds the instance only if all
 * are present; the first absent one is named in a NullPointerException. The root, which must be an
 * OCRCameraLayout, also fills takePictureContainer.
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

public final class BdOcrTakePictureBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind passes the same object as takePictureContainer.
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
   * Set from the root itself rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final OCRCameraLayout takePictureContainer;

  private BdOcrTakePictureBinding(@NonNull OCRCameraLayout rootView,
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
  public static BdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater; it requires
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bd_ocr_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrTakePictureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break jumps out of this block, id is the one
    // that was not found, and no later ids are tried.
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

      // Cast only after all five lookups succeed, so a root that is not an OCRCameraLayout
      // surfaces as ClassCastException, not as a missing-view error.
      OCRCameraLayout takePictureContainer = (OCRCameraLayout) rootView;

      return new BdOcrTakePictureBinding((OCRCameraLayout) rootView, albumButton, albumInput,
          cameraView, lightButton, takePhotoButton, takePictureContainer);
    }
    // For example, if light_button is absent, the message ends with its full resource name instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
