/*
 * Binds the clock layout crm_activity_filed_visits_clock to five typed fields, including a
 * com.amap MapView and the base toolbar. inflate builds the tree, and bind resolves cv_clock,
 * mapView, topbar, tv_clock_time and tv_clock_type in that order, returning the holder or throwing
 * on the first absent ID. The toolbar is an included layout wrapped in a LayoutToolbarBaseBinding
 * from library_base.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalriria.crm.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class CrmActivityFiledVisitsClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClock;

  /**
   * The binding only holds the map view; it forwards no lifecycle calls to the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvClockType;

  private CrmActivityFiledVisitsClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvClock, @NonNull MapView mapView, @NonNull LayoutToolbarBaseBinding topbar,
      @NonNull TextView tvClockTime, @NonNull TextView tvClockType) {
    this.rootView = rootView;
    this.cvClock = cvClock;
    this.mapView = mapView;
    this.topbar = topbar;
    this.tvClockTime = tvClockTime;
    this.tvClockType = tvClockType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityFiledVisitsClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityFiledVisitsClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.crm_activity_filed_visits_clock, parent, false);
    if (attachToParent) {
      // attachToParent true needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityFiledVisitsClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break carries the ID of the first missing view out of this block to the throw below.
    missingId: {
      id = R.id.cv_clock;
      CardView cvClock = ViewBindings.findChildViewById(rootView, id);
      if (cvClock == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved inside the view found under R.id.topbar, using
      // this module's ID for the include.
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_type;
      TextView tvClockType = ViewBindings.findChildViewById(rootView, id);
      if (tvClockType == null) {
        break missingId;
      }

      // The holder is built only when all five lookups succeed; the root must be a
      // ConstraintLayout for the cast.
      return new CrmActivityFiledVisitsClockBinding((ConstraintLayout) rootView, cvClock, mapView,
          binding_topbar, tvClockTime, tvClockType);
    }
    // The message ends with the missing view's resource name, for example id/mapView if the map is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
