/*
 * Binds the work_activity_workbench_search layout, whose root must be a ConstraintLayout, to typed
 * references for its search field, clear icon, menu list and cancel text. Both inflate overloads
 * end in bind. bind resolves each child id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. Callers then read the public final fields and use
 * getRoot for the whole tree.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkActivityWorkbenchSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final TextView tvCancel;

    private WorkActivityWorkbenchSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch,
            @NonNull ImageView ivClear,
            @NonNull RecyclerView rvMenu,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rvMenu = rvMenu;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkActivityWorkbenchSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkActivityWorkbenchSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // done by the addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.work_activity_workbench_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkActivityWorkbenchSearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed, so
        // the message below names it. For example, if iv_clear is absent, etSearch is found but
        // discarded, and the exception cites iv_clear.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast needs the bound view itself to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown even when every child was found.
            return new WorkActivityWorkbenchSearchBinding((ConstraintLayout) rootView, etSearch,
                    ivClear, rvMenu, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
