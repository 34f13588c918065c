/*
 * Binds operate_item_mend: a ConstraintLayout root with eight required children, four
 * RoundTextViews (btn_detail, btn_mend, tv_remark, tv_type) and four TextViews (tv_create_date,
 * tv_days_left, tv_mend_days, tv_task_title). The inflate overloads create the root and pass it to
 * bind, which resolves each child in a fixed order. A missing child aborts the bind with an
 * exception naming it, so every field of a returned binding is non-null.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

public final class OperateItemMendBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Here btn_detail is a RoundTextView, unlike the TextView bound to the same id in the record
     * list binding; each bind casts to its own layout's type.
     */
    public final RoundTextView btnDetail;

    public final RoundTextView btnMend;

    public final TextView tvCreateDate;

    public final TextView tvDaysLeft;

    public final TextView tvMendDays;

    public final RoundTextView tvRemark;

    public final TextView tvTaskTitle;

    public final RoundTextView tvType;

    private OperateItemMendBinding(ConstraintLayout rootView,
            RoundTextView btnDetail, RoundTextView btnMend,
            TextView tvCreateDate, TextView tvDaysLeft,
            TextView tvMendDays, RoundTextView tvRemark,
            TextView tvTaskTitle, RoundTextView tvType) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.btnMend = btnMend;
        this.tvCreateDate = tvCreateDate;
        this.tvDaysLeft = tvDaysLeft;
        this.tvMendDays = tvMendDays;
        this.tvRemark = tvRemark;
        this.tvTaskTitle = tvTaskTitle;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OperateItemMendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperateItemMendBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root rather than the parent; bind
        // needs that root.
        View root = inflater.inflate(R.layout.operate_item_mend, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OperateItemMendBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Order matters for the error: if btn_detail and btn_mend are found but tv_create_date
            // is missing, the exception names tv_create_date, and the five later ids are never
            // queried.
            id = R.id.btn_detail;
            RoundTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.btn_mend;
            RoundTextView btnMend = ViewBindings.findChildViewById(rootView, id);
            if (btnMend == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_days_left;
            TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysLeft == null) {
                break missingId;
            }

            id = R.id.tv_mend_days;
            TextView tvMendDays = ViewBindings.findChildViewById(rootView, id);
            if (tvMendDays == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            RoundTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast to ConstraintLayout assumes the layout's root type; another root type
            // throws ClassCastException here.
            return new OperateItemMendBinding((ConstraintLayout) rootView, btnDetail, btnMend,
                    tvCreateDate, tvDaysLeft, tvMendDays, tvRemark, tvTaskTitle, tvType);
        }
        // getResourceName gives the full name of the id that failed, so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
