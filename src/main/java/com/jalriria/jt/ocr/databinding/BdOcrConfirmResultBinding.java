/*
 * Binds an image-confirmation layout whose root is an OCRCameraLayout. The layout holds two
 * ImageView buttons and a display ImageView. bind looks up the three image views by id and throws
 * on the first one missing. The container field takes the root directly, without a lookup. Both
 * inflate methods end in bind, so the same checks apply however the layout was created.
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

import com.baidu.ocr.ui.camera.OCRCameraLayout;
import com.jalriria.jt.ocr.R;

public final class BdOcrConfirmResultBinding implements ViewBinding {
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final OCRCameraLayout confirmResultContainer;

  @NonNull
  public final ImageView displayImageView;

  /**
   * Private, so bind is the only way to build an instance. rootView and confirmResultContainer
   * receive the same object.
   */
  private BdOcrConfirmResultBinding(@NonNull OCRCameraLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView confirmButton,
      @NonNull OCRCameraLayout confirmResultContainer, @NonNull ImageView displayImageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmResultContainer = confirmResultContainer;
    this.displayImageView = displayImageView;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrConfirmResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrConfirmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root keeps the parent's layout params, then adds it
    // when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bd_ocr_confirm_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrConfirmResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // A null from any lookup breaks to the throw below, with id still naming the view that was not
    // found.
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

      // There is no lookup or null check for the container, because it is the root itself, cast
      // here. findChildViewById would not match the root anyway. id is left at confirm_button, and
      // the next lookup resets it before it can fail.
      OCRCameraLayout confirmResultContainer = (OCRCameraLayout) rootView;

      id = R.id.display_image_view;
      ImageView displayImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayImageView == null) {
        break missingId;
      }

      // The root is cast to OCRCameraLayout again for the root field, so a root of another type
      // has already failed at the container cast above.
      return new BdOcrConfirmResultBinding((OCRCameraLayout) rootView, cancelButton, confirmButton,
          confirmResultContainer, displayImageView);
    }
    // The message names the first missing id in lookup order. For example, with confirm_button and
    // display_image_view both absent it names confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
