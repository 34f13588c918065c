/*
 * Binds the work_guide_view_work_step1 layout, a ConstraintLayout root with five images, one text
 * view and two plain views, all of them required. inflate builds the tree and defers to bind,
 * which can also take a root inflated elsewhere. bind finds the eight children by id in
 * declaration order. It either builds the holder from all of them or throws, naming the first id
 * it could not find.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkGuideViewWorkStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivHideLine;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivWorkEdit;

  @NonNull
  public final ImageView ivWorkEditLine;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup. The ImageView and
   * TextView fields instead require that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private WorkGuideViewWorkStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHide, @NonNull ImageView ivHideLine, @NonNull ImageView ivScan,
      @NonNull ImageView ivWorkEdit, @NonNull ImageView ivWorkEditLine, @NonNull TextView tvNext,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.ivHideLine = ivHideLine;
    this.ivScan = ivScan;
    this.ivWorkEdit = ivWorkEdit;
    this.ivWorkEditLine = ivWorkEditLine;
    this.tvNext = tvNext;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkGuideViewWorkStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkGuideViewWorkStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.work_guide_view_work_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkGuideViewWorkStep1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // A break leaves this block with id set to the failing lookup, skipping the constructor.
    // Falling through to the return means all eight were found.
    missingId: {
      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_hide_line;
      ImageView ivHideLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHideLine == null) {
        break missingId;
      }

      // Example: if iv_scan were absent, the break here would skip the tv_next, view and view2
      // checks entirely, and the message would name iv_scan.
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_work_edit;
      ImageView ivWorkEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkEdit == null) {
        break missingId;
      }

      id = R.id.iv_work_edit_line;
      ImageView ivWorkEditLine = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkEditLine == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new WorkGuideViewWorkStep1Binding((ConstraintLayout) rootView, ivHide, ivHideLine,
          ivScan, ivWorkEdit, ivWorkEditLine, tvNext, view, view2);
    }
    // Builds the message from the resource name of the id left by the break, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
