/*
 * Binds operate_item_double_level_row, a ConstraintLayout root with one required TextView,
 * tv_option. inflate produces the root, and bind returns the binding only when tv_option is found
 * beneath that root; otherwise it throws.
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

public final class OperateItemDoubleLevelRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvOption;

    private OperateItemDoubleLevelRowBinding(ConstraintLayout rootView,
            TextView tvOption) {
        this.rootView = rootView;
        this.tvOption = tvOption;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OperateItemDoubleLevelRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateItemDoubleLevelRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root itself, which bind needs;
        // attaching to parent is done separately below.
        View root = inflater.inflate(R.layout.operate_item_double_level_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateItemDoubleLevelRowBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.tv_option;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            return new OperateItemDoubleLevelRowBinding((ConstraintLayout) rootView, tvOption);
        }
        // getResourceName converts the failed id into its full resource name so the exception
        // message identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
