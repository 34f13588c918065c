/*
 * Inflates or wraps a layout whose ConstraintLayout root contains two RecyclerViews, and keeps
 * typed references to them. Both inflate paths finish in bind. bind looks up rv_layout first, then
 * rv_layout_empty, and throws for the first one it cannot find. The root tree is reachable only
 * through getRoot().
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;

public final class MineFragmentNodeFlowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvLayout;
    @NonNull
    public final RecyclerView rvLayoutEmpty;

    private MineFragmentNodeFlowBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvLayout, @NonNull RecyclerView rvLayoutEmpty) {
        this.rootView = rootView;
        this.rvLayout = rvLayout;
        this.rvLayoutEmpty = rvLayoutEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentNodeFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentNodeFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only for LayoutParams and is never told to attach. When
        // attachToParent is true, addView does the attaching, and parent must then be non-null.
        View root = inflater.inflate(R.layout.mine_fragment_node_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentNodeFlowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out with id still naming the failing view. If both RecyclerViews
        // are absent, only rv_layout is reported, because it is checked first.
        missingId: {
            id = R.id.rv_layout;
            RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvLayout == null) {
                break missingId;
            }

            id = R.id.rv_layout_empty;
            RecyclerView rvLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rvLayoutEmpty == null) {
                break missingId;
            }

            // Runs only when both lookups succeeded. It requires the root to be a
            // ConstraintLayout, otherwise the cast throws ClassCastException.
            return new MineFragmentNodeFlowBinding((ConstraintLayout) rootView, rvLayout,
                    rvLayoutEmpty);
        }
        // The message carries the resource name of the first unresolved id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
