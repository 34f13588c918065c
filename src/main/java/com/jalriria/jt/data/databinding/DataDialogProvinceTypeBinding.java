/*
 * Binds the data_dialog_province_type layout, a RelativeLayout that holds a list and two text
 * views with ids rv_layout, text_title and tv_cancel. inflate builds the tree and hands it to
 * bind, which checks the three ids in that order. It stores the views as public final fields, so
 * callers read them directly after a single lookup.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.data.R;

public final class DataDialogProvinceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCancel;

  private DataDialogProvinceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLayout, @NonNull TextView textTitle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
    this.textTitle = textTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataDialogProvinceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataDialogProvinceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses the parent only for layout params. addView then
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.data_dialog_province_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDialogProvinceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // Each lookup sets id before testing the result, so on break the id names exactly the view
      // that was not found. For example, a layout without tv_cancel reports that resource name.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, the type getRoot returns; any other root throws
      // ClassCastException here.
      return new DataDialogProvinceTypeBinding((RelativeLayout) rootView, rvLayout, textTitle,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
