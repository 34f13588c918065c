/*
 * Wraps an inflated casual_dialog_pda_disable layout, keeping its ConstraintLayout root and direct
 * references to five child views found by ID. Both inflate overloads end in bind. bind looks up
 * every child once and either returns a fully populated object or throws, so no half-filled
 * instance exists. The root is read through getRoot, and the children are read as public final
 * fields.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualDialogPdaDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDevices;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewLine;

  private CasualDialogPdaDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDevices, @NonNull TextView textTitle, @NonNull TextView tvDevice,
      @NonNull TextView tvSure, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutDevices = layoutDevices;
    this.textTitle = textTitle;
    this.tvDevice = tvDevice;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualDialogPdaDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualDialogPdaDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without the inflater adding the
    // view. Attaching is done separately by addView below, so a true flag with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.casual_dialog_pda_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualDialogPdaDisableBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so after a break id still holds the ID of the view
    // that was not found. Checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.layout_devices;
      LinearLayout layoutDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CasualDialogPdaDisableBinding((ConstraintLayout) rootView, layoutDevices,
          textTitle, tvDevice, tvSure, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message tells
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
