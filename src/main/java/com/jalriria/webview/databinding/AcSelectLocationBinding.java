/*
 * Abstract data-binding class for the ac_select_location layout, holding seven views as final
 * fields: title bar, map view, location and search icons, search row, search text and result list.
 * The static inflate overloads inflate that layout, and bind builds a binding for a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass finds the views and passes them to the protected constructor, in
 * the order that constructor declares.
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.webview.R;

public abstract class AcSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textSearch;

  /**
   * The argument order matters: both are ImageView, so ivLocation and ivSearch could be swapped
   * without a compile error.
   */
  protected AcSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView clTitle, ImageView ivLocation, ImageView ivSearch, LinearLayout llSearch,
      MapView mapView, RecyclerView rvList, TextView textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.rvList = rvList;
    this.textSearch = textSearch;
  }

  @NonNull
  public static AcSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_select_location, attaches it to root only when attachToRoot is
    // true, and returns the new binding.
    return ViewDataBinding.<AcSelectLocationBinding>inflateInternal(inflater, R.layout.ac_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static AcSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, without parent layout
    // parameters.
    return ViewDataBinding.<AcSelectLocationBinding>inflateInternal(inflater, R.layout.ac_select_location, null, false, component);
  }

  public static AcSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an ac_select_location layout, because the lookup
    // is keyed by that layout id.
    return (AcSelectLocationBinding)bind(component, view, R.layout.ac_select_location);
  }
}
