/*
 * Holds typed references to the twelve id-bearing child views of the
 * asset_activity_blitem_detail_search layout, plus its root. The inflate overloads create the tree
 * and delegate to bind. bind finds each view by id, and only when all are present does it call the
 * private constructor, so every field of a built instance is non-null. Nothing is mutable after
 * construction.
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

public final class AssetActivityBlitemDetailSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the layout's own top view, never the parent given to inflate.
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
     * Reachable only from bind. It copies each found view into its final field without further
     * checks.
     */
    private AssetActivityBlitemDetailSearchBinding(ConstraintLayout rootView, ConstraintLayout clSearch,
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
     * Creates an unattached tree with no parent, so layout parameters on the root element are not
     * applied.
     */
    public static AssetActivityBlitemDetailSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetActivityBlitemDetailSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attachToRoot so that inflate returns the layout's root rather than
        // parent. Attaching is then done by hand on the next lines.
        View root = inflater.inflate(R.layout.asset_activity_blitem_detail_search, parent, false);
        // parent must be non-null when attachToParent is true. The add happens before bind, so a
        // bind failure leaves the root already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated root, but that root must be a ConstraintLayout for the final
     * cast to succeed.
     */
    public static AssetActivityBlitemDetailSearchBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks out of this block to the exception below. The complete set of
        // views returns from inside it.
        missingId: {
            // id is reassigned before every lookup, so a break leaves it naming the first view, in
            // this order, that was not found.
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
            // line and line2 are typed as plain View, so any view class with these ids satisfies
            // the lookup.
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

            // Reached only after all twelve lookups succeeded.
            return new AssetActivityBlitemDetailSearchBinding((ConstraintLayout) rootView, clSearch, clSearchTip,
                    etSearchBar, ivSearch, ivSearchBar, line, line2, refreshLayout, rvLayout, tvSearch,
                    tvSearchTipContent, tvSearchTipTitle);
        }
        // For example, if et_search_bar is missing while cl_search and cl_search_tip exist, id
        // still holds R.id.et_search_bar, and its full package:id/et_search_bar name is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
