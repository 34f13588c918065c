/*
 * Wraps seaweed_item_today_send: its ConstraintLayout root, a title TextView, a TodaySendOutView
 * and two plain Views. Both inflate overloads funnel into bind. bind finds the four children in
 * order and passes them to the private constructor, or throws a NullPointerException naming the
 * first missing id.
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

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.TodaySendOutView;

public final class SeaweedItemTodaySendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TodaySendOutView todaySendView;

  @NonNull
  public final View viewLeftPoint;

  @NonNull
  public final View viewRightPoint;

  private SeaweedItemTodaySendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTitle1, @NonNull TodaySendOutView todaySendView,
      @NonNull View viewLeftPoint, @NonNull View viewRightPoint) {
    this.rootView = rootView;
    this.textTitle1 = textTitle1;
    this.todaySendView = todaySendView;
    this.viewLeftPoint = viewLeftPoint;
    this.viewRightPoint = viewRightPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemTodaySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemTodaySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout parameters; attaching goes through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seaweed_item_today_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemTodaySendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. Example: if
    // text_title1 and today_send_view are found but view_left_point is not, the block is left with
    // id equal to R.id.view_left_point, and view_right_point is not checked.
    missingId: {
      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.today_send_view;
      TodaySendOutView todaySendView = ViewBindings.findChildViewById(rootView, id);
      if (todaySendView == null) {
        break missingId;
      }

      id = R.id.view_left_point;
      View viewLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftPoint == null) {
        break missingId;
      }

      id = R.id.view_right_point;
      View viewRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRightPoint == null) {
        break missingId;
      }

      return new SeaweedItemTodaySendBinding((ConstraintLayout) rootView, textTitle1, todaySendView,
          viewLeftPoint, viewRightPoint);
    }
    // Reached only by a break; the resource name of the remembered id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
