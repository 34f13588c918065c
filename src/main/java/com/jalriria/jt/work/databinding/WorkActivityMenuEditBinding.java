/*
 * Binds layout work_activity_menu_edit. Inflate creates the tree, and bind resolves six required
 * child views in the order the fields are declared. Only a complete set of views reaches the
 * private constructor. A missing view ends binding with an exception that names its id, so callers
 * get either a full binding or no binding at all.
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

public final class WorkActivityMenuEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BaseTitleView. The generic lookup in bind casts implicitly to this class, so a
   * different view class under cl_title throws ClassCastException while binding.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rcvTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textTopHint;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any view class under view_top_line is accepted. Only its presence
   * is checked.
   */
  @NonNull
  public final View viewTopLine;

  private WorkActivityMenuEditBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rcvTop, @NonNull RecyclerView rvList,
      @NonNull TextView textTopHint, @NonNull TextView tvName, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rcvTop = rcvTop;
    this.rvList = rvList;
    this.textTopHint = textTopHint;
    this.tvName = tvName;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the root can be bound first. Attaching then
    // happens only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.work_activity_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityMenuEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id pointing at
    // that view. For example, if text_top_hint is absent, the checks for tv_name and view_top_line
    // never run and the thrown message names text_top_hint.
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new WorkActivityMenuEditBinding((LinearLayout) rootView, clTitle, rcvTop, rvList,
          textTopHint, tvName, viewTopLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as a name ending
    // in id/text_top_hint, so the error can be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
