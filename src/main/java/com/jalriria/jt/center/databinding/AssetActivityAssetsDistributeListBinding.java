/*
 * Binds R.layout.asset_activity_assets_distribute_list to typed fields, two of which are nested
 * bindings built from the filter_container and topbar views. Both inflate overloads delegate to
 * bind. bind resolves the ids in a fixed order, wraps each nested view in its own binding class
 * when it reaches it, and throws an exception naming the first absent id. A successful bind passes
 * everything to the private constructor, so each field is final and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class AssetActivityAssetsDistributeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * This field holds the binding from AssetLayoutFilterDistributeBinding.bind rather than a
     * View; the filter's own children are reached through it.
     */
    @NonNull
    public final AssetLayoutFilterDistributeBinding filterContainer;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivCheck;

    /**
     * Typed as SmartRefreshLayout, so the layout must declare that class for refresh_layout or the
     * assignment in bind fails with a cast error.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LayoutToolbarBaseBinding topbar;

    @NonNull
    public final TextView tvDistribute;

    @NonNull
    public final RoundTextView tvReset;

    @NonNull
    public final TextView tvSelectAll;

    private AssetActivityAssetsDistributeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull AssetLayoutFilterDistributeBinding filterContainer,
            @NonNull ImageView ivAdd, @NonNull ImageView ivCheck,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull LayoutToolbarBaseBinding topbar, @NonNull TextView tvDistribute,
            @NonNull RoundTextView tvReset, @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.filterContainer = filterContainer;
        this.ivAdd = ivAdd;
        this.ivCheck = ivCheck;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.topbar = topbar;
        this.tvDistribute = tvDistribute;
        this.tvReset = tvReset;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetActivityAssetsDistributeListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only supplies layout params during inflation. Attaching happens
     * separately so that bind receives the layout root, not the parent.
     */
    @NonNull
    public static AssetActivityAssetsDistributeListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.asset_activity_assets_distribute_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves bottom_container first and tv_select_all last. filter_container is bound before
     * iv_add, so a missing iv_add is reported only after the filter binding has been built, and
     * that binding is then dropped along with the exception.
     */
    @NonNull
    public static AssetActivityAssetsDistributeListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still set in "id".
        int id;
        missingId: {
            id = R.id.bottom_container;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.filter_container;
            // The filter_container view is found as a plain View and passed to
            // AssetLayoutFilterDistributeBinding.bind. Anything that call throws propagates as it
            // is, not through the message below.
            View filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            AssetLayoutFilterDistributeBinding binding_filterContainer = AssetLayoutFilterDistributeBinding.bind(filterContainer);

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.topbar;
            // Like the filter, the topbar view becomes a nested binding before the remaining
            // TextView lookups run.
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

            id = R.id.tv_distribute;
            TextView tvDistribute = ViewBindings.findChildViewById(rootView, id);
            if (tvDistribute == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            RoundTextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast needs a ConstraintLayout as the
            // layout's root.
            return new AssetActivityAssetsDistributeListBinding((ConstraintLayout) rootView,
                    bottomContainer, binding_filterContainer, ivAdd, ivCheck, refreshLayout,
                    rvList, binding_topbar, tvDistribute, tvReset, tvSelectAll);
        }
        // Reached only through a break, with id holding the first view id that was not found; its
        // resource name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
