/*
 * Binds the operate_holder_record_list layout: a ConstraintLayout root with eight required
 * children, seven TextViews and one LabelView, each exposed as a public final field. The inflate
 * overloads inflate the layout, optionally attach it to a parent, then hand the root to bind. bind
 * resolves the children in a fixed order and builds the binding only when every lookup succeeds,
 * so every field of a returned binding is non-null.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.widget.LabelView;

public final class OperateHolderRecordListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Looked up as a TextView, so the layout's btn_detail view must be a TextView or a subclass
     * for the assignment in bind to succeed.
     */
    public final TextView btnDetail;

    public final TextView tvEffectEndTime;

    public final TextView tvEffectEndTimeHint;

    public final TextView tvEffectStartTime;

    public final TextView tvEffectStartTimeHint;

    public final TextView tvRecordContent;

    public final TextView tvWareHouseName;

    /**
     * Typed as LabelView from library_base, so the view_state view in the layout must be that
     * class or a subclass.
     */
    public final LabelView viewState;

    private OperateHolderRecordListBinding(ConstraintLayout rootView,
            TextView btnDetail, TextView tvEffectEndTime,
            TextView tvEffectEndTimeHint, TextView tvEffectStartTime,
            TextView tvEffectStartTimeHint, TextView tvRecordContent,
            TextView tvWareHouseName, LabelView viewState) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.tvEffectEndTime = tvEffectEndTime;
        this.tvEffectEndTimeHint = tvEffectEndTimeHint;
        this.tvEffectStartTime = tvEffectStartTime;
        this.tvEffectStartTimeHint = tvEffectStartTimeHint;
        this.tvRecordContent = tvRecordContent;
        this.tvWareHouseName = tvWareHouseName;
        this.viewState = viewState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root's layout parameters are not created from any
     * parent and the view comes back detached.
     */
    public static OperateHolderRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateHolderRecordListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, not the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.operate_holder_record_list, parent, false);
        // With attachToParent true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateHolderRecordListBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Lookups stop at the first miss: if btn_detail is found but tv_effect_end_time is not, id
        // still holds R.id.tv_effect_end_time at the break, and the six later ids are never
        // queried.
        missingId: {
            id = R.id.btn_detail;
            TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.tv_effect_end_time;
            TextView tvEffectEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectEndTime == null) {
                break missingId;
            }

            id = R.id.tv_effect_end_time_hint;
            TextView tvEffectEndTimeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectEndTimeHint == null) {
                break missingId;
            }

            id = R.id.tv_effect_start_time;
            TextView tvEffectStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectStartTime == null) {
                break missingId;
            }

            id = R.id.tv_effect_start_time_hint;
            TextView tvEffectStartTimeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectStartTimeHint == null) {
                break missingId;
            }

            id = R.id.tv_record_content;
            TextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordContent == null) {
                break missingId;
            }

            id = R.id.tv_ware_house_name;
            TextView tvWareHouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvWareHouseName == null) {
                break missingId;
            }

            id = R.id.view_state;
            LabelView viewState = ViewBindings.findChildViewById(rootView, id);
            if (viewState == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type ends in a
            // ClassCastException here instead of the missing-view error.
            return new OperateHolderRecordListBinding((ConstraintLayout) rootView, btnDetail,
                    tvEffectEndTime, tvEffectEndTimeHint, tvEffectStartTime, tvEffectStartTimeHint,
                    tvRecordContent, tvWareHouseName, viewState);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
