/*
 * Binds the login_dialog_sdk_tip layout, exposing three text views and a plain view under a
 * ConstraintLayout root. inflate creates the layout without attaching it to parent and then passes
 * the root to bind. bind finds each child by id in a fixed order and either returns a fully filled
 * holder or throws a NullPointerException that names the first id it could not find.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.login.R;

public final class LoginDialogSdkTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvSure;

  /**
   * Holds whatever view carries view_line; callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewLine;

  private LoginDialogSdkTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTitle, @NonNull TextView tvCurrentVersion, @NonNull TextView tvSure,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogSdkTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogSdkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while the false flag keeps the
    // returned view as this layout's root.
    View root = inflater.inflate(R.layout.login_dialog_sdk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind is used whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginDialogSdkTipBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // If text_title is absent the method stops here, so none of the later ids are checked or
      // reported.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as View, so this lookup succeeds for any widget class carrying view_line; the
      // other three must be TextViews.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new LoginDialogSdkTipBinding((ConstraintLayout) rootView, textTitle, tvCurrentVersion,
          tvSure, viewLine);
    }
    // getResourceName yields a name of the form package:id/view_line, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
