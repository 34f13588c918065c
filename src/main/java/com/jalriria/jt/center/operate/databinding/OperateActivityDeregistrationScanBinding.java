/*
 * Holds typed references to the views of the operate_activity_deregistration_scan layout, whose
 * root is a CoordinatorLayout. The two inflate methods create the tree and pass its root to bind.
 * bind fetches eleven children by id in a fixed order and either builds the holder or throws an
 * exception naming the first id not found. Fields are final and set once in the private
 * constructor, so callers get instances only through inflate or bind.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.components.scanner.view.CornerView;
import com.jalriria.jt.center.operate.R;

public final class OperateActivityDeregistrationScanBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final CornerView cnvLeftBottom;

    @NonNull
    public final CornerView cnvLeftTop;

    @NonNull
    public final CornerView cnvRightBottom;

    @NonNull
    public final CornerView cnvRightTop;

    @NonNull
    public final FrameLayout flCamera;

    @NonNull
    public final FrameLayout flRect;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvScanDes;

    /**
     * Typed only as View, so a view of any class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View viewScanLine;

    private OperateActivityDeregistrationScanBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout bottomSheet, @NonNull CornerView cnvLeftBottom, @NonNull CornerView cnvLeftTop,
            @NonNull CornerView cnvRightBottom, @NonNull CornerView cnvRightTop, @NonNull FrameLayout flCamera,
            @NonNull FrameLayout flRect, @NonNull ImageView ivLight, @NonNull TextView tvBack,
            @NonNull TextView tvScanDes, @NonNull View viewScanLine) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.cnvLeftBottom = cnvLeftBottom;
        this.cnvLeftTop = cnvLeftTop;
        this.cnvRightBottom = cnvRightBottom;
        this.cnvRightTop = cnvRightTop;
        this.flCamera = flCamera;
        this.flRect = flRect;
        this.ivLight = ivLight;
        this.tvBack = tvBack;
        this.tvScanDes = tvScanDes;
        this.viewScanLine = viewScanLine;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperateActivityDeregistrationScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have no container to build params
        // from, and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperateActivityDeregistrationScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params at this step. Adding happens below, so
        // attachToParent set to true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.operate_activity_deregistration_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated root, not only one from inflate, provided all eleven ids are
     * present beneath it.
     */
    @NonNull
    public static OperateActivityDeregistrationScanBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.bottom_sheet;
            // findChildViewById searches the root's descendants rather than the root, so every id
            // looked up here must sit below the CoordinatorLayout.
            ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.cnv_left_bottom;
            CornerView cnvLeftBottom = ViewBindings.findChildViewById(rootView, id);
            if (cnvLeftBottom == null) {
                break missingId;
            }

            id = R.id.cnv_left_top;
            CornerView cnvLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (cnvLeftTop == null) {
                break missingId;
            }

            id = R.id.cnv_right_bottom;
            CornerView cnvRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (cnvRightBottom == null) {
                break missingId;
            }

            id = R.id.cnv_right_top;
            CornerView cnvRightTop = ViewBindings.findChildViewById(rootView, id);
            if (cnvRightTop == null) {
                break missingId;
            }

            id = R.id.fl_camera;
            FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
            if (flCamera == null) {
                break missingId;
            }

            id = R.id.fl_rect;
            FrameLayout flRect = ViewBindings.findChildViewById(rootView, id);
            if (flRect == null) {
                break missingId;
            }

            id = R.id.iv_light;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_scan_des;
            TextView tvScanDes = ViewBindings.findChildViewById(rootView, id);
            if (tvScanDes == null) {
                break missingId;
            }

            id = R.id.view_scan_line;
            View viewScanLine = ViewBindings.findChildViewById(rootView, id);
            if (viewScanLine == null) {
                break missingId;
            }

            // The root is cast, not checked. A layout whose root is not a CoordinatorLayout passes
            // all eleven lookups and then throws ClassCastException here, after the work is done.
            return new OperateActivityDeregistrationScanBinding((CoordinatorLayout) rootView, bottomSheet,
                    cnvLeftBottom, cnvLeftTop, cnvRightBottom, cnvRightTop, flCamera, flRect, ivLight, tvBack,
                    tvScanDes, viewScanLine);
        }
        // getResourceName turns the int id into its full resource name for the message. If
        // cnv_left_top and fl_rect are both absent, the message names cnv_left_top, the first one
        // reached in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
