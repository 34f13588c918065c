/*
 * Gives typed access to the three text views of the login_dialog_layout_policy layout, which sit
 * under a FrameLayout root. inflate creates the layout and hands its root to bind, which resolves
 * the three ids one after another. bind constructs the holder only when every id resolves;
 * otherwise it throws and names the first unresolved id.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.login.R;

public final class LoginDialogLayoutPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogExit;

  @NonNull
  public final TextView dialogOk;

  /**
   * Private: the only caller is bind, after each view has been checked to be non-null.
   */
  private LoginDialogLayoutPolicyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogExit, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogExit = dialogExit;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogLayoutPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and its layout_ attributes are not turned
    // into layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogLayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_dialog_layout_policy, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogLayoutPolicyBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both dialog_exit and dialog_ok are absent,
      // the search stops at dialog_exit and the message names only that one.
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_exit;
      TextView dialogExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExit == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even after all
      // children were found.
      return new LoginDialogLayoutPolicyBinding((FrameLayout) rootView, dialogContent, dialogExit,
          dialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
