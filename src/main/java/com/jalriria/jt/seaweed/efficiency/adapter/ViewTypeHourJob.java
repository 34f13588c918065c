/*
 * Fills a single RecyclerView row with a line chart of per-hour counts for three series, pick,
 * recheck and weigh, read from a list of HourJobResult.ListBean. bindViewHolder styles the chart
 * through initChart, turns each list item into one point per series, and builds each series with
 * initLineDataSet. It then wires two listeners: the bottom navigation swaps between all series and
 * a single one, and a chart tap fills the text views with each series' value at the tapped hour.
 * The tab on show is kept in the itemPosition field, which every bind resets to 0.
 */
package com.jalriria.jt.seaweed.efficiency.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.jalriria.jt.seaweed.efficiency.model.entity.HourJobResult;
import com.jalriria.jt.seaweed.efficiency.widget.HourJobBottomView;
import com.jalriria.jt.seaweed.efficiency.widget.HourJobLineChartMarkerView;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeHourJob implements ItemViewType {

    private final Context context;
    /**
     * setData does not redraw anything; the new list is used at the next bind. null hides the row,
     * while an empty list keeps one row that shows the chart's no-data text.
     */
    private List<HourJobResult.ListBean> data;
    /**
     * 1 selects the total-per-hour title; any other value selects the per-person title.
     */
    private final int type;
    /**
     * Tab currently drawn: 0 for all three series, 1 to 3 for one series. It is compared with the
     * clicked tab so that a repeat click does nothing.
     */
    private int itemPosition = 0;

    public ViewTypeHourJob(Context context, List<HourJobResult.ListBean> data, int type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    public void setData(List<HourJobResult.ListBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // One row whenever a list is set, even an empty one; only null removes it.
        return data == null ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_efficiency_hour_job;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new HourJobHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HourJobHolder hourJobHolder = (HourJobHolder) holder;
        // Reset together with initFirstPosition so that the stored tab matches the navigation
        // after the holder is bound again.
        itemPosition = 0;
        hourJobHolder.cl_bottom_navigation.initFirstPosition();
        if (type == 1)
            hourJobHolder.tv_job_title.setText("今日各作业类型-每小时总作业单量");
        else
            hourJobHolder.tv_job_title.setText("今日各作业类型-每小时人均作业单量");
        // initChart clears the chart first, so a reused holder never shows the previous data.
        initChart(hourJobHolder);

        if (data == null || data.isEmpty()) {
            // A no-op listener replaces any earlier one, which would otherwise still redraw the
            // series captured in a previous bind.
            hourJobHolder.cl_bottom_navigation.setOnItemClickListener(position1 -> {});
            return;
        }

        final ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HourJobResult.ListBean item = data.get(i);
            // The strings are parsed as floats and then truncated to int, so time "9.7" with count
            // "12.9" gives the point (9, 12). A non-numeric string throws NumberFormatException
            // and null throws NullPointerException.
            float time = Float.parseFloat(item.getTime());
            float val = Float.parseFloat(item.getChoose());
            values.add(new Entry((int) time, (int) val));
        }
        // The three loops differ only in which count they read, so all series share the same x
        // values; the tap handler relies on this to find one value per series at the same hour.
        final LineDataSet set1 = initLineDataSet(values, "#4070FF", "拣选");

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HourJobResult.ListBean item = data.get(i);
            float time = Float.parseFloat(item.getTime());
            float val = Float.parseFloat(item.getRecheck());
            values2.add(new Entry((int) time, (int) val));
        }
        final LineDataSet set2 = initLineDataSet(values2, "#42CC8B", "复核");

        ArrayList<Entry> values3 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HourJobResult.ListBean item = data.get(i);
            float time = Float.parseFloat(item.getTime());
            float val = Float.parseFloat(item.getWeigh());
            values3.add(new Entry((int) time, (int) val));
        }
        final LineDataSet set3 = initLineDataSet(values3, "#FFBA40", "称重");

        // The navigation listener captures this one list and refills it on each tab change, so it
        // holds only what is drawn.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        // Marker mode 0 matches tab 0, where all three series are drawn; each tab change installs
        // a marker with that tab's number.
        HourJobLineChartMarkerView markerView = new HourJobLineChartMarkerView(context, 0);
        markerView.setChartView(hourJobHolder.chart);
        hourJobHolder.chart.setMarker(markerView);

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // From the declaration above on, data names this local LineData and no longer the field
        // list.
        hourJobHolder.chart.setData(data);

        hourJobHolder.chart.animateX(400);
        hourJobHolder.cl_bottom_navigation.setOnItemClickListener(position1 -> {
            // Clicking the tab already shown leaves the chart as it is; right after a bind that
            // tab is 0.
            if (itemPosition == position1) {
                return;
            }
            itemPosition = position1;

            // The chart is cleared and the list emptied before one branch refills them. A position
            // above 3 matches no branch, leaves the chart empty and is still stored in
            // itemPosition.
            hourJobHolder.chart.clear();
            dataSets.clear();
            if (position1 == 0) {
                dataSets.add(set1);
                dataSets.add(set2);
                dataSets.add(set3);
                HourJobLineChartMarkerView markerView1 = new HourJobLineChartMarkerView(context, 0);
                markerView1.setChartView(hourJobHolder.chart);
                hourJobHolder.chart.setMarker(markerView1);
                hourJobHolder.chart.setData(new LineData(dataSets));
                // invalidate redraws the view, and notifyDataSetChanged makes the chart recompute
                // its ranges from the new LineData.
                hourJobHolder.chart.invalidate();
                hourJobHolder.chart.notifyDataSetChanged();
            } else if (position1 == 1) {
                HourJobLineChartMarkerView markerView1 = new HourJobLineChartMarkerView(context, 1);
                markerView1.setChartView(hourJobHolder.chart);
                hourJobHolder.chart.setMarker(markerView1);
                dataSets.add(set1);
                hourJobHolder.chart.setData(new LineData(dataSets));
                hourJobHolder.chart.invalidate();
                hourJobHolder.chart.notifyDataSetChanged();
            } else if (position1 == 2) {
                HourJobLineChartMarkerView markerView1 = new HourJobLineChartMarkerView(context, 2);
                markerView1.setChartView(hourJobHolder.chart);
                hourJobHolder.chart.setMarker(markerView1);
                dataSets.add(set2);
                hourJobHolder.chart.setData(new LineData(dataSets));
                hourJobHolder.chart.invalidate();
                hourJobHolder.chart.notifyDataSetChanged();
            } else if (position1 == 3) {
                HourJobLineChartMarkerView markerView1 = new HourJobLineChartMarkerView(context, 3);
                markerView1.setChartView(hourJobHolder.chart);
                hourJobHolder.chart.setMarker(markerView1);
                dataSets.add(set3);
                hourJobHolder.chart.setData(new LineData(dataSets));
                hourJobHolder.chart.invalidate();
                hourJobHolder.chart.notifyDataSetChanged();
            }
        });
        hourJobHolder.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //点击选中点显示
                int select_time = (int) e.getX();
                // The x value is the hour: tapping the point at x 9 shows "9时" and then each
                // series' count at hour 9.
                hourJobHolder.tv_job_time_num.setText(select_time + "时");
                // All three sets are searched even when the tab draws only one, so the three count
                // views always refresh together.
                setChartSelectValue(set1, select_time, hourJobHolder.tv_job_choose_num);
                setChartSelectValue(set2, select_time, hourJobHolder.tv_job_recheck_num);
                setChartSelectValue(set3, select_time, hourJobHolder.tv_job_weigh_num);
            }

            // Clearing the selection leaves the last shown numbers in place.
            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Scans every entry and writes the y value of each one whose truncated x equals select_time,
     * so the last match wins. With no match the text view keeps its old value.
     */
    private void setChartSelectValue(LineDataSet set, int select_time, TextView textView) {
        for (Entry entry : set.getValues()) {
            if (select_time == (int) entry.getX())
                textView.setText(String.valueOf((int) entry.getY()));
        }
    }

    /**
     * Styles one series as a smooth cubic line in the given colour, with no point circles or value
     * labels. Only a light vertical highlight line is drawn, marking the tapped hour.
     */
    private LineDataSet initLineDataSet(ArrayList<Entry> values, String color, String name) {
        LineDataSet set1 = new LineDataSet(values, name);
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(1f);
        set1.setDrawCircles(false);
        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#E2E2E2"));
        set1.setColor(Color.parseColor(color));
        set1.setHighlightLineWidth(1.5f);
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return set1;
    }

    /**
     * Sets the parts of the chart's look that do not depend on data; the no-data text shows
     * whenever bind leaves the chart without data.
     */
    private void initChart(HourJobHolder hourJobHolder) {
        hourJobHolder.chart.clear();
        Description description = hourJobHolder.chart.getDescription();
        description.setEnabled(false);
        hourJobHolder.chart.setDrawGridBackground(false);
        hourJobHolder.chart.setDoubleTapToZoomEnabled(false);//关闭双击缩放

        Legend legend = hourJobHolder.chart.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY);
        legend.setEnabled(false);

        hourJobHolder.chart.setNoDataText("暂无数据");
        hourJobHolder.chart.setNoDataTextColor(Color.parseColor("#6C737C"));

        YAxis leftAxis = hourJobHolder.chart.getAxisLeft();
        // setLabelCount(5, false) asks for about five left-axis labels without forcing that exact
        // count, and the axis starts at 0.
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.parseColor("#E9E9E9"));
        leftAxis.setTextColor(Color.parseColor("#6C737C"));

        YAxis rightAxis = hourJobHolder.chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = hourJobHolder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#BFBFBF"));
        xAxis.setTextColor(Color.parseColor("#6C737C"));
    }

    /**
     * Looks up the row's views once. As an inner class, the holder can only be created through an
     * instance of ViewTypeHourJob.
     */
    public class HourJobHolder extends RecyclerView.ViewHolder {

        private final TextView tv_job_title;//title
        private final TextView tv_job_time_num;//时间
        private final TextView tv_job_choose_num;//拣选作业单件数
        private final TextView tv_job_recheck_num;//复核作业单件数
        private final TextView tv_job_weigh_num;//称重作业单件数
        private final HourJobBottomView cl_bottom_navigation;
        private final LineChart chart;

        public HourJobHolder(@NonNull View parent) {
            super(parent);
            tv_job_title = parent.findViewById(R.id.tv_job_title);
            tv_job_time_num = parent.findViewById(R.id.tv_job_time_num);
            tv_job_choose_num = parent.findViewById(R.id.tv_job_choose_num);
            tv_job_recheck_num = parent.findViewById(R.id.tv_job_recheck_num);
            tv_job_weigh_num = parent.findViewById(R.id.tv_job_weigh_num);
            cl_bottom_navigation = parent.findViewById(R.id.cl_bottom_navigation);
            chart = parent.findViewById(R.id.chart_job);
        }
    }
}
