/*
 * Binds the work_view_work_first_no_cache_head layout, a LinearLayout holding a
 * VerificationCodeCountdownView, two ImageViews, the LinearLayout llCode and a RollingTextView.
 * inflate creates the tree, optionally adding it to a parent, and bind looks up the five children
 * in the order countdown_view, iv_call_phone, iv_scan, ll_code, tv_code. The first lookup that
 * returns null ends the search and is named in a NullPointerException. The binding is returned
 * only when all five are found.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.jt.work.widget.VerificationCodeCountdownView;
import com.jalriria.library_base.widget.rollingtextview.RollingTextView;

/**
 * The constructor is private, so instances come only from bind and every public view field is
 * non-null.
 */
public final class WorkViewWorkFirstNoCacheHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeCountdownView countdownView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RollingTextView tvCode;

  private WorkViewWorkFirstNoCacheHeadBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeCountdownView countdownView, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivScan, @NonNull LinearLayout llCode, @NonNull RollingTextView tvCode) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivCallPhone = ivCallPhone;
    this.ivScan = ivScan;
    this.llCode = llCode;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkViewWorkFirstNoCacheHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkViewWorkFirstNoCacheHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives root parent-based layout params. The attach
    // itself happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.work_view_work_first_no_cache_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkViewWorkFirstNoCacheHeadBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, a miss leaves it naming that view. With
    // countdown_view, iv_call_phone and iv_scan found but ll_code missing, the error names ll_code
    // and the three views already found are dropped.
    missingId: {
      id = R.id.countdown_view;
      VerificationCodeCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      RollingTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WorkViewWorkFirstNoCacheHeadBinding((LinearLayout) rootView, countdownView,
          ivCallPhone, ivScan, llCode, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
