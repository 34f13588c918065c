/*
 * Wraps the msg_widget_workbench_msg layout, whose root is a FrameLayout, with final references to
 * five required child views. The inflate overloads inflate that resource and delegate to bind.
 * bind resolves each ID in turn and builds the instance only if all five are found. Otherwise it
 * throws a NullPointerException naming the first ID it failed to find.
 */
package com.jalriria.jt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.message.R;

/**
 * The generated binding class for the msg_widget_workbench_msg.xml layout file.
 */
public final class MsgWidgetWorkbenchMsgBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as FrameLayout, narrowing the View return type declared
   * by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icMsg;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final RoundTextView tvUnreadTip;

  private MsgWidgetWorkbenchMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView icMsg,
      @NonNull ConstraintLayout msgContainer, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle, @NonNull RoundTextView tvUnreadTip) {
    this.rootView = rootView;
    this.icMsg = icMsg;
    this.msgContainer = msgContainer;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvUnreadTip = tvUnreadTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgWidgetWorkbenchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and its layout params are left
    // for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgWidgetWorkbenchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView, so inflation can still read parent's
    // layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_widget_workbench_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgWidgetWorkbenchMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was absent and
    // getResourceName below can report it.
    missingId: {
      id = R.id.ic_msg;
      ImageView icMsg = ViewBindings.findChildViewById(rootView, id);
      if (icMsg == null) {
        break missingId;
      }

      id = R.id.msg_container;
      ConstraintLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_tip;
      // RoundTextView comes from a third-party library but is found the same way. The typed local
      // casts the result, so the view under tv_unread_tip must be of that class.
      RoundTextView tvUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the bound root to be a
      // FrameLayout.
      return new MsgWidgetWorkbenchMsgBinding((FrameLayout) rootView, icMsg, msgContainer,
          tvMsgTime, tvMsgTitle, tvUnreadTip);
    }
    // Example: if tv_unread_tip is missing, the four lookups before it pass and the exception
    // names tv_unread_tip's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
