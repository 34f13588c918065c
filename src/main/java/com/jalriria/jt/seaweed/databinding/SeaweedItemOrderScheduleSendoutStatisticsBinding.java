/*
 * Binds the layout seaweed_item_order_schedule_sendout_statistics: a ConstraintLayout holding an
 * MPAndroidChart PieChart, a title, two legend TextViews and two plain Views. Both inflate methods
 * funnel into bind, which resolves the six ids in order. It either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.jalriria.jt.seaweed.R;

public final class SeaweedItemOrderScheduleSendoutStatisticsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the charting library's PieChart, so callers configure and fill the chart through
     * this field without casting.
     */
    @NonNull
    public final PieChart chartPie;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvLegend1;

    @NonNull
    public final TextView tvLegend2;

    /**
     * Declared as plain View, so bind accepts any view class under view_1 and view_2.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private SeaweedItemOrderScheduleSendoutStatisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull PieChart chartPie, @NonNull TextView textTitle, @NonNull TextView tvLegend1,
            @NonNull TextView tvLegend2, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.chartPie = chartPie;
        this.textTitle = textTitle;
        this.tvLegend1 = tvLegend1;
        this.tvLegend2 = tvLegend2;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeaweedItemOrderScheduleSendoutStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeaweedItemOrderScheduleSendoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching by hand afterwards keeps the return value
        // the inflated root, which bind needs, and requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.seaweed_item_order_schedule_sendout_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeaweedItemOrderScheduleSendoutStatisticsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.chart_pie;
            // The generic lookup casts to PieChart, so a view of another class under chart_pie
            // fails with ClassCastException instead of the missing-view error.
            PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
            if (chartPie == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_legend1;
            TextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegend1 == null) {
                break missingId;
            }

            id = R.id.tv_legend2;
            TextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLegend2 == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new SeaweedItemOrderScheduleSendoutStatisticsBinding((ConstraintLayout) rootView, chartPie,
                    textTitle, tvLegend1, tvLegend2, view1, view2);
        }
        // For example, when only view_2 is absent, the first five lookups pass, id holds
        // R.id.view_2, and the message ends in id/view_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
