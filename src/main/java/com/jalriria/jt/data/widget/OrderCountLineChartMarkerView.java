/*
 * A marker view for a line chart that shows the values of the highlighted point. refreshContent
 * takes the entry's x, truncated to int, as the index and shows the entry's attached data as the
 * time row. It then searches up to three datasets for an entry with the same index. Each dataset's
 * label picks which of three rows it fills, and rows with no matching dataset stay hidden.
 * getOffset places the marker centred above the touched point.
 */
package com.jalriria.jt.data.widget;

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
import com.jalriria.jt.data.R;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.text.DecimalFormat;
import java.util.List;

/*** 折线图标记View*/

public class OrderCountLineChartMarkerView extends MarkerView {
    private final TextView tvContent1;
    private final TextView tvContent2;
    private final TextView tvContent3;
    private final TextView tvContent4;
    /**
     * Formats the percentage row with two fixed decimals, so 12.3 becomes 12.30.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public OrderCountLineChartMarkerView(Context context) {
        super(context, R.layout.data_view_type_order_count_marker);

        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
        tvContent4 = findViewById(R.id.tv_content4);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Chart chartView = getChartView();
        if (chartView instanceof LineChart) {
            LineChart lineChart = (LineChart) chartView;

            // The cast truncates the x value, so 2.7 becomes 2. setView compares each entry's x
            // truncated the same way.
            int selectIndex = (int) e.getX();
            tvContent1.setText("时间：" + e.getData());
            List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
            LineDataSet dataSet1 = null;
            LineDataSet dataSet2 = null;
            LineDataSet dataSet3 = null;
            // Only one to three datasets are handled. With none, or with more than three, only the
            // time row is filled.
            if (dataSets != null) {
                if (dataSets.size() == 1) {
                    dataSet1 = (LineDataSet) dataSets.get(0);
                } else if (dataSets.size() == 2) {
                    dataSet1 = (LineDataSet) dataSets.get(0);
                    dataSet2 = (LineDataSet) dataSets.get(1);
                } else if (dataSets.size() == 3) {
                    dataSet1 = (LineDataSet) dataSets.get(0);
                    dataSet2 = (LineDataSet) dataSets.get(1);
                    dataSet3 = (LineDataSet) dataSets.get(2);
                }
            }
            // Hiding all three rows first clears rows left visible by the previous highlight.
            // setView then shows only the rows whose label matched.
            tvContent2.setVisibility(GONE);
            tvContent3.setVisibility(GONE);
            tvContent4.setVisibility(GONE);
            if (dataSet1 != null) setView(dataSet1, dataSet1.getValues(), selectIndex);
            if (dataSet2 != null) setView(dataSet2, dataSet2.getValues(), selectIndex);
            if (dataSet3 != null) setView(dataSet3, dataSet3.getValues(), selectIndex);

        }

        // Called after the texts are set, so the base implementation measures and lays out the
        // marker with its new content.
        super.refreshContent(e, highlight);
    }


    private void setView(LineDataSet dataSet, List<Entry> entries, int selectIndex) {
        if (dataSet == null || entries == null) return;
        // Stops at the first entry whose truncated x equals selectIndex. If none matches, this
        // dataset shows nothing.
        for (Entry entry : entries) {
            if (entry == null || (int) entry.getX() != selectIndex) continue;
            String label = dataSet.getLabel();
            float val = entry.getY();
            // The label picks the row and its coloured chip. The two count labels show y truncated
            // to int, so 15.8 shows as 15. The third label shows y to two decimals followed by a
            // percent sign. Any other label fills no row.
            if ("本月已发".equals(label)) {
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_blue_corners_2dp), null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent2.setText(dataSet.getLabel() + "：" + (int) val);
                tvContent2.setVisibility(VISIBLE);
            } else if ("上月已发".equals(label)) {
                tvContent3.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_green_corners_2dp), null, null, null);
                tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent3.setText(dataSet.getLabel() + "：" + (int) val);
                tvContent3.setVisibility(VISIBLE);
            } else if ("日同比".equals(label)) {
                tvContent4.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_yellow_corners_2dp), null, null, null);
                tvContent4.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent4.setText(dataSet.getLabel().concat("：").concat(decimalFormat.format(val)).concat("%"));
                tvContent4.setVisibility(VISIBLE);
            }
            // Returns after the first matching entry even when its label matched no row.
            return;
        }
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // directly above the highlighted point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }


}
