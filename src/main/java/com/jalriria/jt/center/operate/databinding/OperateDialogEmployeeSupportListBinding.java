/*
 * Holds typed references to the views of the operate_dialog_employee_support_list layout: two
 * ConstraintLayout sections, a RecyclerView, four plain text views and a RoundTextView title.
 * Either inflate overload builds the view tree and hands its root to bind. bind can also be called
 * on a view inflated elsewhere. bind looks up each child by ID in a fixed order and builds the
 * holder only when all eight are found. Otherwise it throws a NullPointerException naming the
 * first absent ID, so no field of a built instance is ever null.
 */
package com.jalriria.jt.center.operate.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

public final class OperateDialogEmployeeSupportListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final RecyclerView rvSupporList;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSupportCancel;

  @NonNull
  public final TextView tvSupportSubmit;

  @NonNull
  public final RoundTextView tvTitle;

  private OperateDialogEmployeeSupportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clList,
      @NonNull RecyclerView rvSupporList, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvSupportCancel, @NonNull TextView tvSupportSubmit,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clList = clList;
    this.rvSupporList = rvSupporList;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSupportCancel = tvSupportCancel;
    this.tvSupportSubmit = tvSupportSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateDialogEmployeeSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateDialogEmployeeSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. parent, if given, only supplies layout
    // params, and inflate then returns the layout's own root instead of parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.operate_dialog_employee_support_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateDialogEmployeeSupportListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed, which the message below then names.
    int id;
    missingId: {
      // Lookups run in this order. If several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.rv_suppor_list;
      RecyclerView rvSupporList = ViewBindings.findChildViewById(rootView, id);
      if (rvSupporList == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_support_cancel;
      TextView tvSupportCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCancel == null) {
        break missingId;
      }

      id = R.id.tv_support_submit;
      TextView tvSupportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById returns the requested type without a check, so a view of another class
      // under tv_title makes this assignment throw ClassCastException rather than the missing-view
      // error.
      RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new OperateDialogEmployeeSupportListBinding((ConstraintLayout) rootView, clHeader,
          clList, rvSupporList, tvLeft, tvRight, tvSupportCancel, tvSupportSubmit, tvTitle);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the full resource name, for
    // example "Missing required view with ID: com.jalriria.jt.center.operate:id/tv_left".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
