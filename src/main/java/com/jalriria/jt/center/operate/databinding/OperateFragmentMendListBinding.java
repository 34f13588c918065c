/*
 * Binds operate_fragment_mend_list, whose root view is itself a SmartRefreshLayout containing a
 * RecyclerView. Only the RecyclerView is looked up by ID. The refresh layout is the root, so bind
 * can only fail on a missing rcyTask, which it reports as a NullPointerException with the resource
 * name.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.operate.R;

public final class OperateFragmentMendListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcyTask;

  /**
   * refreshLayout is the same object as rootView. It is exposed as a typed public field, while
   * getRoot offers the other way to reach it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private OperateFragmentMendListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcyTask, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcyTask = rcyTask;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateFragmentMendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateFragmentMendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the SmartRefreshLayout root, not parent. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.operate_fragment_mend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateFragmentMendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is spelled rcyTask here, not in the snake case the other layouts use.
      id = R.id.rcyTask;
      RecyclerView rcyTask = ViewBindings.findChildViewById(rootView, id);
      if (rcyTask == null) {
        break missingId;
      }

      // The root is reused instead of looked up, because findChildViewById searches the root's
      // children and not the root itself.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Both this cast and the one above need the inflated root to be a SmartRefreshLayout, else
      // ClassCastException is thrown.
      return new OperateFragmentMendListBinding((SmartRefreshLayout) rootView, rcyTask,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
