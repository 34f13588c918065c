/*
 * Binds the employee-support choose dialog layout: a FrameLayout root with a toolbar of cancel,
 * title and ok texts, two SmartRefreshLayout containers and two RecyclerViews named left and
 * right, and a middle view. inflate reads the layout unattached, optionally adds it to the parent,
 * and passes it to bind. bind checks nine ids in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.operate.R;

public final class OperateDialogEmployeeSupportChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  /**
   * The refresh layouts and the lists are looked up independently by id, so nothing here ties this
   * refresh container to rvListLeft.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRight;

  @NonNull
  public final RecyclerView rvListLeft;

  @NonNull
  public final RecyclerView rvListRight;

  @NonNull
  public final TextView tvToolCancel;

  @NonNull
  public final TextView tvToolOk;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final View vMid;

  private OperateDialogEmployeeSupportChooseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull SmartRefreshLayout refreshLayoutLeft,
      @NonNull SmartRefreshLayout refreshLayoutRight, @NonNull RecyclerView rvListLeft,
      @NonNull RecyclerView rvListRight, @NonNull TextView tvToolCancel,
      @NonNull TextView tvToolOk, @NonNull TextView tvToolTitle, @NonNull View vMid) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.refreshLayoutLeft = refreshLayoutLeft;
    this.refreshLayoutRight = refreshLayoutRight;
    this.rvListLeft = rvListLeft;
    this.rvListRight = rvListRight;
    this.tvToolCancel = tvToolCancel;
    this.tvToolOk = tvToolOk;
    this.tvToolTitle = tvToolTitle;
    this.vMid = vMid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateDialogEmployeeSupportChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and nothing attached, the returned root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateDialogEmployeeSupportChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. When attachToParent is true, parent must be
    // non-null, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.operate_dialog_employee_support_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateDialogEmployeeSupportChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order listed, so when several are missing the message names the
      // earliest. If cl_tool_bar exists but both v_mid and rv_list_left are absent, the message
      // names rv_list_left.
      id = R.id.cl_tool_bar;
      // Each lookup's result is implicitly cast to the declared type. A view found under this id
      // but of another class therefore raises ClassCastException instead of the missing-view
      // error.
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout_left;
      SmartRefreshLayout refreshLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutLeft == null) {
        break missingId;
      }

      id = R.id.refresh_layout_right;
      SmartRefreshLayout refreshLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRight == null) {
        break missingId;
      }

      id = R.id.rv_list_left;
      RecyclerView rvListLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvListLeft == null) {
        break missingId;
      }

      id = R.id.rv_list_right;
      RecyclerView rvListRight = ViewBindings.findChildViewById(rootView, id);
      if (rvListRight == null) {
        break missingId;
      }

      id = R.id.tv_tool_cancel;
      TextView tvToolCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvToolCancel == null) {
        break missingId;
      }

      id = R.id.tv_tool_ok;
      TextView tvToolOk = ViewBindings.findChildViewById(rootView, id);
      if (tvToolOk == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.v_mid;
      View vMid = ViewBindings.findChildViewById(rootView, id);
      if (vMid == null) {
        break missingId;
      }

      // All nine views were found; the root cast throws ClassCastException unless bind received a
      // FrameLayout.
      return new OperateDialogEmployeeSupportChooseBinding((FrameLayout) rootView, clToolBar,
          refreshLayoutLeft, refreshLayoutRight, rvListLeft, rvListRight, tvToolCancel, tvToolOk,
          tvToolTitle, vMid);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
