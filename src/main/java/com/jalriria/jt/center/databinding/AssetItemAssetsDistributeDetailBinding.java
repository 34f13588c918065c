/*
 * Binds the asset_item_assets_distribute_detail layout, whose ConstraintLayout root holds the
 * RecyclerView rvList and the TextView tvGroupTitle. inflate creates the layout and passes its
 * root to bind. bind finds rv_list and then tv_group_title, and either builds the instance or
 * throws naming the first id it could not find.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemAssetsDistributeDetailBinding implements ViewBinding {
    /**
     * Only the view reference is held here. No adapter or layout manager is set in this class, so
     * the caller must supply them before the list can show rows.
     */
    public final RecyclerView rvList;

    public final TextView tvGroupTitle;

    private final ConstraintLayout rootView;

    private AssetItemAssetsDistributeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvGroupTitle = tvGroupTitle;
    }

    @NonNull
    public static AssetItemAssetsDistributeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetItemAssetsDistributeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If parent is given, it only shapes the root's layout params; attaching happens below, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.asset_item_assets_distribute_detail, parent, false);
        // A true attachToParent with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetItemAssetsDistributeDetailBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one breaks out with its id.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, skipping
        // construction.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_group_title;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            return new AssetItemAssetsDistributeDetailBinding((ConstraintLayout) rootView, rvList,
                    tvGroupTitle);
        }
        // id still holds the last id tried, e.g. tv_group_title when rv_list was found but the
        // title view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
