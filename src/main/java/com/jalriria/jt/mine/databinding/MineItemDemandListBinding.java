/*
 * Inflates or wraps a layout with a ConstraintLayout root holding a plain View and three
 * TextViews, and keeps typed references to them. All construction goes through bind, reached
 * directly or via either inflate overload. bind either finds every view by id or throws naming the
 * first absent one.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;

public final class MineItemDemandListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * line is typed as plain View, so any view class under the id line satisfies the lookup. The
     * TextView fields, by contrast, fail with ClassCastException if a view of another type carries
     * their id.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStatus;

    private MineItemDemandListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.line = line;
        this.tvCode = tvCode;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineItemDemandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemDemandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets LayoutParams from parent. addView is only
        // called when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.mine_item_demand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemDemandListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // The lookup order is line, tv_code, tv_date, tv_status. A null result breaks out of this
        // block with id left on the missing view, and the code after the block reports it.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // All four lookups succeeded at this point. Casting the root to ConstraintLayout
            // throws ClassCastException if the layout's top element is of another type.
            return new MineItemDemandListBinding((ConstraintLayout) rootView, line, tvCode, tvDate,
                    tvStatus);
        }
        // Resolves the failing id to its resource name, which becomes the tail of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
