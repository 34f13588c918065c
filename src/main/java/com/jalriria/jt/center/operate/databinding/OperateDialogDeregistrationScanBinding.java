/*
 * Binds the deregistration-scan layout onto a container the caller supplies rather than onto its
 * own root. inflate adds the layout's views directly into the parent and then binds against that
 * parent, so getRoot returns the container. bind looks up ten children: a submit button, a code
 * input with a clear icon and underline, and device, factory, status and label texts. It stops at
 * the first missing id with a NullPointerException that names it. No cast is applied to the root,
 * so any View can serve as it.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

import java.util.Objects;

public final class OperateDialogDeregistrationScanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View lineCode;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceChoose;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvFactoryChoose;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvStatus;

  private OperateDialogDeregistrationScanBinding(@NonNull View rootView,
      @NonNull Button btnSubmit, @NonNull EditText etCode, @NonNull ImageView ivClear,
      @NonNull View lineCode, @NonNull TextView tvDevice, @NonNull TextView tvDeviceChoose,
      @NonNull TextView tvFactory, @NonNull TextView tvFactoryChoose, @NonNull TextView tvLabel1,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.ivClear = ivClear;
    this.lineCode = lineCode;
    this.tvDevice = tvDevice;
    this.tvDeviceChoose = tvDeviceChoose;
    this.tvFactory = tvFactory;
    this.tvFactoryChoose = tvFactoryChoose;
    this.tvLabel1 = tvLabel1;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so this layout cannot be inflated detached through this
   * class.
   */
  @NonNull
  public static OperateDialogDeregistrationScanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent". Without this check, the
    // inflate call below would take a null root as meaning no attachment.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the layout's children to
    // parent. Its return value, the parent itself, is not needed.
    inflater.inflate(R.layout.operate_dialog_deregistration_scan, parent);
    // Binds against parent, so the lookups search every child of the container, including any
    // views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static OperateDialogDeregistrationScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_choose;
      TextView tvDeviceChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChoose == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_factory_choose;
      TextView tvFactoryChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryChoose == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so a failure in bind can come only from a missing id
      // or a mistyped view, not from the root type.
      return new OperateDialogDeregistrationScanBinding(rootView, btnSubmit, etCode, ivClear,
          lineCode, tvDevice, tvDeviceChoose, tvFactory, tvFactoryChoose, tvLabel1, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
