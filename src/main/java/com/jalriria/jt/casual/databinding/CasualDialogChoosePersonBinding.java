/*
 * Binds the casual_dialog_choose_person layout, rooted in a FrameLayout, to a search field, its
 * RoundLinearLayout container, a TabLayout, a RecyclerView and a title. The inflate overloads pass
 * the new tree to bind. bind resolves the five ids in order and constructs the binding only when
 * all are present. The first missing id is reported in a NullPointerException, and the views after
 * it are not looked up.
 */
package com.jalriria.jt.casual.databinding;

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
import com.jalriria.jt.casual.R;

public final class CasualDialogChoosePersonBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot and required by the cast at the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * Typed as RoundLinearLayout, so the view with id search_container must be that class or a
   * subclass. A view of another class fails with a ClassCastException when assigned in bind.
   */
  @NonNull
  public final RoundLinearLayout searchContainer;

  @NonNull
  public final TabLayout tabFilter;

  @NonNull
  public final TextView tvTitle;

  private CasualDialogChoosePersonBinding(@NonNull FrameLayout rootView,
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

  /**
   * Uses a null parent and no attach, so the root is left for the caller to add.
   */
  @NonNull
  public static CasualDialogChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. addView is called only for attachToParent true, which needs
   * a non-null parent.
   */
  @NonNull
  public static CasualDialogChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_dialog_choose_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: et_search, rcy_list, search_container, tab_filter, tv_title. If both rcy_list
   * and tv_title are absent, the message names rcy_list.
   */
  @NonNull
  public static CasualDialogChoosePersonBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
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

      // The root is cast to FrameLayout only here, after all five views have been found.
      return new CasualDialogChoosePersonBinding((FrameLayout) rootView, etSearch, rcyList,
          searchContainer, tabFilter, tvTitle);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
