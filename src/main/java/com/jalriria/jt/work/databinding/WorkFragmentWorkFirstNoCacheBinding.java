/*
 * Gives typed access to the views of the work_fragment_work_first_no_cache layout: a nested head
 * layout, a SmartRefreshLayout and a RecyclerView under a ConstraintLayout root. bind first
 * resolves the head view and wraps it in WorkViewWorkFirstNoCacheHeadBinding. It then looks up the
 * refresh layout and the list, and constructs this object only when all three are present.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.work.R;

public final class WorkFragmentWorkFirstNoCacheBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WorkViewWorkFirstNoCacheHeadBinding layoutHead;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvLayout;

    private WorkFragmentWorkFirstNoCacheBinding(@NonNull ConstraintLayout rootView,
            @NonNull WorkViewWorkFirstNoCacheHeadBinding layoutHead,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout) {
        this.rootView = rootView;
        this.layoutHead = layoutHead;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkFragmentWorkFirstNoCacheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkFragmentWorkFirstNoCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.work_fragment_work_first_no_cache, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires a non-null
            // parent. inflate above passed false, so bind receives the root, not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkFragmentWorkFirstNoCacheBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId:
        {
            id = R.id.layout_head;
            // Kept as a plain View here; its typed children come from the nested binding built
            // next.
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this method before
            // refresh_layout and rv_layout are checked.
            WorkViewWorkFirstNoCacheHeadBinding binding_layoutHead = WorkViewWorkFirstNoCacheHeadBinding.bind(layoutHead);

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_layout;
            RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvLayout == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new WorkFragmentWorkFirstNoCacheBinding((ConstraintLayout) rootView,
                    binding_layoutHead, refreshLayout, rvLayout);
        }
        // id still holds the constant of the first view found missing, for example R.id.rv_layout
        // when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
