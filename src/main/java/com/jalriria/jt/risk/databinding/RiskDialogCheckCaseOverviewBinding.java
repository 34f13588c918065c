/*
 * Holds typed references to the views of the risk_dialog_check_case_overview layout, whose top
 * view is a FrameLayout. Both inflate overloads end in bind. bind looks up each of twenty-two
 * required children by id in a fixed order and passes them to the private constructor. No field is
 * a nested binding, so every field is a view found directly under the root. When any view is
 * absent, bind throws a NullPointerException carrying that view's resource name, so no instance is
 * ever built with a missing field.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.risk.R;

public final class RiskDialogCheckCaseOverviewBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind requires the layout's top view to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar pbProgress;

    /**
     * The text-prefixed and tv-prefixed fields are separate views with distinct ids, for example
     * text_creator and tv_creator, and bind looks up each one on its own.
     */
    @NonNull
    public final TextView textAreaFrom;

    @NonNull
    public final TextView textCreator;

    @NonNull
    public final TextView textDateDuration;

    @NonNull
    public final TextView textExecutor;

    @NonNull
    public final TextView textProgress;

    @NonNull
    public final TextView textWaitCount;

    @NonNull
    public final TextView textWarehouse;

    @NonNull
    public final TextView tvAreaFrom;

    @NonNull
    public final TextView tvCaseCode;

    @NonNull
    public final TextView tvCaseTitle;

    @NonNull
    public final TextView tvChecked;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCreator;

    @NonNull
    public final TextView tvDateDuration;

    @NonNull
    public final TextView tvExecutor;

    @NonNull
    public final TextView tvTotal;

    /**
     * A class from the flyco roundview library; the view with id tv_type must be this class, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundTextView tvType;

    @NonNull
    public final TextView tvWarehouse;

    /**
     * Plain View fields: bind only checks that they exist and does not narrow their type.
     */
    @NonNull
    public final View viewBg1;

    @NonNull
    public final View viewBg2;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private RiskDialogCheckCaseOverviewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivClose, @NonNull ProgressBar pbProgress,
            @NonNull TextView textAreaFrom, @NonNull TextView textCreator,
            @NonNull TextView textDateDuration, @NonNull TextView textExecutor,
            @NonNull TextView textProgress, @NonNull TextView textWaitCount,
            @NonNull TextView textWarehouse, @NonNull TextView tvAreaFrom,
            @NonNull TextView tvCaseCode, @NonNull TextView tvCaseTitle, @NonNull TextView tvChecked,
            @NonNull TextView tvCount, @NonNull TextView tvCreator, @NonNull TextView tvDateDuration,
            @NonNull TextView tvExecutor, @NonNull TextView tvTotal,
            @NonNull RoundTextView tvType, @NonNull TextView tvWarehouse, @NonNull View viewBg1,
            @NonNull View viewBg2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.pbProgress = pbProgress;
        this.textAreaFrom = textAreaFrom;
        this.textCreator = textCreator;
        this.textDateDuration = textDateDuration;
        this.textExecutor = textExecutor;
        this.textProgress = textProgress;
        this.textWaitCount = textWaitCount;
        this.textWarehouse = textWarehouse;
        this.tvAreaFrom = tvAreaFrom;
        this.tvCaseCode = tvCaseCode;
        this.tvCaseTitle = tvCaseTitle;
        this.tvChecked = tvChecked;
        this.tvCount = tvCount;
        this.tvCreator = tvCreator;
        this.tvDateDuration = tvDateDuration;
        this.tvExecutor = tvExecutor;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
        this.tvWarehouse = tvWarehouse;
        this.viewBg1 = viewBg1;
        this.viewBg2 = viewBg2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RiskDialogCheckCaseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params; the caller
        // places getRoot itself, for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiskDialogCheckCaseOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's top view, which bind needs,
        // rather than the parent; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.risk_dialog_check_case_overview, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskDialogCheckCaseOverviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before searching, so the break leaves id naming the missing view; with
        // several missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.iv_close;
            // findChildViewById searches below rootView, not rootView itself, and casts its result
            // to the declared local type.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.text_area_from;
            TextView textAreaFrom = ViewBindings.findChildViewById(rootView, id);
            if (textAreaFrom == null) {
                break missingId;
            }

            id = R.id.text_creator;
            TextView textCreator = ViewBindings.findChildViewById(rootView, id);
            if (textCreator == null) {
                break missingId;
            }

            id = R.id.text_date_duration;
            TextView textDateDuration = ViewBindings.findChildViewById(rootView, id);
            if (textDateDuration == null) {
                break missingId;
            }

            id = R.id.text_executor;
            TextView textExecutor = ViewBindings.findChildViewById(rootView, id);
            if (textExecutor == null) {
                break missingId;
            }

            id = R.id.text_progress;
            TextView textProgress = ViewBindings.findChildViewById(rootView, id);
            if (textProgress == null) {
                break missingId;
            }

            id = R.id.text_wait_count;
            TextView textWaitCount = ViewBindings.findChildViewById(rootView, id);
            if (textWaitCount == null) {
                break missingId;
            }

            id = R.id.text_warehouse;
            TextView textWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (textWarehouse == null) {
                break missingId;
            }

            id = R.id.tv_area_from;
            TextView tvAreaFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaFrom == null) {
                break missingId;
            }

            id = R.id.tv_case_code;
            TextView tvCaseCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseCode == null) {
                break missingId;
            }

            id = R.id.tv_case_title;
            TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseTitle == null) {
                break missingId;
            }

            id = R.id.tv_checked;
            TextView tvChecked = ViewBindings.findChildViewById(rootView, id);
            if (tvChecked == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_creator;
            TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
            if (tvCreator == null) {
                break missingId;
            }

            id = R.id.tv_date_duration;
            TextView tvDateDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDateDuration == null) {
                break missingId;
            }

            id = R.id.tv_executor;
            TextView tvExecutor = ViewBindings.findChildViewById(rootView, id);
            if (tvExecutor == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_type;
            RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_warehouse;
            TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouse == null) {
                break missingId;
            }

            id = R.id.view_bg_1;
            View viewBg1 = ViewBindings.findChildViewById(rootView, id);
            if (viewBg1 == null) {
                break missingId;
            }

            id = R.id.view_bg_2;
            View viewBg2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBg2 == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded; the cast throws
            // ClassCastException if the layout's top view is not a FrameLayout.
            return new RiskDialogCheckCaseOverviewBinding((FrameLayout) rootView, ivClose,
                    pbProgress, textAreaFrom, textCreator, textDateDuration, textExecutor,
                    textProgress, textWaitCount, textWarehouse, tvAreaFrom, tvCaseCode, tvCaseTitle,
                    tvChecked, tvCount, tvCreator, tvDateDuration, tvExecutor, tvTotal, tvType,
                    tvWarehouse, viewBg1, viewBg2);
        }
        // Turns the numeric id into its package:type/entry name, so a missing text_wait_count
        // gives a message ending in id/text_wait_count.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a returned binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
