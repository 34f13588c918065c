/*
 * Binds the operate_item_task_checking layout and keeps four child views: a separator View, an
 * ImageView, a RoundTextView and a TextView. The inflate overloads create the tree and pass its
 * root to bind. bind finds the children in a fixed order, returns a binding only when each one is
 * found, and otherwise throws an exception naming the missing one.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

public final class OperateItemTaskCheckingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The field is typed as RoundTextView, so bind fails with ClassCastException if the view with id
   * tv_check is a plain TextView.
   */
  @NonNull
  public final RoundTextView tvCheck;

  @NonNull
  public final TextView tvTaskTitle;

  private OperateItemTaskCheckingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivCheck, @NonNull RoundTextView tvCheck,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivCheck = ivCheck;
    this.tvCheck = tvCheck;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateItemTaskCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateItemTaskCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_item_task_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateItemTaskCheckingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is bottom_line, iv_check, tv_check, tv_task_title. When several views are
    // absent, only the earliest in this order is reported; for example, if iv_check and
    // tv_task_title are both missing, the message ends in id/iv_check.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_check;
      RoundTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new OperateItemTaskCheckingBinding((ConstraintLayout) rootView, bottomLine, ivCheck,
          tvCheck, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
