/*
 * Binds the views of operate_dialog_registration_scan: a code EditText with a clear icon and an
 * underline view, a status and three label TextViews, a SwitchButton with its LinearLayout
 * container, two RecyclerViews and a submit Button. This binding differs from the others here: the
 * layout is inflated straight into a caller-supplied parent, and that parent itself becomes the
 * root, so there is no detached inflate variant. bind resolves all twelve children by ID in
 * declaration order. It throws a NullPointerException naming the first absent ID, so every public
 * field of a built instance is non-null.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.widget.SwitchButton;

public final class OperateDialogRegistrationScanBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the ViewGroup the caller passed to inflate, or any
   * view given to bind, not an element of the layout itself.
   */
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
  public final LinearLayout noOwnerContainer;

  @NonNull
  public final RecyclerView rcyNode;

  @NonNull
  public final RecyclerView rcyOwner;

  @NonNull
  public final SwitchButton switchNoOwner;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvStatus;

  private OperateDialogRegistrationScanBinding(@NonNull View rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCode, @NonNull ImageView ivClear, @NonNull View lineCode,
      @NonNull LinearLayout noOwnerContainer, @NonNull RecyclerView rcyNode,
      @NonNull RecyclerView rcyOwner, @NonNull SwitchButton switchNoOwner,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.ivClear = ivClear;
    this.lineCode = lineCode;
    this.noOwnerContainer = noOwnerContainer;
    this.rcyNode = rcyNode;
    this.rcyOwner = rcyOwner;
    this.switchNoOwner = switchNoOwner;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateDialogRegistrationScanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. This check fails early with the message
    // "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, since parent is non-null
    // here, and its return value is not needed.
    inflater.inflate(R.layout.operate_dialog_registration_scan, parent);
    // Binding from parent means the lookups search under parent, and parent is stored as the root
    // that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static OperateDialogRegistrationScanBinding bind(@NonNull View rootView) {
    int id;
    // id survives the labelled block so the throw below can name whichever lookup failed first.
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
      // lineCode is looked up as a plain View, so any view class carrying line_code is accepted.
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.no_owner_container;
      LinearLayout noOwnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (noOwnerContainer == null) {
        break missingId;
      }

      id = R.id.rcy_node;
      RecyclerView rcyNode = ViewBindings.findChildViewById(rootView, id);
      if (rcyNode == null) {
        break missingId;
      }

      id = R.id.rcy_owner;
      RecyclerView rcyOwner = ViewBindings.findChildViewById(rootView, id);
      if (rcyOwner == null) {
        break missingId;
      }

      id = R.id.switch_no_owner;
      // SwitchButton comes from com.jalriria.library_base.widget. A view of another class under
      // switch_no_owner makes this assignment throw ClassCastException rather than the
      // missing-view error.
      SwitchButton switchNoOwner = ViewBindings.findChildViewById(rootView, id);
      if (switchNoOwner == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // No cast is needed here because the root field is a plain View.
      return new OperateDialogRegistrationScanBinding(rootView, btnSubmit, etCode, ivClear, lineCode,
          noOwnerContainer, rcyNode, rcyOwner, switchNoOwner, tvLabel1, tvLabel2, tvLabel3,
          tvStatus);
    }
    // The name is read from rootView's resources, for example
    // "com.jalriria.jt.center.operate:id/et_code" when the code field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
