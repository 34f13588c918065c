/*
 * Renders one list row holding a line chart of hourly order counts. Three series come from the
 * same rows: push (content3), sent (content2) and collected (content4), each plotted against the
 * hour in content1. bindViewHolder resets the chart through initChart, builds the three
 * LineDataSets, then wires two listeners. The bottom navigation swaps which series the chart
 * shows, and tapping a point copies that hour's values into the text views. The itemPosition field
 * is shared by both listeners, so the tap handler fills only the text views of the series
 * currently shown.
 */
package com.jalriria.jt.seaweed.order_schedule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleHourOrderResult;
import com.jalriria.jt.seaweed.order_schedule.widget.HourOrderSendBottomView;
import com.jalriria.jt.seaweed.order_schedule.widget.OrderScheduleLineChartMarkerView;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：订单调度-时段推/拣/揽单量
 */
@Deprecated
public class ViewTypeHourOrderSend implements ItemViewType {

    private Context context;
    private List<OrderScheduleHourOrderResult.ListBean> data;
    /**
     * 记录选择的类型 0 全选 1 推 2=拣 3=揽
     */
    private int itemPosition = 0;

    public ViewTypeHourOrderSend(Context context,  List<OrderScheduleHourOrderResult.ListBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // One chart row exists whenever the list is non-null, even if it is empty. An empty list
        // still binds a row, and the chart then shows its no-data text.
        return data == null ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_hour_order_send;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new HourOrderSendHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HourOrderSendHolder hourHolder= (HourOrderSendHolder) holder;
        // The filter goes back to all series and the bottom view to its first item at the same
        // time. This way a rebound row never keeps a filter that no longer matches the chart.
        itemPosition = 0;
        hourHolder.cl_bottom_navigation.initFirstPosition();

        // initChart clears any earlier data before the early return below, so an empty list leaves
        // the chart showing its no-data text.
        initChart(hourHolder);
        if(data == null || data.isEmpty()){
            // A no-op listener is installed so that taps on the bottom view do nothing while there
            // is no data.
            hourHolder.cl_bottom_navigation.setOnItemClickListener(selectedPosition -> {});
            return;
        }
        //推单量轴：数据
        ArrayList<Entry> valuesPush = new ArrayList<>();
        // Each row becomes one point, with x as the hour from content1 and y as the push count
        // from content3 narrowed to float. A row with content1 9 and content3 120.0 gives the
        // point (9, 120).
        for (int i = 0; i < data.size(); i++) {
            OrderScheduleHourOrderResult.ListBean listBean = data.get(i);
            //推单量
            int quantity = listBean.getContent1();
            double pushValue = listBean.getContent3();
            valuesPush.add(new Entry(quantity, (float)pushValue));
        }
        // Colour and label are fixed for each series. The label is legend text, but initChart
        // hides the legend.
        LineDataSet pushDataSet = initLineDataSet(valuesPush, "#4070FF","推单单量");

        //已发单量轴：数据
        ArrayList<Entry> valuesSend = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OrderScheduleHourOrderResult.ListBean listBean = data.get(i);
            //已发单量
            int quantity = listBean.getContent1();
            // The sent series reads content2, while the push series above reads content3.
            double sendValue = listBean.getContent2();
            valuesSend.add(new Entry(quantity, (float)sendValue));
        }
        LineDataSet sendDataSet = initLineDataSet(valuesSend, "#42CC8B","已发单量");

        //已揽单量轴：数据
        ArrayList<Entry> valuesGather = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OrderScheduleHourOrderResult.ListBean listBean = data.get(i);
            //揽单量
            int quantity = listBean.getContent1();
            double gatherValue = listBean.getContent4();
            valuesGather.add(new Entry(quantity, (float)gatherValue));
        }
        LineDataSet gatherDataSet = initLineDataSet(valuesGather, "#FFBA40","已揽票数");

        // The filter listener also captures this list object, clearing and refilling it on each
        // switch.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(pushDataSet);
        dataSets.add(sendDataSet);
        dataSets.add(gatherDataSet);

        // This local shadows the data field, so from here on data means the chart's LineData.
        LineData data = new LineData(dataSets);
        ((HourOrderSendHolder)holder).chart.setData(data);

        ((HourOrderSendHolder)holder).cl_bottom_navigation.setOnItemClickListener(selectedPosition -> {
            // Tapping the item that is already active returns at once, so the chart is not cleared
            // and redrawn for nothing.
            if(selectedPosition == itemPosition){
                // 当选择点击的还是之前的 index 不作任何处理
               return;
            }

            // The new filter is recorded first, because the value-selected listener reads
            // itemPosition to decide which text views to update.
            itemPosition = selectedPosition;
            ((HourOrderSendHolder)holder).chart.clear();

            // The same set objects are re-added, so the entries and styling built above are reused
            // rather than recomputed.
            dataSets.clear();

            // Positions 0 to 3 map to all, push, sent and collected. Any other value leaves the
            // chart cleared with no data.
            if(selectedPosition == 0){
                //全部
                dataSets.add(pushDataSet);
                dataSets.add(sendDataSet);
                dataSets.add(gatherDataSet);
                ((HourOrderSendHolder)holder).chart.setData(new LineData(dataSets));
                ((HourOrderSendHolder)holder).chart.invalidate();
                ((HourOrderSendHolder)holder).chart.notifyDataSetChanged();
            }else if(selectedPosition == 1){
                //推
                dataSets.add(pushDataSet);
                ((HourOrderSendHolder)holder).chart.setData(new LineData(dataSets));
                ((HourOrderSendHolder)holder).chart.invalidate();
                ((HourOrderSendHolder)holder).chart.notifyDataSetChanged();
            }else if(selectedPosition == 2){
                //拣
                dataSets.add(sendDataSet);
                ((HourOrderSendHolder)holder).chart.setData(new LineData(dataSets));
                ((HourOrderSendHolder)holder).chart.invalidate();
                ((HourOrderSendHolder)holder).chart.notifyDataSetChanged();
            }else if(selectedPosition == 3){
                //揽
                dataSets.add(gatherDataSet);
                ((HourOrderSendHolder)holder).chart.setData(new LineData(dataSets));
                ((HourOrderSendHolder)holder).chart.invalidate();
                ((HourOrderSendHolder)holder).chart.notifyDataSetChanged();
            }
        });

        ((HourOrderSendHolder)holder).chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The hour comes from the tapped point's x, truncated to int. Each shown series is
                // then searched for that same hour, since points from different series share x
                // values.
                int timeIndex = (int)e.getX();
                ((HourOrderSendHolder)holder).tv_job_time_num.setText(timeIndex+"时");
                // Only the series on screen are read. Text views of hidden series keep whatever
                // they last showed.
                if(itemPosition == 0){
                    //全部
                    setChartSelectValue(pushDataSet,timeIndex,((HourOrderSendHolder)holder).tv_job_choose_num);
                    setChartSelectValue(sendDataSet,timeIndex,((HourOrderSendHolder)holder).tv_job_recheck_num);
                    setChartSelectValue(gatherDataSet,timeIndex,((HourOrderSendHolder)holder).tv_job_gather_num);
                }else if(itemPosition == 1){
                    //推
                    setChartSelectValue(pushDataSet,timeIndex,((HourOrderSendHolder)holder).tv_job_choose_num);
                }else if(itemPosition == 2){
                    //拣
                    setChartSelectValue(sendDataSet,timeIndex,((HourOrderSendHolder)holder).tv_job_recheck_num);
                }else if(itemPosition == 3){
                    //揽
                    setChartSelectValue(gatherDataSet,timeIndex,((HourOrderSendHolder)holder).tv_job_gather_num);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * 设置选择指定时间的各图标的值
     */
    private void setChartSelectValue(LineDataSet dataSet,int time,TextView textView){
        // Scans every point in a linear pass, and each point whose x truncates to time writes its
        // y, so if two points share an hour the last one wins. The int cast turns a y of 87.9 into
        // "87". If no point matches, the text view is left unchanged.
        List<Entry> entries = dataSet.getValues();
        for(Entry entry : entries){
            int entryTime = (int)entry.getX();
            if(time == entryTime){
                int value = (int)entry.getY();
                textView.setText(String.valueOf(value));
            }
        }
    }

    private LineDataSet initLineDataSet(ArrayList<Entry> values, String color,String lable) {

        // Highlighting stays on so taps reach onValueSelected and draw a vertical highlight line.
        // Values and circles are hidden, leaving only the line itself.
        LineDataSet set = new LineDataSet(values, lable);
        // 设置轴线的宽度
        set.setLineWidth(2.5f);
        // 设置小圆点的半径长度 单位是dip
        set.setCircleRadius(1f);
        //是否在拐点处显示实心圆点
        set.setDrawCircles(false);
        // 是否自动高亮显示
        set.setHighlightEnabled(true);
        // 是否显示该值所在的水平指示线
        set.setDrawHorizontalHighlightIndicator(false);
        // 设置高亮颜色
        set.setHighLightColor(Color.parseColor("#E2E2E2"));
        // 设置折线颜色
        set.setColor(Color.parseColor(color));
        // 高亮线的宽度
        set.setHighlightLineWidth(1.5f);
        //是否在拐点处显示数据
        set.setDrawValues(false);
        // Cubic Bezier mode draws a curve through the points instead of straight segments between
        // hours.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        return set;
    }

    /**
     * 初始化图表设置
     */
    private void initChart(HourOrderSendHolder hourHolder){
        // Clearing first drops data and highlights from an earlier bind, since the holder's chart
        // may be reused.
        hourHolder.chart.clear();

        // Description and legend are both turned off, so the series are told apart only by colour
        // and the bottom view.
        Description desc = hourHolder.chart.getDescription();
        desc.setEnabled(false);

        hourHolder.chart.setDrawGridBackground(false);
        Legend legend = hourHolder.chart.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY);
        legend.setEnabled(false);

        // 没有图表数据显示的文本
        hourHolder.chart.setNoDataText("暂无数据");
        // 图表没有数据的文本颜色
        hourHolder.chart.setNoDataTextColor(Color.parseColor("#6C737C"));

        //y 轴标签值
        YAxis yAxisLeft = hourHolder.chart.getAxisLeft();
        //设置图表左边Y轴上的刻度线数量
        yAxisLeft.setLabelCount(5,false);
        //是否绘制0 所在的网格线
        yAxisLeft.setDrawZeroLine(true);
        //Y轴最小值
        yAxisLeft.setAxisMinimum(0);
        //是否绘制Y轴轴线
        yAxisLeft.setDrawAxisLine(false);
        //是否显示Y轴虚线
        yAxisLeft.enableGridDashedLine(10,10,0);
        //设置Y轴线的宽度
        yAxisLeft.setGridLineWidth(0.5f);
        //设置Y轴线的颜色
        yAxisLeft.setGridColor(Color.parseColor("#e9e9e9"));
        //设置坐标值颜色
        yAxisLeft.setTextColor(Color.parseColor("#6C737C"));

        // Only the left axis carries labels. Its minimum is pinned at 0 above, so counts are drawn
        // from zero.
        YAxis yAxisRight = hourHolder.chart.getAxisRight();
        yAxisRight.setEnabled(false);

        //x 轴标签值
        XAxis xAxis = hourHolder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否绘制X轴的网格线
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels at whole steps when zoomed in, matching integer hours.
        xAxis.setGranularity(1.0f);
        // 如果禁用,则不绘制坐标轴
        xAxis.setDrawAxisLine(true);
        // 设置坐标轴的宽度
        xAxis.setAxisLineWidth(0.5f);
        // 设置坐标轴的颜色
        xAxis.setAxisLineColor(Color.parseColor("#BFBFBF"));
        xAxis.setTextColor(Color.parseColor("#6C737C"));
        // 从X轴进入的动画
        hourHolder.chart.animateX(500);
        // Both axes animate over 500 ms on every bind, because initChart runs on each bind.
        hourHolder.chart.animateY(500);
        // A new marker view is made on each bind and bound to this chart, so it can position
        // itself within the chart when a point is tapped.
        OrderScheduleLineChartMarkerView mv = new OrderScheduleLineChartMarkerView(context);
        mv.setChartView(hourHolder.chart);
        hourHolder.chart.setMarker(mv);
    }

    /**
     * Holds the chart, the hour text, the bottom filter view and three value texts.
     * tv_job_choose_num shows push, tv_job_recheck_num shows sent, and tv_job_gather_num shows
     * collected.
     */
    public class HourOrderSendHolder extends RecyclerView.ViewHolder{
        private  TextView tv_job_time_num,tv_job_choose_num,tv_job_recheck_num,tv_job_gather_num;
        private LineChart chart;
        private HourOrderSendBottomView cl_bottom_navigation;
        public HourOrderSendHolder(View itemView) {
            super(itemView);
            tv_job_time_num = itemView.findViewById(R.id.tv_job_time_num);
            tv_job_choose_num = itemView.findViewById(R.id.tv_job_choose_num);
            tv_job_recheck_num = itemView.findViewById(R.id.tv_job_recheck_num);
            tv_job_gather_num = itemView.findViewById(R.id.tv_job_gather_num);
            cl_bottom_navigation = itemView.findViewById(R.id.cl_bottom_navigation);

            chart = itemView.findViewById(R.id.chart_job);
        }
    }
}
