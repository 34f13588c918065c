/*
 * Gives typed, non-null access to the views of the seaweed_activity_b2c_kpi layout, whose root is
 * a DrawerLayout. Both inflate overloads end in bind. bind resolves each of the 31 child views by
 * resource ID and passes them, with the root, to the private constructor. If any lookup returns
 * null, no binding is built and bind throws a NullPointerException naming the first missing ID. A
 * built instance holds only final references to views of the bound tree, so each field reads the
 * live view itself.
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

public final class SeaweedActivityB2cKpiBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final ConstraintLayout clGoodsOwnerSearch;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Not looked up as a child: bind assigns the root itself here, so this field and getRoot refer
   * to the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etGoodsOwner;

  @NonNull
  public final FlowLayout flGoodsOwner;

  @NonNull
  public final FlowLayout flProvinceCompany;

  @NonNull
  public final FlowLayout flWarehouseName;

  @NonNull
  public final FlowLayout flWarehouseType;

  @NonNull
  public final ImageView ivDownEndTime;

  @NonNull
  public final ImageView ivGoodsOwnerArrow;

  @NonNull
  public final ImageView ivProvinceCompanyArrow;

  @NonNull
  public final ImageView ivWarehouseNameArrow;

  @NonNull
  public final ImageView ivWarehouseTypeArrow;

  @NonNull
  public final View lineGoodsOwner;

  @NonNull
  public final View lineProvinceCompany;

  @NonNull
  public final View lineWarehouseName;

  @NonNull
  public final View lineWarehouseType;

  @NonNull
  public final RecyclerView rcvLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoodsOwnerCancel;

  @NonNull
  public final TextView tvGoodsOwnerTile;

  @NonNull
  public final TextView tvOkFilter;

  @NonNull
  public final TextView tvProvinceCompanyTile;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvWarehouseNameTile;

  @NonNull
  public final TextView tvWarehouseTypeTile;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; the
   * constructor stores the references without checking them again.
   */
  private SeaweedActivityB2cKpiBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout clDrawer,
      @NonNull ConstraintLayout clGoodsOwnerSearch, @NonNull ConstraintLayout clTime,
      @NonNull BaseTitleView clTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etGoodsOwner, @NonNull FlowLayout flGoodsOwner,
      @NonNull FlowLayout flProvinceCompany, @NonNull FlowLayout flWarehouseName,
      @NonNull FlowLayout flWarehouseType, @NonNull ImageView ivDownEndTime,
      @NonNull ImageView ivGoodsOwnerArrow, @NonNull ImageView ivProvinceCompanyArrow,
      @NonNull ImageView ivWarehouseNameArrow, @NonNull ImageView ivWarehouseTypeArrow,
      @NonNull View lineGoodsOwner, @NonNull View lineProvinceCompany,
      @NonNull View lineWarehouseName, @NonNull View lineWarehouseType,
      @NonNull RecyclerView rcvLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEndTime, @NonNull TextView tvGoodsOwnerCancel,
      @NonNull TextView tvGoodsOwnerTile, @NonNull TextView tvOkFilter,
      @NonNull TextView tvProvinceCompanyTile, @NonNull TextView tvResetFilter,
      @NonNull TextView tvStartTime, @NonNull TextView tvTo, @NonNull TextView tvWarehouseNameTile,
      @NonNull TextView tvWarehouseTypeTile) {
    // Only assignments: building the binding does not re-parent or change any view in the tree.
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.clDrawer = clDrawer;
    this.clGoodsOwnerSearch = clGoodsOwnerSearch;
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.etGoodsOwner = etGoodsOwner;
    this.flGoodsOwner = flGoodsOwner;
    this.flProvinceCompany = flProvinceCompany;
    this.flWarehouseName = flWarehouseName;
    this.flWarehouseType = flWarehouseType;
    this.ivDownEndTime = ivDownEndTime;
    this.ivGoodsOwnerArrow = ivGoodsOwnerArrow;
    this.ivProvinceCompanyArrow = ivProvinceCompanyArrow;
    this.ivWarehouseNameArrow = ivWarehouseNameArrow;
    this.ivWarehouseTypeArrow = ivWarehouseTypeArrow;
    this.lineGoodsOwner = lineGoodsOwner;
    this.lineProvinceCompany = lineProvinceCompany;
    this.lineWarehouseName = lineWarehouseName;
    this.lineWarehouseType = lineWarehouseType;
    this.rcvLayout = rcvLayout;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvGoodsOwnerCancel = tvGoodsOwnerCancel;
    this.tvGoodsOwnerTile = tvGoodsOwnerTile;
    this.tvOkFilter = tvOkFilter;
    this.tvProvinceCompanyTile = tvProvinceCompanyTile;
    this.tvResetFilter = tvResetFilter;
    this.tvStartTime = tvStartTime;
    this.tvTo = tvTo;
    this.tvWarehouseNameTile = tvWarehouseNameTile;
    this.tvWarehouseTypeTile = tvWarehouseTypeTile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the view given to bind, which on the inflate paths is the top view of the freshly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static SeaweedActivityB2cKpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityB2cKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that attaching happens separately below; a non-null
    // parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.seaweed_activity_b2c_kpi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as a view supplied by the caller, so a
    // layout lacking any required ID fails here.
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityB2cKpiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below; id still holds the ID that failed. If both cl_drawer and tv_to are absent,
    // cl_drawer is checked earlier, so it is the one reported.
    missingId: {
      // Checks run in the constructor's parameter order, and that order decides which ID is
      // reported when several are missing.
      id = R.id.cl_bottom_container;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has that ID. The result is cast to the local variable's type, so
      // a view of another class under this ID fails with a ClassCastException instead of a null.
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

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The root is itself the drawer, so it is cast instead of searched. A root that is not a
      // DrawerLayout throws ClassCastException here, but only once the five lookups above have
      // succeeded; a missing ID among those five is reported first.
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

      id = R.id.iv_down_end_time;
      ImageView ivDownEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDownEndTime == null) {
        break missingId;
      }

      id = R.id.iv_goods_owner_arrow;
      ImageView ivGoodsOwnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsOwnerArrow == null) {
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

      id = R.id.rcv_layout;
      RecyclerView rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name_tile;
      TextView tvWarehouseNameTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNameTile == null) {
        break missingId;
      }

      // The last lookup; a null here still reaches the throw, because the break leaves the block
      // before the return.
      id = R.id.tv_warehouse_type_tile;
      TextView tvWarehouseTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTypeTile == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The root is cast again for the
      // rootView parameter, so rootView and drawerLayout end up as the same object.
      return new SeaweedActivityB2cKpiBinding((DrawerLayout) rootView, clBottomContainer, clDrawer,
          clGoodsOwnerSearch, clTime, clTitle, drawerLayout, etGoodsOwner, flGoodsOwner,
          flProvinceCompany, flWarehouseName, flWarehouseType, ivDownEndTime, ivGoodsOwnerArrow,
          ivProvinceCompanyArrow, ivWarehouseNameArrow, ivWarehouseTypeArrow, lineGoodsOwner,
          lineProvinceCompany, lineWarehouseName, lineWarehouseType, rcvLayout, refreshLayout,
          tvEndTime, tvGoodsOwnerCancel, tvGoodsOwnerTile, tvOkFilter, tvProvinceCompanyTile,
          tvResetFilter, tvStartTime, tvTo, tvWarehouseNameTile, tvWarehouseTypeTile);
    }
    // Only reached through a break. For example, a failed R.id.tv_to lookup yields a name
    // ending in ":id/tv_to".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a binding with a null field; they get this exception instead, with the
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
