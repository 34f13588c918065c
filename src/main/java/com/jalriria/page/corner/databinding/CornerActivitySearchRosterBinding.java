/*
 * Wraps the search-roster layout in an object with typed references to its search field, search
 * bar container, refresh layout, list and cancel text. There are two ways in: inflate the layout
 * through either inflate method, or hand an already inflated root to bind. Both paths end in bind,
 * which resolves every child by ID before the private constructor stores them. The fields are
 * final, so each reference stays tied to the view found at bind time.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.page.corner.R;

@SuppressWarnings("ALL")
public final class CornerActivitySearchRosterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvLayout;

    @NonNull
    public final TextView tvCancel;

    /**
     * Private so that every instance comes from bind, which has already checked that each argument
     * is non-null.
     */
    private CornerActivitySearchRosterBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull EditText etSearch, @NonNull LinearLayout layoutSearch,
                                              @NonNull SmartRefreshLayout refreshLayout,
                                              @NonNull RecyclerView rvLayout, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.layoutSearch = layoutSearch;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerActivitySearchRosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerActivitySearchRosterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the view detached. Attaching is done separately below, so bind always
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.corner_activity_search_roster, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerActivitySearchRosterBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block and skips the return. id still holds the ID
        // that failed, and the throw below names it.
        missingId:
        {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.layout_search;
            LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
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

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new CornerActivitySearchRosterBinding((ConstraintLayout) rootView, etSearch,
                    layoutSearch, refreshLayout, rvLayout, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if rv_layout is absent, the three earlier lookups succeed and the message ends
        // with rv_layout's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
