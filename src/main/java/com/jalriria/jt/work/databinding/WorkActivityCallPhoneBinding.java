/*
 * Binds the work_activity_call_phone layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up five required children by id and wraps
 * them together with the ConstraintLayout root. All fields are final and are set once in the
 * private constructor, so a binding either holds every view or is never created. A missing child
 * makes bind throw a NullPointerException that names the absent id.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.widget_base.widget.ClickedImageView;

public final class WorkActivityCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickedImageView ivHandsFree;

  @NonNull
  public final ClickedImageView ivHangUp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Chronometer tvTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private WorkActivityCallPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickedImageView ivHandsFree, @NonNull ClickedImageView ivHangUp,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull Chronometer tvTime) {
    this.rootView = rootView;
    this.ivHandsFree = ivHandsFree;
    this.ivHangUp = ivHangUp;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // parent, and attaching happens separately below. When attachToParent is true, parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.work_activity_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityCallPhoneBinding bind(@NonNull View rootView) {
    // "id" holds the first required view that could not be found.
    int id;
    // Each failed lookup breaks out of this block past the return and lands on the throw, with id
    // still set to the missing child. Lookups run in field order, so if both iv_hang_up and
    // tv_time are absent, iv_hang_up is the one reported.
    missingId: {
      id = R.id.iv_hands_free;
      ClickedImageView ivHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (ivHandsFree == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      ClickedImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new WorkActivityCallPhoneBinding((ConstraintLayout) rootView, ivHandsFree, ivHangUp,
          tvPhone, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
