/*
 * Draws a pie chart of three SKU counts per bean, showing slice values as percentages of the total
 * and the raw counts as slice labels. bindViewHolder resets the chart through initChart and builds
 * three entries per bean. It colours the entries with a three-colour cycle and places both labels
 * outside the slices on leader lines. With no data the chart keeps its no-data text.
 */
package com.jalriria.jt.seaweed.operation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.operation.model.entity.MonthSpendResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeMonthSpend implements ItemViewType {

    private final Context mContext;
    private final List<MonthSpendResult.ListBean> mData;

    public ViewTypeMonthSpend(Context context, List<MonthSpendResult.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public int getItemCount() {
        // The whole list becomes one chart, so this type always adds one row.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_operation_month_spend;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        initChart(holder);
        if (mData == null || mData.isEmpty()) {
            return;
        }

        // 转换数据
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (MonthSpendResult.ListBean bean : mData) {
            // A bean whose three counts are all zero or below ends the bind here, so no data set
            // is attached and the already cleared chart shows its no-data text.
            if (bean.getaSkuNum() <= 0 && bean.getbSkuNum() <= 0 && bean.getcSkuNum() <= 0) {
                return;
            }
            // Each slice's label is its raw count as text, while the value drawn beside it becomes
            // a percentage through the formatter set below.
            PieEntry entryA = new PieEntry(bean.getaSkuNum(), String.valueOf(bean.getaSkuNum()));
            PieEntry entryB = new PieEntry(bean.getbSkuNum(), String.valueOf(bean.getbSkuNum()));
            PieEntry entryC = new PieEntry(bean.getcSkuNum(), String.valueOf(bean.getcSkuNum()));
            entries.add(entryA);
            entries.add(entryB);
            entries.add(entryC);
        }
        ArrayList<Integer> colors = new ArrayList<>();

        // The three colours cycle over the entries, and since each bean adds exactly three
        // entries, every bean's A, B and C slices get the first, second and third colour.
        colors.add(Color.parseColor("#4070FF"));
        colors.add(Color.parseColor("#42CC8B"));
        colors.add(Color.parseColor("#FFBA40"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);

        // 配置引导线
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.5f);   // 第一段长度
        dataSet.setValueLinePart2Length(1.f);  // 第二段（水平线）长度
        dataSet.setValueLineVariableLength(false); // 固定长度
        dataSet.setValueLineColor(Color.parseColor("#AEAEAE")); // 引导线颜色

        // 设置值的位置
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // 设置数据
        PieData data = new PieData(dataSet);

        data.setDrawValues(true);
        // With percent values enabled on the chart, PercentFormatter shows each slice's share of
        // the total, so counts of 30, 50 and 20 display as 30, 50 and 20 percent.
        data.setValueFormatter(new PercentFormatter(holder.chart));
        data.setValueTextColor(Color.parseColor("#383A3E"));

        data.setValueTextSize(14f);
        holder.chart.setData(data);
    }


    private void initChart(ItemHolder holder) {
        // Clearing first drops data from a previous bind, and the configuration below is applied
        // again on every bind.
        holder.chart.clear();
        // 设置百分比显示
        holder.chart.setUsePercentValues(true);

        // 隐藏描述和图例
        holder.chart.getDescription().setEnabled(false);
        holder.chart.getLegend().setEnabled(false);

        // 设置标签
        holder.chart.setDrawEntryLabels(true);
        holder.chart.setEntryLabelTextSize(12f);
        holder.chart.setEntryLabelColor(Color.parseColor("#35373B"));

        holder.chart.setNoDataText("暂无数据");
        holder.chart.setNoDataTextColor(Color.parseColor("#6C737C"));

        // 设置圆环效果，设置中间空白区域
        holder.chart.setDrawHoleEnabled(true);
        holder.chart.setHoleColor(Color.WHITE);
        holder.chart.setHoleRadius(14f);

        // 去除中间的文本
        holder.chart.setTransparentCircleRadius(14f);
        holder.chart.setDrawCenterText(false);

        // 设置旋转角度
        holder.chart.setRotationAngle(0);
        // 禁止触摸旋转
        holder.chart.setRotationEnabled(false);
        holder.chart.setHighlightPerTapEnabled(true);

        // 设置内边距
        holder.chart.setExtraOffsets(10, 15, 10, 15);

        // 启用动画
        holder.chart.animateY(600, Easing.EaseInOutQuad);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final PieChart chart;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            chart = itemView.findViewById(R.id.chart);
        }
    }
}
