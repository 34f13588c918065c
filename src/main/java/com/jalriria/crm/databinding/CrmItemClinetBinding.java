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

/**
 * Holds crm_item_clinet: one selectable customer or warehouse row with its name, sub line and check icon.
 */
public final class CrmItemClinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClientCard;

  @NonNull
  public final ImageView ivClientCheck;

  @NonNull
  public final TextView ivClientName;

  @NonNull
  public final TextView ivClientSubName;

  private CrmItemClinetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clClientCard, @NonNull ImageView ivClientCheck, @NonNull TextView ivClientName, @NonNull TextView ivClientSubName) {
    this.rootView = rootView;
    this.clClientCard = clClientCard;
    this.ivClientCheck = ivClientCheck;
    this.ivClientName = ivClientName;
    this.ivClientSubName = ivClientSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemClinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemClinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crm_item_clinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemClinetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clClientCard = (ConstraintLayout) rootView;

      id = R.id.iv_client_check;
      ImageView ivClientCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivClientCheck == null) {
        break missingId;
      }

      id = R.id.iv_client_name;
      TextView ivClientName = ViewBindings.findChildViewById(rootView, id);
      if (ivClientName == null) {
        break missingId;
      }

      id = R.id.iv_client_sub_name;
      TextView ivClientSubName = ViewBindings.findChildViewById(rootView, id);
      if (ivClientSubName == null) {
        break missingId;
      }

      return new CrmItemClinetBinding((ConstraintLayout) rootView, clClientCard, ivClientCheck, ivClientName, ivClientSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
