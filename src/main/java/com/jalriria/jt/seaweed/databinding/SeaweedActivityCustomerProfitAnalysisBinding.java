/*
 * Holds typed references to the views of the seaweed_activity_customer_profit_analysis layout,
 * whose root is a DrawerLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * each required child view by id, in a fixed order, and hands them all to the private constructor,
 * which only stores them. If any lookup fails, bind throws a NullPointerException naming the
 * missing id rather than returning a binding with absent views, so every public field of an
 * instance is set and never changes.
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
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.FlowLayout;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

/**
 * Binding for a layout whose root must be a DrawerLayout; the only way to get an instance is
 * through inflate or bind, because the constructor is private and performs no checks of its own.
 */
public final class SeaweedActivityCustomerProfitAnalysisBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind passes the same cast rootView for both this field
   * and drawerLayout, so the two always refer to one object.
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
  public final ConstraintLayout clSendDate;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same
   * DrawerLayout as rootView and getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etGoodsOwner;

  /**
   * One of seven FlowLayout fields. Each shares its name stem (business type, first category,
   * goods owner, province company, stop, warehouse name, warehouse type) with an arrow ImageView,
   * a line View and a title TextView field further down.
   */
  @NonNull
  public final FlowLayout flBusinessType;

  @NonNull
  public final FlowLayout flFirstCategory;

  @NonNull
  public final FlowLayout flGoodsOwner;

  @NonNull
  public final FlowLayout flProvinceCompany;

  @NonNull
  public final FlowLayout flStopType;

  @NonNull
  public final FlowLayout flWarehouseName;

  @NonNull
  public final FlowLayout flWarehouseType;

  @NonNull
  public final MagicIndicator indicatorView;

  /**
   * Eight arrow ImageViews: one for each of the seven FlowLayout stems, plus ivDateArrow, which
   * goes with the date fields (clSendDate, tvDateTitle, tvDateStart, tvDateEnd) rather than with a
   * FlowLayout.
   */
  @NonNull
  public final ImageView ivBusinessTypeArrow;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final ImageView ivFirstCategoryArrow;

  @NonNull
  public final ImageView ivGoodsOwnerArrow;

  @NonNull
  public final ImageView ivProvinceCompanyArrow;

  @NonNull
  public final ImageView ivStopArrow;

  @NonNull
  public final ImageView ivWarehouseNameArrow;

  @NonNull
  public final ImageView ivWarehouseTypeArrow;

  /**
   * Plain View fields, one for each FlowLayout stem; they are typed as View, so bind accepts any
   * view class for these ids.
   */
  @NonNull
  public final View lineBusinessType;

  @NonNull
  public final View lineFirstCategory;

  @NonNull
  public final View lineGoodsOwner;

  @NonNull
  public final View lineProvinceCompany;

  @NonNull
  public final View lineStopType;

  @NonNull
  public final View lineWarehouseName;

  @NonNull
  public final View lineWarehouseType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  /**
   * Title TextViews for the sections, followed by the date, goods-owner cancel, ok and reset
   * TextViews; all are required by bind, like every other field.
   */
  @NonNull
  public final TextView tvBusinessTypeTile;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvFirstCategoryTile;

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
  public final TextView tvStopTile;

  @NonNull
  public final TextView tvWarehouseNameTile;

  @NonNull
  public final TextView tvWarehouseTypeTile;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument in the field of the same name without any null checks or lookups. The
   * non-null guarantee comes from bind, which calls this only after every lookup has succeeded.
   */
  private SeaweedActivityCustomerProfitAnalysisBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout clDrawer,
      @NonNull ConstraintLayout clGoodsOwnerSearch, @NonNull ConstraintLayout clSendDate,
      @NonNull BaseTitleView clTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etGoodsOwner, @NonNull FlowLayout flBusinessType,
      @NonNull FlowLayout flFirstCategory, @NonNull FlowLayout flGoodsOwner,
      @NonNull FlowLayout flProvinceCompany, @NonNull FlowLayout flStopType,
      @NonNull FlowLayout flWarehouseName, @NonNull FlowLayout flWarehouseType,
      @NonNull MagicIndicator indicatorView, @NonNull ImageView ivBusinessTypeArrow,
      @NonNull ImageView ivDateArrow, @NonNull ImageView ivFirstCategoryArrow,
      @NonNull ImageView ivGoodsOwnerArrow, @NonNull ImageView ivProvinceCompanyArrow,
      @NonNull ImageView ivStopArrow, @NonNull ImageView ivWarehouseNameArrow,
      @NonNull ImageView ivWarehouseTypeArrow, @NonNull View lineBusinessType,
      @NonNull View lineFirstCategory, @NonNull View lineGoodsOwner,
      @NonNull View lineProvinceCompany, @NonNull View lineStopType,
      @NonNull View lineWarehouseName, @NonNull View lineWarehouseType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvBusinessTypeTile, @NonNull TextView tvDateEnd,
      @NonNull TextView tvDateStart, @NonNull TextView tvDateTitle,
      @NonNull TextView tvFirstCategoryTile, @NonNull TextView tvGoodsOwnerCancel,
      @NonNull TextView tvGoodsOwnerTile, @NonNull TextView tvOkFilter,
      @NonNull TextView tvProvinceCompanyTile, @NonNull TextView tvResetFilter,
      @NonNull TextView tvStopTile, @NonNull TextView tvWarehouseNameTile,
      @NonNull TextView tvWarehouseTypeTile, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.clDrawer = clDrawer;
    this.clGoodsOwnerSearch = clGoodsOwnerSearch;
    this.clSendDate = clSendDate;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.etGoodsOwner = etGoodsOwner;
    this.flBusinessType = flBusinessType;
    this.flFirstCategory = flFirstCategory;
    this.flGoodsOwner = flGoodsOwner;
    this.flProvinceCompany = flProvinceCompany;
    this.flStopType = flStopType;
    this.flWarehouseName = flWarehouseName;
    this.flWarehouseType = flWarehouseType;
    this.indicatorView = indicatorView;
    this.ivBusinessTypeArrow = ivBusinessTypeArrow;
    this.ivDateArrow = ivDateArrow;
    this.ivFirstCategoryArrow = ivFirstCategoryArrow;
    this.ivGoodsOwnerArrow = ivGoodsOwnerArrow;
    this.ivProvinceCompanyArrow = ivProvinceCompanyArrow;
    this.ivStopArrow = ivStopArrow;
    this.ivWarehouseNameArrow = ivWarehouseNameArrow;
    this.ivWarehouseTypeArrow = ivWarehouseTypeArrow;
    this.lineBusinessType = lineBusinessType;
    this.lineFirstCategory = lineFirstCategory;
    this.lineGoodsOwner = lineGoodsOwner;
    this.lineProvinceCompany = lineProvinceCompany;
    this.lineStopType = lineStopType;
    this.lineWarehouseName = lineWarehouseName;
    this.lineWarehouseType = lineWarehouseType;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvBusinessTypeTile = tvBusinessTypeTile;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDateTitle = tvDateTitle;
    this.tvFirstCategoryTile = tvFirstCategoryTile;
    this.tvGoodsOwnerCancel = tvGoodsOwnerCancel;
    this.tvGoodsOwnerTile = tvGoodsOwnerTile;
    this.tvOkFilter = tvOkFilter;
    this.tvProvinceCompanyTile = tvProvinceCompanyTile;
    this.tvResetFilter = tvResetFilter;
    this.tvStopTile = tvStopTile;
    this.tvWarehouseNameTile = tvWarehouseNameTile;
    this.tvWarehouseTypeTile = tvWarehouseTypeTile;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding; returns the DrawerLayout that bind received, which is also the
   * drawerLayout field.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the layout is inflated with no parent and not
   * attached anywhere, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static SeaweedActivityCustomerProfitAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false, since
   * attaching calls parent.addView.
   */
  @NonNull
  public static SeaweedActivityCustomerProfitAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so inflate returns the layout's own root rather than
    // parent; when parent is non-null it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.seaweed_activity_customer_profit_analysis, parent, false);
    // Attaching is done here by hand, after inflation, which keeps root pointing at the inflated
    // layout. If attachToParent is true and parent is null, addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in the hierarchy if it was attached above, so a missing id still throws
    // from bind even after the view was added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree. rootView must be a DrawerLayout, or the casts below throw
   * ClassCastException, and it must contain every id looked up below, or a NullPointerException
   * names the first one missing.
   */
  @NonNull
  public static SeaweedActivityCustomerProfitAnalysisBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is assigned before each lookup, after a
    // break it still names the view that was not found.
    int id;
    // Labeled block used as a single failure exit: every failed lookup breaks out to the throw
    // below instead of repeating the error handling 45 times. Only the return inside the block
    // ends the method normally.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the exception reports the
      // first one in this sequence. For example, if both cl_drawer and view_pager are missing,
      // only cl_drawer is named.
      id = R.id.cl_bottom_container;
      // findChildViewById is generic, so the declared type of the local picks the view class. A
      // view with this id but of another class fails with ClassCastException, not with the
      // missing-id error.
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

      // The root is not looked up; it is cast directly, and id is not updated here, so a wrong
      // root type surfaces as ClassCastException rather than through the missingId exit.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups resume after the root cast. Each one follows the same pattern: set id, find the
      // view, and break on null.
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

      id = R.id.fl_first_category;
      FlowLayout flFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (flFirstCategory == null) {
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

      id = R.id.fl_stop_type;
      FlowLayout flStopType = ViewBindings.findChildViewById(rootView, id);
      if (flStopType == null) {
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

      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_business_type_arrow;
      ImageView ivBusinessTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_date_arrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.iv_first_category_arrow;
      ImageView ivFirstCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCategoryArrow == null) {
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

      id = R.id.iv_stop_arrow;
      ImageView ivStopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStopArrow == null) {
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

      // The line fields are declared as plain View, so any view with these ids passes, whatever
      // its class.
      id = R.id.line_business_type;
      View lineBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessType == null) {
        break missingId;
      }

      id = R.id.line_first_category;
      View lineFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (lineFirstCategory == null) {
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

      id = R.id.line_stop_type;
      View lineStopType = ViewBindings.findChildViewById(rootView, id);
      if (lineStopType == null) {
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

      id = R.id.tv_first_category_tile;
      TextView tvFirstCategoryTile = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCategoryTile == null) {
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

      id = R.id.tv_stop_tile;
      TextView tvStopTile = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTile == null) {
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

      // Last required lookup; reaching the return below means all 45 lookups found a view.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field, and the same object also
      // arrives as drawerLayout. The argument order must match the constructor's parameter list
      // exactly, since many parameters share a type and a swap would still compile.
      return new SeaweedActivityCustomerProfitAnalysisBinding((DrawerLayout) rootView,
          clBottomContainer, clDrawer, clGoodsOwnerSearch, clSendDate, clTitle, drawerLayout,
          etGoodsOwner, flBusinessType, flFirstCategory, flGoodsOwner, flProvinceCompany,
          flStopType, flWarehouseName, flWarehouseType, indicatorView, ivBusinessTypeArrow,
          ivDateArrow, ivFirstCategoryArrow, ivGoodsOwnerArrow, ivProvinceCompanyArrow,
          ivStopArrow, ivWarehouseNameArrow, ivWarehouseTypeArrow, lineBusinessType,
          lineFirstCategory, lineGoodsOwner, lineProvinceCompany, lineStopType, lineWarehouseName,
          lineWarehouseType, refreshLayout, rvLayout, tvBusinessTypeTile, tvDateEnd, tvDateStart,
          tvDateTitle, tvFirstCategoryTile, tvGoodsOwnerCancel, tvGoodsOwnerTile, tvOkFilter,
          tvProvinceCompanyTile, tvResetFilter, tvStopTile, tvWarehouseNameTile, tvWarehouseTypeTile,
          viewPager);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into the resource's full name, which is easier to read in the message than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended. The caller receives no
    // binding at all, even though the views found before the failure exist in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
