/*
 * Binds work_fragment_widget_chart, a FrameLayout root, to fifteen typed child views: a pie chart,
 * a Lottie loading animation, two recycler lists, three constraint containers, a card, five text
 * views and two plain views. inflate builds the tree and hands the root to bind, which resolves
 * each id in declaration order before calling the private constructor. A missing child aborts with
 * a NullPointerException naming it, so every field on a returned instance refers to a real view.
 * Each lookup result is cast to its field type at the assignment. A child whose class differs from
 * the field type therefore fails with ClassCastException instead of the missing-view message.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.jalriria.jt.work.R;

public final class WorkFragmentWidgetChartBinding implements ViewBinding {
    /**
     * Root of the inflated layout; the other fields are its descendants, found by bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PieChart chartPie;

    @NonNull
    public final ConstraintLayout clBottomAction;

    /**
     * The cl_chart_tip child must be a CardView, unlike the other cl fields, which are
     * ConstraintLayouts.
     */
    @NonNull
    public final CardView clChartTip;

    @NonNull
    public final ConstraintLayout clLoadingChart;

    @NonNull
    public final ConstraintLayout clTipInfo;

    @NonNull
    public final RecyclerView rvChartDetail;

    @NonNull
    public final RecyclerView rvChartType;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvShowAll;

    @NonNull
    public final TextView tvTipTitle;

    @NonNull
    public final TextView tvTipValue;

    @NonNull
    public final TextView tvTitle;

    /**
     * vBottomLine and vTipColor are typed as plain View, so any view class in the layout satisfies
     * these two lookups.
     */
    @NonNull
    public final View vBottomLine;

    /**
     * The layout's v_loading_chart element must be a LottieAnimationView for the assignment in
     * bind to succeed.
     */
    @NonNull
    public final LottieAnimationView vLoadingChart;

    @NonNull
    public final View vTipColor;

    private WorkFragmentWidgetChartBinding(@NonNull FrameLayout rootView,
            @NonNull PieChart chartPie, @NonNull ConstraintLayout clBottomAction,
            @NonNull CardView clChartTip, @NonNull ConstraintLayout clLoadingChart,
            @NonNull ConstraintLayout clTipInfo, @NonNull RecyclerView rvChartDetail,
            @NonNull RecyclerView rvChartType, @NonNull TextView tvAction,
            @NonNull TextView tvShowAll, @NonNull TextView tvTipTitle, @NonNull TextView tvTipValue,
            @NonNull TextView tvTitle, @NonNull View vBottomLine,
            @NonNull LottieAnimationView vLoadingChart, @NonNull View vTipColor) {
        this.rootView = rootView;
        this.chartPie = chartPie;
        this.clBottomAction = clBottomAction;
        this.clChartTip = clChartTip;
        this.clLoadingChart = clLoadingChart;
        this.clTipInfo = clTipInfo;
        this.rvChartDetail = rvChartDetail;
        this.rvChartType = rvChartType;
        this.tvAction = tvAction;
        this.tvShowAll = tvShowAll;
        this.tvTipTitle = tvTipTitle;
        this.tvTipValue = tvTipValue;
        this.tvTitle = tvTitle;
        this.vBottomLine = vBottomLine;
        this.vLoadingChart = vLoadingChart;
        this.vTipColor = vTipColor;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkFragmentWidgetChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root stays unattached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkFragmentWidgetChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the FrameLayout root that bind
        // needs. When attachToParent is true, the root is then added by hand, so parent must not
        // be null in that case.
        View root = inflater.inflate(R.layout.work_fragment_widget_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkFragmentWidgetChartBinding bind(@NonNull View rootView) {
        int id;
        // The fifteen lookups run in field order, and id is reassigned before each one. When one
        // returns null, the jump out of this block carries exactly that id. For example, if the
        // layout lacks tv_tip_value, the ten lookups before it succeed, tv_title and the later
        // ones are skipped, and the message cites tv_tip_value.
        missingId: {
            id = R.id.chart_pie;
            PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
            if (chartPie == null) {
                break missingId;
            }

            id = R.id.cl_bottom_action;
            ConstraintLayout clBottomAction = ViewBindings.findChildViewById(rootView, id);
            if (clBottomAction == null) {
                break missingId;
            }

            id = R.id.cl_chart_tip;
            CardView clChartTip = ViewBindings.findChildViewById(rootView, id);
            if (clChartTip == null) {
                break missingId;
            }

            id = R.id.cl_loading_chart;
            ConstraintLayout clLoadingChart = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingChart == null) {
                break missingId;
            }

            id = R.id.cl_tip_info;
            ConstraintLayout clTipInfo = ViewBindings.findChildViewById(rootView, id);
            if (clTipInfo == null) {
                break missingId;
            }

            id = R.id.rv_chart_detail;
            RecyclerView rvChartDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvChartDetail == null) {
                break missingId;
            }

            id = R.id.rv_chart_type;
            RecyclerView rvChartType = ViewBindings.findChildViewById(rootView, id);
            if (rvChartType == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_show_all;
            TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAll == null) {
                break missingId;
            }

            id = R.id.tv_tip_title;
            TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip_value;
            TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTipValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            id = R.id.v_loading_chart;
            LottieAnimationView vLoadingChart = ViewBindings.findChildViewById(rootView, id);
            if (vLoadingChart == null) {
                break missingId;
            }

            id = R.id.v_tip_color;
            View vTipColor = ViewBindings.findChildViewById(rootView, id);
            if (vTipColor == null) {
                break missingId;
            }

            // Reached only when all fifteen children were found; the cast then needs the root
            // itself to be a FrameLayout.
            return new WorkFragmentWidgetChartBinding((FrameLayout) rootView, chartPie,
                    clBottomAction, clChartTip, clLoadingChart, clTipInfo, rvChartDetail,
                    rvChartType, tvAction, tvShowAll, tvTipTitle, tvTipValue, tvTitle, vBottomLine,
                    vLoadingChart, vTipColor);
        }
        // getResourceName turns the failing int id into a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
