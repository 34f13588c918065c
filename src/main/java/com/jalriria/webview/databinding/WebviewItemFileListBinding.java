/*
 * Declares the binding for one file-list row: a select ImageView, a file-type ImageView, and name,
 * size and time TextViews. It also holds two bindable variables, a FileData and an int
 * selectResId. Their setters are abstract for subclasses to implement, and the getters return the
 * stored fields. All static factories pass this layout's ID to ViewDataBinding and use the default
 * binding component when none is given.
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
import com.jalriria.webview.crm.model.FileData;

public abstract class WebviewItemFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileSelect;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setFile is called.
   */
  @Bindable
  protected FileData mFile;

  /**
   * A primitive int, so it reads 0 until setSelectResId stores a value.
   */
  @Bindable
  protected int mSelectResId;

  /**
   * Row views arrive in alphabetical order of field name.
   */
  protected WebviewItemFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFileSelect, ImageView ivFileType, TextView tvFileName, TextView tvSize,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileSelect = ivFileSelect;
    this.ivFileType = ivFileType;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  public abstract void setFile(@Nullable FileData file);

  @Nullable
  public FileData getFile() {
    return mFile;
  }

  public abstract void setSelectResId(int selectResId);

  public int getSelectResId() {
    return mSelectResId;
  }

  @NonNull
  public static WebviewItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root is required when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, attaching to root only on
    // request.
    return ViewDataBinding.<WebviewItemFileListBinding>inflateInternal(inflater, R.layout.webview_item_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<WebviewItemFileListBinding>inflateInternal(inflater, R.layout.webview_item_file_list, null, false, component);
  }

  public static WebviewItemFileListBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewItemFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views from this row layout.
    return (WebviewItemFileListBinding)bind(component, view, R.layout.webview_item_file_list);
  }
}
