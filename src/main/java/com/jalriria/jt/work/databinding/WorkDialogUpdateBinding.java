/*
 * Binds the work_dialog_update layout, rooted in a ConstraintLayout, to its seven children: two
 * image views, a LinearLayout, a RecyclerView and three text views. inflate creates the tree and
 * passes its root to bind, which resolves the seven ids one after another. bind constructs the
 * holder only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * missing view. Callers therefore never get a partly filled binding, and every field is final and
 * set once in the private constructor, which only bind calls.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkDialogUpdateBinding implements ViewBinding {
    /**
     * The root as inflated, returned by getRoot; the other fields are views found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageUpdateBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutUpdateBg;

    @NonNull
    public final RecyclerView rvLayout;

    @NonNull
    public final TextView textUpdateTip;

    @NonNull
    public final TextView textUpdateTip1;

    @NonNull
    public final TextView tvUpdate;

    private WorkDialogUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageUpdateBg, @NonNull ImageView ivClose,
            @NonNull LinearLayout layoutUpdateBg, @NonNull RecyclerView rvLayout,
            @NonNull TextView textUpdateTip, @NonNull TextView textUpdateTip1,
            @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.imageUpdateBg = imageUpdateBg;
        this.ivClose = ivClose;
        this.layoutUpdateBg = layoutUpdateBg;
        this.rvLayout = rvLayout;
        this.textUpdateTip = textUpdateTip;
        this.textUpdateTip1 = textUpdateTip1;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below rather than by the inflater. That way the
        // value passed to bind is always the layout root and never the parent.
        View root = inflater.inflate(R.layout.work_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkDialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image_update_bg, iv_close, layout_update_bg, rv_layout, text_update_tip,
        // text_update_tip1, tv_update. The first null ends the block and leaves id at that entry,
        // e.g. rv_layout when the first three exist and it does not.
        missingId: {
            id = R.id.image_update_bg;
            ImageView imageUpdateBg = ViewBindings.findChildViewById(rootView, id);
            if (imageUpdateBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_update_bg;
            LinearLayout layoutUpdateBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpdateBg == null) {
                break missingId;
            }

            id = R.id.rv_layout;
            RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvLayout == null) {
                break missingId;
            }

            id = R.id.text_update_tip;
            TextView textUpdateTip = ViewBindings.findChildViewById(rootView, id);
            if (textUpdateTip == null) {
                break missingId;
            }

            id = R.id.text_update_tip1;
            TextView textUpdateTip1 = ViewBindings.findChildViewById(rootView, id);
            if (textUpdateTip1 == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            // Every lookup above succeeded, so only the cast can still fail, if the root is not a
            // ConstraintLayout.
            return new WorkDialogUpdateBinding((ConstraintLayout) rootView, imageUpdateBg, ivClose,
                    layoutUpdateBg, rvLayout, textUpdateTip, textUpdateTip1, tvUpdate);
        }
        // The message is built from the resource name of the failing id, in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
