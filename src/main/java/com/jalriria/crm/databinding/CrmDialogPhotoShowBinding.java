/*
 * Binds the photo preview dialog's image view and its back and title bar texts to final typed
 * fields. Both inflate methods end in bind, which requires all three children by id and throws
 * with the missing id's resource name when any is absent.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

public final class CrmDialogPhotoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewPhoto;

  @NonNull
  public final TextView tvPreviewBackBar;

  @NonNull
  public final TextView tvPreviewTitleBar;

  private CrmDialogPhotoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreviewPhoto, @NonNull TextView tvPreviewBackBar,
      @NonNull TextView tvPreviewTitleBar) {
    this.rootView = rootView;
    this.ivPreviewPhoto = ivPreviewPhoto;
    this.tvPreviewBackBar = tvPreviewBackBar;
    this.tvPreviewTitleBar = tvPreviewTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmDialogPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root stays detached and is not given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmDialogPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.crm_dialog_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmDialogPhotoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go image first, then back bar, then title bar. The first that returns null breaks
    // out with id set to that view, so a missing title bar yields a message naming
    // tv_preview_title_bar.
    missingId: {
      id = R.id.iv_preview_photo;
      ImageView ivPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_preview_back_bar;
      TextView tvPreviewBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewBackBar == null) {
        break missingId;
      }

      id = R.id.tv_preview_title_bar;
      TextView tvPreviewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new CrmDialogPhotoShowBinding((ConstraintLayout) rootView, ivPreviewPhoto,
          tvPreviewBackBar, tvPreviewTitleBar);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
