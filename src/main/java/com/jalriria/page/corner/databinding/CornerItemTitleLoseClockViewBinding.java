/*
 * Binds the FrameLayout-rooted corner_item_title_lose_clock_view layout to two plain Views and
 * three TextViews held in final fields. The inflate overloads inflate the layout, may add it to a
 * parent, and then pass the root to bind. bind resolves the five ids in order and either builds
 * the binding or throws for the first missing one.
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

public final class CornerItemTitleLoseClockViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * divider_view is also used in the late-clock item; each binding searches only under its own
   * root, so the two never clash.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View loseLineDivider;

  @NonNull
  public final TextView loseTvCount;

  @NonNull
  public final TextView loseTvDetail;

  @NonNull
  public final TextView loseTvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private CornerItemTitleLoseClockViewBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerView, @NonNull View loseLineDivider, @NonNull TextView loseTvCount,
      @NonNull TextView loseTvDetail, @NonNull TextView loseTvTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.loseLineDivider = loseLineDivider;
    this.loseTvCount = loseTvCount;
    this.loseTvDetail = loseTvDetail;
    this.loseTvTitle = loseTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemTitleLoseClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemTitleLoseClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so the inflated root, not
    // the parent, is bound.
    View root = inflater.inflate(R.layout.corner_item_title_lose_clock_view, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemTitleLoseClockViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id still holding that view's id, which skips
    // the rest and the return.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.lose_line_divider;
      View loseLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (loseLineDivider == null) {
        break missingId;
      }

      id = R.id.lose_tv_count;
      TextView loseTvCount = ViewBindings.findChildViewById(rootView, id);
      if (loseTvCount == null) {
        break missingId;
      }

      id = R.id.lose_tv_detail;
      TextView loseTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (loseTvDetail == null) {
        break missingId;
      }

      id = R.id.lose_tv_title;
      TextView loseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (loseTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all
      // lookups succeed.
      return new CornerItemTitleLoseClockViewBinding((FrameLayout) rootView, dividerView,
          loseLineDivider, loseTvCount, loseTvDetail, loseTvTitle);
    }
    // For example, if lose_tv_detail is missing, the first three lookups pass and id stays at
    // R.id.lose_tv_detail. getResourceName then turns it into the package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
