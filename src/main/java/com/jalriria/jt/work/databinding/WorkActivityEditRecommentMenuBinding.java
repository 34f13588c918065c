/*
 * Binds the work_activity_edit_recomment_menu layout, rooted at a LinearLayout, to five typed
 * children: a BaseTitleView, two RecyclerViews, a TextView and a plain View. inflate feeds the
 * inflated root to bind, which resolves each child by id before constructing the binding. As a
 * result, every field is non-null once a binding is returned. A missing child becomes a
 * NullPointerException that carries its resource name.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class WorkActivityEditRecommentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rcvTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textTopHint;

  /**
   * Typed as plain View, so any view class under view_top_line passes the lookup; bind checks only
   * that it is present.
   */
  @NonNull
  public final View viewTopLine;

  private WorkActivityEditRecommentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rcvTop, @NonNull RecyclerView rvList,
      @NonNull TextView textTopHint, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rcvTop = rcvTop;
    this.rvList = rvList;
    this.textTopHint = textTopHint;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityEditRecommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityEditRecommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is passed. With attachToParent true, parent must
    // be non-null, or addView fails.
    View root = inflater.inflate(R.layout.work_activity_edit_recomment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityEditRecommentMenuBinding bind(@NonNull View rootView) {
    // "id" holds the first required view that could not be found.
    int id;
    // Lookups run in the order written below, and the first missing id ends the block and is the
    // one reported by the throw.
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // rcvTop and rvList are both RecyclerViews and are adjacent parameters of the constructor,
      // so their order here must match the call below. Swapping them would compile and would
      // silently cross the two lists.
      id = R.id.rcv_top;
      RecyclerView rcvTop = ViewBindings.findChildViewById(rootView, id);
      if (rcvTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_top_hint;
      TextView textTopHint = ViewBindings.findChildViewById(rootView, id);
      if (textTopHint == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a different root class throws
      // ClassCastException.
      return new WorkActivityEditRecommentMenuBinding((LinearLayout) rootView, clTitle, rcvTop,
          rvList, textTopHint, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
