/*
 * Inflates the ticket info layout and collects its fourteen child views into one object whose
 * public fields point straight at them. Callers either use one of the two inflate overloads or
 * pass an already inflated root to bind, and both paths end in bind. It looks up each ID in a
 * fixed order and throws on the first one it cannot find. The object only holds references and
 * sets no listeners, adapters or text, so filling the views is left to the caller.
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

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind builds one only
 * after all fourteen lookups succeed. The non-null fields below can therefore be used without
 * checks.
 */
public final class AssetActivityTicketInfoBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot; bind casts the passed view to ConstraintLayout,
     * so binding a view of any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseTitleView clTitle;

    @NonNull
    public final RecyclerView rcvList;

    /**
     * Neither list gets an adapter here; the caller must attach one before any rows appear.
     */
    @NonNull
    public final RecyclerView rcvPic;

    @NonNull
    public final TextView textDes;

    @NonNull
    public final TextView textProject;

    @NonNull
    public final TextView textRemarks;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvPic;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvTicketType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWarehouse;

    @NonNull
    public final View viewLine;

    /**
     * Arguments arrive in the exact order bind passes them, so adding a view means changing the
     * field list, this signature and the call in bind together.
     */
    private AssetActivityTicketInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseTitleView clTitle, @NonNull RecyclerView rcvList,
            @NonNull RecyclerView rcvPic, @NonNull TextView textDes,
            @NonNull TextView textProject, @NonNull TextView textRemarks,
            @NonNull TextView tvModel, @NonNull TextView tvPic, @NonNull TextView tvProject,
            @NonNull TextView tvRemarks, @NonNull TextView tvTicketType, @NonNull TextView tvTime,
            @NonNull TextView tvWarehouse, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.rcvList = rcvList;
        this.rcvPic = rcvPic;
        this.textDes = textDes;
        this.textProject = textProject;
        this.textRemarks = textRemarks;
        this.tvModel = tvModel;
        this.tvPic = tvPic;
        this.tvProject = tvProject;
        this.tvRemarks = tvRemarks;
        this.tvTicketType = tvTicketType;
        this.tvTime = tvTime;
        this.tvWarehouse = tvWarehouse;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetActivityTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_ attributes from the XML are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetActivityTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater build layout params for the
        // parent's type without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.asset_activity_ticket_info, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static AssetActivityTicketInfoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found, which the message below reports.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss: if cl_title is present but
            // rcv_list is absent, id is left at R.id.rcv_list and the twelve later IDs are never
            // checked.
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

            id = R.id.rcv_pic;
            RecyclerView rcvPic = ViewBindings.findChildViewById(rootView, id);
            if (rcvPic == null) {
                break missingId;
            }

            id = R.id.text_des;
            TextView textDes = ViewBindings.findChildViewById(rootView, id);
            if (textDes == null) {
                break missingId;
            }

            id = R.id.text_project;
            TextView textProject = ViewBindings.findChildViewById(rootView, id);
            if (textProject == null) {
                break missingId;
            }

            id = R.id.text_remarks;
            TextView textRemarks = ViewBindings.findChildViewById(rootView, id);
            if (textRemarks == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_pic;
            TextView tvPic = ViewBindings.findChildViewById(rootView, id);
            if (tvPic == null) {
                break missingId;
            }

            id = R.id.tv_project;
            TextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.tv_remarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tv_ticket_type;
            TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_warehouse;
            TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouse == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new AssetActivityTicketInfoBinding((ConstraintLayout) rootView, clTitle, rcvList,
                    rcvPic, textDes, textProject, textRemarks, tvModel, tvPic, tvProject, tvRemarks,
                    tvTicketType, tvTime, tvWarehouse, viewLine);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // ends with something like id/rcv_list rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
