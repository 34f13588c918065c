/*
 * Wraps the corner_item_lose_clock_view layout in an object holding its FrameLayout root, a plain
 * View and two TextViews. inflate builds the tree and passes its root to bind, which finds the
 * three ids in order. bind throws a NullPointerException naming the first absent id; otherwise it
 * calls the private constructor, so no public field is null.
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

public final class CornerItemLoseClockViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View type, so any view class under this id is accepted; the date and time fields must be
   * TextViews.
   */
  @NonNull
  public final View loseLineView;

  @NonNull
  public final TextView loseTvDate;

  @NonNull
  public final TextView loseTvTime;

  private CornerItemLoseClockViewBinding(@NonNull FrameLayout rootView,
      @NonNull View loseLineView, @NonNull TextView loseTvDate, @NonNull TextView loseTvTime) {
    this.rootView = rootView;
    this.loseLineView = loseLineView;
    this.loseTvDate = loseTvDate;
    this.loseTvTime = loseTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemLoseClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so here when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static CornerItemLoseClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_item_lose_clock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemLoseClockViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If lose_tv_date is absent, id is left at R.id.lose_tv_date when the block is left, and
    // lose_tv_time is never searched.
    missingId: {
      id = R.id.lose_line_view;
      View loseLineView = ViewBindings.findChildViewById(rootView, id);
      if (loseLineView == null) {
        break missingId;
      }

      id = R.id.lose_tv_date;
      TextView loseTvDate = ViewBindings.findChildViewById(rootView, id);
      if (loseTvDate == null) {
        break missingId;
      }

      id = R.id.lose_tv_time;
      TextView loseTvTime = ViewBindings.findChildViewById(rootView, id);
      if (loseTvTime == null) {
        break missingId;
      }

      // Runs only after all three lookups have succeeded; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new CornerItemLoseClockViewBinding((FrameLayout) rootView, loseLineView, loseTvDate,
          loseTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
