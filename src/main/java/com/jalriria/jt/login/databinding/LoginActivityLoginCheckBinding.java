/*
 * View binding for the login check screen layout: a ConstraintLayout root with one image view,
 * many text views and five plain views. bind looks each id up in alphabetical order of the id
 * names and passes the results to the private constructor, so an instance exists only once every
 * view was found. On the first missing view it throws a NullPointerException naming that id, so
 * when several are absent only the alphabetically first is reported.
 */
package com.jalriria.jt.login.databinding;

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

import com.jalriria.jt.login.R;

public final class LoginActivityLoginCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public and final and is set once by the private constructor, so callers
   * read it directly and cannot replace it.
   */
  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView textLoginAddr;

  @NonNull
  public final TextView textLoginApp;

  @NonNull
  public final TextView textLoginDevice;

  @NonNull
  public final TextView textLoginException;

  @NonNull
  public final TextView textLoginIp;

  @NonNull
  public final TextView textLoginPermission;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAddr;

  @NonNull
  public final TextView tvLoginApp;

  @NonNull
  public final TextView tvLoginCancel;

  @NonNull
  public final TextView tvLoginDevice;

  @NonNull
  public final TextView tvLoginException;

  @NonNull
  public final TextView tvLoginIp;

  @NonNull
  public final TextView tvLoginPermission;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvLoginType;

  /**
   * view1 to view5 are bound as plain View, so calls beyond the View API need a cast by the
   * caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Most parameters share the type TextView, so a swapped pair in the call inside bind still
   * compiles and binds the wrong views; keep that call's argument order matched to this list.
   */
  private LoginActivityLoginCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceType, @NonNull TextView textLoginAddr,
      @NonNull TextView textLoginApp, @NonNull TextView textLoginDevice,
      @NonNull TextView textLoginException, @NonNull TextView textLoginIp,
      @NonNull TextView textLoginPermission, @NonNull TextView tvBack, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginAddr, @NonNull TextView tvLoginApp, @NonNull TextView tvLoginCancel,
      @NonNull TextView tvLoginDevice, @NonNull TextView tvLoginException,
      @NonNull TextView tvLoginIp, @NonNull TextView tvLoginPermission,
      @NonNull TextView tvLoginTip, @NonNull TextView tvLoginType, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.textLoginAddr = textLoginAddr;
    this.textLoginApp = textLoginApp;
    this.textLoginDevice = textLoginDevice;
    this.textLoginException = textLoginException;
    this.textLoginIp = textLoginIp;
    this.textLoginPermission = textLoginPermission;
    this.tvBack = tvBack;
    this.tvLogin = tvLogin;
    this.tvLoginAddr = tvLoginAddr;
    this.tvLoginApp = tvLoginApp;
    this.tvLoginCancel = tvLoginCancel;
    this.tvLoginDevice = tvLoginDevice;
    this.tvLoginException = tvLoginException;
    this.tvLoginIp = tvLoginIp;
    this.tvLoginPermission = tvLoginPermission;
    this.tvLoginTip = tvLoginTip;
    this.tvLoginType = tvLoginType;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, the view callers attach to show this
    // layout.
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the new root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below when attachToParent is true, and
    // a null parent then throws at addView.
    View root = inflater.inflate(R.layout.login_activity_login_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call, to the shared
    // error code after it.
    missingId: {
      id = R.id.iv_device_type;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails
      // right here and the message names iv_device_type. A child with this id but of another class
      // throws ClassCastException on assignment instead.
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.text_login_addr;
      TextView textLoginAddr = ViewBindings.findChildViewById(rootView, id);
      if (textLoginAddr == null) {
        break missingId;
      }

      id = R.id.text_login_app;
      TextView textLoginApp = ViewBindings.findChildViewById(rootView, id);
      if (textLoginApp == null) {
        break missingId;
      }

      id = R.id.text_login_device;
      TextView textLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (textLoginDevice == null) {
        break missingId;
      }

      id = R.id.text_login_exception;
      TextView textLoginException = ViewBindings.findChildViewById(rootView, id);
      if (textLoginException == null) {
        break missingId;
      }

      id = R.id.text_login_ip;
      TextView textLoginIp = ViewBindings.findChildViewById(rootView, id);
      if (textLoginIp == null) {
        break missingId;
      }

      id = R.id.text_login_permission;
      TextView textLoginPermission = ViewBindings.findChildViewById(rootView, id);
      if (textLoginPermission == null) {
        break missingId;
      }

      // The text_login_ group finishes before the tv_ group begins, so a missing text_login_ view
      // is reported ahead of any missing tv_ view.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_addr;
      TextView tvLoginAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAddr == null) {
        break missingId;
      }

      id = R.id.tv_login_app;
      TextView tvLoginApp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginApp == null) {
        break missingId;
      }

      id = R.id.tv_login_cancel;
      TextView tvLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCancel == null) {
        break missingId;
      }

      id = R.id.tv_login_device;
      TextView tvLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDevice == null) {
        break missingId;
      }

      id = R.id.tv_login_exception;
      TextView tvLoginException = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginException == null) {
        break missingId;
      }

      id = R.id.tv_login_ip;
      TextView tvLoginIp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginIp == null) {
        break missingId;
      }

      id = R.id.tv_login_permission;
      TextView tvLoginPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPermission == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      // The view_1 to view_5 ids come last in the alphabetical order, so they are reported only
      // when every text view was found.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after all children were found.
      return new LoginActivityLoginCheckBinding((ConstraintLayout) rootView, ivDeviceType,
          textLoginAddr, textLoginApp, textLoginDevice, textLoginException, textLoginIp,
          textLoginPermission, tvBack, tvLogin, tvLoginAddr, tvLoginApp, tvLoginCancel,
          tvLoginDevice, tvLoginException, tvLoginIp, tvLoginPermission, tvLoginTip, tvLoginType,
          view1, view2, view3, view4, view5);
    }
    // Worked case: with tv_back and view_3 both missing, the break happens at tv_back, id holds
    // R.id.tv_back, and getResourceName yields the package:id/tv_back form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so callers that catch it find the
    // failing id only in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
