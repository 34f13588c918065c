/*
 * Wraps the work_viewtype_item_work_recommend_menu layout, exposing its LinearLayout root and the
 * RecyclerView rcvList. inflate produces the tree, optionally attaching it to a parent, and bind
 * returns the binding only when rcv_list is found beneath the root.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkViewtypeItemWorkRecommendMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  private WorkViewtypeItemWorkRecommendMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvList) {
    this.rootView = rootView;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkViewtypeItemWorkRecommendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkViewtypeItemWorkRecommendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so layout params come from parent
    // while the actual attach is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_viewtype_item_work_recommend_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkViewtypeItemWorkRecommendMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      return new WorkViewtypeItemWorkRecommendMenuBinding((LinearLayout) rootView, rcvList);
    }
    // Only reached through the break, with id still R.id.rcv_list. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
