/*
 * Binds work_item_workbench_banner to typed fields; its ConstraintLayout root holds a picture, a
 * title and a RoundTextView label. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks iv_pic, tv_see and tv_title in turn, then either builds the binding or throws
 * naming the first absent ID.
 */
package com.jalriria.jt.work.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.work.R;

public final class WorkItemWorkbenchBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    /**
     * Declared as RoundTextView, so the view under tv_see must be of that class or the typed
     * lookup fails with ClassCastException.
     */
    @NonNull
    public final RoundTextView tvSee;

    @NonNull
    public final TextView tvTitle;

    private WorkItemWorkbenchBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPic, @NonNull RoundTextView tvSee, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvSee = tvSee;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkItemWorkbenchBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params declared on the root in the layout are not kept.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkItemWorkbenchBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.work_item_workbench_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkItemWorkbenchBannerBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, which is the missing one whenever the block is left
        // by a break.
        int id;
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_see;
            RoundTextView tvSee = ViewBindings.findChildViewById(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new WorkItemWorkbenchBannerBinding((ConstraintLayout) rootView, ivPic, tvSee,
                    tvTitle);
        }
        // getResourceName gives the full "package:id/name" form. For example, the message ends in
        // ":id/tv_see" when only the picture was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
