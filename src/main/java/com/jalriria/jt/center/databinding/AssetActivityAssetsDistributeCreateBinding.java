/*
 * Holds typed references to the views of R.layout.asset_activity_assets_distribute_create so
 * callers avoid repeated id lookups. Both inflate overloads turn the layout into a view tree and
 * end in bind. bind looks up each required child by id, stops at the first one that is absent and
 * throws an exception naming it. Otherwise it passes every view to the private constructor. The
 * toolbar is held as a nested LayoutToolbarBaseBinding that bind builds from its view, and only
 * getRoot exposes the top ConstraintLayout.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Because the
 * constructor is private, every instance comes from bind and has passed all of its lookups.
 */
public final class AssetActivityAssetsDistributeCreateBinding implements ViewBinding {
    /**
     * This is the top of the inflated tree, kept private and returned by getRoot, while the child
     * views are public fields. bind casts the passed view to ConstraintLayout, so a layout with
     * another root type fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and non-null once constructed, because bind returns an
     * instance only after each lookup succeeded; callers need no null checks.
     */
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ConstraintLayout clDate;

    @NonNull
    public final ConstraintLayout clReceiveAdmin;

    @NonNull
    public final ConstraintLayout clReceiveDepartment;

    @NonNull
    public final ConstraintLayout clReceiveEntity;

    @NonNull
    public final ConstraintLayout clReceiveLocation;

    @NonNull
    public final ConstraintLayout clReceiver;

    @NonNull
    public final ConstraintLayout clUsage;

    @NonNull
    public final ConstraintLayout clWarehouse;

    @NonNull
    public final EditText etReceiveLocation;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etUsage;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivArrow2;

    @NonNull
    public final ImageView ivArrow5;

    /**
     * This field holds the nested binding, not a View: bind builds it from the view with id
     * topbar, and that view's children are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBaseBinding topbar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final TextView tvLabel8;

    @NonNull
    public final TextView tvLabel9;

    @NonNull
    public final TextView tvReceiveAdmin;

    @NonNull
    public final TextView tvReceiveDepartment;

    @NonNull
    public final TextView tvReceiveEntity;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvWarehouse;

    /**
     * Called only from bind, after every argument has been checked against null, and it only
     * stores references. The argument order must match the call in bind exactly; many parameters
     * share a type, so a swapped pair would still compile.
     */
    private AssetActivityAssetsDistributeCreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull ConstraintLayout clDate,
            @NonNull ConstraintLayout clReceiveAdmin,
            @NonNull ConstraintLayout clReceiveDepartment,
            @NonNull ConstraintLayout clReceiveEntity,
            @NonNull ConstraintLayout clReceiveLocation, @NonNull ConstraintLayout clReceiver,
            @NonNull ConstraintLayout clUsage, @NonNull ConstraintLayout clWarehouse,
            @NonNull EditText etReceiveLocation, @NonNull EditText etRemark,
            @NonNull EditText etUsage, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
            @NonNull ImageView ivArrow5, @NonNull LayoutToolbarBaseBinding topbar,
            @NonNull TextView tvDate, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
            @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull TextView tvLabel5,
            @NonNull TextView tvLabel6, @NonNull TextView tvLabel7, @NonNull TextView tvLabel8,
            @NonNull TextView tvLabel9, @NonNull TextView tvReceiveAdmin,
            @NonNull TextView tvReceiveDepartment, @NonNull TextView tvReceiveEntity,
            @NonNull TextView tvReceiver, @NonNull TextView tvWarehouse) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clDate = clDate;
        this.clReceiveAdmin = clReceiveAdmin;
        this.clReceiveDepartment = clReceiveDepartment;
        this.clReceiveEntity = clReceiveEntity;
        this.clReceiveLocation = clReceiveLocation;
        this.clReceiver = clReceiver;
        this.clUsage = clUsage;
        this.clWarehouse = clWarehouse;
        this.etReceiveLocation = etReceiveLocation;
        this.etRemark = etRemark;
        this.etUsage = etUsage;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow5 = ivArrow5;
        this.topbar = topbar;
        this.tvDate = tvDate;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvReceiveAdmin = tvReceiveAdmin;
        this.tvReceiveDepartment = tvReceiveDepartment;
        this.tvReceiveEntity = tvReceiveEntity;
        this.tvReceiver = tvReceiver;
        this.tvWarehouse = tvWarehouse;
    }

    /**
     * Returns the same ConstraintLayout on every call; this is the view a caller attaches or
     * displays.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload passes no parent, so the root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static AssetActivityAssetsDistributeCreateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, because LayoutInflater
     * would otherwise return the parent rather than the layout root, and bind needs the root.
     * Passing parent still lets the inflater build layout params for the root from that container.
     */
    @NonNull
    public static AssetActivityAssetsDistributeCreateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.asset_activity_assets_distribute_create, parent, false);
        // Attaching by hand after inflation keeps root, not the parent, as the value sent to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child shows up here as the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Checks the required ids one at a time in the written order and jumps out of the labelled
     * block at the first null. The block ends with a return, so the code after it runs only on a
     * miss. For example, if both cl_date and tv_date were absent, cl_date is checked first, id
     * still holds R.id.cl_date at the break, and the message names that resource.
     */
    @NonNull
    public static AssetActivityAssetsDistributeCreateBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still set in "id".
        int id;
        missingId: {
            id = R.id.btn_confirm;
            // findChildViewById is generic, so its result is cast to the declared type. A view of
            // the wrong class with this id throws ClassCastException here instead of taking the
            // missing-id path.
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cl_date;
            ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
            if (clDate == null) {
                break missingId;
            }

            id = R.id.cl_receive_admin;
            ConstraintLayout clReceiveAdmin = ViewBindings.findChildViewById(rootView, id);
            if (clReceiveAdmin == null) {
                break missingId;
            }

            id = R.id.cl_receive_department;
            ConstraintLayout clReceiveDepartment = ViewBindings.findChildViewById(rootView, id);
            if (clReceiveDepartment == null) {
                break missingId;
            }

            id = R.id.cl_receive_entity;
            ConstraintLayout clReceiveEntity = ViewBindings.findChildViewById(rootView, id);
            if (clReceiveEntity == null) {
                break missingId;
            }

            id = R.id.cl_receive_location;
            ConstraintLayout clReceiveLocation = ViewBindings.findChildViewById(rootView, id);
            if (clReceiveLocation == null) {
                break missingId;
            }

            id = R.id.cl_receiver;
            ConstraintLayout clReceiver = ViewBindings.findChildViewById(rootView, id);
            if (clReceiver == null) {
                break missingId;
            }

            id = R.id.cl_usage;
            ConstraintLayout clUsage = ViewBindings.findChildViewById(rootView, id);
            if (clUsage == null) {
                break missingId;
            }

            id = R.id.cl_warehouse;
            ConstraintLayout clWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (clWarehouse == null) {
                break missingId;
            }

            id = R.id.et_receive_location;
            EditText etReceiveLocation = ViewBindings.findChildViewById(rootView, id);
            if (etReceiveLocation == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_usage;
            EditText etUsage = ViewBindings.findChildViewById(rootView, id);
            if (etUsage == null) {
                break missingId;
            }

            id = R.id.iv_arrow_1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_2;
            ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_5;
            ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow5 == null) {
                break missingId;
            }

            id = R.id.topbar;
            // The topbar view is looked up as a plain View and handed to
            // LayoutToolbarBaseBinding.bind, whose result fills the topbar field. Anything that
            // call throws propagates as it is, not through the message below.
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_label_1;
            TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_label_2;
            TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_label_3;
            TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tv_label_4;
            TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel4 == null) {
                break missingId;
            }

            id = R.id.tv_label_5;
            TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel5 == null) {
                break missingId;
            }

            id = R.id.tv_label_6;
            TextView tvLabel6 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel6 == null) {
                break missingId;
            }

            id = R.id.tv_label_7;
            TextView tvLabel7 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel7 == null) {
                break missingId;
            }

            id = R.id.tv_label_8;
            TextView tvLabel8 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel8 == null) {
                break missingId;
            }

            id = R.id.tv_label_9;
            TextView tvLabel9 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel9 == null) {
                break missingId;
            }

            id = R.id.tv_receive_admin;
            TextView tvReceiveAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveAdmin == null) {
                break missingId;
            }

            id = R.id.tv_receive_department;
            TextView tvReceiveDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveDepartment == null) {
                break missingId;
            }

            id = R.id.tv_receive_entity;
            TextView tvReceiveEntity = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveEntity == null) {
                break missingId;
            }

            id = R.id.tv_receiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tv_warehouse;
            TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouse == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the layout's root
            // element to be a ConstraintLayout, matching the type of the rootView field.
            return new AssetActivityAssetsDistributeCreateBinding((ConstraintLayout) rootView,
                    btnConfirm, clDate, clReceiveAdmin, clReceiveDepartment, clReceiveEntity,
                    clReceiveLocation, clReceiver, clUsage, clWarehouse, etReceiveLocation,
                    etRemark, etUsage, ivArrow1, ivArrow2, ivArrow5, binding_topbar, tvDate,
                    tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvLabel6, tvLabel7, tvLabel8,
                    tvLabel9, tvReceiveAdmin, tvReceiveDepartment, tvReceiveEntity, tvReceiver,
                    tvWarehouse);
        }
        // Runs only after a break. getResourceName turns the numeric id into its package:type/name
        // form for the message, and it can itself throw Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, and the resource name in
        // its message tells which id was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
