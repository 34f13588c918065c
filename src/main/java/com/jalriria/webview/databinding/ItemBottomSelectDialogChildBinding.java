/*
 * Exposes the views of the item_bottom_select_dialog_child layout, a TextView and a divider View,
 * together with one bindable String, name, that a concrete subclass pushes into the TextView. The
 * static inflate methods build that layout through ViewDataBinding.inflateInternal, and bind wraps
 * a view that is already inflated. In both cases the data binding runtime creates the subclass
 * instance from the layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriria.webview.R;

public abstract class ItemBottomSelectDialogChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last value given to setName. The subclass reads it on each binding pass, and getName
   * returns it unchanged.
   */
  @Bindable
  protected String mName;

  protected ItemBottomSelectDialogChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogText = tvDialogText;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value and schedule a rebind, so the TextView changes on the next
   * binding pass, not necessarily during this call.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemBottomSelectDialogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSelectDialogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemBottomSelectDialogChildBinding>inflateInternal(inflater, R.layout.item_bottom_select_dialog_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSelectDialogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSelectDialogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated item gets no container layout params and stays detached.
    return ViewDataBinding.<ItemBottomSelectDialogChildBinding>inflateInternal(inflater, R.layout.item_bottom_select_dialog_child, null, false, component);
  }

  @NonNull
  public static ItemBottomSelectDialogChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSelectDialogChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for view.
    return (ItemBottomSelectDialogChildBinding)bind(component, view, R.layout.item_bottom_select_dialog_child);
  }
}
