/*
 * Declares the binding for the file-picker upload screen: a search field with classify controls, a
 * RecyclerView file list with a no-file TextView, the llWord, llXls, llPpt, llPdf and llTxt type
 * rows, upload and cancel text views, and background and top views. It also holds one bindable
 * Boolean, isCanUpload, whose setter is abstract and implemented by the Impl below. Every static
 * factory passes this layout's ID to ViewDataBinding and falls back to the default binding
 * component when none is given.
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.webview.R;

public abstract class WebviewCrmActivityFilePickerUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llFileTypeContent;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llPpt;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final LinearLayout llXls;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlSearchClassify;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvNoFile;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTop;

  /**
   * Boxed, so it can be null; the Impl unboxes null as false before applying it to btnUpload.
   */
  @Bindable
  protected Boolean mIsCanUpload;

  /**
   * View parameters arrive in alphabetical order of field name, not layout order; the Impl casts
   * each one from its own array slot.
   */
  protected WebviewCrmActivityFilePickerUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnUpload, EditText etSearch, ImageView ivClassify,
      LinearLayout llClassify, LinearLayout llFileTypeContent, LinearLayout llPdf,
      LinearLayout llPpt, LinearLayout llTxt, LinearLayout llWord, LinearLayout llXls,
      RecyclerView rcvList, RelativeLayout rlSearchClassify, TextView tvCancle, TextView tvClassify,
      TextView tvNoFile, View viewBg, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.etSearch = etSearch;
    this.ivClassify = ivClassify;
    this.llClassify = llClassify;
    this.llFileTypeContent = llFileTypeContent;
    this.llPdf = llPdf;
    this.llPpt = llPpt;
    this.llTxt = llTxt;
    this.llWord = llWord;
    this.llXls = llXls;
    this.rcvList = rcvList;
    this.rlSearchClassify = rlSearchClassify;
    this.tvCancle = tvCancle;
    this.tvClassify = tvClassify;
    this.tvNoFile = tvNoFile;
    this.viewBg = viewBg;
    this.viewTop = viewTop;
  }

  /**
   * Implementations must store the value in mIsCanUpload so getIsCanUpload reflects it.
   */
  public abstract void setIsCanUpload(@Nullable Boolean isCanUpload);

  @Nullable
  public Boolean getIsCanUpload() {
    // Returns the stored Boolean as is, so callers may get null before any set.
    return mIsCanUpload;
  }

  @NonNull
  public static WebviewCrmActivityFilePickerUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewCrmActivityFilePickerUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches only when asked, and returns the
    // binding for the new tree.
    return ViewDataBinding.<WebviewCrmActivityFilePickerUploadBinding>inflateInternal(inflater, R.layout.webview_crm_activity_file_picker_upload, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewCrmActivityFilePickerUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewCrmActivityFilePickerUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not derived from any container.
    return ViewDataBinding.<WebviewCrmActivityFilePickerUploadBinding>inflateInternal(inflater, R.layout.webview_crm_activity_file_picker_upload, null, false, component);
  }

  public static WebviewCrmActivityFilePickerUploadBinding bind(@NonNull View view) {
    // Binds existing views using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewCrmActivityFilePickerUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout ID.
    return (WebviewCrmActivityFilePickerUploadBinding)bind(component, view, R.layout.webview_crm_activity_file_picker_upload);
  }
}
