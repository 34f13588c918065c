/*
 * Holds typed references to the root ConstraintLayout and twelve child views of the
 * corner_item_clock layout, so callers can reach them without repeated lookups. Either inflate
 * overload builds the layout and passes its root to bind. bind finds each child by id and creates
 * the instance through the private constructor. bind can also be called on its own for a view tree
 * that already exists. All references are final and set once, so one binding always describes one
 * view tree.
 */
package com.jalriria.page.corner.databinding;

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

import com.jalriria.page.corner.R;

public final class CornerItemClockBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot; every public field
   * below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final TextView textClockTimeTitle;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvUpdateClock;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CornerItemClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ImageView ivDown, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull TextView textClockTimeTitle,
      @NonNull TextView tvClockTime, @NonNull TextView tvDesc, @NonNull TextView tvFlag,
      @NonNull TextView tvLocation, @NonNull TextView tvPlanTime, @NonNull TextView tvUpdateClock) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivDown = ivDown;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.textClockTimeTitle = textClockTimeTitle;
    this.tvClockTime = tvClockTime;
    this.tvDesc = tvDesc;
    this.tvFlag = tvFlag;
    this.tvLocation = tvLocation;
    this.tvPlanTime = tvPlanTime;
    this.tvUpdateClock = tvUpdateClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is
    // always left to the addView below, so the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.corner_item_clock, parent, false);
    // With attachToParent true, a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemClockBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // The labeled block sends every failed lookup to the single error path after it; the return
    // inside runs only when all twelve views are found.
    missingId: {
      id = R.id.cl_img;
      // findChildViewById searches beneath the given root and returns null when no view there
      // carries the id.
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.text_clock_time_title;
      TextView textClockTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textClockTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_update_clock;
      TextView tvUpdateClock = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateClock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CornerItemClockBinding((ConstraintLayout) rootView, clImg, ivDown, ivImg1, ivImg2,
          ivImg3, textClockTimeTitle, tvClockTime, tvDesc, tvFlag, tvLocation, tvPlanTime,
          tvUpdateClock);
    }
    // Example: if iv_img2 is absent, the first four lookups succeed, id is left at R.id.iv_img2,
    // and the message names that resource; only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
