/*
 * Inflates the work_item_kelaidi_help_right layout, or wraps an inflated one, and holds its
 * RelativeLayout root, two ImageViews and two TextViews in final fields with the same names and
 * types as the left-hand binding's. Callers go through inflate or bind; the private constructor is
 * reached only from bind after every lookup succeeded.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkItemKelaidiHelpRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvTime;

  private WorkItemKelaidiHelpRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivState, @NonNull TextView tvChat,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivState = ivState;
    this.tvChat = tvChat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemKelaidiHelpRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemKelaidiHelpRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; addView
    // then attaches only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_kelaidi_help_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemKelaidiHelpRightBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run iv_head, iv_state, tv_chat, tv_time and stop at the first miss: if iv_state and
    // tv_time are both absent, only iv_state is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException even when all four
      // children were found.
      return new WorkItemKelaidiHelpRightBinding((RelativeLayout) rootView, ivHead, ivState,
          tvChat, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
