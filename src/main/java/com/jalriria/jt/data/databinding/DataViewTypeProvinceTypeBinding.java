/*
 * Wraps one inflated copy of the data_view_type_province_type layout: a LinearLayout root with a
 * single TextView, tv_province_type. The inflate overloads pass their root to bind. bind either
 * returns a binding with that view non-null or throws a NullPointerException naming the missing
 * id.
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
public final class DataViewTypeProvinceTypeBinding implements ViewBinding {
  /**
   * The root view for {@link DataViewTypeProvinceTypeBinding}'s implementations.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view references.
   */
  @NonNull
  public final TextView tvProvinceType;

  // Private; only bind creates instances, after the single lookup has succeeded.
  private DataViewTypeProvinceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProvinceType) {
    this.rootView = rootView;
    this.tvProvinceType = tvProvinceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewTypeProvinceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the XML at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeProvinceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the attach step below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.data_view_type_province_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeProvinceTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // With one lookup, a break here can only mean that tv_province_type was not found below the
    // root.
    missingId: {
      id = R.id.tv_province_type;
      TextView tvProvinceType = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DataViewTypeProvinceTypeBinding((LinearLayout) rootView, tvProvinceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
