/*
 * Binds work_view_type_child_menu_list, a ConstraintLayout root with a ClickedImageView icon and a
 * name label. inflate produces the hierarchy and passes its root to bind. bind looks up iv_icon
 * and then tv_name and returns a binding only if both exist.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.widget_base.widget.ClickedImageView;

public final class WorkViewTypeChildMenuListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Comes from the widget_base library; the view under iv_icon must be a ClickedImageView or the
     * typed lookup throws ClassCastException.
     */
    @NonNull
    public final ClickedImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private WorkViewTypeChildMenuListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClickedImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkViewTypeChildMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkViewTypeChildMenuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent afterwards only when attachToParent is
        // true. A null parent with true fails in addView.
        View root = inflater.inflate(R.layout.work_view_type_child_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkViewTypeChildMenuListBinding bind(@NonNull View rootView) {
        int id;
        // If iv_icon is missing, tv_name is never searched, so the exception names iv_icon even
        // when both are absent.
        missingId: {
            id = R.id.iv_icon;
            ClickedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new WorkViewTypeChildMenuListBinding((ConstraintLayout) rootView, ivIcon, tvName);
        }
        // getResourceName returns the full "package:id/entry" name of whichever ID failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
