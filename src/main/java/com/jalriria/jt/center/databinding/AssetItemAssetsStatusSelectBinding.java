/*
 * Binds the asset_item_assets_status_select layout: an ImageView ivStatus and a TextView tvStatus
 * under a ConstraintLayout root. inflate creates the tree and bind resolves iv_status and then
 * tv_status before building the instance. If either is missing, bind throws with the resource name
 * of the first one not found.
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

import com.jalriria.jt.center.R;

public final class AssetItemAssetsStatusSelectBinding implements ViewBinding {
    public final ImageView ivStatus;

    public final TextView tvStatus;

    private final ConstraintLayout rootView;

    private AssetItemAssetsStatusSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivStatus, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static AssetItemAssetsStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetItemAssetsStatusSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching, when asked
        // for, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.asset_item_assets_status_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetItemAssetsStatusSelectBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // The tv_status id is also bound as a RoundTextView by
            // AssetItemAssetsDistributeBinding. Each class searches only below its own root, so
            // the two lookups do not interfere.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both lookups have succeeded.
            return new AssetItemAssetsStatusSelectBinding((ConstraintLayout) rootView, ivStatus,
                    tvStatus);
        }
        // id still holds the id whose lookup failed, so the message names iv_status or tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
