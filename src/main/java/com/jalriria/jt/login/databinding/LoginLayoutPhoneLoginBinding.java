/*
 * Binds login_layout_phone_login: a ConstraintLayout root with two EditTexts, each inside a
 * TextInputLayout container, plus a Button, an ImageView and a TextView. Both inflate overloads
 * produce the view tree and pass it to bind. bind resolves all seven children by id in a fixed
 * order and builds the binding only if every one is present. Otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalriria.jt.login.R;

public final class LoginLayoutPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout codeContainer;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView phoneClearView;

  @NonNull
  public final TextInputLayout phoneContainer;

  @NonNull
  public final TextView verifyCodeView;

  private LoginLayoutPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout codeContainer, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull Button loginBtn, @NonNull ImageView phoneClearView,
      @NonNull TextInputLayout phoneContainer, @NonNull TextView verifyCodeView) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.loginBtn = loginBtn;
    this.phoneClearView = phoneClearView;
    this.phoneContainer = phoneContainer;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards means parent only shapes
    // the layout params here. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.login_layout_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order code_container, et_code, et_phone, login_btn, phone_clear_view,
    // phone_container, verify_code_view. Each step assigns id first, so a break leaves id pointing
    // at the missing view, and later views are never searched.
    missingId: {
      id = R.id.code_container;
      TextInputLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      // et_code is searched from the root rather than inside codeContainer, so it is found
      // wherever it sits below the root.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_clear_view;
      ImageView phoneClearView = ViewBindings.findChildViewById(rootView, id);
      if (phoneClearView == null) {
        break missingId;
      }

      id = R.id.phone_container;
      TextInputLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      TextView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // All seven views are non-null at this point, matching the @NonNull fields. The root must be
      // a ConstraintLayout for the cast to succeed.
      return new LoginLayoutPhoneLoginBinding((ConstraintLayout) rootView, codeContainer, etCode,
          etPhone, loginBtn, phoneClearView, phoneContainer, verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
