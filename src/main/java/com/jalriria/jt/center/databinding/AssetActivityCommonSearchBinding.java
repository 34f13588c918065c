/*
 * Holds typed references to the seven id-bearing child views of the asset_activity_common_search
 * layout and to its root. The inflate overloads build the tree and call bind. bind looks up each
 * view by id in a fixed order and constructs the binding only when all are found. Every field of
 * an instance is therefore non-null and final.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.R;

public final class AssetActivityCommonSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the layout's own root, typed by bind's cast.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clSearch;

    public final EditText etSearchBar;

    public final ImageView ivSearch;

    public final ImageView ivSearchBar;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvLayout;

    public final TextView tvSearch;

    /**
     * Private and reached only from bind. Each argument is stored as given.
     */
    private AssetActivityCommonSearchBinding(ConstraintLayout rootView, ConstraintLayout clSearch,
            EditText etSearchBar, ImageView ivSearch, ImageView ivSearchBar, SmartRefreshLayout refreshLayout,
            RecyclerView rvLayout, TextView tvSearch) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.etSearchBar = etSearchBar;
        this.ivSearch = ivSearch;
        this.ivSearchBar = ivSearchBar;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.tvSearch = tvSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached and its layout_ attributes unapplied.
     */
    public static AssetActivityCommonSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetActivityCommonSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, not parent.
        // Attaching is done manually below.
        View root = inflater.inflate(R.layout.asset_activity_common_search, parent, false);
        // parent must be non-null here, and the root is added before bind can fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at the end throws after all lookups
     * succeed.
     */
    public static AssetActivityCommonSearchBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a null result breaks out with id naming the
            // first missing view in this order.
            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.et_search_bar;
            EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (etSearchBar == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_bar;
            ImageView ivSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchBar == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_layout;
            RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvLayout == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new AssetActivityCommonSearchBinding((ConstraintLayout) rootView, clSearch, etSearchBar, ivSearch,
                    ivSearchBar, refreshLayout, rvLayout, tvSearch);
        }
        // For example, if only tv_search is missing, id holds R.id.tv_search, and its full
        // package:id/tv_search name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
