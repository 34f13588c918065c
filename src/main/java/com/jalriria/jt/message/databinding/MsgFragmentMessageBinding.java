/*
 * Builds a holder of direct references to the views of the msg_fragment_message layout, so callers
 * never have to search the view tree themselves. Callers get one through either inflate overload,
 * which inflates the layout and passes the new root to bind, or by calling bind on a root they
 * already have. bind looks up 64 descendant views by id in a fixed order and calls the private
 * constructor only once every lookup has succeeded, so an instance either has every field set or
 * is never created. Each field is final and points at a view inside the inflated hierarchy.
 */
package com.jalriria.jt.message.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.message.R;

/**
 * Implementing ViewBinding lets code that expects any binding call getRoot to get the inflated
 * root. The class is final and its constructor private, so bind is the only way an instance comes
 * to exist.
 */
public final class MsgFragmentMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ConstraintLayout return type narrows the
   * View that ViewBinding declares. It is the same object that was passed to bind and cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrmMsg;

  @NonNull
  public final ConstraintLayout clJtMsg;

  @NonNull
  public final ConstraintLayout clLaborMsg;

  @NonNull
  public final ConstraintLayout clMarket2Msg;

  @NonNull
  public final ConstraintLayout clMarketMsg;

  @NonNull
  public final ConstraintLayout clMorningMsg;

  @NonNull
  public final ConstraintLayout clSafetyMsg;

  @NonNull
  public final ConstraintLayout clSeaweedMsg;

  @NonNull
  public final ConstraintLayout clSubscribeMsg;

  @NonNull
  public final ConstraintLayout clUpdateMsg;

  /**
   * There are ten ImageView fields, one for each cl_* container suffix (Crm, Jt, Labor, Market,
   * Market2, Morning, Safety, Seaweed, Subscribe, Update), so callers can pair each icon with its
   * container by name.
   */
  @NonNull
  public final ImageView ivIconCrm;

  @NonNull
  public final ImageView ivIconJt;

  @NonNull
  public final ImageView ivIconLabor;

  @NonNull
  public final ImageView ivIconMarket;

  @NonNull
  public final ImageView ivIconMarket2;

  @NonNull
  public final ImageView ivIconMorning;

  @NonNull
  public final ImageView ivIconSafety;

  @NonNull
  public final ImageView ivIconSeaweed;

  @NonNull
  public final ImageView ivIconSubscribe;

  @NonNull
  public final ImageView ivIconUpdate;

  /**
   * Typed as the SmartRefreshLayout class from the imported library. The view under refresh_layout
   * must be that class or a subclass, or bind fails at runtime with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same type rule applies to RoundTextView. The view under rtv_read_all must be that class
   * for bind to succeed.
   */
  @NonNull
  public final RoundTextView rtvReadAll;

  /**
   * The only text field outside the per-suffix groups, found under text_title.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Thirty TextView fields come in Info, Time and Title triples, each found under an id of the
   * form tv_<suffix>_msg_<part>. Every one of the ten container suffixes has a full triple.
   */
  @NonNull
  public final TextView tvCrmMsgInfo;

  @NonNull
  public final TextView tvCrmMsgTime;

  @NonNull
  public final TextView tvCrmMsgTitle;

  @NonNull
  public final TextView tvJtMsgInfo;

  @NonNull
  public final TextView tvJtMsgTime;

  @NonNull
  public final TextView tvJtMsgTitle;

  @NonNull
  public final TextView tvLaborMsgInfo;

  @NonNull
  public final TextView tvLaborMsgTime;

  @NonNull
  public final TextView tvLaborMsgTitle;

  @NonNull
  public final TextView tvMarket2MsgInfo;

  @NonNull
  public final TextView tvMarket2MsgTime;

  @NonNull
  public final TextView tvMarket2MsgTitle;

  @NonNull
  public final TextView tvMarketMsgInfo;

  @NonNull
  public final TextView tvMarketMsgTime;

  @NonNull
  public final TextView tvMarketMsgTitle;

  @NonNull
  public final TextView tvMorningMsgInfo;

  @NonNull
  public final TextView tvMorningMsgTime;

  @NonNull
  public final TextView tvMorningMsgTitle;

  /**
   * Only three suffixes, Crm, Labor and Seaweed, have a tvMsgNum field. These are exactly the
   * three suffixes that lack a viewMsgPoint field below, so code that touches these per-suffix
   * views must handle the two sets separately.
   */
  @NonNull
  public final TextView tvMsgNumCrm;

  @NonNull
  public final TextView tvMsgNumLabor;

  @NonNull
  public final TextView tvMsgNumSeaweed;

  @NonNull
  public final TextView tvSafetyMsgInfo;

  @NonNull
  public final TextView tvSafetyMsgTime;

  @NonNull
  public final TextView tvSafetyMsgTitle;

  @NonNull
  public final TextView tvSeaweedMsgInfo;

  @NonNull
  public final TextView tvSeaweedMsgTime;

  @NonNull
  public final TextView tvSeaweedMsgTitle;

  @NonNull
  public final TextView tvSubscribeMsgInfo;

  @NonNull
  public final TextView tvSubscribeMsgTime;

  @NonNull
  public final TextView tvSubscribeMsgTitle;

  @NonNull
  public final TextView tvUpdateMsgInfo;

  @NonNull
  public final TextView tvUpdateMsgTime;

  @NonNull
  public final TextView tvUpdateMsgTitle;

  /**
   * Seven plain View fields named viewMsgPoint cover the other suffixes: Jt, Market, Market2,
   * Morning, Safety, Subscribe and Update. Because they are typed as View, any view class in the
   * layout satisfies them.
   */
  @NonNull
  public final View viewMsgPointJt;

  @NonNull
  public final View viewMsgPointMarket;

  @NonNull
  public final View viewMsgPointMarket2;

  @NonNull
  public final View viewMsgPointMorning;

  @NonNull
  public final View viewMsgPointSafety;

  @NonNull
  public final View viewMsgPointSubscribe;

  @NonNull
  public final View viewMsgPointUpdate;

  /**
   * Found under view_top_msg. Like the viewMsgPoint fields it is typed as plain View, so its
   * lookup in bind can only fail on absence, never on type.
   */
  @NonNull
  public final View viewTopMsg;

  /**
   * Private, so only bind can build an instance, and only after confirming that each view exists.
   * The parameter order must match the argument list in bind exactly. Most neighbouring parameters
   * share a type, so swapping two of them would still compile but wire the wrong view to a field.
   */
  private MsgFragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrmMsg, @NonNull ConstraintLayout clJtMsg,
      @NonNull ConstraintLayout clLaborMsg, @NonNull ConstraintLayout clMarket2Msg,
      @NonNull ConstraintLayout clMarketMsg, @NonNull ConstraintLayout clMorningMsg,
      @NonNull ConstraintLayout clSafetyMsg, @NonNull ConstraintLayout clSeaweedMsg,
      @NonNull ConstraintLayout clSubscribeMsg, @NonNull ConstraintLayout clUpdateMsg,
      @NonNull ImageView ivIconCrm, @NonNull ImageView ivIconJt, @NonNull ImageView ivIconLabor,
      @NonNull ImageView ivIconMarket, @NonNull ImageView ivIconMarket2,
      @NonNull ImageView ivIconMorning, @NonNull ImageView ivIconSafety,
      @NonNull ImageView ivIconSeaweed, @NonNull ImageView ivIconSubscribe,
      @NonNull ImageView ivIconUpdate, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RoundTextView rtvReadAll, @NonNull TextView textTitle,
      @NonNull TextView tvCrmMsgInfo,
      @NonNull TextView tvCrmMsgTime, @NonNull TextView tvCrmMsgTitle,
      @NonNull TextView tvJtMsgInfo, @NonNull TextView tvJtMsgTime, @NonNull TextView tvJtMsgTitle,
      @NonNull TextView tvLaborMsgInfo, @NonNull TextView tvLaborMsgTime,
      @NonNull TextView tvLaborMsgTitle, @NonNull TextView tvMarket2MsgInfo,
      @NonNull TextView tvMarket2MsgTime, @NonNull TextView tvMarket2MsgTitle,
      @NonNull TextView tvMarketMsgInfo, @NonNull TextView tvMarketMsgTime,
      @NonNull TextView tvMarketMsgTitle, @NonNull TextView tvMorningMsgInfo,
      @NonNull TextView tvMorningMsgTime, @NonNull TextView tvMorningMsgTitle,
      @NonNull TextView tvMsgNumCrm, @NonNull TextView tvMsgNumLabor,
      @NonNull TextView tvMsgNumSeaweed, @NonNull TextView tvSafetyMsgInfo,
      @NonNull TextView tvSafetyMsgTime, @NonNull TextView tvSafetyMsgTitle,
      @NonNull TextView tvSeaweedMsgInfo, @NonNull TextView tvSeaweedMsgTime,
      @NonNull TextView tvSeaweedMsgTitle, @NonNull TextView tvSubscribeMsgInfo,
      @NonNull TextView tvSubscribeMsgTime, @NonNull TextView tvSubscribeMsgTitle,
      @NonNull TextView tvUpdateMsgInfo, @NonNull TextView tvUpdateMsgTime,
      @NonNull TextView tvUpdateMsgTitle, @NonNull View viewMsgPointJt,
      @NonNull View viewMsgPointMarket, @NonNull View viewMsgPointMarket2,
      @NonNull View viewMsgPointMorning, @NonNull View viewMsgPointSafety,
      @NonNull View viewMsgPointSubscribe, @NonNull View viewMsgPointUpdate,
      @NonNull View viewTopMsg) {
    // Only references are stored. The views stay in the hierarchy under rootView, and this object
    // adds no listeners or other state to them.
    this.rootView = rootView;
    this.clCrmMsg = clCrmMsg;
    this.clJtMsg = clJtMsg;
    this.clLaborMsg = clLaborMsg;
    this.clMarket2Msg = clMarket2Msg;
    this.clMarketMsg = clMarketMsg;
    this.clMorningMsg = clMorningMsg;
    this.clSafetyMsg = clSafetyMsg;
    this.clSeaweedMsg = clSeaweedMsg;
    this.clSubscribeMsg = clSubscribeMsg;
    this.clUpdateMsg = clUpdateMsg;
    this.ivIconCrm = ivIconCrm;
    this.ivIconJt = ivIconJt;
    this.ivIconLabor = ivIconLabor;
    this.ivIconMarket = ivIconMarket;
    this.ivIconMarket2 = ivIconMarket2;
    this.ivIconMorning = ivIconMorning;
    this.ivIconSafety = ivIconSafety;
    this.ivIconSeaweed = ivIconSeaweed;
    this.ivIconSubscribe = ivIconSubscribe;
    this.ivIconUpdate = ivIconUpdate;
    this.refreshLayout = refreshLayout;
    this.rtvReadAll = rtvReadAll;
    this.textTitle = textTitle;
    this.tvCrmMsgInfo = tvCrmMsgInfo;
    this.tvCrmMsgTime = tvCrmMsgTime;
    this.tvCrmMsgTitle = tvCrmMsgTitle;
    this.tvJtMsgInfo = tvJtMsgInfo;
    this.tvJtMsgTime = tvJtMsgTime;
    this.tvJtMsgTitle = tvJtMsgTitle;
    this.tvLaborMsgInfo = tvLaborMsgInfo;
    this.tvLaborMsgTime = tvLaborMsgTime;
    this.tvLaborMsgTitle = tvLaborMsgTitle;
    this.tvMarket2MsgInfo = tvMarket2MsgInfo;
    this.tvMarket2MsgTime = tvMarket2MsgTime;
    this.tvMarket2MsgTitle = tvMarket2MsgTitle;
    this.tvMarketMsgInfo = tvMarketMsgInfo;
    this.tvMarketMsgTime = tvMarketMsgTime;
    this.tvMarketMsgTitle = tvMarketMsgTitle;
    this.tvMorningMsgInfo = tvMorningMsgInfo;
    this.tvMorningMsgTime = tvMorningMsgTime;
    this.tvMorningMsgTitle = tvMorningMsgTitle;
    this.tvMsgNumCrm = tvMsgNumCrm;
    this.tvMsgNumLabor = tvMsgNumLabor;
    this.tvMsgNumSeaweed = tvMsgNumSeaweed;
    this.tvSafetyMsgInfo = tvSafetyMsgInfo;
    this.tvSafetyMsgTime = tvSafetyMsgTime;
    this.tvSafetyMsgTitle = tvSafetyMsgTitle;
    this.tvSeaweedMsgInfo = tvSeaweedMsgInfo;
    this.tvSeaweedMsgTime = tvSeaweedMsgTime;
    this.tvSeaweedMsgTitle = tvSeaweedMsgTitle;
    this.tvSubscribeMsgInfo = tvSubscribeMsgInfo;
    this.tvSubscribeMsgTime = tvSubscribeMsgTime;
    this.tvSubscribeMsgTitle = tvSubscribeMsgTitle;
    this.tvUpdateMsgInfo = tvUpdateMsgInfo;
    this.tvUpdateMsgTime = tvUpdateMsgTime;
    this.tvUpdateMsgTitle = tvUpdateMsgTitle;
    this.viewMsgPointJt = viewMsgPointJt;
    this.viewMsgPointMarket = viewMsgPointMarket;
    this.viewMsgPointMarket2 = viewMsgPointMarket2;
    this.viewMsgPointMorning = viewMsgPointMorning;
    this.viewMsgPointSafety = viewMsgPointSafety;
    this.viewMsgPointSubscribe = viewMsgPointSubscribe;
    this.viewMsgPointUpdate = viewMsgPointUpdate;
    this.viewTopMsg = viewTopMsg;
  }

  /**
   * Returns the root that was handed to bind. After inflate with attachToParent true, this root
   * already has a parent, and adding it to another ViewGroup throws IllegalStateException.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent. The root is not attached, and because there is no parent to build
   * layout params, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static MsgFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent. A non-null parent still supplies layout params built from the root's
    // layout_ attributes. This is why the root is added by hand below instead of letting the
    // inflater attach it.
    View root = inflater.inflate(R.layout.msg_fragment_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is placed after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing, the exception is
    // thrown while the root stays in parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, but the root must be a ConstraintLayout. The cast at the end
   * throws ClassCastException otherwise, and it does so only after every lookup has passed.
   */
  @NonNull
  public static MsgFragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. The
    // block ends only by returning the new binding or by a break, so the code after it runs only
    // when a view is missing.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that just failed. For
      // example, if cl_crm_msg is found but cl_jt_msg is not, id stays R.id.cl_jt_msg and the
      // exception names that resource.
      id = R.id.cl_crm_msg;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. It also returns null when rootView is not a ViewGroup, so such
      // a root fails on this first lookup.
      ConstraintLayout clCrmMsg = ViewBindings.findChildViewById(rootView, id);
      if (clCrmMsg == null) {
        break missingId;
      }

      id = R.id.cl_jt_msg;
      ConstraintLayout clJtMsg = ViewBindings.findChildViewById(rootView, id);
      if (clJtMsg == null) {
        break missingId;
      }

      id = R.id.cl_labor_msg;
      ConstraintLayout clLaborMsg = ViewBindings.findChildViewById(rootView, id);
      if (clLaborMsg == null) {
        break missingId;
      }

      id = R.id.cl_market2_msg;
      ConstraintLayout clMarket2Msg = ViewBindings.findChildViewById(rootView, id);
      if (clMarket2Msg == null) {
        break missingId;
      }

      id = R.id.cl_market_msg;
      ConstraintLayout clMarketMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMarketMsg == null) {
        break missingId;
      }

      id = R.id.cl_morning_msg;
      ConstraintLayout clMorningMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMorningMsg == null) {
        break missingId;
      }

      id = R.id.cl_safety_msg;
      ConstraintLayout clSafetyMsg = ViewBindings.findChildViewById(rootView, id);
      if (clSafetyMsg == null) {
        break missingId;
      }

      id = R.id.cl_seaweed_msg;
      ConstraintLayout clSeaweedMsg = ViewBindings.findChildViewById(rootView, id);
      if (clSeaweedMsg == null) {
        break missingId;
      }

      id = R.id.cl_subscribe_msg;
      ConstraintLayout clSubscribeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeMsg == null) {
        break missingId;
      }

      id = R.id.cl_update_msg;
      ConstraintLayout clUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateMsg == null) {
        break missingId;
      }

      // Lookups run in the sorted order of their id names: cl_*, iv_*, refresh_layout,
      // rtv_read_all, text_title, tv_*, then view_*. When several views are missing, only the
      // first in this order is reported.
      id = R.id.iv_icon_crm;
      ImageView ivIconCrm = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCrm == null) {
        break missingId;
      }

      id = R.id.iv_icon_jt;
      ImageView ivIconJt = ViewBindings.findChildViewById(rootView, id);
      if (ivIconJt == null) {
        break missingId;
      }

      id = R.id.iv_icon_labor;
      ImageView ivIconLabor = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLabor == null) {
        break missingId;
      }

      id = R.id.iv_icon_market;
      ImageView ivIconMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMarket == null) {
        break missingId;
      }

      id = R.id.iv_icon_market2;
      ImageView ivIconMarket2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMarket2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_morning;
      ImageView ivIconMorning = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMorning == null) {
        break missingId;
      }

      id = R.id.iv_icon_safety;
      ImageView ivIconSafety = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSafety == null) {
        break missingId;
      }

      id = R.id.iv_icon_seaweed;
      ImageView ivIconSeaweed = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSeaweed == null) {
        break missingId;
      }

      id = R.id.iv_icon_subscribe;
      ImageView ivIconSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_icon_update;
      ImageView ivIconUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUpdate == null) {
        break missingId;
      }

      // Assigning the result to a SmartRefreshLayout local inserts a cast. If the view under this
      // id has another class, a ClassCastException is thrown here instead of the missing-view
      // message.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // As with refresh_layout, a view of the wrong class under rtv_read_all throws
      // ClassCastException at this assignment rather than breaking out.
      id = R.id.rtv_read_all;
      RoundTextView rtvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvReadAll == null) {
        break missingId;
      }

      // A TextView subclass under text_title also passes, since the cast only requires TextView or
      // a descendant.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_crm_msg_info;
      TextView tvCrmMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_crm_msg_time;
      TextView tvCrmMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_crm_msg_title;
      TextView tvCrmMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_jt_msg_info;
      TextView tvJtMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJtMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_jt_msg_time;
      TextView tvJtMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJtMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_jt_msg_title;
      TextView tvJtMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJtMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_labor_msg_info;
      TextView tvLaborMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_labor_msg_time;
      TextView tvLaborMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_labor_msg_title;
      TextView tvLaborMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_market2_msg_info;
      TextView tvMarket2MsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket2MsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_market2_msg_time;
      TextView tvMarket2MsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket2MsgTime == null) {
        break missingId;
      }

      id = R.id.tv_market2_msg_title;
      TextView tvMarket2MsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket2MsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_msg_info;
      TextView tvMarketMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_market_msg_time;
      TextView tvMarketMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_market_msg_title;
      TextView tvMarketMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_morning_msg_info;
      TextView tvMorningMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_morning_msg_time;
      TextView tvMorningMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_morning_msg_title;
      TextView tvMorningMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningMsgTitle == null) {
        break missingId;
      }

      // These three lookups sit between tv_morning_* and tv_safety_* because of the name order,
      // not beside the other text views of their suffixes.
      id = R.id.tv_msg_num_crm;
      TextView tvMsgNumCrm = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumCrm == null) {
        break missingId;
      }

      id = R.id.tv_msg_num_labor;
      TextView tvMsgNumLabor = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumLabor == null) {
        break missingId;
      }

      id = R.id.tv_msg_num_seaweed;
      TextView tvMsgNumSeaweed = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumSeaweed == null) {
        break missingId;
      }

      id = R.id.tv_safety_msg_info;
      TextView tvSafetyMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_safety_msg_time;
      TextView tvSafetyMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_safety_msg_title;
      TextView tvSafetyMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_seaweed_msg_info;
      TextView tvSeaweedMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeaweedMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_seaweed_msg_time;
      TextView tvSeaweedMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeaweedMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_seaweed_msg_title;
      TextView tvSeaweedMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeaweedMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_msg_info;
      TextView tvSubscribeMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_msg_time;
      TextView tvSubscribeMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_msg_title;
      TextView tvSubscribeMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_msg_info;
      TextView tvUpdateMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_msg_time;
      TextView tvUpdateMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_update_msg_title;
      TextView tvUpdateMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsgTitle == null) {
        break missingId;
      }

      // From here on the targets are plain View, so these lookups check only that the view exists,
      // never its class.
      id = R.id.view_msg_point_jt;
      View viewMsgPointJt = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgPointJt == null) {
        break missingId;
      }

      id = R.id.view_msg_point_market;
      View viewMsgPointMarket = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgPointMarket == null) {
        break missingId;
      }

      id = R.id.view_msg_point_market2;
      View viewMsgPointMarket2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgPointMarket2 == null) {
        break missingId;
      }

      id = R.id.view_msg_point_morning;
      View viewMsgPointMorning = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgPointMorning == null) {
        break missingId;
      }

      id = R.id.view_msg_point_safety;
      View viewMsgPointSafety = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgPointSafety == null) {
        break missingId;
      }

      id = R.id.view_msg_point_subscribe;
      View viewMsgPointSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgPointSubscribe == null) {
        break missingId;
      }

      id = R.id.view_msg_point_update;
      View viewMsgPointUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgPointUpdate == null) {
        break missingId;
      }

      // This is the final lookup. If it passes, every local is non-null and the constructor below
      // receives all 64 views.
      id = R.id.view_top_msg;
      View viewTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMsg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here. A root of another class therefore fails
      // with ClassCastException after every lookup has succeeded, not with the missing-view
      // message.
      return new MsgFragmentMessageBinding((ConstraintLayout) rootView, clCrmMsg, clJtMsg,
          clLaborMsg, clMarket2Msg, clMarketMsg, clMorningMsg, clSafetyMsg, clSeaweedMsg,
          clSubscribeMsg, clUpdateMsg, ivIconCrm, ivIconJt, ivIconLabor, ivIconMarket,
          ivIconMarket2, ivIconMorning, ivIconSafety, ivIconSeaweed, ivIconSubscribe, ivIconUpdate,
          refreshLayout, rtvReadAll, textTitle, tvCrmMsgInfo, tvCrmMsgTime, tvCrmMsgTitle,
          tvJtMsgInfo,
          tvJtMsgTime, tvJtMsgTitle, tvLaborMsgInfo, tvLaborMsgTime, tvLaborMsgTitle,
          tvMarket2MsgInfo, tvMarket2MsgTime, tvMarket2MsgTitle, tvMarketMsgInfo, tvMarketMsgTime,
          tvMarketMsgTitle, tvMorningMsgInfo, tvMorningMsgTime, tvMorningMsgTitle, tvMsgNumCrm,
          tvMsgNumLabor, tvMsgNumSeaweed, tvSafetyMsgInfo, tvSafetyMsgTime, tvSafetyMsgTitle,
          tvSeaweedMsgInfo, tvSeaweedMsgTime, tvSeaweedMsgTitle, tvSubscribeMsgInfo,
          tvSubscribeMsgTime, tvSubscribeMsgTitle, tvUpdateMsgInfo, tvUpdateMsgTime,
          tvUpdateMsgTitle, viewMsgPointJt, viewMsgPointMarket, viewMsgPointMarket2,
          viewMsgPointMorning, viewMsgPointSafety, viewMsgPointSubscribe, viewMsgPointUpdate,
          viewTopMsg);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name, so the message shows the id as it is declared in resources rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in this class. It passes straight to the caller of bind, or
    // through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
