/*
 * Gives typed access to the views of the asset_activity_new_inventory_profit layout. Callers
 * either inflate the layout through one of the inflate methods or pass an already inflated root to
 * bind; both paths end in bind, which looks up every required view by id and builds the binding
 * through the private constructor. bind either returns a binding with all twenty-nine view fields
 * set or throws, naming the first id it could not find. The fields are final and fixed for the
 * binding's lifetime.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * View binding for asset_activity_new_inventory_profit (盘盈新增): the title bar, the picker rows
 * (cl_*), their values (tv_*), the typed fields (et_*) and the photo (iv_upload, iv_del).
 */
public final class AssetActivityNewInventoryProfitBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot, typed LinearLayout because bind casts the root
     * to that class.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The cl* fields hold the ConstraintLayout containers found under the cl_* ids; this class
     * only stores them and sets no listeners, so click handling belongs to whoever uses the
     * binding.
     */
    @NonNull
    public final ConstraintLayout clCompanyBody;
    @NonNull
    public final ConstraintLayout clLifeExpectancy;
    @NonNull
    public final ConstraintLayout clManager;
    @NonNull
    public final ConstraintLayout clPurchaseDate;
    @NonNull
    public final ConstraintLayout clPurchaseWay;
    /**
     * Typed BaseTitleView although its id starts with cl_, so the view at R.id.cl_title must be
     * that class or bind fails with a cast error.
     */
    @NonNull
    public final BaseTitleView clTitle;
    @NonNull
    public final ConstraintLayout clTradeName;
    @NonNull
    public final ConstraintLayout clUseDate;
    @NonNull
    public final ConstraintLayout clUseDepartment;
    @NonNull
    public final ConstraintLayout clUseName;
    /**
     * The et* fields are the editable inputs; nothing here limits what they accept, so input
     * formatting has to be added by the caller.
     */
    @NonNull
    public final EditText etAssetsValue;
    @NonNull
    public final EditText etBrand;
    @NonNull
    public final EditText etClassificationMaterials;
    @NonNull
    public final EditText etDeviceCode;
    @NonNull
    public final EditText etInitAssetsValue;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etSpecifications;
    @NonNull
    public final EditText etUseLocation;
    /**
     * ivDel and ivUpload are plain ImageViews; showing, hiding or clearing the photo is left to
     * the caller.
     */
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivUpload;
    /**
     * The tv* fields display values for the cl* rows; the binding does not keep them in sync, it
     * only exposes them.
     */
    @NonNull
    public final TextView tvCompanyBody;
    @NonNull
    public final TextView tvLifeExpectancy;
    @NonNull
    public final TextView tvManager;
    @NonNull
    public final TextView tvPurchaseDate;
    @NonNull
    public final TextView tvPurchaseWay;
    /**
     * Named after the id tv_trad_name, so its spelling differs from the clTradeName row field.
     */
    @NonNull
    public final TextView tvTradName;
    @NonNull
    public final TextView tvUseDate;
    @NonNull
    public final TextView tvUseDepartment;
    @NonNull
    public final TextView tvUseName;
    /**
     * Private, so only bind creates instances, and only after every view was found; the argument
     * order must line up with the call at the end of bind, since many arguments share a type and a
     * swap would still compile.
     */
    private AssetActivityNewInventoryProfitBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clCompanyBody,
            @NonNull ConstraintLayout clLifeExpectancy,
            @NonNull ConstraintLayout clManager,
            @NonNull ConstraintLayout clPurchaseDate,
            @NonNull ConstraintLayout clPurchaseWay,
            @NonNull BaseTitleView clTitle,
            @NonNull ConstraintLayout clTradeName,
            @NonNull ConstraintLayout clUseDate,
            @NonNull ConstraintLayout clUseDepartment,
            @NonNull ConstraintLayout clUseName,
            @NonNull EditText etAssetsValue,
            @NonNull EditText etBrand,
            @NonNull EditText etClassificationMaterials,
            @NonNull EditText etDeviceCode,
            @NonNull EditText etInitAssetsValue,
            @NonNull EditText etRemark,
            @NonNull EditText etSpecifications,
            @NonNull EditText etUseLocation,
            @NonNull ImageView ivDel,
            @NonNull ImageView ivUpload,
            @NonNull TextView tvCompanyBody,
            @NonNull TextView tvLifeExpectancy,
            @NonNull TextView tvManager,
            @NonNull TextView tvPurchaseDate,
            @NonNull TextView tvPurchaseWay,
            @NonNull TextView tvTradName,
            @NonNull TextView tvUseDate,
            @NonNull TextView tvUseDepartment,
            @NonNull TextView tvUseName) {
        this.rootView = rootView;
        this.clCompanyBody = clCompanyBody;
        this.clLifeExpectancy = clLifeExpectancy;
        this.clManager = clManager;
        this.clPurchaseDate = clPurchaseDate;
        this.clPurchaseWay = clPurchaseWay;
        this.clTitle = clTitle;
        this.clTradeName = clTradeName;
        this.clUseDate = clUseDate;
        this.clUseDepartment = clUseDepartment;
        this.clUseName = clUseName;
        this.etAssetsValue = etAssetsValue;
        this.etBrand = etBrand;
        this.etClassificationMaterials = etClassificationMaterials;
        this.etDeviceCode = etDeviceCode;
        this.etInitAssetsValue = etInitAssetsValue;
        this.etRemark = etRemark;
        this.etSpecifications = etSpecifications;
        this.etUseLocation = etUseLocation;
        this.ivDel = ivDel;
        this.ivUpload = ivUpload;
        this.tvCompanyBody = tvCompanyBody;
        this.tvLifeExpectancy = tvLifeExpectancy;
        this.tvManager = tvManager;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvPurchaseWay = tvPurchaseWay;
        this.tvTradName = tvTradName;
        this.tvUseDate = tvUseDate;
        this.tvUseDepartment = tvUseDepartment;
        this.tvUseName = tvUseName;
    }

    /**
     * Returns the inflated or bound root itself, the view the caller places on screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; the root's own layout_ attributes then have no parent
     * to be resolved against.
     */
    @NonNull
    public static AssetActivityNewInventoryProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetActivityNewInventoryProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards, because
        // inflating with attach true would return the parent rather than the layout root that bind
        // needs.
        View root = inflater.inflate(R.layout.asset_activity_new_inventory_profit, parent, false);
        // Precondition: attachToParent true needs a non-null parent, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, and the lookups search from the root, so they work the
        // same whether or not the root is already in a parent.
        return bind(root);
    }

    /**
     * Usable on its own for a root inflated elsewhere, as long as it is a LinearLayout containing
     * every required id.
     */
    @NonNull
    public static AssetActivityNewInventoryProfitBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup breaks out of the block
        // it still names the missing view.
        int id;
        // Labelled block: each failed lookup breaks out and skips the return, so control reaches
        // the throw below only when a view is missing.
        missingId: {
            // Ids are tried in alphabetical order and the chain stops at the first miss, so if
            // both cl_company_body and cl_manager are absent only cl_company_body is reported.
            id = R.id.cl_company_body;
            // findChildViewById searches the root's descendants, not the root itself; the result
            // is cast to the declared type, so a view of another class under this id throws
            // ClassCastException here instead of taking the missingId path.
            ConstraintLayout clCompanyBody = ViewBindings.findChildViewById(rootView, id);
            if (clCompanyBody == null) {
                break missingId;
            }

            id = R.id.cl_life_expectancy;
            ConstraintLayout clLifeExpectancy = ViewBindings.findChildViewById(rootView, id);
            if (clLifeExpectancy == null) {
                break missingId;
            }

            id = R.id.cl_manager;
            ConstraintLayout clManager = ViewBindings.findChildViewById(rootView, id);
            if (clManager == null) {
                break missingId;
            }

            id = R.id.cl_purchase_date;
            ConstraintLayout clPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (clPurchaseDate == null) {
                break missingId;
            }

            id = R.id.cl_purchase_way;
            ConstraintLayout clPurchaseWay = ViewBindings.findChildViewById(rootView, id);
            if (clPurchaseWay == null) {
                break missingId;
            }

            id = R.id.cl_title;
            BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.cl_trade_name;
            ConstraintLayout clTradeName = ViewBindings.findChildViewById(rootView, id);
            if (clTradeName == null) {
                break missingId;
            }

            id = R.id.cl_use_date;
            ConstraintLayout clUseDate = ViewBindings.findChildViewById(rootView, id);
            if (clUseDate == null) {
                break missingId;
            }

            id = R.id.cl_use_department;
            ConstraintLayout clUseDepartment = ViewBindings.findChildViewById(rootView, id);
            if (clUseDepartment == null) {
                break missingId;
            }

            id = R.id.cl_use_name;
            ConstraintLayout clUseName = ViewBindings.findChildViewById(rootView, id);
            if (clUseName == null) {
                break missingId;
            }

            id = R.id.et_assets_value;
            // EditText lookups follow the same rule: a plain TextView at et_assets_value fails the
            // cast rather than counting as missing.
            EditText etAssetsValue = ViewBindings.findChildViewById(rootView, id);
            if (etAssetsValue == null) {
                break missingId;
            }

            id = R.id.et_brand;
            EditText etBrand = ViewBindings.findChildViewById(rootView, id);
            if (etBrand == null) {
                break missingId;
            }

            id = R.id.et_classification_materials;
            EditText etClassificationMaterials = ViewBindings.findChildViewById(rootView, id);
            if (etClassificationMaterials == null) {
                break missingId;
            }

            id = R.id.et_device_code;
            EditText etDeviceCode = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceCode == null) {
                break missingId;
            }

            id = R.id.et_init_assets_value;
            EditText etInitAssetsValue = ViewBindings.findChildViewById(rootView, id);
            if (etInitAssetsValue == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_specifications;
            EditText etSpecifications = ViewBindings.findChildViewById(rootView, id);
            if (etSpecifications == null) {
                break missingId;
            }

            id = R.id.et_use_location;
            EditText etUseLocation = ViewBindings.findChildViewById(rootView, id);
            if (etUseLocation == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.tv_company_body;
            TextView tvCompanyBody = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyBody == null) {
                break missingId;
            }

            id = R.id.tv_life_expectancy;
            TextView tvLifeExpectancy = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeExpectancy == null) {
                break missingId;
            }

            id = R.id.tv_manager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tv_purchase_date;
            TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDate == null) {
                break missingId;
            }

            id = R.id.tv_purchase_way;
            TextView tvPurchaseWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseWay == null) {
                break missingId;
            }

            id = R.id.tv_trad_name;
            TextView tvTradName = ViewBindings.findChildViewById(rootView, id);
            if (tvTradName == null) {
                break missingId;
            }

            id = R.id.tv_use_date;
            TextView tvUseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUseDate == null) {
                break missingId;
            }

            id = R.id.tv_use_department;
            TextView tvUseDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvUseDepartment == null) {
                break missingId;
            }

            // The last lookup; getting past it means all twenty-nine views were found.
            id = R.id.tv_use_name;
            TextView tvUseName = ViewBindings.findChildViewById(rootView, id);
            if (tvUseName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups, so a root of another
            // class fails with ClassCastException once every id has been found.
            return new AssetActivityNewInventoryProfitBinding((LinearLayout) rootView, clCompanyBody, clLifeExpectancy, clManager, clPurchaseDate, clPurchaseWay, clTitle, clTradeName, clUseDate, clUseDepartment, clUseName, etAssetsValue, etBrand, etClassificationMaterials, etDeviceCode, etInitAssetsValue, etRemark, etSpecifications, etUseLocation, ivDel, ivUpload, tvCompanyBody, tvLifeExpectancy, tvManager, tvPurchaseDate, tvPurchaseWay, tvTradName, tvUseDate, tvUseDepartment, tvUseName);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in
        // :id/cl_manager rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException carrying the resource name is what a caller sees for
        // a layout lacking a required view; nothing forces the caller to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
