/*
 * Binds the overtime detail screen: a status container with a status text, a name text, a list,
 * and a button container with commit and delete texts under a title view. Both inflate overloads
 * end in bind, which looks up all eight children by ID in a fixed order. bind throws on the first
 * one it cannot find, so it hands back only fully populated bindings. The resulting fields are
 * final public references that callers read directly.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

@SuppressWarnings("ALL")
public final class CornerActivityWorkOvertimeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBtn;

    @NonNull
    public final ConstraintLayout clStatus;

    @NonNull
    public final BaseTitleView clTitle;

    @NonNull
    public final RecyclerView rvLayout;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so instances exist only after bind has found all eight children.
     */
    private CornerActivityWorkOvertimeDetailBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ConstraintLayout clBtn,
                                                    @NonNull ConstraintLayout clStatus,
                                                    @NonNull BaseTitleView clTitle,
                                                    @NonNull RecyclerView rvLayout,
                                                    @NonNull TextView tvCommit,
                                                    @NonNull TextView tvDelete,
                                                    @NonNull TextView tvName,
                                                    @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.clBtn = clBtn;
        this.clStatus = clStatus;
        this.clTitle = clTitle;
        this.rvLayout = rvLayout;
        this.tvCommit = tvCommit;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerActivityWorkOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerActivityWorkOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if any, only lends layout params here; attachToRoot false keeps the return value
        // as the layout root rather than the parent.
        View root = inflater.inflate(R.layout.corner_activity_work_overtime_detail, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerActivityWorkOvertimeDetailBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A null from any lookup breaks out before the constructor runs. Example: if cl_btn and
        // tv_delete are both missing, cl_btn is checked first, so it alone is reported.
        missingId:
        {
            id = R.id.cl_btn;
            ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBtn == null) {
                break missingId;
            }

            id = R.id.cl_status;
            ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
            if (clStatus == null) {
                break missingId;
            }

            id = R.id.cl_title;
            // The cl_title view is assigned as a BaseTitleView. A view of another class under this
            // ID throws ClassCastException on assignment.
            BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.rv_layout;
            RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvLayout == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new CornerActivityWorkOvertimeDetailBinding((ConstraintLayout) rootView, clBtn,
                    clStatus, clTitle, rvLayout, tvCommit,
                    tvDelete, tvName, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing child by full resource name through a NullPointerException; callers
        // that catch it get no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
