/*
 * A view binding. The inflate methods build the layout, then bind looks up the one required child
 * by id and throws when it is absent. Callers then reach the root and the menu list through one
 * object.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

/**
 * Holds the views of R.layout.work_widget_menu: the grid of menu groups.
 */
public final class WorkWidgetMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvMenu;

    private WorkWidgetMenuBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvMenu) {
        this.rootView = rootView;
        this.rvMenu = rvMenu;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkWidgetMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkWidgetMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and then added by hand, so bind always gets the
        // layout's own root, never the parent. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.work_widget_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkWidgetMenuBinding bind(@NonNull View rootView) {
        // Leaving the labelled block jumps to the shared error path. By then id holds the view
        // that was not found.
        int id;
        missingId:
        {
            id = R.id.rv_menu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new WorkWidgetMenuBinding((FrameLayout) rootView, rvMenu);
        }
        // The numeric id becomes its resource name for the message, so the missing view is named
        // in the failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
