/*
 * Wraps R.layout.asset_activity_assets_distribute_detail in typed view references, including a
 * nested toolbar binding. Both inflate overloads end in bind, which resolves each id in turn and
 * throws an exception naming the first one it cannot find. If all are found, bind calls the
 * private constructor, so every field of an instance is final and non-null.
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

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.jalriria.jt.center.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class AssetActivityAssetsDistributeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final TabLayout tabs;

    /**
     * This field holds the nested binding built from the view with id topbar, not that view
     * itself.
     */
    @NonNull
    public final LayoutToolbarBaseBinding topbar;

    @NonNull
    public final TextView tvAssetName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvReceiver;

    /**
     * Declared as RoundTextView, so the layout must use that class for tv_status; a plain TextView
     * there fails the cast in bind.
     */
    @NonNull
    public final RoundTextView tvStatus;

    private AssetActivityAssetsDistributeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvDetail, @NonNull TabLayout tabs,
            @NonNull LayoutToolbarBaseBinding topbar, @NonNull TextView tvAssetName,
            @NonNull TextView tvDate, @NonNull TextView tvReceiver, @NonNull RoundTextView tvStatus) {
        this.rootView = rootView;
        this.rvDetail = rvDetail;
        this.tabs = tabs;
        this.topbar = topbar;
        this.tvAssetName = tvAssetName;
        this.tvDate = tvDate;
        this.tvReceiver = tvReceiver;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetActivityAssetsDistributeDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns the layout root that bind expects; when
     * attachToParent is true, the manual addView attaches that root afterwards.
     */
    @NonNull
    public static AssetActivityAssetsDistributeDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.asset_activity_assets_distribute_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Follows the same first-miss rule as the other bindings. Ids are checked in the order
     * rv_detail, tabs, topbar, tv_asset_name, tv_date, tv_receiver, tv_status. So if both tabs and
     * tv_status are absent, the exception names tabs.
     */
    @NonNull
    public static AssetActivityAssetsDistributeDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still set in "id".
        int id;
        missingId: {
            id = R.id.rv_detail;
            RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvDetail == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.topbar;
            // The topbar view is found as a plain View and converted by
            // LayoutToolbarBaseBinding.bind before the next lookup; exceptions from that call are
            // not turned into the missing-view message.
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

            id = R.id.tv_asset_name;
            TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetName == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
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

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new AssetActivityAssetsDistributeDetailBinding((ConstraintLayout) rootView,
                    rvDetail, tabs, binding_topbar, tvAssetName, tvDate, tvReceiver, tvStatus);
        }
        // Reached only through a break, with id still naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
