/*
 * Gives typed access to four children of the corner_dialog_late_clock layout under a
 * ConstraintLayout root: an ImageView, a TextView and two LinearLayouts. Instances come from
 * inflate, which creates the layout and passes its root to bind, or from bind called on an already
 * inflated view. bind checks the ids in a fixed order and throws on the first it cannot find, so
 * all four public fields are non-null on any instance.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerDialogLateClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogLateCloseView;

  /**
   * Typed as LinearLayout, a ViewGroup, so callers can add or remove children through this field
   * without casting.
   */
  @NonNull
  public final LinearLayout dialogLateLlLoseClockContainer;

  @NonNull
  public final TextView dialogLateTvTitle;

  @NonNull
  public final LinearLayout llLateTitle;

  private CornerDialogLateClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogLateCloseView,
      @NonNull LinearLayout dialogLateLlLoseClockContainer, @NonNull TextView dialogLateTvTitle,
      @NonNull LinearLayout llLateTitle) {
    this.rootView = rootView;
    this.dialogLateCloseView = dialogLateCloseView;
    this.dialogLateLlLoseClockContainer = dialogLateLlLoseClockContainer;
    this.dialogLateTvTitle = dialogLateTvTitle;
    this.llLateTitle = llLateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerDialogLateClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerDialogLateClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that root is the layout's ConstraintLayout, which bind
    // casts; parent only provides layout params here.
    View root = inflater.inflate(R.layout.corner_dialog_late_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerDialogLateClockBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    // With dialog_late_close_view present and both dialog_late_tv_title and ll_late_title missing,
    // the exception names dialog_late_tv_title, the first failure in this order.
    missingId: {
      id = R.id.dialog_late_close_view;
      ImageView dialogLateCloseView = ViewBindings.findChildViewById(rootView, id);
      if (dialogLateCloseView == null) {
        break missingId;
      }

      id = R.id.dialog_late_ll_lose_clock_container;
      LinearLayout dialogLateLlLoseClockContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogLateLlLoseClockContainer == null) {
        break missingId;
      }

      id = R.id.dialog_late_tv_title;
      TextView dialogLateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLateTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_late_title;
      LinearLayout llLateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLateTitle == null) {
        break missingId;
      }

      // Only reached with all four views found; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new CornerDialogLateClockBinding((ConstraintLayout) rootView, dialogLateCloseView,
          dialogLateLlLoseClockContainer, dialogLateTvTitle, llLateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
