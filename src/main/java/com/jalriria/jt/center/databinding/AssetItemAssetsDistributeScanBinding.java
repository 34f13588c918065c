/*
 * Binds the asset_item_assets_distribute_scan layout: an EditText etCount, a plain View line1 and
 * seven TextViews, all under a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * looks up nine ids in field order and stops at the first one missing. The fields are final
 * references to live views, so text typed into etCount is read from the view itself and is not
 * stored in this object.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemAssetsDistributeScanBinding implements ViewBinding {
    /**
     * Declared as EditText, so the view under et_count must be an EditText or a subclass for the
     * assignment in bind to succeed.
     */
    public final EditText etCount;

    /**
     * Typed as plain View, so any widget class under line_1 is accepted; bind checks only that it
     * is present.
     */
    public final View line1;

    public final TextView textCount;

    public final TextView tvAdd;

    public final TextView tvAssetClassify;

    public final TextView tvAssetCode;

    public final TextView tvAssetName;

    public final TextView tvDelete;

    public final TextView tvSub;

    private final ConstraintLayout rootView;

    /**
     * Seven parameters share the TextView type, so the argument list in bind must keep this exact
     * order. A swap would compile and silently wire views to the wrong fields.
     */
    private AssetItemAssetsDistributeScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etCount, @NonNull View line1, @NonNull TextView textCount,
            @NonNull TextView tvAdd, @NonNull TextView tvAssetClassify,
            @NonNull TextView tvAssetCode, @NonNull TextView tvAssetName,
            @NonNull TextView tvDelete, @NonNull TextView tvSub) {
        this.rootView = rootView;
        this.etCount = etCount;
        this.line1 = line1;
        this.textCount = textCount;
        this.tvAdd = tvAdd;
        this.tvAssetClassify = tvAssetClassify;
        this.tvAssetCode = tvAssetCode;
        this.tvAssetName = tvAssetName;
        this.tvDelete = tvDelete;
        this.tvSub = tvSub;
    }

    @NonNull
    public static AssetItemAssetsDistributeScanBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetItemAssetsDistributeScanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching is requested, so the returned view
        // is the layout root that bind expects, not parent.
        View root = inflater.inflate(R.layout.asset_item_assets_distribute_scan, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetItemAssetsDistributeScanBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one breaks out with its id.
        int id;
        missingId: {
            // et_count is tried first, so it is the id reported when several views are missing at
            // once.
            id = R.id.et_count;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            // The resource is named line_1 while the field is line1; the lookup uses R.id.line_1,
            // so renaming the layout entry means changing this reference.
            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.text_count;
            TextView textCount = ViewBindings.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_asset_classify;
            TextView tvAssetClassify = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetClassify == null) {
                break missingId;
            }

            id = R.id.tv_asset_code;
            TextView tvAssetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetCode == null) {
                break missingId;
            }

            id = R.id.tv_asset_name;
            TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetName == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the cast to ConstraintLayout
            // still throws if the layout root has a different class.
            return new AssetItemAssetsDistributeScanBinding((ConstraintLayout) rootView, etCount,
                    line1, textCount, tvAdd, tvAssetClassify, tvAssetCode, tvAssetName, tvDelete,
                    tvSub);
        }
        // id holds the id of the failed lookup, e.g. tv_sub if the first eight views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
