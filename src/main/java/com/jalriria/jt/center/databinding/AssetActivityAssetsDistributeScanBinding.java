/*
 * Connects the distribute scan layout to typed view references. inflate builds the view tree from
 * the layout resource. bind then finds each required child by resource ID and passes them, with
 * the root, to the private constructor. Every public field is final and set once, and getRoot
 * returns the CoordinatorLayout the tree was bound from. If a child is missing, binding stops with
 * a NullPointerException naming that ID, so a caller gets either a complete object or none.
 */
package com.jalriria.jt.center.databinding;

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
import com.jalriria.jt.center.R;

public final class AssetActivityAssetsDistributeScanBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which ViewBinding requires. The child views
     * below are public final fields for direct access.
     */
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

    @NonNull
    public final View viewScanLine;

    /**
     * Private, so instances come only from bind, which reaches this call only after all eleven
     * lookups returned non-null views.
     */
    private AssetActivityAssetsDistributeScanBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout bottomSheet, @NonNull CornerView cnvLeftBottom,
            @NonNull CornerView cnvLeftTop, @NonNull CornerView cnvRightBottom,
            @NonNull CornerView cnvRightTop, @NonNull FrameLayout flCamera, @NonNull FrameLayout flRect,
            @NonNull ImageView ivLight, @NonNull TextView tvBack, @NonNull TextView tvScanDes,
            @NonNull View viewScanLine) {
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

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and the caller has to place it in the hierarchy.
     */
    @NonNull
    public static AssetActivityAssetsDistributeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetActivityAssetsDistributeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the parent, when given, only supplies layout
        // params and bind receives the layout's own root. Attaching is done on the next line,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.asset_activity_assets_distribute_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetActivityAssetsDistributeScanBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so after a break id still holds the ID of the view
        // that was not found.
        int id;
        // A break from this labeled block skips the return and lands on the single error path
        // below, shared by all eleven lookups.
        missingId: {
            id = R.id.bottom_sheet;
            // Lookups run in a fixed order and stop at the first miss. If both bottom_sheet and
            // tv_back were absent, only bottom_sheet would be reported.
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

            // The cast assumes the layout root is a CoordinatorLayout. Any other root type passes
            // every lookup and then fails here with a ClassCastException.
            return new AssetActivityAssetsDistributeScanBinding((CoordinatorLayout) rootView,
                    bottomSheet, cnvLeftBottom, cnvLeftTop, cnvRightBottom, cnvRightTop, flCamera,
                    flRect, ivLight, tvBack, tvScanDes, viewScanLine);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, giving a message
        // such as "Missing required view with ID: <package>:id/fl_rect".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
