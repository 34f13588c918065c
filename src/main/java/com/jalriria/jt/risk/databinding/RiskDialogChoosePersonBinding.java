/*
 * Gives typed, direct access to the views of the risk_dialog_choose_person layout found under a
 * FrameLayout root: an EditText, a RecyclerView, a RoundLinearLayout, a TabLayout and a TextView.
 * Callers either inflate through one of the inflate overloads or bind an existing view. Both paths
 * end in bind, which finds each id once and throws if any of them is absent.
 */
package com.jalriria.jt.risk.databinding;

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
import com.jalriria.jt.risk.R;

public final class RiskDialogChoosePersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final RoundLinearLayout searchContainer;

  @NonNull
  public final TabLayout tabFilter;

  @NonNull
  public final TextView tvTitle;

  private RiskDialogChoosePersonBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rcyList, @NonNull RoundLinearLayout searchContainer,
      @NonNull TabLayout tabFilter, @NonNull TextView tvTitle) {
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
  public static RiskDialogChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not applied as LayoutParams
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskDialogChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; addView below attaches the root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.risk_dialog_choose_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskDialogChoosePersonBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run alphabetically by id, from et_search first to tv_title last. id is assigned
    // before each search, so on a break it names the view that was not found.
    missingId: {
      id = R.id.et_search;
      // The typed lookup casts to the declared class. A layout element of another class at this id
      // therefore fails with a ClassCastException rather than the missing-view message.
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

      return new RiskDialogChoosePersonBinding((FrameLayout) rootView, etSearch, rcyList,
          searchContainer, tabFilter, tvTitle);
    }
    // The message carries the full resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
