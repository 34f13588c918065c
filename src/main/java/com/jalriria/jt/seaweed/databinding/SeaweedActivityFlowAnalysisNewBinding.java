/*
 * Binds the seaweed_activity_flow_analysis_new layout to typed fields. inflate builds the view
 * tree from that layout resource and hands its root to bind. bind looks up each required child by
 * ID and passes them all, with the root, to the private constructor. The lookup order matters only
 * for errors: the first ID not found stops the search and is reported by resource name in a
 * NullPointerException. The root must be a DrawerLayout, and it is stored both as rootView and as
 * the public drawerLayout field, so both name one object.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * 流量分析new
 */
public final class SeaweedActivityFlowAnalysisNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot typed as DrawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ConstraintLayout clDrawer;

    @NonNull
    public final ConstraintLayout clSendDate;

    @NonNull
    public final BaseTitleView clTitle;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so
     * no child with its own ID is needed for it.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView ivDateArrow;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvLayout;

    @NonNull
    public final ScreenDataView sdvDrawer;

    @NonNull
    public final TextView tvDateEnd;

    @NonNull
    public final TextView tvDateStart;

    @NonNull
    public final TextView tvDateTitle;

    /**
     * Private, so instances come only from bind, which passes every view already checked non-null.
     */
    private SeaweedActivityFlowAnalysisNewBinding(@NonNull DrawerLayout rootView,
            @NonNull ConstraintLayout clDrawer, @NonNull ConstraintLayout clSendDate,
            @NonNull BaseTitleView clTitle, @NonNull DrawerLayout drawerLayout,
            @NonNull ImageView ivDateArrow, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvLayout, @NonNull ScreenDataView sdvDrawer,
            @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
            @NonNull TextView tvDateTitle) {
        this.rootView = rootView;
        this.clDrawer = clDrawer;
        this.clSendDate = clSendDate;
        this.clTitle = clTitle;
        this.drawerLayout = drawerLayout;
        this.ivDateArrow = ivDateArrow;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.sdvDrawer = sdvDrawer;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvDateTitle = tvDateTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeaweedActivityFlowAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's own layout_ attributes get no LayoutParams
        // until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeaweedActivityFlowAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand below, because inflating with attach set to true
        // returns the parent rather than the layout's root, and bind needs that root. A given
        // parent still supplies LayoutParams. If attachToParent is true, parent must not be null,
        // or addView throws.
        View root = inflater.inflate(R.layout.seaweed_activity_flow_analysis_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeaweedActivityFlowAnalysisNewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the ID not found. For
        // example, if cl_send_date is absent, id is R.id.cl_send_date when the break fires, and
        // cl_title onward are never searched. The lookups run in alphabetical order of ID name,
        // which decides which missing ID is reported first.
        missingId: {
            id = R.id.cl_drawer;
            ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
            if (clDrawer == null) {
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

            // A root of any other type fails here with ClassCastException, and only after the
            // first three lookups have passed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.iv_date_arrow;
            ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDateArrow == null) {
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

            id = R.id.sdv_drawer;
            ScreenDataView sdvDrawer = ViewBindings.findChildViewById(rootView, id);
            if (sdvDrawer == null) {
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

            // Reached only when all ten lookups found a view.
            return new SeaweedActivityFlowAnalysisNewBinding((DrawerLayout) rootView, clDrawer,
                    clSendDate, clTitle, drawerLayout, ivDateArrow, refreshLayout, rvLayout,
                    sdvDrawer, tvDateEnd, tvDateStart, tvDateTitle);
        }
        // Only reached through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the message names the view as the layout does.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
