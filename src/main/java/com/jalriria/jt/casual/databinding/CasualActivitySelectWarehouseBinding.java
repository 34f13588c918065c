/*
 * Connects the casual_activity_select_warehouse layout to eleven typed fields: a search field, a
 * clear icon, two lists, a side bar of the app's RecyclerViewSlideBarView type and the bottom
 * buttons. Inflation creates the tree and passes it to bind. bind resolves each id under the root
 * in a fixed order and constructs the binding only when every one is present. Callers reach the
 * views directly through the public final fields and the root through getRoot.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.widget.RecyclerViewSlideBarView;

public final class CasualActivitySelectWarehouseBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned as that type by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RecyclerView rcvSelectList;

  /**
   * Declared as the app's RecyclerViewSlideBarView, so the view with id rcv_side_bar must be that
   * class or a subclass. A view of another class with that id fails with a ClassCastException when
   * it is assigned in bind.
   */
  @NonNull
  public final RecyclerViewSlideBarView rcvSideBar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with views already checked to be non-null.
   */
  private CasualActivitySelectWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull RecyclerView rcvList,
      @NonNull RecyclerView rcvSelectList, @NonNull RecyclerViewSlideBarView rcvSideBar,
      @NonNull TextView tvOk, @NonNull TextView tvReset, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rcvList = rcvList;
    this.rcvSelectList = rcvSelectList;
    this.rcvSideBar = rcvSideBar;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false. The root then keeps no parent-derived layout
   * params until a container adds it.
   */
  @NonNull
  public static CasualActivitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, and parent is only used for layout params.
   * The root is added with addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static CasualActivitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_activity_select_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree holding all eleven ids. The first one absent, in the order below, is named in a
   * NullPointerException, and nothing is constructed.
   */
  @NonNull
  public static CasualActivitySelectWarehouseBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
      // Order of checks: cl_bottom, et_search, iv_back, iv_clear, rcv_list, rcv_select_list,
      // rcv_side_bar, tv_ok, tv_reset, tv_select_all, tv_title. Only the earliest missing one is
      // reported.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rcv_select_list;
      RecyclerView rcvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectList == null) {
        break missingId;
      }

      id = R.id.rcv_side_bar;
      // The generic lookup returns the view typed by this assignment, so a found view of the wrong
      // class fails here and not at the null check.
      RecyclerViewSlideBarView rcvSideBar = ViewBindings.findChildViewById(rootView, id);
      if (rcvSideBar == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only now. A non-ConstraintLayout root with every id present therefore
      // ends in a ClassCastException.
      return new CasualActivitySelectWarehouseBinding((ConstraintLayout) rootView, clBottom,
          etSearch, ivBack, ivClear, rcvList, rcvSelectList, rcvSideBar, tvOk, tvReset, tvSelectAll,
          tvTitle);
    }
    // Builds the message from the resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
