/*
 * Binds the FrameLayout-rooted corner_item_title_late_clock_view layout to five typed fields: two
 * plain Views and three TextViews. inflate builds the layout and may attach it to a parent, then
 * always delegates to bind. bind looks up each id in turn and returns a complete binding or throws
 * naming the first id it cannot find.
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

public final class CornerItemTitleLateClockViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both dividers are typed only as View, so the lookups accept whatever view class the layout
   * uses for them.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View lateLineDivider;

  @NonNull
  public final TextView lateTvCount;

  @NonNull
  public final TextView lateTvDetail;

  @NonNull
  public final TextView lateTvTitle;

  /**
   * Private; only bind creates instances, once all five lookups have returned non-null views.
   */
  private CornerItemTitleLateClockViewBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerView, @NonNull View lateLineDivider, @NonNull TextView lateTvCount,
      @NonNull TextView lateTvDetail, @NonNull TextView lateTvTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.lateLineDivider = lateLineDivider;
    this.lateTvCount = lateTvCount;
    this.lateTvDetail = lateTvDetail;
    this.lateTvTitle = lateTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemTitleLateClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemTitleLateClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attaching is done separately so the root
    // view is what gets bound.
    View root = inflater.inflate(R.layout.corner_item_title_late_clock_view, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemTitleLateClockViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id naming that view, so later lookups
    // never run.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.late_line_divider;
      View lateLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lateLineDivider == null) {
        break missingId;
      }

      id = R.id.late_tv_count;
      TextView lateTvCount = ViewBindings.findChildViewById(rootView, id);
      if (lateTvCount == null) {
        break missingId;
      }

      id = R.id.late_tv_detail;
      TextView lateTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (lateTvDetail == null) {
        break missingId;
      }

      id = R.id.late_tv_title;
      TextView lateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lateTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when every id was found.
      return new CornerItemTitleLateClockViewBinding((FrameLayout) rootView, dividerView,
          lateLineDivider, lateTvCount, lateTvDetail, lateTvTitle);
    }
    // For example, a missing late_tv_count leaves id at R.id.late_tv_count, and getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
