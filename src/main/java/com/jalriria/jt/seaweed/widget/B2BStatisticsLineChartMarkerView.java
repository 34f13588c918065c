/*
 * Shows a floating tooltip for an MPAndroidChart line chart. refreshContent fills in the date for
 * the highlighted x index from the list given at construction, plus one value line for each of up
 * to two data sets. draw paints a white speech bubble whose arrow points at the highlighted value.
 * The chart calls refreshContent before draw, and draw gets the bubble position from
 * getOffsetForDrawingAtPoint and then repeats the same edge tests to place the arrow, so those two
 * methods must change together. Rows in the list are matched to chart entries by position, so
 * entry x values act as 0-based indexes into it.
 */
package com.jalriria.jt.seaweed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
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
import com.jalriria.jt.seaweed.business_statistics.model.entity.B2BStatisticsResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

public class B2BStatisticsLineChartMarkerView extends MarkerView {

    /**
     * Pixel sizes shared by placement and drawing: ARROW_SIZE is the gap left between point and
     * bubble, CIRCLE_OFFSET pulls the arrow tip back from the point, and STOKE_WIDTH is the border
     * width, also added to the upward offset.
     */
    private int ARROW_SIZE = 20;
    private float CIRCLE_OFFSET = 10;
    private float STOKE_WIDTH = 3;
    private TextView tvDate;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvContent3;

    /**
     * Rows that supply the date text; row i belongs to the chart entry whose x is i.
     */
    private List<B2BStatisticsResult.ListBean> list;


    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public B2BStatisticsLineChartMarkerView(Context context, List<B2BStatisticsResult.ListBean> list) {
        // The layout must contain tv_date and tv_content1 to tv_content3; the third line is hidden
        // because setView only ever writes the first two.
        super(context, R.layout.seaweed_marker_view_b2c_kpi);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvContent1 = (TextView) findViewById(R.id.tv_content1);
        tvContent2 = (TextView) findViewById(R.id.tv_content2);
        tvContent3 = (TextView) findViewById(R.id.tv_content3);

        tvContent3.setVisibility(View.GONE);

        this.list = list;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // Entry x is truncated to an int and used both as the list index and as the key
            // searched for in each data set, e.g. x 3.0 picks list.get(3).
            int x = (int) e.getX();
            if (list != null && !list.isEmpty()) {
                // An out-of-range index returns at once, so the texts keep what the previous
                // highlight wrote and the base refresh at the end is skipped.
                if (x < 0 || x >= list.size()) return;

                B2BStatisticsResult.ListBean listBean = list.get(x);
                tvDate.setText(listBean.getMD());
            }

            Chart chart = getChartView();
            if (chart instanceof LineChart) {
                LineData lineData = ((LineChart) chart).getLineData();
                List<ILineDataSet> iLineDataSetList = lineData.getDataSets();
                LineDataSet dataSet1 = null;
                LineDataSet dataSet2 = null;
                // Only one or two data sets are read; with none or three or more, both variables
                // stay null and no value line changes.
                if (iLineDataSetList != null) {
                    if (iLineDataSetList.size() == 1) {
                        dataSet1 = (LineDataSet) iLineDataSetList.get(0);
                    } else if (iLineDataSetList.size() == 2) {
                        dataSet1 = (LineDataSet) iLineDataSetList.get(0);
                        dataSet2 = (LineDataSet) iLineDataSetList.get(1);
                    }
                }

                if (dataSet1 != null) {
                    List<Entry> entryList = dataSet1.getValues();
                    setView(dataSet1, entryList, x);
                }
                if (dataSet2 != null) {
                    List<Entry> entryList = dataSet2.getValues();
                    setView(dataSet2, entryList, x);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The base MarkerView re-measures and lays out the inflated view, so getWidth and
        // getHeight match the new texts when draw uses them.
        super.refreshContent(e, highlight);
    }

    /**
     * Writes a line only for the first non-null entry whose truncated x equals index, and then
     * stops whatever its label, so later entries with the same x are never looked at. The label
     * "重量" writes tvContent1 and "件数" writes tvContent2; any other label changes nothing.
     */
    private void setView(LineDataSet lineDataSet, List<Entry> entryList, int index) {
        if (lineDataSet == null || entryList == null) return;

        for (Entry entry : entryList) {
            if (entry == null) continue;
            int x = (int) entry.getX();
            if (x != index) continue;
            String label = lineDataSet.getLabel();
            float y = entry.getY();
            if ("重量".equals(label)) {
                tvContent1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp), null, null, null);
                tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                // The value is cut to an int first, so 1234.7 reaches num2Thousand as "1234",
                // followed by a kg suffix.
                tvContent1.setText(lineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf((int) y)) + "kg");
                return;
            } else if ("件数".equals(label)) {
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp), null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                // Unlike the weight line, the float goes in as is, so 12 reaches num2Thousand as
                // "12.0".
                tvContent2.setText(lineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y)));
                return;
            }
            return;
        }
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // getOffset hands back the marker's own offset object, which is changed in place and
        // returned, so every call shares one instance.
        MPPointF offset = getOffset();
        Chart chart = getChartView();

        float width = getWidth();
        float height = getHeight();


        // If the space above the point is less than the bubble height plus the arrow, the bubble
        // goes below the point; otherwise its bottom sits ARROW_SIZE plus STOKE_WIDTH above it.
        // E.g. height 120: posY 100 gives 20, posY 300 gives -143.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -(height) - ARROW_SIZE - STOKE_WIDTH;
        }

        // With width 200 on a 1000-wide chart: posX 900 is past 800, so the bubble ends at the
        // point (-200); posX 500 centres it (-100); posX 80 starts it at the point (0).
        if (posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0.f;
            if (posX > width / 2.f) {
                offset.x = -width / 2.f;
            }
        }

        return offset;
    }

    /**
     * Fills and outlines the bubble in chart coordinates, then draws the layout inside it; the
     * save and restoreToCount pair keeps the translate from affecting later chart drawing.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Border paint
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(STOKE_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.parseColor("#33000000"));

        // Background paint
        Paint mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.parseColor("#ffffff"));

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        MPPointF point = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();
        // Bubble outline with an arrow pointing at the highlighted value
        Path mPath = new Path();
        // Same test as getOffsetForDrawingAtPoint, so the bubble is below the point and the arrow
        // rises from its top edge. In each branch the tip's x lands on posX once the offset is
        // added, e.g. tip at width plus offset -width.
        if (posY <= height + ARROW_SIZE) {
            // Arrow on the top edge
            mPath.moveTo(0, 0);

            if (posX > chart.getWidth() - width) {
                mPath.lineTo(width - ARROW_SIZE, 0);
                // The tip y is -ARROW_SIZE + CIRCLE_OFFSET = -10; after the +20 offset it sits 10
                // px below the point.
                mPath.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                mPath.lineTo(width, 0);
            } else {
                if (posX > (width / 2)) {
                    mPath.lineTo((width / 2) - ARROW_SIZE / 2f, 0);
                    mPath.lineTo(width / 2, -ARROW_SIZE + CIRCLE_OFFSET);
                    mPath.lineTo((width / 2) + ARROW_SIZE / 2f, 0);
                } else {
                    mPath.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                    mPath.lineTo(0 + ARROW_SIZE, 0);
                }
            }

            mPath.lineTo(0 + width, 0);
            mPath.lineTo(0 + width, 0 + height);
            mPath.lineTo(0, 0 + height);
            mPath.lineTo(0, 0);
            // The outline is built with the bubble's corner at 0,0 and then moved by position plus
            // offset.
            mPath.offset(point.x + posX, point.y + posY);
        } else {
            // Arrow on the bottom edge
            mPath.moveTo(0, 0);
            mPath.lineTo(0 + width, 0);
            mPath.lineTo(0 + width, 0 + height);

            if (posX > chart.getWidth() - width) {
                // The tip y is height + 10; with the offset of -(height) - 23 it ends 13 px above
                // the point.
                mPath.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                mPath.lineTo(width - ARROW_SIZE, 0 + height);
                mPath.lineTo(0, 0 + height);
            } else {
                if (posX > (width / 2)) {
                    mPath.lineTo((width / 2) + ARROW_SIZE / 2f, 0 + height);
                    mPath.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                    mPath.lineTo((width / 2) - ARROW_SIZE / 2f, 0 + height);
                    mPath.lineTo(0, 0 + height);
                } else {
                    mPath.lineTo(0 + ARROW_SIZE, 0 + height);
                    mPath.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                    mPath.lineTo(0, 0 + height);
                }
            }

            mPath.lineTo(0, 0);
            mPath.offset(point.x + posX, point.y + posY);
        }

        // The fill goes first and the stroke second, so the translucent border lies on top of the
        // white body.
        canvas.drawPath(mPath, mFillPaint);
        canvas.drawPath(mPath, mPaint);
        // translate to the correct position and draw
        canvas.translate(posX + point.x, posY + point.y);
        // View.draw renders the text views with the canvas origin at the bubble's top-left corner.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

}
