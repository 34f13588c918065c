/*
 * Binds a one-row layout, casual_dialog_warehouse_item: a ConstraintLayout root with a single
 * title TextView. Passing a parent with attachToParent false lets the root take that parent's
 * layout params without being added to it. bind resolves the title or throws naming its ID.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualDialogWarehouseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWarehouseTitle;

  private CasualDialogWarehouseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWarehouseTitle) {
    this.rootView = rootView;
    this.tvWarehouseTitle = tvWarehouseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualDialogWarehouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualDialogWarehouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_dialog_warehouse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualDialogWarehouseItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the labeled block has a single exit: either the title is found and the
    // object returned, or control reaches the throw.
    missingId: {
      id = R.id.tv_warehouse_title;
      TextView tvWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTitle == null) {
        break missingId;
      }

      return new CasualDialogWarehouseItemBinding((ConstraintLayout) rootView, tvWarehouseTitle);
    }
    // Reached only when tv_warehouse_title is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
