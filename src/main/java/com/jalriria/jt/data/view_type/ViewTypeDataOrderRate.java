/*
 * Renders one list card with a donut pie chart of order rates, fed by the view model's rateResult
 * LiveData. The adapter builds the holder with getViewHolder and then calls bindViewHolder, which
 * writes the month title and registers one observer on rateResult. Each emission resets the chart
 * through initChart and rebuilds its slices from every bean in the result. The observer field is
 * shared across binds, so each bind first detaches the previous observer and leaves at most one
 * active per instance.
 */
package com.jalriria.jt.data.view_type;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.ViewModelData;
import com.jalriria.jt.data.model.entity.OrderRateResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ViewTypeDataOrderRate implements ItemViewType {
    private ViewModelData dataModel;
    private LifecycleOwner owner;
    private DecimalFormat splitFormat = new DecimalFormat("0.00");
    private Observer<OrderRateResult> rateObserver;
    /**
     * Calendar.MONTH is zero-based, so the current month's index equals the one-based number of
     * the previous month: in March it is 2. January gives 0, which bindViewHolder turns into 12.
     */
    private int lastMonth = Calendar.getInstance(Locale.CHINA).get(Calendar.MONTH);

    public ViewTypeDataOrderRate(LifecycleOwner owner, ViewModelData dataModel) {
        this.dataModel = dataModel;
        this.owner = owner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_order_rate;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderRateViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderRateViewHolder holder = (OrderRateViewHolder) viewHolder;
        if (lastMonth == 0) {
            lastMonth = 12;
        }
        holder.tvOrderRateName.setText(lastMonth + "月电商仓2C&纯配业务量");
        // Without this, every rebind would add another observer that keeps writing into a holder
        // bound earlier.
        if (rateObserver != null) {
            dataModel.rateResult.removeObserver(rateObserver);
        }
        rateObserver = orderRateResult -> {
            List<OrderRateResult.OrderRateBean> list = orderRateResult.getList();
            // Each emission wipes the chart and reapplies its styling through initChart, so the Y
            // animation replays on every update.
            holder.chart.clear();
            holder.chart.setNoDataText("暂无数据");
            holder.chart.invalidate();
            holder.chart.notifyDataSetChanged();
            initChart(holder);
            if (list != null && list.size() > 0) {
                List<PieEntry> entries = new ArrayList<>();
                for (OrderRateResult.OrderRateBean data : list) {
                    // Each bean adds two slices, the delivery rate and then the to-C rate, each
                    // labelled with its raw value as text. The slice value is drawn as a share of
                    // the whole chart.
                    PieEntry direct = new PieEntry(data.getOrderDeliveryRate(), String.valueOf(data.getOrderDeliveryRate()));
                    PieEntry ec = new PieEntry(data.getOrderRateToC(), String.valueOf(data.getOrderRateToC()));
                    entries.add(direct);
                    entries.add(ec);
                }
                //设置饼图颜色
                ArrayList<Integer> colors = new ArrayList<>();
                //设置饼图值字体颜色
                ArrayList<Integer> valueColors = new ArrayList<>();
                // There is one colour per slice in a bean's pair. The chart library cycles a
                // shorter colour list by entry index, so with several beans every pair repeats the
                // same two colours.
                colors.add(Color.parseColor("#42CC8B"));
                colors.add(Color.parseColor("#4070FF"));
                valueColors.add(Color.parseColor("#383A3E"));
                valueColors.add(Color.parseColor("#383A3E"));
                //构造饼图数据源
                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setValueTextColors(valueColors);
                //设置数据源颜色
                dataSet.setColors(colors);
                dataSet.setValueLinePart1OffsetPercentage(90.f);/*设置指示线折点距离图表偏移比例(以数据块的半径为准)，默认75%，
                extraOffsets代表的偏移需要减掉本值的一半*/
                dataSet.setValueLinePart1Length(0.5f);//设置指示线第一部分长度比例
                dataSet.setValueLinePart2Length(0.8f);//设置指示线第二部分长度比例
                dataSet.setValueLineVariableLength(false);//设置指示线是否允许变换长短比例
                dataSet.setValueLineColor(Color.parseColor("#AEAEAE"));// 设置指示线的颜色
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);/*设置数据块文字的y位置
                OUTSIDE_SLICE:设置图表之外，还需要结合ValueLinePart1OffsetPercentage、ValueLinePart1Length、ValueLinePart2Length来使用*/
                dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);/*设置数据块文字的x位置
                OUTSIDE_SLICE:设置图表之外，还需要结合ValueLinePart1OffsetPercentage、ValueLinePart1Length、ValueLinePart2Length来使用*/
                //数据源
                PieData pieData = new PieData(dataSet);
                pieData.setDrawValues(true);
                // The formatter is bound to the chart, so values that setUsePercentValues has
                // already turned into percentages get a percent sign.
                pieData.setValueFormatter(new PercentFormatter(holder.chart));
                pieData.setValueTextSize(14);
                holder.chart.setData(pieData);
            } else {
                // A null or empty list leaves an empty chart, which then draws the no-data text.
                holder.chart.clear();
                holder.chart.invalidate();
                holder.chart.notifyDataSetChanged();
            }
        };
        // The observer is tied to the owner's lifecycle. LiveData also delivers its current value
        // on registration while the owner is active, so a rebind redraws at once.
        dataModel.rateResult.observe(owner, rateObserver);
    }

    /**
     * Resets the chart and sets its look: percentage values, entry labels drawn, no legend or
     * description, a small white hole and locked rotation. It runs before data is set on every
     * emission.
     */
    private void initChart(OrderRateViewHolder holder) {
        holder.chart.clear();
        //设置是否显示百分比
        holder.chart.setUsePercentValues(true);
        //设置描述
        holder.chart.getDescription().setEnabled(false);
        //设置图例是否显示
        holder.chart.getLegend().setEnabled(false);
        //是否显示数据标签
        holder.chart.setDrawEntryLabels(true);
        //设置数据标签字体大小
        holder.chart.setEntryLabelTextSize(12);
        //设置数据标签字体颜色
        holder.chart.setEntryLabelColor(Color.parseColor("#35373B"));
        holder.chart.setNoDataText("暂无数据");
        holder.chart.setNoDataTextColor(Color.parseColor("#6C737C"));
        //设置是否显示空心
        holder.chart.setDrawHoleEnabled(true);
        //设置空心的颜色
        holder.chart.setHoleColor(Color.WHITE);
        //设置空心的半径
        holder.chart.setHoleRadius(14f);
        //设置空心和实体之间的径的半径
        holder.chart.setTransparentCircleRadius(14f);
        //设置是否显示空心里面的字体
        holder.chart.setDrawCenterText(false);
        //饼图旋转角度
        holder.chart.setRotationAngle(0);
        //设置是否可以手动旋转
        holder.chart.setRotationEnabled(false);
        //设置触摸的时候会离开的数据更大
        holder.chart.setHighlightPerTapEnabled(true);
        // Padding on the left, top, right and bottom leaves room for the value labels drawn
        // outside the slices.
        holder.chart.setExtraOffsets(10, 15, 10, 15);
        //设置饼图显示动画
        holder.chart.animateY(600, Easing.EaseInOutQuad); // 设置Y轴动画
    }

    @Override
    public int getItemCount() {
        // Always one card.
        return 1;
    }

    /**
     * The holder finds its views once when it is created and reuses them on every bind.
     */
    public static class OrderRateViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderRateName;
        private PieChart chart;

        OrderRateViewHolder(View view) {
            super(view);
            tvOrderRateName = view.findViewById(R.id.tv_order_rate_name);
            chart = view.findViewById(R.id.chart);
        }
    }
}
