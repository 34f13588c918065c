/*
 * Wraps the work_item_work_first_no_cache layout, whose FrameLayout root is also exposed as
 * flItem. Both inflate overloads inflate the layout and finish in bind, and callers can also pass
 * an already inflated root to bind directly.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.work.R;

public final class WorkItemWorkFirstNoCacheBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, because bind takes it from the root itself and does no
     * child lookup.
     */
    @NonNull
    public final FrameLayout flItem;

    private WorkItemWorkFirstNoCacheBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flItem) {
        this.rootView = rootView;
        this.flItem = flItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkItemWorkFirstNoCacheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkItemWorkFirstNoCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it, while false keeps the
        // view detached. Attaching happens on the next lines, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.work_item_work_first_no_cache, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkItemWorkFirstNoCacheBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than FrameLayout throws ClassCastException here.
        FrameLayout flItem = (FrameLayout) rootView;

        return new WorkItemWorkFirstNoCacheBinding((FrameLayout) rootView, flItem);
    }
}
