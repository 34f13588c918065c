/*
 * Supplies one list row holding a pie chart of the month's income entries, for a RecyclerView
 * adapter driven through the ItemViewType methods. The adapter asks for the row count and layout,
 * wraps the inflated view in IncomeHolder, then calls bindViewHolder. That method resets and
 * styles the chart through initChart before filling it. Each nonzero income becomes one slice, and
 * the chart shows each slice's share of the total as a percent.
 */
package com.jalriria.jt.seaweed.month_profit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthIncomeResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeMonthIncome implements ItemViewType {
    private final Context context;
    private final List<MonthIncomeResult.ListBean> data;

    public ViewTypeMonthIncome(Context context, List<MonthIncomeResult.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives no row, so bindViewHolder, which reads data.size(), is only reached
        // with a non-null list. An empty list still gives one row, which shows the chart's no-data
        // text.
        return data == null ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_month_income;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new IncomeHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IncomeHolder incomeHolder = (IncomeHolder) holder;
        // Runs before the early returns because its clear() wipes the chart, so a recycled holder
        // given an empty list shows the no-data text instead of the slices from its last bind.
        initChart(incomeHolder);
        if (data.size() < 1) return;

        ArrayList<PieEntry> values = new ArrayList<>();
        for (MonthIncomeResult.ListBean bean : data) {
            // a zero income gets no slice; the other incomes are still drawn
            if (bean.getIncome() == 0) continue;
            // The label is the raw income as text, while initChart's percent mode turns the slice
            // value into a share: incomes 300 and 100 give slices of 75% and 25%, each labelled
            // with its amount.
            values.add(new PieEntry(bean.getIncome(), String.valueOf(bean.getIncome())));
        }
        // all incomes zero: the chart keeps its no-data text
        if (values.isEmpty()) return;
        // The chart library reuses these two colours in turn, so a third slice gets the first
        // colour again.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#4070FF"));
        colors.add(Color.parseColor("#42CC8B"));
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setColors(colors);
        // Value lines start at 80% of the slice radius and lead to value and label text placed
        // outside the slice.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(1f);
        dataSet.setValueLineVariableLength(false);
        dataSet.setValueLineColor(Color.parseColor("#AEAEAE"));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(true);
        // The values are already percentages because initChart turns on percent values; the
        // formatter adds the percent sign.
        pieData.setValueFormatter(new PercentFormatter(incomeHolder.chart));
        pieData.setValueTextColor(Color.parseColor("#383A3E"));
        pieData.setValueTextSize(12f);
        incomeHolder.chart.setData(pieData);
    }

    private void initChart(IncomeHolder incomeHolder) {
        incomeHolder.chart.clear();
        incomeHolder.chart.setUsePercentValues(true);
        incomeHolder.chart.getDescription().setEnabled(false);
        Legend l = incomeHolder.chart.getLegend();
        l.setEnabled(false);
        incomeHolder.chart.setDrawEntryLabels(true);
        incomeHolder.chart.setEntryLabelTextSize(11f);
        incomeHolder.chart.setEntryLabelColor(Color.parseColor("#35373B"));
        incomeHolder.chart.setNoDataText("暂无数据");
        incomeHolder.chart.setNoDataTextColor(Color.parseColor("#6C737C"));
        incomeHolder.chart.setDrawHoleEnabled(true);
        incomeHolder.chart.setHoleColor(Color.WHITE);
        // Hole and transparent circle share one radius, so no translucent ring shows beyond the
        // white hole.
        incomeHolder.chart.setHoleRadius(14f);
        incomeHolder.chart.setTransparentCircleRadius(14f);
        incomeHolder.chart.setDrawCenterText(false);
        incomeHolder.chart.setRotationAngle(0);
        incomeHolder.chart.setRotationEnabled(false);
        incomeHolder.chart.setHighlightPerTapEnabled(true);
        incomeHolder.chart.setExtraOffsets(10, 15, 10, 15);
        // The Y animation restarts on every bind, so the chart animates each time its row is
        // bound.
        incomeHolder.chart.animateY(600, Easing.EaseInOutQuad);
    }

    public class IncomeHolder extends RecyclerView.ViewHolder {
        private final PieChart chart;

        public IncomeHolder(View itemView) {
            super(itemView);
            chart = itemView.findViewById(R.id.pc_month_income);
        }
    }
}
