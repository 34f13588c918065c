/*
 * Inflates or wraps a layout with a ConstraintLayout root and exposes four child views: an inner
 * ConstraintLayout, an ImageView and two TextViews. The binding can be created from a
 * LayoutInflater, optionally placed in a parent, or from a view that is already inflated. Every
 * path ends in bind, which returns a fully populated instance or throws.
 */
package com.jalriria.jt.mine.databinding;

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

import com.jalriria.jt.mine.R;

public final class MineItemBasicPicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * clFile1 is a nested ConstraintLayout distinct from the private root. Both have the same
     * type, so a caller must pick this field or getRoot() deliberately.
     */
    @NonNull
    public final ConstraintLayout clFile1;
    @NonNull
    public final ImageView ivPic1;
    @NonNull
    public final TextView tvFileName1;
    @NonNull
    public final TextView tvSee1;

    private MineItemBasicPicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFile1, @NonNull ImageView ivPic1,
            @NonNull TextView tvFileName1, @NonNull TextView tvSee1) {
        this.rootView = rootView;
        this.clFile1 = clFile1;
        this.ivPic1 = ivPic1;
        this.tvFileName1 = tvFileName1;
        this.tvSee1 = tvSee1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is returned detached, and its LayoutParams are not resolved against
     * any container.
     */
    @NonNull
    public static MineItemBasicPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemBasicPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The view is added to parent
        // afterwards, and only when the flag is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.mine_item_basic_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemBasicPicBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Lookups run in the order cl_file1, iv_pic1, tv_file_name1, tv_see1. The first null
        // breaks out with id holding that resource, so later views are never searched for.
        missingId: {
            id = R.id.cl_file1;
            ConstraintLayout clFile1 = ViewBindings.findChildViewById(rootView, id);
            if (clFile1 == null) {
                break missingId;
            }

            id = R.id.iv_pic1;
            ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic1 == null) {
                break missingId;
            }

            id = R.id.tv_file_name1;
            TextView tvFileName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName1 == null) {
                break missingId;
            }

            id = R.id.tv_see1;
            TextView tvSee1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSee1 == null) {
                break missingId;
            }

            // Only reached when all four views were found. The root must be a ConstraintLayout for
            // this cast to succeed.
            return new MineItemBasicPicBinding((ConstraintLayout) rootView, clFile1, ivPic1,
                    tvFileName1, tvSee1);
        }
        // The resource name comes from the root view's Resources, so it is resolved against the
        // same resources the layout was inflated with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
