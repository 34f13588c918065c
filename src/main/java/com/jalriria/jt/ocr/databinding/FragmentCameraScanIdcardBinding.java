/*
 * Wraps the fragment_camera_scan_idcard layout: a RelativeLayout root with three containers, each
 * wrapped in a visitor-variant nested binding. inflate builds the tree and defers to bind, which
 * finds each container, binds it immediately, casts the root and constructs the instance. The
 * inner views are reached through the nested bindings. A missing container makes bind throw a
 * NullPointerException naming that resource.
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

public final class FragmentCameraScanIdcardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BdOcrConfirmResultVisitorBinding confirmResultContainer;

  @NonNull
  public final BdOcrCropVisitorBinding cropContainer;

  /**
   * Uses the visitor take-picture binding, where the driver scan layout uses its driver variant.
   */
  @NonNull
  public final BdOcrTakePictureCrpVisitorBinding takePictureContainer;

  private FragmentCameraScanIdcardBinding(@NonNull RelativeLayout rootView,
      @NonNull BdOcrConfirmResultVisitorBinding confirmResultContainer,
      @NonNull BdOcrCropVisitorBinding cropContainer,
      @NonNull BdOcrTakePictureCrpVisitorBinding takePictureContainer) {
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
  public static FragmentCameraScanIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraScanIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_scan_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraScanIdcardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id on the container not found, and the error path below reports that id.
    missingId: {
      id = R.id.confirm_result_container;
      View confirmResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultContainer == null) {
        break missingId;
      }
      BdOcrConfirmResultVisitorBinding binding_confirmResultContainer = BdOcrConfirmResultVisitorBinding.bind(confirmResultContainer);

      id = R.id.crop_container;
      View cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }
      // Bound before the take-picture lookup, so a missing take_picture_container still aborts
      // after this nested binding exists.
      BdOcrCropVisitorBinding binding_cropContainer = BdOcrCropVisitorBinding.bind(cropContainer);

      id = R.id.take_picture_container;
      View takePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (takePictureContainer == null) {
        break missingId;
      }
      BdOcrTakePictureCrpVisitorBinding binding_takePictureContainer = BdOcrTakePictureCrpVisitorBinding.bind(takePictureContainer);

      return new FragmentCameraScanIdcardBinding((RelativeLayout) rootView,
          binding_confirmResultContainer, binding_cropContainer, binding_takePictureContainer);
    }
    // Produces a name such as package:id/take_picture_container for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
