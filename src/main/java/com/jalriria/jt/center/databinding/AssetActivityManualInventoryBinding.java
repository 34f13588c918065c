/*
 * Binds the asset_activity_manual_inventory layout to typed view references: a root
 * ConstraintLayout, a BaseTitleView, three ConstraintLayout rows, an EditText and three TextViews.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up every child by ID and returns an instance only when all
 * eight are found, so each public field is non-null once constructed.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * 资产盘点-手工盘点
 */
public final class AssetActivityManualInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAssetsCode;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clTradeName;

  @NonNull
  public final ConstraintLayout clUseName;

  @NonNull
  public final EditText etAssetsCode;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTradName;

  @NonNull
  public final TextView tvUseName;

  private AssetActivityManualInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAssetsCode, @NonNull BaseTitleView clTitle,
      @NonNull ConstraintLayout clTradeName, @NonNull ConstraintLayout clUseName,
      @NonNull EditText etAssetsCode, @NonNull TextView tvSearch, @NonNull TextView tvTradName,
      @NonNull TextView tvUseName) {
    this.rootView = rootView;
    this.clAssetsCode = clAssetsCode;
    this.clTitle = clTitle;
    this.clTradeName = clTradeName;
    this.clUseName = clUseName;
    this.etAssetsCode = etAssetsCode;
    this.tvSearch = tvSearch;
    this.tvTradName = tvTradName;
    this.tvUseName = tvUseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetActivityManualInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's XML layout parameters are not applied, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetActivityManualInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so the returned view is the inflated root
    // itself; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.asset_activity_manual_inventory, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetActivityManualInventoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block and skips the return; lookups run in a fixed order,
    // so only the first missing view is reported, e.g. with both cl_title and tv_search absent the
    // message names cl_title.
    missingId: {
      id = R.id.cl_assets_code;
      ConstraintLayout clAssetsCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAssetsCode == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = (BaseTitleView) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_trade_name;
      ConstraintLayout clTradeName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTradeName == null) {
        break missingId;
      }

      id = R.id.cl_use_name;
      ConstraintLayout clUseName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUseName == null) {
        break missingId;
      }

      id = R.id.et_assets_code;
      EditText etAssetsCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAssetsCode == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_trad_name;
      TextView tvTradName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTradName == null) {
        break missingId;
      }

      id = R.id.tv_use_name;
      TextView tvUseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseName == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AssetActivityManualInventoryBinding((ConstraintLayout) rootView, clAssetsCode,
          clTitle, clTradeName, clUseName, etAssetsCode, tvSearch, tvTradName, tvUseName);
    }
    // Turns the numeric ID into its package:type/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
