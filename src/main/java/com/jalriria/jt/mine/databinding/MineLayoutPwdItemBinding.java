/*
 * Gives typed access to the four views of the mine_layout_pwd_item layout under a ConstraintLayout
 * root: an EditText, an ImageView, a Material TextInputLayout and a TextView. inflate builds the
 * layout and calls bind. bind resolves the four IDs in field order and returns an instance only
 * when all of them are found.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MineLayoutPwdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView pwdClearView;

  @NonNull
  public final TextInputLayout pwdContainer;

  @NonNull
  public final TextView showPwdView;

  private MineLayoutPwdItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPwd,
      @NonNull ImageView pwdClearView, @NonNull TextInputLayout pwdContainer,
      @NonNull TextView showPwdView) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.pwdClearView = pwdClearView;
    this.pwdContainer = pwdContainer;
    this.showPwdView = showPwdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutPwdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutPwdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_pwd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutPwdItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error path, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.et_pwd;
      // The target type comes from the local variable, so et_pwd must be an EditText or a subclass
      // of it. Otherwise this assignment throws ClassCastException instead of taking the
      // missing-ID path.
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
      // The view with ID pwd_container must be a TextInputLayout or a subclass of it, for the same
      // reason.
      TextInputLayout pwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (pwdContainer == null) {
        break missingId;
      }

      id = R.id.show_pwd_view;
      TextView showPwdView = ViewBindings.findChildViewById(rootView, id);
      if (showPwdView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class fails here
      // even when all four children were found.
      return new MineLayoutPwdItemBinding((ConstraintLayout) rootView, etPwd, pwdClearView,
          pwdContainer, showPwdView);
    }
    // Builds the message from the resource name of the first ID that failed, for example a name
    // ending in id/show_pwd_view when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
