/*
 * Binds the seaweed_activity_flow_analysis layout to typed references. inflate builds the view
 * tree from the layout resource, bind looks up each required descendant by id, and the private
 * constructor stores the results in public final fields for callers to use. Every lookup must
 * succeed: the first id that is not found stops bind with a NullPointerException naming that id,
 * so a layout edit that drops or renames one of these ids fails when binding. The root must be a
 * DrawerLayout, and it is held twice, as the private root and as the public drawerLayout field.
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
import com.jalriria.jt.seaweed.widget.FlowLayout;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Holds one reference per required view of the layout. Every field is final and is set once by the
 * constructor, so a binding stays tied to the view tree it was built from. To use a different
 * tree, build a new binding through inflate or bind.
 */
public final class SeaweedActivityFlowAnalysisBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the passed view to
   * DrawerLayout, so this is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clCarrierSearch;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clGoodsOwnerSearch;

  @NonNull
  public final ConstraintLayout clSendDate;

  /**
   * Typed as BaseTitleView from the base library. The lookup in bind casts to that type, so the
   * view with this id in the layout must be one.
   */
  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Same object as rootView, not a child found by id. bind takes it by casting the root, so the
   * layout needs no separate id for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etCarrier;

  @NonNull
  public final EditText etGoodsOwner;

  @NonNull
  public final FlowLayout flBusinessType;

  @NonNull
  public final FlowLayout flCarrierType;

  @NonNull
  public final FlowLayout flGoodsOwner;

  @NonNull
  public final FlowLayout flOutboundType;

  @NonNull
  public final FlowLayout flProvinceCompany;

  @NonNull
  public final FlowLayout flWarehouseName;

  @NonNull
  public final FlowLayout flWarehouseType;

  @NonNull
  public final ImageView ivBusinessTypeArrow;

  @NonNull
  public final ImageView ivCarrierArrow;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final ImageView ivGoodsOwnerArrow;

  @NonNull
  public final ImageView ivOutboundTypeArrow;

  @NonNull
  public final ImageView ivProvinceCompanyArrow;

  @NonNull
  public final ImageView ivWarehouseNameArrow;

  @NonNull
  public final ImageView ivWarehouseTypeArrow;

  @NonNull
  public final View lineBusinessType;

  @NonNull
  public final View lineCarrierType;

  @NonNull
  public final View lineGoodsOwner;

  @NonNull
  public final View lineOutboundType;

  @NonNull
  public final View lineProvinceCompany;

  @NonNull
  public final View lineWarehouseName;

  @NonNull
  public final View lineWarehouseType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvBusinessTypeTile;

  @NonNull
  public final TextView tvCarrierCancel;

  @NonNull
  public final TextView tvCarrierTile;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvGoodsOwnerCancel;

  @NonNull
  public final TextView tvGoodsOwnerTile;

  @NonNull
  public final TextView tvOkFilter;

  @NonNull
  public final TextView tvOutboundTypeTile;

  @NonNull
  public final TextView tvProvinceCompanyTile;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvWarehouseNameTile;

  @NonNull
  public final TextView tvWarehouseTypeTile;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor itself checks nothing and only assigns. Parameters follow the field order, so
   * adding a view means changing the field, this signature and the call in bind together.
   */
  private SeaweedActivityFlowAnalysisBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout clCarrierSearch,
      @NonNull ConstraintLayout clDrawer, @NonNull ConstraintLayout clGoodsOwnerSearch,
      @NonNull ConstraintLayout clSendDate, @NonNull BaseTitleView clTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etCarrier,
      @NonNull EditText etGoodsOwner, @NonNull FlowLayout flBusinessType,
      @NonNull FlowLayout flCarrierType, @NonNull FlowLayout flGoodsOwner,
      @NonNull FlowLayout flOutboundType, @NonNull FlowLayout flProvinceCompany,
      @NonNull FlowLayout flWarehouseName, @NonNull FlowLayout flWarehouseType,
      @NonNull ImageView ivBusinessTypeArrow, @NonNull ImageView ivCarrierArrow,
      @NonNull ImageView ivDateArrow, @NonNull ImageView ivGoodsOwnerArrow,
      @NonNull ImageView ivOutboundTypeArrow, @NonNull ImageView ivProvinceCompanyArrow,
      @NonNull ImageView ivWarehouseNameArrow, @NonNull ImageView ivWarehouseTypeArrow,
      @NonNull View lineBusinessType, @NonNull View lineCarrierType, @NonNull View lineGoodsOwner,
      @NonNull View lineOutboundType, @NonNull View lineProvinceCompany,
      @NonNull View lineWarehouseName, @NonNull View lineWarehouseType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvBusinessTypeTile, @NonNull TextView tvCarrierCancel,
      @NonNull TextView tvCarrierTile, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvDateTitle, @NonNull TextView tvGoodsOwnerCancel,
      @NonNull TextView tvGoodsOwnerTile, @NonNull TextView tvOkFilter,
      @NonNull TextView tvOutboundTypeTile, @NonNull TextView tvProvinceCompanyTile,
      @NonNull TextView tvResetFilter, @NonNull TextView tvWarehouseNameTile,
      @NonNull TextView tvWarehouseTypeTile) {
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.clCarrierSearch = clCarrierSearch;
    this.clDrawer = clDrawer;
    this.clGoodsOwnerSearch = clGoodsOwnerSearch;
    this.clSendDate = clSendDate;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.etCarrier = etCarrier;
    this.etGoodsOwner = etGoodsOwner;
    this.flBusinessType = flBusinessType;
    this.flCarrierType = flCarrierType;
    this.flGoodsOwner = flGoodsOwner;
    this.flOutboundType = flOutboundType;
    this.flProvinceCompany = flProvinceCompany;
    this.flWarehouseName = flWarehouseName;
    this.flWarehouseType = flWarehouseType;
    this.ivBusinessTypeArrow = ivBusinessTypeArrow;
    this.ivCarrierArrow = ivCarrierArrow;
    this.ivDateArrow = ivDateArrow;
    this.ivGoodsOwnerArrow = ivGoodsOwnerArrow;
    this.ivOutboundTypeArrow = ivOutboundTypeArrow;
    this.ivProvinceCompanyArrow = ivProvinceCompanyArrow;
    this.ivWarehouseNameArrow = ivWarehouseNameArrow;
    this.ivWarehouseTypeArrow = ivWarehouseTypeArrow;
    this.lineBusinessType = lineBusinessType;
    this.lineCarrierType = lineCarrierType;
    this.lineGoodsOwner = lineGoodsOwner;
    this.lineOutboundType = lineOutboundType;
    this.lineProvinceCompany = lineProvinceCompany;
    this.lineWarehouseName = lineWarehouseName;
    this.lineWarehouseType = lineWarehouseType;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvBusinessTypeTile = tvBusinessTypeTile;
    this.tvCarrierCancel = tvCarrierCancel;
    this.tvCarrierTile = tvCarrierTile;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDateTitle = tvDateTitle;
    this.tvGoodsOwnerCancel = tvGoodsOwnerCancel;
    this.tvGoodsOwnerTile = tvGoodsOwnerTile;
    this.tvOkFilter = tvOkFilter;
    this.tvOutboundTypeTile = tvOutboundTypeTile;
    this.tvProvinceCompanyTile = tvProvinceCompanyTile;
    this.tvResetFilter = tvResetFilter;
    this.tvWarehouseNameTile = tvWarehouseNameTile;
    this.tvWarehouseTypeTile = tvWarehouseTypeTile;
  }

  /**
   * Satisfies ViewBinding with the narrower DrawerLayout return type, so callers can use drawer
   * methods on the result without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent container.
   */
  @NonNull
  public static SeaweedActivityFlowAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it. A null parent is accepted only together with attachToParent false.
   */
  @NonNull
  public static SeaweedActivityFlowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than the parent, and bind needs that root. When a parent is given, it still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.seaweed_activity_flow_analysis, parent, false);
    // Attaching by hand after inflation gives the effect of attachToParent while root keeps
    // pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks any required id, so a broken layout surfaces on the
    // first inflate.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout, including one inflated elsewhere. Each id is
   * searched below rootView in field order, and that order decides which id is reported when
   * several are absent. Example: if every view through tv_goods_owner_tile is found but
   * tv_ok_filter is not, id holds R.id.tv_ok_filter when the block is left, and the exception
   * message ends with that id's resource name.
   */
  @NonNull
  public static SeaweedActivityFlowAnalysisBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the id that failed, survives the
    // break and can be named in the error.
    int id;
    // Labeled block used as a single failure exit. Every failed lookup breaks out to the throw
    // below, and only the path where all lookups succeed returns from inside it.
    missingId: {
      id = R.id.cl_bottom_container;
      // findChildViewById yields null when no view with this id is found under rootView, which
      // sends control to the break. The generic result is cast to the declared type, so a view
      // with the right id but another class throws ClassCastException instead of taking the null
      // path.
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

      id = R.id.cl_send_date;
      ConstraintLayout clSendDate = ViewBindings.findChildViewById(rootView, id);
      if (clSendDate == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Cast rather than looked up. If rootView is not a DrawerLayout, this throws
      // ClassCastException, not the missing-id NullPointerException. It comes after six lookups,
      // so a missing id among those is reported first.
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

      id = R.id.fl_business_type;
      FlowLayout flBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (flBusinessType == null) {
        break missingId;
      }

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

      id = R.id.iv_business_type_arrow;
      ImageView ivBusinessTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_carrier_arrow;
      ImageView ivCarrierArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierArrow == null) {
        break missingId;
      }

      id = R.id.iv_date_arrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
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

      id = R.id.line_business_type;
      View lineBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessType == null) {
        break missingId;
      }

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

      // SmartRefreshLayout comes from the imported third-party library, but it is found and
      // null-checked exactly like the platform views.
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

      id = R.id.tv_business_type_tile;
      TextView tvBusinessTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTypeTile == null) {
        break missingId;
      }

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

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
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

      id = R.id.tv_province_company_tile;
      TextView tvProvinceCompanyTile = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCompanyTile == null) {
        break missingId;
      }

      id = R.id.tv_reset_filter;
      TextView tvResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilter == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name_tile;
      TextView tvWarehouseNameTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNameTile == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means all required views exist, so the
      // constructor call below receives no nulls.
      id = R.id.tv_warehouse_type_tile;
      TextView tvWarehouseTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTypeTile == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside drawerLayout, which is the same object,
      // so both fields refer to one view.
      return new SeaweedActivityFlowAnalysisBinding((DrawerLayout) rootView, clBottomContainer,
          clCarrierSearch, clDrawer, clGoodsOwnerSearch, clSendDate, clTitle, drawerLayout,
          etCarrier, etGoodsOwner, flBusinessType, flCarrierType, flGoodsOwner, flOutboundType,
          flProvinceCompany, flWarehouseName, flWarehouseType, ivBusinessTypeArrow, ivCarrierArrow,
          ivDateArrow, ivGoodsOwnerArrow, ivOutboundTypeArrow, ivProvinceCompanyArrow,
          ivWarehouseNameArrow, ivWarehouseTypeArrow, lineBusinessType, lineCarrierType,
          lineGoodsOwner, lineOutboundType, lineProvinceCompany, lineWarehouseName,
          lineWarehouseType, refreshLayout, rvLayout, tvBusinessTypeTile, tvCarrierCancel,
          tvCarrierTile, tvDateEnd, tvDateStart, tvDateTitle, tvGoodsOwnerCancel, tvGoodsOwnerTile,
          tvOkFilter, tvOutboundTypeTile, tvProvinceCompanyTile, tvResetFilter, tvWarehouseNameTile,
          tvWarehouseTypeTile);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, which is easier to trace back to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path, so the caller is left with nothing partly built. Only
    // the exception, carrying the missing id's name, leaves the method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
