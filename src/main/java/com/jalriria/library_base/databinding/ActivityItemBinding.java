/*
 * Binds the item-selection screen layout to typed view fields. Either inflate overload inflates
 * the layout detached and then hands the root to bind(). bind() looks up sixteen required
 * descendants by id in a fixed order and passes them, with the root cast to ConstraintLayout, to
 * the private constructor. The first id that cannot be found ends the lookup and becomes a
 * NullPointerException naming that id, so a binding is only returned fully populated. The fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;
import com.jalriria.library_base.item.ItemSideBar;
import com.jalriria.library_base.widget.BaseTitleView;

public final class ActivityItemBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot(); unlike the fields below it is not looked up
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView btnAllComplete;

  @NonNull
  public final LinearLayout btnAllSelector;

  @NonNull
  public final TextView btnNotAllComplete;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText etItemSearch;

  @NonNull
  public final ItemSideBar itemSideBar;

  @NonNull
  public final ImageView ivAllSelector;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutNotAll;

  @NonNull
  public final LinearLayout llAllSelector;

  @NonNull
  public final LinearLayout llItemSearch;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvSelectItems;

  @NonNull
  public final BaseTitleView titleItem;

  /**
   * Private: only bind() builds instances, after every lookup has succeeded, so no argument here
   * is ever null.
   */
  private ActivityItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull TextView btnAllComplete, @NonNull LinearLayout btnAllSelector,
      @NonNull TextView btnNotAllComplete, @NonNull TextView btnReset,
      @NonNull EditText etItemSearch, @NonNull ItemSideBar itemSideBar,
      @NonNull ImageView ivAllSelector, @NonNull ImageView ivSearchClear,
      @NonNull ConstraintLayout layoutAll, @NonNull ConstraintLayout layoutNotAll,
      @NonNull LinearLayout llAllSelector, @NonNull LinearLayout llItemSearch,
      @NonNull RecyclerView rvItems, @NonNull RecyclerView rvSelectItems,
      @NonNull BaseTitleView titleItem) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.btnAllComplete = btnAllComplete;
    this.btnAllSelector = btnAllSelector;
    this.btnNotAllComplete = btnNotAllComplete;
    this.btnReset = btnReset;
    this.etItemSearch = etItemSearch;
    this.itemSideBar = itemSideBar;
    this.ivAllSelector = ivAllSelector;
    this.ivSearchClear = ivSearchClear;
    this.layoutAll = layoutAll;
    this.layoutNotAll = layoutNotAll;
    this.llAllSelector = llAllSelector;
    this.llItemSearch = llItemSearch;
    this.rvItems = rvItems;
    this.rvSelectItems = rvSelectItems;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the view is
    // added afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup fails id still holds the missing
      // one; for example, if rv_items is absent, the later ids are never tried and id stays
      // R.id.rv_items.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btn_all_complete;
      TextView btnAllComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnAllComplete == null) {
        break missingId;
      }

      id = R.id.btn_all_selector;
      LinearLayout btnAllSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSelector == null) {
        break missingId;
      }

      id = R.id.btn_not_all_complete;
      TextView btnNotAllComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAllComplete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_item_search;
      EditText etItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (etItemSearch == null) {
        break missingId;
      }

      id = R.id.item_side_bar;
      // findChildViewById returns the found view cast to the local's type, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      ItemSideBar itemSideBar = ViewBindings.findChildViewById(rootView, id);
      if (itemSideBar == null) {
        break missingId;
      }

      id = R.id.iv_all_selector;
      ImageView ivAllSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelector == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_all;
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_not_all;
      ConstraintLayout layoutNotAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotAll == null) {
        break missingId;
      }

      id = R.id.ll_all_selector;
      LinearLayout llAllSelector = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelector == null) {
        break missingId;
      }

      id = R.id.ll_item_search;
      LinearLayout llItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (llItemSearch == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_select_items;
      RecyclerView rvSelectItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectItems == null) {
        break missingId;
      }

      id = R.id.title_item;
      BaseTitleView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityItemBinding((ConstraintLayout) rootView, bottomBarrier, btnAllComplete,
          btnAllSelector, btnNotAllComplete, btnReset, etItemSearch, itemSideBar, ivAllSelector,
          ivSearchClear, layoutAll, layoutNotAll, llAllSelector, llItemSearch, rvItems,
          rvSelectItems, titleItem);
    }
    // Turns the int id into its full resource name, for example package:id/rv_items, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
