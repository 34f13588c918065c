/*
 * A view binding for the workbench banner layout. The inflate methods build the layout, and bind
 * looks up the two required children in order, throwing and naming the first one that is absent.
 * The binding only holds the banner and indicator side by side; tying the indicator to the banner
 * is left to whoever uses it.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.lib.banner.Banner;
import com.jalriria.lib.banner.indicator.CircleIndicator;

/**
 * Holds the views of R.layout.work_widget_workbench_banner: the banner and the indicator drawn
 * under it.
 */
public final class WorkWidgetWorkbenchBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CircleIndicator indicatorView;

    private WorkWidgetWorkbenchBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
                                             @NonNull CircleIndicator indicatorView) {
        this.rootView = rootView;
        this.banner = banner;
        this.indicatorView = indicatorView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkWidgetWorkbenchBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkWidgetWorkbenchBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand afterwards, so bind receives the
        // layout root itself. Passing true for attachToParent with a null parent fails.
        View root = inflater.inflate(R.layout.work_widget_workbench_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkWidgetWorkbenchBannerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a view is missing the error path names exactly
        // that one.
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // This is reached only after the banner was found. If both views are missing, only the
            // banner is reported.
            id = R.id.indicator_view;
            CircleIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout for this cast to hold.
            return new WorkWidgetWorkbenchBannerBinding((FrameLayout) rootView, banner, indicatorView);
        }
        // The failure names the missing view by resource name, for example its id name under the
        // package, instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
