/*
 * Gives typed, direct access to the views of one inflated layout: a LinearLayout root with five
 * ConstraintLayout containers, title and value TextViews, two arrow ImageViews and four line
 * Views. Either inflate overload builds the view tree from the layout resource and passes it to
 * bind. bind looks up every child by id once and hands them all to the private constructor, so
 * callers read public final fields instead of repeating findViewById. A binding object exists only
 * when every view was found; otherwise bind throws and names the first missing id.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualItemEmployeePlanDetailFilterBinding implements ViewBinding {
    /**
     * The view the layout was inflated into, returned by getRoot; llEmployeePlanFilter refers to
     * this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clDate;

    @NonNull
    public final ConstraintLayout clOaCode;

    @NonNull
    public final ConstraintLayout clPlanCode;

    @NonNull
    public final ConstraintLayout clProgramCode;

    @NonNull
    public final ConstraintLayout clWarehouse;

    @NonNull
    public final ImageView ivDateArrow;

    @NonNull
    public final ImageView ivWarehouseArrow;

    @NonNull
    public final View lineOaCode;

    @NonNull
    public final View linePlanCode;

    @NonNull
    public final View lineProgramCode;

    @NonNull
    public final View lineWarehouse;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llEmployeePlanFilter;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvDateValue;

    @NonNull
    public final TextView tvOaCodeTitle;

    @NonNull
    public final TextView tvOaCodeValue;

    @NonNull
    public final TextView tvPlanCodeTitle;

    @NonNull
    public final TextView tvPlanCodeValue;

    @NonNull
    public final TextView tvProgramCodeTitle;

    @NonNull
    public final TextView tvProgramCodeValue;

    @NonNull
    public final TextView tvWarehouseTitle;

    @NonNull
    public final TextView tvWarehouseValue;

    private CasualItemEmployeePlanDetailFilterBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clOaCode,
            @NonNull ConstraintLayout clPlanCode, @NonNull ConstraintLayout clProgramCode,
            @NonNull ConstraintLayout clWarehouse, @NonNull ImageView ivDateArrow,
            @NonNull ImageView ivWarehouseArrow, @NonNull View lineOaCode, @NonNull View linePlanCode,
            @NonNull View lineProgramCode, @NonNull View lineWarehouse,
            @NonNull LinearLayout llEmployeePlanFilter, @NonNull TextView tvDateTitle,
            @NonNull TextView tvDateValue, @NonNull TextView tvOaCodeTitle,
            @NonNull TextView tvOaCodeValue, @NonNull TextView tvPlanCodeTitle,
            @NonNull TextView tvPlanCodeValue, @NonNull TextView tvProgramCodeTitle,
            @NonNull TextView tvProgramCodeValue, @NonNull TextView tvWarehouseTitle,
            @NonNull TextView tvWarehouseValue) {
        this.rootView = rootView;
        this.clDate = clDate;
        this.clOaCode = clOaCode;
        this.clPlanCode = clPlanCode;
        this.clProgramCode = clProgramCode;
        this.clWarehouse = clWarehouse;
        this.ivDateArrow = ivDateArrow;
        this.ivWarehouseArrow = ivWarehouseArrow;
        this.lineOaCode = lineOaCode;
        this.linePlanCode = linePlanCode;
        this.lineProgramCode = lineProgramCode;
        this.lineWarehouse = lineWarehouse;
        this.llEmployeePlanFilter = llEmployeePlanFilter;
        this.tvDateTitle = tvDateTitle;
        this.tvDateValue = tvDateValue;
        this.tvOaCodeTitle = tvOaCodeTitle;
        this.tvOaCodeValue = tvOaCodeValue;
        this.tvPlanCodeTitle = tvPlanCodeTitle;
        this.tvPlanCodeValue = tvPlanCodeValue;
        this.tvProgramCodeTitle = tvProgramCodeTitle;
        this.tvProgramCodeValue = tvProgramCodeValue;
        this.tvWarehouseTitle = tvWarehouseTitle;
        this.tvWarehouseValue = tvWarehouseValue;
    }

    /**
     * Returns the LinearLayout type rather than plain View, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_* attributes are not applied until some container supplies params when the view is
     * added.
     */
    @NonNull
    public static CasualItemEmployeePlanDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still passed to the inflater so it can create matching LayoutParams from the
     * root's layout_* attributes. The attach flag given to the inflater is always false, because
     * attaching there would make the inflater return the parent instead of the new root.
     */
    @NonNull
    public static CasualItemEmployeePlanDetailFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.casual_item_employee_plan_detail_filter, parent, false);
        // The parent must be non-null whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all the required ids, but the root itself must be a
     * LinearLayout because it is cast twice below.
     */
    @NonNull
    public static CasualItemEmployeePlanDetailFilterBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each lookup assigns id before searching, so a break leaves id holding exactly the id
        // that failed. The success path returns from inside the block, which means the code after
        // the block runs only on failure. Example: cl_date is found, cl_oa_code is not, so id
        // equals R.id.cl_oa_code at the break and its name goes into the exception message.
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view, so only one missing
            // id is ever reported even if several are absent.
            id = R.id.cl_date;
            ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
            if (clDate == null) {
                break missingId;
            }

            id = R.id.cl_oa_code;
            ConstraintLayout clOaCode = ViewBindings.findChildViewById(rootView, id);
            if (clOaCode == null) {
                break missingId;
            }

            id = R.id.cl_plan_code;
            ConstraintLayout clPlanCode = ViewBindings.findChildViewById(rootView, id);
            if (clPlanCode == null) {
                break missingId;
            }

            id = R.id.cl_program_code;
            ConstraintLayout clProgramCode = ViewBindings.findChildViewById(rootView, id);
            if (clProgramCode == null) {
                break missingId;
            }

            id = R.id.cl_warehouse;
            ConstraintLayout clWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (clWarehouse == null) {
                break missingId;
            }

            id = R.id.iv_date_arrow;
            ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDateArrow == null) {
                break missingId;
            }

            id = R.id.iv_warehouse_arrow;
            ImageView ivWarehouseArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivWarehouseArrow == null) {
                break missingId;
            }

            id = R.id.line_oa_code;
            View lineOaCode = ViewBindings.findChildViewById(rootView, id);
            if (lineOaCode == null) {
                break missingId;
            }

            id = R.id.line_plan_code;
            View linePlanCode = ViewBindings.findChildViewById(rootView, id);
            if (linePlanCode == null) {
                break missingId;
            }

            id = R.id.line_program_code;
            View lineProgramCode = ViewBindings.findChildViewById(rootView, id);
            if (lineProgramCode == null) {
                break missingId;
            }

            id = R.id.line_warehouse;
            View lineWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (lineWarehouse == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it does so
            // before the remaining TextView lookups run.
            LinearLayout llEmployeePlanFilter = (LinearLayout) rootView;

            id = R.id.tv_date_title;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_date_value;
            TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDateValue == null) {
                break missingId;
            }

            id = R.id.tv_oa_code_title;
            TextView tvOaCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOaCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_oa_code_value;
            TextView tvOaCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOaCodeValue == null) {
                break missingId;
            }

            id = R.id.tv_plan_code_title;
            TextView tvPlanCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_plan_code_value;
            TextView tvPlanCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCodeValue == null) {
                break missingId;
            }

            id = R.id.tv_program_code_title;
            TextView tvProgramCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_program_code_value;
            TextView tvProgramCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramCodeValue == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_title;
            TextView tvWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseTitle == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_value;
            TextView tvWarehouseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseValue == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the root is cast again for the
            // rootView field.
            return new CasualItemEmployeePlanDetailFilterBinding((LinearLayout) rootView, clDate,
                    clOaCode, clPlanCode, clProgramCode, clWarehouse, ivDateArrow, ivWarehouseArrow,
                    lineOaCode, linePlanCode, lineProgramCode, lineWarehouse, llEmployeePlanFilter,
                    tvDateTitle, tvDateValue, tvOaCodeTitle, tvOaCodeValue, tvPlanCodeTitle,
                    tvPlanCodeValue, tvProgramCodeTitle, tvProgramCodeValue, tvWarehouseTitle,
                    tvWarehouseValue);
        }
        // getResourceName turns the integer id into its full package, type and entry name, so the
        // message says which view is missing rather than showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
