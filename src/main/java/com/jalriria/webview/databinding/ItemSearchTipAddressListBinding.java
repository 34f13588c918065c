/*
 * Exposes the views of the item_search_tip_address_list layout, one ImageView and two TextViews,
 * together with one bindable Tip from the AMap search services that a concrete subclass writes
 * into the texts. inflate builds the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that already exists. The runtime resolves the subclass from the layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.amap.api.services.help.Tip;
import com.jalriria.webview.R;

public abstract class ItemSearchTipAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddrdss;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last Tip given to setBean, read on each binding pass. A null value leaves both texts null.
   */
  @Bindable
  protected Tip mBean;

  protected ItemSearchTipAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvAddrdss, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddrdss = tvAddrdss;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the tip and schedules a rebind. Changes made later inside the same Tip appear only
   * after another setBean or invalidateAll.
   */
  public abstract void setBean(@Nullable Tip bean);

  @Nullable
  public Tip getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSearchTipAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTipAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemSearchTipAddressListBinding>inflateInternal(inflater, R.layout.item_search_tip_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTipAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTipAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is left detached.
    return ViewDataBinding.<ItemSearchTipAddressListBinding>inflateInternal(inflater, R.layout.item_search_tip_address_list, null, false, component);
  }

  @NonNull
  public static ItemSearchTipAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTipAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to construct for view.
    return (ItemSearchTipAddressListBinding)bind(component, view, R.layout.item_search_tip_address_list);
  }
}
