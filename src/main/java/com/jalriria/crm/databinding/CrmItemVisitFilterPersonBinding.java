/*
 * Gives typed access to a ConstraintLayout item containing a remote avatar ImageView, a
 * RoundTextView avatar and a name TextView. Callers either inflate the
 * crm_item_visit_filter_person layout through an inflate overload or pass an existing root to
 * bind. Both routes end in bind, which resolves each child by id and only then calls the private
 * constructor, so every field of a returned instance is non-null.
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

import com.flyco.roundview.RoundTextView;
import com.jalriria.crm.R;

public final class CrmItemVisitFilterPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserRemoteAvatar;

  @NonNull
  public final RoundTextView tvUserAvatar;

  @NonNull
  public final TextView tvUserName;

  private CrmItemVisitFilterPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserRemoteAvatar, @NonNull RoundTextView tvUserAvatar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserRemoteAvatar = ivUserRemoteAvatar;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitFilterPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitFilterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only lends its layout params.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.crm_item_visit_filter_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitFilterPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_user_remote_avatar;
      ImageView ivUserRemoteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRemoteAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar;
      RoundTextView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new CrmItemVisitFilterPersonBinding((ConstraintLayout) rootView, ivUserRemoteAvatar,
          tvUserAvatar, tvUserName);
    }
    // If tv_user_avatar were absent, id still holds R.id.tv_user_avatar at this point, so the
    // message names that entry and the avatar image found earlier is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
