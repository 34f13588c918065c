/*
 * Holds typed references to the views of the mine_activity_user_info layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up seventeen children by id, wraps the included toolbar in its own binding, and
 * passes everything to the private constructor. An instance exists only after every required view
 * is found; a missing one ends bind with a NullPointerException naming that id. The fields are
 * final and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class MineActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingName;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A binding for the included toolbar layout rather than a plain view; its own fields reach the
   * toolbar's children.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final TextView textBadgeNumber;

  @NonNull
  public final TextView textDepart;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmployeePositionName;

  @NonNull
  public final TextView textImage;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textSn;

  @NonNull
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmployeePositionName;

  @NonNull
  public final TextView tvNfcStatus;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private MineActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingName, @NonNull ImageView ivAvatar,
      @NonNull LayoutToolbarBackWhiteBinding layoutTitle, @NonNull TextView textBadgeNumber,
      @NonNull TextView textDepart, @NonNull TextView textEmail,
      @NonNull TextView textEmployeePositionName, @NonNull TextView textImage,
      @NonNull TextView textPhoneNumber, @NonNull TextView textSn, @NonNull TextView tvBadgeNumber,
      @NonNull TextView tvDepart, @NonNull TextView tvEmail,
      @NonNull TextView tvEmployeePositionName, @NonNull TextView tvNfcStatus,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.floatingName = floatingName;
    this.ivAvatar = ivAvatar;
    this.layoutTitle = layoutTitle;
    this.textBadgeNumber = textBadgeNumber;
    this.textDepart = textDepart;
    this.textEmail = textEmail;
    this.textEmployeePositionName = textEmployeePositionName;
    this.textImage = textImage;
    this.textPhoneNumber = textPhoneNumber;
    this.textSn = textSn;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvDepart = tvDepart;
    this.tvEmail = tvEmail;
    this.tvEmployeePositionName = tvEmployeePositionName;
    this.tvNfcStatus = tvNfcStatus;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places it using getRoot().
   */
  @NonNull
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView. The inflater is always told not to attach, so parent only supplies layout
   * params. Attaching is done separately with addView, so bind runs on the same root either way.
   */
  @NonNull
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants in a fixed order. id always holds the
   * id currently being looked up, so when a lookup returns null and the block is left, id names
   * the first missing view. For example, if every view up to text_email is present but text_email
   * is not, lookups stop there. The message is the prefix followed by the name of text_email in
   * Android's package:id/text_email form, and later views are never checked.
   */
  @NonNull
  public static MineActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.floating_name;
      TextView floatingName = ViewBindings.findChildViewById(rootView, id);
      if (floatingName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included toolbar is bound through its own class's bind, which looks up its children
      // inside layoutTitle rather than in rootView.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.text_badge_number;
      TextView textBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeNumber == null) {
        break missingId;
      }

      id = R.id.text_depart;
      TextView textDepart = ViewBindings.findChildViewById(rootView, id);
      if (textDepart == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_employee_position_name;
      TextView textEmployeePositionName = ViewBindings.findChildViewById(rootView, id);
      if (textEmployeePositionName == null) {
        break missingId;
      }

      id = R.id.text_image;
      TextView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_sn;
      TextView textSn = ViewBindings.findChildViewById(rootView, id);
      if (textSn == null) {
        break missingId;
      }

      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      TextView tvDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_employee_position_name;
      TextView tvEmployeePositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePositionName == null) {
        break missingId;
      }

      id = R.id.tv_nfc_status;
      TextView tvNfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new MineActivityUserInfoBinding((ConstraintLayout) rootView, floatingName, ivAvatar,
          binding_layoutTitle, textBadgeNumber, textDepart, textEmail, textEmployeePositionName,
          textImage, textPhoneNumber, textSn, tvBadgeNumber, tvDepart, tvEmail,
          tvEmployeePositionName, tvNfcStatus, tvPhoneNumber, tvSn);
    }
    // Resource name of the last id tried, which is the missing one; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
