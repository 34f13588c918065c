/*
 * Gives typed access to the views of one inflated layout: a LinearLayout root with three
 * ConstraintLayout containers, two EditText inputs, two line Views and five TextViews. Either
 * inflate overload inflates the layout resource and calls bind, which finds each child by id once
 * and passes the references to the private constructor. Callers then read and write the inputs
 * through the public final fields. If any required view is missing, bind throws instead of
 * returning a partial binding.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualItemEmployeePlanDetailInoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clInoutCount;

    @NonNull
    public final ConstraintLayout clInoutHeader;

    @NonNull
    public final ConstraintLayout clInoutHour;

    /**
     * One of the two editable fields in this layout; callers read user input through it, while the
     * TextViews around it are display-only.
     */
    @NonNull
    public final EditText etInoutCountInput;

    @NonNull
    public final EditText etInoutHourInput;

    @NonNull
    public final View lineFirstInoutHeader;

    @NonNull
    public final View lineInoutCount;

    @NonNull
    public final TextView tvInoutCountTitle;

    @NonNull
    public final TextView tvInoutCountUnit;

    @NonNull
    public final TextView tvInoutHeaderTitle;

    @NonNull
    public final TextView tvInoutHourTitle;

    @NonNull
    public final TextView tvInoutHourUnit;

    /**
     * Private so that only bind can create instances, and only after every reference has been
     * checked non-null.
     */
    private CasualItemEmployeePlanDetailInoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clInoutCount, @NonNull ConstraintLayout clInoutHeader,
            @NonNull ConstraintLayout clInoutHour, @NonNull EditText etInoutCountInput,
            @NonNull EditText etInoutHourInput, @NonNull View lineFirstInoutHeader,
            @NonNull View lineInoutCount, @NonNull TextView tvInoutCountTitle,
            @NonNull TextView tvInoutCountUnit, @NonNull TextView tvInoutHeaderTitle,
            @NonNull TextView tvInoutHourTitle, @NonNull TextView tvInoutHourUnit) {
        this.rootView = rootView;
        this.clInoutCount = clInoutCount;
        this.clInoutHeader = clInoutHeader;
        this.clInoutHour = clInoutHour;
        this.etInoutCountInput = etInoutCountInput;
        this.etInoutHourInput = etInoutHourInput;
        this.lineFirstInoutHeader = lineFirstInoutHeader;
        this.lineInoutCount = lineInoutCount;
        this.tvInoutCountTitle = tvInoutCountTitle;
        this.tvInoutCountUnit = tvInoutCountUnit;
        this.tvInoutHeaderTitle = tvInoutHeaderTitle;
        this.tvInoutHourTitle = tvInoutHourTitle;
        this.tvInoutHourUnit = tvInoutHourUnit;
    }

    /**
     * Returns the root as a LinearLayout; bind fails with ClassCastException when the root is any
     * other type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes are ignored until a container
     * gives it params.
     */
    @NonNull
    public static CasualItemEmployeePlanDetailInoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CasualItemEmployeePlanDetailInoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives attachToParent as false, so it returns the inflated root
        // rather than the parent. The parent is still passed so layout params can be generated for
        // the root.
        View root = inflater.inflate(R.layout.casual_item_employee_plan_detail_inout, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CasualItemEmployeePlanDetailInoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each step stores the id before looking it up, so a break exits with id set to the view
        // that was not found. The normal path returns inside the block, leaving the lines after it
        // for the failure case. Example: if et_inout_count_input is absent, the four earlier
        // lookups succeed and id is R.id.et_inout_count_input when the exception is built.
        missingId: {
            // Views are checked in a fixed order, and the first missing one ends the search, so at
            // most one id is reported per call.
            id = R.id.cl_inout_count;
            ConstraintLayout clInoutCount = ViewBindings.findChildViewById(rootView, id);
            if (clInoutCount == null) {
                break missingId;
            }

            id = R.id.cl_inout_header;
            ConstraintLayout clInoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (clInoutHeader == null) {
                break missingId;
            }

            id = R.id.cl_inout_hour;
            ConstraintLayout clInoutHour = ViewBindings.findChildViewById(rootView, id);
            if (clInoutHour == null) {
                break missingId;
            }

            id = R.id.et_inout_count_input;
            EditText etInoutCountInput = ViewBindings.findChildViewById(rootView, id);
            if (etInoutCountInput == null) {
                break missingId;
            }

            id = R.id.et_inout_hour_input;
            EditText etInoutHourInput = ViewBindings.findChildViewById(rootView, id);
            if (etInoutHourInput == null) {
                break missingId;
            }

            id = R.id.line_first_inout_header;
            View lineFirstInoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (lineFirstInoutHeader == null) {
                break missingId;
            }

            id = R.id.line_inout_count;
            View lineInoutCount = ViewBindings.findChildViewById(rootView, id);
            if (lineInoutCount == null) {
                break missingId;
            }

            id = R.id.tv_inout_count_title;
            TextView tvInoutCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInoutCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_inout_count_unit;
            TextView tvInoutCountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvInoutCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_inout_header_title;
            TextView tvInoutHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInoutHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tv_inout_hour_title;
            TextView tvInoutHourTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInoutHourTitle == null) {
                break missingId;
            }

            id = R.id.tv_inout_hour_unit;
            TextView tvInoutHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvInoutHourUnit == null) {
                break missingId;
            }

            // Reached only after all twelve child lookups succeed; the cast requires the root to
            // be a LinearLayout.
            return new CasualItemEmployeePlanDetailInoutBinding((LinearLayout) rootView,
                    clInoutCount, clInoutHeader, clInoutHour, etInoutCountInput, etInoutHourInput,
                    lineFirstInoutHeader, lineInoutCount, tvInoutCountTitle, tvInoutCountUnit,
                    tvInoutHeaderTitle, tvInoutHourTitle, tvInoutHourUnit);
        }
        // getResourceName converts the numeric id into its readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
