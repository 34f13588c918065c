/*
 * Binds the views of the seaweed_activity_timeliness layout. Both inflate overloads inflate
 * without attaching and then hand the root to bind. bind finds sixteen children by id, uses the
 * root itself as the seventeenth field, and passes all of them to the private constructor. A
 * lookup that finds nothing stops the process with a NullPointerException naming the id, so any
 * instance that is returned has every field set.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;
import com.jalriria.library_base.widget.BaseTitleView;

public final class SeaweedActivityTimelinessBinding implements ViewBinding {
    /**
     * The root is returned by getRoot and is the same object as drawerLayout.
     */
    private final DrawerLayout rootView;
    public final ConstraintLayout clDrawer;
    public final ConstraintLayout clTime;
    public final BaseTitleView clTitle;
    public final DrawerLayout drawerLayout;
    public final ImageView ivAreaClear;
    public final ImageView ivDownEndTime;
    public final RecyclerView rcvLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ScreenDataView sdvDrawer;
    public final TextView textArea;
    /**
     * Eight TextView fields share one type, so only their names and the argument order in bind
     * keep them apart.
     */
    public final TextView textTime1;
    public final TextView tvAreaFrom;
    public final TextView tvAreaTo;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    public final TextView tvTo;
    /**
     * This field is filled from the id tv_to_1, not tv_to1. Any message about it therefore names
     * tv_to_1.
     */
    public final TextView tvTo1;

    /**
     * The constructor is private, so bind is the only way in, and the checks there guarantee that
     * no argument is null.
     */
    private SeaweedActivityTimelinessBinding(DrawerLayout rootView,
            ConstraintLayout clDrawer, ConstraintLayout clTime,
            BaseTitleView clTitle, DrawerLayout drawerLayout,
            ImageView ivAreaClear, ImageView ivDownEndTime,
            RecyclerView rcvLayout, SmartRefreshLayout refreshLayout,
            ScreenDataView sdvDrawer, TextView textArea,
            TextView textTime1, TextView tvAreaFrom, TextView tvAreaTo,
            TextView tvEndTime, TextView tvStartTime, TextView tvTo,
            TextView tvTo1) {
        this.rootView = rootView;
        this.clDrawer = clDrawer;
        this.clTime = clTime;
        this.clTitle = clTitle;
        this.drawerLayout = drawerLayout;
        this.ivAreaClear = ivAreaClear;
        this.ivDownEndTime = ivDownEndTime;
        this.rcvLayout = rcvLayout;
        this.refreshLayout = refreshLayout;
        this.sdvDrawer = sdvDrawer;
        this.textArea = textArea;
        this.textTime1 = textTime1;
        this.tvAreaFrom = tvAreaFrom;
        this.tvAreaTo = tvAreaTo;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTo = tvTo;
        this.tvTo1 = tvTo1;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflated root gets no layout params from a container.
     */
    public static SeaweedActivityTimelinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false even when attaching, so the returned view is
     * the layout root that bind needs. It is then added to parent separately. attachToParent set
     * to true with a null parent throws NullPointerException at addView.
     */
    public static SeaweedActivityTimelinessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.seaweed_activity_timeliness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order below, and only the first miss is reported. For example, if
     * both tv_end_time and tv_to are absent, the block breaks at tv_end_time, id still holds
     * R.id.tv_end_time, and tv_to is never searched. After fixing tv_end_time, the next run would
     * report tv_to. A view found under an id but of the wrong class throws ClassCastException at
     * its cast rather than taking this path.
     */
    public static SeaweedActivityTimelinessBinding bind(View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.cl_drawer;
            ConstraintLayout clDrawer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDrawer == null) {
                break missingId;
            }

            id = R.id.cl_time;
            ConstraintLayout clTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTime == null) {
                break missingId;
            }

            id = R.id.cl_title;
            BaseTitleView clTitle = (BaseTitleView) ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            // drawerLayout is the root cast directly, with no lookup. A root of any other class
            // throws ClassCastException here, after cl_drawer, cl_time and cl_title have been
            // found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.iv_area_clear;
            ImageView ivAreaClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAreaClear == null) {
                break missingId;
            }

            id = R.id.iv_down_end_time;
            ImageView ivDownEndTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDownEndTime == null) {
                break missingId;
            }

            id = R.id.rcv_layout;
            RecyclerView rcvLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvLayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sdv_drawer;
            ScreenDataView sdvDrawer = (ScreenDataView) ViewBindings.findChildViewById(rootView, id);
            if (sdvDrawer == null) {
                break missingId;
            }

            id = R.id.text_area;
            TextView textArea = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textArea == null) {
                break missingId;
            }

            // The id is text_time1, with no underscore before the digit, unlike tv_to_1 further
            // down.
            id = R.id.text_time1;
            TextView textTime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTime1 == null) {
                break missingId;
            }

            id = R.id.tv_area_from;
            TextView tvAreaFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAreaFrom == null) {
                break missingId;
            }

            id = R.id.tv_area_to;
            TextView tvAreaTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAreaTo == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_to;
            TextView tvTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            id = R.id.tv_to_1;
            TextView tvTo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTo1 == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Several are
            // TextViews, so swapping two of them would still compile but would put the wrong view
            // in a field.
            return new SeaweedActivityTimelinessBinding((DrawerLayout) rootView, clDrawer, clTime,
                    clTitle, drawerLayout, ivAreaClear, ivDownEndTime, rcvLayout, refreshLayout,
                    sdvDrawer, textArea, textTime1, tvAreaFrom, tvAreaTo, tvEndTime, tvStartTime,
                    tvTo, tvTo1);
        }
        // id holds the last id assigned before the break, which is the one that was missing. It is
        // turned into a name such as "<package>:id/tv_to_1" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
