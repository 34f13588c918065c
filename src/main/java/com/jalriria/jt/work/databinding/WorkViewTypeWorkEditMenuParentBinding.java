/*
 * Binds the work_edit_menu_parent layout, a LinearLayout with a header TextView and a nested
 * RecyclerView named rcvChild. inflate builds the tree and bind looks up rcv_child before
 * tv_header_name, so if both are absent only rcv_child is reported. The binding exists only when
 * both children are found.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkViewTypeWorkEditMenuParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final TextView tvHeaderName;

  private WorkViewTypeWorkEditMenuParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvChild, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.rcvChild = rcvChild;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkViewTypeWorkEditMenuParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkViewTypeWorkEditMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the layout params, and attaching happens only through the addView below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.work_view_type_work_edit_menu_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkViewTypeWorkEditMenuParentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the code after the block can turn it back into a
    // resource name for the exception.
    missingId: {
      id = R.id.rcv_child;
      RecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here with
      // ClassCastException.
      return new WorkViewTypeWorkEditMenuParentBinding((LinearLayout) rootView, rcvChild,
          tvHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
