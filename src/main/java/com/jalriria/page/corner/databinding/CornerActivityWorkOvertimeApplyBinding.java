/*
 * Binds the overtime application form. The form has start and end date and time rows, each a
 * ConstraintLayout container paired with a TextView for the value, a submit container with its
 * text, a title view, a name text, a reason label and an EditText for the reason. Callers get an
 * instance through inflate or bind. bind checks all fourteen children in a fixed order and fails
 * on the first one it cannot find, so a half-filled binding is never returned. The private
 * constructor only stores the references, so all validation lives in bind.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

@SuppressWarnings("ALL")
public final class CornerActivityWorkOvertimeApplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each cl* date or time container has a matching tv* field (clEndDate with tvEndDate, and so
     * on). The container and its text are separate views, so click handling and displayed values
     * can be attached to different targets.
     */
    @NonNull
    public final ConstraintLayout clEndDate;

    @NonNull
    public final ConstraintLayout clEndTime;

    @NonNull
    public final ConstraintLayout clStartDate;

    @NonNull
    public final ConstraintLayout clStartTime;

    @NonNull
    public final ConstraintLayout clSubmit;

    /**
     * Declared as BaseTitleView even though its ID is cl_title; the lookup below is typed to
     * match.
     */
    @NonNull
    public final BaseTitleView clTitle;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvGoOutReason;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Takes the root plus fourteen children, in the same order that bind looks them up and passes
     * them.
     */
    private CornerActivityWorkOvertimeApplyBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout clEndDate,
                                                   @NonNull ConstraintLayout clEndTime,
                                                   @NonNull ConstraintLayout clStartDate,
                                                   @NonNull ConstraintLayout clStartTime,
                                                   @NonNull ConstraintLayout clSubmit,
                                                   @NonNull BaseTitleView clTitle,
                                                   @NonNull EditText etReason,
                                                   @NonNull TextView tvEndDate,
                                                   @NonNull TextView tvEndTime,
                                                   @NonNull TextView tvGoOutReason,
                                                   @NonNull TextView tvName,
                                                   @NonNull TextView tvStartDate,
                                                   @NonNull TextView tvStartTime,
                                                   @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.clEndDate = clEndDate;
        this.clEndTime = clEndTime;
        this.clStartDate = clStartDate;
        this.clStartTime = clStartTime;
        this.clSubmit = clSubmit;
        this.clTitle = clTitle;
        this.etReason = etReason;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvGoOutReason = tvGoOutReason;
        this.tvName = tvName;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerActivityWorkOvertimeApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerActivityWorkOvertimeApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as the layout's own root, which bind needs for its
        // ConstraintLayout cast. Parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.corner_activity_work_overtime_apply, parent, false);
        if (attachToParent) {
            // Attaching happens here rather than in the inflater; a null parent with
            // attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerActivityWorkOvertimeApplyBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // If any lookup returns null, control jumps past the return to the throw, with id left at
        // the failing ID. Example: with cl_submit absent, the four earlier cl_* lookups succeed
        // and the break leaves id equal to R.id.cl_submit.
        missingId:
        {
            id = R.id.cl_end_date;
            ConstraintLayout clEndDate = ViewBindings.findChildViewById(rootView, id);
            if (clEndDate == null) {
                break missingId;
            }

            id = R.id.cl_end_time;
            ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
            if (clEndTime == null) {
                break missingId;
            }

            id = R.id.cl_start_date;
            ConstraintLayout clStartDate = ViewBindings.findChildViewById(rootView, id);
            if (clStartDate == null) {
                break missingId;
            }

            id = R.id.cl_start_time;
            ConstraintLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
            if (clStartTime == null) {
                break missingId;
            }

            id = R.id.cl_submit;
            ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
            if (clSubmit == null) {
                break missingId;
            }

            id = R.id.cl_title;
            // The generic lookup result is cast to BaseTitleView on assignment. A view with this
            // ID of another class throws ClassCastException instead of taking the missing-view
            // path.
            BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_go_out_reason;
            TextView tvGoOutReason = ViewBindings.findChildViewById(rootView, id);
            if (tvGoOutReason == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new CornerActivityWorkOvertimeApplyBinding((ConstraintLayout) rootView, clEndDate,
                    clEndTime, clStartDate, clStartTime,
                    clSubmit, clTitle, etReason,
                    tvEndDate, tvEndTime, tvGoOutReason, tvName,
                    tvStartDate, tvStartTime, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException whose message holds the resource name of the first
        // missing ID, not every missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
