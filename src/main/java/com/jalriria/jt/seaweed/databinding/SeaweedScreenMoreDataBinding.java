/*
 * Looks up the child views of the seaweed_screen_more_data layout and holds them in final,
 * non-null fields so callers can reach each view without their own id lookups. Both inflate
 * overloads create the layout and pass its root to bind. bind finds every required id under that
 * root in a fixed order, then hands all the views to the private constructor. If any id is absent,
 * bind throws instead of returning a partly filled object. The only state is the set of view
 * references fixed at construction, and getRoot returns the root view that was bound.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.FlowLayout;

/**
 * Implements ViewBinding so generic code can call getRoot. The constructor is private, so an
 * instance only comes out of bind, directly or through inflate, and by then all 63 view fields and
 * the root have been found.
 */
public final class SeaweedScreenMoreDataBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout. It is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the one ConstraintLayout field outside the four Search containers. Its id is looked up
   * first in bind, so a layout missing several views reports cl_bottom_container whenever that one
   * is among them.
   */
  @NonNull
  public final ConstraintLayout clBottomContainer;

  /**
   * The four Search containers follow a naming pattern shared with the four EditText fields and
   * the four Cancel TextViews. The stems are Carrier, GoodsOwner, ProvinceCompany and
   * WarehouseName, and each stem appears once in each of those groups.
   */
  @NonNull
  public final ConstraintLayout clCarrierSearch;

  @NonNull
  public final ConstraintLayout clGoodsOwnerSearch;

  @NonNull
  public final ConstraintLayout clProvinceCompanySearch;

  @NonNull
  public final ConstraintLayout clWarehouseNameSearch;

  /**
   * The declared type is checked when bind assigns the lookup result. If the view under et_carrier
   * is not an EditText or a subclass, bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final EditText etCarrier;

  @NonNull
  public final EditText etGoodsOwner;

  @NonNull
  public final EditText etProvinceCompany;

  @NonNull
  public final EditText etWarehouseName;

  /**
   * FlowLayout is the project's own widget, not an Android one. There are twelve FlowLayout
   * fields, and each stem is repeated by one arrow ImageView, one line View and one title
   * TextView.
   */
  @NonNull
  public final FlowLayout flCarrierType;

  @NonNull
  public final FlowLayout flGoodsOwner;

  @NonNull
  public final FlowLayout flOutboundType;

  @NonNull
  public final FlowLayout flProvinceCompany;

  @NonNull
  public final FlowLayout flReceiptType;

  @NonNull
  public final FlowLayout flReceiveRetentionType;

  @NonNull
  public final FlowLayout flReceiveType;

  @NonNull
  public final FlowLayout flReceiveZtoType;

  @NonNull
  public final FlowLayout flSendType;

  @NonNull
  public final FlowLayout flTransferType;

  @NonNull
  public final FlowLayout flWarehouseName;

  @NonNull
  public final FlowLayout flWarehouseType;

  /**
   * The twelve arrow ImageViews use the same stems as the FlowLayout fields. A view of another
   * class under one of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView ivCarrierArrow;

  @NonNull
  public final ImageView ivGoodsOwnerArrow;

  @NonNull
  public final ImageView ivOutboundTypeArrow;

  @NonNull
  public final ImageView ivProvinceCompanyArrow;

  @NonNull
  public final ImageView ivReceiptArrow;

  @NonNull
  public final ImageView ivReceiveArrow;

  @NonNull
  public final ImageView ivReceiveRetentionArrow;

  @NonNull
  public final ImageView ivReceiveZtoArrow;

  @NonNull
  public final ImageView ivSendArrow;

  @NonNull
  public final ImageView ivTransferArrow;

  @NonNull
  public final ImageView ivWarehouseNameArrow;

  @NonNull
  public final ImageView ivWarehouseTypeArrow;

  /**
   * The line fields are typed as plain View, so any view class in the layout satisfies them. Only
   * the presence of the id is checked for these twelve fields.
   */
  @NonNull
  public final View lineCarrierType;

  @NonNull
  public final View lineGoodsOwner;

  @NonNull
  public final View lineOutboundType;

  @NonNull
  public final View lineProvinceCompany;

  @NonNull
  public final View lineReceiptType;

  @NonNull
  public final View lineReceiveRetentionType;

  @NonNull
  public final View lineReceiveType;

  @NonNull
  public final View lineReceiveZtoType;

  @NonNull
  public final View lineSendType;

  @NonNull
  public final View lineTransferType;

  @NonNull
  public final View lineWarehouseName;

  @NonNull
  public final View lineWarehouseType;

  /**
   * Field names mirror the R.id names used in bind, including the ones spelled Tile and the
   * ones spelled Title. Renaming a layout id without matching the field and lookup breaks the
   * build.
   */
  @NonNull
  public final TextView tvCarrierCancel;

  @NonNull
  public final TextView tvCarrierTile;

  @NonNull
  public final TextView tvGoodsOwnerCancel;

  @NonNull
  public final TextView tvGoodsOwnerTile;

  /**
   * tvOkFilter and tvResetFilter are the only TextViews with no per-section stem. Like every other
   * field, they must exist in the layout or bind fails.
   */
  @NonNull
  public final TextView tvOkFilter;

  @NonNull
  public final TextView tvOutboundTypeTile;

  @NonNull
  public final TextView tvProvinceCompanyCancel;

  @NonNull
  public final TextView tvProvinceCompanyTile;

  @NonNull
  public final TextView tvReceiptTile;

  @NonNull
  public final TextView tvReceiveRetentionTitle;

  @NonNull
  public final TextView tvReceiveTile;

  @NonNull
  public final TextView tvReceiveZtoTitle;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvSendTile;

  @NonNull
  public final TextView tvTransferTitle;

  @NonNull
  public final TextView tvWarehouseNameCancel;

  @NonNull
  public final TextView tvWarehouseNameTile;

  @NonNull
  public final TextView tvWarehouseTypeTile;

  /**
   * The parameter order must match the argument order of the call in bind exactly. Many
   * neighbouring parameters share a type, so swapping two of them would still compile but would
   * store a view in the wrong field.
   */
  private SeaweedScreenMoreDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout clCarrierSearch,
      @NonNull ConstraintLayout clGoodsOwnerSearch,
      @NonNull ConstraintLayout clProvinceCompanySearch,
      @NonNull ConstraintLayout clWarehouseNameSearch, @NonNull EditText etCarrier,
      @NonNull EditText etGoodsOwner, @NonNull EditText etProvinceCompany,
      @NonNull EditText etWarehouseName, @NonNull FlowLayout flCarrierType,
      @NonNull FlowLayout flGoodsOwner, @NonNull FlowLayout flOutboundType,
      @NonNull FlowLayout flProvinceCompany, @NonNull FlowLayout flReceiptType,
      @NonNull FlowLayout flReceiveRetentionType, @NonNull FlowLayout flReceiveType,
      @NonNull FlowLayout flReceiveZtoType, @NonNull FlowLayout flSendType,
      @NonNull FlowLayout flTransferType, @NonNull FlowLayout flWarehouseName,
      @NonNull FlowLayout flWarehouseType, @NonNull ImageView ivCarrierArrow,
      @NonNull ImageView ivGoodsOwnerArrow, @NonNull ImageView ivOutboundTypeArrow,
      @NonNull ImageView ivProvinceCompanyArrow, @NonNull ImageView ivReceiptArrow,
      @NonNull ImageView ivReceiveArrow, @NonNull ImageView ivReceiveRetentionArrow,
      @NonNull ImageView ivReceiveZtoArrow, @NonNull ImageView ivSendArrow,
      @NonNull ImageView ivTransferArrow, @NonNull ImageView ivWarehouseNameArrow,
      @NonNull ImageView ivWarehouseTypeArrow, @NonNull View lineCarrierType,
      @NonNull View lineGoodsOwner, @NonNull View lineOutboundType,
      @NonNull View lineProvinceCompany, @NonNull View lineReceiptType,
      @NonNull View lineReceiveRetentionType, @NonNull View lineReceiveType,
      @NonNull View lineReceiveZtoType, @NonNull View lineSendType,
      @NonNull View lineTransferType, @NonNull View lineWarehouseName,
      @NonNull View lineWarehouseType, @NonNull TextView tvCarrierCancel,
      @NonNull TextView tvCarrierTile, @NonNull TextView tvGoodsOwnerCancel,
      @NonNull TextView tvGoodsOwnerTile, @NonNull TextView tvOkFilter,
      @NonNull TextView tvOutboundTypeTile, @NonNull TextView tvProvinceCompanyCancel,
      @NonNull TextView tvProvinceCompanyTile, @NonNull TextView tvReceiptTile,
      @NonNull TextView tvReceiveRetentionTitle, @NonNull TextView tvReceiveTile,
      @NonNull TextView tvReceiveZtoTitle, @NonNull TextView tvResetFilter,
      @NonNull TextView tvSendTile, @NonNull TextView tvTransferTitle,
      @NonNull TextView tvWarehouseNameCancel, @NonNull TextView tvWarehouseNameTile,
      @NonNull TextView tvWarehouseTypeTile) {
    // The assignments only store references that bind already found. No view is created, inflated
    // or changed here.
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.clCarrierSearch = clCarrierSearch;
    this.clGoodsOwnerSearch = clGoodsOwnerSearch;
    this.clProvinceCompanySearch = clProvinceCompanySearch;
    this.clWarehouseNameSearch = clWarehouseNameSearch;
    this.etCarrier = etCarrier;
    this.etGoodsOwner = etGoodsOwner;
    this.etProvinceCompany = etProvinceCompany;
    this.etWarehouseName = etWarehouseName;
    this.flCarrierType = flCarrierType;
    this.flGoodsOwner = flGoodsOwner;
    this.flOutboundType = flOutboundType;
    this.flProvinceCompany = flProvinceCompany;
    this.flReceiptType = flReceiptType;
    this.flReceiveRetentionType = flReceiveRetentionType;
    this.flReceiveType = flReceiveType;
    this.flReceiveZtoType = flReceiveZtoType;
    this.flSendType = flSendType;
    this.flTransferType = flTransferType;
    this.flWarehouseName = flWarehouseName;
    this.flWarehouseType = flWarehouseType;
    this.ivCarrierArrow = ivCarrierArrow;
    this.ivGoodsOwnerArrow = ivGoodsOwnerArrow;
    this.ivOutboundTypeArrow = ivOutboundTypeArrow;
    this.ivProvinceCompanyArrow = ivProvinceCompanyArrow;
    this.ivReceiptArrow = ivReceiptArrow;
    this.ivReceiveArrow = ivReceiveArrow;
    this.ivReceiveRetentionArrow = ivReceiveRetentionArrow;
    this.ivReceiveZtoArrow = ivReceiveZtoArrow;
    this.ivSendArrow = ivSendArrow;
    this.ivTransferArrow = ivTransferArrow;
    this.ivWarehouseNameArrow = ivWarehouseNameArrow;
    this.ivWarehouseTypeArrow = ivWarehouseTypeArrow;
    this.lineCarrierType = lineCarrierType;
    this.lineGoodsOwner = lineGoodsOwner;
    this.lineOutboundType = lineOutboundType;
    this.lineProvinceCompany = lineProvinceCompany;
    this.lineReceiptType = lineReceiptType;
    this.lineReceiveRetentionType = lineReceiveRetentionType;
    this.lineReceiveType = lineReceiveType;
    this.lineReceiveZtoType = lineReceiveZtoType;
    this.lineSendType = lineSendType;
    this.lineTransferType = lineTransferType;
    this.lineWarehouseName = lineWarehouseName;
    this.lineWarehouseType = lineWarehouseType;
    this.tvCarrierCancel = tvCarrierCancel;
    this.tvCarrierTile = tvCarrierTile;
    this.tvGoodsOwnerCancel = tvGoodsOwnerCancel;
    this.tvGoodsOwnerTile = tvGoodsOwnerTile;
    this.tvOkFilter = tvOkFilter;
    this.tvOutboundTypeTile = tvOutboundTypeTile;
    this.tvProvinceCompanyCancel = tvProvinceCompanyCancel;
    this.tvProvinceCompanyTile = tvProvinceCompanyTile;
    this.tvReceiptTile = tvReceiptTile;
    this.tvReceiveRetentionTitle = tvReceiveRetentionTitle;
    this.tvReceiveTile = tvReceiveTile;
    this.tvReceiveZtoTitle = tvReceiveZtoTitle;
    this.tvResetFilter = tvResetFilter;
    this.tvSendTile = tvSendTile;
    this.tvTransferTitle = tvTransferTitle;
    this.tvWarehouseNameCancel = tvWarehouseNameCancel;
    this.tvWarehouseNameTile = tvWarehouseNameTile;
    this.tvWarehouseTypeTile = tvWarehouseTypeTile;
  }

  /**
   * Each call returns the same instance, typed as ConstraintLayout rather than View, so no cast is
   * needed to use ConstraintLayout methods on it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater builds no
   * LayoutParams from the root's layout attributes, so whoever adds the root to a container later
   * has to supply them.
   */
  @NonNull
  public static SeaweedScreenMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view hierarchy on every call, so two calls give two independent bindings whose
   * fields point at different views.
   */
  @NonNull
  public static SeaweedScreenMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when the caller asked for it. With true, the inflater
    // would return the parent instead of the layout root, and bind would then be searching and
    // casting the wrong view. Passing the parent still lets the inflater build LayoutParams that
    // fit that parent type.
    View root = inflater.inflate(R.layout.seaweed_screen_more_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. Otherwise this line throws a
      // NullPointerException before bind runs, and the inflated views are discarded.
      parent.addView(root);
    }
    // bind runs after the root has been added. Its lookups search only under the root, so
    // attaching first does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one made by inflate. It either
   * returns a complete binding or throws, and it never returns null.
   */
  @NonNull
  public static SeaweedScreenMoreDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A break out of this labelled block skips the return and lands after the block. Because id is
    // declared outside the block, it still holds the id whose lookup failed.
    missingId: {
      id = R.id.cl_bottom_container;
      // The result is cast to the declared type when it is assigned. An absent id gives null and
      // takes the break path, while a view of the wrong class throws ClassCastException right
      // away.
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      // For example, suppose cl_bottom_container is present but cl_carrier_search is absent. The
      // first check passes, id is set to R.id.cl_carrier_search, the lookup returns null, and the
      // error message names cl_carrier_search. None of the later lookups runs.
      id = R.id.cl_carrier_search;
      ConstraintLayout clCarrierSearch = ViewBindings.findChildViewById(rootView, id);
      if (clCarrierSearch == null) {
        break missingId;
      }

      id = R.id.cl_goods_owner_search;
      ConstraintLayout clGoodsOwnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsOwnerSearch == null) {
        break missingId;
      }

      id = R.id.cl_province_company_search;
      ConstraintLayout clProvinceCompanySearch = ViewBindings.findChildViewById(rootView, id);
      if (clProvinceCompanySearch == null) {
        break missingId;
      }

      id = R.id.cl_warehouse_name_search;
      ConstraintLayout clWarehouseNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouseNameSearch == null) {
        break missingId;
      }

      id = R.id.et_carrier;
      EditText etCarrier = ViewBindings.findChildViewById(rootView, id);
      if (etCarrier == null) {
        break missingId;
      }

      id = R.id.et_goods_owner;
      EditText etGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsOwner == null) {
        break missingId;
      }

      id = R.id.et_province_company;
      EditText etProvinceCompany = ViewBindings.findChildViewById(rootView, id);
      if (etProvinceCompany == null) {
        break missingId;
      }

      id = R.id.et_warehouse_name;
      EditText etWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (etWarehouseName == null) {
        break missingId;
      }

      // The chain visits ids in alphabetical order of their names (cl_, et_, fl_, iv_, line_,
      // tv_). That order decides only which missing id is reported first, because every id must be
      // present for bind to succeed.
      id = R.id.fl_carrier_type;
      FlowLayout flCarrierType = ViewBindings.findChildViewById(rootView, id);
      if (flCarrierType == null) {
        break missingId;
      }

      id = R.id.fl_goods_owner;
      FlowLayout flGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsOwner == null) {
        break missingId;
      }

      id = R.id.fl_outbound_type;
      FlowLayout flOutboundType = ViewBindings.findChildViewById(rootView, id);
      if (flOutboundType == null) {
        break missingId;
      }

      id = R.id.fl_province_company;
      FlowLayout flProvinceCompany = ViewBindings.findChildViewById(rootView, id);
      if (flProvinceCompany == null) {
        break missingId;
      }

      id = R.id.fl_receipt_type;
      FlowLayout flReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiptType == null) {
        break missingId;
      }

      id = R.id.fl_receive_retention_type;
      FlowLayout flReceiveRetentionType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveRetentionType == null) {
        break missingId;
      }

      id = R.id.fl_receive_type;
      FlowLayout flReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveType == null) {
        break missingId;
      }

      id = R.id.fl_receive_zto_type;
      FlowLayout flReceiveZtoType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveZtoType == null) {
        break missingId;
      }

      id = R.id.fl_send_type;
      FlowLayout flSendType = ViewBindings.findChildViewById(rootView, id);
      if (flSendType == null) {
        break missingId;
      }

      id = R.id.fl_transfer_type;
      FlowLayout flTransferType = ViewBindings.findChildViewById(rootView, id);
      if (flTransferType == null) {
        break missingId;
      }

      id = R.id.fl_warehouse_name;
      FlowLayout flWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (flWarehouseName == null) {
        break missingId;
      }

      id = R.id.fl_warehouse_type;
      FlowLayout flWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (flWarehouseType == null) {
        break missingId;
      }

      // The arrow ImageView lookups repeat the same pattern. A layout with several views missing
      // only ever reports the earliest one in this order, so fixing one may reveal the next.
      id = R.id.iv_carrier_arrow;
      ImageView ivCarrierArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_owner_arrow;
      ImageView ivGoodsOwnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsOwnerArrow == null) {
        break missingId;
      }

      id = R.id.iv_outbound_type_arrow;
      ImageView ivOutboundTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOutboundTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_province_company_arrow;
      ImageView ivProvinceCompanyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProvinceCompanyArrow == null) {
        break missingId;
      }

      id = R.id.iv_receipt_arrow;
      ImageView ivReceiptArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptArrow == null) {
        break missingId;
      }

      id = R.id.iv_receive_arrow;
      ImageView ivReceiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveArrow == null) {
        break missingId;
      }

      id = R.id.iv_receive_retention_arrow;
      ImageView ivReceiveRetentionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveRetentionArrow == null) {
        break missingId;
      }

      id = R.id.iv_receive_zto_arrow;
      ImageView ivReceiveZtoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveZtoArrow == null) {
        break missingId;
      }

      id = R.id.iv_send_arrow;
      ImageView ivSendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSendArrow == null) {
        break missingId;
      }

      id = R.id.iv_transfer_arrow;
      ImageView ivTransferArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferArrow == null) {
        break missingId;
      }

      id = R.id.iv_warehouse_name_arrow;
      ImageView ivWarehouseNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWarehouseNameArrow == null) {
        break missingId;
      }

      id = R.id.iv_warehouse_type_arrow;
      ImageView ivWarehouseTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWarehouseTypeArrow == null) {
        break missingId;
      }

      // These lookups accept any View subclass, so the only way they fail is a null result for an
      // absent id.
      id = R.id.line_carrier_type;
      View lineCarrierType = ViewBindings.findChildViewById(rootView, id);
      if (lineCarrierType == null) {
        break missingId;
      }

      id = R.id.line_goods_owner;
      View lineGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsOwner == null) {
        break missingId;
      }

      id = R.id.line_outbound_type;
      View lineOutboundType = ViewBindings.findChildViewById(rootView, id);
      if (lineOutboundType == null) {
        break missingId;
      }

      id = R.id.line_province_company;
      View lineProvinceCompany = ViewBindings.findChildViewById(rootView, id);
      if (lineProvinceCompany == null) {
        break missingId;
      }

      id = R.id.line_receipt_type;
      View lineReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiptType == null) {
        break missingId;
      }

      id = R.id.line_receive_retention_type;
      View lineReceiveRetentionType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiveRetentionType == null) {
        break missingId;
      }

      id = R.id.line_receive_type;
      View lineReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiveType == null) {
        break missingId;
      }

      id = R.id.line_receive_zto_type;
      View lineReceiveZtoType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiveZtoType == null) {
        break missingId;
      }

      id = R.id.line_send_type;
      View lineSendType = ViewBindings.findChildViewById(rootView, id);
      if (lineSendType == null) {
        break missingId;
      }

      id = R.id.line_transfer_type;
      View lineTransferType = ViewBindings.findChildViewById(rootView, id);
      if (lineTransferType == null) {
        break missingId;
      }

      id = R.id.line_warehouse_name;
      View lineWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (lineWarehouseName == null) {
        break missingId;
      }

      id = R.id.line_warehouse_type;
      View lineWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (lineWarehouseType == null) {
        break missingId;
      }

      // The TextView lookups come last, which means every container, EditText, FlowLayout, arrow
      // and line has already been found before any TextView is checked.
      id = R.id.tv_carrier_cancel;
      TextView tvCarrierCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierCancel == null) {
        break missingId;
      }

      id = R.id.tv_carrier_tile;
      TextView tvCarrierTile = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierTile == null) {
        break missingId;
      }

      id = R.id.tv_goods_owner_cancel;
      TextView tvGoodsOwnerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOwnerCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_owner_tile;
      TextView tvGoodsOwnerTile = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOwnerTile == null) {
        break missingId;
      }

      id = R.id.tv_ok_filter;
      TextView tvOkFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOkFilter == null) {
        break missingId;
      }

      id = R.id.tv_outbound_type_tile;
      TextView tvOutboundTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvOutboundTypeTile == null) {
        break missingId;
      }

      id = R.id.tv_province_company_cancel;
      TextView tvProvinceCompanyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCompanyCancel == null) {
        break missingId;
      }

      id = R.id.tv_province_company_tile;
      TextView tvProvinceCompanyTile = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCompanyTile == null) {
        break missingId;
      }

      id = R.id.tv_receipt_tile;
      TextView tvReceiptTile = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTile == null) {
        break missingId;
      }

      id = R.id.tv_receive_retention_title;
      TextView tvReceiveRetentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRetentionTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_tile;
      TextView tvReceiveTile = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTile == null) {
        break missingId;
      }

      id = R.id.tv_receive_zto_title;
      TextView tvReceiveZtoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveZtoTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset_filter;
      TextView tvResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilter == null) {
        break missingId;
      }

      id = R.id.tv_send_tile;
      TextView tvSendTile = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTile == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name_cancel;
      TextView tvWarehouseNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNameCancel == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name_tile;
      TextView tvWarehouseNameTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNameTile == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past this check means all 63 child views were
      // found.
      id = R.id.tv_warehouse_type_tile;
      TextView tvWarehouseTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTypeTile == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, never the missing-view error.
      // The argument order mirrors the constructor's parameter list.
      return new SeaweedScreenMoreDataBinding((ConstraintLayout) rootView, clBottomContainer,
          clCarrierSearch, clGoodsOwnerSearch, clProvinceCompanySearch, clWarehouseNameSearch,
          etCarrier, etGoodsOwner, etProvinceCompany, etWarehouseName, flCarrierType, flGoodsOwner,
          flOutboundType, flProvinceCompany, flReceiptType, flReceiveRetentionType, flReceiveType,
          flReceiveZtoType, flSendType, flTransferType, flWarehouseName, flWarehouseType,
          ivCarrierArrow, ivGoodsOwnerArrow, ivOutboundTypeArrow, ivProvinceCompanyArrow,
          ivReceiptArrow, ivReceiveArrow, ivReceiveRetentionArrow, ivReceiveZtoArrow, ivSendArrow,
          ivTransferArrow, ivWarehouseNameArrow, ivWarehouseTypeArrow, lineCarrierType,
          lineGoodsOwner, lineOutboundType, lineProvinceCompany, lineReceiptType,
          lineReceiveRetentionType, lineReceiveType, lineReceiveZtoType, lineSendType,
          lineTransferType, lineWarehouseName, lineWarehouseType, tvCarrierCancel, tvCarrierTile,
          tvGoodsOwnerCancel, tvGoodsOwnerTile, tvOkFilter, tvOutboundTypeTile,
          tvProvinceCompanyCancel, tvProvinceCompanyTile, tvReceiptTile, tvReceiveRetentionTitle,
          tvReceiveTile, tvReceiveZtoTitle, tvResetFilter, tvSendTile, tvTransferTitle,
          tvWarehouseNameCancel, tvWarehouseNameTile, tvWarehouseTypeTile);
    }
    // This line is reached only through a break, with id holding the first absent id.
    // getResourceName returns a name of the form package:id/entry. For instance, a layout without
    // et_carrier gives a message ending in id/et_carrier.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes up through inflate to the caller. No binding object
    // exists for a layout that fails any lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
