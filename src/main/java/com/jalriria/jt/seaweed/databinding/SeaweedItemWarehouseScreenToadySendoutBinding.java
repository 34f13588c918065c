/*
 * Binds a layout made of a title text, a TodaySendOutView and two plain views to typed fields.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind finds
 * each child by id in a fixed order and either returns a fully populated instance or throws,
 * naming the first absent id.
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

public final class SeaweedItemWarehouseScreenToadySendoutBinding implements ViewBinding {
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

  /**
   * Reachable only through bind, after every lookup has succeeded.
   */
  private SeaweedItemWarehouseScreenToadySendoutBinding(@NonNull ConstraintLayout rootView,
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
  public static SeaweedItemWarehouseScreenToadySendoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemWarehouseScreenToadySendoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is done separately below. Passing true for attachToParent together
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.seaweed_item_warehouse_screen_toady_sendout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemWarehouseScreenToadySendoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which missing view gets reported: if text_title1 and
    // view_left_point are both absent, id still holds text_title1 when the block is left.
    missingId: {
      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.today_send_view;
      // The result is assigned to the custom view type, so a view with this id of another class
      // raises ClassCastException here rather than returning null.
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

      // Throws ClassCastException unless the bound root is a ConstraintLayout.
      return new SeaweedItemWarehouseScreenToadySendoutBinding((ConstraintLayout) rootView,
          textTitle1, todaySendView, viewLeftPoint, viewRightPoint);
    }
    // Reached only through a break, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
