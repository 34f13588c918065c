/*
 * Binds the bd_ocr_crop_visitor layout to typed fields. It looks up the same child ids as the
 * plain crop screen, but its root is an OCRVisitorCameraLayout. The inflate overloads load the
 * layout and delegate to bind. bind collects each child by id, and stops at the first one missing,
 * throwing a NullPointerException that names it. The root view is kept twice: privately for
 * getRoot and publicly as cropContainer.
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
import com.baidu.ocr.ui.camera.OCRFrameLayout;
import com.baidu.ocr.ui.camera.OCRVisitorCameraLayout;
import com.baidu.ocr.ui.crop.CropView;
import com.baidu.ocr.ui.crop.FrameOverlayView;
import com.jalriria.jt.ocr.R;

public final class BdOcrCropVisitorBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; the same instance that cropContainer holds.
   */
  @NonNull
  private final OCRVisitorCameraLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  /**
   * Filled by casting the root rather than by an id lookup, so it and getRoot always refer to one
   * object.
   */
  @NonNull
  public final OCRVisitorCameraLayout cropContainer;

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

  private BdOcrCropVisitorBinding(@NonNull OCRVisitorCameraLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView confirmButton,
      @NonNull OCRVisitorCameraLayout cropContainer, @NonNull MaskView cropMaskView,
      @NonNull CropView cropView, @NonNull OCRFrameLayout cropViewContainer,
      @NonNull FrameOverlayView overlayView, @NonNull ImageView rotateButton) {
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
  public OCRVisitorCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrCropVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrCropVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // and then addView attaches it once; attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.bd_ocr_crop_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrCropVisitorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call, with id still set to the last id tried.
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

      // The root is not a descendant of itself, so findChildViewById could not return it; the cast
      // instead requires the layout root to be an OCRVisitorCameraLayout, or ClassCastException is
      // thrown.
      OCRVisitorCameraLayout cropContainer = (OCRVisitorCameraLayout) rootView;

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

      return new BdOcrCropVisitorBinding((OCRVisitorCameraLayout) rootView, cancelButton,
          confirmButton, cropContainer, cropMaskView, cropView, cropViewContainer, overlayView,
          rotateButton);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows
    // which entry, such as overlay_view, the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
