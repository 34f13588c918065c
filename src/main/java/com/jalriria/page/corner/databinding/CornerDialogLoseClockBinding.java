/*
 * Gives typed access to four children of the corner_dialog_lose_clock layout under a
 * ConstraintLayout root: an ImageView, a TextView and two LinearLayouts, one whose id calls it a
 * container. Both inflate overloads create the layout and forward its root to bind, which resolves
 * dialog_close_view, dialog_ll_lose_clock_container, dialog_tv_title and ll_title in that order.
 * The first id that cannot be found ends binding with a NullPointerException naming it, so a
 * returned instance always has all four views.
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

public final class CornerDialogLoseClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCloseView;

  @NonNull
  public final LinearLayout dialogLlLoseClockContainer;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final LinearLayout llTitle;

  private CornerDialogLoseClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseView, @NonNull LinearLayout dialogLlLoseClockContainer,
      @NonNull TextView dialogTvTitle, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.dialogCloseView = dialogCloseView;
    this.dialogLlLoseClockContainer = dialogLlLoseClockContainer;
    this.dialogTvTitle = dialogTvTitle;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerDialogLoseClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerDialogLoseClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the returned root is the layout's own view and not parent; parent
    // still shapes its layout params, and attaching is done manually.
    View root = inflater.inflate(R.layout.corner_dialog_lose_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerDialogLoseClockBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    // Checks stop at the first miss: if dialog_ll_lose_clock_container is absent, dialog_tv_title
    // and ll_title are not searched for.
    missingId: {
      id = R.id.dialog_close_view;
      ImageView dialogCloseView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseView == null) {
        break missingId;
      }

      id = R.id.dialog_ll_lose_clock_container;
      LinearLayout dialogLlLoseClockContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlLoseClockContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new CornerDialogLoseClockBinding((ConstraintLayout) rootView, dialogCloseView,
          dialogLlLoseClockContainer, dialogTvTitle, llTitle);
    }
    // Converts the failed numeric id into its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
