/*
 * Binds the views of the seaweed_activity_intelligent_detail layout. inflate builds the view tree
 * and hands its root to bind, which finds the title include, refresh layout, list and tip text by
 * id and stores them in final fields. Callers get either a binding with every field filled or a
 * NullPointerException naming the first id that was not found, so the fields need no null checks.
 */
package com.jalriria.jt.seaweed.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class SeaweedActivityIntelligentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private SeaweedActivityIntelligentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBackWhiteBinding layoutTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityIntelligentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityIntelligentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; the view is
    // added by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.seaweed_activity_intelligent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityIntelligentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when the root is not a ViewGroup.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title is an included layout, so the view found for its id is wrapped in that layout's
      // own binding instead of being stored as a plain view.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SeaweedActivityIntelligentDetailBinding((ConstraintLayout) rootView,
          binding_layoutTitle, refreshLayout, rvLayout, tvTip);
    }
    // getResourceName turns the saved int id back into its full resource name. For example, if
    // only refresh_layout is absent, the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
