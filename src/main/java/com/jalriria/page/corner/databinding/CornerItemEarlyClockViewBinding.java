/*
 * Exposes the four children of the corner_item_early_clock_view layout, whose root is a
 * FrameLayout: a line view and three text views for a plan date, a date and a time. Layouts
 * inflated through either overload go straight to bind, which finds the children in a fixed order
 * and fails on the first missing one with a NullPointerException naming its resource. The private
 * constructor takes only views that bind has already checked.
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

public final class CornerItemEarlyClockViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only methods common to every view are available without a cast.
   */
  @NonNull
  public final View earlyLineView;

  @NonNull
  public final TextView earlyPlanTvDate;

  @NonNull
  public final TextView earlyTvDate;

  @NonNull
  public final TextView earlyTvTime;

  private CornerItemEarlyClockViewBinding(@NonNull FrameLayout rootView,
      @NonNull View earlyLineView, @NonNull TextView earlyPlanTvDate,
      @NonNull TextView earlyTvDate, @NonNull TextView earlyTvTime) {
    this.rootView = rootView;
    this.earlyLineView = earlyLineView;
    this.earlyPlanTvDate = earlyPlanTvDate;
    this.earlyTvDate = earlyTvDate;
    this.earlyTvTime = earlyTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemEarlyClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemEarlyClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the caller's attachToParent flag is applied by
    // the addView below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.corner_item_early_clock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemEarlyClockViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so a break leaves it at the failing id.
    int id;
    missingId: {
      id = R.id.early_line_view;
      View earlyLineView = ViewBindings.findChildViewById(rootView, id);
      if (earlyLineView == null) {
        break missingId;
      }

      // Checked second, so if both this view and early_line_view are missing, the error reports
      // early_line_view.
      id = R.id.early_plan_tv_date;
      TextView earlyPlanTvDate = ViewBindings.findChildViewById(rootView, id);
      if (earlyPlanTvDate == null) {
        break missingId;
      }

      id = R.id.early_tv_date;
      TextView earlyTvDate = ViewBindings.findChildViewById(rootView, id);
      if (earlyTvDate == null) {
        break missingId;
      }

      id = R.id.early_tv_time;
      TextView earlyTvTime = ViewBindings.findChildViewById(rootView, id);
      if (earlyTvTime == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new CornerItemEarlyClockViewBinding((FrameLayout) rootView, earlyLineView,
          earlyPlanTvDate, earlyTvDate, earlyTvTime);
    }
    // Example: with early_tv_date missing, the first two lookups pass, id stays at
    // R.id.early_tv_date, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
