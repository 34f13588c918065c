/*
 * Draws the NotSendNum value of each warehouse as a single bar chart row in a RecyclerView through
 * ItemViewType. Each bind first resets and styles the chart in initChart, then builds one bar per
 * warehouse with a non-zero count. It labels the x axis by mapping bar positions back to warehouse
 * names and sizes the bars from the screen width. The bar entries, the axis label formatter and
 * the marker view are all built from the same mData list and its index order. When there is
 * nothing to draw, the chart stays cleared and shows its no-data text.
 */
package com.jalriria.jt.seaweed.cockpit.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult;
import com.jalriria.jt.seaweed.order_schedule.widget.CockpitNoSendDistributionMarkView;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DensityUtils;
import com.jalriria.library_base.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeNoSendDistribution implements ItemViewType {
    private final Context mContext;
    private final List<WareHouseNotSendDistributionResult.ListBean> mData;

    public ViewTypeNoSendDistribution(Context context, List<WareHouseNotSendDistributionResult.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Always one row: the whole list is drawn inside one chart, even when mData is null or
        // empty.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_busniess_distribution;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        // Runs before the data checks, so a recycled chart drops its earlier data and falls back
        // to the no-data text when one of the early returns below is taken.
        initChart(viewHolder);
        if (mData == null || mData.isEmpty()) return;
        WareHouseNotSendDistributionResult.ListBean listBean = mData.get(0);
        // A null first entry is handled like an empty list, and the chart is left cleared.
        if (listBean == null) return;
        ArrayList<BarEntry> values = new ArrayList<>();
        int listSize = mData.size();
        for (int i = 0; i < listSize; i++) {
            WareHouseNotSendDistributionResult.ListBean res = mData.get(i);
            if (res.getNotSendNum() != 0) {
                // x is the entry's index in mData, not in values, so a skipped zero-count
                // warehouse leaves a gap at its position. For example, counts [5, 0, 3] give bars
                // at x 0 and 2 and nothing at 1. The warehouse name is attached as the entry's
                // data.
                values.add(new BarEntry(i, res.getNotSendNum(), res.getWareHouse()));
            }
        }
        // Returns when every count is zero. This also keeps values.size() above zero for the
        // bar-width division further down.
        if (values.isEmpty()) return;
        // 加载数据
        viewHolder.chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an int and used as an index into mData, matching
                // the bar x. Anything outside that range gets an empty label.
                int index = (int) value;
                if (index >= 0 && index < mData.size()) {
                    return mData.get(index).getWareHouse();
                } else {
                    return "";
                }
            }
        });

        // The label is empty because the legend is disabled in initChart. Bar values are not drawn
        // on the bars; the marker set in initChart displays details for a highlighted bar.
        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setDrawValues(false);
        // 设置柱子颜色
        barDataSet.setColors(
                ContextCompat.getColor(mContext, R.color.color_FF9F40),
                ContextCompat.getColor(mContext, R.color.color_FFB640),
                ContextCompat.getColor(mContext, R.color.color_FFB640),
                ContextCompat.getColor(mContext, R.color.color_FFB640),
                ContextCompat.getColor(mContext, R.color.color_FFB640),
                ContextCompat.getColor(mContext, R.color.color_FFCA40),
                ContextCompat.getColor(mContext, R.color.color_FFCA40),
                ContextCompat.getColor(mContext, R.color.color_FFCA40),
                ContextCompat.getColor(mContext, R.color.color_FFCA40),
                ContextCompat.getColor(mContext, R.color.color_FFCA40),
                ContextCompat.getColor(mContext, R.color.color_FFCA40)
        );

        // The colors set above are applied by bar order in values and cycle through the list. The
        // first bar gets the first color, the next four the second, the following six the third,
        // and a twelfth bar starts again at the first.
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Bar width is measured in x-axis units: 11 divided by the screen's dp width per bar. For
        // example, a 360 dp screen with 6 bars gives 11 / (360 / 6) = 11 / 60, about 0.18 of one x
        // unit, so more bars give wider bars in axis units.
        float barWidth = 11f / (DensityUtils.px2dp(mContext, ScreenUtils.getScreenWidth(mContext)) / values.size());
        data.setBarWidth(barWidth); // set custom bar width
        viewHolder.chart.setData(data);
    }

    /**
     * Resets the chart and applies all of its static styling. It runs on every bind, so a recycled
     * chart gets each setting again, a fresh one-second Y animation and a newly built marker.
     */
    private void initChart(ItemHolder viewHolder) {
        // clear
        viewHolder.chart.clear();
        // no data lable
        viewHolder.chart.setNoDataText("暂无数据");
        viewHolder.chart.setNoDataTextColor(mContext.getResources().getColor(R.color.color_35373B));
        // 不绘制柱子阴影
        viewHolder.chart.setDrawBarShadow(false);
        // 不显示描述文字
        Description description = viewHolder.chart.getDescription();
        description.setEnabled(false);
        // 禁用双指缩放, 单独处理X,Y轴
        viewHolder.chart.setPinchZoom(false);
        viewHolder.chart.setDrawGridBackground(false);
        // 偏移
        viewHolder.chart.setExtraLeftOffset(20f);
        viewHolder.chart.setExtraRightOffset(10f);
        // 禁用拖拽
        viewHolder.chart.setDragEnabled(false);
        // Drag, scale and pinch zoom are all off, so the chart always shows its full data range.
        viewHolder.chart.setScaleEnabled(false);

        // 动画
        viewHolder.chart.animateY(1000);

        Legend legend = viewHolder.chart.getLegend();
        /// 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.EMPTY);
        // The legend is hidden outright; the EMPTY form set above only matters if the legend is
        // enabled again.
        legend.setEnabled(false);

        // Granularity 1 keeps axis labels on whole x values, which is what lets the formatter
        // treat each label value as an mData index.
        XAxis xAxis = viewHolder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置显示X方向标签
        xAxis.setDrawLabels(true);
        // 设置不绘制网格线
        xAxis.setDrawGridLines(false);
        // 设置X方向两个单位不会合并
        xAxis.setGranularity(1f);
        // 设置x轴的标签展示的时候与文字方向的角度
        xAxis.setLabelRotationAngle(-45f);
        // 设置X轴显示多少个标签
        xAxis.setLabelCount(10);
        // 字体大小
        xAxis.setTextSize(10f);
        // 标签颜色
        xAxis.setTextColor(mContext.getResources().getColor(R.color.color_6C737C));

        // 右侧轴不显示
        YAxis axisRight = viewHolder.chart.getAxisRight();
        // Only the left axis shows values. Its minimum is pinned at 0 so bars start from the
        // baseline, and it leaves 15 percent headroom above the tallest bar.
        axisRight.setEnabled(false);

        // 左侧轴
        YAxis axisLeft = viewHolder.chart.getAxisLeft();
        // 设置Y方向网格线
        axisLeft.enableGridDashedLine(10f, 10f, 0f);
        // 关闭左侧轴线
        axisLeft.setDrawAxisLine(false);
        // 左侧轴的Y方向的标签数量
        axisLeft.setLabelCount(6, false);
        // 将Y轴标签移至表格外
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 顶部留白
        axisLeft.setSpaceTop(15f);
        // Y轴最小值
        axisLeft.setAxisMinimum(0f);
        axisLeft.setTextSize(10f);
        // 标签颜色
        axisLeft.setTextColor(mContext.getResources().getColor(R.color.color_6C737C));

        // 点击markview
        CockpitNoSendDistributionMarkView mv = new CockpitNoSendDistributionMarkView(mContext, mData);
        // The marker receives the same mData list that the bars and axis labels are built from.
        mv.setChartView(viewHolder.chart); // For bounds control
        viewHolder.chart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * Holds the row's single bar chart, looked up once when the holder is created.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final BarChart chart;

        public ItemHolder(View itemView) {
            super(itemView);
            chart = itemView.findViewById(R.id.chart);
        }
    }
}
