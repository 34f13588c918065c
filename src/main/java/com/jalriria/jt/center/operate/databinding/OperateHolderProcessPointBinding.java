/*
 * Binds the views of R.layout.operate_holder_process_point, a ConstraintLayout root holding a
 * RecordPointExcludeView, five LinearLayout groups, seven text fields and several plain View
 * elements. Either inflate overload builds the hierarchy and hands its root to bind, which
 * resolves 18 children by ID in field order and stops at the first one missing. Only a complete
 * set reaches the private constructor, so every field is non-null. The binding sets no text,
 * visibility or listeners; it only gives callers typed access to the views.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.jt.center.operate.record_manager.widget.RecordPointExcludeView;

public final class OperateHolderProcessPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's RecordPointExcludeView, so its own methods need no cast; a view with
   * this ID but another class throws ClassCastException during lookup.
   */
  @NonNull
  public final RecordPointExcludeView evFirstExcludeItem;

  /**
   * Typed only as View, so callers needing a more specific class must cast it themselves.
   */
  @NonNull
  public final View holderTopTime;

  /**
   * ll_exclude_container and ll_exclude_layout are also bound by OperateFragmentRecordInfoBinding;
   * lookups stay under the root passed to bind, so the two bindings resolve separate views.
   */
  @NonNull
  public final LinearLayout llExcludeContainer;

  @NonNull
  public final LinearLayout llExcludeLayout;

  @NonNull
  public final LinearLayout llPointApprovalFlag;

  @NonNull
  public final LinearLayout llPointCheckLayout;

  @NonNull
  public final LinearLayout llPointContent;

  @NonNull
  public final TextView tvMoreExcludeItem;

  @NonNull
  public final TextView tvNeedHeaderCheck;

  @NonNull
  public final TextView tvPointCheckReason;

  @NonNull
  public final TextView tvPointCheckResult;

  @NonNull
  public final TextView tvPointOwner;

  @NonNull
  public final TextView tvPointSubmitSuccess;

  @NonNull
  public final TextView tvPointType;

  /**
   * The four fields from here on are plain View references, so only View methods such as
   * visibility or background changes apply without a cast.
   */
  @NonNull
  public final View viewCircleBottomLine;

  @NonNull
  public final View viewCircleTopLine;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewPointCircle;

  /**
   * Private; bind calls it only after confirming all 18 views exist, so no argument here is null.
   */
  private OperateHolderProcessPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordPointExcludeView evFirstExcludeItem, @NonNull View holderTopTime,
      @NonNull LinearLayout llExcludeContainer, @NonNull LinearLayout llExcludeLayout,
      @NonNull LinearLayout llPointApprovalFlag, @NonNull LinearLayout llPointCheckLayout,
      @NonNull LinearLayout llPointContent, @NonNull TextView tvMoreExcludeItem,
      @NonNull TextView tvNeedHeaderCheck, @NonNull TextView tvPointCheckReason,
      @NonNull TextView tvPointCheckResult, @NonNull TextView tvPointOwner,
      @NonNull TextView tvPointSubmitSuccess, @NonNull TextView tvPointType,
      @NonNull View viewCircleBottomLine, @NonNull View viewCircleTopLine,
      @NonNull View viewLineBottom, @NonNull View viewPointCircle) {
    this.rootView = rootView;
    this.evFirstExcludeItem = evFirstExcludeItem;
    this.holderTopTime = holderTopTime;
    this.llExcludeContainer = llExcludeContainer;
    this.llExcludeLayout = llExcludeLayout;
    this.llPointApprovalFlag = llPointApprovalFlag;
    this.llPointCheckLayout = llPointCheckLayout;
    this.llPointContent = llPointContent;
    this.tvMoreExcludeItem = tvMoreExcludeItem;
    this.tvNeedHeaderCheck = tvNeedHeaderCheck;
    this.tvPointCheckReason = tvPointCheckReason;
    this.tvPointCheckResult = tvPointCheckResult;
    this.tvPointOwner = tvPointOwner;
    this.tvPointSubmitSuccess = tvPointSubmitSuccess;
    this.tvPointType = tvPointType;
    this.viewCircleBottomLine = viewCircleBottomLine;
    this.viewCircleTopLine = viewCircleTopLine;
    this.viewLineBottom = viewLineBottom;
    this.viewPointCircle = viewPointCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the root unattached, with no parent to turn its layout_
   * attributes into LayoutParams.
   */
  @NonNull
  public static OperateHolderProcessPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches, so the parent only lends layout parameters; attachToParent true
   * therefore needs a non-null parent for the addView call.
   */
  @NonNull
  public static OperateHolderProcessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_holder_process_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Each call searches afresh and returns a new binding; nothing ties a root to a binding, so the
   * caller decides whether to keep one per root.
   */
  @NonNull
  public static OperateHolderProcessPointBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // Every failed lookup exits the labelled block with a single break and falls through to the
    // error code below it.
    missingId: {
      // id is set before each lookup so it still names the missing view after a break; for
      // example, if ev_first_exclude_item and holder_top_time resolve but ll_exclude_container
      // does not, the error names ll_exclude_container and the other 15 IDs are never searched.
      id = R.id.ev_first_exclude_item;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the ID is absent.
      RecordPointExcludeView evFirstExcludeItem = ViewBindings.findChildViewById(rootView, id);
      if (evFirstExcludeItem == null) {
        break missingId;
      }

      id = R.id.holder_top_time;
      View holderTopTime = ViewBindings.findChildViewById(rootView, id);
      if (holderTopTime == null) {
        break missingId;
      }

      id = R.id.ll_exclude_container;
      LinearLayout llExcludeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExcludeContainer == null) {
        break missingId;
      }

      id = R.id.ll_exclude_layout;
      LinearLayout llExcludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExcludeLayout == null) {
        break missingId;
      }

      id = R.id.ll_point_approval_flag;
      LinearLayout llPointApprovalFlag = ViewBindings.findChildViewById(rootView, id);
      if (llPointApprovalFlag == null) {
        break missingId;
      }

      id = R.id.ll_point_check_layout;
      LinearLayout llPointCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPointCheckLayout == null) {
        break missingId;
      }

      id = R.id.ll_point_content;
      LinearLayout llPointContent = ViewBindings.findChildViewById(rootView, id);
      if (llPointContent == null) {
        break missingId;
      }

      id = R.id.tv_more_exclude_item;
      TextView tvMoreExcludeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExcludeItem == null) {
        break missingId;
      }

      id = R.id.tv_need_header_check;
      TextView tvNeedHeaderCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHeaderCheck == null) {
        break missingId;
      }

      id = R.id.tv_point_check_reason;
      TextView tvPointCheckReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCheckReason == null) {
        break missingId;
      }

      id = R.id.tv_point_check_result;
      TextView tvPointCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_point_owner;
      TextView tvPointOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOwner == null) {
        break missingId;
      }

      id = R.id.tv_point_submit_success;
      TextView tvPointSubmitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSubmitSuccess == null) {
        break missingId;
      }

      id = R.id.tv_point_type;
      TextView tvPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.view_circle_bottom_line;
      View viewCircleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleBottomLine == null) {
        break missingId;
      }

      id = R.id.view_circle_top_line;
      View viewCircleTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleTopLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_point_circle;
      View viewPointCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewPointCircle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // here despite every child being found.
      return new OperateHolderProcessPointBinding((ConstraintLayout) rootView,
          evFirstExcludeItem, holderTopTime, llExcludeContainer, llExcludeLayout,
          llPointApprovalFlag, llPointCheckLayout, llPointContent, tvMoreExcludeItem,
          tvNeedHeaderCheck, tvPointCheckReason, tvPointCheckResult, tvPointOwner,
          tvPointSubmitSuccess, tvPointType, viewCircleBottomLine, viewCircleTopLine, viewLineBottom,
          viewPointCircle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers of bind or inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
