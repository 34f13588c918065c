/*
 * Wraps the fragment_camera_driver_scan layout, whose RelativeLayout root holds three container
 * views, each wrapped in its own nested binding. inflate builds the tree and defers to bind, which
 * finds each container by id and immediately binds it with the matching nested class. It then
 * casts the root and constructs the instance. Views inside the containers are reached through the
 * nested bindings' fields rather than through fields of this class. If a container is absent, bind
 * throws a NullPointerException naming that container's resource.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.ocr.R;

public final class FragmentCameraDriverScanBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the confirm_result_container view; its inner views come from that class's
   * fields.
   */
  @NonNull
  public final BdOcrConfirmResultVisitorBinding confirmResultContainer;

  @NonNull
  public final BdOcrCropVisitorBinding cropContainer;

  @NonNull
  public final BdOcrTakePictureCrpVisitorDriverBinding takePictureContainer;

  private FragmentCameraDriverScanBinding(@NonNull RelativeLayout rootView,
      @NonNull BdOcrConfirmResultVisitorBinding confirmResultContainer,
      @NonNull BdOcrCropVisitorBinding cropContainer,
      @NonNull BdOcrTakePictureCrpVisitorDriverBinding takePictureContainer) {
    this.rootView = rootView;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.takePictureContainer = takePictureContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraDriverScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraDriverScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_driver_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraDriverScanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the container that was not found, so the error path below names
    // exactly that one.
    missingId: {
      id = R.id.confirm_result_container;
      View confirmResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultContainer == null) {
        break missingId;
      }
      // The nested bind runs right after each container is found, before the next lookup. A
      // missing later container therefore still aborts after earlier nested bindings were built.
      BdOcrConfirmResultVisitorBinding binding_confirmResultContainer = BdOcrConfirmResultVisitorBinding.bind(confirmResultContainer);

      id = R.id.crop_container;
      View cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }
      BdOcrCropVisitorBinding binding_cropContainer = BdOcrCropVisitorBinding.bind(cropContainer);

      id = R.id.take_picture_container;
      View takePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (takePictureContainer == null) {
        break missingId;
      }
      BdOcrTakePictureCrpVisitorDriverBinding binding_takePictureContainer = BdOcrTakePictureCrpVisitorDriverBinding.bind(takePictureContainer);

      // The root is cast only after all three containers are bound.
      return new FragmentCameraDriverScanBinding((RelativeLayout) rootView,
          binding_confirmResultContainer, binding_cropContainer, binding_takePictureContainer);
    }
    // Produces a message such as package:id/crop_container when crop_container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
