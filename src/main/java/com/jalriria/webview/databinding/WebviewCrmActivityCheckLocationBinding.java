/*
 * Declares the binding for the check-location screen: a title view, an AMap MapView, a bottom
 * panel with a distance/address TextView, and a navigation row, plus two bindable strings. The
 * setters for those strings are abstract, and the Impl class below supplies them. The getters
 * return whatever the setters last stored. All static inflate and bind overloads route to
 * ViewDataBinding with this layout's resource ID, use the default binding component when none is
 * passed, and cast the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.webview.R;

public abstract class WebviewCrmActivityCheckLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final TextView tvDistanceAndAddressDetail;

  @NonNull
  public final TextView tvNav;

  /**
   * Holds the distance-and-address text; the setter writes it and executeBindings reads it when
   * pushing text to the view.
   */
  @Bindable
  protected String mDistanceAndAddressDetail;

  /**
   * Holds the name; the Impl setter stores it but requests no rebind.
   */
  @Bindable
  protected String mName;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
   */
  protected WebviewCrmActivityCheckLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, BaseTitleView clTitle, ImageView ivNav,
      MapView mapView, LinearLayout navLayout, TextView tvDistanceAndAddressDetail, TextView tvNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.ivNav = ivNav;
    this.mapView = mapView;
    this.navLayout = navLayout;
    this.tvDistanceAndAddressDetail = tvDistanceAndAddressDetail;
    this.tvNav = tvNav;
  }

  public abstract void setDistanceAndAddressDetail(@Nullable String distanceAndAddressDetail);

  @Nullable
  public String getDistanceAndAddressDetail() {
    return mDistanceAndAddressDetail;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static WebviewCrmActivityCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewCrmActivityCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<WebviewCrmActivityCheckLocationBinding>inflateInternal(inflater, R.layout.webview_crm_activity_check_location, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewCrmActivityCheckLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewCrmActivityCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<WebviewCrmActivityCheckLocationBinding>inflateInternal(inflater, R.layout.webview_crm_activity_check_location, null, false, component);
  }

  public static WebviewCrmActivityCheckLocationBinding bind(@NonNull View view) {
    // Binds an already inflated view tree; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewCrmActivityCheckLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID passed here; a view from a different layout would not yield
    // this binding type.
    return (WebviewCrmActivityCheckLocationBinding)bind(component, view, R.layout.webview_crm_activity_check_location);
  }
}
