/*
 * Holds typed references to the views of the asset_item_assets_distribute layout so callers can
 * read and set them without repeated id lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind can also be called directly on a root that is already inflated. It
 * resolves all nineteen child views by id and builds the instance through the private constructor.
 * Every reference is final and set once, so the object reflects the views present when bind ran.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.R;

public final class AssetItemAssetsDistributeBinding implements ViewBinding {
    /**
     * Typed as RoundFrameLayout, so the view found under create_container_bg must be that class or
     * a subclass; otherwise the assignment in bind throws ClassCastException instead of yielding
     * null.
     */
    public final RoundFrameLayout createContainerBg;

    public final ImageView ivCheck;

    public final TextView textCode;

    public final TextView textCompany;

    public final TextView textDate;

    public final TextView textDepartment;

    public final TextView textReceiver;

    public final TextView textWarehouse;

    public final TextView tvAssetName;

    public final TextView tvCode;

    public final TextView tvCompany;

    public final TextView tvCreateDate;

    public final TextView tvDate;

    public final TextView tvDepartment;

    /**
     * tvDetail, tvDistribute and tvStatus are RoundTextView rather than plain TextView, so
     * changing their widget class in the layout also requires changing these field types.
     */
    public final RoundTextView tvDetail;

    public final RoundTextView tvDistribute;

    public final TextView tvReceiver;

    public final RoundTextView tvStatus;

    public final TextView tvWarehouse;

    /**
     * Kept private and exposed only through getRoot; it is the root that bind cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument arrives null.
     * Many parameters share the TextView type, so the argument order in bind must match this list
     * exactly, because a swap would still compile.
     */
    private AssetItemAssetsDistributeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundFrameLayout createContainerBg, @NonNull ImageView ivCheck,
            @NonNull TextView textCode, @NonNull TextView textCompany,
            @NonNull TextView textDate, @NonNull TextView textDepartment,
            @NonNull TextView textReceiver, @NonNull TextView textWarehouse,
            @NonNull TextView tvAssetName, @NonNull TextView tvCode, @NonNull TextView tvCompany,
            @NonNull TextView tvCreateDate, @NonNull TextView tvDate,
            @NonNull TextView tvDepartment, @NonNull RoundTextView tvDetail,
            @NonNull RoundTextView tvDistribute, @NonNull TextView tvReceiver,
            @NonNull RoundTextView tvStatus, @NonNull TextView tvWarehouse) {
        this.rootView = rootView;
        this.createContainerBg = createContainerBg;
        this.ivCheck = ivCheck;
        this.textCode = textCode;
        this.textCompany = textCompany;
        this.textDate = textDate;
        this.textDepartment = textDepartment;
        this.textReceiver = textReceiver;
        this.textWarehouse = textWarehouse;
        this.tvAssetName = tvAssetName;
        this.tvCode = tvCode;
        this.tvCompany = tvCompany;
        this.tvCreateDate = tvCreateDate;
        this.tvDate = tvDate;
        this.tvDepartment = tvDepartment;
        this.tvDetail = tvDetail;
        this.tvDistribute = tvDistribute;
        this.tvReceiver = tvReceiver;
        this.tvStatus = tvStatus;
        this.tvWarehouse = tvWarehouse;
    }

    /**
     * With a null parent the root gets no layout params from a container, and nothing is attached.
     */
    @NonNull
    public static AssetItemAssetsDistributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetItemAssetsDistributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so parent only supplies layout params here. The
        // addView below does the attaching, which keeps the returned root as the layout's own root
        // rather than parent.
        View root = inflater.inflate(R.layout.asset_item_assets_distribute, parent, false);
        // attachToParent true requires a non-null parent; with null, addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order, so if both iv_check and tv_status are absent the exception names
     * iv_check. The root must also be a ConstraintLayout, or the cast before construction throws
     * ClassCastException.
     */
    @NonNull
    public static AssetItemAssetsDistributeBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one breaks out with its id.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed.
            id = R.id.create_container_bg;
            // findChildViewById searches the views below rootView, not rootView itself, and its
            // result is cast to the declared type.
            RoundFrameLayout createContainerBg = ViewBindings.findChildViewById(rootView, id);
            if (createContainerBg == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.text_code;
            TextView textCode = ViewBindings.findChildViewById(rootView, id);
            if (textCode == null) {
                break missingId;
            }

            id = R.id.text_company;
            TextView textCompany = ViewBindings.findChildViewById(rootView, id);
            if (textCompany == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_department;
            TextView textDepartment = ViewBindings.findChildViewById(rootView, id);
            if (textDepartment == null) {
                break missingId;
            }

            id = R.id.text_receiver;
            TextView textReceiver = ViewBindings.findChildViewById(rootView, id);
            if (textReceiver == null) {
                break missingId;
            }

            id = R.id.text_warehouse;
            TextView textWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (textWarehouse == null) {
                break missingId;
            }

            id = R.id.tv_asset_name;
            TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetName == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_department;
            TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            RoundTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_distribute;
            RoundTextView tvDistribute = ViewBindings.findChildViewById(rootView, id);
            if (tvDistribute == null) {
                break missingId;
            }

            id = R.id.tv_receiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tv_status;
            RoundTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_warehouse;
            TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouse == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null; the arguments follow the
            // constructor's parameter order.
            return new AssetItemAssetsDistributeBinding((ConstraintLayout) rootView,
                    createContainerBg, ivCheck, textCode, textCompany, textDate, textDepartment,
                    textReceiver, textWarehouse, tvAssetName, tvCode, tvCompany, tvCreateDate,
                    tvDate, tvDepartment, tvDetail, tvDistribute, tvReceiver, tvStatus,
                    tvWarehouse);
        }
        // Turns the numeric id into its resource name of the form package:id/entry, for example
        // ending in id/tv_status, so the message names the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on failure, so callers never receive a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; after inflate with attachToParent true, this is the
        // child added to parent, not parent itself.
        return rootView;
    }
}
