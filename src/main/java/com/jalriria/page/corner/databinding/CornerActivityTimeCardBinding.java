/*
 * Binds the time-card screen layout: a bottom navigation view, a title bar container with an arrow
 * image and back, balance and title texts, and a custom view pager. Both inflate methods funnel
 * into bind, so a binding built from a fresh inflation and one built from an existing view pass
 * the same checks. bind resolves all seven children from the root before anything is stored. No
 * binding is returned unless all seven are present, so callers can use every public field without
 * null checks.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.page.corner.R;
import com.jalriria.widget_base.adapter.CustomViewPager;

@SuppressWarnings("ALL")
public final class CornerActivityTimeCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView casualTabView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final CustomViewPager mainViewPage;

    @NonNull
    public final TextView tvBackBar;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvTitleBar;

    /**
     * Reached only from bind, after all seven lookups have returned non-null views.
     */
    private CornerActivityTimeCardBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull BottomNavigationView casualTabView,
                                          @NonNull ConstraintLayout clTitle,
                                          @NonNull ImageView ivArrow,
                                          @NonNull CustomViewPager mainViewPage,
                                          @NonNull TextView tvBackBar, @NonNull TextView tvBalance,
                                          @NonNull TextView tvTitleBar) {
        this.rootView = rootView;
        this.casualTabView = casualTabView;
        this.clTitle = clTitle;
        this.ivArrow = ivArrow;
        this.mainViewPage = mainViewPage;
        this.tvBackBar = tvBackBar;
        this.tvBalance = tvBalance;
        this.tvTitleBar = tvTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerActivityTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent; the caller attaches getRoot() itself,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerActivityTimeCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout
        // root itself, and bind below can cast it.
        View root = inflater.inflate(R.layout.corner_activity_time_card, parent, false);
        // addView on a null parent throws NullPointerException, so attachToParent true needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerActivityTimeCardBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookup order decides which ID is reported when several are missing. casual_tab_view is
        // checked first, so if it and tv_title_bar are both absent, only casual_tab_view is named.
        missingId:
        {
            id = R.id.casual_tab_view;
            BottomNavigationView casualTabView = ViewBindings.findChildViewById(rootView, id);
            if (casualTabView == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.main_view_page;
            // The found view is cast to CustomViewPager on assignment. A view with this ID but of
            // another class throws ClassCastException rather than breaking to the error path.
            CustomViewPager mainViewPage = ViewBindings.findChildViewById(rootView, id);
            if (mainViewPage == null) {
                break missingId;
            }

            id = R.id.tv_back_bar;
            TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
            if (tvBackBar == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_title_bar;
            TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBar == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new CornerActivityTimeCardBinding((ConstraintLayout) rootView, casualTabView,
                    clTitle, ivArrow, mainViewPage, tvBackBar, tvBalance, tvTitleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, not the raw int, so the
        // missing view can be traced to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
