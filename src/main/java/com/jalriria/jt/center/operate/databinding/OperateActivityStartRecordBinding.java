/*
 * Connects the views of the operate_activity_start_record layout to typed fields, so activity code
 * can reach them without doing its own id lookups. Either inflate overload builds the view tree
 * and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * all sixteen required child ids in a fixed order. It stops at the first one that is absent and
 * throws with that view's resource name; otherwise it calls the private constructor. Every field
 * is final and set only there, so a binding keeps pointing at the same views once created.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.library_base.widget.ItemView;
import com.jalriria.library_base.widget.UploadImageLayout;

/**
 * Instances exist only through bind, because the constructor is private; each one holds the root
 * plus one reference per required child.
 */
public final class OperateActivityStartRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecordMain;

  @NonNull
  public final TextView btnRecordSub;

  @NonNull
  public final EditText etRecordDesc;

  @NonNull
  public final ItemView itemEffectEndTime;

  @NonNull
  public final ItemView itemEffectStartTime;

  @NonNull
  public final ItemView itemOrderTimeout;

  @NonNull
  public final ItemView itemOrderType;

  @NonNull
  public final ItemView itemProject;

  @NonNull
  public final ItemView itemRecordRange;

  @NonNull
  public final ItemView itemRecordScene;

  @NonNull
  public final ItemView itemWarehouse;

  @NonNull
  public final ItemView itemWarehouseOwner;

  @NonNull
  public final LinearLayout llEditRecord;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final UploadImageLayout llUploadLayout;

  @NonNull
  public final BaseTitleView titleStartRecord;

  private OperateActivityStartRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecordMain, @NonNull TextView btnRecordSub, @NonNull EditText etRecordDesc,
      @NonNull ItemView itemEffectEndTime, @NonNull ItemView itemEffectStartTime,
      @NonNull ItemView itemOrderTimeout, @NonNull ItemView itemOrderType,
      @NonNull ItemView itemProject, @NonNull ItemView itemRecordRange,
      @NonNull ItemView itemRecordScene, @NonNull ItemView itemWarehouse,
      @NonNull ItemView itemWarehouseOwner, @NonNull LinearLayout llEditRecord,
      @NonNull LinearLayout llItemLayout, @NonNull UploadImageLayout llUploadLayout,
      @NonNull BaseTitleView titleStartRecord) {
    this.rootView = rootView;
    this.btnRecordMain = btnRecordMain;
    this.btnRecordSub = btnRecordSub;
    this.etRecordDesc = etRecordDesc;
    this.itemEffectEndTime = itemEffectEndTime;
    this.itemEffectStartTime = itemEffectStartTime;
    this.itemOrderTimeout = itemOrderTimeout;
    this.itemOrderType = itemOrderType;
    this.itemProject = itemProject;
    this.itemRecordRange = itemRecordRange;
    this.itemRecordScene = itemRecordScene;
    this.itemWarehouse = itemWarehouse;
    this.itemWarehouseOwner = itemWarehouseOwner;
    this.llEditRecord = llEditRecord;
    this.llItemLayout = llItemLayout;
    this.llUploadLayout = llUploadLayout;
    this.titleStartRecord = titleStartRecord;
  }

  /**
   * Returns the same object bind received; after the one-argument inflate nothing has attached it
   * to any container yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static OperateActivityStartRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then passed straight to
   * parent.addView.
   */
  @NonNull
  public static OperateActivityStartRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout parameters for the root
    // from parent while still returning the root itself. With true it would return parent, and
    // bind needs the root, so attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.operate_activity_start_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree whose top is a ConstraintLayout; any other root type can pass every
   * lookup and still fail the cast at construction with ClassCastException.
   */
  @NonNull
  public static OperateActivityStartRecordBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported; if btn_record_main is missing, nothing after it is looked up.
      id = R.id.btn_record_main;
      TextView btnRecordMain = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordMain == null) {
        // Leaves the labelled block with id still set to the lookup that failed, skipping every
        // later lookup and the constructor.
        break missingId;
      }

      id = R.id.btn_record_sub;
      TextView btnRecordSub = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordSub == null) {
        break missingId;
      }

      id = R.id.et_record_desc;
      EditText etRecordDesc = ViewBindings.findChildViewById(rootView, id);
      if (etRecordDesc == null) {
        break missingId;
      }

      id = R.id.item_effect_end_time;
      ItemView itemEffectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectEndTime == null) {
        break missingId;
      }

      id = R.id.item_effect_start_time;
      ItemView itemEffectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEffectStartTime == null) {
        break missingId;
      }

      id = R.id.item_order_timeout;
      ItemView itemOrderTimeout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTimeout == null) {
        break missingId;
      }

      id = R.id.item_order_type;
      ItemView itemOrderType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderType == null) {
        break missingId;
      }

      id = R.id.item_project;
      ItemView itemProject = ViewBindings.findChildViewById(rootView, id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_record_range;
      ItemView itemRecordRange = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordRange == null) {
        break missingId;
      }

      id = R.id.item_record_scene;
      ItemView itemRecordScene = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordScene == null) {
        break missingId;
      }

      id = R.id.item_warehouse;
      ItemView itemWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouse == null) {
        break missingId;
      }

      id = R.id.item_warehouse_owner;
      ItemView itemWarehouseOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseOwner == null) {
        break missingId;
      }

      id = R.id.ll_edit_record;
      LinearLayout llEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEditRecord == null) {
        break missingId;
      }

      id = R.id.ll_item_layout;
      LinearLayout llItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_layout;
      UploadImageLayout llUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUploadLayout == null) {
        break missingId;
      }

      id = R.id.title_start_record;
      BaseTitleView titleStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleStartRecord == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new OperateActivityStartRecordBinding((ConstraintLayout) rootView, btnRecordMain,
          btnRecordSub, etRecordDesc, itemEffectEndTime, itemEffectStartTime, itemOrderTimeout,
          itemOrderType, itemProject, itemRecordRange, itemRecordScene, itemWarehouse,
          itemWarehouseOwner, llEditRecord, llItemLayout, llUploadLayout, titleStartRecord);
    }
    // getResourceName turns the numeric id back into its full name; for example, a missing
    // et_record_desc gives a string of the form package:id/et_record_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
