/*
 * Binds the work_item_work_menu_child_list layout to typed fields. Its RelativeLayout root holds a
 * delete-or-add image, a ClickedImageView icon and a name label. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every child by ID and returns a binding only
 * when all three exist; otherwise it throws.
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

public final class WorkItemWorkMenuChildListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDeleteOrAdd;

    @NonNull
    public final ClickedImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private WorkItemWorkMenuChildListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDeleteOrAdd, @NonNull ClickedImageView ivIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDeleteOrAdd = ivDeleteOrAdd;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkItemWorkMenuChildListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params declared on the root in the layout are not kept.
        // The three-argument form keeps them by supplying a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkItemWorkMenuChildListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.work_item_work_menu_child_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkItemWorkMenuChildListBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a break it names the first child
        // that was not found.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor, so the return
        // runs only when all three views were found.
        missingId: {
            id = R.id.iv_delete_or_add;
            ImageView ivDeleteOrAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteOrAdd == null) {
                break missingId;
            }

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

            return new WorkItemWorkMenuChildListBinding((RelativeLayout) rootView, ivDeleteOrAdd,
                    ivIcon, tvName);
        }
        // Example: if iv_delete_or_add and iv_icon are found but tv_name is not, id is
        // R.id.tv_name and the message ends with the full resource name "...:id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
