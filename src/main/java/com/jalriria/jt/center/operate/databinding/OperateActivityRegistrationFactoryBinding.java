/*
 * Binds one layout whose root is a FrameLayout to three typed child fields. The inflate overloads
 * build the tree from R.layout.operate_activity_registration_factory, optionally attach it to a
 * parent, then call bind. bind looks up each child id in a fixed order and builds the instance
 * only when all three are present. Otherwise it throws NullPointerException with the resource name
 * of the first id that was missing.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateActivityRegistrationFactoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to FrameLayout, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView rcyFactory;

  @NonNull
  public final TextView tvTitle;

  private OperateActivityRegistrationFactoryBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomView, @NonNull RecyclerView rcyFactory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.rcyFactory = rcyFactory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateActivityRegistrationFactoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateActivityRegistrationFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_activity_registration_factory, parent, false);
    // Attaching needs a non-null parent; with attachToParent false the parent, if any, only
    // supplies LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateActivityRegistrationFactoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving the labeled block by break skips the return; e.g. with bottom_view and rcy_factory
    // found but tv_title absent, id is R.id.tv_title when the message is built.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.rcy_factory;
      RecyclerView rcyFactory = ViewBindings.findChildViewById(rootView, id);
      if (rcyFactory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OperateActivityRegistrationFactoryBinding((FrameLayout) rootView, bottomView,
          rcyFactory, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
