/*
 * Binds the corner_activity_mine_apply layout, whose root is a DrawerLayout, to final fields for
 * thirteen views. inflate builds the tree and passes the root to bind. bind checks twelve ids in a
 * fixed order and throws NullPointerException naming the first id it cannot find. The thirteenth
 * field, drawerLayout, needs no lookup because it is the root itself, so drawerLayout and
 * getRoot() refer to the same object.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;
import com.jalriria.widget.FlowLayout;

public final class CornerActivityMineApplyBinding implements ViewBinding {
  /**
   * Held as DrawerLayout rather than ConstraintLayout, so getRoot returns that type and callers
   * can use drawer methods on it without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FlowLayout flStatus;

  @NonNull
  public final FlowLayout flType;

  /**
   * Typed as plain View, so any view class carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvOkFilter;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTypeTitle;

  private CornerActivityMineApplyBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout clDrawer,
      @NonNull BaseTitleView clTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull FlowLayout flStatus, @NonNull FlowLayout flType, @NonNull View line,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvOkFilter, @NonNull TextView tvResetFilter,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.clDrawer = clDrawer;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.flStatus = flStatus;
    this.flType = flType;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvOkFilter = tvOkFilter;
    this.tvResetFilter = tvResetFilter;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Covariant return: the ViewBinding interface declares View, and this narrows it to
   * DrawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityMineApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityMineApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the DrawerLayout root; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.corner_activity_mine_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerActivityMineApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, skipping drawerLayout; the id of whichever one fails first stays
    // in id when the block is left by break.
    missingId: {
      id = R.id.cl_bottom_container;
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_drawer;
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root cannot be found
      // by id; it is cast instead. A root that is not a DrawerLayout throws ClassCastException
      // here, before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_status;
      FlowLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.fl_type;
      FlowLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_ok_filter;
      TextView tvOkFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOkFilter == null) {
        break missingId;
      }

      id = R.id.tv_reset_filter;
      TextView tvResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilter == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and drawerLayout are passed as the
      // same object.
      return new CornerActivityMineApplyBinding((DrawerLayout) rootView, clBottomContainer,
          clDrawer, clTitle, drawerLayout, flStatus, flType, line, refreshLayout, rvLayout,
          tvOkFilter, tvResetFilter, tvStatusTitle, tvTypeTitle);
    }
    // For example, if fl_type is absent, flStatus has already been found and id is R.id.fl_type,
    // so the message ends with that id's resource name in package:id/fl_type form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
