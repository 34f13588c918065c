/*
 * Binds the asset_item_assets_distribute_detail_item layout, exposing its two TextViews tvName and
 * tvValue along with the ConstraintLayout root. inflate builds the view tree and bind resolves
 * tv_name and then tv_value, so an instance exists only when both are present.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemAssetsDistributeDetailItemBinding implements ViewBinding {
    public final TextView tvName;

    public final TextView tvValue;

    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind after both views have been checked for null.
     */
    private AssetItemAssetsDistributeDetailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvName, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @NonNull
    public static AssetItemAssetsDistributeDetailItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetItemAssetsDistributeDetailItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the return value stays the layout root; if
        // attaching was requested, addView below does it, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.asset_item_assets_distribute_detail_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetItemAssetsDistributeDetailItemBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after tv_name was found; if tv_value is absent, the error names
            // tv_value.
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even though both lookups passed.
            return new AssetItemAssetsDistributeDetailItemBinding((ConstraintLayout) rootView,
                    tvName, tvValue);
        }
        // getResourceName converts the failing id into its package:id/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
