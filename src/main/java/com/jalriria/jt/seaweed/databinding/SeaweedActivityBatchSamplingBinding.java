/*
 * Binds the views of the seaweed_activity_batch_sampling layout to typed final fields, so callers
 * reach each view without looking it up again. Callers either use one of the two inflate
 * overloads, which inflate the layout and pass its root to bind, or call bind directly on a root
 * they already have. bind looks up each required child id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does it call the private constructor. The root must be a DrawerLayout, and it is stored
 * twice: as the private rootView returned by getRoot, and as the public drawerLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.jt.seaweed.widget.FlowLayout;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Holds only the references captured at bind time and never searches the view tree again, so a
 * view that is later replaced by a new instance under the same id is not reflected in these final
 * fields.
 */
public final class SeaweedActivityBatchSamplingBinding implements ViewBinding {
    /**
     * Every public field is final and is set only in the private constructor. bind reaches that
     * constructor only after each lookup has returned a non-null view, so callers can use any
     * field without a null check.
     */
    @NonNull
    public final ConstraintLayout clBottomContainer;
    @NonNull
    public final ConstraintLayout clDrawer;
    @NonNull
    public final ConstraintLayout clGoodsOwnerSearch;
    @NonNull
    public final BaseTitleView clTitle;
    /**
     * Kept private because getRoot is its accessor. It is the same object that was passed to bind,
     * cast to DrawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;
    /**
     * Same instance as rootView. bind gets it by casting the root, not by an id lookup, so it is
     * the one field that can never be named in the missing-view exception.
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
    public final ImageView ivGoodsOwnerArrow;
    /**
     * ivItem1 to ivItem8 come from ids iv_item1 to iv_item8, one lookup each. Adding another needs
     * a field, a constructor parameter, an assignment, a lookup in bind and an argument in the
     * constructor call, all kept in the same order.
     */
    @NonNull
    public final ImageView ivItem1;
    @NonNull
    public final ImageView ivItem2;
    @NonNull
    public final ImageView ivItem3;
    @NonNull
    public final ImageView ivItem4;
    @NonNull
    public final ImageView ivItem5;
    @NonNull
    public final ImageView ivItem6;
    @NonNull
    public final ImageView ivItem7;
    @NonNull
    public final ImageView ivItem8;
    @NonNull
    public final ImageView ivProvinceCompanyArrow;
    @NonNull
    public final ImageView ivWarehouseNameArrow;
    @NonNull
    public final ImageView ivWarehouseTypeArrow;
    @NonNull
    public final View lineGoodsOwner;
    @NonNull
    public final View lineHorizontal;
    @NonNull
    public final View lineHorizontal2;
    @NonNull
    public final View lineHorizontal3;
    @NonNull
    public final View lineProvinceCompany;
    @NonNull
    public final View lineVertical;
    @NonNull
    public final View lineWarehouseName;
    @NonNull
    public final View lineWarehouseType;
    @NonNull
    public final BaseThreeItemSelect llItemPull;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView tvGoodsOwnerCancel;
    @NonNull
    public final TextView tvGoodsOwnerTile;
    /**
     * tvItemN and tvItemNNum alternate in the same order here, in the constructor and in bind.
     * Keep that pairing when editing, because every one of them is a TextView and a swap would
     * still compile.
     */
    @NonNull
    public final TextView tvItem1;
    @NonNull
    public final TextView tvItem1Num;
    @NonNull
    public final TextView tvItem2;
    @NonNull
    public final TextView tvItem2Num;
    @NonNull
    public final TextView tvItem3;
    @NonNull
    public final TextView tvItem3Num;
    @NonNull
    public final TextView tvItem4;
    @NonNull
    public final TextView tvItem4Num;
    @NonNull
    public final TextView tvItem5;
    @NonNull
    public final TextView tvItem5Num;
    @NonNull
    public final TextView tvItem6;
    @NonNull
    public final TextView tvItem6Num;
    @NonNull
    public final TextView tvItem7;
    @NonNull
    public final TextView tvItem7Num;
    @NonNull
    public final TextView tvItem8;
    @NonNull
    public final TextView tvItem8Num;
    @NonNull
    public final TextView tvOkFilter;
    @NonNull
    public final TextView tvProvinceCompanyTile;
    @NonNull
    public final TextView tvResetFilter;
    @NonNull
    public final TextView tvWarehouseNameTile;
    @NonNull
    public final TextView tvWarehouseTypeTile;
    /**
     * Last view that bind looks up. When every earlier view is present and only this one is
     * absent, the exception names view_line10.
     */
    @NonNull
    public final View viewLine10;

    /**
     * Private, so bind is the only way to build an instance. The parameters must match the
     * argument order of the call at the end of bind exactly. Many neighbouring parameters share a
     * type (TextView, ImageView, View), so swapping two of them compiles but binds the wrong
     * views.
     */
    private SeaweedActivityBatchSamplingBinding(@NonNull DrawerLayout rootView,
            @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout clDrawer,
            @NonNull ConstraintLayout clGoodsOwnerSearch, @NonNull BaseTitleView clTitle,
            @NonNull DrawerLayout drawerLayout, @NonNull EditText etGoodsOwner,
            @NonNull FlowLayout flGoodsOwner, @NonNull FlowLayout flProvinceCompany,
            @NonNull FlowLayout flWarehouseName, @NonNull FlowLayout flWarehouseType,
            @NonNull ImageView ivGoodsOwnerArrow, @NonNull ImageView ivItem1,
            @NonNull ImageView ivItem2, @NonNull ImageView ivItem3, @NonNull ImageView ivItem4,
            @NonNull ImageView ivItem5, @NonNull ImageView ivItem6, @NonNull ImageView ivItem7,
            @NonNull ImageView ivItem8, @NonNull ImageView ivProvinceCompanyArrow,
            @NonNull ImageView ivWarehouseNameArrow, @NonNull ImageView ivWarehouseTypeArrow,
            @NonNull View lineGoodsOwner, @NonNull View lineHorizontal, @NonNull View lineHorizontal2,
            @NonNull View lineHorizontal3, @NonNull View lineProvinceCompany,
            @NonNull View lineVertical, @NonNull View lineWarehouseName,
            @NonNull View lineWarehouseType, @NonNull BaseThreeItemSelect llItemPull,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textBottom,
            @NonNull TextView textTitle, @NonNull TextView tvGoodsOwnerCancel,
            @NonNull TextView tvGoodsOwnerTile, @NonNull TextView tvItem1,
            @NonNull TextView tvItem1Num, @NonNull TextView tvItem2, @NonNull TextView tvItem2Num,
            @NonNull TextView tvItem3, @NonNull TextView tvItem3Num, @NonNull TextView tvItem4,
            @NonNull TextView tvItem4Num, @NonNull TextView tvItem5, @NonNull TextView tvItem5Num,
            @NonNull TextView tvItem6, @NonNull TextView tvItem6Num, @NonNull TextView tvItem7,
            @NonNull TextView tvItem7Num, @NonNull TextView tvItem8, @NonNull TextView tvItem8Num,
            @NonNull TextView tvOkFilter, @NonNull TextView tvProvinceCompanyTile,
            @NonNull TextView tvResetFilter, @NonNull TextView tvWarehouseNameTile,
            @NonNull TextView tvWarehouseTypeTile, @NonNull View viewLine10) {
        // The root and the drawerLayout argument are the same object, because bind passes the cast
        // root for both. The two fields therefore always refer to one DrawerLayout.
        this.rootView = rootView;
        this.clBottomContainer = clBottomContainer;
        this.clDrawer = clDrawer;
        this.clGoodsOwnerSearch = clGoodsOwnerSearch;
        this.clTitle = clTitle;
        this.drawerLayout = drawerLayout;
        this.etGoodsOwner = etGoodsOwner;
        this.flGoodsOwner = flGoodsOwner;
        this.flProvinceCompany = flProvinceCompany;
        this.flWarehouseName = flWarehouseName;
        this.flWarehouseType = flWarehouseType;
        this.ivGoodsOwnerArrow = ivGoodsOwnerArrow;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivItem4 = ivItem4;
        this.ivItem5 = ivItem5;
        this.ivItem6 = ivItem6;
        this.ivItem7 = ivItem7;
        this.ivItem8 = ivItem8;
        this.ivProvinceCompanyArrow = ivProvinceCompanyArrow;
        this.ivWarehouseNameArrow = ivWarehouseNameArrow;
        this.ivWarehouseTypeArrow = ivWarehouseTypeArrow;
        this.lineGoodsOwner = lineGoodsOwner;
        this.lineHorizontal = lineHorizontal;
        this.lineHorizontal2 = lineHorizontal2;
        this.lineHorizontal3 = lineHorizontal3;
        this.lineProvinceCompany = lineProvinceCompany;
        this.lineVertical = lineVertical;
        this.lineWarehouseName = lineWarehouseName;
        this.lineWarehouseType = lineWarehouseType;
        this.llItemPull = llItemPull;
        this.refreshLayout = refreshLayout;
        this.textBottom = textBottom;
        this.textTitle = textTitle;
        this.tvGoodsOwnerCancel = tvGoodsOwnerCancel;
        this.tvGoodsOwnerTile = tvGoodsOwnerTile;
        this.tvItem1 = tvItem1;
        this.tvItem1Num = tvItem1Num;
        this.tvItem2 = tvItem2;
        this.tvItem2Num = tvItem2Num;
        this.tvItem3 = tvItem3;
        this.tvItem3Num = tvItem3Num;
        this.tvItem4 = tvItem4;
        this.tvItem4Num = tvItem4Num;
        this.tvItem5 = tvItem5;
        this.tvItem5Num = tvItem5Num;
        this.tvItem6 = tvItem6;
        this.tvItem6Num = tvItem6Num;
        this.tvItem7 = tvItem7;
        this.tvItem7Num = tvItem7Num;
        this.tvItem8 = tvItem8;
        this.tvItem8Num = tvItem8Num;
        this.tvOkFilter = tvOkFilter;
        this.tvProvinceCompanyTile = tvProvinceCompanyTile;
        this.tvResetFilter = tvResetFilter;
        this.tvWarehouseNameTile = tvWarehouseNameTile;
        this.tvWarehouseTypeTile = tvWarehouseTypeTile;
        this.viewLine10 = viewLine10;
    }

    /**
     * Returns the DrawerLayout given to bind. It is never null, because bind takes it from its
     * non-null rootView argument before any lookup can fail.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. Without a parent, LayoutInflater does not create
     * LayoutParams from the layout_ attributes of the root element, so whoever later adds this
     * root to a container supplies its own params.
     */
    @NonNull
    public static SeaweedActivityBatchSamplingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeaweedActivityBatchSamplingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can build LayoutParams for the root, and always
        // passes false for attaching. That way inflate returns the layout's own root rather than
        // the parent, which is what bind needs to cast to DrawerLayout.
        View root = inflater.inflate(R.layout.seaweed_activity_batch_sampling, parent, false);
        // Precondition: attachToParent true needs a non-null parent, since addView is called on it
        // directly. With a null parent this line throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the root has
        // already been added to parent when the exception leaves this method.
        return bind(root);
    }

    /**
     * Accepts any View. It succeeds only when that view is a DrawerLayout and contains a
     * descendant for every required id with a compatible class. The result wraps the given root
     * and does not inflate anything.
     */
    @NonNull
    public static SeaweedActivityBatchSamplingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception below.
        int id;
        // A labelled block: each break jumps past the return at the end of the block to the code
        // that builds the exception. Falling out of the block is possible only through a break, so
        // the throw runs only when a lookup returned null.
        missingId: {
            id = R.id.cl_bottom_container;
            // findChildViewById is generic, so its result is assigned straight to the declared
            // type. A null result means no matching view was found under rootView.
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

            // The cast is not an id lookup, so it cannot break to the exception. A root that is
            // not a DrawerLayout fails here with ClassCastException, but only after the first four
            // lookups succeed. If cl_bottom_container is also absent, the missing-view exception
            // is thrown first.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // The lookup order only decides which id gets reported. If tv_item3 and view_line10
            // are both absent, id is last set to tv_item3 before the break, so that name is
            // reported and view_line10 is never checked.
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

            id = R.id.iv_goods_owner_arrow;
            ImageView ivGoodsOwnerArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsOwnerArrow == null) {
                break missingId;
            }

            id = R.id.iv_item1;
            ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem1 == null) {
                break missingId;
            }

            id = R.id.iv_item2;
            ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem2 == null) {
                break missingId;
            }

            id = R.id.iv_item3;
            ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem3 == null) {
                break missingId;
            }

            id = R.id.iv_item4;
            ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem4 == null) {
                break missingId;
            }

            id = R.id.iv_item5;
            ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem5 == null) {
                break missingId;
            }

            id = R.id.iv_item6;
            ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem6 == null) {
                break missingId;
            }

            id = R.id.iv_item7;
            ImageView ivItem7 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem7 == null) {
                break missingId;
            }

            id = R.id.iv_item8;
            ImageView ivItem8 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem8 == null) {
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

            id = R.id.line_horizontal;
            View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (lineHorizontal == null) {
                break missingId;
            }

            id = R.id.line_horizontal2;
            View lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
            if (lineHorizontal2 == null) {
                break missingId;
            }

            id = R.id.line_horizontal3;
            View lineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
            if (lineHorizontal3 == null) {
                break missingId;
            }

            id = R.id.line_province_company;
            View lineProvinceCompany = ViewBindings.findChildViewById(rootView, id);
            if (lineProvinceCompany == null) {
                break missingId;
            }

            id = R.id.line_vertical;
            View lineVertical = ViewBindings.findChildViewById(rootView, id);
            if (lineVertical == null) {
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

            id = R.id.ll_item_pull;
            // Because of the generic assignment, a view under ll_item_pull whose class is not
            // BaseThreeItemSelect fails with ClassCastException on this line. Every other typed
            // lookup in the block behaves the same way.
            BaseThreeItemSelect llItemPull = ViewBindings.findChildViewById(rootView, id);
            if (llItemPull == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // Same rule as the other lookups: the view found must be a SmartRefreshLayout from the
            // imported library, or the assignment throws before the null check.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.text_bottom;
            TextView textBottom = ViewBindings.findChildViewById(rootView, id);
            if (textBottom == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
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

            id = R.id.tv_item1;
            TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tv_item1_num;
            TextView tvItem1Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1Num == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tv_item2_num;
            TextView tvItem2Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2Num == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tv_item3_num;
            TextView tvItem3Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3Num == null) {
                break missingId;
            }

            id = R.id.tv_item4;
            TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4 == null) {
                break missingId;
            }

            id = R.id.tv_item4_num;
            TextView tvItem4Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4Num == null) {
                break missingId;
            }

            id = R.id.tv_item5;
            TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem5 == null) {
                break missingId;
            }

            id = R.id.tv_item5_num;
            TextView tvItem5Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem5Num == null) {
                break missingId;
            }

            id = R.id.tv_item6;
            TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem6 == null) {
                break missingId;
            }

            id = R.id.tv_item6_num;
            TextView tvItem6Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem6Num == null) {
                break missingId;
            }

            id = R.id.tv_item7;
            TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem7 == null) {
                break missingId;
            }

            id = R.id.tv_item7_num;
            TextView tvItem7Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem7Num == null) {
                break missingId;
            }

            id = R.id.tv_item8;
            TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem8 == null) {
                break missingId;
            }

            id = R.id.tv_item8_num;
            TextView tvItem8Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem8Num == null) {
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

            id = R.id.view_line10;
            View viewLine10 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine10 == null) {
                break missingId;
            }

            // Reached only when every lookup above is non-null. The root is cast again for the
            // rootView parameter, and drawerLayout holds that same cast object.
            return new SeaweedActivityBatchSamplingBinding((DrawerLayout) rootView, clBottomContainer,
                    clDrawer, clGoodsOwnerSearch, clTitle, drawerLayout, etGoodsOwner, flGoodsOwner,
                    flProvinceCompany, flWarehouseName, flWarehouseType, ivGoodsOwnerArrow, ivItem1,
                    ivItem2, ivItem3, ivItem4, ivItem5, ivItem6, ivItem7, ivItem8,
                    ivProvinceCompanyArrow, ivWarehouseNameArrow, ivWarehouseTypeArrow,
                    lineGoodsOwner, lineHorizontal, lineHorizontal2, lineHorizontal3,
                    lineProvinceCompany, lineVertical, lineWarehouseName, lineWarehouseType,
                    llItemPull, refreshLayout, textBottom, textTitle, tvGoodsOwnerCancel,
                    tvGoodsOwnerTile, tvItem1, tvItem1Num, tvItem2, tvItem2Num, tvItem3,
                    tvItem3Num, tvItem4, tvItem4Num, tvItem5, tvItem5Num, tvItem6, tvItem6Num,
                    tvItem7, tvItem7Num, tvItem8, tvItem8Num, tvOkFilter, tvProvinceCompanyTile,
                    tvResetFilter, tvWarehouseNameTile, tvWarehouseTypeTile, viewLine10);
        }
        // id still holds the value set just before the lookup that failed, so it names exactly the
        // first missing view in lookup order. getResourceName returns a name of the form
        // package:id/entry, so a missing tv_item3 produces a message ending in id/tv_item3.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it passes through both inflate overloads without being
        // declared. Its message is the fixed prefix followed by the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
