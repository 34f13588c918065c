/*
 * Inflates the ticket list layout and binds its four child views (a title view, an add container,
 * a refresh layout and a list) to public fields. Both inflate overloads end in bind, which checks
 * the IDs in order and throws naming the first missing one. A returned object therefore always has
 * every field set.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class AssetActivityTicketListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID like any other view; the binding attaches no click handling to it, so the caller
     * wires up any action.
     */
    @NonNull
    public final ConstraintLayout clAdd;

    @NonNull
    public final BaseTitleView clTitle;

    @NonNull
    public final RecyclerView rcvList;

    /**
     * A SmartRefreshLayout; refresh and load callbacks are left to the caller.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private AssetActivityTicketListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAdd, @NonNull BaseTitleView clTitle,
            @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.clAdd = clAdd;
        this.clTitle = clTitle;
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; a true
        // attachToParent then requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.asset_activity_ticket_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetActivityTicketListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides the reported ID: with cl_add present but cl_title missing, the
            // exception names cl_title even if rcv_list and refresh_layout are also absent.
            id = R.id.cl_add;
            ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
            if (clAdd == null) {
                break missingId;
            }

            id = R.id.cl_title;
            BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.rcv_list;
            RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; the cast throws otherwise, even after
            // all four lookups passed.
            return new AssetActivityTicketListBinding((ConstraintLayout) rootView, clAdd, clTitle,
                    rcvList, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
