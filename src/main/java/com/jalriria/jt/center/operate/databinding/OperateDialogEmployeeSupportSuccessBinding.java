/*
 * Holds the views of the operate_dialog_employee_support_success layout: a status ImageView and
 * two TextViews under a FrameLayout root. Both inflate overloads load the layout and pass its root
 * to bind. bind looks up the three children by ID and throws a NullPointerException naming the
 * first absent one, so a built instance never carries a null field.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateDialogEmployeeSupportSuccessBinding implements ViewBinding {
  /**
   * The root is typed FrameLayout, which the cast in bind enforces on whatever view is passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  private OperateDialogEmployeeSupportSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvClose, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateDialogEmployeeSupportSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateDialogEmployeeSupportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. Attaching is
    // done by hand below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.operate_dialog_employee_support_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateDialogEmployeeSupportSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivStatus, tvClose, tvDesc in that order, and a break leaves id at the lookup that
    // failed.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new OperateDialogEmployeeSupportSuccessBinding((FrameLayout) rootView, ivStatus,
          tvClose, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
