/*
 * Draws the not-yet-collected parcel counts per warehouse as one RecyclerView row containing a bar
 * chart. On each bind, initChart clears and styles the chart, then elements with a non-zero count
 * become bars at their list index, carrying the warehouse name. An x-axis formatter turns
 * positions back into names, and a marker view receives the whole list. The row count is fixed at
 * 1 because the full list lives inside that single chart.
 */
package com.jalriria.jt.seaweed.cockpit.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult;
import com.jalriria.jt.seaweed.order_schedule.widget.CockpitNoCollectDistributionMarkView;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DensityUtils;
import com.jalriria.library_base.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 未揽件分布
 */
public class ViewTypeNoCollectDistribution implements ItemViewType {

    private final Context mContext;
    /**
     * Stored by reference and passed to the marker as is, so the chart reflects the list contents
     * at each bind.
     */
    private final List<WareHouseNotCollectDistributionResult.ListBean> mData;

    public ViewTypeNoCollectDistribution(final Context context, final List<WareHouseNotCollectDistributionResult.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getLayoutId() {
        // Reuses the business-distribution layout, so the holder relies on the same chart id.
        return R.layout.seaweed_item_busniess_distribution;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewTypeNoCollectDistribution.ItemHolder(itemView);
    }

    /**
     * Styling and clearing come first; the early returns below then leave the chart empty with its
     * no-data text rather than keeping a previous bind's bars.
     */
    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewTypeNoCollectDistribution.ItemHolder itemHolder = (ViewTypeNoCollectDistribution.ItemHolder) holder;
        initChart(itemHolder);

        // Only the first element is null-checked; later elements are dereferenced in the loop
        // without a check.
        if (mData == null || mData.isEmpty() || mData.get(0) == null) {
            return;
        }

        final List<BarEntry> values = new ArrayList<>();

        // Zero counts are skipped but indices are not reassigned: counts [0, 4, 7] give bars at
        // x=1 and x=2, and x=0 gets a blank label.
        for (int index = 0; index < mData.size(); index++) {
            WareHouseNotCollectDistributionResult.ListBean listBean = mData.get(index);
            if (listBean.getNotCollectNum() != 0){
                final BarEntry barEntry = new BarEntry(index, listBean.getNotCollectNum(), listBean.getWareHouse());
                values.add(barEntry);
            }
        }

        // If every count is zero there are no entries, so no data is set and the no-data text
        // stays visible.
        if (values.isEmpty()) {
            return;
        }

        // Looks up the entry whose truncated x equals the truncated axis value and returns its
        // warehouse name; for example, 1.0 maps to the bar at index 1.
        itemHolder.chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                for (BarEntry entry : values) {
                    if ((int) entry.getX() == index) {
                        return (String) entry.getData();
                    }
                }
                // Axis positions without a bar get a blank label.
                return "";
            }
        });

        final BarDataSet dataSet = new BarDataSet(values, "");
        dataSet.setDrawValues(false);
        // Colors are applied by entry index modulo the list length: the leading bar gets the
        // strongest green, bars two to five a middle green and bars six to eleven the lightest,
        // then the cycle repeats.
        dataSet.setColors(
                ContextCompat.getColor(mContext, R.color.color_42CC8B),
                ContextCompat.getColor(mContext, R.color.color_7CCFA4),
                ContextCompat.getColor(mContext, R.color.color_7CCFA4),
                ContextCompat.getColor(mContext, R.color.color_7CCFA4),
                ContextCompat.getColor(mContext, R.color.color_7CCFA4),
                ContextCompat.getColor(mContext, R.color.color_A8DDC2),
                ContextCompat.getColor(mContext, R.color.color_A8DDC2),
                ContextCompat.getColor(mContext, R.color.color_A8DDC2),
                ContextCompat.getColor(mContext, R.color.color_A8DDC2),
                ContextCompat.getColor(mContext, R.color.color_A8DDC2),
                ContextCompat.getColor(mContext, R.color.color_A8DDC2)
        );

        final List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Divides 11 by the screen width in dp per bar to get a width in x units; for a 400 dp
        // screen and 8 bars, 11 / 50 = 0.22.
        data.setBarWidth(11f / (DensityUtils.px2dp(mContext, ScreenUtils.getScreenWidth(mContext)) / values.size())   );

        itemHolder.chart.setData(data);
    }

    private void initChart(final ViewTypeNoCollectDistribution.ItemHolder itemHolder) {

        // Needed because holders are recycled and each bind rebuilds the chart from scratch.
        itemHolder.chart.clear();
        itemHolder.chart.setNoDataText("暂无数据");
        itemHolder.chart.setNoDataTextColor(mContext.getResources().getColor(R.color.color_35373B));

        itemHolder.chart.setDrawBarShadow(false);
        itemHolder.chart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        itemHolder.chart.setPinchZoom(false);

        itemHolder.chart.setDrawGridBackground(false);

        itemHolder.chart.setExtraLeftOffset(20); //左边顶格修改距离
        itemHolder.chart.setExtraRightOffset(10); //右边顶格修改距离

        // 设为不可拖动、不可缩放
        itemHolder.chart.setDragEnabled(false);
        itemHolder.chart.setScaleEnabled(false);

        // Y轴方向动画，时长1000毫秒
        itemHolder.chart.animateY(1000);

        Legend legend = itemHolder.chart.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY);
        legend.setEnabled(false);

        XAxis xAxis = itemHolder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        // A step of 1 keeps labels on integer positions so the formatter can resolve them to
        // warehouse names.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-45);
        xAxis.setLabelCount(10);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.color_6C737C));

        YAxis rightAxis = itemHolder.chart.getAxisRight();
        rightAxis.setEnabled(false); // 不显示右侧Y轴

        YAxis leftAxis = itemHolder.chart.getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(6, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // Counts cannot go below zero on screen, since the axis minimum is pinned at 0 with 15%
        // extra space on top.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(mContext.getResources().getColor(R.color.color_6C737C));

        // Built with the full list, whose indices match bar x values, including indices of zero
        // counts that have no bar.
        CockpitNoCollectDistributionMarkView markView = new CockpitNoCollectDistributionMarkView(mContext, mData);
        markView.setChartView(itemHolder.chart);
        itemHolder.chart.setMarker(markView);
    }

    @Override
    public int getItemCount() {
        // A single row holds the whole chart.
        return 1;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final BarChart chart;
        public ItemHolder(View itemView) {
            super(itemView);

            // Binds to the chart view in the shared layout; bindViewHolder casts to this holder
            // type.
            chart = itemView.findViewById(R.id.chart);
        }
    }
}
