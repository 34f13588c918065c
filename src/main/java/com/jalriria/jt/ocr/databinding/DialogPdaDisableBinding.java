/*
 * Wraps the dialog_pda_disable layout so callers reach its root and five child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind can also take a tree inflated elsewhere: it finds each required child, casts
 * the root to ConstraintLayout and constructs the instance. A returned binding therefore has every
 * field set, and a tree lacking any child yields no binding at all.
 */
package com.jalriria.jt.ocr.databinding;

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

import com.jalriria.jt.ocr.R;

public final class DialogPdaDisableBinding implements ViewBinding {
  /**
   * The layout's top element, exposed through getRoot. Because bind casts it, that element must be
   * a ConstraintLayout or a ClassCastException is thrown.
   */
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

  private DialogPdaDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDevices, @NonNull TextView textTitle,
      @NonNull TextView tvDevice, @NonNull TextView tvSure, @NonNull View viewLine) {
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
  public static DialogPdaDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdaDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; the parent only supplies layout params, and
    // addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pda_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdaDisableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding the id just tried and skips the return. For
    // example, if only tv_device is absent, id equals R.id.tv_device at the error path.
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

      return new DialogPdaDisableBinding((ConstraintLayout) rootView, layoutDevices, textTitle,
          tvDevice, tvSure, viewLine);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
