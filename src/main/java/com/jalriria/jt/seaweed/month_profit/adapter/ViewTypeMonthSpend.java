/*
 * Supplies one list row holding a pie chart of the month's cost entries, for a RecyclerView
 * adapter driven through the ItemViewType methods. bindViewHolder first resets and styles the
 * chart through initChart. It then turns each nonzero cost into a slice, and the chart shows that
 * slice's share of the total as a percent. The chart is filled only when at least two slices
 * remain; otherwise it keeps the no-data text.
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
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthSpendResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeMonthSpend implements ItemViewType {
    private final Context context;
    private final List<MonthSpendResult.ListBean> data;

    public ViewTypeMonthSpend(Context context, List<MonthSpendResult.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives no row, which keeps bindViewHolder's data.size() call away from null.
        // An empty list still yields one row showing the no-data text.
        return data == null ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_month_spend;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new SpendHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpendHolder spendHolder = (SpendHolder) holder;
        // Called before any early return, so the clear() inside wipes slices left from a previous
        // bind of a recycled holder.
        initChart(spendHolder);
        if (data.size() < 1) return;

        ArrayList<PieEntry> values = new ArrayList<>();
        for (MonthSpendResult.ListBean bean : data) {
            // Zero costs are skipped before the count check below. Costs 200, 0 and 600 leave two
            // slices, 25% and 75%, while costs 0 and 500 leave one, so the chart stays empty.
            if (bean.getCost() == 0) continue;
            values.add(new PieEntry(bean.getCost(), String.valueOf(bean.getCost())));
        }
        // a single slice is not drawn
        if (values.size() < 2) return;

        // The chart library reuses these four colours in turn, so a fifth slice repeats the first
        // colour.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#4070FF"));
        colors.add(Color.parseColor("#42CC8B"));
        colors.add(Color.parseColor("#FFBA40"));
        colors.add(Color.parseColor("#FF6D6D"));
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(1f);
        dataSet.setValueLineVariableLength(false);
        dataSet.setValueLineColor(Color.parseColor("#AEAEAE"));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(true);
        // The values are percentages because initChart enables percent values; the formatter adds
        // the percent sign.
        pieData.setValueFormatter(new PercentFormatter(spendHolder.chart));
        pieData.setValueTextColor(Color.parseColor("#383A3E"));
        pieData.setValueTextSize(12f);
        spendHolder.chart.setData(pieData);
    }

    private void initChart(SpendHolder spendHolder) {
        spendHolder.chart.clear();
        spendHolder.chart.setUsePercentValues(true);
        spendHolder.chart.getDescription().setEnabled(false);
        Legend l = spendHolder.chart.getLegend();
        l.setEnabled(false);
        spendHolder.chart.setDrawEntryLabels(true);
        spendHolder.chart.setEntryLabelTextSize(11f);
        spendHolder.chart.setEntryLabelColor(Color.parseColor("#35373B"));
        spendHolder.chart.setNoDataText("暂无数据");
        spendHolder.chart.setNoDataTextColor(Color.parseColor("#6C737C"));
        spendHolder.chart.setDrawHoleEnabled(true);
        spendHolder.chart.setHoleColor(Color.WHITE);
        // Equal hole and transparent-circle radii leave no translucent ring around the white hole.
        spendHolder.chart.setHoleRadius(14f);
        spendHolder.chart.setTransparentCircleRadius(14f);
        spendHolder.chart.setDrawCenterText(false);
        spendHolder.chart.setRotationAngle(0);
        spendHolder.chart.setRotationEnabled(false);
        spendHolder.chart.setHighlightPerTapEnabled(true);
        spendHolder.chart.setExtraOffsets(10, 15, 10, 15);
        // The animation restarts on every bind of the row.
        spendHolder.chart.animateY(600, Easing.EaseInOutQuad);
    }

    public class SpendHolder extends RecyclerView.ViewHolder {
        private final PieChart chart;

        public SpendHolder(View itemView) {
            super(itemView);
            chart = itemView.findViewById(R.id.pc_month_spend);
        }
    }
}
