/*
 * Binds asset_layout_filter_distribute, a LinearLayout root with three LinearLayout containers,
 * three ImageViews and four TextViews found by id. The fields form company, sort and status
 * groups, each of a container, an arrow ImageView and a TextView, plus tvBatch on its own.
 * Inflation flows through the three-argument inflate into bind, which checks all ten ids in order
 * and returns a binding only when every one is present. bind can also wrap a tree inflated
 * elsewhere, and it throws NullPointerException with the first missing id's resource name instead
 * of returning a partial object.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetLayoutFilterDistributeBinding implements ViewBinding {
    /**
     * Kept private; the cast in bind fixes it as a LinearLayout, and getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The containers, arrows and text views are set once in the constructor and never reassigned,
     * so they stay valid for the life of the binding.
     */
    @NonNull
    public final LinearLayout filterCompanyContainer;

    @NonNull
    public final LinearLayout filterSortContainer;

    @NonNull
    public final LinearLayout filterStatusContainer;

    @NonNull
    public final ImageView ivCompanyArrow;

    @NonNull
    public final ImageView ivSortArrow;

    @NonNull
    public final ImageView ivStatusArrow;

    @NonNull
    public final TextView tvBatch;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvStatus;

    /**
     * Only bind creates instances; the argument order must match the field order, because several
     * parameters share a type.
     */
    private AssetLayoutFilterDistributeBinding(@NonNull LinearLayout rootView,
                                               @NonNull LinearLayout filterCompanyContainer,
                                               @NonNull LinearLayout filterSortContainer,
                                               @NonNull LinearLayout filterStatusContainer,
                                               @NonNull ImageView ivCompanyArrow, @NonNull ImageView ivSortArrow,
                                               @NonNull ImageView ivStatusArrow, @NonNull TextView tvBatch,
                                               @NonNull TextView tvCompany, @NonNull TextView tvSort,
                                               @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.filterCompanyContainer = filterCompanyContainer;
        this.filterSortContainer = filterSortContainer;
        this.filterStatusContainer = filterStatusContainer;
        this.ivCompanyArrow = ivCompanyArrow;
        this.ivSortArrow = ivSortArrow;
        this.ivStatusArrow = ivStatusArrow;
        this.tvBatch = tvBatch;
        this.tvCompany = tvCompany;
        this.tvSort = tvSort;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetLayoutFilterDistributeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not apply the root's layout params from the layout
        // file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetLayoutFilterDistributeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind expects; parent
        // only provides layout params.
        View root = inflater.inflate(R.layout.asset_layout_filter_distribute, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetLayoutFilterDistributeBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // Lookups run containers first, then arrows, then text views; with iv_sort_arrow and
        // tv_status both missing, the break happens at iv_sort_arrow, the fifth lookup, and that
        // is the id reported.
        missingId: {
            id = R.id.filter_company_container;
            LinearLayout filterCompanyContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterCompanyContainer == null) {
                break missingId;
            }

            id = R.id.filter_sort_container;
            LinearLayout filterSortContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterSortContainer == null) {
                break missingId;
            }

            id = R.id.filter_status_container;
            LinearLayout filterStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterStatusContainer == null) {
                break missingId;
            }

            id = R.id.iv_company_arrow;
            ImageView ivCompanyArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyArrow == null) {
                break missingId;
            }

            id = R.id.iv_sort_arrow;
            ImageView ivSortArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSortArrow == null) {
                break missingId;
            }

            id = R.id.iv_status_arrow;
            ImageView ivStatusArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusArrow == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only after all ten lookups pass; the LinearLayout cast throws
            // ClassCastException if the layout's top element has another type.
            return new AssetLayoutFilterDistributeBinding((LinearLayout) rootView, filterCompanyContainer,
                    filterSortContainer, filterStatusContainer, ivCompanyArrow, ivSortArrow, ivStatusArrow,
                    tvBatch, tvCompany, tvSort, tvStatus);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // view instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
