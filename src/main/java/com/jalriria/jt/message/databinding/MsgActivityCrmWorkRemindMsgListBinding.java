/*
 * Binds layout msg_activity_crm_work_remind_msg_list and exposes its BaseTitleView title bar, its
 * RecyclerView list and its SmartRefreshLayout. Both inflate overloads inflate that layout and
 * pass the root to bind. bind resolves cl_title, rcv_list and refresh_layout in that order and
 * builds the binding only when all three exist. A missing one raises a NullPointerException naming
 * its resource.
 */
package com.jalriria.jt.message.databinding;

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
import com.jalriria.jt.message.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class MsgActivityCrmWorkRemindMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BaseTitleView, so the cl_title view in the layout must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MsgActivityCrmWorkRemindMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityCrmWorkRemindMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityCrmWorkRemindMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_activity_crm_work_remind_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityCrmWorkRemindMsgListBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    // If cl_title is found but rcv_list is not, id stays R.id.rcv_list at the break and the
    // refresh_layout lookup never runs.
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All three views were found; the root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new MsgActivityCrmWorkRemindMsgListBinding((ConstraintLayout) rootView, clTitle,
          rcvList, refreshLayout);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
