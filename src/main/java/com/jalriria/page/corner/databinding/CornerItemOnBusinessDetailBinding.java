/*
 * Binds the corner_item_on_business_detail layout: three Barrier helpers and eight TextViews in
 * four ...Number and ...Title pairs under a ConstraintLayout root. A layout reaches bind either
 * from an inflate overload or directly from the caller. bind checks each child in a fixed order
 * and either returns a fully populated object or throws for the first missing ID. All fields are
 * final and non-null, so code holding the binding needs no null checks.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemOnBusinessDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barriers are required by bind even though they show nothing; a layout without one of them
     * cannot be bound.
     */
    @NonNull
    public final Barrier barrierApproveNumber;

    @NonNull
    public final Barrier barrierPost;

    @NonNull
    public final Barrier barrierReason;

    /**
     * Bound to R.id.tv_approve_number; like each other TextView here, it has a ...Title field with
     * the same stem.
     */
    @NonNull
    public final TextView tvApproveNumber;

    @NonNull
    public final TextView tvApproveTitle;

    @NonNull
    public final TextView tvDepartNumber;

    @NonNull
    public final TextView tvDepartTitle;

    @NonNull
    public final TextView tvPropertyNumber;

    @NonNull
    public final TextView tvPropertyTitle;

    @NonNull
    public final TextView tvReasonNumber;

    @NonNull
    public final TextView tvReasonTitle;

    /**
     * Eleven child arguments follow the root in the order bind passes them; eight share the
     * TextView type, so a swapped pair compiles but binds the wrong views.
     */
    private CornerItemOnBusinessDetailBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull Barrier barrierApproveNumber,
                                              @NonNull Barrier barrierPost, @NonNull Barrier barrierReason,
                                              @NonNull TextView tvApproveNumber, @NonNull TextView tvApproveTitle,
                                              @NonNull TextView tvDepartNumber, @NonNull TextView tvDepartTitle,
                                              @NonNull TextView tvPropertyNumber, @NonNull TextView tvPropertyTitle,
                                              @NonNull TextView tvReasonNumber, @NonNull TextView tvReasonTitle) {
        this.rootView = rootView;
        this.barrierApproveNumber = barrierApproveNumber;
        this.barrierPost = barrierPost;
        this.barrierReason = barrierReason;
        this.tvApproveNumber = tvApproveNumber;
        this.tvApproveTitle = tvApproveTitle;
        this.tvDepartNumber = tvDepartNumber;
        this.tvDepartTitle = tvDepartTitle;
        this.tvPropertyNumber = tvPropertyNumber;
        this.tvPropertyTitle = tvPropertyTitle;
        this.tvReasonNumber = tvReasonNumber;
        this.tvReasonTitle = tvReasonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerItemOnBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerItemOnBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's root, not parent; a non-null
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.corner_item_on_business_detail, parent, false);
        // attachToParent true needs a non-null parent, since addView is invoked on it
        // unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerItemOnBusinessDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // id is overwritten before every lookup, so after a break it holds exactly the ID that
        // came back null.
        missingId: {
            id = R.id.barrier_approve_number;
            Barrier barrierApproveNumber = ViewBindings.findChildViewById(rootView, id);
            if (barrierApproveNumber == null) {
                break missingId;
            }

            id = R.id.barrier_post;
            Barrier barrierPost = ViewBindings.findChildViewById(rootView, id);
            if (barrierPost == null) {
                break missingId;
            }

            id = R.id.barrier_reason;
            Barrier barrierReason = ViewBindings.findChildViewById(rootView, id);
            if (barrierReason == null) {
                break missingId;
            }

            // Text lookups begin only after all three barriers are found; with barrier_post and
            // tv_reason_title both absent, the error names barrier_post.
            id = R.id.tv_approve_number;
            TextView tvApproveNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvApproveNumber == null) {
                break missingId;
            }

            id = R.id.tv_approve_title;
            TextView tvApproveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApproveTitle == null) {
                break missingId;
            }

            id = R.id.tv_depart_number;
            TextView tvDepartNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartNumber == null) {
                break missingId;
            }

            id = R.id.tv_depart_title;
            TextView tvDepartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartTitle == null) {
                break missingId;
            }

            id = R.id.tv_property_number;
            TextView tvPropertyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPropertyNumber == null) {
                break missingId;
            }

            id = R.id.tv_property_title;
            TextView tvPropertyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPropertyTitle == null) {
                break missingId;
            }

            id = R.id.tv_reason_number;
            TextView tvReasonNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonNumber == null) {
                break missingId;
            }

            // Final lookup; once it passes, all eleven children exist and construction follows.
            id = R.id.tv_reason_title;
            TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CornerItemOnBusinessDetailBinding((ConstraintLayout) rootView, barrierApproveNumber,
                    barrierPost, barrierReason, tvApproveNumber, tvApproveTitle, tvDepartNumber, tvDepartTitle,
                    tvPropertyNumber, tvPropertyTitle, tvReasonNumber, tvReasonTitle);
        }
        // The resource name, of the form package:type/entry, makes the exception message identify
        // the layout entry that lacks a view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
