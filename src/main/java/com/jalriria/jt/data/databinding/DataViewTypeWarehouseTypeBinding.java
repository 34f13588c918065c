/*
 * Wraps one inflated copy of the data_view_type_warehouse_type layout: a LinearLayout root with a
 * single TextView, tv_warehouse_type. Both inflate overloads end in bind. bind returns a binding
 * only when that view exists under the root, and otherwise throws with the view's resource name.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.data.R;

/**
 * A view binding class for the root view {@link LinearLayout}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DataViewTypeWarehouseTypeBinding implements ViewBinding {
  /**
   * The root view for {@link DataViewTypeWarehouseTypeBinding}'s implementations.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view references.
   */
  @NonNull
  public final TextView tvWarehouseType;

  // Private; instances come only from bind, once tv_warehouse_type has been found.
  private DataViewTypeWarehouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWarehouseType) {
    this.rootView = rootView;
    this.tvWarehouseType = tvWarehouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewTypeWarehouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeWarehouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the attach happens below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.data_view_type_warehouse_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeWarehouseTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // The only break out of this block comes from the single lookup, so the exception always names
    // tv_warehouse_type.
    missingId: {
      id = R.id.tv_warehouse_type;
      TextView tvWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DataViewTypeWarehouseTypeBinding((LinearLayout) rootView, tvWarehouseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
