/*
 * Binds the asset_activity_customer_effect_list layout to four typed fields. Its flow matches the
 * other bindings here: inflate builds the tree, bind checks four child ids in order, and the
 * private constructor runs only once all of them are present. A missing id makes bind throw a
 * NullPointerException that names the resource, and a root that is not a ConstraintLayout makes
 * the final cast fail.
 */
package com.jalriria.jt.center.databinding;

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
import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * No field can be null after construction, because bind returns only after every lookup succeeds.
 */
public final class AssetActivityCustomerEffectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Exposed as a plain RecyclerView. Any adapter or layout manager is left for the caller to set.
   */
  @NonNull
  public final RecyclerView rcvList;

  /**
   * Typed as SmartRefreshLayout, so the refresh_layout view must be that class or a subclass of
   * it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private AssetActivityCustomerEffectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull BaseTitleView clTitle,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clTitle = clTitle;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetActivityCustomerEffectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetActivityCustomerEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the root is added below only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.asset_activity_customer_effect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cl_add, cl_title, rcv_list and refresh_layout in that order. The first one that is
   * absent is the id named in the exception.
   */
  @NonNull
  public static AssetActivityCustomerEffectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new AssetActivityCustomerEffectListBinding((ConstraintLayout) rootView, clAdd, clTitle,
          rcvList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
