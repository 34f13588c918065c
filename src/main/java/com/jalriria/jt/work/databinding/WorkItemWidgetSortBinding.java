/*
 * Inflates the work_item_widget_sort layout, or wraps an inflated one, and exposes its
 * ConstraintLayout root with an ImageView and a TextView. Its fields, ids and lookup order match
 * those of WorkItemWorkEditOneLevelListBinding; only the layout inflated differs.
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

public final class WorkItemWidgetSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final TextView tvName;

  private WorkItemWidgetSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconEdit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconEdit = iconEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemWidgetSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemWidgetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_widget_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemWidgetSortBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // icon_edit is looked up first, so when both children are missing the message names icon_edit
    // and tv_name is never searched.
    missingId: {
      id = R.id.icon_edit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new WorkItemWidgetSortBinding((ConstraintLayout) rootView, iconEdit, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
