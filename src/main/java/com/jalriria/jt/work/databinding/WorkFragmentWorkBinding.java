/*
 * Gives typed access to the views of the work_fragment_work layout, rooted at a ConstraintLayout.
 * The views include a Banner, a SmartRefreshLayout, a RecyclerView, four ImageViews and two
 * TextViews. Creation always passes through bind, whether it is called directly or from either
 * inflate overload. bind looks up eleven children in a fixed order and constructs the object only
 * after every lookup returns non-null. The fields are final, so one instance stays tied to one
 * inflated view tree for its whole life.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.work.R;
import com.jalriria.lib.banner.Banner;

public final class WorkFragmentWorkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivGoCall;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivWorkEdit;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvLayout;

    @NonNull
    public final TextView tvBannerControl;

    @NonNull
    public final TextView tvWorkEditHint;

    /**
     * Parameters are stored as given and must line up with the new call in bind. The four
     * ImageView and two ConstraintLayout parameters share types, so a swapped argument would still
     * compile and bind the wrong view.
     */
    private WorkFragmentWorkBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clTop,
            @NonNull ImageView ivGoCall, @NonNull ImageView ivLogo, @NonNull ImageView ivScan,
            @NonNull ImageView ivWorkEdit, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvLayout, @NonNull TextView tvBannerControl,
            @NonNull TextView tvWorkEditHint) {
        this.rootView = rootView;
        this.banner = banner;
        this.clBanner = clBanner;
        this.clTop = clTop;
        this.ivGoCall = ivGoCall;
        this.ivLogo = ivLogo;
        this.ivScan = ivScan;
        this.ivWorkEdit = ivWorkEdit;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.tvBannerControl = tvBannerControl;
        this.tvWorkEditHint = tvWorkEditHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkFragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached and without
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkFragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // R.layout.work_fragment_work must contain every id that bind checks. Removing one from
        // the XML surfaces as a NullPointerException at inflate time, not as a compile error,
        // since the R.id constant can still exist.
        View root = inflater.inflate(R.layout.work_fragment_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkFragmentWorkBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The label and the String local below share the name missingId without clashing, because
        // Java keeps statement labels in their own namespace.
        missingId:
        {
            // Each break leaves the block with id still set to the view just searched, so with
            // both banner and cl_top missing only banner is reported.
            id = R.id.banner;
            // The search covers views below rootView; a rootView that itself carried this id would
            // not match.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_banner;
            ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
            if (clBanner == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_go_call;
            ImageView ivGoCall = ViewBindings.findChildViewById(rootView, id);
            if (ivGoCall == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_work_edit;
            ImageView ivWorkEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkEdit == null) {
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

            id = R.id.tv_banner_control;
            TextView tvBannerControl = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerControl == null) {
                break missingId;
            }

            id = R.id.tv_work_edit_hint;
            TextView tvWorkEditHint = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkEditHint == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast then requires rootView to
            // be a ConstraintLayout.
            return new WorkFragmentWorkBinding((ConstraintLayout) rootView, banner, clBanner,
                    clTop, ivGoCall, ivLogo, ivScan, ivWorkEdit, refreshLayout, rvLayout,
                    tvBannerControl, tvWorkEditHint);
        }
        // Builds the message from the resource name, for example one ending in ':id/iv_scan' when
        // iv_scan was the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
