/*
 * Binds the item_photo_show layout, a ConstraintLayout root with two ImageViews, iv_del and
 * iv_photo. The private rootView_ and the public rootView field hold the same root object, and
 * getRoot returns rootView_. inflate builds the tree, and bind resolves both images before casting
 * the root.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class ItemPhotoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Not a child found by id: bind fills it with the root itself, the same object stored in
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemPhotoShowBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivDel,
      @NonNull ImageView ivPhoto, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation, and addView is called on parent only when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoShowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing image is reported before a wrong root type
      // would throw ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Both ConstraintLayout arguments come from the same rootView, so the private and public
      // root fields end up identical.
      return new ItemPhotoShowBinding((ConstraintLayout) rootView, ivDel, ivPhoto,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
