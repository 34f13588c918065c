/*
 * Gives typed access to the views of the bd_ocr_crop layout, so callers skip repeated id lookups.
 * Both inflate overloads load the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and builds an instance only when every one is found. The first id
 * that is absent stops the search and is reported by resource name in a NullPointerException. The
 * root must be an OCRCameraLayout, and it is stored both as the private root and as the public
 * cropContainer field.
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

import com.baidu.ocr.ui.camera.MaskView;
import com.baidu.ocr.ui.camera.OCRCameraLayout;
import com.baidu.ocr.ui.camera.OCRFrameLayout;
import com.baidu.ocr.ui.crop.CropView;
import com.baidu.ocr.ui.crop.FrameOverlayView;
import com.jalriria.jt.ocr.R;

public final class BdOcrCropBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot; bind passes this same object in as cropContainer.
   */
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final OCRCameraLayout cropContainer;

  @NonNull
  public final MaskView cropMaskView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final OCRFrameLayout cropViewContainer;

  @NonNull
  public final FrameOverlayView overlayView;

  @NonNull
  public final ImageView rotateButton;

  private BdOcrCropBinding(@NonNull OCRCameraLayout rootView, @NonNull ImageView cancelButton,
      @NonNull ImageView confirmButton, @NonNull OCRCameraLayout cropContainer,
      @NonNull MaskView cropMaskView, @NonNull CropView cropView,
      @NonNull OCRFrameLayout cropViewContainer, @NonNull FrameOverlayView overlayView,
      @NonNull ImageView rotateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cropContainer = cropContainer;
    this.cropMaskView = cropMaskView;
    this.cropView = cropView;
    this.cropViewContainer = cropViewContainer;
    this.overlayView = overlayView;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build the root's layout params
    // from parent, and attaching is left to the next step; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bd_ocr_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrCropBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found, and the ids after it are never checked.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root, so the container
      // that is the root is taken by cast; a root of another type throws ClassCastException here,
      // after the two button lookups have succeeded.
      OCRCameraLayout cropContainer = (OCRCameraLayout) rootView;

      id = R.id.crop_mask_view;
      MaskView cropMaskView = ViewBindings.findChildViewById(rootView, id);
      if (cropMaskView == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.crop_view_container;
      OCRFrameLayout cropViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropViewContainer == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      FrameOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      ImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      return new BdOcrCropBinding((OCRCameraLayout) rootView, cancelButton, confirmButton,
          cropContainer, cropMaskView, cropView, cropViewContainer, overlayView, rotateButton);
    }
    // Reached only through a break; for example, a missing crop_view gives a message that ends
    // with the full resource name, whose last part is id/crop_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
