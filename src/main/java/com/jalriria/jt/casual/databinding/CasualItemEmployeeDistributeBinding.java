/*
 * Binds the casual_item_employee_distribute layout, whose root is a ConstraintLayout, by holding
 * final references to its seventeen child views. Either inflate method creates the views and
 * passes the root to bind. bind resolves each child by id and returns a fully populated instance.
 * If any child is absent, bind stops at the first gap and throws an exception that names that id.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

public final class CasualItemEmployeeDistributeBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, which matches the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * Plain View type, like viewLine below, so any view class declared at item_line satisfies the
   * lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textWarehouse;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReleaseFrom;

  /**
   * Typed as RoundTextView from the flyco roundview library, so the layout must declare that class
   * or a subclass at tv_release_status, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvReleaseStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after checking each view, so no field can be null.
   */
  private CasualItemEmployeeDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomAction, @NonNull ConstraintLayout clData,
      @NonNull View itemLine, @NonNull TextView textCode, @NonNull TextView textQuantity,
      @NonNull TextView textType, @NonNull TextView textWarehouse, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvQuantity,
      @NonNull TextView tvReleaseFrom, @NonNull RoundTextView tvReleaseStatus,
      @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull TextView tvWarehouse,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBottomAction = clBottomAction;
    this.clData = clData;
    this.itemLine = itemLine;
    this.textCode = textCode;
    this.textQuantity = textQuantity;
    this.textType = textType;
    this.textWarehouse = textWarehouse;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvQuantity = tvQuantity;
    this.tvReleaseFrom = tvReleaseFrom;
    this.tvReleaseStatus = tvReleaseStatus;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvWarehouse = tvWarehouse;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemEmployeeDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemEmployeeDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_item_employee_distribute, parent, false);
    // Attaching here rather than inside the inflater means bind always receives the inflated root
    // itself. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemEmployeeDistributeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block, so the throw below reports whichever
    // id was tried last. For example, if cl_data and view_line are both absent, only cl_data is
    // named, because it is looked up first.
    missingId: {
      id = R.id.cl_bottom_action;
      ConstraintLayout clBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAction == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_warehouse;
      TextView textWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_release_from;
      TextView tvReleaseFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseFrom == null) {
        break missingId;
      }

      id = R.id.tv_release_status;
      // The assignment casts the generic result to RoundTextView, so a plain TextView at this id
      // fails here with ClassCastException.
      RoundTextView tvReleaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new CasualItemEmployeeDistributeBinding((ConstraintLayout) rootView, clBottomAction,
          clData, itemLine, textCode, textQuantity, textType, textWarehouse, tvCode, tvDate,
          tvDetail, tvQuantity, tvReleaseFrom, tvReleaseStatus, tvSubmit, tvType, tvWarehouse,
          viewLine);
    }
    // Converts the failing numeric id into its resource name for the message; an id with no
    // resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
