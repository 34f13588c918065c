/*
 * Binds the mine_item_photo_show layout. inflate builds it and passes the root to bind, which
 * looks up ivDel and then ivPhoto and throws a NullPointerException naming the first missing ID.
 * The root ConstraintLayout can be reached both through getRoot and through the public rootView
 * field.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;

public final class MineItemPhotoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Holds the same object as rootView_, because bind passes one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private MineItemPhotoShowBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivDel, @NonNull ImageView ivPhoto,
      @NonNull ConstraintLayout rootView) {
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
  public static MineItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemPhotoShowBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so when a lookup fails the error after the block names that
    // child.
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

      // This is a second cast of the same root, so both casts yield one object. A root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MineItemPhotoShowBinding((ConstraintLayout) rootView, ivDel, ivPhoto, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
