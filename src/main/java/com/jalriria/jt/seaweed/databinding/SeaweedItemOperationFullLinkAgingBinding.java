/*
 * Binds the operation full-link aging item, a root ConstraintLayout holding a bar chart and a
 * title text view. inflate builds the view tree from the layout and delegates to bind. bind looks
 * up both children by id and returns a binding only when both are found.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.jalriria.jt.seaweed.R;

public final class SeaweedItemOperationFullLinkAgingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id bar_hart, which must be a BarChart or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final BarChart barHart;

  @NonNull
  public final TextView tvTitle;

  private SeaweedItemOperationFullLinkAgingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barHart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barHart = barHart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOperationFullLinkAgingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOperationFullLinkAgingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only provides layout params. addView then attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_item_operation_full_link_aging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOperationFullLinkAgingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bar_hart;
      BarChart barHart = ViewBindings.findChildViewById(rootView, id);
      if (barHart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new SeaweedItemOperationFullLinkAgingBinding((ConstraintLayout) rootView, barHart,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
