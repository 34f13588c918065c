/*
 * Inflates the warehouse line-chart marker layout under a ConstraintLayout root and binds two text
 * views and one plain view. inflate creates the view tree and passes it to bind. bind resolves
 * tv_x, tv_y and view_point in that order and returns an instance only if all three exist.
 * Otherwise it throws a NullPointerException carrying the first absent id's resource name.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedMarkerViewWarehouseLinechartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final View viewPoint;

  /**
   * Called only from bind with three already-found views, so the fields are never null.
   */
  private SeaweedMarkerViewWarehouseLinechartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvX, @NonNull TextView tvY, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvX = tvX;
    this.tvY = tvY;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedMarkerViewWarehouseLinechartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedMarkerViewWarehouseLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view while still letting a non-null
    // parent supply its layout parameters.
    View root = inflater.inflate(R.layout.seaweed_marker_view_warehouse_linechart, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedMarkerViewWarehouseLinechartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its id.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it holding the absent id; a missing tv_y
      // means view_point is never looked up.
      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.tv_y;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, the type getRoot returns.
      return new SeaweedMarkerViewWarehouseLinechartBinding((ConstraintLayout) rootView, tvX, tvY,
          viewPoint);
    }
    // getResourceName converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
