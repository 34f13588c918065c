/*
 * Inflates or binds the asset_item_warehouse_select layout and keeps direct references to its root
 * ConstraintLayout and three children: a plain View, an ImageView and a TextView. Both inflate
 * overloads end in bind, which resolves bottom_line, iv_check and tv_name in that order. It
 * constructs the object only after all three are found, and otherwise throws with the resource
 * name of the first missing id.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemWarehouseSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvName;

    private AssetItemWarehouseSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
                                            @NonNull ImageView ivCheck, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetItemWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetItemWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params; attaching happens below,
        // so root stays the inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.asset_item_warehouse_select, parent, false);
        if (attachToParent) {
            // A non-null parent is required here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetItemWarehouseSelectBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // id is set before each search, so breaking out of this block leaves it naming the view
        // that was not found.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; otherwise
            // ClassCastException is thrown even after all three lookups pass.
            return new AssetItemWarehouseSelectBinding((ConstraintLayout) rootView, bottomLine, ivCheck,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
