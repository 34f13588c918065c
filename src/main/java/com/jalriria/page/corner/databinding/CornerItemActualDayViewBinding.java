/*
 * Binds the corner_item_actual_day_view layout, a FrameLayout root holding a line view and a date
 * text, through the same inflate-then-bind path: both children must be present under the root, or
 * bind throws naming the first one missing.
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

public final class CornerItemActualDayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View actualLineView;

  @NonNull
  public final TextView actualTvDate;

  private CornerItemActualDayViewBinding(@NonNull FrameLayout rootView,
      @NonNull View actualLineView, @NonNull TextView actualTvDate) {
    this.rootView = rootView;
    this.actualLineView = actualLineView;
    this.actualTvDate = actualTvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemActualDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemActualDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back for binding, then adds it to parent only
    // on request; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.corner_item_actual_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks actual_line_view before actual_tv_date, so if both are absent the message names
   * actual_line_view; the line is taken as a plain View, so any view type with that id is
   * accepted.
   */
  @NonNull
  public static CornerItemActualDayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actual_line_view;
      View actualLineView = ViewBindings.findChildViewById(rootView, id);
      if (actualLineView == null) {
        break missingId;
      }

      id = R.id.actual_tv_date;
      TextView actualTvDate = ViewBindings.findChildViewById(rootView, id);
      if (actualTvDate == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CornerItemActualDayViewBinding((FrameLayout) rootView, actualLineView,
          actualTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
