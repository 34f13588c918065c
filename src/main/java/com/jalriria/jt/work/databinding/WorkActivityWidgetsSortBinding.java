/*
 * Binds layout work_activity_widgets_sort with a ConstraintLayout root. Inflate creates the tree
 * and passes it to bind, which looks up four child views in field order. Bind builds the binding
 * only when all four exist; otherwise it throws an exception that names the first id not found.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkActivityWidgetsSortBinding implements ViewBinding {
  /**
   * Bind casts the root to ConstraintLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RecyclerView found by id rcv_list; the generic lookup casts to this type during bind.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvOk;

  private WorkActivityWidgetsSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rcvList,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rcvList = rcvList;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityWidgetsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityWidgetsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root can be bound first. The later addView runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.work_activity_widgets_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityWidgetsSortBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if rcv_list is missing, id equals R.id.rcv_list
    // when the block ends, tv_ok is never searched, and the error names rcv_list.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new WorkActivityWidgetsSortBinding((ConstraintLayout) rootView, clTitle, ivClose,
          rcvList, tvOk);
    }
    // The numeric id becomes its resource name so the thrown message names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
