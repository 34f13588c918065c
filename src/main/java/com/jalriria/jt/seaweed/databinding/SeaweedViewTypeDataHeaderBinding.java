/*
 * Inflates the data header layout, whose ConstraintLayout root holds a refresh ImageView and two
 * header text views, and binds them to final fields. Both inflate methods end in bind. bind looks
 * up the three ids in order and constructs the binding only when all three are found. A missing
 * view makes bind throw with that id's resource name. Callers use the fields for the child views
 * and getRoot for the container.
 */
package com.jalriria.jt.seaweed.databinding;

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

import com.jalriria.jt.seaweed.R;

public final class SeaweedViewTypeDataHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderRefresh;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderWarehouseType;

  /**
   * Private and called only by bind after all three lookups succeed, so no field can be null.
   */
  private SeaweedViewTypeDataHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderRefresh, @NonNull TextView tvHeaderName,
      @NonNull TextView tvHeaderWarehouseType) {
    this.rootView = rootView;
    this.ivHeaderRefresh = ivHeaderRefresh;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderWarehouseType = tvHeaderWarehouseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedViewTypeDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedViewTypeDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned root is the inflated layout, not the parent, while the
    // parent, if any, still provides layout parameters.
    View root = inflater.inflate(R.layout.seaweed_view_type_data_header, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedViewTypeDataHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the absent view; a missing
      // iv_header_refresh stops before either text view is searched.
      id = R.id.iv_header_refresh;
      ImageView ivHeaderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRefresh == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_header_warehouse_type;
      TextView tvHeaderWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderWarehouseType == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new SeaweedViewTypeDataHeaderBinding((ConstraintLayout) rootView, ivHeaderRefresh,
          tvHeaderName, tvHeaderWarehouseType);
    }
    // Only reached by break; the id's resource name makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
