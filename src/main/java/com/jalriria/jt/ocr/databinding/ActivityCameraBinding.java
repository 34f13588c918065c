/*
 * View binding for the camera screen. inflate builds the layout and passes its root to bind, which
 * looks up each required child by id. It binds the three included layouts through their own
 * binding classes. A missing id stops binding with an exception that names that resource.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.ocr.R;

/**
 * Binding for activity_camera: the title bar over the three included camera layouts (take picture,
 * crop, confirm result), each held as its own binding.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so passing a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final BdOcrConfirmResultBinding confirmResultContainer;

  @NonNull
  public final BdOcrCropBinding cropContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BdOcrTakePictureBinding takePictureContainer;

  @NonNull
  public final TextView tvScanCard;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull BdOcrConfirmResultBinding confirmResultContainer,
      @NonNull BdOcrCropBinding cropContainer, @NonNull ImageView ivBack,
      @NonNull BdOcrTakePictureBinding takePictureContainer, @NonNull TextView tvScanCard) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.ivBack = ivBack;
    this.takePictureContainer = takePictureContainer;
    this.tvScanCard = tvScanCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so the parent still supplies layout params
    // while bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // parent is @Nullable but is dereferenced here, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.confirm_result_container;
      View confirmResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultContainer == null) {
        break missingId;
      }
      // The include is bound right after its root is found; its own bind may throw in turn if one
      // of its children is missing.
      BdOcrConfirmResultBinding binding_confirmResultContainer = BdOcrConfirmResultBinding.bind(confirmResultContainer);

      id = R.id.crop_container;
      View cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }
      BdOcrCropBinding binding_cropContainer = BdOcrCropBinding.bind(cropContainer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.take_picture_container;
      View takePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (takePictureContainer == null) {
        break missingId;
      }
      BdOcrTakePictureBinding binding_takePictureContainer = BdOcrTakePictureBinding.bind(takePictureContainer);

      id = R.id.tv_scan_card;
      TextView tvScanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the lookup order decides which id is reported
      // when several are absent.
      return new ActivityCameraBinding((RelativeLayout) rootView, clTitle,
          binding_confirmResultContainer, binding_cropContainer, ivBack,
          binding_takePictureContainer, tvScanCard);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
