/*
 * Draws a bubble-shaped popup for a highlighted point of an hourly count line chart, with an arrow
 * that points at the touched value. The constructor stores the per-hour list and chooses which of
 * the four value rows are visible. refreshContent takes the hour text from the list item at the
 * point's x index and fills each row from the data set whose label matches it.
 * getOffsetForDrawingAtPoint decides where the box sits relative to the point. draw reuses that
 * offset to build a bordered outline with the arrow on the matching edge, then renders the
 * inflated layout inside it.
 */
package com.jalriria.jt.seaweed.efficiency.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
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
import com.jalriria.jt.seaweed.efficiency.model.entity.HourWorkNumberResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

public class HourWorkCountLineChartMarkerView extends MarkerView {
    private TextView tvDate;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvContent3;
    private TextView tvContent4;
    /**
     * Arrow length in canvas pixels; getOffsetForDrawingAtPoint also keeps this as the gap between
     * the point and the box.
     */
    private int ARROW_SIZE = 20;//尖角的大小
    /**
     * Subtracted from the arrow length in draw, so the tip stops 10 pixels short of the point when
     * the box is below it, and 13 when it is above because of the extra stroke width in the
     * offset.
     */
    private float CIRCLE_OFFSET = 10f;//尖角高度的缩减量
    /**
     * Also added to the upward offset in getOffsetForDrawingAtPoint, so a box above the point sits
     * that much higher.
     */
    private float STOKE_WIDTH = 3f;//边框宽度
    /**
     * Per-hour items indexed by the chart x value; used only for the hour shown in the date row.
     */
    private List<HourWorkNumberResult.ListBean> list;
    private int state = 0;

    public HourWorkCountLineChartMarkerView(Context context, List<HourWorkNumberResult.ListBean> list, int postion) {
        super(context, R.layout.seaweed_marker_view_wave_analysis_7day);
        tvDate = findViewById(R.id.tv_date);
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
        tvContent4 = findViewById(R.id.tv_content4);
        this.list = list;
        // postion 0 shows all four rows and 1 to 4 show only row 1 to 4; any other value keeps the
        // layout's visibility.
        if (postion == 0) {
            tvContent1.setVisibility(View.VISIBLE);
            tvContent2.setVisibility(View.VISIBLE);
            tvContent3.setVisibility(View.VISIBLE);
            tvContent4.setVisibility(View.VISIBLE);
        } else if (postion == 1) {
            tvContent1.setVisibility(View.VISIBLE);
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.GONE);
        } else if (postion == 2) {
            tvContent1.setVisibility(View.GONE);
            tvContent2.setVisibility(View.VISIBLE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.GONE);
        } else if (postion == 3) {
            tvContent1.setVisibility(View.GONE);
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.VISIBLE);
            tvContent4.setVisibility(View.GONE);
        } else if (postion == 4) {
            tvContent1.setVisibility(View.GONE);
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // x is truncated and used both as an index into list and to match entries in each data
            // set.
            int index = (int) e.getX();
            if (list != null && !list.isEmpty()) {
                // An index outside the list returns before any row or the base class is updated,
                // so the popup keeps its previous text and size. When list is null or empty, the
                // date row is left unchanged but the value rows are still filled.
                if (index < 0 || index >= list.size()) return;
                HourWorkNumberResult.ListBean tempBean = list.get(index);
                // The shown hour comes from the list item, not from x, so the x values must be
                // positions in list.
                tvDate.setText("时间：" + tempBean.getHour() + "时");//时间
            }
            Chart chart = getChartView();
            if (chart instanceof LineChart) {
                LineChart lineChart = (LineChart) chart;
                LineDataSet xLineDataSet = null;
                LineDataSet yLineDataSet = null;
                LineDataSet zLineDataSet = null;
                LineDataSet hLineDataSet = null;
                List<ILineDataSet> lineDataSets = lineChart.getLineData().getDataSets();
                if (lineDataSets != null) {
                    // Up to four sets are read, each cast to LineDataSet; five or more leave every
                    // value row untouched.
                    if (lineDataSets.size() == 1) {
                        xLineDataSet = (LineDataSet) lineDataSets.get(0);
                    } else if (lineDataSets.size() == 2) {
                        xLineDataSet = (LineDataSet) lineDataSets.get(0);
                        yLineDataSet = (LineDataSet) lineDataSets.get(1);
                    } else if (lineDataSets.size() == 3) {
                        xLineDataSet = (LineDataSet) lineDataSets.get(0);
                        yLineDataSet = (LineDataSet) lineDataSets.get(1);
                        zLineDataSet = (LineDataSet) lineDataSets.get(2);
                    } else if (lineDataSets.size() == 4) {
                        xLineDataSet = (LineDataSet) lineDataSets.get(0);
                        yLineDataSet = (LineDataSet) lineDataSets.get(1);
                        zLineDataSet = (LineDataSet) lineDataSets.get(2);
                        hLineDataSet = (LineDataSet) lineDataSets.get(3);
                    }
                }

                if (xLineDataSet != null)
                    setView(xLineDataSet, xLineDataSet.getValues(), index);
                if (yLineDataSet != null)
                    setView(yLineDataSet, yLineDataSet.getValues(), index);
                if (zLineDataSet != null)
                    setView(zLineDataSet, zLineDataSet.getValues(), index);
                if (hLineDataSet != null)
                    setView(hLineDataSet, hLineDataSet.getValues(), index);
            }
        } catch (Exception e1) {
            // Any failure while reading the data, such as a failed cast, is printed and dropped so
            // the base refresh below still runs.
            e1.printStackTrace();
        }
        // Measures and lays out the popup with the new text; the getWidth and getHeight values
        // used for positioning depend on it.
        super.refreshContent(e, highlight);

    }


    private void setView(LineDataSet xLineDataSet, List<Entry> values, int index) {
        if (xLineDataSet == null || values == null) return;
        for (Entry entry : values) {
            if (entry != null) {
                if ((int) entry.getX() == index) {
                    String label = xLineDataSet.getLabel();
                    // The float is turned into text before formatting, so 1234.0f reaches
                    // num2Thousand as "1234.0".
                    float val = entry.getY();
                    // Rows are chosen by label text. A set with any other label writes nothing,
                    // and a set with no entry at this index leaves its row as it was.
                    if ("推单单量".equals(label)) {
                        tvContent1.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_blue_corners_2dp), null, null, null);
                        tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                        tvContent1.setText(xLineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(val)));
                    } else if ("已发单量".equals(label)) {
                        tvContent2.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_green_corners_2dp), null, null, null);
                        tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                        tvContent2.setText(xLineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(val)));
                    } else if ("收货数量".equals(label)) {
                        tvContent3.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_yellow_corners_2dp), null, null, null);
                        tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                        tvContent3.setText(xLineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(val)));
                    } else if ("上架数量".equals(label)) {
                        tvContent4.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_ff6d6d_corners_2dp), null, null, null);
                        tvContent4.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                        tvContent4.setText(xLineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(val)));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // Not enough room above the point for the box plus the arrow, so the box goes below it
        // with its top ARROW_SIZE down. Example with height 100: the limit is 120, so ypos 90 puts
        // the top at 110; ypos 300 gives offset.y -123, so the box ends 23 pixels above the point.
        if (ypos <= height + ARROW_SIZE) {  //超出窗口范围，尖角朝上
            offset.y = ARROW_SIZE;
        } else {  //尖角朝下
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }

        // Example with a box 200 wide on a chart 1000 wide: xpos 900 is past 800, so the box's
        // right edge sits on the point; xpos 500 centers it with -100; xpos 80 is within half a
        // width of the left, so the box starts at the point.
        if (xpos > chart.getWidth() - width) {  //超出窗口范围，尖角右偏
            offset.x = -width;
        } else {   //尖角在左侧
            offset.x = 0;
            if (xpos > width / 2) {  //尖角居中
                offset.x = -width / 2;
            }
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posx, float poxy) {

        // The border width is STOKE_WIDTH, the same amount added to the upward offset.
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(STOKE_WIDTH);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.parseColor("#33000000"));

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#ffffff"));

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // The offset is recomputed with the same conditions the path branches test below, so the
        // outline and its arrow land exactly where the box is placed.
        MPPointF pos = getOffsetForDrawingAtPoint(posx, poxy);

        int save = canvas.save();
        // The outline is built with the box's top-left at (0,0) and then shifted by the offset
        // plus the point. This puts the arrow tip on the point's x at the right edge, the middle
        // or the left edge, matching offset.x of -width, -width/2 or 0.
        Path path = new Path();
        //zuo shang  you shang   you xia  zuo xia  zuo shang
        if (poxy <= height + ARROW_SIZE) {  //超出窗口范围，尖角朝上
            path.moveTo(0, 0);
            if (posx > chart.getWidth() - width) {  //超出窗口范围，尖角右偏
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, 0 - ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width, 0);
            } else {  //尖角在左侧
                if (posx > width / 2) {  //尖角居中
                    path.lineTo(width / 2 - ARROW_SIZE / 2, 0);
                    path.lineTo(width / 2, 0 - ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(width / 2 + ARROW_SIZE / 2, 0);
                } else {
                    path.lineTo(0, 0 - ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(0 + ARROW_SIZE, 0);
                }
            }
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);
            path.lineTo(0, 0 + height);
            path.lineTo(0, 0);
            path.offset(pos.x + posx, pos.y + poxy);
        } else {  //尖角朝下
            // Box above the point: the top and right edges are drawn first, and the arrow hangs
            // from the bottom edge with its tip at height plus 10.
            path.moveTo(0, 0);
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);
            if (posx > chart.getWidth() - width) {  //超出窗口范围，尖角右偏
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, 0 + height);
                path.lineTo(0, 0 + height);
            } else {  //尖角在左侧
                if (posx > width / 2) {  //尖角居中
                    path.lineTo(width / 2 + ARROW_SIZE / 2, 0 + height);
                    path.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(width / 2 - ARROW_SIZE / 2, 0 + height);
                    path.lineTo(0, 0 + height);
                } else {
                    path.lineTo(0 + ARROW_SIZE, 0 + height);
                    path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(0, 0 + height);
                }
            }
            path.lineTo(0, 0);
            path.offset(pos.x + posx, pos.y + poxy);
        }

        // Fill first, then stroke, so the border stays visible over the white background.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        // Moves the origin to the box's top-left so the inflated layout, drawn by the next call,
        // renders inside the outline; restoreToCount then undoes the move for the rest of the
        // chart.
        canvas.translate(posx + pos.x, poxy + pos.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
