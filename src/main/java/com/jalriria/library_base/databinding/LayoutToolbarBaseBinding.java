/*
 * Binds the full toolbar layout: a RelativeLayout root plus ten looked-up views. These are
 * TextViews for back, title, main title, sub title, two actions and refresh, one ImageView and two
 * LinearLayouts. inflate produces the tree, and bind finds every child once so callers can set
 * text, visibility or listeners through fields. bind checks the ten ids in a fixed order and
 * throws on the first absent one, so a layout missing several views reports only the earliest in
 * that order.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

public final class LayoutToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Not a separate view: bind fills it with the root cast to RelativeLayout, so it and getRoot
   * share one instance.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTitleGroup;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionRight;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleBar;

  /**
   * Private so instances only come from bind, which passes only views it has found.
   */
  private LayoutToolbarBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout llRefresh,
      @NonNull LinearLayout llTitleGroup, @NonNull TextView tvAction,
      @NonNull TextView tvActionRight, @NonNull TextView tvBackBar, @NonNull TextView tvMainTitle,
      @NonNull TextView tvRefresh, @NonNull TextView tvSubTitle, @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.layoutTitle = layoutTitle;
    this.llRefresh = llRefresh;
    this.llTitleGroup = llTitleGroup;
    this.tvAction = tvAction;
    this.tvActionRight = tvActionRight;
    this.tvBackBar = tvBackBar;
    this.tvMainTitle = tvMainTitle;
    this.tvRefresh = tvRefresh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) inflates with the container's layout parameters,
    // adds the root to it, then binds. With false, the caller adds getRoot itself.
    View root = inflater.inflate(R.layout.layout_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When iv_refresh and tv_title_bar are both absent, the exception names iv_refresh, because
      // it is searched first.
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // only after iv_refresh was found.
      RelativeLayout layoutTitle = (RelativeLayout) rootView;

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_title_group;
      LinearLayout llTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTitleGroup == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
        break missingId;
      }

      id = R.id.tv_back_bar;
      TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBar == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      return new LayoutToolbarBaseBinding((RelativeLayout) rootView, ivRefresh, layoutTitle,
          llRefresh, llTitleGroup, tvAction, tvActionRight, tvBackBar, tvMainTitle, tvRefresh,
          tvSubTitle, tvTitleBar);
    }
    // Reached only by a break; id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so code catching ClassCastException for the root
    // cast will not see this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
