/*
 * Gives typed access to the views of the asset adjustment layout through public final fields, so
 * screen code reads and writes them without repeated lookups. A caller gets an instance from
 * inflate, which builds the view tree from the layout resource and may attach it to a parent, or
 * from bind, which works on a tree the caller already has; both inflate overloads end in bind.
 * bind looks up each view by ID in a fixed order, and the first one not found stops the lookups
 * and raises a NullPointerException naming that ID's resource name. Once built, the object only
 * hands out the same final references and keeps no other state.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Objects come only from the private constructor, and only bind calls it, after every lookup has
 * succeeded; so every field of a live instance refers to a real view in the same tree as
 * getRoot().
 */
public final class AssetActivityAssetsAdjustmentBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind casts the view it is given to LinearLayout,
     * so a layout whose top-level element is another view class fails in bind with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each ConstraintLayout field is the container found under its cl_ ID; the constructor takes
     * them in the same order bind finds them, so adding a field means adding a lookup, a parameter
     * and an assignment in matching places.
     */
    @NonNull
    public final ConstraintLayout clAssetStatus;

    @NonNull
    public final ConstraintLayout clAssetsValue;

    @NonNull
    public final ConstraintLayout clBrand;

    @NonNull
    public final ConstraintLayout clClassificationMaterials;

    @NonNull
    public final ConstraintLayout clDepartment;

    @NonNull
    public final ConstraintLayout clDeviceSerial;

    @NonNull
    public final ConstraintLayout clInitAssetsValue;

    @NonNull
    public final ConstraintLayout clLifeExpectancy;

    @NonNull
    public final ConstraintLayout clManager;

    @NonNull
    public final ConstraintLayout clPurchaseDate;

    @NonNull
    public final ConstraintLayout clPurchaseWay;

    @NonNull
    public final ConstraintLayout clRemark;

    @NonNull
    public final ConstraintLayout clSpecifications;

    /**
     * Despite the cl prefix this field is a BaseTitleView, not a ConstraintLayout; the layout must
     * put that widget class at cl_title or the typed assignment in bind throws.
     */
    @NonNull
    public final BaseTitleView clTitle;

    @NonNull
    public final ConstraintLayout clTradeName;

    @NonNull
    public final ConstraintLayout clUseLocation;

    @NonNull
    public final ConstraintLayout clUseName;

    @NonNull
    public final EditText etAssetsValue;

    @NonNull
    public final EditText etBrand;

    /**
     * Typed TextView although the other et fields are EditText, so only TextView methods are
     * reachable through it without a cast.
     */
    @NonNull
    public final TextView etClassificationMaterials;

    @NonNull
    public final EditText etDeviceSerial;

    @NonNull
    public final EditText etInitAssetsValue;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etSpecifications;

    @NonNull
    public final EditText etUseLocation;

    @NonNull
    public final TextView tvAssetsStatus;

    @NonNull
    public final TextView tvBaseParams;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvLifeExpectancy;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvOtherInfo;

    @NonNull
    public final TextView tvPurchaseDate;

    @NonNull
    public final TextView tvPurchaseInfo;

    @NonNull
    public final TextView tvPurchaseWay;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTradName;

    @NonNull
    public final TextView tvUseName;

    /**
     * Takes the root first and then each view in field declaration order; with 38 view parameters
     * of few distinct types, a swapped argument would still compile, so the order here must match
     * the call in bind.
     */
    private AssetActivityAssetsAdjustmentBinding(@NonNull final LinearLayout rootView,
            @NonNull final ConstraintLayout clAssetStatus,
            @NonNull final ConstraintLayout clAssetsValue, @NonNull final ConstraintLayout clBrand,
            @NonNull final ConstraintLayout clClassificationMaterials,
            @NonNull final ConstraintLayout clDepartment,
            @NonNull final ConstraintLayout clDeviceSerial,
            @NonNull final ConstraintLayout clInitAssetsValue,
            @NonNull final ConstraintLayout clLifeExpectancy,
            @NonNull final ConstraintLayout clManager,
            @NonNull final ConstraintLayout clPurchaseDate,
            @NonNull final ConstraintLayout clPurchaseWay,
            @NonNull final ConstraintLayout clRemark,
            @NonNull final ConstraintLayout clSpecifications, @NonNull final BaseTitleView clTitle,
            @NonNull final ConstraintLayout clTradeName,
            @NonNull final ConstraintLayout clUseLocation,
            @NonNull final ConstraintLayout clUseName, @NonNull final EditText etAssetsValue,
            @NonNull final EditText etBrand,
            @NonNull final TextView etClassificationMaterials,
            @NonNull final EditText etDeviceSerial, @NonNull final EditText etInitAssetsValue,
            @NonNull final EditText etRemark, @NonNull final EditText etSpecifications,
            @NonNull final EditText etUseLocation, @NonNull final TextView tvAssetsStatus,
            @NonNull final TextView tvBaseParams, @NonNull final TextView tvCommit,
            @NonNull final TextView tvDepartment, @NonNull final TextView tvLifeExpectancy,
            @NonNull final TextView tvManager, @NonNull final TextView tvOtherInfo,
            @NonNull final TextView tvPurchaseDate, @NonNull final TextView tvPurchaseInfo,
            @NonNull final TextView tvPurchaseWay, @NonNull final TextView tvRemark,
            @NonNull final TextView tvTradName, @NonNull final TextView tvUseName) {
        this.rootView = rootView;
        this.clAssetStatus = clAssetStatus;
        this.clAssetsValue = clAssetsValue;
        this.clBrand = clBrand;
        this.clClassificationMaterials = clClassificationMaterials;
        this.clDepartment = clDepartment;
        this.clDeviceSerial = clDeviceSerial;
        this.clInitAssetsValue = clInitAssetsValue;
        this.clLifeExpectancy = clLifeExpectancy;
        this.clManager = clManager;
        this.clPurchaseDate = clPurchaseDate;
        this.clPurchaseWay = clPurchaseWay;
        this.clRemark = clRemark;
        this.clSpecifications = clSpecifications;
        this.clTitle = clTitle;
        this.clTradeName = clTradeName;
        this.clUseLocation = clUseLocation;
        this.clUseName = clUseName;
        this.etAssetsValue = etAssetsValue;
        this.etBrand = etBrand;
        this.etClassificationMaterials = etClassificationMaterials;
        this.etDeviceSerial = etDeviceSerial;
        this.etInitAssetsValue = etInitAssetsValue;
        this.etRemark = etRemark;
        this.etSpecifications = etSpecifications;
        this.etUseLocation = etUseLocation;
        this.tvAssetsStatus = tvAssetsStatus;
        this.tvBaseParams = tvBaseParams;
        this.tvCommit = tvCommit;
        this.tvDepartment = tvDepartment;
        this.tvLifeExpectancy = tvLifeExpectancy;
        this.tvManager = tvManager;
        this.tvOtherInfo = tvOtherInfo;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvPurchaseInfo = tvPurchaseInfo;
        this.tvPurchaseWay = tvPurchaseWay;
        this.tvRemark = tvRemark;
        this.tvTradName = tvTradName;
        this.tvUseName = tvUseName;
    }

    /**
     * Returns the top-level LinearLayout; after the one-argument inflate it has no parent yet, so
     * the caller has to attach it, such as by passing it to an activity's setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout_ attributes on the layout's root element get
     * no parent to build LayoutParams from and the caller decides where the root goes.
     */
    @NonNull
    public static AssetActivityAssetsAdjustmentBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies LayoutParams for the inflated root even if attachToParent
     * is false; attachToParent true with a null parent reaches parent.addView and throws a
     * NullPointerException.
     */
    @NonNull
    public static AssetActivityAssetsAdjustmentBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Always passes false to LayoutInflater so the call returns the inflated root itself; with
        // true it would return the parent, and bind would then search the wrong tree.
        final View root = inflater.inflate(R.layout.asset_activity_assets_adjustment, parent, false);
        if (attachToParent) {
            // Attaching here rather than through LayoutInflater keeps the returned view and the
            // added view the same object.
            parent.addView(root);
        }
        // The lookups in bind search only below root, so attaching to the parent first does not
        // change which views are found.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout with all 38 IDs somewhere beneath it;
     * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
     */
    @NonNull
    public static AssetActivityAssetsAdjustmentBinding bind(@NonNull final View rootView) {
        // Any missing view breaks out with its ID so the error can name it.
        int id;
        // Each step assigns id before searching, so when break leaves this block id still holds
        // the ID that failed. Example: if cl_asset_status and cl_assets_value are found but
        // cl_brand is not, id equals R.id.cl_brand, the remaining lookups never run, and the error
        // names cl_brand even if later views are missing too.
        missingId: {
            id = R.id.cl_asset_status;
            final ConstraintLayout clAssetStatus = ViewBindings.findChildViewById(rootView, id);
            if (clAssetStatus == null) {
                break missingId;
            }

            id = R.id.cl_assets_value;
            final ConstraintLayout clAssetsValue = ViewBindings.findChildViewById(rootView, id);
            if (clAssetsValue == null) {
                break missingId;
            }

            id = R.id.cl_brand;
            final ConstraintLayout clBrand = ViewBindings.findChildViewById(rootView, id);
            if (clBrand == null) {
                break missingId;
            }

            id = R.id.cl_classification_materials;
            final ConstraintLayout clClassificationMaterials = ViewBindings.findChildViewById(rootView, id);
            if (clClassificationMaterials == null) {
                break missingId;
            }

            id = R.id.cl_department;
            final ConstraintLayout clDepartment = ViewBindings.findChildViewById(rootView, id);
            if (clDepartment == null) {
                break missingId;
            }

            id = R.id.cl_device_serial;
            final ConstraintLayout clDeviceSerial = ViewBindings.findChildViewById(rootView, id);
            if (clDeviceSerial == null) {
                break missingId;
            }

            id = R.id.cl_init_assets_value;
            final ConstraintLayout clInitAssetsValue = ViewBindings.findChildViewById(rootView, id);
            if (clInitAssetsValue == null) {
                break missingId;
            }

            id = R.id.cl_life_expectancy;
            final ConstraintLayout clLifeExpectancy = ViewBindings.findChildViewById(rootView, id);
            if (clLifeExpectancy == null) {
                break missingId;
            }

            id = R.id.cl_manager;
            final ConstraintLayout clManager = ViewBindings.findChildViewById(rootView, id);
            if (clManager == null) {
                break missingId;
            }

            id = R.id.cl_purchase_date;
            final ConstraintLayout clPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (clPurchaseDate == null) {
                break missingId;
            }

            id = R.id.cl_purchase_way;
            final ConstraintLayout clPurchaseWay = ViewBindings.findChildViewById(rootView, id);
            if (clPurchaseWay == null) {
                break missingId;
            }

            id = R.id.cl_remark;
            final ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
            if (clRemark == null) {
                break missingId;
            }

            id = R.id.cl_specifications;
            final ConstraintLayout clSpecifications = ViewBindings.findChildViewById(rootView, id);
            if (clSpecifications == null) {
                break missingId;
            }

            // The one lookup typed as BaseTitleView; a different view class at this ID fails on
            // assignment with ClassCastException, not through the missing-view path below.
            id = R.id.cl_title;
            final BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.cl_trade_name;
            final ConstraintLayout clTradeName = ViewBindings.findChildViewById(rootView, id);
            if (clTradeName == null) {
                break missingId;
            }

            id = R.id.cl_use_location;
            final ConstraintLayout clUseLocation = ViewBindings.findChildViewById(rootView, id);
            if (clUseLocation == null) {
                break missingId;
            }

            id = R.id.cl_use_name;
            final ConstraintLayout clUseName = ViewBindings.findChildViewById(rootView, id);
            if (clUseName == null) {
                break missingId;
            }

            // The et lookups are typed EditText except et_classification_materials further down,
            // which is TextView; a view of another class at any of these IDs throws on assignment
            // instead of yielding null.
            id = R.id.et_assets_value;
            final EditText etAssetsValue = ViewBindings.findChildViewById(rootView, id);
            if (etAssetsValue == null) {
                break missingId;
            }

            id = R.id.et_brand;
            final EditText etBrand = ViewBindings.findChildViewById(rootView, id);
            if (etBrand == null) {
                break missingId;
            }

            id = R.id.et_classification_materials;
            final TextView etClassificationMaterials = ViewBindings.findChildViewById(rootView, id);
            if (etClassificationMaterials == null) {
                break missingId;
            }

            id = R.id.et_device_serial;
            final EditText etDeviceSerial = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceSerial == null) {
                break missingId;
            }

            id = R.id.et_init_assets_value;
            final EditText etInitAssetsValue = ViewBindings.findChildViewById(rootView, id);
            if (etInitAssetsValue == null) {
                break missingId;
            }

            id = R.id.et_remark;
            final EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_specifications;
            final EditText etSpecifications = ViewBindings.findChildViewById(rootView, id);
            if (etSpecifications == null) {
                break missingId;
            }

            id = R.id.et_use_location;
            final EditText etUseLocation = ViewBindings.findChildViewById(rootView, id);
            if (etUseLocation == null) {
                break missingId;
            }

            // The tv lookups follow the same pattern; tv_commit and the other TextViews are
            // required just like the containers, so removing any of them from the layout makes
            // every bind fail.
            id = R.id.tv_assets_status;
            final TextView tvAssetsStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetsStatus == null) {
                break missingId;
            }

            id = R.id.tv_base_params;
            final TextView tvBaseParams = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseParams == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            final TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_department;
            final TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_life_expectancy;
            final TextView tvLifeExpectancy = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeExpectancy == null) {
                break missingId;
            }

            id = R.id.tv_manager;
            final TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tv_other_info;
            final TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherInfo == null) {
                break missingId;
            }

            id = R.id.tv_purchase_date;
            final TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDate == null) {
                break missingId;
            }

            id = R.id.tv_purchase_info;
            final TextView tvPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseInfo == null) {
                break missingId;
            }

            id = R.id.tv_purchase_way;
            final TextView tvPurchaseWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseWay == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            final TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_trad_name;
            final TextView tvTradName = ViewBindings.findChildViewById(rootView, id);
            if (tvTradName == null) {
                break missingId;
            }

            // Last lookup; passing this check means all 38 views were found and the block falls
            // through to the constructor instead of breaking out.
            id = R.id.tv_use_name;
            final TextView tvUseName = ViewBindings.findChildViewById(rootView, id);
            if (tvUseName == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument here is non-null; the cast
            // of rootView is the only check that the root is a LinearLayout.
            return new AssetActivityAssetsAdjustmentBinding((LinearLayout) rootView, clAssetStatus,
                    clAssetsValue, clBrand, clClassificationMaterials, clDepartment, clDeviceSerial,
                    clInitAssetsValue, clLifeExpectancy, clManager, clPurchaseDate, clPurchaseWay,
                    clRemark, clSpecifications, clTitle, clTradeName, clUseLocation, clUseName,
                    etAssetsValue, etBrand, etClassificationMaterials, etDeviceSerial,
                    etInitAssetsValue, etRemark, etSpecifications, etUseLocation, tvAssetsStatus,
                    tvBaseParams, tvCommit, tvDepartment, tvLifeExpectancy, tvManager, tvOtherInfo,
                    tvPurchaseDate, tvPurchaseInfo, tvPurchaseWay, tvRemark, tvTradName, tvUseName);
        }
        // Only reached after a break, with id set by the failing step; getResourceName turns the
        // int into a package:type/entry string, such as one ending in id/cl_brand, which is easier
        // to match to the layout file than the raw number.
        final String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception also escapes from both inflate overloads, because both
        // end in bind; callers see it at setup time rather than later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
