/*
 * Binds the data_dialog_warehouse_type layout, whose root is a LinearLayout holding a list, three
 * text views and three plain views. inflate builds the tree and passes it to bind. bind looks up
 * all seven children by id in declaration order and returns an immutable holder that exposes them
 * as public final fields. If any view is absent, no binding is made, and a NullPointerException
 * carries the resource name of the first missing id.
 */
package com.jalriria.jt.data.databinding;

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

import com.jalriria.jt.data.R;

public final class DataDialogWarehouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewType;

  private DataDialogWarehouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvComplete, @NonNull TextView tvReset,
      @NonNull TextView tvSelectTip, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewType) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
    this.tvComplete = tvComplete;
    this.tvReset = tvReset;
    this.tvSelectTip = tvSelectTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataDialogWarehouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataDialogWarehouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the root by hand. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.data_dialog_warehouse_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDialogWarehouseTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      // viewLine1, viewLine2 and viewType are looked up as plain View, so bind checks only that
      // they exist, not their widget class.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_type;
      View viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DataDialogWarehouseTypeBinding((LinearLayout) rootView, rvLayout, tvComplete,
          tvReset, tvSelectTip, viewLine1, viewLine2, viewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
