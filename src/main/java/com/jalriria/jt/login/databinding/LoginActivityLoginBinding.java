/*
 * View binding for the login screen layout with a ConstraintLayout root. bind finds each required
 * child by id in a fixed order, wraps the privacy area in its own nested
 * LoginLayoutPrivacyBinding, and stops at the first missing view with a NullPointerException
 * naming it. The root is held twice, in the private field that getRoot returns and in the public
 * rootView field, and both receive the same cast object.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.login.R;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayoutCompat clCheckVersion;

  @NonNull
  public final LoginLayoutPrivacyBinding clPhonePrivacy;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object that getRoot returns; bind passes the one cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvLogoDes;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final ViewPager viewPager;

  private LoginActivityLoginBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayoutCompat clCheckVersion, @NonNull LoginLayoutPrivacyBinding clPhonePrivacy,
      @NonNull MagicIndicator indicatorView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCheckVersion,
      @NonNull TextView tvLogoDes, @NonNull TextView tvVersionName, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.clCheckVersion = clCheckVersion;
    this.clPhonePrivacy = clPhonePrivacy;
    this.indicatorView = indicatorView;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.tvCheckVersion = tvCheckVersion;
    this.tvLogoDes = tvLogoDes;
    this.tvVersionName = tvVersionName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and requesting attachment
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_check_version;
      LinearLayoutCompat clCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (clCheckVersion == null) {
        break missingId;
      }

      id = R.id.cl_phone_privacy;
      // Kept as a plain View because it is handed to the nested binding rather than stored.
      View clPhonePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPhonePrivacy == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the privacy layout throws from
      // there with its own id before any later lookup here runs.
      LoginLayoutPrivacyBinding binding_clPhonePrivacy = LoginLayoutPrivacyBinding.bind(clPhonePrivacy);

      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by cast
      // instead of lookup; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_check_version;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_logo_des;
      TextView tvLogoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDes == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, filling both root fields.
      return new LoginActivityLoginBinding((ConstraintLayout) rootView, clCheckVersion,
          binding_clPhonePrivacy, indicatorView, ivLogo, rootView_, tvCheckVersion, tvLogoDes,
          tvVersionName, viewPager);
    }
    // id still holds the lookup that failed; e.g. with tv_logo_des missing, the message names
    // tv_logo_des even if view_pager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
