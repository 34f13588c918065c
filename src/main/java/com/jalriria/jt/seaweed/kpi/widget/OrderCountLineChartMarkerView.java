/*
 * Renders the popup that MPAndroidChart shows over a highlighted point on a line chart.
 * refreshContent writes the entry's attached data as the time row. Then, for each of up to three
 * datasets, it finds the entry at the same whole-number x and fills the row chosen by that
 * dataset's label. It then lets MarkerView measure the new text, and getOffset uses that size to
 * centre the popup above the point.
 */
package com.jalriria.jt.seaweed.kpi.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 折线图 MarkerView：显示选中的 X 轴坐标点的数据；
 *
 */
public class OrderCountLineChartMarkerView extends MarkerView {

    /**
     * Up to two decimals, with trailing zeros dropped: 3.14159 shows as 3.14, 12.50 as 12.5 and
     * 7.0 as 7.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    private final TextView tvContent1;
    private final TextView tvContent2;
    private final TextView tvContent3;
    private final TextView tvContent4;

    /**
     * The views are looked up once from the marker layout, which must define all four ids or the
     * later setText calls will throw.
     */
    public OrderCountLineChartMarkerView(Context context) {
        super(context, R.layout.seaweed_item_hour_job_linechart_markerview);

        tvContent1 = (TextView) findViewById(R.id.tv_content1);
        tvContent2 = (TextView) findViewById(R.id.tv_content2);
        tvContent3 = (TextView) findViewById(R.id.tv_content3);
        tvContent4 = (TextView) findViewById(R.id.tv_content4);
    }

    /**
     * 每次刷新的时候，显示该自定义控件
     *
     * @param e         点击的entry 点
     * @param highlight 高亮显示的
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A null chart reference, or a chart that is not a LineChart, skips the filling and only
        // runs the base refresh.
        Chart chartView = getChartView();
        if (chartView instanceof LineChart) {
            // X is truncated, so an x of 3.7 matches entries whose x also truncates to 3.
            int index = (int) e.getX();
            // Prints whatever object was attached to the entry when the chart data was built; a
            // null prints as "null".
            tvContent1.setText("时间：" + e.getData());
            LineData lineData = ((LineChart) chartView).getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            LineDataSet lineDataSet = null;
            LineDataSet lineDataSet2 = null;
            LineDataSet lineDataSet3 = null;
            if (dataSets != null) {
                // Only one to three datasets are read; any other count leaves every row as it was.
                // Each dataset must be a LineDataSet, or the cast fails.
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

        // Must run after the text updates, because the base class measures and lays out the view
        // here, and getOffset reads that measured size.
        super.refreshContent(e, highlight);
    }

    /**
     * @param lineDataSet 当前的数据集
     * @param values      图中包含的所有点
     * @param index       当前点击的点对应的下标
     */
    private void setView(LineDataSet lineDataSet, List<Entry> values, int index) {
        // Scans all entries in order. The first entry whose truncated x equals index decides the
        // row, and a label matching none of the three cases still ends the scan at the final
        // break.
        if (lineDataSet != null && values != null) {
            for (Entry entry : values) {
                if (entry != null) {
                    if ((int) entry.getX() == index) {
                        String label = lineDataSet.getLabel();
                        float y = entry.getY();
                        // Labels are compared exactly with the names given to the datasets, so a
                        // dataset under any other name updates no row.
                        if ("已发单量".equals(label)) {
                            tvContent2.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp), null, null, null);
                            tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                            // Y is cast to int here, so 12.9 shows as 12; only the third row keeps
                            // decimals, through decimalFormat.
                            tvContent2.setText(lineDataSet.getLabel() + "：" + (int) y);
                            // Nothing in this class hides a row again, so a row made visible stays
                            // visible on later refreshes, even when its dataset has no entry at
                            // the new index.
                            tvContent2.setVisibility(VISIBLE);
                            break;
                        } else if ("上月已发".equals(label)) {
                            tvContent3.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp), null, null, null);
                            tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                            tvContent3.setText(lineDataSet.getLabel() + "：" + (int) y);
                            tvContent3.setVisibility(VISIBLE);
                            break;
                        } else if ("日同比".equals(label)) {
                            tvContent4.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.shape_yellow_corners_2dp), null, null, null);
                            tvContent4.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                            tvContent4.setText(lineDataSet.getLabel().concat("：").concat(decimalFormat.format(y)));
                            tvContent4.setVisibility(VISIBLE);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * 将 MarkerView 水平居中显示在选中点的上方
     */
    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height: an 200 by 80 marker is drawn at
        // (-100, -80) from the point, so its bottom centre sits on the point.
        return new MPPointF(-(getWidth() / 2.0F), -getHeight());
    }
}
