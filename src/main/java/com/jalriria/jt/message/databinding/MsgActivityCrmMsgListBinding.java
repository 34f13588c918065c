/*
 * Binds layout msg_activity_crm_msg_list: a back image, a layout_title container, title and read
 * text views, two RecyclerViews and a SmartRefreshLayout. inflate loads the layout and hands its
 * root to bind. bind checks seven ids in field order and only then builds the object; a missing id
 * ends in a NullPointerException that names it. The title container is itself a ConstraintLayout,
 * distinct from the root that getRoot returns.
 */
package com.jalriria.jt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.message.R;

public final class MsgActivityCrmMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Also a ConstraintLayout, but this is a child container found by layout_title, not the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * A separate RecyclerView from rcvList, found by its own id, rcv_top_list.
   */
  @NonNull
  public final RecyclerView rcvTopList;

  /**
   * bind requires this refresh container under the root, just like the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  private MsgActivityCrmMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView rcvList, @NonNull RecyclerView rcvTopList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvRead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.rcvList = rcvList;
    this.rcvTopList = rcvTopList;
    this.refreshLayout = refreshLayout;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityCrmMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityCrmMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. Attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_activity_crm_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityCrmMsgListBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    // Lookups follow field order. The generic findChildViewById result is cast to the receiving
    // variable's type, so a view with a matching id but a different class fails with
    // ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rcv_top_list;
      RecyclerView rcvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new MsgActivityCrmMsgListBinding((ConstraintLayout) rootView, ivBack, layoutTitle,
          rcvList, rcvTopList, refreshLayout, tvRead, tvTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
