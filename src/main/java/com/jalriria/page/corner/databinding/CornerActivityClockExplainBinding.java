/*
 * Binds the views of the corner_activity_clock_explain layout into one object of typed, non-null
 * fields, so callers can reach each child without their own id lookups. The inflate overloads turn
 * the layout resource into a view tree and hand its root to bind. bind looks up every required
 * child by id, throws on the first one that is absent, and only then calls the private
 * constructor. A finished binding therefore holds the root plus every listed child, and the fields
 * are fixed for the binding's lifetime.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

/**
 * View binding: corner_activity_clock_explain.xml
 */
public final class CornerActivityClockExplainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind sets it by casting the view it was given, so
     * it is always the same object as that view.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, and bind only reaches the
     * constructor after checking every lookup for null. That makes these references non-null for
     * as long as the binding lives.
     */
    public final ImageView ivBack;
    public final View line;
    public final View lineFree;
    public final View lineFree2;
    /**
     * The two LinearLayout containers are typed as LinearLayout because bind assigns the lookup
     * result to that type; a view with the same id but another class would fail with a
     * ClassCastException rather than a null check.
     */
    public final LinearLayout llClockFixed;
    public final LinearLayout llClockFree;
    /**
     * Bound only as a RecyclerView reference; nothing here sets an adapter or layout manager, so
     * the caller has to configure it before it shows any rows.
     */
    public final RecyclerView rvLayoutFree;
    public final TextView tvClockTypeHint1;
    public final TextView tvClockTypeHint2;
    public final TextView tvClockTypeTitle;
    /**
     * Seven separate day fields, tvDay1 through tvDay7, each bound to its own id from tv_day1 to
     * tv_day7, so the number suffix on each field matches the suffix on its id.
     */
    public final TextView tvDay1;
    public final TextView tvDay2;
    public final TextView tvDay3;
    public final TextView tvDay4;
    public final TextView tvDay5;
    public final TextView tvDay6;
    public final TextView tvDay7;
    public final TextView tvFreeClockTime;
    public final TextView tvFreeClockTimeHint;
    public final TextView tvFreeClockTimeTitle;
    public final TextView tvFreeRestTimeTitle;
    public final TextView tvFreeStartTime;
    public final TextView tvFreeStartTimeHint;
    public final TextView tvFreeStartTimeTitle;
    public final TextView tvFreeWorkDate;
    public final TextView tvFreeWorkTimeTitle;
    public final TextView tvTitle;
    public final TextView tvWorkTimeTitle;

    /**
     * Private so that bind is the only way to build a binding, which guarantees the null checks
     * run before any instance exists. The parameter order must match the argument order in bind's
     * final call, since many parameters share the TextView type and a swap would still compile.
     */
    private CornerActivityClockExplainBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView ivBack,
                                             @NonNull View line,
                                             @NonNull View lineFree,
                                             @NonNull View lineFree2,
                                             @NonNull LinearLayout llClockFixed,
                                             @NonNull LinearLayout llClockFree,
                                             @NonNull RecyclerView rvLayoutFree,
                                             @NonNull TextView tvClockTypeHint1,
                                             @NonNull TextView tvClockTypeHint2,
                                             @NonNull TextView tvClockTypeTitle,
                                             @NonNull TextView tvDay1,
                                             @NonNull TextView tvDay2,
                                             @NonNull TextView tvDay3,
                                             @NonNull TextView tvDay4,
                                             @NonNull TextView tvDay5,
                                             @NonNull TextView tvDay6,
                                             @NonNull TextView tvDay7,
                                             @NonNull TextView tvFreeClockTime,
                                             @NonNull TextView tvFreeClockTimeHint,
                                             @NonNull TextView tvFreeClockTimeTitle,
                                             @NonNull TextView tvFreeRestTimeTitle,
                                             @NonNull TextView tvFreeStartTime,
                                             @NonNull TextView tvFreeStartTimeHint,
                                             @NonNull TextView tvFreeStartTimeTitle,
                                             @NonNull TextView tvFreeWorkDate,
                                             @NonNull TextView tvFreeWorkTimeTitle,
                                             @NonNull TextView tvTitle,
                                             @NonNull TextView tvWorkTimeTitle) {
        // Plain field assignments with no checks of their own; the constructor relies on bind
        // having already checked every argument for null.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.line = line;
        this.lineFree = lineFree;
        this.lineFree2 = lineFree2;
        this.llClockFixed = llClockFixed;
        this.llClockFree = llClockFree;
        this.rvLayoutFree = rvLayoutFree;
        this.tvClockTypeHint1 = tvClockTypeHint1;
        this.tvClockTypeHint2 = tvClockTypeHint2;
        this.tvClockTypeTitle = tvClockTypeTitle;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.tvFreeClockTime = tvFreeClockTime;
        this.tvFreeClockTimeHint = tvFreeClockTimeHint;
        this.tvFreeClockTimeTitle = tvFreeClockTimeTitle;
        this.tvFreeRestTimeTitle = tvFreeRestTimeTitle;
        this.tvFreeStartTime = tvFreeStartTime;
        this.tvFreeStartTimeHint = tvFreeStartTimeHint;
        this.tvFreeStartTimeTitle = tvFreeStartTimeTitle;
        this.tvFreeWorkDate = tvFreeWorkDate;
        this.tvFreeWorkTimeTitle = tvFreeWorkTimeTitle;
        this.tvTitle = tvTitle;
        this.tvWorkTimeTitle = tvWorkTimeTitle;
    }

    /**
     * Satisfies the ViewBinding interface with the narrower ConstraintLayout return type, so
     * callers can pass the result straight to setContentView or add it to a parent without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a screen that owns the whole layout: the tree is inflated with no
     * parent and left unattached, for the caller to place.
     */
    @NonNull
    public static CornerActivityClockExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the parent.addView branch in
        // the three-argument form is never reached from here.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root. With false, parent may be null and is only passed along to the inflater.
     */
    @NonNull
    public static CornerActivityClockExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller wants attachment. With
        // true, LayoutInflater would return the parent instead of the new root, and bind needs the
        // inflated layout's own root to cast and search. A non-null parent still lets the inflater
        // build matching layout params for the root.
        View root = inflater.inflate(R.layout.corner_activity_clock_explain, parent, false);
        // Attachment is done by hand after inflation so that root stays the inflated view; the
        // binding returned is the same whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw here, after the view may already have been added to
        // parent, so a failed call can leave a partial tree attached.
        return bind(root);
    }

    /**
     * Also usable on its own for a view already inflated elsewhere. rootView must be the
     * ConstraintLayout at the top of this layout; its children are found by id, and the first
     * missing one aborts the whole bind.
     */
    @NonNull
    public static CornerActivityClockExplainBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup so that each throw statement reads the id that
        // just failed and puts its resource name in the message.
        int viewId;

        // Lookups run in a fixed order, so the first absent id in this sequence is the only one
        // reported. Example: if tv_day3 is missing, the iv_back through tv_day2 lookups succeed,
        // the tv_day3 check throws, and no later id is looked at.
        viewId = R.id.iv_back;
        // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
        // the id is not found. The result is assigned to the declared field type without a runtime
        // check here.
        ImageView ivBack = ViewBindings.findChildViewById(rootView, viewId);
        // Every child in this layout is required; none is treated as optional, so any null ends
        // the bind with an exception instead of producing a binding with null fields.
        if (ivBack == null) {
            // A NullPointerException whose message carries the full resource name of the missing
            // id, built by getResourceName on the same id that failed.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, viewId);
        if (line == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.line_free;
        View lineFree = ViewBindings.findChildViewById(rootView, viewId);
        if (lineFree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.line_free2;
        View lineFree2 = ViewBindings.findChildViewById(rootView, viewId);
        if (lineFree2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.ll_clock_fixed;
        LinearLayout llClockFixed = ViewBindings.findChildViewById(rootView, viewId);
        if (llClockFixed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.ll_clock_free;
        LinearLayout llClockFree = ViewBindings.findChildViewById(rootView, viewId);
        if (llClockFree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Same required check as the others; the RecyclerView gets no special handling beyond its
        // type.
        viewId = R.id.rv_layout_free;
        RecyclerView rvLayoutFree = ViewBindings.findChildViewById(rootView, viewId);
        if (rvLayoutFree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_clock_type_hint1;
        TextView tvClockTypeHint1 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvClockTypeHint1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_clock_type_hint2;
        TextView tvClockTypeHint2 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvClockTypeHint2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_clock_type_title;
        TextView tvClockTypeTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvClockTypeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The seven day lookups go in numeric order, tv_day1 first, so when several are absent the
        // lowest-numbered one is reported.
        viewId = R.id.tv_day1;
        TextView tvDay1 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDay1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_day2;
        TextView tvDay2 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDay2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_day3;
        TextView tvDay3 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDay3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_day4;
        TextView tvDay4 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDay4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_day5;
        TextView tvDay5 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDay5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_day6;
        TextView tvDay6 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDay6 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Last of the seven day lookups; passing it means all seven day views exist.
        viewId = R.id.tv_day7;
        TextView tvDay7 = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDay7 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_clock_time;
        TextView tvFreeClockTime = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeClockTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_clock_time_hint;
        TextView tvFreeClockTimeHint = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeClockTimeHint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_clock_time_title;
        TextView tvFreeClockTimeTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeClockTimeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_rest_time_title;
        TextView tvFreeRestTimeTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeRestTimeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_start_time;
        TextView tvFreeStartTime = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeStartTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_start_time_hint;
        TextView tvFreeStartTimeHint = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeStartTimeHint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_start_time_title;
        TextView tvFreeStartTimeTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeStartTimeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_work_date;
        TextView tvFreeWorkDate = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeWorkDate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_free_work_time_title;
        TextView tvFreeWorkTimeTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvFreeWorkTimeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Near the end of the sequence, so a layout missing only tv_title still passes every
        // lookup above before failing here.
        viewId = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Final lookup; once it passes, every required id has been found and only the root cast is
        // left.
        viewId = R.id.tv_work_time_title;
        TextView tvWorkTimeTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvWorkTimeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The cast to ConstraintLayout comes after all lookups. If the root were some other class,
        // every child check could pass and bind would still fail here with a ClassCastException
        // rather than a NullPointerException.
        return new CornerActivityClockExplainBinding((ConstraintLayout) rootView,
                ivBack,
                line,
                lineFree,
                lineFree2,
                llClockFixed,
                llClockFree,
                rvLayoutFree,
                tvClockTypeHint1,
                tvClockTypeHint2,
                tvClockTypeTitle,
                tvDay1,
                tvDay2,
                tvDay3,
                tvDay4,
                tvDay5,
                tvDay6,
                tvDay7,
                tvFreeClockTime,
                tvFreeClockTimeHint,
                tvFreeClockTimeTitle,
                tvFreeRestTimeTitle,
                tvFreeStartTime,
                tvFreeStartTimeHint,
                tvFreeStartTimeTitle,
                tvFreeWorkDate,
                tvFreeWorkTimeTitle,
                tvTitle,
                tvWorkTimeTitle);
    }
}
