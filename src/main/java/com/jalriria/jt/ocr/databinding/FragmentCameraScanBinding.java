/*
 * Wraps the fragment_camera_scan layout: a RelativeLayout root with three containers wrapped in
 * nested bindings and one ImageView held directly. inflate builds the tree and passes it to bind.
 * bind finds each child in field order and binds each container with its nested class as soon as
 * it is found. It then casts the root and constructs the instance. The nested classes here are the
 * plain variants, not those used by the visitor and driver layouts. If any child is absent, bind
 * throws a NullPointerException naming its resource.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.ocr.R;

public final class FragmentCameraScanBinding implements ViewBinding {
  /**
   * Layout root for getRoot; bind requires a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BdOcrConfirmResultBinding confirmResultContainer;

  @NonNull
  public final BdOcrCropBinding cropContainer;

  /**
   * The one child here held directly rather than through a nested binding.
   */
  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final BdOcrTakePictureCrpBinding takePictureContainer;

  private FragmentCameraScanBinding(@NonNull RelativeLayout rootView,
      @NonNull BdOcrConfirmResultBinding confirmResultContainer,
      @NonNull BdOcrCropBinding cropContainer, @NonNull ImageView ivInput,
      @NonNull BdOcrTakePictureCrpBinding takePictureContainer) {
    this.rootView = rootView;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.ivInput = ivInput;
    this.takePictureContainer = takePictureContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView attaches, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraScanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id on the child that was not found; the two containers before iv_input are
    // already bound by then.
    missingId: {
      id = R.id.confirm_result_container;
      View confirmResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultContainer == null) {
        break missingId;
      }
      BdOcrConfirmResultBinding binding_confirmResultContainer = BdOcrConfirmResultBinding.bind(confirmResultContainer);

      id = R.id.crop_container;
      View cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }
      BdOcrCropBinding binding_cropContainer = BdOcrCropBinding.bind(cropContainer);

      id = R.id.iv_input;
      // Looked up between the containers, so a missing iv_input is reported only after the first
      // two containers succeed.
      ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.take_picture_container;
      View takePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (takePictureContainer == null) {
        break missingId;
      }
      // The last nested binding is created just before construction, so all four children exist
      // when the constructor runs.
      BdOcrTakePictureCrpBinding binding_takePictureContainer = BdOcrTakePictureCrpBinding.bind(takePictureContainer);

      return new FragmentCameraScanBinding((RelativeLayout) rootView, binding_confirmResultContainer,
          binding_cropContainer, ivInput, binding_takePictureContainer);
    }
    // Yields a name such as package:id/iv_input when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
