/*
 * Binds the views of the asset_activity_create_qrcode layout to typed fields so callers skip
 * repeated id lookups. Both inflate overloads build the view tree from that layout and hand it to
 * bind. bind looks up each required child by id and only then calls the private constructor, so a
 * returned instance always has every field set. The root of the tree must be a ConstraintLayout
 * because bind casts it, and a missing child ends in an exception instead of a half-filled
 * binding.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class AssetActivityCreateQrcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final AppCompatRadioButton rbForever;

  @NonNull
  public final AppCompatRadioButton rbOne;

  @NonNull
  public final AppCompatRadioButton rbThirty;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvQrcodeEndTime;

  @NonNull
  public final TextView tvRefreshQr;

  @NonNull
  public final TextView tvSaveQr;

  /**
   * Private, so bind is the only way to build one; it stores each reference without checking,
   * relying on bind having rejected nulls first.
   */
  private AssetActivityCreateQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull ImageView ivQrcode,
      @NonNull AppCompatRadioButton rbForever, @NonNull AppCompatRadioButton rbOne,
      @NonNull AppCompatRadioButton rbThirty, @NonNull TextView textTip,
      @NonNull TextView tvQrcodeEndTime, @NonNull TextView tvRefreshQr, @NonNull TextView tvSaveQr) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivQrcode = ivQrcode;
    this.rbForever = rbForever;
    this.rbOne = rbOne;
    this.rbThirty = rbThirty;
    this.textTip = textTip;
    this.tvQrcodeEndTime = tvQrcodeEndTime;
    this.tvRefreshQr = tvRefreshQr;
    this.tvSaveQr = tvSaveQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but false
    // keeps it from attaching here; attaching is done once below, only when asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.asset_activity_create_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetActivityCreateQrcodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set in "id".
    int id;
    // The normal path returns from inside this block, so the statements after it run only when a
    // lookup failed.
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rb_forever;
      AppCompatRadioButton rbForever = ViewBindings.findChildViewById(rootView, id);
      if (rbForever == null) {
        break missingId;
      }

      id = R.id.rb_one;
      AppCompatRadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_thirty;
      AppCompatRadioButton rbThirty = ViewBindings.findChildViewById(rootView, id);
      if (rbThirty == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_end_time;
      TextView tvQrcodeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_refresh_qr;
      TextView tvRefreshQr = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshQr == null) {
        break missingId;
      }

      id = R.id.tv_save_qr;
      TextView tvSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQr == null) {
        break missingId;
      }

      return new AssetActivityCreateQrcodeBinding((ConstraintLayout) rootView, clTitle, ivQrcode,
          rbForever, rbOne, rbThirty, textTip, tvQrcodeEndTime, tvRefreshQr, tvSaveQr);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
