/*
 * Gives typed access to the views of the work_fragment_work_3 layout, rooted at a
 * ConstraintLayout. inflate builds the layout and hands its root to bind, which checks each
 * required child in turn. The header_container child is wrapped in its own
 * WorkLayoutHeaderWorkBinding, and that binding is exposed instead of the raw view. No views are
 * configured here; callers read the public fields after construction.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.work.R;

public final class WorkFragmentWork3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final WorkLayoutHeaderWorkBinding headerContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View viewTopWork;

    private WorkFragmentWork3Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentContainer,
            @NonNull WorkLayoutHeaderWorkBinding headerContainer,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull View viewTopWork) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.refreshLayout = refreshLayout;
        this.viewTopWork = viewTopWork;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkFragmentWork3Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to build LayoutParams
        // from, so they are dropped until the caller sets params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkFragmentWork3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.work_fragment_work_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkFragmentWork3Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId:
        {
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.header_container;
            // Looked up as a plain View and only typed through the nested binding created below.
            View headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            // If the nested bind throws, that exception propagates before refresh_layout and
            // view_top_work are checked, and this method's own message is never built.
            WorkLayoutHeaderWorkBinding binding_headerContainer = WorkLayoutHeaderWorkBinding.bind(headerContainer);

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.view_top_work;
            View viewTopWork = ViewBindings.findChildViewById(rootView, id);
            if (viewTopWork == null) {
                break missingId;
            }

            // The cast assumes the caller passed the layout's ConstraintLayout root; any other
            // View type throws ClassCastException at this point.
            return new WorkFragmentWork3Binding((ConstraintLayout) rootView, contentContainer,
                    binding_headerContainer, refreshLayout, viewTopWork);
        }
        // getResourceName throws Resources.NotFoundException if id is not a resource in this
        // context, and that exception replaces the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
