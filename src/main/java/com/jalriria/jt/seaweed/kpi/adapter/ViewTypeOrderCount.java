/*
 * Shows one chart row with two tabs, month and day, over a line chart of order counts. Binding
 * restyles the chart and then registers observers on the view model's orderMonthResult and
 * orderDayResult. The month observer builds and shows its line at once and resets the selection to
 * the month tab. The day observer only prepares entries, which the day tab's click later turns
 * into a line. Both click listeners swap the single data set held in the shared sets list and
 * install an x-axis formatter that reads labels from the matching entries, with itemPosition
 * recording which tab is selected.
 */
package com.jalriria.jt.seaweed.kpi.adapter;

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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.kpi.model.ViewModelKpiNew;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderMonthResult.OrderMonth;
import com.jalriria.jt.seaweed.kpi.widget.OrderCountLineChartMarkerView;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewTypeOrderCount implements ItemViewType {

    private LifecycleOwner owner;
    private ViewModelKpiNew dataModel;
    private List<OrderMonth> data;
    private List<OrderMonth> currentDay;
    /**
     * Selected tab: 0 for month and 1 for day. A click on the tab that is already selected returns
     * early.
     */
    private int itemPosition = 0;
    /**
     * The month set is rebuilt on every month update; the day set is rebuilt on every switch to
     * the day tab.
     */
    private LineDataSet lineDataSetCurrentDay, lineDataSetCurrentMonth;
    private ArrayList<Entry> valuesCurrentDay, valuesCurrentMonth;
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Incoming full dates are parsed with this pattern and re-rendered with monthFormat, so axis
     * labels show only month and day.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    private Context context;
    /**
     * Holds the one data set currently on the chart. The month observer creates it, and the two
     * tab clicks clear and refill it.
     */
    private ArrayList<ILineDataSet> sets;
    /**
     * Kept so that a later bind can detach the previous observers, which capture the old holder,
     * before attaching new ones.
     */
    private Observer<List<OrderMonth>> monthObserver, dayObserver;

    public ViewTypeOrderCount(Context context, LifecycleOwner owner, ViewModelKpiNew dataModel) {
        this.owner = owner;
        this.dataModel = dataModel;
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_view_type_order_count;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderCountHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderCountHolder holder = (OrderCountHolder) viewHolder;


        // Every bind clears the chart and reapplies its styling, axes and marker before any data
        // arrives.
        initChart(holder);


        // The month tab is drawn as selected here, but itemPosition itself is reset to 0 only when
        // month data arrives.
        holder.tvCurrentDay.setTextColor(Color.parseColor("#9A9DA3"));
        holder.tvCurrentMonth.setTextColor(Color.parseColor("#4070FF"));
        // Removing the previous observer means a rebind leaves one month observer, not one more
        // per bind.
        if (monthObserver != null) {
            dataModel.orderMonthResult.removeObserver(monthObserver);
        }
        // An empty update clears the chart but leaves the old month set in place; because data is
        // now empty, the month tab click will show the no-data toast instead of reusing that set.
        monthObserver = list -> {
            data = list;
            itemPosition = 0;
            holder.tvCurrentDay.setTextColor(Color.parseColor("#9A9DA3"));
            holder.tvCurrentMonth.setTextColor(Color.parseColor("#4070FF"));
            if (data == null || data.isEmpty()) {
                holder.chart.clear();
                return;
            }
            int size = data.size();

            valuesCurrentMonth = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                OrderMonth orderMonth = data.get(i);
                float value = orderMonth.getOrderCount();
                String date = formatDate(orderMonth.getOrderDate());
                // x is the list index, not a date, so points sit evenly spaced; the short date
                // label travels in the entry's data field for the axis formatter to read.
                Entry entry = new Entry(i, value, date);

                valuesCurrentMonth.add(entry);
            }

            lineDataSetCurrentMonth = initLineDataSet(valuesCurrentMonth, "#4070FF", "已发单量");
            lineDataSetCurrentMonth.setAxisDependency(YAxis.AxisDependency.LEFT);

            // Maps an x value back to its entry's label; with granularity 1, x = 2.0 reads entry
            // 2, and anything outside 0..size-1 gets an empty label.
            holder.chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int xValue = (int) value;
                    if (xValue >= 0 && xValue < valuesCurrentMonth.size()) {
                        return ((String) valuesCurrentMonth.get(xValue).getData());
                    }
                    return "";
                }
            });

            // A fresh list replaces sets, so any day line on screen is dropped whenever month data
            // arrives.
            sets = new ArrayList<>();
            sets.add(lineDataSetCurrentMonth);

            LineData data = new LineData(sets);

            holder.chart.setData(data);
        };
        dataModel.orderMonthResult.observe(owner, monthObserver);

        if (dayObserver != null) {
            dataModel.orderDayResult.removeObserver(dayObserver);
        }
        // This observer only stores the list and builds entries; it neither changes the tab nor
        // draws. An empty list still clears the chart, even when the month tab is the one being
        // shown.
        dayObserver = list -> {
            currentDay = list;

            if (currentDay == null || currentDay.isEmpty()) {
                holder.chart.clear();
                return;
            }

            int size = currentDay.size();

            valuesCurrentDay = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                OrderMonth orderMonth = currentDay.get(i);
                float value = orderMonth.getOrderCount();
                // Day labels use getOrderStartDate as given, without passing through formatDate
                // the way month labels do.
                String date = orderMonth.getOrderStartDate();

                Entry entry = new Entry(i, value, date);
                valuesCurrentDay.add(entry);
            }
        };
        dataModel.orderDayResult.observe(owner, dayObserver);

        holder.tvCurrentMonth.setOnClickListener(v -> {
            // Ignored when the month tab is already selected.
            if (itemPosition == 0) {
                return;
            }
            // With no month data the day tab stays selected and a toast is shown.
            if (data == null || data.isEmpty()) {
                ToastUtils.showToast("暂无数据");
                return;
            }
            holder.tvCurrentDay.setTextColor(Color.parseColor("#9A9DA3"));
            holder.tvCurrentMonth.setTextColor(Color.parseColor("#4070FF"));
            itemPosition = 0;
            holder.chart.clear();
            // sets is non-null here: month data being present means the month observer got past
            // its empty check and created it.
            sets.clear();
            sets.add(lineDataSetCurrentMonth);

            holder.chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int xValue = (int) value;
                    if (xValue >= 0 && xValue < valuesCurrentMonth.size()) {
                        return ((String) valuesCurrentMonth.get(xValue).getData());
                    }
                    return "";
                }
            });

            LineData data = new LineData(sets);

            holder.chart.setData(data);

            holder.chart.invalidate();
            holder.chart.notifyDataSetChanged();
        });

        // Switching to the day tab needs day data; without it a toast is shown and the month tab
        // stays selected.
        holder.tvCurrentDay.setOnClickListener(v -> {
            if (itemPosition == 1) {
                return;
            }
            if (currentDay == null || currentDay.isEmpty()) {
                ToastUtils.showToast("暂无数据");
                return;
            }
            // The day set is rebuilt from valuesCurrentDay on each switch, so it reflects the
            // latest day update. valuesCurrentDay exists because currentDay passed the empty check
            // above.
            lineDataSetCurrentDay = initLineDataSet(valuesCurrentDay, "#4070FF", "已发单量");
            lineDataSetCurrentDay.setAxisDependency(YAxis.AxisDependency.LEFT);

            holder.tvCurrentDay.setTextColor(Color.parseColor("#4070FF"));
            holder.tvCurrentMonth.setTextColor(Color.parseColor("#9A9DA3"));
            itemPosition = 1;
            holder.chart.clear();
            // sets can still be null if no month data has arrived yet.
            if (sets == null) {
                sets = new ArrayList<>();
            }
            sets.clear();
            sets.add(lineDataSetCurrentDay);

            holder.chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int xValue = (int) value;
                    if (xValue >= 0 && xValue < valuesCurrentDay.size()) {
                        return ((String) valuesCurrentDay.get(xValue).getData());
                    }
                    return "";
                }
            });

            LineData data = new LineData(sets);

            holder.chart.setData(data);

            holder.chart.invalidate();
            holder.chart.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class OrderCountHolder extends RecyclerView.ViewHolder {
        private TextView tvCurrentDay;
        private TextView tvCurrentMonth;
        private LineChart chart;

        public OrderCountHolder(View itemView) {
            super(itemView);
            tvCurrentDay = itemView.findViewById(R.id.tv_current_day);
            tvCurrentMonth = itemView.findViewById(R.id.tv_current_month);
            chart = itemView.findViewById(R.id.chart_order_count);
        }
    }

    /**
     * Styling shared by both lines: no circles or value labels, a vertical-only highlight, and a
     * smoothed horizontal Bezier curve. color is a hex string, and Color.parseColor throws
     * IllegalArgumentException on a malformed one.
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
        lineDataSet.setHighlightLineWidth(1.5f);

        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setCubicIntensity(0.9f);

        return lineDataSet;
    }

    /**
     * Applies styling only: no description or legend, a zero-based left axis with dashed grid
     * lines, no right axis, and x labels at the bottom. It also sets 500 ms animations on both
     * axes and a marker view for touched points.
     */
    private void initChart(OrderCountHolder holder) {
        holder.chart.clear();
        holder.chart.getDescription().setEnabled(false);
        holder.chart.setDrawGridBackground(false);

        Legend legend = holder.chart.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY);//形式
        legend.setEnabled(false);//底部提示区域

        holder.chart.setNoDataText("暂无数据");
        holder.chart.setNoDataTextColor(Color.parseColor("#6C737C"));

        YAxis leftAxis = holder.chart.getAxisLeft();
        // Asks for about seven labels without forcing that exact count.
        leftAxis.setLabelCount(7, false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.parseColor("#E9E9E9"));
        leftAxis.setTextColor(Color.parseColor("#6C737C"));

        YAxis rightAxis = holder.chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = holder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        // Granularity 1 keeps the x labels on whole indexes, which the formatters need to look up
        // entries.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#BFBFBF"));
        xAxis.setTextColor(Color.parseColor("#6C737C"));

        holder.chart.animateX(500);
        holder.chart.animateY(500);

        OrderCountLineChartMarkerView markerView = new OrderCountLineChartMarkerView(context);
        markerView.setChartView(holder.chart);
        holder.chart.setMarker(markerView);

    }

    /**
     * Returns the month-day form of a full date string, or an empty label for null, empty or
     * unparseable input, so one bad date does not stop the chart from being built.
     */
    private String formatDate(String date) {

        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date parse = simpleDateFormat.parse(date);
            return monthFormat.format(parse);
        } catch (ParseException e) {
            return "";
        }
    }
}
