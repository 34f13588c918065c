/*
 * Inflates the warehouse selection layout and binds its search field, list, search container,
 * selected-warehouse text, divider and an included toolbar. Lookups run in a fixed order inside
 * bind. The toolbar is found as a plain View and then handed to LayoutToolbarBaseBinding.bind, so
 * its field exposes a nested binding rather than a view. Any failed lookup, here or inside the
 * nested bind, stops the process before the object is built.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.jalriria.jt.center.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class AssetActivityWarehouseSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rcyWarehouse;

    @NonNull
    public final RoundLinearLayout searchContainer;

    /**
     * Holds a binding object for the included toolbar rather than the toolbar view itself.
     */
    @NonNull
    public final LayoutToolbarBaseBinding topbar;

    @NonNull
    public final TextView tvWarehouseSelected;

    @NonNull
    public final View viewLine1;

    private AssetActivityWarehouseSelectBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull RecyclerView rcyWarehouse,
            @NonNull RoundLinearLayout searchContainer, @NonNull LayoutToolbarBaseBinding topbar,
            @NonNull TextView tvWarehouseSelected, @NonNull View viewLine1) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rcyWarehouse = rcyWarehouse;
        this.searchContainer = searchContainer;
        this.topbar = topbar;
        this.tvWarehouseSelected = tvWarehouseSelected;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetActivityWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetActivityWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params; attachToParent true needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.asset_activity_warehouse_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetActivityWarehouseSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rcy_warehouse;
            RecyclerView rcyWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (rcyWarehouse == null) {
                break missingId;
            }

            id = R.id.search_container;
            RoundLinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            // Found as a plain View and only then bound, so the null check here covers the
            // include's own ID and not the views inside it.
            id = R.id.topbar;
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            // Runs before tv_warehouse_selected is looked up, so a view missing inside the toolbar
            // layout is reported by this nested bind before any later ID here is checked.
            LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

            id = R.id.tv_warehouse_selected;
            TextView tvWarehouseSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseSelected == null) {
                break missingId;
            }

            // A miss here is the last possible failure; reaching the return means all six lookups
            // and the nested bind succeeded.
            id = R.id.view_line_1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            // The nested binding, not the raw topbar view, is passed on; the root cast requires a
            // LinearLayout.
            return new AssetActivityWarehouseSelectBinding((LinearLayout) rootView, etSearch,
                    rcyWarehouse, searchContainer, binding_topbar, tvWarehouseSelected, viewLine1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
