/*
 * Binds work_dialog_workbench_menu, a ConstraintLayout root with a single tv_sort text view.
 * inflate creates the views, and bind finds tv_sort. bind returns the holder, or throws a
 * NullPointerException naming tv_sort when it is absent.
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

public final class WorkDialogWorkbenchMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSort;

    private WorkDialogWorkbenchMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkDialogWorkbenchMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkDialogWorkbenchMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.work_dialog_workbench_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkDialogWorkbenchMenuBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only id that can reach the throw is tv_sort.
        missingId: {
            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            return new WorkDialogWorkbenchMenuBinding((ConstraintLayout) rootView, tvSort);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
