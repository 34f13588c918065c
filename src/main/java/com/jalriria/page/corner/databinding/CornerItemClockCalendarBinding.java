/*
 * Binds the corner_item_clock_calendar layout, whose root is a ConstraintLayout, to eleven typed
 * child references. The root can come from either inflate overload or from a caller's own view
 * passed to bind. bind looks up each child in a fixed order and fails fast on the first one it
 * cannot find. Unlike the plain clock item, this layout carries tv_clock_apply and a
 * calendar_cl_img container, and it has no down arrow or update-clock text.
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

public final class CornerItemClockCalendarBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarClImg;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final TextView textClockTimeTitle;

  @NonNull
  public final TextView tvClockApply;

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

  /**
   * Reached only from bind, after every child has been found, which keeps the NonNull annotations
   * true.
   */
  private CornerItemClockCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarClImg, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull TextView textClockTimeTitle,
      @NonNull TextView tvClockApply, @NonNull TextView tvClockTime, @NonNull TextView tvDesc,
      @NonNull TextView tvFlag, @NonNull TextView tvLocation, @NonNull TextView tvPlanTime) {
    this.rootView = rootView;
    this.calendarClImg = calendarClImg;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.textClockTimeTitle = textClockTimeTitle;
    this.tvClockApply = tvClockApply;
    this.tvClockTime = tvClockTime;
    this.tvDesc = tvDesc;
    this.tvFlag = tvFlag;
    this.tvLocation = tvLocation;
    this.tvPlanTime = tvPlanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemClockCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout's own root even when a
    // parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.corner_item_clock_calendar, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemClockCalendarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block knows which view was not
    // found.
    int id;
    // A break from any check skips the constructor call and lands on the resource-name lookup that
    // follows the block.
    missingId: {
      id = R.id.calendar_cl_img;
      ConstraintLayout calendarClImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarClImg == null) {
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

      // This lookup comes after text_clock_time_title, so when both views are missing, the error
      // names text_clock_time_title.
      id = R.id.tv_clock_apply;
      TextView tvClockApply = ViewBindings.findChildViewById(rootView, id);
      if (tvClockApply == null) {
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

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new CornerItemClockCalendarBinding((ConstraintLayout) rootView, calendarClImg, ivImg1,
          ivImg2, ivImg3, textClockTimeTitle, tvClockApply, tvClockTime, tvDesc, tvFlag, tvLocation,
          tvPlanTime);
    }
    // Turns the numeric id into its full resource name, so the exception text identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
