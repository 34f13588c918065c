/*
 * Binds the loading dialog layout: a LinearLayout root with a ProgressBar field ivDialog and a
 * TextView field tvDialog. inflate creates the tree, detached unless attachToParent is set, and
 * bind finds both children before constructing the binding.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ProgressBar, so if the view with iv_dialog is of another type, the assignment from
   * findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar ivDialog;

  @NonNull
  public final TextView tvDialog;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ivDialog,
      @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.ivDialog = ivDialog;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dialog;
      ProgressBar ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast fails if the layout root is not a
      // LinearLayout.
      return new LoadingDialogBinding((LinearLayout) rootView, ivDialog, tvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
