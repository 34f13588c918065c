/*
 * Abstract data-binding class for the ac_search_poi_address layout, holding five of its views
 * (search field, icon, result list, cancel text and top bar view) as final fields. The static
 * inflate overloads build a binding by inflating that layout, and bind builds one for a view that
 * is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass looks up the views and hands them to the protected constructor.
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.widget.ClearEditText;
import com.jalriria.webview.R;

public abstract class AcSearchPoiAddressBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewTop;

  /**
   * The subclass passes views it has already found in the inflated tree; the fields are final, so
   * they cannot be reassigned later.
   */
  protected AcSearchPoiAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, ImageView ivSearch, RecyclerView rcvList, TextView tvCancel,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rcvList = rcvList;
    this.tvCancel = tvCancel;
    this.viewTop = viewTop;
  }

  @NonNull
  public static AcSearchPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSearchPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<AcSearchPoiAddressBinding>inflateInternal(inflater, R.layout.ac_search_poi_address, root, attachToRoot, component);
  }

  @NonNull
  public static AcSearchPoiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSearchPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left detached for the caller
    // to place.
    return ViewDataBinding.<AcSearchPoiAddressBinding>inflateInternal(inflater, R.layout.ac_search_poi_address, null, false, component);
  }

  public static AcSearchPoiAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSearchPoiAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an ac_search_poi_address layout, since the lookup
    // is keyed by that layout id.
    return (AcSearchPoiAddressBinding)bind(component, view, R.layout.ac_search_poi_address);
  }
}
