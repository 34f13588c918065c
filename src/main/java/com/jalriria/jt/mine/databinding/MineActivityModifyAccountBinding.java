/*
 * Binds the mine_activity_modify_account layout, holding final references to eight required views.
 * Three of them are ModifyAccountPswItemView instances, distinguished only by ID. The inflate
 * overloads inflate the resource and delegate to bind. bind resolves each ID in alphabetical order
 * and passes the views to the private constructor. A missing view makes bind throw a
 * NullPointerException carrying that view's resource name instead of returning a binding.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;
import com.jalriria.jt.mine.widget.ModifyAccountPswItemView;

/**
 * The generated binding class for the mine_activity_modify_account.xml layout file.
 */
public final class MineActivityModifyAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, with its type
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModifyAccountPswItemView confirmPwdContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ModifyAccountPswItemView newPwdContainer;

  /**
   * Like the other two ModifyAccountPswItemView fields, this one is told apart only by its ID. A
   * layout that swaps these IDs still binds, but the fields refer to the swapped views.
   */
  @NonNull
  public final ModifyAccountPswItemView oldPwdContainer;

  @NonNull
  public final TextView pwdTip;

  @NonNull
  public final Button saveView;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTip2;

  /**
   * Private, so bind is the sole caller, and it reaches this only once all eight views were found.
   */
  private MineActivityModifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModifyAccountPswItemView confirmPwdContainer, @NonNull ImageView ivBack,
      @NonNull ModifyAccountPswItemView newPwdContainer,
      @NonNull ModifyAccountPswItemView oldPwdContainer, @NonNull TextView pwdTip,
      @NonNull Button saveView, @NonNull TextView textTip, @NonNull TextView textTip2) {
    this.rootView = rootView;
    this.confirmPwdContainer = confirmPwdContainer;
    this.ivBack = ivBack;
    this.newPwdContainer = newPwdContainer;
    this.oldPwdContainer = oldPwdContainer;
    this.pwdTip = pwdTip;
    this.saveView = saveView;
    this.textTip = textTip;
    this.textTip2 = textTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, then attaches with addView only when asked. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_modify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityModifyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID. A
    // full pass returns from inside the block, so the throw is skipped.
    missingId: {
      id = R.id.confirm_pwd_container;
      // This is the first lookup. If it fails, bind throws at once and checks none of the other
      // seven IDs.
      ModifyAccountPswItemView confirmPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdContainer == null) {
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

      id = R.id.old_pwd_container;
      ModifyAccountPswItemView oldPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdContainer == null) {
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

      // Reached only when every lookup succeeded. The cast requires a ConstraintLayout root, and a
      // root of any other type throws ClassCastException.
      return new MineActivityModifyAccountBinding((ConstraintLayout) rootView, confirmPwdContainer,
          ivBack, newPwdContainer, oldPwdContainer, pwdTip, saveView, textTip, textTip2);
    }
    // Example: if save_view is missing, the five lookups before it succeed and the exception names
    // save_view's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
