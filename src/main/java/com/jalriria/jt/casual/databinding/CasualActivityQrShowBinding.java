/*
 * Holds typed references to the views of the casual_activity_qr_show layout, so callers reach them
 * without their own findViewById calls. Instances come only from bind, either on an existing view
 * tree or through one of the two inflate overloads, which inflate the layout and pass its root to
 * bind. bind checks twelve child ids in a fixed order. It either builds the object with all of
 * them or throws, naming the first id it could not find. The root must be a ConstraintLayout, and
 * getRoot returns it with that type.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualActivityQrShowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrShow;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * rbOne, rbSeven and rbThirty are AppCompatRadioButton instances that bind only locates, so any
   * grouping or checked state comes from the layout or the caller.
   */
  @NonNull
  public final AppCompatRadioButton rbOne;

  @NonNull
  public final AppCompatRadioButton rbSeven;

  @NonNull
  public final AppCompatRadioButton rbThirty;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textWarehouse;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRefreshQr;

  @NonNull
  public final TextView tvSaveQr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked are non-null.
   */
  private CasualActivityQrShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrShow, @NonNull LinearLayout layoutTip,
      @NonNull RelativeLayout layoutTitle, @NonNull AppCompatRadioButton rbOne,
      @NonNull AppCompatRadioButton rbSeven, @NonNull AppCompatRadioButton rbThirty,
      @NonNull TextView textTip, @NonNull TextView textWarehouse, @NonNull TextView tvBack,
      @NonNull TextView tvRefreshQr, @NonNull TextView tvSaveQr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQrShow = ivQrShow;
    this.layoutTip = layoutTip;
    this.layoutTitle = layoutTitle;
    this.rbOne = rbOne;
    this.rbSeven = rbSeven;
    this.rbThirty = rbThirty;
    this.textTip = textTip;
    this.textWarehouse = textWarehouse;
    this.tvBack = tvBack;
    this.tvRefreshQr = tvRefreshQr;
    this.tvSaveQr = tvSaveQr;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityQrShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityQrShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent, which bind needs; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.casual_activity_qr_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same lookups in bind build the result.
    return bind(root);
  }

  @NonNull
  public static CasualActivityQrShowBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path; id is
    // assigned before each lookup, so after the break it still names the view that was not found.
    missingId: {
      id = R.id.iv_qr_show;
      // findChildViewById searches rootView's children, not rootView itself; the result is cast to
      // the local's type, so a view of another class under this id throws ClassCastException here
      // instead of the missing-view error.
      ImageView ivQrShow = ViewBindings.findChildViewById(rootView, id);
      if (ivQrShow == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rb_one;
      AppCompatRadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_seven;
      AppCompatRadioButton rbSeven = ViewBindings.findChildViewById(rootView, id);
      if (rbSeven == null) {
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

      id = R.id.text_warehouse;
      TextView textWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching the field type; any other
      // root throws ClassCastException even when all twelve children were found.
      return new CasualActivityQrShowBinding((ConstraintLayout) rootView, ivQrShow, layoutTip,
          layoutTitle, rbOne, rbSeven, rbThirty, textTip, textWarehouse, tvBack, tvRefreshQr,
          tvSaveQr, tvTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, in the order checked above: if both tv_save_qr and
    // tv_title are absent, the message names tv_save_qr.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
