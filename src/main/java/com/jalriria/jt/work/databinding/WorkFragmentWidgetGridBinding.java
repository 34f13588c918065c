/*
 * Gives typed, non-null access to the views of the work_fragment_widget_grid layout, whose root is
 * a FrameLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up a ConstraintLayout, a RecyclerView, a TextView and a LottieAnimationView by id, in that
 * order. An instance exists only when all four are found; the first missing one aborts bind with a
 * NullPointerException naming its id.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.jt.work.R;

public final class WorkFragmentWidgetGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clLoadingGrid;

    @NonNull
    public final RecyclerView rvGridList;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LottieAnimationView vLoadingGrid;

    private WorkFragmentWidgetGridBinding(@NonNull FrameLayout rootView,
                                          @NonNull ConstraintLayout clLoadingGrid, @NonNull RecyclerView rvGridList,
                                          @NonNull TextView tvTitle, @NonNull LottieAnimationView vLoadingGrid) {
        this.rootView = rootView;
        this.clLoadingGrid = clLoadingGrid;
        this.rvGridList = rvGridList;
        this.tvTitle = tvTitle;
        this.vLoadingGrid = vLoadingGrid;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkFragmentWidgetGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkFragmentWidgetGridBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent generate LayoutParams
        // from the XML, and it returns the inflated root rather than the parent; addView then
        // attaches it. attachToParent true with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.work_fragment_widget_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkFragmentWidgetGridBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId:
        {
            id = R.id.cl_loading_grid;
            // findChildViewById is generic, so a view with this id but of another class throws
            // ClassCastException here instead of reaching the null check.
            ConstraintLayout clLoadingGrid = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingGrid == null) {
                break missingId;
            }

            id = R.id.rv_grid_list;
            RecyclerView rvGridList = ViewBindings.findChildViewById(rootView, id);
            if (rvGridList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_loading_grid;
            LottieAnimationView vLoadingGrid = ViewBindings.findChildViewById(rootView, id);
            if (vLoadingGrid == null) {
                break missingId;
            }

            // A rootView that is not a FrameLayout fails this cast only after all four lookups
            // have succeeded.
            return new WorkFragmentWidgetGridBinding((FrameLayout) rootView, clLoadingGrid,
                    rvGridList, tvTitle, vLoadingGrid);
        }
        // Example: with tv_title absent, id still holds R.id.tv_title and the message ends in
        // ':id/tv_title'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
