/*
 * Binds asset_layout_create_time_view, a LinearLayout root holding 13 required descendants: three
 * ConstraintLayouts, two FrameLayouts, four TextViews and four plain Views. The fields come in
 * start and end pairs, each with a ConstraintLayout, a FrameLayout, a value TextView, a title
 * TextView and a View, plus clTab, line1 and maskView on their own. Both inflate overloads end in
 * bind, which finds every id in a fixed order and builds the binding only when all are present. A
 * missing id stops binding with a NullPointerException that carries the id's resource name, so no
 * instance ever holds a null field.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetLayoutCreateTimeViewBinding implements ViewBinding {
    /**
     * Declared as LinearLayout because bind casts the passed view to it; getRoot returns this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clEndTime;

    @NonNull
    public final ConstraintLayout clStartTime;

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final FrameLayout flEndTimeSelect;

    @NonNull
    public final FrameLayout flStartTimeSelect;

    @NonNull
    public final View line1;

    /**
     * mask_view is also looked up by the status-select binding; each bind searches only its own
     * root's descendants, so the two lookups do not interfere.
     */
    @NonNull
    public final View maskView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEndTimeTitle;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStartTimeTitle;

    @NonNull
    public final View viewEndTime;

    @NonNull
    public final View viewStartTime;

    /**
     * Private and called only from bind, with arguments in field declaration order; it stores
     * references and does no validation.
     */
    private AssetLayoutCreateTimeViewBinding(@NonNull LinearLayout rootView,
                                             @NonNull ConstraintLayout clEndTime, @NonNull ConstraintLayout clStartTime,
                                             @NonNull ConstraintLayout clTab, @NonNull FrameLayout flEndTimeSelect,
                                             @NonNull FrameLayout flStartTimeSelect, @NonNull View line1, @NonNull View maskView,
                                             @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTitle,
                                             @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTitle,
                                             @NonNull View viewEndTime, @NonNull View viewStartTime) {
        this.rootView = rootView;
        this.clEndTime = clEndTime;
        this.clStartTime = clStartTime;
        this.clTab = clTab;
        this.flEndTimeSelect = flEndTimeSelect;
        this.flStartTimeSelect = flStartTimeSelect;
        this.line1 = line1;
        this.maskView = maskView;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.viewEndTime = viewEndTime;
        this.viewStartTime = viewStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetLayoutCreateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetLayoutCreateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the new LinearLayout itself, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.asset_layout_create_time_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view already in a hierarchy; the search covers the root's descendants, so
     * an id on the root itself is not matched.
     */
    @NonNull
    public static AssetLayoutCreateTimeViewBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // Each id is stored before its search, so a break leaves id naming the failing view; with
        // only tv_end_time absent, the first seven lookups pass and id holds R.id.tv_end_time at
        // the break.
        missingId: {
            id = R.id.cl_end_time;
            ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
            if (clEndTime == null) {
                break missingId;
            }

            id = R.id.cl_start_time;
            ConstraintLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
            if (clStartTime == null) {
                break missingId;
            }

            id = R.id.cl_tab;
            ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
            if (clTab == null) {
                break missingId;
            }

            id = R.id.fl_end_time_select;
            FrameLayout flEndTimeSelect = ViewBindings.findChildViewById(rootView, id);
            if (flEndTimeSelect == null) {
                break missingId;
            }

            id = R.id.fl_start_time_select;
            FrameLayout flStartTimeSelect = ViewBindings.findChildViewById(rootView, id);
            if (flStartTimeSelect == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time_title;
            TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time_title;
            TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTimeTitle == null) {
                break missingId;
            }

            id = R.id.view_end_time;
            View viewEndTime = ViewBindings.findChildViewById(rootView, id);
            if (viewEndTime == null) {
                break missingId;
            }

            id = R.id.view_start_time;
            View viewStartTime = ViewBindings.findChildViewById(rootView, id);
            if (viewStartTime == null) {
                break missingId;
            }

            // All 13 views exist at this point; arguments follow field order, and swapping two of
            // the same type, such as tvEndTime and tvStartTime, would still compile but bind the
            // wrong views.
            return new AssetLayoutCreateTimeViewBinding((LinearLayout) rootView, clEndTime, clStartTime, clTab,
                    flEndTimeSelect, flStartTimeSelect, line1, maskView, tvEndTime, tvEndTimeTitle, tvStartTime,
                    tvStartTimeTitle, viewEndTime, viewStartTime);
        }
        // The int id is turned into its package:type/entry resource name so the message names the
        // view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
