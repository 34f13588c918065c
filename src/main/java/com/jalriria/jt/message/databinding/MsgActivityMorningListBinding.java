/*
 * Binds layout msg_activity_morning_list to a BaseTitleView title, two RecyclerViews (rcv_list and
 * rcv_top_list) and a SmartRefreshLayout. inflate loads the layout and hands the root to bind,
 * which must find all four children before it builds the object. A missing child stops bind at the
 * first absent id, in the order cl_title, rcv_list, rcv_top_list, refresh_layout, and it throws a
 * NullPointerException naming that id.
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

public final class MsgActivityMorningListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * Separate from rcvList and looked up by its own id, rcv_top_list.
   */
  @NonNull
  public final RecyclerView rcvTopList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MsgActivityMorningListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rcvList,
      @NonNull RecyclerView rcvTopList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rcvList = rcvList;
    this.rcvTopList = rcvTopList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityMorningListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityMorningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_activity_morning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityMorningListBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    // Each child variable must match the view's actual class, since the generic lookup result is
    // cast on assignment. A wrong class throws ClassCastException instead of producing the
    // missing-view message.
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

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new MsgActivityMorningListBinding((ConstraintLayout) rootView, clTitle, rcvList,
          rcvTopList, refreshLayout);
    }
    // Names the missing view through the resource name of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
