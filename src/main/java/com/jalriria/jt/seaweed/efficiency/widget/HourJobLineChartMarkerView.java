/*
 * Builds the popup shown over a highlighted point of an hourly line chart. The constructor's
 * postion picks which of the three value rows stay visible. refreshContent writes the hour, taken
 * from the entry's x, into the first row and hands each of up to three data sets to setView.
 * setView finds the entry at that hour and writes its value into the row chosen by the set's
 * label. getOffset places the popup centered above the point.
 */
package com.jalriria.jt.seaweed.efficiency.widget;

import android.content.Context;
import android.view.View;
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

public class HourJobLineChartMarkerView extends MarkerView {
    private final TextView tvContent1;
    private final TextView tvContent2;
    private final TextView tvContent3;
    private final TextView tvContent4;

    /**
     * postion 0 shows rows 2 to 4, and 1, 2 or 3 shows only row 2, 3 or 4; any other value keeps
     * the visibility set in the layout.
     */
    public HourJobLineChartMarkerView(Context context, int postion) {
        super(context, R.layout.seaweed_item_hour_job_linechart_markerview);

        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
        tvContent4 = findViewById(R.id.tv_content4);
        if (postion == 0) {
            tvContent2.setVisibility(View.VISIBLE);
            tvContent3.setVisibility(View.VISIBLE);
            tvContent4.setVisibility(View.VISIBLE);
        }
        if (postion == 1) {
            tvContent2.setVisibility(View.VISIBLE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.GONE);
        }
        if (postion == 2) {
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.VISIBLE);
            tvContent4.setVisibility(View.GONE);
        }
        if (postion == 3) {
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            // x is truncated, so an entry at x 9.0 shows hour 9. setView matches entries by the
            // same truncation, so an entry at 9.6 in another set also counts as hour 9.
            int index = (int) e.getX();
            tvContent1.setText("时间：" + index + "时");//时间
            LineDataSet xLineDataSet = null;
            LineDataSet yLineDataSet = null;
            LineDataSet zLineDataSet = null;
            List<ILineDataSet> lineDataSets = lineChart.getLineData().getDataSets();
            if (lineDataSets != null) {
                // Only one to three sets are read, and each must be a LineDataSet for the cast to
                // succeed; with no sets or four or more, only the time row is updated.
                if (lineDataSets.size() == 1) {
                    xLineDataSet = (LineDataSet) lineDataSets.get(0);
                } else if (lineDataSets.size() == 2) {
                    xLineDataSet = (LineDataSet) lineDataSets.get(0);
                    yLineDataSet = (LineDataSet) lineDataSets.get(1);
                } else if (lineDataSets.size() == 3) {
                    xLineDataSet = (LineDataSet) lineDataSets.get(0);
                    yLineDataSet = (LineDataSet) lineDataSets.get(1);
                    zLineDataSet = (LineDataSet) lineDataSets.get(2);
                }
            }
            if (xLineDataSet != null)
                setView(xLineDataSet, xLineDataSet.getValues(), index);
            if (yLineDataSet != null)
                setView(yLineDataSet, yLineDataSet.getValues(), index);
            if (zLineDataSet != null)
                setView(zLineDataSet, zLineDataSet.getValues(), index);
        }
        // Called after the text is set so the base class measures and lays out the popup with the
        // new content.
        super.refreshContent(e, highlight);

    }

    private void setView(LineDataSet xLineDataSet, List<Entry> values, int index) {
        if (xLineDataSet == null || values == null) return;
        // The first entry whose truncated x equals the hour is used and the loop stops; if none
        // matches, the row keeps the text from the previous highlight.
        for (Entry entry : values) {
            if (entry != null) {
                if ((int) entry.getX() == index) {
                    String label = xLineDataSet.getLabel();
                    // The y value is truncated for display, so 12.7 shows as 12.
                    int val = (int) entry.getY();
                    // The set's label, not its position in the chart, picks the row; a label other
                    // than these three writes nothing.
                    if ("拣选".equals(label)) {
                        tvContent2.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_blue_corners_2dp), null, null, null);
                        tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                        tvContent2.setText(xLineDataSet.getLabel() + "：" + val);
                    } else if ("复核".equals(label)) {
                        tvContent3.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_green_corners_2dp), null, null, null);
                        tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                        tvContent3.setText(xLineDataSet.getLabel() + "：" + val);
                    } else if ("称重".equals(label)) {
                        tvContent4.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_yellow_corners_2dp), null, null, null);
                        tvContent4.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                        tvContent4.setText(xLineDataSet.getLabel() + "：" + val);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public MPPointF getOffset() {
        // Example: a popup 200 wide and 80 high returns (-100, -80), so its bottom center sits on
        // the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
