/*
 * Holds typed references to the subscribe list layout's title bar, list and refresh layout.
 * inflate builds the layout and hands it to bind, which checks the three ids in order and builds
 * the holder only if each is found. The first missing one throws NullPointerException with its
 * resource name.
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

/**
 * Binds msg_activity_subscribe_msg_list: the common title bar and the refreshable message list.
 */
public final class MsgActivitySubscribeMsgListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout, so the layout must have one
   * at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MsgActivitySubscribeMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull BaseTitleView clTitle, @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout) {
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
  public static MsgActivitySubscribeMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivitySubscribeMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is added only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.msg_activity_subscribe_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivitySubscribeMsgListBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so after a break it names the missing view.
    int id;
    // Any failed lookup leaves this block for the throw; only a full set of views reaches the
    // return.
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

      return new MsgActivitySubscribeMsgListBinding((ConstraintLayout) rootView, clTitle, rcvList, refreshLayout);
    }
    // The error carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
