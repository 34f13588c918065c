/*
 * Inflates the distribute filter dialog layout and binds a plain shadow view and a RecyclerView
 * under a ConstraintLayout root. bind looks up both IDs in order, throws naming the first one
 * absent, and only then builds the object. No adapter is set here, so the caller fills the list.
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

import com.jalriria.jt.center.R;

public final class AssetDialogDistributeFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View; only its presence is checked, and nothing here styles or sizes it.
     */
    @NonNull
    public final View bottomShadow;

    @NonNull
    public final RecyclerView rvList;

    private AssetDialogDistributeFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomShadow, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.bottomShadow = bottomShadow;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetDialogDistributeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetDialogDistributeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.asset_dialog_distribute_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetDialogDistributeFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bottom_shadow is checked first, so when both views are missing, the message names
            // bottom_shadow.
            id = R.id.bottom_shadow;
            View bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout, even after both lookups passed.
            return new AssetDialogDistributeFilterBinding((ConstraintLayout) rootView, bottomShadow,
                    rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
