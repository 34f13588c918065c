/*
 * Binds work_item_work_menu_two_level_list to typed fields; its LinearLayout root holds a name
 * label and a RecyclerView. inflate creates the view hierarchy and hands it to bind. bind resolves
 * rcv_list and then tv_name, in that order, and throws on the first one that is absent.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkItemWorkMenuTwoLevelListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final TextView tvName;

    private WorkItemWorkMenuTwoLevelListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvList, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rcvList = rcvList;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkItemWorkMenuTwoLevelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkItemWorkMenuTwoLevelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The view is attached below when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.work_item_work_menu_two_level_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkItemWorkMenuTwoLevelListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides the error: if both views are absent, the message names rcv_list
            // because it is checked first.
            id = R.id.rcv_list;
            RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException even
            // though both children were found.
            return new WorkItemWorkMenuTwoLevelListBinding((LinearLayout) rootView, rcvList,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
