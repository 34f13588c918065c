/*
 * Binds the asset_fragment_appointment layout, rooted at a ConstraintLayout, to sixteen typed
 * fields for its child views. inflate produces the detached root, attaches it to a parent only on
 * request, and binds it. bind looks up all sixteen ids in sequence. A single missing id makes bind
 * throw NullPointerException with that id's resource name, so a layout change that drops or
 * renames one of these views fails at bind time rather than at first use of the field.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetFragmentAppointmentBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clQrcodeContent and layoutTitle are ConstraintLayouts and llSaveQrcodeContent is a
   * LinearLayout; bind assigns the view found under each id to these types, so a view of a
   * different class there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clQrcodeContent;

  /**
   * ivMsg and ivQrcode are the only ImageView fields; the views under iv_msg and iv_qrcode must be
   * ImageViews, while every other text field must be a TextView.
   */
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llSaveQrcodeContent;

  /**
   * textAddress, textDes and textTime are separate fields from tvAddress and tvTime, and each is
   * bound to its own id, so the text_ and tv_ views of the same name are distinct views.
   */
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvQrcodeEndTime;

  @NonNull
  public final TextView tvRefreshQrcode;

  @NonNull
  public final TextView tvSaveQrcode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleBar;

  private AssetFragmentAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQrcodeContent, @NonNull ImageView ivMsg,
      @NonNull ImageView ivQrcode, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout llSaveQrcodeContent, @NonNull TextView textAddress,
      @NonNull TextView textDes, @NonNull TextView textTime, @NonNull TextView tvAddress,
      @NonNull TextView tvBackBar, @NonNull TextView tvMsgNum, @NonNull TextView tvQrcodeEndTime,
      @NonNull TextView tvRefreshQrcode, @NonNull TextView tvSaveQrcode, @NonNull TextView tvTime,
      @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.clQrcodeContent = clQrcodeContent;
    this.ivMsg = ivMsg;
    this.ivQrcode = ivQrcode;
    this.layoutTitle = layoutTitle;
    this.llSaveQrcodeContent = llSaveQrcodeContent;
    this.textAddress = textAddress;
    this.textDes = textDes;
    this.textTime = textTime;
    this.tvAddress = tvAddress;
    this.tvBackBar = tvBackBar;
    this.tvMsgNum = tvMsgNum;
    this.tvQrcodeEndTime = tvQrcodeEndTime;
    this.tvRefreshQrcode = tvRefreshQrcode;
    this.tvSaveQrcode = tvSaveQrcode;
    this.tvTime = tvTime;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself, which bind casts to
    // ConstraintLayout; a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.asset_fragment_appointment, parent, false);
    if (attachToParent) {
      // Attaching by hand here requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFragmentAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup; for example, with cl_qrcode_content and iv_msg
    // present but iv_qrcode absent, the third check breaks and id equals R.id.iv_qrcode.
    missingId: {
      id = R.id.cl_qrcode_content;
      ConstraintLayout clQrcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (clQrcodeContent == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_save_qrcode_content;
      LinearLayout llSaveQrcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (llSaveQrcodeContent == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back_bar;
      TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBar == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_end_time;
      TextView tvQrcodeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_refresh_qrcode;
      TextView tvRefreshQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshQrcode == null) {
        break missingId;
      }

      id = R.id.tv_save_qrcode;
      TextView tvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // All sixteen lookups succeeded at this point; the root must be a ConstraintLayout or this
      // cast throws.
      return new AssetFragmentAppointmentBinding((ConstraintLayout) rootView, clQrcodeContent,
          ivMsg, ivQrcode, layoutTitle, llSaveQrcodeContent, textAddress, textDes, textTime,
          tvAddress, tvBackBar, tvMsgNum, tvQrcodeEndTime, tvRefreshQrcode, tvSaveQrcode, tvTime,
          tvTitleBar);
    }
    // Runs only after a break and converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
