/*
 * Binds the corner_item_photo_show layout: two ImageViews under a ConstraintLayout root. bind
 * finds both children and throws for the first missing one. The root is stored twice, privately
 * for getRoot and publicly as the rootView field, and both point to the same object.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemPhotoShowBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same ConstraintLayout as the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * The layout root itself, not a looked-up child, so bind never fails on it; it is the object
     * getRoot also returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private CornerItemPhotoShowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivDel,
                                       @NonNull ImageView ivPhoto, @NonNull ConstraintLayout rootView) {
        this.rootLayout = rootLayout;
        this.ivDel = ivDel;
        this.ivPhoto = ivPhoto;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CornerItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.corner_item_photo_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerItemPhotoShowBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Only ivDel and ivPhoto are looked up; if iv_del is missing, iv_photo is never checked.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Casts the root with no lookup, so this field exists whenever the root is a
            // ConstraintLayout; otherwise ClassCastException is thrown here.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            // Passes the same root twice, once as rootLayout for getRoot and once as the public
            // rootView field.
            return new CornerItemPhotoShowBinding((ConstraintLayout) rootView, ivDel, ivPhoto,
                    rootView_);
        }
        // Reached only after a break, with id naming the missing view as a package:type/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
