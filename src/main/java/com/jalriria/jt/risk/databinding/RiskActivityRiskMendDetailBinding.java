/*
 * Holds typed references to the views of the risk_activity_risk_mend_detail layout, so callers
 * reach them as fields instead of repeating id lookups. Instances come only from bind, and both
 * inflate overloads end in it. inflate creates the view tree, and bind finds each required child
 * by id, wraps the two included sub-layouts in their own binding classes, and hands everything to
 * the private constructor. A missing view stops binding with a NullPointerException naming its id,
 * so a created binding never holds a null field. The class keeps no other state; callers fill and
 * wire the views themselves.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.risk.R;
import com.jalriria.jt.risk.widget.ColorfulRatingBar;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's concrete fields.
 */
public final class RiskActivityRiskMendDetailBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot; bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ConstraintLayout editContainer;

    @NonNull
    public final View emptyView;

    @NonNull
    public final EditText etIntro;

    /**
     * Not a view but the binding of an included layout, so that layout's children are reached
     * through this object's own fields; bind builds it from the view with id items_container.
     */
    @NonNull
    public final RiskLayoutCaseItemsBinding itemsContainer;

    @NonNull
    public final ImageView ivAdd;

    /**
     * A widget from this app's own widget package; bind assigns the found view to this type, so
     * the layout must use this class for rating_bar or binding fails with a ClassCastException.
     */
    @NonNull
    public final ColorfulRatingBar ratingBar;

    @NonNull
    public final RecyclerView rvExecFiles;

    @NonNull
    public final RecyclerView rvMendFiles;

    @NonNull
    public final FrameLayout statusContainer;

    @NonNull
    public final TextView textRating;

    /**
     * Binding of a toolbar layout from the library_base module, built in bind from the view with
     * id topbar.
     */
    @NonNull
    public final LayoutToolbarBaseBinding topbar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDeadline;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvExecRemark;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvScoreRemark;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvUploadTip;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Private, so the only way to get an instance is bind, which checks every view for null before
     * calling this.
     */
    private RiskActivityRiskMendDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout editContainer,
            @NonNull View emptyView, @NonNull EditText etIntro,
            @NonNull RiskLayoutCaseItemsBinding itemsContainer, @NonNull ImageView ivAdd,
            @NonNull ColorfulRatingBar ratingBar, @NonNull RecyclerView rvExecFiles,
            @NonNull RecyclerView rvMendFiles, @NonNull FrameLayout statusContainer,
            @NonNull TextView textRating, @NonNull LayoutToolbarBaseBinding topbar,
            @NonNull TextView tvConfirm, @NonNull TextView tvDeadline, @NonNull TextView tvEvaluate,
            @NonNull TextView tvExecRemark, @NonNull TextView tvPerson,
            @NonNull TextView tvScoreRemark, @NonNull TextView tvSkip,
            @NonNull TextView tvUploadTip, @NonNull View viewLine1, @NonNull View viewLine2,
            @NonNull View viewLine3) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.editContainer = editContainer;
        this.emptyView = emptyView;
        this.etIntro = etIntro;
        this.itemsContainer = itemsContainer;
        this.ivAdd = ivAdd;
        this.ratingBar = ratingBar;
        this.rvExecFiles = rvExecFiles;
        this.rvMendFiles = rvMendFiles;
        this.statusContainer = statusContainer;
        this.textRating = textRating;
        this.topbar = topbar;
        this.tvConfirm = tvConfirm;
        this.tvDeadline = tvDeadline;
        this.tvEvaluate = tvEvaluate;
        this.tvExecRemark = tvExecRemark;
        this.tvPerson = tvPerson;
        this.tvScoreRemark = tvScoreRemark;
        this.tvSkip = tvSkip;
        this.tvUploadTip = tvUploadTip;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RiskActivityRiskMendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's own layout_ attributes get no parent to resolve
        // against and the view is attached nowhere; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiskActivityRiskMendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater returns
        // the parent rather than the layout's top view, and bind needs the latter; a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.risk_activity_risk_mend_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskActivityRiskMendDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so the break leaves id naming the view not
        // found; checks run in the fixed order below, so if several views are missing only the
        // first in this order is reported.
        missingId: {
            id = R.id.bottom_container;
            // findChildViewById searches the children of rootView, not rootView itself, and its
            // result is cast to the local's declared type.
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.edit_container;
            ConstraintLayout editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.et_intro;
            EditText etIntro = ViewBindings.findChildViewById(rootView, id);
            if (etIntro == null) {
                break missingId;
            }

            id = R.id.items_container;
            // Found as a plain View because only the included layout's binding, built next, knows
            // the types inside it.
            View itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }
            // The nested binding, not the raw view, goes to the constructor, so callers see the
            // included layout's fields directly.
            RiskLayoutCaseItemsBinding binditemsContainer = RiskLayoutCaseItemsBinding.bind(itemsContainer);

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            ColorfulRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rv_exec_files;
            RecyclerView rvExecFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvExecFiles == null) {
                break missingId;
            }

            id = R.id.rv_mend_files;
            RecyclerView rvMendFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvMendFiles == null) {
                break missingId;
            }

            id = R.id.status_container;
            FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.text_rating;
            TextView textRating = ViewBindings.findChildViewById(rootView, id);
            if (textRating == null) {
                break missingId;
            }

            id = R.id.topbar;
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            // Same pattern as items_container: the found view is replaced by its layout's binding
            // before being stored.
            LayoutToolbarBaseBinding bindtopbar = LayoutToolbarBaseBinding.bind(topbar);

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_deadline;
            TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadline == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_exec_remark;
            TextView tvExecRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvExecRemark == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_score_remark;
            TextView tvScoreRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreRemark == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_upload_tip;
            TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadTip == null) {
                break missingId;
            }

            id = R.id.view_line_1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line_3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeed; the cast requires the layout's
            // top view to be a ConstraintLayout and throws ClassCastException otherwise.
            return new RiskActivityRiskMendDetailBinding((ConstraintLayout) rootView,
                    bottomContainer, editContainer, emptyView, etIntro, binditemsContainer, ivAdd,
                    ratingBar, rvExecFiles, rvMendFiles, statusContainer, textRating, bindtopbar,
                    tvConfirm, tvDeadline, tvEvaluate, tvExecRemark, tvPerson, tvScoreRemark,
                    tvSkip, tvUploadTip, viewLine1, viewLine2, viewLine3);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tv_skip yields a message ending in id/tv_skip rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so any returned binding is complete.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
