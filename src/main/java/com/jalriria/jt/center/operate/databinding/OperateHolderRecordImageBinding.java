/*
 * Wraps the operate_holder_record_image layout, whose root must be a ConstraintLayout holding an
 * ImageView with id iv_item_image, and exposes that image view as a field. Both inflate overloads
 * funnel into bind. bind looks the child up once and either returns a binding that holds both
 * views or throws with the missing id.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateHolderRecordImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivItemImage;

    private OperateHolderRecordImageBinding(ConstraintLayout rootView,
            ImageView ivItemImage) {
        this.rootView = rootView;
        this.ivItemImage = ivItemImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OperateHolderRecordImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateHolderRecordImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, and bind needs that root; a given parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.operate_holder_record_image, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateHolderRecordImageBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_item_image;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }

            return new OperateHolderRecordImageBinding((ConstraintLayout) rootView, ivItemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
