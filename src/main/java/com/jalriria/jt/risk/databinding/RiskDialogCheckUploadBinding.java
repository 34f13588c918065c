/*
 * Gives typed, direct access to the views of the risk_dialog_check_upload layout: a FrameLayout
 * root, three ImageViews and four TextViews. Both inflation paths end in bind, which resolves
 * every child id once so callers never repeat a lookup. bind fails with a NullPointerException
 * naming the first id not found, so all view references are final and non-null once an instance
 * exists.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.risk.R;

public final class RiskDialogCheckUploadBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCapture;

  @NonNull
  public final TextView tvFile;

  /**
   * Only bind calls this, after confirming each view exists. Four arguments share the TextView
   * type, so their order must match the call in bind.
   */
  private RiskDialogCheckUploadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivCapture, @NonNull ImageView ivFile, @NonNull TextView tvAlbum,
      @NonNull TextView tvCancel, @NonNull TextView tvCapture, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivCapture = ivCapture;
    this.ivFile = ivFile;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvCapture = tvCapture;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskDialogCheckUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskDialogCheckUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false; attaching happens below through addView. This keeps the
    // value inflate returns as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.risk_dialog_check_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskDialogCheckUploadBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, where id
    // holds the id whose lookup returned null. Ids are checked alphabetically, so if both iv_file
    // and tv_cancel are missing, only iv_file is reported.
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_capture;
      TextView tvCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvCapture == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      return new RiskDialogCheckUploadBinding((FrameLayout) rootView, ivAlbum, ivCapture, ivFile,
          tvAlbum, tvCancel, tvCapture, tvFile);
    }
    // Resolves the failing id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
