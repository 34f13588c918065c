/*
 * Binds the casual_item_clocking_statistics_week_title layout, whose ConstraintLayout root must
 * contain a TextView with id tv_week_day. Inflating with or without a parent ends in bind, and so
 * does binding an existing view. bind either returns the root together with tvWeekDay or throws
 * when that view is missing.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualItemClockingStatisticsWeekTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWeekDay;

  private CasualItemClockingStatisticsWeekTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemClockingStatisticsWeekTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemClockingStatisticsWeekTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_item_clocking_statistics_week_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemClockingStatisticsWeekTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // A missing tv_week_day breaks out with id still set to it, so the exception names this
      // view. A root that is not a ConstraintLayout fails later, at the cast, with
      // ClassCastException.
      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      return new CasualItemClockingStatisticsWeekTitleBinding((ConstraintLayout) rootView,
          tvWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
