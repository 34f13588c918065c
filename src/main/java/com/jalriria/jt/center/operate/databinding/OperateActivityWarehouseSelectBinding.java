/*
 * Connects the views of the operate_activity_warehouse_select layout, whose root is a
 * LinearLayout, to twenty typed fields. These cover three RecyclerViews, a TabLayout, a search
 * field inside a RoundLinearLayout, and several buttons and labels. Both inflate overloads produce
 * the tree and call bind, and bind can also be used on a tree inflated by other code. bind
 * resolves the twenty ids one after another, abandons the attempt at the first id with no matching
 * view and throws with that id's resource name; only a full set reaches the private constructor.
 * The fields are final, so the binding keeps pointing at the same views for its whole life.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalriria.jt.center.operate.R;

/**
 * Holds no state beyond view references and attaches no listeners; it only groups the views found
 * by bind.
 */
public final class OperateActivityWarehouseSelectBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts its argument to this type, so a
   * different root type throws ClassCastException at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icArrowUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcyArea;

  @NonNull
  public final RecyclerView rcyProvince;

  @NonNull
  public final RecyclerView rcyWarehouse;

  @NonNull
  public final RoundLinearLayout searchContainer;

  @NonNull
  public final LinearLayout selectedContainer;

  @NonNull
  public final View selectedContainerTopLine;

  @NonNull
  public final TabLayout tabFilter;

  @NonNull
  public final TextView tvAreaFrom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpandFold;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvWarehouseSelected;

  /**
   * Private, so the only route in is bind, which checks each argument for null before calling it.
   */
  private OperateActivityWarehouseSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull TextView btnFinish,
      @NonNull TextView btnSelectAll, @NonNull LinearLayout countContainer,
      @NonNull EditText etSearch, @NonNull ImageView icArrowUp, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcyArea, @NonNull RecyclerView rcyProvince,
      @NonNull RecyclerView rcyWarehouse, @NonNull RoundLinearLayout searchContainer,
      @NonNull LinearLayout selectedContainer, @NonNull View selectedContainerTopLine,
      @NonNull TabLayout tabFilter, @NonNull TextView tvAreaFrom, @NonNull TextView tvCount,
      @NonNull TextView tvExpandFold, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvWarehouseSelected) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnFinish = btnFinish;
    this.btnSelectAll = btnSelectAll;
    this.countContainer = countContainer;
    this.etSearch = etSearch;
    this.icArrowUp = icArrowUp;
    this.ivClose = ivClose;
    this.rcyArea = rcyArea;
    this.rcyProvince = rcyProvince;
    this.rcyWarehouse = rcyWarehouse;
    this.searchContainer = searchContainer;
    this.selectedContainer = selectedContainer;
    this.selectedContainerTopLine = selectedContainerTopLine;
    this.tabFilter = tabFilter;
    this.tvAreaFrom = tvAreaFrom;
    this.tvCount = tvCount;
    this.tvExpandFold = tvExpandFold;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvWarehouseSelected = tvWarehouseSelected;
  }

  /**
   * Returns the object given to bind; whether it is on screen depends on how inflate was called or
   * on what the caller does with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static OperateActivityWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static OperateActivityWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, because with true LayoutInflater
    // would return parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.operate_activity_warehouse_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all twenty ids, and returns a new binding on each call
   * with no caching.
   */
  @NonNull
  public static OperateActivityWarehouseSelectBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both btn_finish and tv_count
      // absent, btn_finish is found missing first and tv_count is never looked up.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        // Exits the labelled block with id still set to bottom_container, which the code after the
        // block turns into the message.
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.count_container;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ic_arrow_up;
      ImageView icArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (icArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcy_area;
      RecyclerView rcyArea = ViewBindings.findChildViewById(rootView, id);
      if (rcyArea == null) {
        break missingId;
      }

      id = R.id.rcy_province;
      RecyclerView rcyProvince = ViewBindings.findChildViewById(rootView, id);
      if (rcyProvince == null) {
        break missingId;
      }

      id = R.id.rcy_warehouse;
      RecyclerView rcyWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rcyWarehouse == null) {
        break missingId;
      }

      id = R.id.search_container;
      RoundLinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.selected_container;
      LinearLayout selectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainer == null) {
        break missingId;
      }

      id = R.id.selected_container_top_line;
      // Typed as plain View, so any view with this id is accepted, whereas the typed lookups
      // around it fail with ClassCastException when the view found has the wrong class.
      View selectedContainerTopLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainerTopLine == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      TabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tv_area_from;
      TextView tvAreaFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFrom == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_expand_fold;
      TextView tvExpandFold = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandFold == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_selected;
      TextView tvWarehouseSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseSelected == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups broke out of the block.
      return new OperateActivityWarehouseSelectBinding((LinearLayout) rootView, bottomContainer,
          btnFinish, btnSelectAll, countContainer, etSearch, icArrowUp, ivClose, rcyArea,
          rcyProvince, rcyWarehouse, searchContainer, selectedContainer, selectedContainerTopLine,
          tabFilter, tvAreaFrom, tvCount, tvExpandFold, tvLabel1, tvLabel2, tvWarehouseSelected);
    }
    // getResourceName maps the id back to its package:id/name form, such as package:id/tab_filter
    // when the TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
