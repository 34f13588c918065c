/*
 * Binds the choose-person dialog layout, a FrameLayout root holding a search box inside a rounded
 * container, a filter tab strip, a title and a list. inflate leaves the attaching to its own
 * addView call and passes the root to bind. bind finds five children in order and either returns
 * the binding or throws an exception naming the first missing id.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalriria.jt.center.operate.R;

public final class OperateDialogChoosePersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * Typed with the third-party rounded layout class, so the layout must use that class for this
   * id. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout searchContainer;

  @NonNull
  public final TabLayout tabFilter;

  @NonNull
  public final TextView tvTitle;

  private OperateDialogChoosePersonBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rcyList,
      @NonNull RoundLinearLayout searchContainer, @NonNull TabLayout tabFilter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rcyList = rcyList;
    this.searchContainer = searchContainer;
    this.tabFilter = tabFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateDialogChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateDialogChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. When attachToParent is true, a null parent
    // makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.operate_dialog_choose_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateDialogChoosePersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both et_search
      // and tv_title are absent, the message names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.search_container;
      RoundLinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      TabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new OperateDialogChoosePersonBinding((FrameLayout) rootView, etSearch, rcyList,
          searchContainer, tabFilter, tvTitle);
    }
    // Resolves the id to its resource name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
