/*
 * Inflates the visitor registration layout and binds its bottom navigation view and view pager.
 * bind checks both IDs in order and throws with the first unresolved name. Nothing connects the
 * tabs to the pager pages here, so that wiring belongs to the caller.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.center.R;

public final class AssetActivityVisitorRegistrationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomTabView;

    /**
     * No adapter is set on the pager here; it shows no pages until the caller supplies one.
     */
    @NonNull
    public final ViewPager viewPage;

    private AssetActivityVisitorRegistrationBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomTabView, @NonNull ViewPager viewPage) {
        this.rootView = rootView;
        this.bottomTabView = bottomTabView;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetActivityVisitorRegistrationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetActivityVisitorRegistrationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params; attachToParent true needs
        // a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.asset_activity_visitor_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetActivityVisitorRegistrationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If bottom_tab_view is missing, view_page is never looked up, so the exception names
            // bottom_tab_view even when both are absent.
            id = R.id.bottom_tab_view;
            BottomNavigationView bottomTabView = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabView == null) {
                break missingId;
            }

            id = R.id.view_page;
            ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root type throws here after
            // both lookups succeeded.
            return new AssetActivityVisitorRegistrationBinding((ConstraintLayout) rootView,
                    bottomTabView, viewPage);
        }
        // getResourceName gives the readable package:type/entry name used in the message instead
        // of the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
