/*
 * Connects the inventory scan layout, whose root is a ConstraintLayout, to typed view references.
 * inflate builds the view tree from the layout resource. bind resolves twenty children — four
 * barriers, two nested ConstraintLayouts, a frame, an image and twelve text views — and then calls
 * the private constructor. All fields are final and non-null once built, and getRoot returns the
 * root the tree was bound from. A missing child ends binding with a NullPointerException naming
 * its ID, so no partly filled object ever exists.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetActivityAssetsInventoryScanBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, as the ViewBinding interface requires. The
     * children below are public final fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barriers are ConstraintLayout helpers rather than content views. bind still treats them as
     * required like every text view, so removing one from the layout makes binding throw.
     */
    @NonNull
    public final Barrier barrierAssetsNumber;

    @NonNull
    public final Barrier barrierBrandSpecifications;

    @NonNull
    public final Barrier barrierUseDepartment;

    @NonNull
    public final Barrier barrierUseLocation;

    /**
     * clAssetsInfo and clTitle are nested ConstraintLayouts inside the root. The lookups search
     * the whole tree under the root, so nesting depth does not matter.
     */
    @NonNull
    public final ConstraintLayout clAssetsInfo;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final FrameLayout flScan;

    @NonNull
    public final ImageView ivArrowBack;

    /**
     * Text views come in value and ...Title pairs by name. Each half is a separate required
     * lookup, so the layout must keep both.
     */
    @NonNull
    public final TextView tvAssetsNumber;

    @NonNull
    public final TextView tvAssetsNumberTitle;

    @NonNull
    public final TextView tvBrandSpecifications;

    @NonNull
    public final TextView tvBrandSpecificationsTitle;

    @NonNull
    public final TextView tvManualInventory;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUseDepartment;

    @NonNull
    public final TextView tvUseDepartmentTitle;

    @NonNull
    public final TextView tvUseLocation;

    @NonNull
    public final TextView tvUseLocationTitle;

    @NonNull
    public final TextView tvUsePerson;

    @NonNull
    public final TextView tvUsePersonTitle;

    /**
     * Private, so only bind creates instances, and it gets here only after all twenty lookups
     * succeeded.
     */
    private AssetActivityAssetsInventoryScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierAssetsNumber, @NonNull Barrier barrierBrandSpecifications,
            @NonNull Barrier barrierUseDepartment, @NonNull Barrier barrierUseLocation,
            @NonNull ConstraintLayout clAssetsInfo, @NonNull ConstraintLayout clTitle,
            @NonNull FrameLayout flScan, @NonNull ImageView ivArrowBack,
            @NonNull TextView tvAssetsNumber, @NonNull TextView tvAssetsNumberTitle,
            @NonNull TextView tvBrandSpecifications, @NonNull TextView tvBrandSpecificationsTitle,
            @NonNull TextView tvManualInventory, @NonNull TextView tvTitle,
            @NonNull TextView tvUseDepartment, @NonNull TextView tvUseDepartmentTitle,
            @NonNull TextView tvUseLocation, @NonNull TextView tvUseLocationTitle,
            @NonNull TextView tvUsePerson, @NonNull TextView tvUsePersonTitle) {
        this.rootView = rootView;
        this.barrierAssetsNumber = barrierAssetsNumber;
        this.barrierBrandSpecifications = barrierBrandSpecifications;
        this.barrierUseDepartment = barrierUseDepartment;
        this.barrierUseLocation = barrierUseLocation;
        this.clAssetsInfo = clAssetsInfo;
        this.clTitle = clTitle;
        this.flScan = flScan;
        this.ivArrowBack = ivArrowBack;
        this.tvAssetsNumber = tvAssetsNumber;
        this.tvAssetsNumberTitle = tvAssetsNumberTitle;
        this.tvBrandSpecifications = tvBrandSpecifications;
        this.tvBrandSpecificationsTitle = tvBrandSpecificationsTitle;
        this.tvManualInventory = tvManualInventory;
        this.tvTitle = tvTitle;
        this.tvUseDepartment = tvUseDepartment;
        this.tvUseDepartmentTitle = tvUseDepartmentTitle;
        this.tvUseLocation = tvUseLocation;
        this.tvUseLocationTitle = tvUseLocationTitle;
        this.tvUsePerson = tvUsePerson;
        this.tvUsePersonTitle = tvUsePersonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root carries no container layout params
     * and the caller must add it to a hierarchy.
     */
    @NonNull
    public static AssetActivityAssetsInventoryScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetActivityAssetsInventoryScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so a given parent only provides layout params
        // and bind gets the layout root, not the parent. The addView on the next line requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.asset_activity_assets_inventory_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetActivityAssetsInventoryScanBinding bind(@NonNull View rootView) {
        // Set just before every lookup, so when a lookup fails, id still holds the ID that could
        // not be found.
        int id;
        // Any break leaves this block past the return and reaches the one error path below, used
        // by all twenty lookups.
        missingId: {
            id = R.id.barrier_assets_number;
            // Lookups run in the listed order and stop at the first miss. If barrier_assets_number
            // and tv_title were both absent, only barrier_assets_number would be named.
            Barrier barrierAssetsNumber = ViewBindings.findChildViewById(rootView, id);
            if (barrierAssetsNumber == null) {
                break missingId;
            }

            id = R.id.barrier_brand_specifications;
            Barrier barrierBrandSpecifications = ViewBindings.findChildViewById(rootView, id);
            if (barrierBrandSpecifications == null) {
                break missingId;
            }

            id = R.id.barrier_use_department;
            Barrier barrierUseDepartment = ViewBindings.findChildViewById(rootView, id);
            if (barrierUseDepartment == null) {
                break missingId;
            }

            id = R.id.barrier_use_location;
            Barrier barrierUseLocation = ViewBindings.findChildViewById(rootView, id);
            if (barrierUseLocation == null) {
                break missingId;
            }

            id = R.id.cl_assets_info;
            ConstraintLayout clAssetsInfo = ViewBindings.findChildViewById(rootView, id);
            if (clAssetsInfo == null) {
                break missingId;
            }

            // R IDs are shared across layouts, but the lookup is limited to this rootView's tree.
            // A cl_title that exists only in another layout does not satisfy it.
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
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

            id = R.id.tv_assets_number;
            TextView tvAssetsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetsNumber == null) {
                break missingId;
            }

            id = R.id.tv_assets_number_title;
            TextView tvAssetsNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetsNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_brand_specifications;
            TextView tvBrandSpecifications = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSpecifications == null) {
                break missingId;
            }

            id = R.id.tv_brand_specifications_title;
            TextView tvBrandSpecificationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSpecificationsTitle == null) {
                break missingId;
            }

            id = R.id.tv_manual_inventory;
            TextView tvManualInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvManualInventory == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_department;
            TextView tvUseDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvUseDepartment == null) {
                break missingId;
            }

            id = R.id.tv_use_department_title;
            TextView tvUseDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUseDepartmentTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_location;
            TextView tvUseLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvUseLocation == null) {
                break missingId;
            }

            id = R.id.tv_use_location_title;
            TextView tvUseLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUseLocationTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_person;
            TextView tvUsePerson = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePerson == null) {
                break missingId;
            }

            id = R.id.tv_use_person_title;
            TextView tvUsePersonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePersonTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Another root type gets
            // through every lookup and then fails here with a ClassCastException.
            return new AssetActivityAssetsInventoryScanBinding((ConstraintLayout) rootView,
                    barrierAssetsNumber, barrierBrandSpecifications, barrierUseDepartment,
                    barrierUseLocation, clAssetsInfo, clTitle, flScan, ivArrowBack, tvAssetsNumber,
                    tvAssetsNumberTitle, tvBrandSpecifications, tvBrandSpecificationsTitle,
                    tvManualInventory, tvTitle, tvUseDepartment, tvUseDepartmentTitle, tvUseLocation,
                    tvUseLocationTitle, tvUsePerson, tvUsePersonTitle);
        }
        // getResourceName gives the package:type/entry name of the ID, so a missing tv_use_person
        // reads "Missing required view with ID: <package>:id/tv_use_person".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
