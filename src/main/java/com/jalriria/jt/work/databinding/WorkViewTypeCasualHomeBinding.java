/*
 * Binds work_view_type_casual_home, a LinearLayout root with one TextView, tv_casual_menu, to a
 * typed field. inflate creates the view and bind looks up that single child, throwing if it is
 * absent.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkViewTypeCasualHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child looked up; bind fails unless a TextView with ID tv_casual_menu exists below
     * the root.
     */
    @NonNull
    public final TextView tvCasualMenu;

    private WorkViewTypeCasualHomeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCasualMenu) {
        this.rootView = rootView;
        this.tvCasualMenu = tvCasualMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkViewTypeCasualHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkViewTypeCasualHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The view is attached below when asked, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.work_view_type_casual_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkViewTypeCasualHomeBinding bind(@NonNull View rootView) {
        // With a single lookup, a break here always means tv_casual_menu was missing, and the
        // message names it.
        int id;
        missingId: {
            id = R.id.tv_casual_menu;
            TextView tvCasualMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvCasualMenu == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so any other root type throws ClassCastException
            // here.
            return new WorkViewTypeCasualHomeBinding((LinearLayout) rootView, tvCasualMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
