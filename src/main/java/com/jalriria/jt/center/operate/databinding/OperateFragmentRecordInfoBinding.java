/*
 * Holds typed, non-null references to the views of R.layout.operate_fragment_record_info, whose
 * root is a ConstraintLayout holding buttons, section layouts, a barrier, an image list and text
 * fields. Either inflate overload builds that hierarchy and hands its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves every child by ID in a fixed order
 * and calls the private constructor only after all are found, so a binding never holds a null
 * view. Each binding refers only to views under its own root and keeps no other state.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateFragmentRecordInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckRecord;

  @NonNull
  public final TextView btnDeleteInvalid;

  @NonNull
  public final TextView btnDeleteRecord;

  @NonNull
  public final TextView btnEditRecord;

  @NonNull
  public final TextView btnRecheckRecord;

  @NonNull
  public final TextView btnSubmitRecord;

  /**
   * Stored with its Barrier type rather than as a plain View, so Barrier methods can be called on
   * it without a cast.
   */
  @NonNull
  public final Barrier detailBottomBarrier;

  /**
   * First of four ConstraintLayout sections bound here; the binding only references them and never
   * changes their visibility, so showing one section over another is left to the caller.
   */
  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutRecheck;

  @NonNull
  public final ConstraintLayout layoutWaitSubmit;

  /**
   * The IDs ll_exclude_container and ll_exclude_layout are also bound by
   * OperateHolderProcessPointBinding; each lookup searches only under the root it was given, so
   * the two bindings resolve separate views.
   */
  @NonNull
  public final LinearLayout llExcludeContainer;

  @NonNull
  public final LinearLayout llExcludeLayout;

  @NonNull
  public final LinearLayout llOrderTimeoutType;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llRecordInfo;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so a RecyclerView left
   * as is shows no items.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvEffectEndTime;

  @NonNull
  public final TextView tvEffectStartTime;

  @NonNull
  public final TextView tvImageHint;

  @NonNull
  public final TextView tvOrderTimeoutType;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvRecordDesc;

  @NonNull
  public final TextView tvRecordRange;

  @NonNull
  public final TextView tvRecordScene;

  @NonNull
  public final TextView tvYcName;

  /**
   * Private, so bind is the only way to create an instance; it stores each already checked view as
   * given, with no further checks.
   */
  private OperateFragmentRecordInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckRecord, @NonNull TextView btnDeleteInvalid,
      @NonNull TextView btnDeleteRecord, @NonNull TextView btnEditRecord,
      @NonNull TextView btnRecheckRecord, @NonNull TextView btnSubmitRecord,
      @NonNull Barrier detailBottomBarrier, @NonNull ConstraintLayout layoutCheck,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutRecheck,
      @NonNull ConstraintLayout layoutWaitSubmit, @NonNull LinearLayout llExcludeContainer,
      @NonNull LinearLayout llExcludeLayout, @NonNull LinearLayout llOrderTimeoutType,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llRecordInfo,
      @NonNull RecyclerView rvImage, @NonNull TextView tvEffectEndTime,
      @NonNull TextView tvEffectStartTime, @NonNull TextView tvImageHint,
      @NonNull TextView tvOrderTimeoutType, @NonNull TextView tvOrderType,
      @NonNull TextView tvOwnerName, @NonNull TextView tvRecordDesc,
      @NonNull TextView tvRecordRange, @NonNull TextView tvRecordScene,
      @NonNull TextView tvYcName) {
    this.rootView = rootView;
    this.btnCheckRecord = btnCheckRecord;
    this.btnDeleteInvalid = btnDeleteInvalid;
    this.btnDeleteRecord = btnDeleteRecord;
    this.btnEditRecord = btnEditRecord;
    this.btnRecheckRecord = btnRecheckRecord;
    this.btnSubmitRecord = btnSubmitRecord;
    this.detailBottomBarrier = detailBottomBarrier;
    this.layoutCheck = layoutCheck;
    this.layoutDelete = layoutDelete;
    this.layoutRecheck = layoutRecheck;
    this.layoutWaitSubmit = layoutWaitSubmit;
    this.llExcludeContainer = llExcludeContainer;
    this.llExcludeLayout = llExcludeLayout;
    this.llOrderTimeoutType = llOrderTimeoutType;
    this.llOrderType = llOrderType;
    this.llRecordInfo = llRecordInfo;
    this.rvImage = rvImage;
    this.tvEffectEndTime = tvEffectEndTime;
    this.tvEffectStartTime = tvEffectStartTime;
    this.tvImageHint = tvImageHint;
    this.tvOrderTimeoutType = tvOrderTimeoutType;
    this.tvOrderType = tvOrderType;
    this.tvOwnerName = tvOwnerName;
    this.tvRecordDesc = tvRecordDesc;
    this.tvRecordRange = tvRecordRange;
    this.tvRecordScene = tvRecordScene;
    this.tvYcName = tvYcName;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * concrete class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's own layout_ attributes have no parent to build
   * LayoutParams from and the view is left unattached.
   */
  @NonNull
  public static OperateFragmentRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always told not to attach, so the parent only supplies layout parameters; attaching
   * is a separate addView call, which means attachToParent true with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static OperateFragmentRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_fragment_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Nothing is cached, so each call repeats all 27 lookups and returns a new binding for the given
   * root.
   */
  @NonNull
  public static OperateFragmentRecordInfoBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // A failed lookup leaves the labelled block with one break and falls through to the error code
    // after it; reaching the return inside means all 27 views were found.
    missingId: {
      // id is set before each lookup so that after a break it still names the view not found; for
      // example, if btn_check_record resolves but btn_delete_invalid does not, the message names
      // btn_delete_invalid and the remaining 25 IDs are never searched.
      id = R.id.btn_check_record;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the declared type, so a view with this ID but another class throws
      // ClassCastException here instead of reaching the null check.
      TextView btnCheckRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckRecord == null) {
        break missingId;
      }

      id = R.id.btn_delete_invalid;
      TextView btnDeleteInvalid = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteInvalid == null) {
        break missingId;
      }

      id = R.id.btn_delete_record;
      TextView btnDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRecord == null) {
        break missingId;
      }

      id = R.id.btn_edit_record;
      TextView btnEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnEditRecord == null) {
        break missingId;
      }

      id = R.id.btn_recheck_record;
      TextView btnRecheckRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecheckRecord == null) {
        break missingId;
      }

      id = R.id.btn_submit_record;
      TextView btnSubmitRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRecord == null) {
        break missingId;
      }

      // Barrier is a View subclass used by ConstraintLayout, so it is found by ID like any other
      // child and is required just the same.
      id = R.id.detail_bottom_barrier;
      Barrier detailBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomBarrier == null) {
        break missingId;
      }

      id = R.id.layout_check;
      ConstraintLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_recheck;
      ConstraintLayout layoutRecheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecheck == null) {
        break missingId;
      }

      id = R.id.layout_wait_submit;
      ConstraintLayout layoutWaitSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitSubmit == null) {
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

      id = R.id.ll_order_timeout_type;
      LinearLayout llOrderTimeoutType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTimeoutType == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_record_info;
      LinearLayout llRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecordInfo == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_effect_end_time;
      TextView tvEffectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectEndTime == null) {
        break missingId;
      }

      id = R.id.tv_effect_start_time;
      TextView tvEffectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectStartTime == null) {
        break missingId;
      }

      id = R.id.tv_image_hint;
      TextView tvImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImageHint == null) {
        break missingId;
      }

      id = R.id.tv_order_timeout_type;
      TextView tvOrderTimeoutType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeoutType == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_record_desc;
      TextView tvRecordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDesc == null) {
        break missingId;
      }

      id = R.id.tv_record_range;
      TextView tvRecordRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRange == null) {
        break missingId;
      }

      id = R.id.tv_record_scene;
      TextView tvRecordScene = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScene == null) {
        break missingId;
      }

      id = R.id.tv_yc_name;
      TextView tvYcName = ViewBindings.findChildViewById(rootView, id);
      if (tvYcName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another class throws
      // ClassCastException here even though every child was found.
      return new OperateFragmentRecordInfoBinding((ConstraintLayout) rootView, btnCheckRecord,
          btnDeleteInvalid, btnDeleteRecord, btnEditRecord, btnRecheckRecord, btnSubmitRecord,
          detailBottomBarrier, layoutCheck, layoutDelete, layoutRecheck, layoutWaitSubmit,
          llExcludeContainer, llExcludeLayout, llOrderTimeoutType, llOrderType, llRecordInfo,
          rvImage, tvEffectEndTime, tvEffectStartTime, tvImageHint, tvOrderTimeoutType, tvOrderType,
          tvOwnerName, tvRecordDesc, tvRecordRange, tvRecordScene, tvYcName);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind or inflate never gets a partly
    // filled binding and never has to test the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
