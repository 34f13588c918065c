/*
 * Binds asset_layout_assets_status_select_view, whose root is a LinearLayout, and exposes a mask
 * View and a RecyclerView found inside it. inflate builds the tree and passes it to bind, which
 * looks up mask_view and then recycler_view. It either returns a full binding or throws
 * NullPointerException with the missing id's name.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetLayoutAssetsStatusSelectViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both fields are set once by the constructor from views that bind found; the binding sets no
     * adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final View maskView;

    @NonNull
    public final RecyclerView recyclerView;

    private AssetLayoutAssetsStatusSelectViewBinding(@NonNull LinearLayout rootView, @NonNull View maskView,
                                                     @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.maskView = maskView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetLayoutAssetsStatusSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetLayoutAssetsStatusSelectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the LinearLayout itself comes back for bind; parent, if given,
        // only supplies layout params unless attachToParent adds the view to it below.
        View root = inflater.inflate(R.layout.asset_layout_assets_status_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetLayoutAssetsStatusSelectViewBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // id is assigned before each search, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout's root element has
            // another type.
            return new AssetLayoutAssetsStatusSelectViewBinding((LinearLayout) rootView, maskView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
