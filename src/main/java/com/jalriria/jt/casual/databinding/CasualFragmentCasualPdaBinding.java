/*
 * Gives typed, ready-made references to the child views of one layout, so callers don't have to
 * look each view up by ID. inflate builds the view tree from the layout resource, attaches it to a
 * parent if asked, and hands the root to bind. bind looks up every required child in a fixed order
 * and fails with the resource name of the first one it can't find. The constructor is private, so
 * a binding can only come from bind after every lookup has succeeded. All fields are final and set
 * once, so a binding keeps pointing at the same views for its lifetime.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.jt.casual.R;

/**
 * Holds one final reference per required child of the layout, plus the root; the reference is the
 * view object itself, so changes made through a field show on screen.
 */
public final class CasualFragmentCasualPdaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clNfcRequest;

  @NonNull
  public final ConstraintLayout clNfcRequestFailed;

  @NonNull
  public final ConstraintLayout clNfcRequestStatus;

  @NonNull
  public final ImageView ivNfcRequestFailed;

  @NonNull
  public final ImageView ivNfcRequestStatus;

  @NonNull
  public final LinearLayout llNfcRequestBtn;

  @NonNull
  public final LinearLayout llNfcRequestStatusBtn;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNfcRequestContent;

  @NonNull
  public final TextView tvNfcRequestFailedContent;

  @NonNull
  public final TextView tvNfcRequestFailedTitle;

  @NonNull
  public final TextView tvNfcRequestStatusCancel;

  @NonNull
  public final TextView tvNfcRequestStatusContent;

  @NonNull
  public final TextView tvNfcRequestStatusOk;

  @NonNull
  public final TextView tvNfcRequestStatusTitle;

  @NonNull
  public final TextView tvNfcRequestTitle;

  @NonNull
  public final TextView tvRequestNext;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewTitle;

  /**
   * Stores its arguments without checking them; bind is its only caller and only passes views it
   * has already found to be non-null.
   */
  private CasualFragmentCasualPdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clNfcRequest,
      @NonNull ConstraintLayout clNfcRequestFailed, @NonNull ConstraintLayout clNfcRequestStatus,
      @NonNull ImageView ivNfcRequestFailed, @NonNull ImageView ivNfcRequestStatus,
      @NonNull LinearLayout llNfcRequestBtn, @NonNull LinearLayout llNfcRequestStatusBtn,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvActive, @NonNull TextView tvCancel,
      @NonNull TextView tvMsg, @NonNull TextView tvNfcRequestContent,
      @NonNull TextView tvNfcRequestFailedContent, @NonNull TextView tvNfcRequestFailedTitle,
      @NonNull TextView tvNfcRequestStatusCancel, @NonNull TextView tvNfcRequestStatusContent,
      @NonNull TextView tvNfcRequestStatusOk, @NonNull TextView tvNfcRequestStatusTitle,
      @NonNull TextView tvNfcRequestTitle, @NonNull TextView tvRequestNext,
      @NonNull TextView tvSure, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clNfcRequest = clNfcRequest;
    this.clNfcRequestFailed = clNfcRequestFailed;
    this.clNfcRequestStatus = clNfcRequestStatus;
    this.ivNfcRequestFailed = ivNfcRequestFailed;
    this.ivNfcRequestStatus = ivNfcRequestStatus;
    this.llNfcRequestBtn = llNfcRequestBtn;
    this.llNfcRequestStatusBtn = llNfcRequestStatusBtn;
    this.rvLayout = rvLayout;
    this.tvActive = tvActive;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvNfcRequestContent = tvNfcRequestContent;
    this.tvNfcRequestFailedContent = tvNfcRequestFailedContent;
    this.tvNfcRequestFailedTitle = tvNfcRequestFailedTitle;
    this.tvNfcRequestStatusCancel = tvNfcRequestStatusCancel;
    this.tvNfcRequestStatusContent = tvNfcRequestStatusContent;
    this.tvNfcRequestStatusOk = tvNfcRequestStatusOk;
    this.tvNfcRequestStatusTitle = tvNfcRequestStatusTitle;
    this.tvNfcRequestTitle = tvNfcRequestTitle;
    this.tvRequestNext = tvRequestNext;
    this.tvSure = tvSure;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualFragmentCasualPdaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams for the root from, so the
    // root's layout_* attributes are dropped until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualFragmentCasualPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach, so that parent only
    // supplies LayoutParams; this way the call returns the layout root, not the parent, and bind
    // gets the right view.
    View root = inflater.inflate(R.layout.casual_fragment_casual_pda, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated root, not only one made by inflate; ViewBindings.findChildViewById
   * searches the root's descendants for each ID in turn.
   */
  @NonNull
  public static CasualFragmentCasualPdaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The generic lookup result is cast to the type of the variable, so a child that has this ID
      // but is a different view class throws ClassCastException, not the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_nfc_request;
      ConstraintLayout clNfcRequest = ViewBindings.findChildViewById(rootView, id);
      if (clNfcRequest == null) {
        break missingId;
      }

      id = R.id.cl_nfc_request_failed;
      ConstraintLayout clNfcRequestFailed = ViewBindings.findChildViewById(rootView, id);
      if (clNfcRequestFailed == null) {
        break missingId;
      }

      id = R.id.cl_nfc_request_status;
      ConstraintLayout clNfcRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (clNfcRequestStatus == null) {
        break missingId;
      }

      id = R.id.iv_nfc_request_failed;
      ImageView ivNfcRequestFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcRequestFailed == null) {
        break missingId;
      }

      id = R.id.iv_nfc_request_status;
      ImageView ivNfcRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcRequestStatus == null) {
        break missingId;
      }

      id = R.id.ll_nfc_request_btn;
      LinearLayout llNfcRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (llNfcRequestBtn == null) {
        break missingId;
      }

      id = R.id.ll_nfc_request_status_btn;
      LinearLayout llNfcRequestStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (llNfcRequestStatusBtn == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      // Only the view itself is bound; any adapter or layout manager has to be set by the caller
      // on the RecyclerView.
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_nfc_request_content;
      TextView tvNfcRequestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcRequestContent == null) {
        break missingId;
      }

      id = R.id.tv_nfc_request_failed_content;
      TextView tvNfcRequestFailedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcRequestFailedContent == null) {
        break missingId;
      }

      id = R.id.tv_nfc_request_failed_title;
      TextView tvNfcRequestFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcRequestFailedTitle == null) {
        break missingId;
      }

      id = R.id.tv_nfc_request_status_cancel;
      TextView tvNfcRequestStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcRequestStatusCancel == null) {
        break missingId;
      }

      id = R.id.tv_nfc_request_status_content;
      TextView tvNfcRequestStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcRequestStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_nfc_request_status_ok;
      TextView tvNfcRequestStatusOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcRequestStatusOk == null) {
        break missingId;
      }

      id = R.id.tv_nfc_request_status_title;
      TextView tvNfcRequestStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcRequestStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_nfc_request_title;
      TextView tvNfcRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_request_next;
      TextView tvRequestNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNext == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Typed as plain View, so a child of any class with this ID is accepted, and only a missing
      // child fails here.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the root itself is cast here, so a root
      // that is not a ConstraintLayout throws ClassCastException only after all the child lookups.
      return new CasualFragmentCasualPdaBinding((ConstraintLayout) rootView, animationView,
          clNfcRequest, clNfcRequestFailed, clNfcRequestStatus, ivNfcRequestFailed, ivNfcRequestStatus,
          llNfcRequestBtn, llNfcRequestStatusBtn, rvLayout, tvActive, tvCancel, tvMsg,
          tvNfcRequestContent, tvNfcRequestFailedContent, tvNfcRequestFailedTitle,
          tvNfcRequestStatusCancel, tvNfcRequestStatusContent, tvNfcRequestStatusOk,
          tvNfcRequestStatusTitle, tvNfcRequestTitle, tvRequestNext, tvSure, viewTitle);
    }
    // Reached only by a break, with id still set to the failed lookup's ID; getResourceName
    // returns the full package:type/entry name, so the message names the missing view, such as
    // id/tv_msg, and an ID not in the resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
