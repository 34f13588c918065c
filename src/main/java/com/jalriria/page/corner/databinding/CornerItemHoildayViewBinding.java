/*
 * Wraps the corner_item_hoilday_view layout in an object whose fields hold its FrameLayout root, a
 * plain View and three TextViews. inflate builds the view tree and hands its root to bind. bind
 * resolves the four ids in a fixed order and creates the instance through the private constructor
 * only when none is missing. If one is missing, bind throws a NullPointerException naming the
 * first absent id, so no instance ever holds a null field.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemHoildayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so this id may belong to any view class; the three text fields must
   * resolve to TextViews.
   */
  @NonNull
  public final View holidayLineView;

  @NonNull
  public final TextView holidayTvDate;

  @NonNull
  public final TextView holidayTvTime;

  @NonNull
  public final TextView holidayTvType;

  private CornerItemHoildayViewBinding(@NonNull FrameLayout rootView,
      @NonNull View holidayLineView, @NonNull TextView holidayTvDate, @NonNull TextView holidayTvTime,
      @NonNull TextView holidayTvType) {
    this.rootView = rootView;
    this.holidayLineView = holidayLineView;
    this.holidayTvDate = holidayTvDate;
    this.holidayTvTime = holidayTvTime;
    this.holidayTvType = holidayTvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemHoildayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attaching happens here through addView when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static CornerItemHoildayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_item_hoilday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemHoildayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order. If holiday_tv_time is absent, id is left at
    // R.id.holiday_tv_time when the block is left, and holiday_tv_type is never searched.
    missingId: {
      id = R.id.holiday_line_view;
      View holidayLineView = ViewBindings.findChildViewById(rootView, id);
      if (holidayLineView == null) {
        break missingId;
      }

      id = R.id.holiday_tv_date;
      TextView holidayTvDate = ViewBindings.findChildViewById(rootView, id);
      if (holidayTvDate == null) {
        break missingId;
      }

      id = R.id.holiday_tv_time;
      TextView holidayTvTime = ViewBindings.findChildViewById(rootView, id);
      if (holidayTvTime == null) {
        break missingId;
      }

      id = R.id.holiday_tv_type;
      TextView holidayTvType = ViewBindings.findChildViewById(rootView, id);
      if (holidayTvType == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded; rootView must be a FrameLayout or the
      // cast throws ClassCastException.
      return new CornerItemHoildayViewBinding((FrameLayout) rootView, holidayLineView,
          holidayTvDate, holidayTvTime, holidayTvType);
    }
    // Builds the error text from the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
