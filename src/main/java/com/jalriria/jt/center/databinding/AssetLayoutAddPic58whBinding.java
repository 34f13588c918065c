/*
 * Holds the root ConstraintLayout of asset_layout_add_pic_58wh and its two ImageViews, ivDelete
 * and ivPic, found by id. Inflation goes through the three-argument inflate into bind, which
 * checks iv_delete before iv_pic and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetLayoutAddPic58whBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPic;

    private AssetLayoutAddPic58whBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
                                         @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetLayoutAddPic58whBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetLayoutAddPic58whBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout itself; when attachToParent is
        // true a non-null parent is required, because parent.addView is then called on it.
        View root = inflater.inflate(R.layout.asset_layout_add_pic_58wh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetLayoutAddPic58whBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // Reached only when both images were found; if iv_delete is missing, the error names
            // iv_delete even when iv_pic is missing too.
            return new AssetLayoutAddPic58whBinding((ConstraintLayout) rootView, ivDelete, ivPic);
        }
        // The int id is turned into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
