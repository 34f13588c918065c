/*
 * Shows a popup for a highlighted point on an hourly line chart. The first row gives the hour
 * taken from the point's x value. Up to three more rows give the whole-number values the chart's
 * line data sets hold at that hour, each row chosen by the set's label. getOffset places the popup
 * so its bottom center sits on the point, and drawing is left to MarkerView.
 */
package com.jalriria.jt.seaweed.order_schedule.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

/**
 * 按小时折线图表markerview
 */
public class OrderScheduleLineChartMarkerView extends MarkerView {

    private final TextView tvContent1;
    private final TextView tvContent2;
    private final TextView tvContent3;
    private final TextView tvContent4;

    /**
     * 构造方法
     */
    public OrderScheduleLineChartMarkerView(Context context) {
        // Rows 2 to 4 are hidden on each refresh and shown again only when their data set has an
        // entry for the highlighted hour.
        super(context, R.layout.seaweed_item_hour_job_linechart_markerview);
        // tvContent1 always shows the hour; the other three are the value rows.
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
        tvContent4 = findViewById(R.id.tv_content4);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Nothing is updated unless the marker is attached to a LineChart; the base refresh still
        // runs either way.
        Chart chartView = getChartView();
        if (chartView instanceof LineChart) {
            int index = (int) e.getX();//x坐标
            // x is truncated, so x = 9.0 shows 时间：9时 and selects the entries with x 9 in every
            // data set.
            tvContent1.setText("时间：" + index + "时");
            tvContent2.setVisibility(GONE);
            tvContent3.setVisibility(GONE);
            tvContent4.setVisibility(GONE);
            List<ILineDataSet> dataSets = ((LineChart) chartView)
                    .getLineData()
                    .getDataSets();
            LineDataSet lineDataSet = null;
            LineDataSet lineDataSet2 = null;
            LineDataSet lineDataSet3 = null;
            // Data sets are read in chart order, and only when there are one to three of them.
            if (dataSets != null) {
                if (dataSets.size() == 1) {
                    lineDataSet = (LineDataSet) dataSets.get(0);
                } else if (dataSets.size() == 2) {
                    lineDataSet = (LineDataSet) dataSets.get(0);
                    lineDataSet2 = (LineDataSet) dataSets.get(1);
                } else if (dataSets.size() == 3) {
                    lineDataSet = (LineDataSet) dataSets.get(0);
                    lineDataSet2 = (LineDataSet) dataSets.get(1);
                    lineDataSet3 = (LineDataSet) dataSets.get(2);
                }
            }
            if (lineDataSet != null) {
                setView(lineDataSet, lineDataSet.getValues(), index);
            }
            if (lineDataSet2 != null) {
                setView(lineDataSet2, lineDataSet2.getValues(), index);
            }
            if (lineDataSet3 != null) {
                setView(lineDataSet3, lineDataSet3.getValues(), index);
            }
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Finds the first entry whose truncated x equals the hour, picks the row by the data set's
     * label, writes the value with a colored drawable and makes the row visible. A label matching
     * none of the three rows leaves the rows hidden for that set.
     */
    private void setView(LineDataSet LineDataSet, List<Entry> values, int index) {
        if (LineDataSet == null || values == null) {
            return;
        }
        for (Entry entry : values) {
            if (entry == null) {
                continue;
            }

            if ((int) entry.getX() == index) {

                String label = LineDataSet.getLabel();
                // The value is truncated, not rounded, so 12.7 shows as 12.
                int y = (int) entry.getY();
                if ("推单单量".equals(label)) {
                    tvContent2.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_blue_corners_2dp), null, null, null);//左上右下
                    tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                    tvContent2.setText(LineDataSet.getLabel() + "：" + y);
                    tvContent2.setVisibility(VISIBLE);
                } else if ("已发单量".equals(label)) {
                    tvContent3.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_green_corners_2dp), null, null, null);//左上右下
                    tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                    tvContent3.setText(LineDataSet.getLabel() + "：" + y);
                    tvContent3.setVisibility(VISIBLE);
                } else if ("已揽票数".equals(label)) {
                    tvContent4.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_yellow_corners_2dp), null, null, null);//左上右下
                    tvContent4.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                    tvContent4.setText(LineDataSet.getLabel() + "：" + y);
                    tvContent4.setVisibility(VISIBLE);
                }
                // Stops at the first entry for this hour, so a repeated x within one data set is
                // shown once.
                break;
            }

        }
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the popup left by half its width and up by its full height. A 200 by 80 popup
        // gets (-100, -80), putting its bottom center on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
