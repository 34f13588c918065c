/*
 * Inflates the department selection list layout, whose root is a LinearLayout, and binds a title
 * view, an EmptyDataView and an EmptyRecyclerView to public fields. inflate always inflates
 * without attaching and then optionally adds the root to the parent. Both routes end in bind,
 * which returns only when all three IDs resolve.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.jt.center.blitem.widget.EmptyDataView;
import com.jalriria.jt.center.blitem.widget.EmptyRecyclerView;
import com.jalriria.library_base.widget.BaseTitleView;

public final class AssetActivityUseDepartmentSelectListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleView clTitle;

    /**
     * Held as a separate field from the list; nothing in this binding links the two views, so any
     * pairing between them is done by the caller.
     */
    @NonNull
    public final EmptyDataView emptyView;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    private AssetActivityUseDepartmentSelectListBinding(@NonNull LinearLayout rootView,
            @NonNull BaseTitleView clTitle, @NonNull EmptyDataView emptyView,
            @NonNull EmptyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetActivityUseDepartmentSelectListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument form is the same as calling this with a null parent and false, which never
     * touches parent; a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static AssetActivityUseDepartmentSelectListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.asset_activity_use_department_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetActivityUseDepartmentSelectListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Three lookups run in order; a miss on empty_view leaves id at R.id.empty_view, so
            // recycler_view is never looked up and the message names empty_view.
            id = R.id.cl_title;
            BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout.
            return new AssetActivityUseDepartmentSelectListBinding((LinearLayout) rootView, clTitle,
                    emptyView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
