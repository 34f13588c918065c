/*
 * Inflates the work_item_widget_grid layout, or wraps an inflated one, and exposes its
 * ConstraintLayout root with a RecyclerView and two TextViews. Both inflate overloads pass the
 * root to bind, which finds the three children in a fixed order and throws naming the first one it
 * cannot find. The RecyclerView is only referenced here; no adapter or layout manager is set.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkItemWidgetGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGridItemList;

  @NonNull
  public final TextView tvSectionBg;

  @NonNull
  public final TextView tvSectionTitle;

  private WorkItemWidgetGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGridItemList, @NonNull TextView tvSectionBg,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvGridItemList = rvGridItemList;
    this.tvSectionBg = tvSectionBg;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemWidgetGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent-derived layout params, root left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemWidgetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params; attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_item_widget_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemWidgetGridBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order is rv_grid_item_list, tv_section_bg, tv_section_title; if the RecyclerView is missing,
    // neither TextView is searched and the message names rv_grid_item_list.
    missingId: {
      id = R.id.rv_grid_item_list;
      RecyclerView rvGridItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvGridItemList == null) {
        break missingId;
      }

      id = R.id.tv_section_bg;
      TextView tvSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionBg == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new WorkItemWidgetGridBinding((ConstraintLayout) rootView, rvGridItemList, tvSectionBg,
          tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
