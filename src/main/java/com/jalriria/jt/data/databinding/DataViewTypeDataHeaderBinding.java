/*
 * Binds the data_view_type_data_header layout to two ImageViews and two TextViews under a
 * ConstraintLayout root. Besides being inflated on its own, it is bound onto the included header
 * in DataFragmentData2Binding.bind. Removing or renaming an id here makes that bind throw as well.
 * bind finds the four children in order and throws on the first one missing.
 */
package com.jalriria.jt.data.databinding;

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

import com.jalriria.jt.data.R;

public final class DataViewTypeDataHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderRefresh;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderWarehouseType;

  /**
   * Reached only from bind, after each argument was checked against null.
   */
  private DataViewTypeDataHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeaderRefresh,
      @NonNull TextView tvHeaderName, @NonNull TextView tvHeaderWarehouseType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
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
  public static DataViewTypeDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached by hand, so the returned root is this layout's root
    // rather than parent.
    View root = inflater.inflate(R.layout.data_view_type_data_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookup order decides the message: when iv_back and tv_header_name are both absent, only
    // id/iv_back is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      // The cast to ConstraintLayout fails if the included or inflated root is a different type.
      return new DataViewTypeDataHeaderBinding((ConstraintLayout) rootView, ivBack, ivHeaderRefresh,
          tvHeaderName, tvHeaderWarehouseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
