/*
 * Maps the operate_activity_employee_scanned layout, rooted at a ConstraintLayout, onto twenty-six
 * final child-view fields plus the root. inflate builds the view tree, optionally taking layout
 * params from a parent, and then delegates to bind. bind finds each child by id in the order the
 * fields are declared and stops at the first absent one, throwing an exception that names it. The
 * private constructor only stores what bind found, so every instance holds a view for each field.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.components.scanner.view.CornerView;
import com.jalriria.jt.center.operate.R;

public final class OperateActivityEmployeeScannedBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot. bind fills it by casting the view
     * passed in, not by an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGroupChild;

    @NonNull
    public final ConstraintLayout clTarget;

    @NonNull
    public final CornerView cnvLeftBottom;

    @NonNull
    public final CornerView cnvLeftTop;

    @NonNull
    public final CornerView cnvRightBottom;

    @NonNull
    public final CornerView cnvRightTop;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final FrameLayout flCamera;

    @NonNull
    public final FrameLayout flRect;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivLineArrow;

    @NonNull
    public final RelativeLayout rlNav;

    /**
     * Bound with no adapter or layout manager attached here. The caller must set both before the
     * list can show items.
     */
    @NonNull
    public final RecyclerView rvLayoutResult;

    @NonNull
    public final TextView tvBackBar;

    @NonNull
    public final TextView tvScanDes;

    @NonNull
    public final TextView tvSupportSubmit;

    @NonNull
    public final TextView tvTargetLeftChildDepart;

    @NonNull
    public final TextView tvTargetLeftRootDepart;

    /**
     * Declared as RoundTextView rather than TextView, so the view carrying this id in the layout
     * must be that class or a subclass of it.
     */
    @NonNull
    public final RoundTextView tvTargetMid;

    @NonNull
    public final TextView tvTargetRightChildDepart;

    @NonNull
    public final TextView tvTargetRightRootDepart;

    @NonNull
    public final TextView tvTitleBar;

    /**
     * vLine1, vLine2 and viewScanLine are typed only as View, so their lookups accept any view
     * class with the matching id.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View viewScanLine;

    /**
     * Stores its arguments without checks. The non-null guarantee comes from bind, the only caller
     * in this class, which reaches this constructor only after all twenty-six lookups succeed.
     */
    private OperateActivityEmployeeScannedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGroupChild, @NonNull ConstraintLayout clTarget,
            @NonNull CornerView cnvLeftBottom, @NonNull CornerView cnvLeftTop, @NonNull CornerView cnvRightBottom,
            @NonNull CornerView cnvRightTop, @NonNull EditText etCode, @NonNull FrameLayout flCamera,
            @NonNull FrameLayout flRect, @NonNull ImageView ivClear, @NonNull ImageView ivLight,
            @NonNull ImageView ivLineArrow, @NonNull RelativeLayout rlNav, @NonNull RecyclerView rvLayoutResult,
            @NonNull TextView tvBackBar, @NonNull TextView tvScanDes, @NonNull TextView tvSupportSubmit,
            @NonNull TextView tvTargetLeftChildDepart, @NonNull TextView tvTargetLeftRootDepart,
            @NonNull RoundTextView tvTargetMid, @NonNull TextView tvTargetRightChildDepart,
            @NonNull TextView tvTargetRightRootDepart, @NonNull TextView tvTitleBar, @NonNull View vLine1,
            @NonNull View vLine2, @NonNull View viewScanLine) {
        this.rootView = rootView;
        this.clGroupChild = clGroupChild;
        this.clTarget = clTarget;
        this.cnvLeftBottom = cnvLeftBottom;
        this.cnvLeftTop = cnvLeftTop;
        this.cnvRightBottom = cnvRightBottom;
        this.cnvRightTop = cnvRightTop;
        this.etCode = etCode;
        this.flCamera = flCamera;
        this.flRect = flRect;
        this.ivClear = ivClear;
        this.ivLight = ivLight;
        this.ivLineArrow = ivLineArrow;
        this.rlNav = rlNav;
        this.rvLayoutResult = rvLayoutResult;
        this.tvBackBar = tvBackBar;
        this.tvScanDes = tvScanDes;
        this.tvSupportSubmit = tvSupportSubmit;
        this.tvTargetLeftChildDepart = tvTargetLeftChildDepart;
        this.tvTargetLeftRootDepart = tvTargetLeftRootDepart;
        this.tvTargetMid = tvTargetMid;
        this.tvTargetRightChildDepart = tvTargetRightChildDepart;
        this.tvTargetRightRootDepart = tvTargetRightRootDepart;
        this.tvTitleBar = tvTitleBar;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.viewScanLine = viewScanLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperateActivityEmployeeScannedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against a
        // container, and the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperateActivityEmployeeScannedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when present, is passed only so the inflater can build layout params for the
        // root. Attaching is left to the check below.
        View root = inflater.inflate(R.layout.operate_activity_employee_scanned, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. A null parent here fails with
            // NullPointerException, so callers asking to attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view whose descendants carry all twenty-six ids, not only a
     * root produced by inflate.
     */
    @NonNull
    public static OperateActivityEmployeeScannedBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.cl_group_child;
            // findChildViewById looks only below the root, never at the root itself. Each id here
            // must therefore belong to a descendant of the ConstraintLayout.
            ConstraintLayout clGroupChild = ViewBindings.findChildViewById(rootView, id);
            if (clGroupChild == null) {
                break missingId;
            }

            id = R.id.cl_target;
            ConstraintLayout clTarget = ViewBindings.findChildViewById(rootView, id);
            if (clTarget == null) {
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

            id = R.id.et_code;
            // Only presence is checked at bind time. Any text typed into this field is read later
            // through the field, not here.
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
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

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_light;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.iv_line_arrow;
            ImageView ivLineArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivLineArrow == null) {
                break missingId;
            }

            id = R.id.rl_nav;
            RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
            if (rlNav == null) {
                break missingId;
            }

            id = R.id.rv_layout_result;
            RecyclerView rvLayoutResult = ViewBindings.findChildViewById(rootView, id);
            if (rvLayoutResult == null) {
                break missingId;
            }

            id = R.id.tv_back_bar;
            TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
            if (tvBackBar == null) {
                break missingId;
            }

            id = R.id.tv_scan_des;
            TextView tvScanDes = ViewBindings.findChildViewById(rootView, id);
            if (tvScanDes == null) {
                break missingId;
            }

            id = R.id.tv_support_submit;
            TextView tvSupportSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportSubmit == null) {
                break missingId;
            }

            id = R.id.tv_target_left_child_depart;
            TextView tvTargetLeftChildDepart = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetLeftChildDepart == null) {
                break missingId;
            }

            id = R.id.tv_target_left_root_depart;
            TextView tvTargetLeftRootDepart = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetLeftRootDepart == null) {
                break missingId;
            }

            id = R.id.tv_target_mid;
            // The generic return of findChildViewById is cast to RoundTextView on this assignment.
            // A plain TextView with this id would throw ClassCastException here instead of
            // reaching the missing-id error.
            RoundTextView tvTargetMid = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetMid == null) {
                break missingId;
            }

            id = R.id.tv_target_right_child_depart;
            TextView tvTargetRightChildDepart = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetRightChildDepart == null) {
                break missingId;
            }

            id = R.id.tv_target_right_root_depart;
            TextView tvTargetRightRootDepart = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetRightRootDepart == null) {
                break missingId;
            }

            id = R.id.tv_title_bar;
            TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBar == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.view_scan_line;
            View viewScanLine = ViewBindings.findChildViewById(rootView, id);
            if (viewScanLine == null) {
                break missingId;
            }

            // The root cast is unchecked. A layout whose root is not a ConstraintLayout passes all
            // lookups and then throws ClassCastException at this point.
            return new OperateActivityEmployeeScannedBinding((ConstraintLayout) rootView, clGroupChild, clTarget,
                    cnvLeftBottom, cnvLeftTop, cnvRightBottom, cnvRightTop, etCode, flCamera, flRect, ivClear, ivLight,
                    ivLineArrow, rlNav, rvLayoutResult, tvBackBar, tvScanDes, tvSupportSubmit, tvTargetLeftChildDepart,
                    tvTargetLeftRootDepart, tvTargetMid, tvTargetRightChildDepart, tvTargetRightRootDepart, tvTitleBar,
                    vLine1, vLine2, viewScanLine);
        }
        // getResourceName turns the int id into its full resource name. For example, if et_code
        // and tv_title_bar are both absent, the message names et_code, because its lookup runs
        // earlier and breaks out first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
