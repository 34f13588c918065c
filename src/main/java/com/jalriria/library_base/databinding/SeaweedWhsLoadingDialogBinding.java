/*
 * Inflates the loading-dialog layout and keeps typed references to its progress bar and text view,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which finds
 * each child under the root and either returns one binding or throws if a child is missing.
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

public final class SeaweedWhsLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivDialog;

  @NonNull
  public final TextView tvDialog;

  private SeaweedWhsLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivDialog, @NonNull TextView tvDialog) {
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
  public static SeaweedWhsLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedWhsLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.seaweed_whs_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedWhsLoadingDialogBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when a lookup fails the break leaves it on the missing
    // view and the exception names that view.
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

      // The root must be a LinearLayout or this cast throws.
      return new SeaweedWhsLoadingDialogBinding((LinearLayout) rootView, ivDialog, tvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
