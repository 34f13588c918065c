/*
 * Binds the mine_activity_demand_list layout, collecting seven required views, among them a
 * BaseTitleView, a SmartRefreshLayout and a RecyclerView. Callers either inflate the resource
 * through an inflate overload or pass an existing root to bind. Both paths end in bind, which
 * looks up each view by ID. It either returns a fully populated binding or throws a
 * NullPointerException for the first ID it cannot find.
 */
package com.jalriria.jt.mine.databinding;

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
import com.jalriria.jt.mine.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * The generated binding class for the mine_activity_demand_list.xml layout file.
 */
public final class MineActivityDemandListBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, whose return type is
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGotoSubmit;

  @NonNull
  public final ConstraintLayout clItemTop;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvMySubmit;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way in, and it calls this only with all seven lookups non-null.
   */
  private MineActivityDemandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGotoSubmit, @NonNull ConstraintLayout clItemTop,
      @NonNull BaseTitleView clTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvMySubmit, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clGotoSubmit = clGotoSubmit;
    this.clItemTop = clItemTop;
    this.clTitle = clTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvMySubmit = tvMySubmit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done explicitly by addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_demand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityDemandListBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID in id before the lookup, and a null result breaks out of this block
    // to the throw. The lookups run in the alphabetical order of the IDs, so when several are
    // missing, the one earliest in that order is reported.
    missingId: {
      id = R.id.cl_goto_submit;
      ConstraintLayout clGotoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clGotoSubmit == null) {
        break missingId;
      }

      id = R.id.cl_item_top;
      ConstraintLayout clItemTop = ViewBindings.findChildViewById(rootView, id);
      if (clItemTop == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // The local's declared type decides the cast applied to the found view, so the view with
      // this ID must be a BaseTitleView or a subclass, or a ClassCastException follows.
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_my_submit;
      TextView tvMySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubmit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root of the layout to be a
      // ConstraintLayout.
      return new MineActivityDemandListBinding((ConstraintLayout) rootView, clGotoSubmit,
          clItemTop, clTitle, refreshLayout, rvLayout, tvMySubmit, tvStatus);
    }
    // Example: if rv_layout is missing, the four lookups before it succeed and the message names
    // rv_layout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
