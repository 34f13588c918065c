/*
 * Binds the views of the seaweed_activity_test_screen_data layout. Both inflate overloads end in
 * bind, which finds every required child by id and passes them to the private constructor. The
 * constructor stores them as public final fields. A caller therefore gets either a fully populated
 * instance or an exception, and never a binding with a null field.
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

public final class SeaweedActivityTestScreenDataBinding implements ViewBinding {
    /**
     * This is the same object as drawerLayout, because bind passes the root view both as the root
     * and as the drawerLayout argument.
     */
    private final DrawerLayout rootView;
    public final ConstraintLayout clDrawer;
    public final BaseTitleView clTitle;
    public final DrawerLayout drawerLayout;
    public final BaseThreeItemSelect llItemPull;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvLayout;
    public final ScreenDataView sdvDrawer;

    /**
     * The constructor is private, so an instance can only come from bind, after every lookup has
     * returned a non-null view.
     */
    private SeaweedActivityTestScreenDataBinding(DrawerLayout rootView,
            ConstraintLayout clDrawer, BaseTitleView clTitle,
            DrawerLayout drawerLayout, BaseThreeItemSelect llItemPull,
            SmartRefreshLayout refreshLayout, RecyclerView rvLayout,
            ScreenDataView sdvDrawer) {
        this.rootView = rootView;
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
     * This overload passes a null parent and false, so the view is attached to nothing and its
     * layout params are not taken from a parent.
     */
    public static SeaweedActivityTestScreenDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so inflate returns the layout's own
     * root rather than the parent, and bind receives that root. The root is then added to the
     * parent by hand. When attachToParent is true, parent must be non-null or addView throws
     * NullPointerException.
     */
    public static SeaweedActivityTestScreenDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.seaweed_activity_test_screen_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required child is looked up in a fixed order, and the first lookup that returns null
     * leaves the labelled block and falls through to the throw. If a view exists under an id but
     * has another type, its cast throws ClassCastException instead.
     */
    public static SeaweedActivityTestScreenDataBinding bind(View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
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

            // No lookup happens here: the root itself becomes drawerLayout. A root that is not a
            // DrawerLayout throws ClassCastException at this point, but only after cl_drawer and
            // cl_title have both been found.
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

            return new SeaweedActivityTestScreenDataBinding((DrawerLayout) rootView, clDrawer, clTitle,
                    drawerLayout, llItemPull, refreshLayout, rvLayout, sdvDrawer);
        }
        // getResourceName returns the package:type/entry form, so a missing cl_title produces a
        // message ending in ":id/cl_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
