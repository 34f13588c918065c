/*
 * Binds the login_layout_account_login form: two text-input containers with their edit fields, two
 * image views, a button and two text views under a ConstraintLayout root. inflate builds the
 * layout and passes its root to bind, which resolves nine ids in a fixed order. bind returns a
 * holder only when every id is found, and otherwise throws naming the first missing one. Each
 * container and its edit field are looked up by separate ids, so the binding does not get one from
 * the other.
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

public final class LoginLayoutAccountLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image view found at account_clear_view; this class attaches no click or visibility logic to
   * it.
   */
  @NonNull
  public final ImageView accountClearView;

  /**
   * Found by its own id, separately from etAccount, so each field refers to the view carrying that
   * id.
   */
  @NonNull
  public final TextInputLayout accountContainer;

  @NonNull
  public final Button accountLoginBtn;

  /**
   * Bound as EditText, so the view at et_account must be an EditText or a subclass, or the
   * lookup's cast fails.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView pwdClearView;

  @NonNull
  public final TextInputLayout pwdContainer;

  /**
   * Typed as TextView, unlike the two image views, so the view at show_pwd_view must be a TextView
   * or subclass.
   */
  @NonNull
  public final TextView showPwdView;

  @NonNull
  public final TextView tvFindPwd;

  private LoginLayoutAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountClearView, @NonNull TextInputLayout accountContainer,
      @NonNull Button accountLoginBtn, @NonNull EditText etAccount, @NonNull EditText etPwd,
      @NonNull ImageView pwdClearView, @NonNull TextInputLayout pwdContainer,
      @NonNull TextView showPwdView, @NonNull TextView tvFindPwd) {
    this.rootView = rootView;
    this.accountClearView = accountClearView;
    this.accountContainer = accountContainer;
    this.accountLoginBtn = accountLoginBtn;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.pwdClearView = pwdClearView;
    this.pwdContainer = pwdContainer;
    this.showPwdView = showPwdView;
    this.tvFindPwd = tvFindPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached; the caller must place getRoot into
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because with attachToRoot true LayoutInflater returns
    // parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.login_layout_account_login, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutAccountLoginBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Order matters for errors: if both et_account and et_pwd are absent, the search stops at
      // et_account and only that id is reported.
      id = R.id.account_clear_view;
      ImageView accountClearView = ViewBindings.findChildViewById(rootView, id);
      if (accountClearView == null) {
        break missingId;
      }

      id = R.id.account_container;
      // The generic lookup casts to TextInputLayout at this assignment, so a view of another class
      // at account_container throws ClassCastException rather than yielding null.
      TextInputLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.account_login_btn;
      Button accountLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginBtn == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.pwd_clear_view;
      ImageView pwdClearView = ViewBindings.findChildViewById(rootView, id);
      if (pwdClearView == null) {
        break missingId;
      }

      id = R.id.pwd_container;
      TextInputLayout pwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (pwdContainer == null) {
        break missingId;
      }

      id = R.id.show_pwd_view;
      TextView showPwdView = ViewBindings.findChildViewById(rootView, id);
      if (showPwdView == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd;
      TextView tvFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwd == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type fails this cast with
      // ClassCastException.
      return new LoginLayoutAccountLoginBinding((ConstraintLayout) rootView, accountClearView,
          accountContainer, accountLoginBtn, etAccount, etPwd, pwdClearView, pwdContainer,
          showPwdView, tvFindPwd);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
