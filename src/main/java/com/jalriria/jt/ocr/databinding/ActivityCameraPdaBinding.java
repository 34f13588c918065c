/*
 * Binds six views of the activity_camera_pda layout to typed fields under a ConstraintLayout root.
 * Both inflate methods end in bind, which looks up each id in order and throws on the first one it
 * cannot find. The instance is built only when all six are present.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.ocr.R;
import com.jalriria.widget_base.adapter.CustomViewPager;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ActivityCameraPdaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final BottomNavigationView tabView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare;

  /**
   * viewPage keeps its declared CustomViewPager type, so no cast is needed before using that
   * class's methods.
   */
  @NonNull
  public final CustomViewPager viewPage;

  private ActivityCameraPdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull RelativeLayout layoutTitle,
      @NonNull BottomNavigationView tabView, @NonNull TextView tvCancel, @NonNull TextView tvShare,
      @NonNull CustomViewPager viewPage) {
    this.rootView = rootView;
    this.content = content;
    this.layoutTitle = layoutTitle;
    this.tabView = tabView;
    this.tvCancel = tvCancel;
    this.tvShare = tvShare;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPdaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually when asked. The parent is passed so
    // its layout params apply, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_pda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPdaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // Reaching the return requires all six lookups to succeed. Any null breaks to the throw, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_view;
      BottomNavigationView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_page;
      CustomViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a root of another type fails here
      // with ClassCastException, not with the missing-view message.
      return new ActivityCameraPdaBinding((ConstraintLayout) rootView, content, layoutTitle,
          tabView, tvCancel, tvShare, viewPage);
    }
    // The message names the first missing id in lookup order. For example, with tab_view and
    // tv_share both absent it names tab_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
