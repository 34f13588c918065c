/*
 * Binds the operate_item_task_check_group layout, which holds an ImageView, a RecyclerView and a
 * TextView under a ConstraintLayout root. bind looks up the three children by id in that order and
 * returns a binding only when all three are present; otherwise it throws an exception naming the
 * first one missing. The RecyclerView field only gives callers the nested list, and nothing here
 * sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateItemTaskCheckGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rcyItem;

  @NonNull
  public final TextView tvTypeName;

  private OperateItemTaskCheckGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RecyclerView rcyItem, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rcyItem = rcyItem;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateItemTaskCheckGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateItemTaskCheckGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. attachToRoot stays false so
    // root is the inflated layout itself, and addView attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.operate_item_task_check_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateItemTaskCheckGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if iv_check and rcy_item are found but tv_type_name is missing, id holds
    // R.id.tv_type_name when the block is left, so the message ends with id/tv_type_name.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rcy_item;
      RecyclerView rcyItem = ViewBindings.findChildViewById(rootView, id);
      if (rcyItem == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all three lookups succeed.
      return new OperateItemTaskCheckGroupBinding((ConstraintLayout) rootView, ivCheck, rcyItem,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
