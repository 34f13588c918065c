/*
 * Wraps the corner_item_late_clock_view layout in an object whose fields hold its FrameLayout
 * root, a plain View and three TextViews. inflate creates the tree and delegates to bind. bind
 * checks the four ids in order and passes them to the private constructor only if all are present.
 * The first absent id is reported in a NullPointerException, so no instance ever carries a null
 * view.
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

public final class CornerItemLateClockViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View type: any view under this id passes, whereas the three text fields need TextViews.
   */
  @NonNull
  public final View lateLineView;

  /**
   * Bound separately from lateTvDate under its own id, so the layout must contain both.
   */
  @NonNull
  public final TextView latePlanTvDate;

  @NonNull
  public final TextView lateTvDate;

  @NonNull
  public final TextView lateTvTime;

  private CornerItemLateClockViewBinding(@NonNull FrameLayout rootView,
      @NonNull View lateLineView, @NonNull TextView latePlanTvDate, @NonNull TextView lateTvDate,
      @NonNull TextView lateTvTime) {
    this.rootView = rootView;
    this.lateLineView = lateLineView;
    this.latePlanTvDate = latePlanTvDate;
    this.lateTvDate = lateTvDate;
    this.lateTvTime = lateTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemLateClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflated root; it is attached by addView only if
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static CornerItemLateClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_item_late_clock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemLateClockViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error: if late_tv_date is absent, id stays R.id.late_tv_date when the
    // block is left, and late_tv_time is not searched.
    missingId: {
      id = R.id.late_line_view;
      View lateLineView = ViewBindings.findChildViewById(rootView, id);
      if (lateLineView == null) {
        break missingId;
      }

      id = R.id.late_plan_tv_date;
      TextView latePlanTvDate = ViewBindings.findChildViewById(rootView, id);
      if (latePlanTvDate == null) {
        break missingId;
      }

      id = R.id.late_tv_date;
      TextView lateTvDate = ViewBindings.findChildViewById(rootView, id);
      if (lateTvDate == null) {
        break missingId;
      }

      id = R.id.late_tv_time;
      TextView lateTvTime = ViewBindings.findChildViewById(rootView, id);
      if (lateTvTime == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new CornerItemLateClockViewBinding((FrameLayout) rootView, lateLineView, latePlanTvDate,
          lateTvDate, lateTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
