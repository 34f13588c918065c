/*
 * Binds the mine_activity_find_password layout, gathering fifteen required views: EditTexts with
 * their TextInputLayouts, ConstraintLayout containers, two ModifyAccountPswItemView instances,
 * ImageViews, TextViews and a Button. Both inflate overloads inflate the resource and pass the
 * root to bind. bind looks up every ID against that root and calls the private constructor only
 * when all of them are found. If any lookup returns null, bind turns the pending ID into its
 * resource name and throws a NullPointerException, so it never returns a partly filled binding.
 */
package com.jalriria.jt.mine.databinding;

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
import com.jalriria.jt.mine.R;
import com.jalriria.jt.mine.widget.ModifyAccountPswItemView;

public final class MineActivityFindPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and read only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout codeContainer;

  /**
   * confirmPwdContainer and newPwdContainer share the ModifyAccountPswItemView class, and only
   * their IDs tell them apart. Swapping those IDs in the layout would swap the fields with no
   * error at bind time.
   */
  @NonNull
  public final ModifyAccountPswItemView confirmPwdContainer;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ModifyAccountPswItemView newPwdContainer;

  @NonNull
  public final ImageView phoneClearView;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final TextView pwdTip;

  @NonNull
  public final Button saveView;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTip2;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView verifyCodeView;

  /**
   * Private, so every instance comes from bind, which calls it only after all fifteen lookups
   * returned non-null views.
   */
  private MineActivityFindPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout codeContainer,
      @NonNull ModifyAccountPswItemView confirmPwdContainer, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ModifyAccountPswItemView newPwdContainer, @NonNull ImageView phoneClearView,
      @NonNull ConstraintLayout phoneContainer, @NonNull TextView pwdTip, @NonNull Button saveView,
      @NonNull TextView textTip, @NonNull TextView textTip2, @NonNull TextInputLayout tilCode,
      @NonNull TextInputLayout tilPhone, @NonNull TextView verifyCodeView) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
    this.confirmPwdContainer = confirmPwdContainer;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.newPwdContainer = newPwdContainer;
    this.phoneClearView = phoneClearView;
    this.phoneContainer = phoneContainer;
    this.pwdTip = pwdTip;
    this.saveView = saveView;
    this.textTip = textTip;
    this.textTip2 = textTip2;
    this.tilCode = tilCode;
    this.tilPhone = tilPhone;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params and
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is only used for the root's layout params, and attaching
    // happens through addView. With attachToParent true, parent has to be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.mine_activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityFindPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. The
    // checks follow the alphabetical order of the IDs, and the first one that fails stops all
    // later checks.
    missingId: {
      id = R.id.code_container;
      ConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_container;
      // The typed local casts the found view, so the view with this ID must be a
      // ModifyAccountPswItemView or a subclass, or a ClassCastException is thrown.
      ModifyAccountPswItemView confirmPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdContainer == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.new_pwd_container;
      ModifyAccountPswItemView newPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPwdContainer == null) {
        break missingId;
      }

      id = R.id.phone_clear_view;
      ImageView phoneClearView = ViewBindings.findChildViewById(rootView, id);
      if (phoneClearView == null) {
        break missingId;
      }

      id = R.id.phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.pwd_tip;
      TextView pwdTip = ViewBindings.findChildViewById(rootView, id);
      if (pwdTip == null) {
        break missingId;
      }

      id = R.id.save_view;
      Button saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_tip2;
      TextView textTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textTip2 == null) {
        break missingId;
      }

      id = R.id.til_code;
      // tilCode and tilPhone are found by their own IDs. bind does not check where they sit
      // relative to etCode and etPhone.
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      TextView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new MineActivityFindPasswordBinding((ConstraintLayout) rootView, codeContainer,
          confirmPwdContainer, etCode, etPhone, ivBack, newPwdContainer, phoneClearView,
          phoneContainer, pwdTip, saveView, textTip, textTip2, tilCode, tilPhone, verifyCodeView);
    }
    // Example: if et_phone and til_code are both absent, the lookups stop at et_phone, the fourth
    // one. Only et_phone is named, and til_code is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
