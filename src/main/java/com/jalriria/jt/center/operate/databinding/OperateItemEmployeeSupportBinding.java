/*
 * Binds operate_item_employee_support: a ConstraintLayout root holding an ImageView
 * iv_position_delete, a TextView tv_employee_name and a RoundTextView tv_position_name from the
 * flyco roundview library. inflate builds the root, and bind checks the three children in that
 * order. It returns a binding only when all three exist and otherwise throws with the first
 * missing id.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

public final class OperateItemEmployeeSupportBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivPositionDelete;

    public final TextView tvEmployeeName;

    /**
     * Typed as RoundTextView, so the layout's tv_position_name must be that class; a plain
     * TextView there would fail the assignment in bind with a ClassCastException.
     */
    public final RoundTextView tvPositionName;

    private OperateItemEmployeeSupportBinding(ConstraintLayout rootView,
            ImageView ivPositionDelete, TextView tvEmployeeName,
            RoundTextView tvPositionName) {
        this.rootView = rootView;
        this.ivPositionDelete = ivPositionDelete;
        this.tvEmployeeName = tvEmployeeName;
        this.tvPositionName = tvPositionName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OperateItemEmployeeSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateItemEmployeeSupportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root bind expects, with parent
        // only supplying layout parameters.
        View root = inflater.inflate(R.layout.operate_item_employee_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateItemEmployeeSupportBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // If iv_position_delete exists but tv_employee_name does not, the break leaves with id
            // set to tv_employee_name, and tv_position_name is never looked up.
            id = R.id.iv_position_delete;
            ImageView ivPositionDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionDelete == null) {
                break missingId;
            }

            id = R.id.tv_employee_name;
            TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeeName == null) {
                break missingId;
            }

            id = R.id.tv_position_name;
            RoundTextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }

            return new OperateItemEmployeeSupportBinding((ConstraintLayout) rootView,
                    ivPositionDelete, tvEmployeeName, tvPositionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
