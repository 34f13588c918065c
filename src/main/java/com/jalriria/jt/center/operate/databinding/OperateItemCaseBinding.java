/*
 * Binds operate_item_case: a ConstraintLayout root holding a plain View bottom_line and a TextView
 * tv_name, both required. inflate produces the root and passes it to bind. bind returns a binding
 * only after it has found both children.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateItemCaseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so any view type with id bottom_line satisfies the lookup.
     */
    public final View bottomLine;

    public final TextView tvName;

    private OperateItemCaseBinding(ConstraintLayout rootView, View bottomLine,
            TextView tvName) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OperateItemCaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateItemCaseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout's own root, which bind casts and
        // searches; the optional attach happens afterwards.
        View root = inflater.inflate(R.layout.operate_item_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateItemCaseBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // bottom_line is checked first, so when both children are missing the exception names
            // bottom_line.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new OperateItemCaseBinding((ConstraintLayout) rootView, bottomLine, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
