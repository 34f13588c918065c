/*
 * Draws a bar chart of six aging stages in a single list row. bindViewHolder first resets the
 * chart through initChart. When data exists, it turns the first bean's six aging values into bar
 * entries at x positions 0 to 5, and each entry carries its label string as entry data. The x-axis
 * formatter reads those labels back by index, and the bar width is scaled from the screen width in
 * dp. The chart is cleared on every bind, so a recycled holder never keeps old bars.
 */
package com.jalriria.jt.seaweed.operation.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkAgingResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DensityUtils;
import com.jalriria.library_base.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ViewTypeFullLinkAging implements ItemViewType {

    private final Context mContext;
    /**
     * Source rows, of which only the element at index 0 is charted; when this is null or empty the
     * chart keeps its no-data text.
     */
    private final List<FullLinkAgingResult.ListBean> mData;

    public ViewTypeFullLinkAging(Context context, List<FullLinkAgingResult.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public int getItemCount() {
        // The whole list is shown as one chart, so this type always contributes exactly one row.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_operation_full_link_aging;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        // The reset runs before the data checks, so an early return still leaves a cleared chart
        // showing the no-data text rather than a previous bind's bars.
        initChart(holder);
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (mData.get(position) == null) {
            return;
        }
        ArrayList<BarEntry> values = new ArrayList<>();
        FullLinkAgingResult.ListBean bean = mData.get(0);

        // Each entry's x value is its index into values, which the x-axis formatter below relies
        // on to find the label stored as entry data.
        values.add(new BarEntry(0, (float) bean.getWaveAging(), "波次时效"));
        values.add(new BarEntry(1, (float) bean.getSelectAging(), "拣选时效"));
        values.add(new BarEntry(2, (float) bean.getCheckAging(), "复核时效"));
        values.add(new BarEntry(3, (float) bean.getSendAging(), "发货时效"));
        values.add(new BarEntry(4, (float) bean.getCollectAging(), "揽收时效"));
        values.add(new BarEntry(5, (float) bean.getSignInAging(), "签收时效"));

        // 设置自定义X轴标签
        XAxis xAxis = holder.chart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an index, so 2.0 maps to the third entry's label
                // and any value outside 0 to 5 gets an empty label.
                int index = (int) value;
                if (index >= 0 && index < values.size()) {
                    return (String) values.get(index).getData();
                }
                return "";
            }
        });

        // 创建数据集
        BarDataSet dataSet = new BarDataSet(values, "");
        // Six colours in entry order: the first bar has its own, the next two share one, and the
        // last three share another.
        dataSet.setColors(
                ContextCompat.getColor(mContext, R.color.color_4070FF),
                ContextCompat.getColor(mContext, R.color.color_5A8DFF),
                ContextCompat.getColor(mContext, R.color.color_5A8DFF),
                ContextCompat.getColor(mContext, R.color.color_74A8FF),
                ContextCompat.getColor(mContext, R.color.color_74A8FF),
                ContextCompat.getColor(mContext, R.color.color_74A8FF));

        // 创建 BarData
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds each bar value to two decimals, for example 3.456 becomes 3.46.
                return new DecimalFormat("0.00").format(value);
            }
        });
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int screenWidthDp = DensityUtils.px2dp(mContext, screenWidth);

        // Bars sit one x unit apart, and dividing by a sixth of the screen width in dp makes each
        // bar about 14 dp wide. The integer division runs first: a 360 dp screen gives 360 / 6 =
        // 60, so the width is 14 / 60, about 0.23 of a unit.
        data.setBarWidth(14.0f / (screenWidthDp / 6 * 1.0f));
        holder.chart.setData(data);
    }

    private void initChart(ItemHolder holder) {
        // clear drops any data set from a previous bind, and all the settings below are applied
        // again each time.
        holder.chart.clear();
        holder.chart.setNoDataText("暂无数据");
        holder.chart.setNoDataTextColor(mContext.getResources().getColor(R.color.color_35373B));
        holder.chart.setDrawBarShadow(false);
        holder.chart.getDescription().setEnabled(false);
        holder.chart.setPinchZoom(false); // 禁用双指缩放
        holder.chart.setDrawGridBackground(false); // 禁用网格背景
        holder.chart.setExtraLeftOffset(5f);
        holder.chart.setExtraRightOffset(5f);
        holder.chart.setDrawValueAboveBar(true);

        // 禁用拖动和缩放
        holder.chart.setDragEnabled(false);
        holder.chart.setScaleEnabled(false);
        holder.chart.setTouchEnabled(false);
        // Bars grow upward over 600 ms each time the row is bound.
        holder.chart.animateY(600);

        Legend legend = holder.chart.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY); // 隐藏图例符号
        legend.setEnabled(false);

        XAxis xAxis = holder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 with six labels puts one label under each bar at whole-number positions,
        // which is what the label formatter expects.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(6);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.color_6C737C));

        // 禁用右侧Y轴
        YAxis rightAxis = holder.chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis yAxis = holder.chart.getAxisLeft();
        // 带虚线的网格线
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setDrawAxisLine(false);
        yAxis.setLabelCount(6, false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent headroom above the tallest bar so the values drawn above the bars fit,
        // while the axis starts at zero.
        yAxis.setSpaceTop(15f);
        yAxis.setAxisMinimum(0f);
        yAxis.setTextSize(10f);
        yAxis.setTextColor(mContext.getResources().getColor(R.color.color_6C737C));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final BarChart chart;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            chart = itemView.findViewById(R.id.bar_hart);
        }
    }
}
