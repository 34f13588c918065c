/*
 * Holds the RecyclerView and title TextView of operate_dialog_warehouse_selected under a
 * FrameLayout root. inflate loads the layout and can add it to a parent, then calls bind. bind
 * finds both children by ID and throws a NullPointerException naming whichever is missing first.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateDialogWarehouseSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final TextView tvTitle;

  private OperateDialogWarehouseSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcyList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcyList = rcyList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateDialogWarehouseSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateDialogWarehouseSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens by hand so that bind receives
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.operate_dialog_warehouse_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateDialogWarehouseSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rcy_list is checked before tv_title, so if both are absent the message names rcy_list.
      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, otherwise it throws ClassCastException.
      return new OperateDialogWarehouseSelectedBinding((FrameLayout) rootView, rcyList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
