/*
 * Gives typed access to a SmartRefreshLayout and a RecyclerView inside the
 * corner_fragment_roster_list layout, whose root is a ConstraintLayout. The inflate overloads
 * create the layout and pass its root to bind, which finds refresh_layout and then rv_layout and
 * throws a NullPointerException naming the first id not found.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.page.corner.R;

public final class CornerFragmentRosterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  private CornerFragmentRosterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerFragmentRosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerFragmentRosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's ConstraintLayout rather than parent; parent
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.corner_fragment_roster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerFragmentRosterListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    // findChildViewById searches below rootView, not rootView itself; if refresh_layout is
    // missing, rv_layout is never looked up and the message names refresh_layout.
    missingId: {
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

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
      return new CornerFragmentRosterListBinding((ConstraintLayout) rootView, refreshLayout,
          rvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
