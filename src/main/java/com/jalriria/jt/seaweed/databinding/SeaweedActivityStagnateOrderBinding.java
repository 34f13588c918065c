/*
 * Binds the stagnate-order screen's layout, whose root is a DrawerLayout, to public fields so
 * callers get typed access to its title bar, two item selectors, refresh container, list and a set
 * of filter views. The filter views are five FlowLayouts, each with an arrow ImageView and a title
 * TextView of matching name, four divider Views, a goods-owner EditText and its container, and
 * reset, confirm and cancel TextViews. inflate builds the tree and passes it to bind, and bind can
 * also be called alone on an existing tree. bind resolves 31 children by id plus the root by cast,
 * stopping at the first absent one with a NullPointerException, so the private constructor only
 * ever receives non-null views.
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
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the view references stay fixed for the life of the binding.
 */
public final class SeaweedActivityStagnateOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it and drawerLayout to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clGoodsOwnerSearch;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etGoodsOwner;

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
  public final ImageView ivGoodsOwnerArrow;

  @NonNull
  public final ImageView ivOutboundTypeArrow;

  @NonNull
  public final ImageView ivProvinceCompanyArrow;

  @NonNull
  public final ImageView ivWarehouseNameArrow;

  @NonNull
  public final ImageView ivWarehouseTypeArrow;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup; there are
   * four such line views, and none for the outbound-type group.
   */
  @NonNull
  public final View lineGoodsOwner;

  @NonNull
  public final View lineProvinceCompany;

  @NonNull
  public final View lineWarehouseName;

  @NonNull
  public final View lineWarehouseType;

  @NonNull
  public final BaseThreeItemSelect llItemPullOrder;

  @NonNull
  public final BaseThreeItemSelect llItemStagnateTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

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
   * Stores the references without checking them; the argument order must match the call at the end
   * of bind, and both follow the alphabetical order of the id names.
   */
  private SeaweedActivityStagnateOrderBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout clDrawer,
      @NonNull ConstraintLayout clGoodsOwnerSearch, @NonNull BaseTitleView clTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etGoodsOwner,
      @NonNull FlowLayout flGoodsOwner, @NonNull FlowLayout flOutboundType,
      @NonNull FlowLayout flProvinceCompany, @NonNull FlowLayout flWarehouseName,
      @NonNull FlowLayout flWarehouseType, @NonNull ImageView ivGoodsOwnerArrow,
      @NonNull ImageView ivOutboundTypeArrow, @NonNull ImageView ivProvinceCompanyArrow,
      @NonNull ImageView ivWarehouseNameArrow, @NonNull ImageView ivWarehouseTypeArrow,
      @NonNull View lineGoodsOwner, @NonNull View lineProvinceCompany,
      @NonNull View lineWarehouseName, @NonNull View lineWarehouseType,
      @NonNull BaseThreeItemSelect llItemPullOrder, @NonNull BaseThreeItemSelect llItemStagnateTime,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvGoodsOwnerCancel, @NonNull TextView tvGoodsOwnerTile,
      @NonNull TextView tvOkFilter, @NonNull TextView tvOutboundTypeTile,
      @NonNull TextView tvProvinceCompanyTile, @NonNull TextView tvResetFilter,
      @NonNull TextView tvWarehouseNameTile, @NonNull TextView tvWarehouseTypeTile) {
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.clDrawer = clDrawer;
    this.clGoodsOwnerSearch = clGoodsOwnerSearch;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.etGoodsOwner = etGoodsOwner;
    this.flGoodsOwner = flGoodsOwner;
    this.flOutboundType = flOutboundType;
    this.flProvinceCompany = flProvinceCompany;
    this.flWarehouseName = flWarehouseName;
    this.flWarehouseType = flWarehouseType;
    this.ivGoodsOwnerArrow = ivGoodsOwnerArrow;
    this.ivOutboundTypeArrow = ivOutboundTypeArrow;
    this.ivProvinceCompanyArrow = ivProvinceCompanyArrow;
    this.ivWarehouseNameArrow = ivWarehouseNameArrow;
    this.ivWarehouseTypeArrow = ivWarehouseTypeArrow;
    this.lineGoodsOwner = lineGoodsOwner;
    this.lineProvinceCompany = lineProvinceCompany;
    this.lineWarehouseName = lineWarehouseName;
    this.lineWarehouseType = lineWarehouseType;
    this.llItemPullOrder = llItemPullOrder;
    this.llItemStagnateTime = llItemStagnateTime;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvGoodsOwnerCancel = tvGoodsOwnerCancel;
    this.tvGoodsOwnerTile = tvGoodsOwnerTile;
    this.tvOkFilter = tvOkFilter;
    this.tvOutboundTypeTile = tvOutboundTypeTile;
    this.tvProvinceCompanyTile = tvProvinceCompanyTile;
    this.tvResetFilter = tvResetFilter;
    this.tvWarehouseNameTile = tvWarehouseNameTile;
    this.tvWarehouseTypeTile = tvWarehouseTypeTile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityStagnateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params until the
    // view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityStagnateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent while leaving
    // the attach to the next step.
    View root = inflater.inflate(R.layout.seaweed_activity_stagnate_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Validation happens in bind, so a layout missing any required id fails here rather than at
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityStagnateOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed check breaks out of this labelled block to the lines after it; only the return
    // at its end leaves normally, so reaching the code after the block always means a lookup
    // failed.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are absent: with both cl_drawer and tv_ok_filter missing, the break comes at
      // cl_drawer and only that id is named.
      id = R.id.cl_bottom_container;
      // findChildViewById is generic, so a view found under this id whose class does not fit the
      // declared type raises ClassCastException at this assignment instead of yielding null.
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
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

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the drawer, which is the root
      // itself, is taken by a cast; a root that is not a DrawerLayout throws ClassCastException
      // here, after the four earlier lookups have already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_goods_owner;
      EditText etGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsOwner == null) {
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

      id = R.id.line_goods_owner;
      View lineGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsOwner == null) {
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

      id = R.id.ll_item_pull_order;
      BaseThreeItemSelect llItemPullOrder = ViewBindings.findChildViewById(rootView, id);
      if (llItemPullOrder == null) {
        break missingId;
      }

      id = R.id.ll_item_stagnate_time;
      BaseThreeItemSelect llItemStagnateTime = ViewBindings.findChildViewById(rootView, id);
      if (llItemStagnateTime == null) {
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

      id = R.id.tv_warehouse_type_tile;
      TextView tvWarehouseTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTypeTile == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed; the root goes in twice, once as rootView and
      // once through the drawerLayout local.
      return new SeaweedActivityStagnateOrderBinding((DrawerLayout) rootView, clBottomContainer,
          clDrawer, clGoodsOwnerSearch, clTitle, drawerLayout, etGoodsOwner, flGoodsOwner,
          flOutboundType, flProvinceCompany, flWarehouseName, flWarehouseType, ivGoodsOwnerArrow,
          ivOutboundTypeArrow, ivProvinceCompanyArrow, ivWarehouseNameArrow, ivWarehouseTypeArrow,
          lineGoodsOwner, lineProvinceCompany, lineWarehouseName, lineWarehouseType,
          llItemPullOrder, llItemStagnateTime, refreshLayout, rvLayout, tvGoodsOwnerCancel,
          tvGoodsOwnerTile, tvOkFilter, tvOutboundTypeTile, tvProvinceCompanyTile, tvResetFilter,
          tvWarehouseNameTile, tvWarehouseTypeTile);
    }
    // id holds the id whose lookup failed: if only tv_reset_filter is absent, every lookup through
    // tv_province_company_tile succeeds, the break happens with id set to R.id.tv_reset_filter,
    // and the message ends with a resource name ending in id/tv_reset_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
