/*
 * Binds layout work_activity_new_work_menu_edit. Inflate creates the view tree and passes it to
 * bind, which must find five child views before the private constructor can run. The fields then
 * hold those references for the life of the binding.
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

public final class WorkActivityNewWorkMenuEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bind reads this view through a generic lookup whose result is cast to BaseTitleView, so the
   * layout must use that class under cl_title.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rcvTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textTopHint;

  /**
   * Plain View type, so bind only requires that a view with this id exists.
   */
  @NonNull
  public final View viewTopLine;

  private WorkActivityNewWorkMenuEditBinding(@NonNull LinearLayout rootView,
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
  public static WorkActivityNewWorkMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityNewWorkMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that the root is bound first. The optional addView afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.work_activity_new_work_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityNewWorkMenuEditBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block. Because id is assigned before each
    // search, it identifies the first missing view. For example, if rv_list is absent, the error
    // names rv_list and the searches for text_top_hint and view_top_line are skipped.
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

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new WorkActivityNewWorkMenuEditBinding((LinearLayout) rootView, clTitle, rcvTop,
          rvList, textTopHint, viewTopLine);
    }
    // The id number is converted to its resource name so the exception text shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
