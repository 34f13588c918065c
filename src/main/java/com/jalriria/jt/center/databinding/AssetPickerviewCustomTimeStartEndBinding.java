/*
 * Holds typed references to the thirteen required children of the
 * asset_pickerview_custom_time_start_end layout, under a LinearLayout root. The children are six
 * WheelView controls, three LinearLayouts (llEndTime, llStartTime and timepicker) and four
 * TextViews. Both inflate overloads lead to bind, which checks each id in sequence and constructs
 * the binding only after all are found. The class just stores the views; it reads no wheel values
 * and sets no text.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.jalriria.jt.center.R;

public final class AssetPickerviewCustomTimeStartEndBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final WheelView year;

  /**
   * Private, so every instance comes from bind, after each argument was checked for null.
   */
  private AssetPickerviewCustomTimeStartEndBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
      @NonNull TextView tvEndTime, @NonNull TextView tvFinish, @NonNull TextView tvStartTime,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvFinish = tvFinish;
    this.tvStartTime = tvStartTime;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetPickerviewCustomTimeStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container-derived
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetPickerviewCustomTimeStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.asset_pickerview_custom_time_start_end, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the binding refers to the views now inside parent.
    return bind(root);
  }

  @NonNull
  public static AssetPickerviewCustomTimeStartEndBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name it after a break.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; the return inside is
    // reached only when all thirteen views exist.
    missingId: {
      id = R.id.day;
      // Ids such as day, hour and year are searched only under rootView's children, so views with
      // the same ids in other inflated layouts are not matched.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      // As with every lookup here, a view with this id but another type throws ClassCastException
      // instead of returning null.
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException even
      // when all children were found.
      return new AssetPickerviewCustomTimeStartEndBinding((LinearLayout) rootView, day, hour,
          llEndTime, llStartTime, min, month, second, timepicker, tvCancel, tvEndTime, tvFinish,
          tvStartTime, year);
    }
    // getResourceName converts the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, with both ll_start_time
    // and tv_finish absent, the message names ll_start_time because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
