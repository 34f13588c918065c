/*
 * Draws a one-row chart of daily orders from the view model's monthOrderResult LiveData. Each bind
 * resets the chart with initChart, then attaches a lifecycle-bound observer that turns every
 * emission into three line series sharing one x index per day. Current-month and previous-month
 * counts use the left axis, and the daily rate, as a percentage, uses the right axis. The observer
 * also wires the bottom navigation, which redraws a chosen subset of the series, and the
 * value-selected listener, which copies the day label and the three values at the tapped index
 * into the summary texts. The data and itemPosition fields are shared between the observer and
 * these callbacks.
 */
package com.jalriria.jt.data.view_type;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.ViewModelData;
import com.jalriria.jt.data.model.entity.MonthOrderCountResult;
import com.jalriria.jt.data.widget.OrderCountBottomView;
import com.jalriria.jt.data.widget.OrderCountLineChartMarkerView;
import com.jalriria.library_base.adapter.ItemViewType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewTypeDataOrderCount implements ItemViewType {

    private LifecycleOwner owner;
    private ViewModelData dataModel;
    private Context context;
    /**
     * Holds the latest list from monthOrderResult. The tab and selection callbacks read it through
     * this.data, and it becomes null when a null result arrives.
     */
    private List<MonthOrderCountResult.MonthOrderCountBean> data;
    /**
     * Tracks the bottom-navigation tab currently shown, where 0 means all three series. It is
     * reset to 0 on every non-null emission so it matches initFirstPosition.
     */
    private int itemPosition = 0;
    /**
     * Server dates are parsed with this pattern and reprinted as month-day by monthFormat, for the
     * axis labels and the selected-day text.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    /**
     * Held so a rebind can detach the previous observer before registering a new one, keeping a
     * single observer per instance.
     */
    private Observer<MonthOrderCountResult> orderObserver;

    public ViewTypeDataOrderCount(Context context, LifecycleOwner owner, ViewModelData dataModel) {
        this.owner = owner;
        this.dataModel = dataModel;
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_order_count;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderCountHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderCountHolder orderCountHolder = (OrderCountHolder) holder;

        // Runs before observing so axis, legend and marker settings are already in place when an
        // emission sets data.
        initChart(orderCountHolder);

        if (orderObserver != null) {
            dataModel.monthOrderResult.removeObserver(orderObserver);
        }
        orderObserver = result -> {
            // Clearing first means a null result or an empty list leaves the chart showing its
            // no-data text.
            orderCountHolder.chart.clear();
            if (result == null) {
                data = null;
            } else {
                data = result.getList();
                // A new data set always starts on the all-series tab, both in this field and in
                // the bottom view's own selection.
                itemPosition = 0;
                orderCountHolder.cl_bottom_navigation.initFirstPosition();
                if (data != null && !data.isEmpty()) {
                    //本月已发
                    ArrayList<Entry> values = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        MonthOrderCountResult.MonthOrderCountBean countBean = data.get(i);
                        int currentOrderCount = countBean.getCurrentOrderCount();
                        String date = formatDate(countBean.getOrderDate());
                        // The entry's x is the list index, not a date. The formatted date rides
                        // along as entry data for the x labels and the selection callback; for
                        // example, the third day has x = 2.
                        Entry entry = new Entry(i, currentOrderCount, date);
                        values.add(entry);
                    }
                    LineDataSet lineDataSet = initLineDataSet(values, "#4070FF", "本月已发");
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

                    //上月已发
                    ArrayList<Entry> values1 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        MonthOrderCountResult.MonthOrderCountBean countBean = data.get(i);
                        int currentOrderCount = countBean.getLastOrderCount();
                        String date = formatDate(countBean.getOrderDate());
                        Entry entry = new Entry(i, currentOrderCount, date);
                        values1.add(entry);
                    }
                    LineDataSet lineDataSet1 = initLineDataSet(values1, "#42CC8B", "上月已发");
                    lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);

                    ArrayList<Entry> values2 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        MonthOrderCountResult.MonthOrderCountBean countBean = data.get(i);
                        // Scales the rate to a percentage: a rate of 0.125 becomes 12.5, plotted
                        // against the right axis.
                        float percent = (float) (countBean.getOrderRate() * 100.0);
                        String date = formatDate(countBean.getOrderDate());
                        Entry entry = new Entry(i, percent, date);
                        values2.add(entry);
                    }
                    LineDataSet lineDataSet2 = initLineDataSet(values2, "#FFBA40", "日同比");
                    lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);

                    //x轴显示
                    orderCountHolder.chart.getXAxis().setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            int index = (int) value;
                            if (index >= 0 && index < values.size()) {
                                return (String) values.get(index).getData();
                            }else {
                                return "";
                            }
                        }
                    });

                    // The tab listener below captures this list and clears and refills it on each
                    // tab change.
                    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(lineDataSet);
                    dataSets.add(lineDataSet1);
                    dataSets.add(lineDataSet2);
                    // This local shadows the field of the same name, which is why the lines below
                    // reach the day list through this.data.
                    LineData data = new LineData(dataSets);
                    orderCountHolder.chart.setData(data);

                    //只有一组数据默认高亮最后一个点
                    if (this.data.size() == 1) {
                        orderCountHolder.chart.highlightValue(0, 0);
                        orderCountHolder.tv_job_time_num.setText((String) values.get(0).getData());
                        setChartSelectValue(lineDataSet, 0, orderCountHolder.tv_job_choose_num);
                        setChartSelectValue(lineDataSet1, 0, orderCountHolder.tv_job_recheck_num);
                        setChartSelectValue(lineDataSet2, 0, orderCountHolder.tv_job_weigh_num);
                    }

                    // Each series object built above is captured here, so tab switches reuse them
                    // instead of rebuilding from data. Tapping the tab already shown does nothing.
                    orderCountHolder.cl_bottom_navigation.setOnItemClickListener(pos -> {
                        if (itemPosition == pos) {
                            return;
                        }
                        itemPosition = pos;
                        orderCountHolder.chart.clear();
                        dataSets.clear();

//"0"：显示全部;"1":显示本月已发;"2",显示上月已发;"3":显示日同比

                        if (this.data == null || this.data.isEmpty()) {
                            return;
                        }

                        // Left-axis labels are restored on every switch because tab 3 hides them
                        // and the other tabs need them back.
                        if (orderCountHolder.chart.getAxisLeft() != null) {
                            orderCountHolder.chart.getAxisLeft().setDrawLabels(true);
                        }
                        if (pos == 0) {
                            dataSets.add(lineDataSet);
                            dataSets.add(lineDataSet1);
                            dataSets.add(lineDataSet2);
                            LineData lineData = new LineData(dataSets);
                            orderCountHolder.chart.setData(lineData);
                            orderCountHolder.chart.invalidate();
                            orderCountHolder.chart.notifyDataSetChanged();
                        } else if (pos == 1) {
                            dataSets.add(lineDataSet);
                            LineData lineData = new LineData(dataSets);
                            orderCountHolder.chart.setData(lineData);
                            orderCountHolder.chart.invalidate();
                            orderCountHolder.chart.notifyDataSetChanged();
                        } else if (pos == 2) {
                            dataSets.add(lineDataSet1);
                            LineData lineData = new LineData(dataSets);
                            orderCountHolder.chart.setData(lineData);
                            orderCountHolder.chart.invalidate();
                            orderCountHolder.chart.notifyDataSetChanged();
                        } else if (pos == 3) {
                            // Tab 3 shows only the rate series, which is bound to the right axis,
                            // so the left axis has no data and its labels are hidden.
                            if (orderCountHolder.chart.getAxisLeft() != null) {
                                orderCountHolder.chart.getAxisLeft().setDrawLabels(false);
                            }
                            dataSets.add(lineDataSet2);
                            LineData lineData = new LineData(dataSets);
                            orderCountHolder.chart.setData(lineData);
                            orderCountHolder.chart.invalidate();
                            orderCountHolder.chart.notifyDataSetChanged();
                        }
                    });

                    orderCountHolder.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                        @Override
                        public void onValueSelected(Entry e, Highlight h) {
                            // The tapped entry's x is its list index, and the same index finds the
                            // matching point in each series. For example, tapping x = 2 fills all
                            // three texts from the third day.
                            int index = (int) e.getX();
                            orderCountHolder.tv_job_time_num.setText((String) e.getData());
                            setChartSelectValue(lineDataSet, index, orderCountHolder.tv_job_choose_num);
                            setChartSelectValue(lineDataSet1, index, orderCountHolder.tv_job_recheck_num);
                            setChartSelectValue(lineDataSet2, index, orderCountHolder.tv_job_weigh_num);
                        }

                        @Override
                        public void onNothingSelected() {
                        }
                    });
                }
            }
        };
        dataModel.monthOrderResult.observe(owner, orderObserver);
    }

    /**
     * Scans every entry and writes the y of each one whose truncated x equals index, truncating y
     * to an int, so 12.5 shows as 12. If nothing matches, the text view keeps its old text.
     */
    private void setChartSelectValue(LineDataSet lineDataSet, int index, TextView textView) {
        for (Entry entry : lineDataSet.getValues()) {
            if ((int) entry.getX() == index) {
                String valueStr = String.valueOf((int) entry.getY());
                textView.setText(valueStr);
            }
        }
    }

    /**
     * Gives all three series the same styling: smooth horizontal bezier lines with no point
     * circles or value labels, and a vertical-only grey highlight line for the selected day.
     */
    private LineDataSet initLineDataSet(ArrayList<Entry> values, String color, String label) {
        LineDataSet lineDataSet = new LineDataSet(values, label);
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#E2E2E2"));
        lineDataSet.setColor(Color.parseColor(color));
        lineDataSet.setHighlightLineWidth(1.5F);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setCubicIntensity(0.9F);
        return lineDataSet;
    }

    /**
     * Resets the chart and applies its fixed look on every bind. It sets no description or legend,
     * a no-data message, a left axis starting at 0 with dashed grid lines, and a right axis
     * without grid lines. It also sets bottom x labels at whole indices, a 500 ms grow animation
     * on both axes, and the marker view.
     */
    private void initChart(OrderCountHolder orderCountHolder) {
        orderCountHolder.chart.clear();
        orderCountHolder.chart.getDescription().setEnabled(false);
        orderCountHolder.chart.setDrawGridBackground(false);

        Legend l = orderCountHolder.chart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(false);
        orderCountHolder.chart.setNoDataText("暂无数据");
        orderCountHolder.chart.setNoDataTextColor(Color.parseColor("#6C737C"));

        //左边Y轴显示
        YAxis leftAxis = orderCountHolder.chart.getAxisLeft();
        // Asks for seven labels without forcing the count, so the library may pick a nearby count
        // to get round steps.
        leftAxis.setLabelCount(7, false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);//隐藏轴
        leftAxis.enableGridDashedLine(10, 10, 0);//虚线
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.parseColor("#E9E9E9"));//网格线
        leftAxis.setTextColor(Color.parseColor("#6C737C"));//数字颜色

        //右边Y轴显示 设置右边Y轴颜色设置
        YAxis rightAxis = orderCountHolder.chart.getAxisRight();
        rightAxis.setAxisLineColor(Color.parseColor("#FFBA40"));
        rightAxis.setTextColor(Color.parseColor("#FFBA40"));
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.enableGridDashedLine(10, 10, 0);//虚线
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setGridColor(Color.parseColor("#E9E9E9"));//网格线
        // This later call sets the right axis text colour, replacing the orange set a few lines
        // above.
        rightAxis.setTextColor(Color.parseColor("#6C737C"));//数字颜色


        //x轴显示
        XAxis xAxis = orderCountHolder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        // Granularity 1 keeps labels on whole x values, which are the only values the formatter
        // maps to dates.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#BFBFBF"));
        xAxis.setTextColor(Color.parseColor("#6C737C"));

        orderCountHolder.chart.animateX(500);
        orderCountHolder.chart.animateY(500);

        OrderCountLineChartMarkerView markerView = new OrderCountLineChartMarkerView(context);
        markerView.setChartView(orderCountHolder.chart);
        orderCountHolder.chart.setMarker(markerView);
    }

    /**
     * Converts year-month-day text into month-day. Empty or null input, an unparseable string, or
     * a null parse result all give an empty label.
     */
    private String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String strDate = "";
        try {
            Date date1 = simpleDateFormat.parse(date);
            if (date1 != null) {
                strDate = monthFormat.format(date1);
            }
        } catch (ParseException e) {

        }
        return strDate;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    public class OrderCountHolder extends RecyclerView.ViewHolder {
        /**
         * tv_job_time_num shows the selected day. The other three show that day's current-month
         * count, previous-month count and rate.
         */
        private TextView tv_job_title, tv_job_time_num, tv_job_choose_num, tv_job_recheck_num, tv_job_weigh_num;
        private OrderCountBottomView cl_bottom_navigation;
        private LineChart chart;

        public OrderCountHolder(View itemView) {
            super(itemView);
            tv_job_title = itemView.findViewById(R.id.tv_job_title);
            tv_job_time_num = itemView.findViewById(R.id.tv_job_time_num);
            tv_job_choose_num = itemView.findViewById(R.id.tv_job_choose_num);
            tv_job_recheck_num = itemView.findViewById(R.id.tv_job_recheck_num);
            tv_job_weigh_num = itemView.findViewById(R.id.tv_job_weigh_num);
            cl_bottom_navigation = itemView.findViewById(R.id.cl_bottom_navigation);
            chart = itemView.findViewById(R.id.chart_job);
        }
    }

}
