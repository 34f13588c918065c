/*
 * Wraps one inflated mine_fragment_mine layout, whose top view is a ScrollView, and exposes
 * twenty-four of its descendants as typed, non-null fields. Both inflate overloads feed bind. It
 * finds each expected view by resource id in a fixed order and throws with the resource name of
 * the first one missing. Otherwise it hands all of them to the private constructor. Fields are
 * final and set once, so any binding that exists has every view.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;

public final class MineFragmentMineBinding implements ViewBinding {
  /**
   * A ScrollView takes one direct child, so the views below sit deeper in its subtree;
   * findChildViewById still reaches them because it searches all views under the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView floatingName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CardView layoutInfo;

  /**
   * Typed as SwitchCompat; a view with this id of an incompatible class fails the lookup with
   * ClassCastException rather than null. This class sets no checked state or listener on it.
   */
  @NonNull
  public final SwitchCompat scClock;

  @NonNull
  public final SwitchCompat scClockOff;

  @NonNull
  public final TextView textBadgeNumber;

  @NonNull
  public final TextView textRealName;

  @NonNull
  public final TextView textTel;

  @NonNull
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvClockOff;

  @NonNull
  public final TextView tvClockOffTip;

  @NonNull
  public final TextView tvClockOn;

  @NonNull
  public final TextView tvClockOnTip;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateHistory;

  @NonNull
  public final TextView tvUpdatePwd;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Only bind calls this, after every argument has passed its null check, so the non-null
   * annotations hold for each built instance.
   */
  private MineFragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull TextView floatingName, @NonNull ImageView ivAvatar, @NonNull CardView layoutInfo,
      @NonNull SwitchCompat scClock, @NonNull SwitchCompat scClockOff,
      @NonNull TextView textBadgeNumber, @NonNull TextView textRealName, @NonNull TextView textTel,
      @NonNull TextView tvBadgeNumber, @NonNull TextView tvClockOff,
      @NonNull TextView tvClockOffTip, @NonNull TextView tvClockOn,
      @NonNull TextView tvClockOnTip, @NonNull TextView tvDemand, @NonNull TextView tvLogout,
      @NonNull TextView tvRealName, @NonNull TextView tvSuggestion, @NonNull TextView tvTel,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateHistory,
      @NonNull TextView tvUpdatePwd, @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.floatingName = floatingName;
    this.ivAvatar = ivAvatar;
    this.layoutInfo = layoutInfo;
    this.scClock = scClock;
    this.scClockOff = scClockOff;
    this.textBadgeNumber = textBadgeNumber;
    this.textRealName = textRealName;
    this.textTel = textTel;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvClockOff = tvClockOff;
    this.tvClockOffTip = tvClockOffTip;
    this.tvClockOn = tvClockOn;
    this.tvClockOnTip = tvClockOnTip;
    this.tvDemand = tvDemand;
    this.tvLogout = tvLogout;
    this.tvRealName = tvRealName;
    this.tvSuggestion = tvSuggestion;
    this.tvTel = tvTel;
    this.tvUpdate = tvUpdate;
    this.tvUpdateHistory = tvUpdateHistory;
    this.tvUpdatePwd = tvUpdatePwd;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Narrowed to ScrollView, the class bind cast the root to, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no LayoutParams from one and stays detached until a caller adds
   * it.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true dereferences parent, so it must then be non-null; with attachToParent
   * false a parent only supplies LayoutParams.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because an attaching inflate would return parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
    // The root joins the parent before bind runs, so if a view is missing the exception is thrown
    // with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as long as its subtree holds all twenty-four ids; with two
   * ids absent, only the earlier in the order below is named, for example floating_name before
   * iv_avatar.
   */
  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw after it, and the block's last
    // statement returns, so control never falls off its end.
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

      id = R.id.layout_info;
      CardView layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.sc_clock;
      SwitchCompat scClock = ViewBindings.findChildViewById(rootView, id);
      if (scClock == null) {
        break missingId;
      }

      id = R.id.sc_clock_off;
      SwitchCompat scClockOff = ViewBindings.findChildViewById(rootView, id);
      if (scClockOff == null) {
        break missingId;
      }

      id = R.id.text_badge_number;
      TextView textBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeNumber == null) {
        break missingId;
      }

      id = R.id.text_real_name;
      TextView textRealName = ViewBindings.findChildViewById(rootView, id);
      if (textRealName == null) {
        break missingId;
      }

      id = R.id.text_tel;
      TextView textTel = ViewBindings.findChildViewById(rootView, id);
      if (textTel == null) {
        break missingId;
      }

      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      id = R.id.tv_clock_off;
      TextView tvClockOff = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOff == null) {
        break missingId;
      }

      id = R.id.tv_clock_off_tip;
      TextView tvClockOffTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOffTip == null) {
        break missingId;
      }

      id = R.id.tv_clock_on;
      TextView tvClockOn = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOn == null) {
        break missingId;
      }

      id = R.id.tv_clock_on_tip;
      TextView tvClockOnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOnTip == null) {
        break missingId;
      }

      id = R.id.tv_demand;
      TextView tvDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_history;
      TextView tvUpdateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHistory == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd;
      TextView tvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; the ScrollView cast is not checked earlier,
      // so a top view of another class fails here with ClassCastException.
      return new MineFragmentMineBinding((ScrollView) rootView, floatingName, ivAvatar, layoutInfo,
          scClock, scClockOff, textBadgeNumber, textRealName, textTel, tvBadgeNumber, tvClockOff,
          tvClockOffTip, tvClockOn, tvClockOnTip, tvDemand, tvLogout, tvRealName, tvSuggestion,
          tvTel, tvUpdate, tvUpdateHistory, tvUpdatePwd, tvUserInfo, tvUserName, tvVersionName);
    }
    // getResourceName turns the failed integer id into readable form, for example
    // package:id/sc_clock_off if that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
