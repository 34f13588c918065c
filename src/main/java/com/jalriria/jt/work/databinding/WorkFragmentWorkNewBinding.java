/*
 * Gives typed access to the views of the work_fragment_work_new layout, rooted at a
 * ConstraintLayout. The bound views are four ConstraintLayouts, four LinearLayouts, three
 * ImageViews, two TextViews, and a plain View. Alongside these sit a SmartRefreshLayout, a
 * ViewPager, a MagicIndicator, a RollingTextView and a VerificationCodeCountdownView. Both inflate
 * overloads end in bind, which checks nineteen ids in a fixed order and builds the instance only
 * if all are present. The class only stores references: it sets no listeners, adapters or text,
 * and it does not connect the pager with the indicator.
 */
package com.jalriria.jt.work.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.work.R;
import com.jalriria.jt.work.widget.VerificationCodeCountdownView;
import com.jalriria.library_base.widget.rollingtextview.RollingTextView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class WorkFragmentWorkNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEditOneLevel;

    @NonNull
    public final ConstraintLayout clMenuBg;

    @NonNull
    public final ConstraintLayout clMenuContent;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Declared with its concrete custom type, so bind fails with ClassCastException if the XML
     * puts a different view class under countdown_view.
     */
    @NonNull
    public final VerificationCodeCountdownView countdownView;

    @NonNull
    public final MagicIndicator indicatorView;

    @NonNull
    public final ImageView ivCallPhone;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llMorning;

    @NonNull
    public final LinearLayout llScan;

    @NonNull
    public final LinearLayout llTimeClockRecord;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RollingTextView tvCode;

    @NonNull
    public final TextView tvFloatingName;

    @NonNull
    public final TextView tvHello;

    @NonNull
    public final ViewPager viewPageMenu;

    /**
     * Bound as a plain View, so callers can use only View methods on it without casting.
     */
    @NonNull
    public final View viewTopWork;

    /**
     * Argument order must follow the new call in bind exactly. With four ConstraintLayout, four
     * LinearLayout and three ImageView parameters, a swapped pair still compiles but binds the
     * wrong view.
     */
    private WorkFragmentWorkNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEditOneLevel, @NonNull ConstraintLayout clMenuBg,
            @NonNull ConstraintLayout clMenuContent, @NonNull ConstraintLayout clTop,
            @NonNull VerificationCodeCountdownView countdownView,
            @NonNull MagicIndicator indicatorView, @NonNull ImageView ivCallPhone,
            @NonNull ImageView ivHead, @NonNull ImageView ivSearch, @NonNull LinearLayout llCode,
            @NonNull LinearLayout llMorning, @NonNull LinearLayout llScan,
            @NonNull LinearLayout llTimeClockRecord, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RollingTextView tvCode, @NonNull TextView tvFloatingName,
            @NonNull TextView tvHello, @NonNull ViewPager viewPageMenu,
            @NonNull View viewTopWork) {
        this.rootView = rootView;
        this.clEditOneLevel = clEditOneLevel;
        this.clMenuBg = clMenuBg;
        this.clMenuContent = clMenuContent;
        this.clTop = clTop;
        this.countdownView = countdownView;
        this.indicatorView = indicatorView;
        this.ivCallPhone = ivCallPhone;
        this.ivHead = ivHead;
        this.ivSearch = ivSearch;
        this.llCode = llCode;
        this.llMorning = llMorning;
        this.llScan = llScan;
        this.llTimeClockRecord = llTimeClockRecord;
        this.refreshLayout = refreshLayout;
        this.tvCode = tvCode;
        this.tvFloatingName = tvFloatingName;
        this.tvHello = tvHello;
        this.viewPageMenu = viewPageMenu;
        this.viewTopWork = viewTopWork;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkFragmentWorkNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root whose XML layout_* attributes are ignored for lack of a parent;
        // any container must be supplied by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkFragmentWorkNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of the flag, so the parent only supplies
        // LayoutParams. The root is attached by addView below and passed to bind either way.
        View root = inflater.inflate(R.layout.work_fragment_work_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkFragmentWorkNewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Every failed lookup jumps past the return to the throw after this block; the only way
        // out of the block without throwing is the return at its end.
        missingId:
        {
            // Order matters for diagnostics only: when several ids are missing, the message names
            // the earliest in this sequence, for example cl_menu_bg ahead of tv_hello.
            id = R.id.cl_edit_one_level;
            ConstraintLayout clEditOneLevel = ViewBindings.findChildViewById(rootView, id);
            if (clEditOneLevel == null) {
                break missingId;
            }

            id = R.id.cl_menu_bg;
            ConstraintLayout clMenuBg = ViewBindings.findChildViewById(rootView, id);
            if (clMenuBg == null) {
                break missingId;
            }

            id = R.id.cl_menu_content;
            ConstraintLayout clMenuContent = ViewBindings.findChildViewById(rootView, id);
            if (clMenuContent == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.countdown_view;
            VerificationCodeCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            // As with every lookup here, the view under indicator_view must be a MagicIndicator or
            // a subclass, or the assignment throws before the null check.
            MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.iv_call_phone;
            ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivCallPhone == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_morning;
            LinearLayout llMorning = ViewBindings.findChildViewById(rootView, id);
            if (llMorning == null) {
                break missingId;
            }

            id = R.id.ll_scan;
            LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
            if (llScan == null) {
                break missingId;
            }

            id = R.id.ll_time_clock_record;
            LinearLayout llTimeClockRecord = ViewBindings.findChildViewById(rootView, id);
            if (llTimeClockRecord == null) {
                break missingId;
            }

            // R.id constants are shared across layouts, so the same refresh_layout id appears in
            // other bindings; the lookup here still searches only under this rootView.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_code;
            // A view with id tv_code of any class other than RollingTextView or a subclass throws
            // ClassCastException on this assignment, before the null check.
            RollingTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_floating_name;
            TextView tvFloatingName = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatingName == null) {
                break missingId;
            }

            id = R.id.tv_hello;
            TextView tvHello = ViewBindings.findChildViewById(rootView, id);
            if (tvHello == null) {
                break missingId;
            }

            id = R.id.view_page_menu;
            ViewPager viewPageMenu = ViewBindings.findChildViewById(rootView, id);
            if (viewPageMenu == null) {
                break missingId;
            }

            id = R.id.view_top_work;
            // view_top_work is the last check, so reaching the return means all nineteen lookups,
            // including this one, returned non-null.
            View viewTopWork = ViewBindings.findChildViewById(rootView, id);
            if (viewTopWork == null) {
                break missingId;
            }

            // Arguments follow the same alphabetical-by-id order as the lookups above; the cast
            // requires the root passed to bind to be a ConstraintLayout.
            return new WorkFragmentWorkNewBinding((ConstraintLayout) rootView, clEditOneLevel,
                    clMenuBg, clMenuContent, clTop, countdownView, indicatorView, ivCallPhone,
                    ivHead, ivSearch, llCode, llMorning, llScan, llTimeClockRecord, refreshLayout,
                    tvCode, tvFloatingName, tvHello, viewPageMenu, viewTopWork);
        }
        // getResourceName turns the numeric id into a name such as '<package>:id/ll_scan', which
        // makes the exception text readable. An id unknown to these resources would instead throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
