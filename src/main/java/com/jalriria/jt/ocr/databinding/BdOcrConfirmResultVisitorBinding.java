/*
 * Binds the bd_ocr_confirm_result_visitor layout, whose root is an OCRVisitorCameraLayout. The
 * structure matches BdOcrConfirmResultBinding: two ImageView buttons and a display ImageView are
 * looked up by id, and the container field is the root itself. Both inflate methods end in bind,
 * which throws naming the first missing id. It never returns a binding with a null field.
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

import com.baidu.ocr.ui.camera.OCRVisitorCameraLayout;
import com.jalriria.jt.ocr.R;

public final class BdOcrConfirmResultVisitorBinding implements ViewBinding {
  @NonNull
  private final OCRVisitorCameraLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than looking
   * it up.
   */
  @NonNull
  public final OCRVisitorCameraLayout confirmResultContainer;

  @NonNull
  public final ImageView displayImageView;

  /**
   * Private, so instances exist only through bind. Both the root and the container parameters
   * receive the root view.
   */
  private BdOcrConfirmResultVisitorBinding(@NonNull OCRVisitorCameraLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView confirmButton,
      @NonNull OCRVisitorCameraLayout confirmResultContainer,
      @NonNull ImageView displayImageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmResultContainer = confirmResultContainer;
    this.displayImageView = displayImageView;
  }

  @Override
  @NonNull
  public OCRVisitorCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrConfirmResultVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrConfirmResultVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The root is added to parent only when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.bd_ocr_confirm_result_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrConfirmResultVisitorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // Success requires all three lookups to find a view. The first null breaks out to the
    // exception, and the return below is skipped.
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

      // The container is the root, so it is cast rather than searched for. findChildViewById looks
      // only at descendants. A root that is not an OCRVisitorCameraLayout fails here with
      // ClassCastException, before display_image_view is looked up.
      OCRVisitorCameraLayout confirmResultContainer = (OCRVisitorCameraLayout) rootView;

      id = R.id.display_image_view;
      ImageView displayImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayImageView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. This cast cannot fail once the
      // container cast above has passed.
      return new BdOcrConfirmResultVisitorBinding((OCRVisitorCameraLayout) rootView, cancelButton,
          confirmButton, confirmResultContainer, displayImageView);
    }
    // Resolves the failing id to its full resource name for the exception text. With cancel_button
    // missing, the lookups stop at once and the message names cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
