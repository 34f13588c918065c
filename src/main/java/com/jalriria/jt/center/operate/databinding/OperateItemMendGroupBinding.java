/*
 * Binds operate_item_mend_group: a ConstraintLayout root holding a RecyclerView rcy_list, a
 * RoundTextView tv_circle and a TextView tv_type, all required. inflate creates the root, and bind
 * finds the three children in that order. It builds the binding once all three are found and
 * otherwise throws with the first missing id.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

public final class OperateItemMendGroupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The RecyclerView declared under rcy_list; this binding only looks it up and sets nothing on
     * it.
     */
    public final RecyclerView rcyList;

    public final RoundTextView tvCircle;

    /**
     * Here tv_type is a plain TextView, while operate_item_mend binds the same id as a
     * RoundTextView; each bind casts to the type its own layout declares.
     */
    public final TextView tvType;

    private OperateItemMendGroupBinding(ConstraintLayout rootView,
            RecyclerView rcyList, RoundTextView tvCircle,
            TextView tvType) {
        this.rootView = rootView;
        this.rcyList = rcyList;
        this.tvCircle = tvCircle;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OperateItemMendGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateItemMendGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind casts and
        // searches, while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.operate_item_mend_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateItemMendGroupBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.rcy_list;
            RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
            if (rcyList == null) {
                break missingId;
            }

            id = R.id.tv_circle;
            RoundTextView tvCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvCircle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new OperateItemMendGroupBinding((ConstraintLayout) rootView, rcyList, tvCircle,
                    tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
