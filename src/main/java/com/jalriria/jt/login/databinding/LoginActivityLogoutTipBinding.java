/*
 * Wraps the views of the login_activity_logout_tip layout so callers reach its eleven text views
 * through typed fields instead of repeated id lookups. Callers either pass an already inflated
 * root to bind, or let inflate build the layout and hand its root to bind. bind checks every
 * required id in a fixed order and builds the holder only when all of them are found; otherwise it
 * throws with the name of the first absent id. The fields are final and set once in the private
 * constructor, so a holder keeps pointing at the views found when it was bound.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.login.R;

/**
 * Implements ViewBinding so shared code can call getRoot without knowing this layout's child
 * fields.
 */
public final class LoginActivityLogoutTipBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text* fields and the tv* fields with the same suffix are bound from distinct ids, so they
   * are separate views and writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView textLoginAddr;

  @NonNull
  public final TextView textLoginDevice;

  @NonNull
  public final TextView textLoginIp;

  @NonNull
  public final TextView textLoginTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLoginAddr;

  @NonNull
  public final TextView tvLoginDevice;

  @NonNull
  public final TextView tvLoginIp;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private LoginActivityLogoutTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLoginAddr, @NonNull TextView textLoginDevice,
      @NonNull TextView textLoginIp, @NonNull TextView textLoginTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvLoginAddr, @NonNull TextView tvLoginDevice,
      @NonNull TextView tvLoginIp, @NonNull TextView tvLoginTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textLoginAddr = textLoginAddr;
    this.textLoginDevice = textLoginDevice;
    this.textLoginIp = textLoginIp;
    this.textLoginTime = textLoginTime;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLoginAddr = tvLoginAddr;
    this.tvLoginDevice = tvLoginDevice;
    this.tvLoginIp = tvLoginIp;
    this.tvLoginTime = tvLoginTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays unattached and its layout_ attributes get no container to turn
   * them into layout params until a caller adds getRoot somewhere.
   */
  @NonNull
  public static LoginActivityLogoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLogoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return parent instead of the layout's own root; passing parent still lets the inflater build
    // layout params from it.
    View root = inflater.inflate(R.layout.login_activity_logout_tip, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in the order below, and the first null ends the search, so a layout missing
   * several views reports only the earliest one in this order.
   */
  @NonNull
  public static LoginActivityLogoutTipBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById looks only among rootView's children, not at rootView itself, and yields
      // null when no child has the id.
      id = R.id.text_login_addr;
      TextView textLoginAddr = ViewBindings.findChildViewById(rootView, id);
      if (textLoginAddr == null) {
        break missingId;
      }

      id = R.id.text_login_device;
      TextView textLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (textLoginDevice == null) {
        break missingId;
      }

      id = R.id.text_login_ip;
      TextView textLoginIp = ViewBindings.findChildViewById(rootView, id);
      if (textLoginIp == null) {
        break missingId;
      }

      id = R.id.text_login_time;
      TextView textLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_login_addr;
      TextView tvLoginAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAddr == null) {
        break missingId;
      }

      id = R.id.tv_login_device;
      TextView tvLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDevice == null) {
        break missingId;
      }

      id = R.id.tv_login_ip;
      TextView tvLoginIp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginIp == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires a ConstraintLayout root and throws
      // ClassCastException for any other type.
      return new LoginActivityLogoutTipBinding((ConstraintLayout) rootView, textLoginAddr,
          textLoginDevice, textLoginIp, textLoginTime, tvConfirm, tvContent, tvLoginAddr,
          tvLoginDevice, tvLoginIp, tvLoginTime, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable form such
    // as package:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a mismatched layout fails here at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
