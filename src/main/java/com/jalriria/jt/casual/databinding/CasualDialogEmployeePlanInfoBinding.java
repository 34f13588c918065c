/*
 * Binds a dialog layout rooted at a FrameLayout that holds a title, a close image, a submit area
 * and a five-row table, and exposes 26 typed child references. inflate builds the view tree and
 * hands its root to bind. bind looks up every child by id and either returns a fully populated
 * instance or throws, so no field is ever null. The object holds references only; reading and
 * updating the views is left to callers.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualDialogEmployeePlanInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmitAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView rowCount;

  /**
   * The table fields come in groups sharing a prefix: rowHeader, rowNormal, rowOut, rowShort and
   * rowTotal are TableRow containers, while the Type, Hour and Count fields next to them are
   * TextViews.
   */
  @NonNull
  public final TableRow rowHeader;

  @NonNull
  public final TextView rowHour;

  @NonNull
  public final TableRow rowNormal;

  @NonNull
  public final TextView rowNormalCount;

  @NonNull
  public final TextView rowNormalHour;

  @NonNull
  public final TextView rowNormalType;

  @NonNull
  public final TableRow rowOut;

  @NonNull
  public final TextView rowOutCount;

  @NonNull
  public final TextView rowOutHour;

  @NonNull
  public final TextView rowOutType;

  @NonNull
  public final TableRow rowShort;

  @NonNull
  public final TextView rowShortCount;

  @NonNull
  public final TextView rowShortHour;

  @NonNull
  public final TextView rowShortType;

  @NonNull
  public final TableRow rowTotal;

  @NonNull
  public final TextView rowTotalCount;

  @NonNull
  public final TextView rowTotalHour;

  @NonNull
  public final TextView rowTotalType;

  @NonNull
  public final TextView rowType;

  /**
   * The three tvEmployeePlan fields and tvTitle are TextViews; clSubmitAction is their only
   * ConstraintLayout neighbour.
   */
  @NonNull
  public final TextView tvEmployeePlanArrowDown;

  @NonNull
  public final TextView tvEmployeePlanHide;

  @NonNull
  public final TextView tvEmployeePlanSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and 23 of them are TextViews, so swapping two still compiles; bind
   * must pass them in this exact order.
   */
  private CasualDialogEmployeePlanInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSubmitAction, @NonNull ImageView ivClose,
      @NonNull TextView rowCount, @NonNull TableRow rowHeader, @NonNull TextView rowHour,
      @NonNull TableRow rowNormal, @NonNull TextView rowNormalCount,
      @NonNull TextView rowNormalHour, @NonNull TextView rowNormalType, @NonNull TableRow rowOut,
      @NonNull TextView rowOutCount, @NonNull TextView rowOutHour, @NonNull TextView rowOutType,
      @NonNull TableRow rowShort, @NonNull TextView rowShortCount, @NonNull TextView rowShortHour,
      @NonNull TextView rowShortType, @NonNull TableRow rowTotal, @NonNull TextView rowTotalCount,
      @NonNull TextView rowTotalHour, @NonNull TextView rowTotalType, @NonNull TextView rowType,
      @NonNull TextView tvEmployeePlanArrowDown, @NonNull TextView tvEmployeePlanHide,
      @NonNull TextView tvEmployeePlanSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSubmitAction = clSubmitAction;
    this.ivClose = ivClose;
    this.rowCount = rowCount;
    this.rowHeader = rowHeader;
    this.rowHour = rowHour;
    this.rowNormal = rowNormal;
    this.rowNormalCount = rowNormalCount;
    this.rowNormalHour = rowNormalHour;
    this.rowNormalType = rowNormalType;
    this.rowOut = rowOut;
    this.rowOutCount = rowOutCount;
    this.rowOutHour = rowOutHour;
    this.rowOutType = rowOutType;
    this.rowShort = rowShort;
    this.rowShortCount = rowShortCount;
    this.rowShortHour = rowShortHour;
    this.rowShortType = rowShortType;
    this.rowTotal = rowTotal;
    this.rowTotalCount = rowTotalCount;
    this.rowTotalHour = rowTotalHour;
    this.rowTotalType = rowTotalType;
    this.rowType = rowType;
    this.tvEmployeePlanArrowDown = tvEmployeePlanArrowDown;
    this.tvEmployeePlanHide = tvEmployeePlanHide;
    this.tvEmployeePlanSubmit = tvEmployeePlanSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualDialogEmployeePlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualDialogEmployeePlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes inflate return the layout's own root instead of the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.casual_dialog_employee_plan_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualDialogEmployeePlanInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A missing view leaves this block by break, skipping the constructor and reaching the throw
    // below.
    missingId: {
      // Checks run in alphabetical order of id name; if both row_out and tv_title are absent, the
      // loop stops at row_out, and that is the id reported.
      id = R.id.cl_submit_action;
      ConstraintLayout clSubmitAction = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.row_count;
      TextView rowCount = ViewBindings.findChildViewById(rootView, id);
      if (rowCount == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type decides the cast; a child with
      // this id that is not a TableRow fails with ClassCastException here, not a null result.
      id = R.id.row_header;
      TableRow rowHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowHeader == null) {
        break missingId;
      }

      id = R.id.row_hour;
      TextView rowHour = ViewBindings.findChildViewById(rootView, id);
      if (rowHour == null) {
        break missingId;
      }

      id = R.id.row_normal;
      TableRow rowNormal = ViewBindings.findChildViewById(rootView, id);
      if (rowNormal == null) {
        break missingId;
      }

      id = R.id.row_normal_count;
      TextView rowNormalCount = ViewBindings.findChildViewById(rootView, id);
      if (rowNormalCount == null) {
        break missingId;
      }

      id = R.id.row_normal_hour;
      TextView rowNormalHour = ViewBindings.findChildViewById(rootView, id);
      if (rowNormalHour == null) {
        break missingId;
      }

      id = R.id.row_normal_type;
      TextView rowNormalType = ViewBindings.findChildViewById(rootView, id);
      if (rowNormalType == null) {
        break missingId;
      }

      id = R.id.row_out;
      TableRow rowOut = ViewBindings.findChildViewById(rootView, id);
      if (rowOut == null) {
        break missingId;
      }

      id = R.id.row_out_count;
      TextView rowOutCount = ViewBindings.findChildViewById(rootView, id);
      if (rowOutCount == null) {
        break missingId;
      }

      id = R.id.row_out_hour;
      TextView rowOutHour = ViewBindings.findChildViewById(rootView, id);
      if (rowOutHour == null) {
        break missingId;
      }

      id = R.id.row_out_type;
      TextView rowOutType = ViewBindings.findChildViewById(rootView, id);
      if (rowOutType == null) {
        break missingId;
      }

      id = R.id.row_short;
      TableRow rowShort = ViewBindings.findChildViewById(rootView, id);
      if (rowShort == null) {
        break missingId;
      }

      id = R.id.row_short_count;
      TextView rowShortCount = ViewBindings.findChildViewById(rootView, id);
      if (rowShortCount == null) {
        break missingId;
      }

      id = R.id.row_short_hour;
      TextView rowShortHour = ViewBindings.findChildViewById(rootView, id);
      if (rowShortHour == null) {
        break missingId;
      }

      id = R.id.row_short_type;
      TextView rowShortType = ViewBindings.findChildViewById(rootView, id);
      if (rowShortType == null) {
        break missingId;
      }

      id = R.id.row_total;
      TableRow rowTotal = ViewBindings.findChildViewById(rootView, id);
      if (rowTotal == null) {
        break missingId;
      }

      id = R.id.row_total_count;
      TextView rowTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (rowTotalCount == null) {
        break missingId;
      }

      id = R.id.row_total_hour;
      TextView rowTotalHour = ViewBindings.findChildViewById(rootView, id);
      if (rowTotalHour == null) {
        break missingId;
      }

      id = R.id.row_total_type;
      TextView rowTotalType = ViewBindings.findChildViewById(rootView, id);
      if (rowTotalType == null) {
        break missingId;
      }

      id = R.id.row_type;
      TextView rowType = ViewBindings.findChildViewById(rootView, id);
      if (rowType == null) {
        break missingId;
      }

      id = R.id.tv_employee_plan_arrow_down;
      TextView tvEmployeePlanArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePlanArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_employee_plan_hide;
      TextView tvEmployeePlanHide = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePlanHide == null) {
        break missingId;
      }

      id = R.id.tv_employee_plan_submit;
      TextView tvEmployeePlanSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePlanSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new CasualDialogEmployeePlanInfoBinding((FrameLayout) rootView, clSubmitAction, ivClose,
          rowCount, rowHeader, rowHour, rowNormal, rowNormalCount, rowNormalHour, rowNormalType,
          rowOut, rowOutCount, rowOutHour, rowOutType, rowShort, rowShortCount, rowShortHour,
          rowShortType, rowTotal, rowTotalCount, rowTotalHour, rowTotalType, rowType,
          tvEmployeePlanArrowDown, tvEmployeePlanHide, tvEmployeePlanSubmit, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, such as package:id/row_out, so the
    // message names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between layout and binding surface at bind time instead of at
    // the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
