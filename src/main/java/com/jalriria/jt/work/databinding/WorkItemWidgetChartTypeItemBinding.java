/*
 * Inflates the work_item_widget_chart_type_item layout, or wraps an inflated one, and exposes its
 * ConstraintLayout root twice, as getRoot() and as clType, plus a single RoundTextView. Both
 * inflate overloads end in bind, which casts the root and then looks up tv_type.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.work.R;

public final class WorkItemWidgetChartTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final RoundTextView tvType;

  private WorkItemWidgetChartTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clType, @NonNull RoundTextView tvType) {
    this.rootView = rootView;
    this.clType = clType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemWidgetChartTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemWidgetChartTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params but not attached here; addView attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_widget_chart_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemWidgetChartTypeItemBinding bind(@NonNull View rootView) {
    // The root view itself is the type container.
    ConstraintLayout clType = (ConstraintLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // tv_type is the only lookup, so it is the only id the error can name.
    missingId: {
      id = R.id.tv_type;
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // clType and rootView are the same object; a root that is not a ConstraintLayout fails at
      // the earlier clType cast, before tv_type is searched.
      return new WorkItemWidgetChartTypeItemBinding((ConstraintLayout) rootView, clType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
