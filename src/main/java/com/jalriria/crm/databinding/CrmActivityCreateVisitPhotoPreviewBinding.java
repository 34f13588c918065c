/*
 * Binds the photo-preview layout crm_activity_create_visit_photo_preview to an ImageView, two
 * TextViews and a plain View under v_line. inflate and bind follow one path: inflate the layout
 * detached, optionally add it to a parent, then resolve the four IDs in order and build the
 * holder, or throw naming the first missing ID.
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

public final class CrmActivityCreateVisitPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewPhoto;

  @NonNull
  public final TextView tvPicCancel;

  @NonNull
  public final TextView tvPicOk;

  /**
   * vLine is held as a bare View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View vLine;

  private CrmActivityCreateVisitPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreviewPhoto, @NonNull TextView tvPicCancel, @NonNull TextView tvPicOk,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPreviewPhoto = ivPreviewPhoto;
    this.tvPicCancel = tvPicCancel;
    this.tvPicOk = tvPicOk;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityCreateVisitPhotoPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityCreateVisitPhotoPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which is what bind receives.
    View root = inflater.inflate(R.layout.crm_activity_create_visit_photo_preview, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityCreateVisitPhotoPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the block is left with id naming that view; with all four present
    // it returns before the throw.
    missingId: {
      id = R.id.iv_preview_photo;
      ImageView ivPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_pic_cancel;
      TextView tvPicCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCancel == null) {
        break missingId;
      }

      id = R.id.tv_pic_ok;
      TextView tvPicOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPicOk == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new CrmActivityCreateVisitPhotoPreviewBinding((ConstraintLayout) rootView,
          ivPreviewPhoto, tvPicCancel, tvPicOk, vLine);
    }
    // getResourceName converts the stored int ID to its resource name, so the message reads as the
    // layout ID, for example ending in id/tv_pic_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
