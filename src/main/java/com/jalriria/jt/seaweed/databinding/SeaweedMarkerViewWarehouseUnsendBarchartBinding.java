/*
 * Inflates the warehouse unsent bar-chart marker layout, whose ConstraintLayout root holds three
 * text views and two plain views. The inflate methods build the tree and pass it to bind. bind
 * looks up all five ids in order and creates the binding only when every one resolves. A missing
 * view ends the lookup at once with an exception naming it. The result exposes the views as final
 * fields and the root through getRoot.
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

public final class SeaweedMarkerViewWarehouseUnsendBarchartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvY2;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final View viewPoint2;

  /**
   * bind is the only caller and passes five found views, so the fields stay non-null.
   */
  private SeaweedMarkerViewWarehouseUnsendBarchartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvX, @NonNull TextView tvY, @NonNull TextView tvY2,
      @NonNull View viewPoint, @NonNull View viewPoint2) {
    this.rootView = rootView;
    this.tvX = tvX;
    this.tvY = tvY;
    this.tvY2 = tvY2;
    this.viewPoint = viewPoint;
    this.viewPoint2 = viewPoint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedMarkerViewWarehouseUnsendBarchartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedMarkerViewWarehouseUnsendBarchartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the method returns it rather than the parent; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.seaweed_marker_view_warehouse_unsend_barchart, parent, false);
    // Attaching is a separate step; a null parent with a true flag fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedMarkerViewWarehouseUnsendBarchartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its id.
    int id;
    missingId: {
      // Lookups run in field order, tv_x first. Since id is reassigned each time, a break leaves
      // it holding the one that failed.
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

      id = R.id.tv_y2;
      TextView tvY2 = ViewBindings.findChildViewById(rootView, id);
      if (tvY2 == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // With view_point2 absent, the four earlier views have been found but are discarded, and the
      // exception names view_point2.
      id = R.id.view_point2;
      View viewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new SeaweedMarkerViewWarehouseUnsendBarchartBinding((ConstraintLayout) rootView, tvX,
          tvY, tvY2, viewPoint, viewPoint2);
    }
    // Only reached by break; the message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
