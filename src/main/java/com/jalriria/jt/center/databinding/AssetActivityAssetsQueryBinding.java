/*
 * Connects the query layout to typed references for its title bar, code input field, clear icon
 * and scan frame, using the same six fields as the new query binding. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up every child by ID before calling the
 * private constructor. A missing child ends with a NullPointerException naming it.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetActivityAssetsQueryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final FrameLayout flScan;

    @NonNull
    public final ImageView ivArrowBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance exists only after bind found all six views.
     */
    private AssetActivityAssetsQueryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull EditText etCode,
            @NonNull FrameLayout flScan, @NonNull ImageView ivArrowBack, @NonNull ImageView ivClear,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.etCode = etCode;
        this.flScan = flScan;
        this.ivArrowBack = ivArrowBack;
        this.ivClear = ivClear;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, leaving it to the caller to place getRoot in a
     * hierarchy.
     */
    @NonNull
    public static AssetActivityAssetsQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetActivityAssetsQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a given parent only supplies layout params and bind receives
        // the layout root itself. The next line's addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.asset_activity_assets_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetActivityAssetsQueryBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the ID that was not found.
        int id;
        // Every break jumps past the return to the single throw below. The first missing ID in
        // lookup order is the one reported.
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.fl_scan;
            FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
            if (flScan == null) {
                break missingId;
            }

            id = R.id.iv_arrow_back;
            ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout. Otherwise this cast throws
            // ClassCastException even though every lookup passed.
            return new AssetActivityAssetsQueryBinding((ConstraintLayout) rootView, clTitle, etCode,
                    flScan, ivArrowBack, ivClear, tvTitle);
        }
        // getResourceName yields the package:type/entry name, as in "Missing required view with
        // ID: <package>:id/iv_clear".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
