/*
 * Binds the layout operate_view_record_point_exlcude to typed fields, in the same way as the info
 * variant but with its own layout resource. inflate builds the tree and hands the root to bind.
 * bind resolves the item, range, range time and spring range TextViews by id and creates the
 * holder only if every one is present. The root and the four views are final, so one instance
 * serves one inflated tree for as long as callers keep it.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

/**
 * Holds the views of operate_view_record_point_exlcude: one exclude item of a filing, its range and
 * its spring range.
 */
public final class OperateViewRecordPointExlcudeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvExcludeItem;

    public final TextView tvExcludeRange;

    public final TextView tvExcludeRangeTime;

    public final TextView tvSpringRange;

    private OperateViewRecordPointExlcudeBinding(LinearLayout rootView, TextView tvExcludeItem,
            TextView tvExcludeRange, TextView tvExcludeRangeTime, TextView tvSpringRange) {
        this.rootView = rootView;
        this.tvExcludeItem = tvExcludeItem;
        this.tvExcludeRange = tvExcludeRange;
        this.tvExcludeRangeTime = tvExcludeRangeTime;
        this.tvSpringRange = tvSpringRange;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OperateViewRecordPointExlcudeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateViewRecordPointExlcudeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching and added afterwards. parent only gives layout
        // params unless attachToParent is true, and in that case it must not be null.
        View root = inflater.inflate(R.layout.operate_view_record_point_exlcude, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateViewRecordPointExlcudeBinding bind(View rootView) {
        int id;
        // id is updated before every lookup. After a break it names the first missing view, in the
        // order item, range, range time, spring range.
        missingId: {
            id = R.id.tv_exclude_item;
            TextView tvExcludeItem = ViewBindings.findChildViewById(rootView, id);
            if (tvExcludeItem == null) {
                break missingId;
            }

            id = R.id.tv_exclude_range;
            TextView tvExcludeRange = ViewBindings.findChildViewById(rootView, id);
            if (tvExcludeRange == null) {
                break missingId;
            }

            id = R.id.tv_exclude_range_time;
            TextView tvExcludeRangeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExcludeRangeTime == null) {
                break missingId;
            }

            id = R.id.tv_spring_range;
            TextView tvSpringRange = ViewBindings.findChildViewById(rootView, id);
            if (tvSpringRange == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new OperateViewRecordPointExlcudeBinding((LinearLayout) rootView, tvExcludeItem,
                    tvExcludeRange, tvExcludeRangeTime, tvSpringRange);
        }
        // This is reached only by a break. The resource name of the first missing id goes into the
        // message, for example a tree lacking tv_exclude_item fails naming that id even if other
        // views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
