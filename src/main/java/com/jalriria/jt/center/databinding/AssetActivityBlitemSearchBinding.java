/*
 * Holds typed references to the twelve id-bearing child views of the asset_activity_blitem_search
 * layout and to its root. It has the same field set and lookup order as
 * AssetActivityBlitemDetailSearchBinding, but binds a different layout resource. Control runs from
 * inflate to bind to the private constructor. bind refuses to build an instance if any required
 * view is absent, so callers can use every field without null checks.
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

public final class AssetActivityBlitemSearchBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. bind's cast guarantees it is a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clSearch;

    public final ConstraintLayout clSearchTip;

    public final EditText etSearchBar;

    public final ImageView ivSearch;

    public final ImageView ivSearchBar;

    public final View line;

    public final View line2;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvLayout;

    public final TextView tvSearch;

    public final TextView tvSearchTipContent;

    public final TextView tvSearchTipTitle;

    /**
     * Only bind calls this, after confirming each view exists. The constructor just stores the
     * references.
     */
    private AssetActivityBlitemSearchBinding(ConstraintLayout rootView, ConstraintLayout clSearch,
            ConstraintLayout clSearchTip, EditText etSearchBar, ImageView ivSearch, ImageView ivSearchBar, View line,
            View line2, SmartRefreshLayout refreshLayout, RecyclerView rvLayout, TextView tvSearch,
            TextView tvSearchTipContent, TextView tvSearchTipTitle) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.clSearchTip = clSearchTip;
        this.etSearchBar = etSearchBar;
        this.ivSearch = ivSearch;
        this.ivSearchBar = ivSearchBar;
        this.line = line;
        this.line2 = line2;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.tvSearch = tvSearch;
        this.tvSearchTipContent = tvSearchTipContent;
        this.tvSearchTipTitle = tvSearchTipTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent nothing is attached, and the root's layout_ attributes are not turned
     * into layout parameters.
     */
    public static AssetActivityBlitemSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetActivityBlitemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, which bind needs. With
        // true it would return parent instead.
        View root = inflater.inflate(R.layout.asset_activity_blitem_search, parent, false);
        // Requires a non-null parent when attachToParent is true. The root is added before bind
        // checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing every id below. A wrong root type fails at
     * the cast only after all lookups have passed.
     */
    public static AssetActivityBlitemSearchBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break exits this labeled block on the first null lookup. Success returns inside it, so
        // code after the block runs only on failure.
        missingId: {
            // Setting id before each lookup keeps the failing id available after the break.
            // Because the order is fixed, only the first missing view is named.
            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.cl_search_tip;
            ConstraintLayout clSearchTip = ViewBindings.findChildViewById(rootView, id);
            if (clSearchTip == null) {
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

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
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

            id = R.id.tv_search_tip_content;
            TextView tvSearchTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTipContent == null) {
                break missingId;
            }

            id = R.id.tv_search_tip_title;
            TextView tvSearchTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTipTitle == null) {
                break missingId;
            }

            // Reached only when all twelve views were found.
            return new AssetActivityBlitemSearchBinding((ConstraintLayout) rootView, clSearch, clSearchTip,
                    etSearchBar, ivSearch, ivSearchBar, line, line2, refreshLayout, rvLayout, tvSearch,
                    tvSearchTipContent, tvSearchTipTitle);
        }
        // For example, if rv_layout is absent but all earlier views exist, id holds
        // R.id.rv_layout, and the message ends with its package:id/rv_layout resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
