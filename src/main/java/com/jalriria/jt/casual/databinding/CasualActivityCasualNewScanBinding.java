/*
 * Holds typed references to the views of the casual_activity_casual_new_scan layout that bind
 * looks up, so callers reach them without repeated id searches. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind resolves each required child by id in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. Only when all are present
 * does it call the private constructor, which stores each reference in a final field. The root is
 * exposed through getRoot and also as clLayout, and the toolbar part is held as its own nested
 * binding rather than a raw view.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.components.scanner.view.CornerView;
import com.jalriria.jt.casual.R;
import com.jalriria.library_base.widget.CustomerEditText;
import com.jalriria.library_base.widget.SwitchButton;

/**
 * Instances come only from bind, since the constructor is private and bind calls it only after
 * every null check has passed, so each field of an instance is non-null.
 */
public final class CasualActivityCasualNewScanBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; getRoot returns it, and bind stores the same object
   * in clLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root view here, so this is the same object getRoot
   * returns, and changes made through one are seen through the other.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clRecycleCard;

  @NonNull
  public final CornerView cnvLeftBottom;

  @NonNull
  public final CornerView cnvLeftTop;

  @NonNull
  public final CornerView cnvRightBottom;

  @NonNull
  public final CornerView cnvRightTop;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CustomerEditText etSearch;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flRect;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLight;

  /**
   * Nested binding over the view with the layout_toolbar id; bind finds that view and wraps it, so
   * the views inside it are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final CasualLayoutToolbarBackSearchTransparentBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final SwitchButton sbRecycle;

  @NonNull
  public final TextView textContactIn;

  @NonNull
  public final TextView textWarehouseIn;

  @NonNull
  public final TextView textWarehouseOut;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvContactIn;

  @NonNull
  public final TextView tvRecycleSubTitle;

  @NonNull
  public final TextView tvRecycleTitle;

  @NonNull
  public final TextView tvScanDes;

  @NonNull
  public final TextView tvSearchWarehouse;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferSubmit;

  @NonNull
  public final TextView tvWarehouseIn;

  @NonNull
  public final TextView tvWarehouseOut;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Bound from the view_scan_line id like the other View fields; it is typed as plain View, so
   * callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View viewScanLine;

  @NonNull
  public final ConstraintLayout warehouseSearchContiner;

  @NonNull
  public final ConstraintLayout warehouseTransferContainer;

  /**
   * Only bind calls this, and it does no checks of its own, just copying each argument into its
   * field. Long runs of parameters share a type, such as the TextViews, so an argument moved out
   * of order in the call would still compile and bind the wrong view to a field.
   */
  private CasualActivityCasualNewScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clRecycleCard,
      @NonNull CornerView cnvLeftBottom, @NonNull CornerView cnvLeftTop,
      @NonNull CornerView cnvRightBottom, @NonNull CornerView cnvRightTop,
      @NonNull EditText etCode, @NonNull CustomerEditText etSearch, @NonNull FrameLayout flCamera,
      @NonNull FrameLayout flRect, @NonNull ImageView ivAlbum, @NonNull ImageView ivClear,
      @NonNull ImageView ivLight,
      @NonNull CasualLayoutToolbarBackSearchTransparentBinding layoutToolbar,
      @NonNull RecyclerView rvLayout, @NonNull SwitchButton sbRecycle,
      @NonNull TextView textContactIn, @NonNull TextView textWarehouseIn,
      @NonNull TextView textWarehouseOut, @NonNull TextView tvBindCard,
      @NonNull TextView tvContactIn, @NonNull TextView tvRecycleSubTitle,
      @NonNull TextView tvRecycleTitle, @NonNull TextView tvScanDes,
      @NonNull TextView tvSearchWarehouse, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferSubmit, @NonNull TextView tvWarehouseIn,
      @NonNull TextView tvWarehouseOut, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewScanLine,
      @NonNull ConstraintLayout warehouseSearchContiner,
      @NonNull ConstraintLayout warehouseTransferContainer) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clRecycleCard = clRecycleCard;
    this.cnvLeftBottom = cnvLeftBottom;
    this.cnvLeftTop = cnvLeftTop;
    this.cnvRightBottom = cnvRightBottom;
    this.cnvRightTop = cnvRightTop;
    this.etCode = etCode;
    this.etSearch = etSearch;
    this.flCamera = flCamera;
    this.flRect = flRect;
    this.ivAlbum = ivAlbum;
    this.ivClear = ivClear;
    this.ivLight = ivLight;
    this.layoutToolbar = layoutToolbar;
    this.rvLayout = rvLayout;
    this.sbRecycle = sbRecycle;
    this.textContactIn = textContactIn;
    this.textWarehouseIn = textWarehouseIn;
    this.textWarehouseOut = textWarehouseOut;
    this.tvBindCard = tvBindCard;
    this.tvContactIn = tvContactIn;
    this.tvRecycleSubTitle = tvRecycleSubTitle;
    this.tvRecycleTitle = tvRecycleTitle;
    this.tvScanDes = tvScanDes;
    this.tvSearchWarehouse = tvSearchWarehouse;
    this.tvTransfer = tvTransfer;
    this.tvTransferSubmit = tvTransferSubmit;
    this.tvWarehouseIn = tvWarehouseIn;
    this.tvWarehouseOut = tvWarehouseOut;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewScanLine = viewScanLine;
    this.warehouseSearchContiner = warehouseSearchContiner;
    this.warehouseTransferContainer = warehouseTransferContainer;
  }

  /**
   * Returns the same ConstraintLayout that clLayout holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container to build its layout params from and is
   * not attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static CasualActivityCasualNewScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies the root's layout
   * params; bind then runs on the new root either way, so a layout lacking a required id fails
   * here too.
   */
  @NonNull
  public static CasualActivityCasualNewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_activity_casual_new_scan, parent, false);
    // Attaching happens here instead; attachToParent true with a null parent reaches addView on
    // null and throws NullPointerException, so callers passing true must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout holding all the ids below; a root of another type
   * fails the cast on the first line with ClassCastException before any lookup runs.
   */
  @NonNull
  public static CasualActivityCasualNewScanBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails and the block is left, it still
    // names that id, which is how the error after the block reports the right view.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and the
    // return at its end is reached only if all lookups succeed.
    missingId: {
      // No lookup is made for cl_layout; the root itself becomes clLayout, since findChildViewById
      // searches the root's children and never matches the root.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.cl_recycle_card;
      ConstraintLayout clRecycleCard = ViewBindings.findChildViewById(rootView, id);
      if (clRecycleCard == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first is
      // reported; e.g. with cl_recycle_card and cnv_left_bottom present but cnv_left_top absent,
      // the exception names cnv_left_top and later ids are never checked.
      id = R.id.cnv_left_bottom;
      CornerView cnvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftBottom == null) {
        break missingId;
      }

      id = R.id.cnv_left_top;
      CornerView cnvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftTop == null) {
        break missingId;
      }

      id = R.id.cnv_right_bottom;
      CornerView cnvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightBottom == null) {
        break missingId;
      }

      id = R.id.cnv_right_top;
      CornerView cnvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightTop == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_search;
      CustomerEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_rect;
      FrameLayout flRect = ViewBindings.findChildViewById(rootView, id);
      if (flRect == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View; its typed children are reached through the nested binding made just
      // after.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises for its own
      // views surfaces ahead of a missing rv_layout or later id.
      CasualLayoutToolbarBackSearchTransparentBinding binding_layoutToolbar = CasualLayoutToolbarBackSearchTransparentBinding.bind(layoutToolbar);

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.sb_recycle;
      SwitchButton sbRecycle = ViewBindings.findChildViewById(rootView, id);
      if (sbRecycle == null) {
        break missingId;
      }

      id = R.id.text_contact_in;
      TextView textContactIn = ViewBindings.findChildViewById(rootView, id);
      if (textContactIn == null) {
        break missingId;
      }

      id = R.id.text_warehouse_in;
      TextView textWarehouseIn = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseIn == null) {
        break missingId;
      }

      id = R.id.text_warehouse_out;
      TextView textWarehouseOut = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseOut == null) {
        break missingId;
      }

      id = R.id.tv_bind_card;
      TextView tvBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tv_contact_in;
      TextView tvContactIn = ViewBindings.findChildViewById(rootView, id);
      if (tvContactIn == null) {
        break missingId;
      }

      id = R.id.tv_recycle_sub_title;
      TextView tvRecycleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_recycle_title;
      TextView tvRecycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_des;
      TextView tvScanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDes == null) {
        break missingId;
      }

      id = R.id.tv_search_warehouse;
      TextView tvSearchWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_submit;
      TextView tvTransferSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferSubmit == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_in;
      TextView tvWarehouseIn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseIn == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_out;
      TextView tvWarehouseOut = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseOut == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_scan_line;
      View viewScanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScanLine == null) {
        break missingId;
      }

      // The id is spelled warehouse_search_continer, and the field takes its name from it; both
      // must stay in step for this lookup to match the layout.
      id = R.id.warehouse_search_continer;
      ConstraintLayout warehouseSearchContiner = ViewBindings.findChildViewById(rootView, id);
      if (warehouseSearchContiner == null) {
        break missingId;
      }

      id = R.id.warehouse_transfer_container;
      ConstraintLayout warehouseTransferContainer = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTransferContainer == null) {
        break missingId;
      }

      // rootView2 is passed twice, once as the root and once as clLayout.
      return new CasualActivityCasualNewScanBinding(rootView2, rootView2, clRecycleCard,
          cnvLeftBottom, cnvLeftTop, cnvRightBottom, cnvRightTop, etCode, etSearch, flCamera,
          flRect, ivAlbum, ivClear, ivLight, binding_layoutToolbar, rvLayout, sbRecycle,
          textContactIn, textWarehouseIn, textWarehouseOut, tvBindCard, tvContactIn,
          tvRecycleSubTitle, tvRecycleTitle, tvScanDes, tvSearchWarehouse, tvTransfer,
          tvTransferSubmit, tvWarehouseIn, tvWarehouseOut, viewLine1, viewLine2, viewLine3,
          viewScanLine, warehouseSearchContiner, warehouseTransferContainer);
    }
    // Runs only after a break; getResourceName turns the recorded id into its full
    // package:type/entry name, e.g. a missing et_code gives a name ending in id/et_code, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
