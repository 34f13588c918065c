/*
 * Binds the casual_dialog_top_bar_warehouse_list layout, exposing a bottom shadow View, a nested
 * ConstraintLayout and a RecyclerView under a ConstraintLayout root. inflate creates the views and
 * hands the root to bind. bind finds the three children in declaration order and constructs the
 * object only when all are present. The RecyclerView is handed over as found; this class sets no
 * adapter or layout manager on it.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualDialogTopBarWarehouseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final RecyclerView warehouseList;

  private CasualDialogTopBarWarehouseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull ConstraintLayout clRefresh,
      @NonNull RecyclerView warehouseList) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.clRefresh = clRefresh;
    this.warehouseList = warehouseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualDialogTopBarWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualDialogTopBarWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Adding it to the parent
    // waits for the flag check.
    View root = inflater.inflate(R.layout.casual_dialog_top_bar_warehouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualDialogTopBarWarehouseListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_shadow, cl_refresh, warehouse_list, and the first null breaks out with id
    // left pointing at that view.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.cl_refresh;
      ConstraintLayout clRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }

      id = R.id.warehouse_list;
      RecyclerView warehouseList = ViewBindings.findChildViewById(rootView, id);
      if (warehouseList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a view of another type throws
      // ClassCastException after the three lookups succeed.
      return new CasualDialogTopBarWarehouseListBinding((ConstraintLayout) rootView, bottomShadow,
          clRefresh, warehouseList);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
