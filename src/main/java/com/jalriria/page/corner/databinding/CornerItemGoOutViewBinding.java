/*
 * Wraps the corner_item_go_out_view layout in an object holding its FrameLayout root, one plain
 * View and two TextViews. inflate builds the tree and passes its root to bind, which finds the
 * three ids in order. bind throws a NullPointerException naming the first absent id; otherwise it
 * calls the private constructor, so every public field is non-null.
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

public final class CornerItemGoOutViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted, while the two date and time
   * fields must be TextViews.
   */
  @NonNull
  public final View goOutLineView;

  @NonNull
  public final TextView goOutTvDate;

  @NonNull
  public final TextView goOutTvTime;

  private CornerItemGoOutViewBinding(@NonNull FrameLayout rootView, @NonNull View goOutLineView,
      @NonNull TextView goOutTvDate, @NonNull TextView goOutTvTime) {
    this.rootView = rootView;
    this.goOutLineView = goOutLineView;
    this.goOutTvDate = goOutTvDate;
    this.goOutTvTime = goOutTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemGoOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params; the root is added to it only when attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static CornerItemGoOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_item_go_out_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemGoOutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id still holds the id that failed. For example, if go_out_tv_date is absent,
    // the message names it and go_out_tv_time is never looked up.
    missingId: {
      id = R.id.go_out_line_view;
      View goOutLineView = ViewBindings.findChildViewById(rootView, id);
      if (goOutLineView == null) {
        break missingId;
      }

      id = R.id.go_out_tv_date;
      TextView goOutTvDate = ViewBindings.findChildViewById(rootView, id);
      if (goOutTvDate == null) {
        break missingId;
      }

      id = R.id.go_out_tv_time;
      TextView goOutTvTime = ViewBindings.findChildViewById(rootView, id);
      if (goOutTvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CornerItemGoOutViewBinding((FrameLayout) rootView, goOutLineView, goOutTvDate,
          goOutTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
