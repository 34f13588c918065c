/*
 * Binds the views of the seaweed_activity_warehouse_abnormal layout. The inflate overloads create
 * the view tree and pass its root to bind. bind resolves seven required children by id, uses the
 * root itself as drawerLayout, and builds the instance through the private constructor. Any child
 * that cannot be found aborts with a NullPointerException that carries the resource name of the
 * missing id.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.library_base.widget.SwitchButton;

public final class SeaweedActivityWarehouseAbnormalBinding implements ViewBinding {
    /**
     * getRoot returns this root, which is the same object as the drawerLayout field.
     */
    private final DrawerLayout rootView;
    public final SwitchButton cbAbnormal;
    public final ConstraintLayout clDrawer;
    public final BaseTitleView clTitle;
    public final DrawerLayout drawerLayout;
    public final BaseThreeItemSelect llItemPull;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvLayout;
    public final ScreenDataView sdvDrawer;

    /**
     * The constructor is private and only reached once every lookup in bind has succeeded, so no
     * field is null.
     */
    private SeaweedActivityWarehouseAbnormalBinding(DrawerLayout rootView,
            SwitchButton cbAbnormal, ConstraintLayout clDrawer,
            BaseTitleView clTitle, DrawerLayout drawerLayout,
            BaseThreeItemSelect llItemPull, SmartRefreshLayout refreshLayout,
            RecyclerView rvLayout, ScreenDataView sdvDrawer) {
        this.rootView = rootView;
        this.cbAbnormal = cbAbnormal;
        this.clDrawer = clDrawer;
        this.clTitle = clTitle;
        this.drawerLayout = drawerLayout;
        this.llItemPull = llItemPull;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.sdvDrawer = sdvDrawer;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * This is shorthand for inflating with no parent and no attachment.
     */
    public static SeaweedActivityWarehouseAbnormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so that inflate returns the layout's root,
     * which bind requires, and not the parent. The root is added to the parent afterwards only
     * when asked. attachToParent set to true requires a non-null parent, or addView throws
     * NullPointerException.
     */
    public static SeaweedActivityWarehouseAbnormalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.seaweed_activity_warehouse_abnormal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * cb_abnormal is searched first, so if it and cl_drawer are both missing, the message names
     * only cb_abnormal. The labelled block exits at the first null, and the statements after the
     * block run only on that path.
     */
    public static SeaweedActivityWarehouseAbnormalBinding bind(View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.cb_abnormal;
            // A view that is found under cb_abnormal but is not a SwitchButton throws
            // ClassCastException here rather than being reported as missing.
            SwitchButton cbAbnormal = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (cbAbnormal == null) {
                break missingId;
            }

            id = R.id.cl_drawer;
            ConstraintLayout clDrawer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDrawer == null) {
                break missingId;
            }

            id = R.id.cl_title;
            BaseTitleView clTitle = (BaseTitleView) ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            // The root is used directly as drawerLayout. A root that is not a DrawerLayout fails
            // with ClassCastException, but only after cb_abnormal, cl_drawer and cl_title have
            // been found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.ll_item_pull;
            BaseThreeItemSelect llItemPull = (BaseThreeItemSelect) ViewBindings.findChildViewById(rootView, id);
            if (llItemPull == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_layout;
            RecyclerView rvLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLayout == null) {
                break missingId;
            }

            id = R.id.sdv_drawer;
            ScreenDataView sdvDrawer = (ScreenDataView) ViewBindings.findChildViewById(rootView, id);
            if (sdvDrawer == null) {
                break missingId;
            }

            return new SeaweedActivityWarehouseAbnormalBinding((DrawerLayout) rootView, cbAbnormal,
                    clDrawer, clTitle, drawerLayout, llItemPull, refreshLayout, rvLayout, sdvDrawer);
        }
        // getResourceName turns the last assigned id into the package:type/entry form. A missing
        // rv_layout, for example, gives a message ending in ":id/rv_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
