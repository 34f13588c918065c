/*
 * Binds operate_item_check_batch_image: a ConstraintLayout root with two required ImageViews,
 * iv_delete and iv_image. Both inflate overloads end in bind, which looks up iv_delete and then
 * iv_image and throws with the first absent one. Callers therefore get either a complete binding
 * or an exception.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateItemCheckBatchImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivDelete;

    public final ImageView ivImage;

    private OperateItemCheckBatchImageBinding(ConstraintLayout rootView,
            ImageView ivDelete, ImageView ivImage) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OperateItemCheckBatchImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateItemCheckBatchImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.operate_item_check_batch_image, parent, false);
        // The one-argument overload passes false here; passing true with a null parent makes
        // addView fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateItemCheckBatchImageBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found, so a root
            // of another type fails here with a ClassCastException.
            return new OperateItemCheckBatchImageBinding((ConstraintLayout) rootView, ivDelete,
                    ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
