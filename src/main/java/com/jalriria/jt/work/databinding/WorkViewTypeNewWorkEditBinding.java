/*
 * Binds work_view_type_new_work_edit to typed fields; its RelativeLayout root holds a delete
 * image, a ClickedImageView icon and a tv_casual_menu label. Both inflate overloads end in bind.
 * bind looks up iv_delete, iv_icon and tv_casual_menu in that order, then either builds the
 * binding or throws naming the first missing ID.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.widget_base.widget.ClickedImageView;

public final class WorkViewTypeNewWorkEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain ImageView, unlike ivIcon, which must be a ClickedImageView.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ClickedImageView ivIcon;

    @NonNull
    public final TextView tvCasualMenu;

    private WorkViewTypeNewWorkEditBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ClickedImageView ivIcon,
            @NonNull TextView tvCasualMenu) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.tvCasualMenu = tvCasualMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkViewTypeNewWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params declared on the root in the layout are not kept.
        // The three-argument form keeps them by supplying a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkViewTypeNewWorkEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.work_view_type_new_work_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkViewTypeNewWorkEditBinding bind(@NonNull View rootView) {
        // Tracks the current lookup ID so the exception below names the view that was not found.
        int id;
        missingId: {
            // Example: the root has iv_delete but no iv_icon. The first lookup passes, the second
            // returns null, id stays R.id.iv_icon and control leaves the block.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ClickedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_casual_menu;
            TextView tvCasualMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvCasualMenu == null) {
                break missingId;
            }

            // All three children exist at this point; the root itself must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new WorkViewTypeNewWorkEditBinding((RelativeLayout) rootView, ivDelete, ivIcon,
                    tvCasualMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
