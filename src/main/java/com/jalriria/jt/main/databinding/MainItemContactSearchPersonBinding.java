/*
 * Gives typed access to the views of the contact search-person row layout: two images and five
 * text views, including tv_depart_names. Both inflate overloads inflate
 * main_item_contact_search_person and pass its root to bind, which also works on a view inflated
 * elsewhere. bind checks the seven ids in a fixed order and builds the object only when all are
 * present. Otherwise it throws and names the first absent view. The resulting fields are final.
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

public final class MainItemContactSearchPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDepartNames;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvFloatingName;

  @NonNull
  public final TextView tvUserName;

  private MainItemContactSearchPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivHead, @NonNull TextView tvCode,
      @NonNull TextView tvDepartNames, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvFloatingName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCallPhone = ivCallPhone;
    this.ivHead = ivHead;
    this.tvCode = tvCode;
    this.tvDepartNames = tvDepartNames;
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
  public static MainItemContactSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is returned detached, and callers must add
    // it to a parent themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemContactSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so that bind always
    // receives the layout root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.main_item_contact_search_person, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemContactSearchPersonBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    // Seven lookups run in order, and a null result breaks out with id still set to that lookup.
    // So if tv_code and tv_depart_names are both absent, the error names only tv_code.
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

      id = R.id.tv_depart_names;
      TextView tvDepartNames = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartNames == null) {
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

      // Runs only when all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new MainItemContactSearchPersonBinding((ConstraintLayout) rootView, ivCallPhone,
          ivHead, tvCode, tvDepartNames, tvEmployeeName, tvFloatingName, tvUserName);
    }
    // Turns the numeric id back into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
