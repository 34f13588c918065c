/*
 * Binds the views of layout seaweed_activity_send_abnormal to typed final fields, so callers reach
 * each child through one object instead of their own id lookups. Control runs from either inflate
 * overload through bind, which looks up every required id below the root in a fixed order, and
 * only when all are present calls the private constructor, which stores them. The first absent id
 * ends the lookup and becomes a NullPointerException naming that resource. The root must be a
 * DrawerLayout; it is held twice, as the private rootView returned by getRoot and as the public
 * drawerLayout field.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.jt.seaweed.widget.FlowLayout;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Holds 70 view references, all set once in the constructor, so an instance always points at the
 * views of the single inflation or root it was built from.
 */
public final class SeaweedActivitySendAbnormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this and for drawerLayout, so both
   * fields refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  /**
   * One of six ConstraintLayout fields; each is resolved by the id whose snake_case name matches
   * the field name.
   */
  @NonNull
  public final ConstraintLayout clCarrierSearch;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clGoodsOwnerSearch;

  @NonNull
  public final ConstraintLayout clProvinceCompanySearch;

  /**
   * Typed as BaseTitleView, not ConstraintLayout like the other cl fields, because bind assigns
   * the view found under R.id.cl_title to a BaseTitleView variable; a layout that puts another
   * view class at that id fails with ClassCastException there.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clWarehouseNameSearch;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is never a
   * descendant of rootView but rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * First of four EditText fields; bind checks them in the order carrier, goods owner, province
   * company, warehouse name.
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
   * First of twelve FlowLayout fields, all resolved between the EditTexts and the ImageViews in
   * bind's lookup order.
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
   * First of twelve ImageView fields; each of the twelve FlowLayout names has an ImageView whose
   * name shares its middle part, though bind does not link them.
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
   * The twelve line fields are typed as plain View, so any view class at these ids binds without a
   * cast failure.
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
   * Resolved from R.id.ll_item_pull as a BaseThreeItemSelect despite the ll prefix; the declared
   * type decides the cast in bind.
   */
  @NonNull
  public final BaseThreeItemSelect llItemPull;

  /**
   * SmartRefreshLayout from the com.scwang library, resolved like the others, not handled any
   * differently from the platform widgets.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  /**
   * First of eighteen TextView fields, the last group bind checks before constructing.
   */
  @NonNull
  public final TextView tvCarrierCancel;

  @NonNull
  public final TextView tvCarrierTile;

  @NonNull
  public final TextView tvGoodsOwnerCancel;

  @NonNull
  public final TextView tvGoodsOwnerTile;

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
   * Only bind calls this; it takes one argument per field in field order and stores them with no
   * checks. Many neighbouring parameters share a type, so a swap in the call at the end of bind
   * would compile yet bind the wrong views.
   */
  private SeaweedActivitySendAbnormalBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout clCarrierSearch,
      @NonNull ConstraintLayout clDrawer, @NonNull ConstraintLayout clGoodsOwnerSearch,
      @NonNull ConstraintLayout clProvinceCompanySearch, @NonNull BaseTitleView clTitle,
      @NonNull ConstraintLayout clWarehouseNameSearch, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etCarrier, @NonNull EditText etGoodsOwner,
      @NonNull EditText etProvinceCompany, @NonNull EditText etWarehouseName,
      @NonNull FlowLayout flCarrierType, @NonNull FlowLayout flGoodsOwner,
      @NonNull FlowLayout flOutboundType, @NonNull FlowLayout flProvinceCompany,
      @NonNull FlowLayout flReceiptType, @NonNull FlowLayout flReceiveRetentionType,
      @NonNull FlowLayout flReceiveType, @NonNull FlowLayout flReceiveZtoType,
      @NonNull FlowLayout flSendType, @NonNull FlowLayout flTransferType,
      @NonNull FlowLayout flWarehouseName, @NonNull FlowLayout flWarehouseType,
      @NonNull ImageView ivCarrierArrow, @NonNull ImageView ivGoodsOwnerArrow,
      @NonNull ImageView ivOutboundTypeArrow, @NonNull ImageView ivProvinceCompanyArrow,
      @NonNull ImageView ivReceiptArrow, @NonNull ImageView ivReceiveArrow,
      @NonNull ImageView ivReceiveRetentionArrow, @NonNull ImageView ivReceiveZtoArrow,
      @NonNull ImageView ivSendArrow, @NonNull ImageView ivTransferArrow,
      @NonNull ImageView ivWarehouseNameArrow, @NonNull ImageView ivWarehouseTypeArrow,
      @NonNull View lineCarrierType, @NonNull View lineGoodsOwner, @NonNull View lineOutboundType,
      @NonNull View lineProvinceCompany, @NonNull View lineReceiptType,
      @NonNull View lineReceiveRetentionType, @NonNull View lineReceiveType,
      @NonNull View lineReceiveZtoType, @NonNull View lineSendType, @NonNull View lineTransferType,
      @NonNull View lineWarehouseName, @NonNull View lineWarehouseType,
      @NonNull BaseThreeItemSelect llItemPull, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvCarrierCancel,
      @NonNull TextView tvCarrierTile, @NonNull TextView tvGoodsOwnerCancel,
      @NonNull TextView tvGoodsOwnerTile, @NonNull TextView tvOkFilter,
      @NonNull TextView tvOutboundTypeTile, @NonNull TextView tvProvinceCompanyCancel,
      @NonNull TextView tvProvinceCompanyTile, @NonNull TextView tvReceiptTile,
      @NonNull TextView tvReceiveRetentionTitle, @NonNull TextView tvReceiveTile,
      @NonNull TextView tvReceiveZtoTitle, @NonNull TextView tvResetFilter,
      @NonNull TextView tvSendTile, @NonNull TextView tvTransferTitle,
      @NonNull TextView tvWarehouseNameCancel, @NonNull TextView tvWarehouseNameTile,
      @NonNull TextView tvWarehouseTypeTile) {
    // The DrawerLayout given here is the same object as the drawerLayout argument, since bind
    // passes the cast root for both.
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.clCarrierSearch = clCarrierSearch;
    this.clDrawer = clDrawer;
    this.clGoodsOwnerSearch = clGoodsOwnerSearch;
    this.clProvinceCompanySearch = clProvinceCompanySearch;
    this.clTitle = clTitle;
    this.clWarehouseNameSearch = clWarehouseNameSearch;
    this.drawerLayout = drawerLayout;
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
    this.llItemPull = llItemPull;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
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
   * Returns DrawerLayout rather than View, which the ViewBinding interface allows as a covariant
   * return, so callers get the drawer without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the inflated root has no parent and the XML
   * root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static SeaweedActivitySendAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because addView is called
   * on it directly.
   */
  @NonNull
  public static SeaweedActivitySendAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; parent, when present, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.seaweed_activity_send_abnormal, parent, false);
    // Attaching here, after inflation, keeps the value handed to bind the DrawerLayout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a broken layout fails here rather than later on field
    // access.
    return bind(root);
  }

  /**
   * Requires a root that is a DrawerLayout; otherwise the cast after the seventh lookup throws
   * ClassCastException, but only if the first seven ids were all found, since a missing one throws
   * NullPointerException first.
   */
  @NonNull
  public static SeaweedActivitySendAbnormalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is not found.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path after it;
    // only the first absent view is reported, so three missing ids yield one message naming the
    // earliest in this order.
    missingId: {
      // Worked case: if cl_bottom_container is found but cl_carrier_search is not, id holds
      // R.id.cl_carrier_search at the break and the message names that resource.
      id = R.id.cl_bottom_container;
      // ViewBindings.findChildViewById searches the descendants of rootView; its generic return is
      // cast to the declared variable type on assignment, so a view of another class at this id
      // throws ClassCastException instead of breaking out.
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_carrier_search;
      ConstraintLayout clCarrierSearch = ViewBindings.findChildViewById(rootView, id);
      if (clCarrierSearch == null) {
        break missingId;
      }

      id = R.id.cl_drawer;
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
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

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_warehouse_name_search;
      ConstraintLayout clWarehouseNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouseNameSearch == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup, so no null check is needed; this assumes the
      // inflated layout's root element is a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      // The FlowLayout lookups follow the EditTexts; a layout missing both et_warehouse_name and
      // fl_carrier_type reports only et_warehouse_name.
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

      // ImageView lookups begin here; the declared type on each line is what fixes the cast.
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

      // Line lookups accept any View subclass, so for these ids only absence, never type, can stop
      // the binding.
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

      // These three ids sit between the line group and the TextView group in the check order, so
      // an error naming one of them means every earlier id was found.
      id = R.id.ll_item_pull;
      BaseThreeItemSelect llItemPull = ViewBindings.findChildViewById(rootView, id);
      if (llItemPull == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // The eighteen TextView lookups close the sequence; reaching the return below proves every
      // one of the 69 ids was present with a matching type.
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

      // Last lookup; if it fails, id already holds R.id.tv_warehouse_type_tile, so the message
      // names it without further work.
      id = R.id.tv_warehouse_type_tile;
      TextView tvWarehouseTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTypeTile == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the root is cast again here and passed as both
      // rootView and drawerLayout.
      return new SeaweedActivitySendAbnormalBinding((DrawerLayout) rootView, clBottomContainer,
          clCarrierSearch, clDrawer, clGoodsOwnerSearch, clProvinceCompanySearch, clTitle,
          clWarehouseNameSearch, drawerLayout, etCarrier, etGoodsOwner, etProvinceCompany,
          etWarehouseName, flCarrierType, flGoodsOwner, flOutboundType, flProvinceCompany,
          flReceiptType, flReceiveRetentionType, flReceiveType, flReceiveZtoType, flSendType,
          flTransferType, flWarehouseName, flWarehouseType, ivCarrierArrow, ivGoodsOwnerArrow,
          ivOutboundTypeArrow, ivProvinceCompanyArrow, ivReceiptArrow, ivReceiveArrow,
          ivReceiveRetentionArrow, ivReceiveZtoArrow, ivSendArrow, ivTransferArrow,
          ivWarehouseNameArrow, ivWarehouseTypeArrow, lineCarrierType, lineGoodsOwner,
          lineOutboundType, lineProvinceCompany, lineReceiptType, lineReceiveRetentionType,
          lineReceiveType, lineReceiveZtoType, lineSendType, lineTransferType, lineWarehouseName,
          lineWarehouseType, llItemPull, refreshLayout, rvLayout, tvCarrierCancel, tvCarrierTile,
          tvGoodsOwnerCancel, tvGoodsOwnerTile, tvOkFilter, tvOutboundTypeTile,
          tvProvinceCompanyCancel, tvProvinceCompanyTile, tvReceiptTile, tvReceiveRetentionTitle,
          tvReceiveTile, tvReceiveZtoTitle, tvResetFilter, tvSendTile, tvTransferTitle,
          tvWarehouseNameCancel, tvWarehouseNameTile, tvWarehouseTypeTile);
    }
    // Reached only through a break, with id naming the absent view; getResourceName turns the
    // numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers of bind and inflate need
    // no throws clause, and a missing view ends the calling code unless it catches this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
