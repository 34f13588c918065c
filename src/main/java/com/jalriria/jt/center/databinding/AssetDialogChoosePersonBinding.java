/*
 * Inflates the choose-person dialog layout, rooted in a FrameLayout, and binds its search field,
 * search container, filter tabs, title and result list. Both inflate overloads inflate detached,
 * optionally add the root to a parent, and then call bind. bind resolves the five IDs in order and
 * throws naming the first missing one. No tabs, adapter, text or listeners are set here.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalriria.jt.center.R;

public final class AssetDialogChoosePersonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rcyList;

    @NonNull
    public final RoundLinearLayout searchContainer;

    /**
     * Only the TabLayout itself is bound; any tabs must be added by the caller or come from the
     * layout.
     */
    @NonNull
    public final TabLayout tabFilter;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is its only caller, so every instance comes from a fully resolved layout.
     */
    private AssetDialogChoosePersonBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etSearch, @NonNull RecyclerView rcyList,
            @NonNull RoundLinearLayout searchContainer, @NonNull TabLayout tabFilter,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rcyList = rcyList;
        this.searchContainer = searchContainer;
        this.tabFilter = tabFilter;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetDialogChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetDialogChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is a separate step, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.asset_dialog_choose_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetDialogChoosePersonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is et_search, rcy_list, search_container, tab_filter, tv_title. For
            // example, with only tv_title missing, four views are found and the message names
            // tv_title.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rcy_list;
            RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
            if (rcyList == null) {
                break missingId;
            }

            id = R.id.search_container;
            RoundLinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.tab_filter;
            TabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
            if (tabFilter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; the fields are then set once and
            // never reassigned.
            return new AssetDialogChoosePersonBinding((FrameLayout) rootView, etSearch, rcyList,
                    searchContainer, tabFilter, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
