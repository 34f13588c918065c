/*
 * Binds operate_item_registration_device_list: a ConstraintLayout root with a plain View
 * bottom_line and the TextViews tv_device_code and tv_device_location, all required. inflate
 * creates the root and hands it to bind. bind finds the children in that order and returns the
 * binding only when all three exist.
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

public final class OperateItemRegistrationDeviceListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View bottomLine;

    public final TextView tvDeviceCode;

    public final TextView tvDeviceLocation;

    private OperateItemRegistrationDeviceListBinding(ConstraintLayout rootView,
            View bottomLine, TextView tvDeviceCode,
            TextView tvDeviceLocation) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.tvDeviceCode = tvDeviceCode;
        this.tvDeviceLocation = tvDeviceLocation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OperateItemRegistrationDeviceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateItemRegistrationDeviceListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the inflated root itself rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.operate_item_registration_device_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateItemRegistrationDeviceListBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // bottom_line is looked up first, so if it and a later child are both missing, the
            // exception names bottom_line.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.tv_device_code;
            TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCode == null) {
                break missingId;
            }

            id = R.id.tv_device_location;
            TextView tvDeviceLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceLocation == null) {
                break missingId;
            }

            return new OperateItemRegistrationDeviceListBinding((ConstraintLayout) rootView,
                    bottomLine, tvDeviceCode, tvDeviceLocation);
        }
        // getResourceName converts the failed id into its full resource name, so the exception
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
