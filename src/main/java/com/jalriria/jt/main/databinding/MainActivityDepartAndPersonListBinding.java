/*
 * Gives typed access to the views of the main_activity_depart_and_person_list layout: a title bar,
 * two RecyclerViews, a search TextView and a divider View. Both inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves all five ids before constructing, so a returned binding never holds a null view field.
 */
package com.jalriria.jt.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.main.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class MainActivityDepartAndPersonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RecyclerView rcvTopList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private MainActivityDepartAndPersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rcvList,
      @NonNull RecyclerView rcvTopList, @NonNull TextView tvSearch, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rcvList = rcvList;
    this.rcvTopList = rcvTopList;
    this.tvSearch = tvSearch;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityDepartAndPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityDepartAndPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for the root. Attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_depart_and_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityDepartAndPersonListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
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

      // rcv_top_list and rcv_list are separate ids. If both are absent, the error names rcv_list,
      // because it is checked first.
      id = R.id.rcv_top_list;
      RecyclerView rcvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new MainActivityDepartAndPersonListBinding((ConstraintLayout) rootView, clTitle,
          rcvList, rcvTopList, tvSearch, viewTopLine);
    }
    // id still holds the id that failed, so a missing tv_search yields a message ending in
    // id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
