/*
 * Gives typed access to a ConstraintLayout item with the ImageView ivCrmAvatar, the RoundTextViews
 * tvCrmUserAvatar and tvCrmUserStatus, and the TextViews tvCrmUserDate and tvCrmUserName.
 * Inflation goes through crm_item_visit_user_info and always ends in bind, which resolves the five
 * ids in order and calls the private constructor only once every one is found. The first absent id
 * leaves the labelled block and becomes the subject of a NullPointerException.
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

public final class CrmItemVisitUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCrmAvatar;

  @NonNull
  public final RoundTextView tvCrmUserAvatar;

  @NonNull
  public final TextView tvCrmUserDate;

  @NonNull
  public final TextView tvCrmUserName;

  @NonNull
  public final RoundTextView tvCrmUserStatus;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private CrmItemVisitUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCrmAvatar, @NonNull RoundTextView tvCrmUserAvatar,
      @NonNull TextView tvCrmUserDate, @NonNull TextView tvCrmUserName,
      @NonNull RoundTextView tvCrmUserStatus) {
    this.rootView = rootView;
    this.ivCrmAvatar = ivCrmAvatar;
    this.tvCrmUserAvatar = tvCrmUserAvatar;
    this.tvCrmUserDate = tvCrmUserDate;
    this.tvCrmUserName = tvCrmUserName;
    this.tvCrmUserStatus = tvCrmUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent passed with attachToParent false yields a
    // root with that parent's layout params but no parent; with true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.crm_item_visit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_crm_avatar;
      ImageView ivCrmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCrmAvatar == null) {
        break missingId;
      }

      id = R.id.tv_crm_user_avatar;
      RoundTextView tvCrmUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_crm_user_date;
      TextView tvCrmUserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmUserDate == null) {
        break missingId;
      }

      id = R.id.tv_crm_user_name;
      TextView tvCrmUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmUserName == null) {
        break missingId;
      }

      // Checked last; if only tv_crm_user_status is missing, the four views found before it are
      // discarded and the exception names tv_crm_user_status.
      id = R.id.tv_crm_user_status;
      RoundTextView tvCrmUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmUserStatus == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new CrmItemVisitUserInfoBinding((ConstraintLayout) rootView, ivCrmAvatar,
          tvCrmUserAvatar, tvCrmUserDate, tvCrmUserName, tvCrmUserStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
