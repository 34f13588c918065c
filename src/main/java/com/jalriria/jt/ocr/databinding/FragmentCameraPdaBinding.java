/*
 * Wraps the fragment_camera_pda layout, exposing a ConstraintLayout root and twenty-one child
 * views as typed final fields. These are one Lottie animation view, three ConstraintLayout groups,
 * two ImageViews, two LinearLayouts and thirteen TextViews. inflate creates the tree and passes it
 * to bind, which looks up each child by id in field order, casts the root and calls the private
 * constructor. A missing child ends bind with a NullPointerException naming its resource, so
 * callers either get a binding with all twenty-one views or none.
 */
package com.jalriria.jt.ocr.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.jt.ocr.R;

public final class FragmentCameraPdaBinding implements ViewBinding {
  /**
   * Top element of the layout, distinct from the three ConstraintLayout fields below; bind casts
   * it, so the root must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers can control playback through the Lottie library API
   * without casting.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The three ConstraintLayout fields are children inside the root, each found by its own id in
   * bind. Their visibility is left to callers.
   */
  @NonNull
  public final ConstraintLayout clNfcRequest;

  @NonNull
  public final ConstraintLayout clNfcRequestFailed;

  @NonNull
  public final ConstraintLayout clNfcRequestStatus;

  /**
   * The two ImageView fields are located in bind after the three ConstraintLayout groups; each
   * must exist in the layout or bind throws.
   */
  @NonNull
  public final ImageView ivNfcRequestFailed;

  @NonNull
  public final ImageView ivNfcRequestStatus;

  /**
   * The two LinearLayout fields follow the ImageViews in lookup order; they are typed containers,
   * not buttons, despite their ids.
   */
  @NonNull
  public final LinearLayout llNfcRequestBtn;

  @NonNull
  public final LinearLayout llNfcRequestStatusBtn;

  /**
   * The thirteen TextView fields start here. They share a type, so the compiler cannot catch two
   * of them swapped in the constructor call.
   */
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

  /**
   * Takes views positionally in the same order as the fields. bind must pass them in exactly this
   * order, since a swapped pair of same-typed arguments would silently bind the wrong view.
   */
  private FragmentCameraPdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clNfcRequest,
      @NonNull ConstraintLayout clNfcRequestFailed, @NonNull ConstraintLayout clNfcRequestStatus,
      @NonNull ImageView ivNfcRequestFailed, @NonNull ImageView ivNfcRequestStatus,
      @NonNull LinearLayout llNfcRequestBtn, @NonNull LinearLayout llNfcRequestStatusBtn,
      @NonNull TextView tvActive, @NonNull TextView tvCancel, @NonNull TextView tvMsg,
      @NonNull TextView tvNfcRequestContent, @NonNull TextView tvNfcRequestFailedContent,
      @NonNull TextView tvNfcRequestFailedTitle, @NonNull TextView tvNfcRequestStatusCancel,
      @NonNull TextView tvNfcRequestStatusContent, @NonNull TextView tvNfcRequestStatusOk,
      @NonNull TextView tvNfcRequestStatusTitle, @NonNull TextView tvNfcRequestTitle,
      @NonNull TextView tvRequestNext, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clNfcRequest = clNfcRequest;
    this.clNfcRequestFailed = clNfcRequestFailed;
    this.clNfcRequestStatus = clNfcRequestStatus;
    this.ivNfcRequestFailed = ivNfcRequestFailed;
    this.ivNfcRequestStatus = ivNfcRequestStatus;
    this.llNfcRequestBtn = llNfcRequestBtn;
    this.llNfcRequestStatusBtn = llNfcRequestStatusBtn;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; addView below attaches, and with
    // attachToParent true a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_camera_pda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPdaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the same order as the fields. Each one that comes back null breaks out with
    // id holding the failed id, skipping the constructor call.
    missingId: {
      id = R.id.animation_view;
      // The result is assigned straight to LottieAnimationView. The layout element with this id
      // must be that type, or the assignment fails at run time.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_nfc_request;
      // This ConstraintLayout and the two after it are searched for by id under rootView,
      // separately from the root itself.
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

      id = R.id.tv_active;
      // The TextView lookups start here; all thirteen must be present for bind to reach the
      // constructor.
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

      // Only reached when all twenty-one lookups succeed. The root cast happens here, after the
      // children are found.
      return new FragmentCameraPdaBinding((ConstraintLayout) rootView, animationView, clNfcRequest,
          clNfcRequestFailed, clNfcRequestStatus, ivNfcRequestFailed, ivNfcRequestStatus,
          llNfcRequestBtn, llNfcRequestStatusBtn, tvActive, tvCancel, tvMsg, tvNfcRequestContent,
          tvNfcRequestFailedContent, tvNfcRequestFailedTitle, tvNfcRequestStatusCancel,
          tvNfcRequestStatusContent, tvNfcRequestStatusOk, tvNfcRequestStatusTitle,
          tvNfcRequestTitle, tvRequestNext, tvSure);
    }
    // For example, if tv_request_next is missing, id holds R.id.tv_request_next and the message
    // ends with package:id/tv_request_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
