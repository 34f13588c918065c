/*
 * Binds the contact-person list item layout to typed references for its two images and four text
 * views, so callers read fields instead of searching the view tree. Either inflate overload
 * inflates main_item_contact_person_list and hands the root to bind; bind can also be called
 * directly on a view inflated elsewhere. bind finds every child before the constructor runs, so an
 * instance exists only when all six views were found, and its fields never change afterwards.
 */
package com.jalriria.jt.main.databinding;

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

import com.jalriria.jt.main.R;

public final class MainItemContactPersonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvFloatingName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way in; it stores references that bind has already checked are
   * non-null.
   */
  private MainItemContactPersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivHead, @NonNull TextView tvCode,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvFloatingName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCallPhone = ivCallPhone;
    this.ivHead = ivHead;
    this.tvCode = tvCode;
    this.tvEmployeeName = tvEmployeeName;
    this.tvFloatingName = tvFloatingName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemContactPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemContactPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only for the root's
    // layout params and returns the layout root itself. Attaching happens in the next step, so a
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_contact_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemContactPersonListBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    // Lookups run in order and the first null leaves the block. For example, if iv_call_phone is
    // found but iv_head is not, id holds R.id.iv_head and the code below throws without checking
    // the later ids.
    missingId: {
      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_floating_name;
      TextView tvFloatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new MainItemContactPersonListBinding((ConstraintLayout) rootView, ivCallPhone, ivHead,
          tvCode, tvEmployeeName, tvFloatingName, tvUserName);
    }
    // Reached only after a break. getResourceName turns the numeric id into its "package:id/name"
    // form, for example one ending in id/iv_head, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
