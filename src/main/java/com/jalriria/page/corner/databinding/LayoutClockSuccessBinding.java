/*
 * Binds the layout_clock_success layout, a ConstraintLayout root with a plain View named line and
 * four TextViews: tv_btn, tv_clock_type, tv_data and tv_time. inflate builds the tree and bind
 * resolves the five children in that order. The first missing id is the one named in the
 * NullPointerException.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class LayoutClockSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type under the id line passes the assignment in bind.
   */
  @NonNull
  public final View line;

  /**
   * A TextView like the others; this class sets no listener on it, so any click handling comes
   * from callers.
   */
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClockType;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTime;

  private LayoutClockSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvBtn, @NonNull TextView tvClockType, @NonNull TextView tvData,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvBtn = tvBtn;
    this.tvClockType = tvClockType;
    this.tvData = tvData;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; the root is added with addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutClockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClockSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // For example, if only tv_time is absent, the first four lookups succeed, id ends as
    // R.id.tv_time, and the message ends in :id/tv_time.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_clock_type;
      TextView tvClockType = ViewBindings.findChildViewById(rootView, id);
      if (tvClockType == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root and throws ClassCastException
      // otherwise, after all five children were found.
      return new LayoutClockSuccessBinding((ConstraintLayout) rootView, line, tvBtn, tvClockType,
          tvData, tvTime);
    }
    // The exception carries the resource name rather than the numeric id, so the failing view can
    // be read straight from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
