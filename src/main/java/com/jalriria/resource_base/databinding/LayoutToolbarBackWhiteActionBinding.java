/*
 * View binding for a toolbar layout with back, title and action text views, whose root is itself a
 * ConstraintLayout. The inflate methods build the view tree from the layout resource and hand it
 * to bind. bind looks up each child by ID and throws a NullPointerException naming the first ID it
 * cannot find. The private rootView field and the public layoutTitle field hold the same view.
 */
package com.jalriria.resource_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.resource_base.R;

public final class LayoutToolbarBackWhiteActionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvTitle;

    private LayoutToolbarBackWhiteActionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout layoutTitle,
        @NonNull TextView tvAction,
        @NonNull TextView tvBack,
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.tvAction = tvAction;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBackWhiteActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBackWhiteActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and adding to the parent happens explicitly
        // below. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_toolbar_back_white_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBackWhiteActionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root doubles as layoutTitle, so this cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            ConstraintLayout layoutTitle = (ConstraintLayout) rootView;

            // id is set before each lookup so that, after a break, it holds the ID of the view
            // that was not found.
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This line is reached only when all three text views were found.
            return new LayoutToolbarBackWhiteActionBinding((ConstraintLayout) rootView, layoutTitle,
                tvAction, tvBack, tvTitle);
        }
        // Turns the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
