/*
 * Holds typed references to the eight child views of the asset_dialog_distribute_scan layout, all
 * found under one root view. inflate adds the layout's views straight into the given parent and
 * then binds that parent itself as the root, so the parent must be the container whose children
 * carry the expected ids. bind checks the ids in a fixed order and builds the object only when all
 * eight are found. The first missing id stops the search and is reported by its resource name.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetDialogDistributeScanBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any container as the root, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnDistribute;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View lineCode;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final Button tvSave;

  @NonNull
  public final TextView tvStatus;

  private AssetDialogDistributeScanBinding(@NonNull View rootView, @NonNull Button btnDistribute,
      @NonNull EditText etCode, @NonNull ImageView ivClear, @NonNull View lineCode,
      @NonNull RecyclerView rvList, @NonNull TextView tvLabel1, @NonNull Button tvSave,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDistribute = btnDistribute;
    this.etCode = etCode;
    this.ivClear = ivClear;
    this.lineCode = lineCode;
    this.rvList = rvList;
    this.tvLabel1 = tvLabel1;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDialogDistributeScanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, with "parent" as the message, because the layout's views
    // must end up inside it for the following bind to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed: with a non-null parent the inflated views are attached to
    // it, and bind then searches that parent.
    inflater.inflate(R.layout.asset_dialog_distribute_scan, parent);
    return bind(parent);
  }

  @NonNull
  public static AssetDialogDistributeScanBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id in id before the lookup, so a break leaves id holding
    // the first id that was not found.
    missingId: {
      id = R.id.btn_distribute;
      Button btnDistribute = ViewBindings.findChildViewById(rootView, id);
      if (btnDistribute == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new AssetDialogDistributeScanBinding(rootView, btnDistribute, etCode, ivClear, lineCode,
          rvList, tvLabel1, tvSave, tvStatus);
    }
    // Reached only after a break; it turns the failing numeric id into its full resource name, so
    // a missing et_code is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
