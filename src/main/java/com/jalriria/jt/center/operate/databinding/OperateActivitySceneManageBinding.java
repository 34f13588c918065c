/*
 * Binds one layout with a ConstraintLayout root to eight typed child fields. The child with id
 * bubble_container is wrapped in its own OperateLayoutMendCountTipBinding rather than stored as a
 * raw view. The inflate overloads build the tree from R.layout.operate_activity_scene_manage and
 * hand the root to bind. bind checks every child in a fixed order and only then calls the private
 * constructor. If any lookup returns null, it throws NullPointerException naming that id, and no
 * instance is returned.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.center.operate.R;

public final class OperateActivitySceneManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding made from the bubble_container child, so the views under it are reached
   * through this object.
   */
  @NonNull
  public final OperateLayoutMendCountTipBinding bubbleContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BottomNavigationView navigationBar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as a plain View, so bind checks only that it exists.
   */
  @NonNull
  public final View topbarBg;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private OperateActivitySceneManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull OperateLayoutMendCountTipBinding bubbleContainer, @NonNull ImageView ivBack,
      @NonNull BottomNavigationView navigationBar, @NonNull ViewPager2 pager,
      @NonNull View topbarBg, @NonNull TextView tvBatch, @NonNull TextView tvTitle,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.pager = pager;
    this.topbarBg = topbarBg;
    this.tvBatch = tvBatch;
    this.tvTitle = tvTitle;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateActivitySceneManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent available to build the root's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateActivitySceneManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams without attaching; attaching happens below only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.operate_activity_scene_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateActivitySceneManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bubble_container;
      // Looked up as a plain View because the nested binding is built from it, not from this
      // field's type.
      View bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups; if a later child such as
      // iv_back is missing, it is dropped when bind throws.
      OperateLayoutMendCountTipBinding binding_bubbleContainer = OperateLayoutMendCountTipBinding.bind(bubbleContainer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.topbar_bg;
      View topbarBg = ViewBindings.findChildViewById(rootView, id);
      if (topbarBg == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new OperateActivitySceneManageBinding((ConstraintLayout) rootView,
          binding_bubbleContainer, ivBack, navigationBar, pager, topbarBg, tvBatch, tvTitle,
          tvWarehouse);
    }
    // getResourceName turns the failed id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
