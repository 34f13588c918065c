/*
 * Collects the views of the casual_activity_employee_notice_history layout under a
 * ConstraintLayout root: a list, a refresh layout and an included toolbar wrapped as a
 * LayoutToolbarBaseBinding. inflate passes the new root to bind. bind checks the three children in
 * order and throws with the first missing id.
 */
package com.jalriria.jt.casual.databinding;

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
import com.jalriria.jt.casual.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class CasualActivityEmployeeNoticeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyNoticeHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the toolbar's nested binding. Its view is topbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  private CasualActivityEmployeeNoticeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyNoticeHistory, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutToolbarBaseBinding topbar) {
    this.rootView = rootView;
    this.rcyNoticeHistory = rcyNoticeHistory;
    this.refreshLayout = refreshLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there are no parent layout params, and the root stays detached.
   */
  @NonNull
  public static CasualActivityEmployeeNoticeHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeeNoticeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root for bind, while a non-null parent
    // still sets its layout params.
    View root = inflater.inflate(R.layout.casual_activity_employee_notice_history, parent, false);
    // When attaching, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be this layout's ConstraintLayout root, or the cast on return throws a
   * ClassCastException.
   */
  @NonNull
  public static CasualActivityEmployeeNoticeHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If rcy_notice_history and topbar are both missing, this check breaks first, so the message
      // names rcy_notice_history.
      id = R.id.rcy_notice_history;
      RecyclerView rcyNoticeHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcyNoticeHistory == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The topbar is an included layout, found as a View and then wrapped. This block only checks
      // that it is present.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      return new CasualActivityEmployeeNoticeHistoryBinding((ConstraintLayout) rootView,
          rcyNoticeHistory, refreshLayout, binding_topbar);
    }
    // getResourceName gives a package:type/entry name, so the message ends in id/refresh_layout
    // rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
