/*
 * Exposes the views of the item_search_poi_address_list layout, two ImageViews and two TextViews,
 * together with one bindable NearAddressBean that a concrete subclass spreads over those views.
 * inflate builds the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The runtime picks the subclass from the layout id. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriria.webview.R;
import com.jalriria.webview.crm.model.NearAddressBean;

public abstract class ItemSearchPoiAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoise;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddrdss;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last bean passed to setBean. It may be null, in which case the subclass writes null texts and
   * passes false for ivChoise.
   */
  @Bindable
  protected NearAddressBean mBean;

  protected ItemSearchPoiAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoise, ImageView ivIcon, TextView tvAddrdss,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoise = ivChoise;
    this.ivIcon = ivIcon;
    this.tvAddrdss = tvAddrdss;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations only store the bean and schedule a rebind. Later changes inside the same bean
   * object are not shown until setBean or invalidateAll is called again.
   */
  public abstract void setBean(@Nullable NearAddressBean bean);

  @Nullable
  public NearAddressBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSearchPoiAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPoiAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; root also supplies layout
    // params.
    return ViewDataBinding.<ItemSearchPoiAddressListBinding>inflateInternal(inflater, R.layout.item_search_poi_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPoiAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPoiAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent.
    return ViewDataBinding.<ItemSearchPoiAddressListBinding>inflateInternal(inflater, R.layout.item_search_poi_address_list, null, false, component);
  }

  @NonNull
  public static ItemSearchPoiAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPoiAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime choose the binding class for view.
    return (ItemSearchPoiAddressListBinding)bind(component, view, R.layout.item_search_poi_address_list);
  }
}
