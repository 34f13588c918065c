/*
 * Binds the layout_status_view layout, a LinearLayout root with an error ImageView and two message
 * TextViews. inflate creates the tree and calls bind, which locates the three children by id.
 * layoutStatus is the root itself, so it and getRoot point at the same LinearLayout. A missing
 * child makes bind throw a NullPointerException with the resource name of the first id not found.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

public final class LayoutStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorTip;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvRefreshMsg;

  @NonNull
  public final TextView tvShowMsg;

  private LayoutStatusViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorTip,
      @NonNull LinearLayout layoutStatus, @NonNull TextView tvRefreshMsg,
      @NonNull TextView tvShowMsg) {
    this.rootView = rootView;
    this.ivErrorTip = ivErrorTip;
    this.layoutStatus = layoutStatus;
    this.tvRefreshMsg = tvRefreshMsg;
    this.tvShowMsg = tvShowMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_error_tip;
      ImageView ivErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorTip == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, since lookups search only below
      // rootView. A root of another type throws ClassCastException here, after ivErrorTip was
      // found.
      LinearLayout layoutStatus = (LinearLayout) rootView;

      id = R.id.tv_refresh_msg;
      TextView tvRefreshMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_msg;
      TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMsg == null) {
        break missingId;
      }

      return new LayoutStatusViewBinding((LinearLayout) rootView, ivErrorTip, layoutStatus,
          tvRefreshMsg, tvShowMsg);
    }
    // The id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
