/*
 * Binds the upload image views: an add ImageView, a container LinearLayout, and title and
 * description TextViews. Unlike the other bindings, inflate needs a parent: it adds the inflated
 * views straight into it and then binds that parent. getRoot therefore returns the caller's own
 * ViewGroup rather than a new root. bind accepts any View without a cast and fails with the first
 * missing id.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

import java.util.Objects;

public final class LayoutUploadImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImageAdd;

  @NonNull
  public final LinearLayout llUploadContainer;

  @NonNull
  public final TextView tvUploadDesc;

  @NonNull
  public final TextView tvUploadTitle;

  private LayoutUploadImageBinding(@NonNull View rootView, @NonNull ImageView ivImageAdd,
      @NonNull LinearLayout llUploadContainer, @NonNull TextView tvUploadDesc,
      @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.ivImageAdd = ivImageAdd;
    this.llUploadContainer = llUploadContainer;
    this.tvUploadDesc = tvUploadDesc;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException carrying the message parent, since a null parent
    // would leave nothing to search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to the non-null parent, so no addView
    // call is needed and the return value is not kept.
    inflater.inflate(R.layout.layout_upload_image, parent);
    // Binding the parent means the lookups search all of parent's descendants, including views it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutUploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_add;
      ImageView ivImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAdd == null) {
        break missingId;
      }

      id = R.id.ll_upload_container;
      LinearLayout llUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUploadContainer == null) {
        break missingId;
      }

      id = R.id.tv_upload_desc;
      TextView tvUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDesc == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      return new LayoutUploadImageBinding(rootView, ivImageAdd, llUploadContainer, tvUploadDesc,
          tvUploadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
