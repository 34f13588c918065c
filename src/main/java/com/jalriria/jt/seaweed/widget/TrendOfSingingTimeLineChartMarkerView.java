/*
 * Shows a marker for a multi-series line chart of percentage values per hour bucket. When a point
 * is highlighted, refreshContent reads the date for that x from the supplied list. For each of up
 * to six line data sets, it writes the value at the same x into the row chosen by the data set's
 * label. The constructor decides once which of the six rows are visible.
 * getOffsetForDrawingAtPoint places the marker relative to the touched point, and draw repeats the
 * same tests to outline a bubble whose arrow tip sits at the touched x before it paints the
 * inflated layout inside.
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
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.order_timeliness.model.entity.OrderTimelinessResult;
import com.jalriria.library_base.utils.NumberUtil;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

public class TrendOfSingingTimeLineChartMarkerView extends MarkerView {

    /**
     * Pixel sizes shared by getOffsetForDrawingAtPoint and draw: ARROW_SIZE is both the gap
     * between point and bubble and the arrow's base width, CIRCLE_OFFSET is how far the arrow tip
     * sticks out past the bubble edge, and STOKE_WIDTH is the outline width, which is also added
     * to the gap when the bubble sits above the point.
     */
    private final int ARROW_SIZE = 20;
    private final float CIRCLE_OFFSET = 10;
    private final float STOKE_WIDTH = 3f;
    /**
     * Row data indexed by the entry's integer x; it only fills the date line, so a null or empty
     * list skips the date but not the series values.
     */
    private List<OrderTimelinessResult.ListBean> list;

    // 0   全部时间段  1 0-24H   2 24-48H   3 48-72H   4 72-96H   5 96-120H   6 120H以上
    private int state = 0;

    private final TextView tvDate;// 日期
    private final TextView tvContent1;//0-24H
    private final TextView tvContent2;//24-48H
    private final TextView tvContent3;//48-72H
    private final TextView tvContent4;//72-96H
    private final TextView tvContent5;//96-120H
    private final TextView tvContent6;//120H以上

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     */
    public TrendOfSingingTimeLineChartMarkerView(Context context, List<OrderTimelinessResult.ListBean> list, int state) {
        super(context, R.layout.seaweed_marker_view_trend_of_singing_time);
        tvDate = findViewById(R.id.tv_date);
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
        tvContent4 = findViewById(R.id.tv_content4);
        tvContent5 = findViewById(R.id.tv_content5);
        tvContent6 = findViewById(R.id.tv_content6);
        this.list = list;
        // State 0 shows all six rows and 1 to 6 show only that bucket's row; any other value
        // leaves each row as the layout set it. Hidden rows are GONE, so they take no space and
        // the marker is measured shorter.
        if (state == 0) {//全部时间段都显示
            tvContent1.setVisibility(View.VISIBLE);
            tvContent2.setVisibility(View.VISIBLE);
            tvContent3.setVisibility(View.VISIBLE);
            tvContent4.setVisibility(View.VISIBLE);
            tvContent5.setVisibility(View.VISIBLE);
            tvContent6.setVisibility(View.VISIBLE);
        } else if (state == 1) {// 0-24H
            tvContent1.setVisibility(View.VISIBLE);
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.GONE);
            tvContent5.setVisibility(View.GONE);
            tvContent6.setVisibility(View.GONE);
        } else if (state == 2) {// 24-48H
            tvContent1.setVisibility(View.GONE);
            tvContent2.setVisibility(View.VISIBLE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.GONE);
            tvContent5.setVisibility(View.GONE);
            tvContent6.setVisibility(View.GONE);
        } else if (state == 3) {// 48-72H
            tvContent1.setVisibility(View.GONE);
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.VISIBLE);
            tvContent4.setVisibility(View.GONE);
            tvContent5.setVisibility(View.GONE);
            tvContent6.setVisibility(View.GONE);
        } else if (state == 4) {// 72-96H
            tvContent1.setVisibility(View.GONE);
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.VISIBLE);
            tvContent5.setVisibility(View.GONE);
            tvContent6.setVisibility(View.GONE);
        } else if (state == 5) {// 96-120H
            tvContent1.setVisibility(View.GONE);
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.GONE);
            tvContent5.setVisibility(View.VISIBLE);
            tvContent6.setVisibility(View.GONE);
        } else if (state == 6) {// 120H以上
            tvContent1.setVisibility(View.GONE);
            tvContent2.setVisibility(View.GONE);
            tvContent3.setVisibility(View.GONE);
            tvContent4.setVisibility(View.GONE);
            tvContent5.setVisibility(View.GONE);
            tvContent6.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        try {
            // The x value is truncated to an int and serves both as the list index and as the key
            // matched against each data set's entries, e.g. 3.0 and 3.7 both map to 3.
            int x = (int) e.getX();
            if (list != null && !list.isEmpty()) {
                // An out-of-range x returns before any text changes and before
                // super.refreshContent, so the marker keeps the text from the previous highlight.
                if (x < 0 || x >= list.size()) {
                    return;
                }
                OrderTimelinessResult.ListBean listBean = list.get(x);
                tvDate.setText(listBean.getMD());
            }

            Chart chart = getChartView();
            // Data sets are taken by position; with none or more than six, none is assigned and
            // only the date changes. Each is cast to LineDataSet, and a ClassCastException is
            // caught below, after which super.refreshContent still runs.
            if (chart instanceof LineChart) {
                List<ILineDataSet> iLineDataSetList = ((LineChart) chart).getLineData().getDataSets();
                LineDataSet lineDataSet1 = null;
                LineDataSet lineDataSet2 = null;
                LineDataSet lineDataSet3 = null;
                LineDataSet lineDataSet4 = null;
                LineDataSet lineDataSet5 = null;
                LineDataSet lineDataSet6 = null;
                if (iLineDataSetList != null) {
                    if (iLineDataSetList.size() == 1) {
                        lineDataSet1 = (LineDataSet) iLineDataSetList.get(0);
                    } else if (iLineDataSetList.size() == 2) {
                        lineDataSet1 = (LineDataSet) iLineDataSetList.get(0);
                        lineDataSet2 = (LineDataSet) iLineDataSetList.get(1);
                    } else if (iLineDataSetList.size() == 3) {
                        lineDataSet1 = (LineDataSet) iLineDataSetList.get(0);
                        lineDataSet2 = (LineDataSet) iLineDataSetList.get(1);
                        lineDataSet3 = (LineDataSet) iLineDataSetList.get(2);
                    } else if (iLineDataSetList.size() == 4) {
                        lineDataSet1 = (LineDataSet) iLineDataSetList.get(0);
                        lineDataSet2 = (LineDataSet) iLineDataSetList.get(1);
                        lineDataSet3 = (LineDataSet) iLineDataSetList.get(2);
                        lineDataSet4 = (LineDataSet) iLineDataSetList.get(3);
                    } else if (iLineDataSetList.size() == 5) {
                        lineDataSet1 = (LineDataSet) iLineDataSetList.get(0);
                        lineDataSet2 = (LineDataSet) iLineDataSetList.get(1);
                        lineDataSet3 = (LineDataSet) iLineDataSetList.get(2);
                        lineDataSet4 = (LineDataSet) iLineDataSetList.get(3);
                        lineDataSet5 = (LineDataSet) iLineDataSetList.get(4);
                    } else if (iLineDataSetList.size() == 6) {
                        lineDataSet1 = (LineDataSet) iLineDataSetList.get(0);
                        lineDataSet2 = (LineDataSet) iLineDataSetList.get(1);
                        lineDataSet3 = (LineDataSet) iLineDataSetList.get(2);
                        lineDataSet4 = (LineDataSet) iLineDataSetList.get(3);
                        lineDataSet5 = (LineDataSet) iLineDataSetList.get(4);
                        lineDataSet6 = (LineDataSet) iLineDataSetList.get(5);
                    }
                }
                if (lineDataSet1 != null)
                    setView(lineDataSet1, lineDataSet1.getValues(), x);
                if (lineDataSet2 != null)
                    setView(lineDataSet2, lineDataSet2.getValues(), x);
                if (lineDataSet3 != null)
                    setView(lineDataSet3, lineDataSet3.getValues(), x);
                if (lineDataSet4 != null)
                    setView(lineDataSet4, lineDataSet4.getValues(), x);
                if (lineDataSet5 != null)
                    setView(lineDataSet5, lineDataSet5.getValues(), x);
                if (lineDataSet6 != null)
                    setView(lineDataSet6, lineDataSet6.getValues(), x);

            }

        } catch (Exception exception) {
            // Failures are only printed, so super.refreshContent below still runs for this
            // highlight.
            exception.printStackTrace();
        }

        super.refreshContent(e, highlight);
    }

    /**
     * Finds the first non-null entry whose integer x equals the highlighted x and writes it into
     * the row picked by the data set's label, not its position. The row gets a leading drawable
     * with 5dp padding and the text label, full-width colon, NumberUtil-formatted value and "%".
     * An unknown label writes nothing, and if no entry has that x the row keeps its old text.
     */
    private void setView(LineDataSet lineDataSet, List<Entry> values, int x) {
        if (lineDataSet == null || values == null) return;
        for (Entry e : values) {
            if (e == null) continue;
            int index = (int) e.getX();
            // Matching by x rather than list index lets data sets with gaps still show the value
            // for the highlighted column.
            if (index != x) continue;
            String name = lineDataSet.getLabel();
            float y = e.getY();
            if ("0-24H".equals(name)) {
                tvContent1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp), null, null, null);
                tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent1.setText(lineDataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y) + "%");
            } else if ("24-48H".equals(name)) {
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp), null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent2.setText(lineDataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y) + "%");
            } else if ("48-72H".equals(name)) {
                tvContent3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_ffb640_corners_2dp), null, null, null);
                tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent3.setText(lineDataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y) + "%");
            } else if ("72-96H".equals(name)) {
                tvContent4.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_ff6d6d_corners_2dp), null, null, null);
                tvContent4.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent4.setText(lineDataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y) + "%");
            } else if ("96-120H".equals(name)) {
                tvContent5.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_83c8f7_corners_2dp), null, null, null);
                tvContent5.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent5.setText(lineDataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y) + "%");
            } else if ("120H以上".equals(name)) {
                tvContent6.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_dc7be1_corners_2dp), null, null, null);
                tvContent6.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent6.setText(lineDataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y) + "%");
            }
            // Stops at the first matching entry whether or not its label was recognised, so a
            // duplicate x in one data set uses the first.
            break;
        }
    }

    /**
     * Vertically, a point within height + ARROW_SIZE of the top leaves no room above, so the
     * bubble goes ARROW_SIZE below it; otherwise its bottom sits ARROW_SIZE + STOKE_WIDTH above.
     * Horizontally, with width 200 on a 1000 px chart: xpos 900 (> 800) gives -200 so the bubble
     * ends at the point, xpos 500 gives -100 to centre it, and xpos 80 gives 0 so it starts there.
     * The values are written into the point from getOffset(), which is returned.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        if (ypos <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }
        if (xpos > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (xpos > width / 2) {
                offset.x = -width / 2;
            }
        }
        return offset;
    }

    /**
     * The arrow is built in local coordinates with its tip at local x width, width/2 or 0, using
     * the same tests as getOffsetForDrawingAtPoint, so the matching offset.x of -width, -width/2
     * or 0 moves the tip onto posx; changing one method's tests without the other misaligns the
     * arrow.
     */
    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(STOKE_WIDTH);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.parseColor("#33000000"));

        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.parseColor("#ffffff"));

        Chart chart = getChartView();
        int width = getWidth();
        int height = getHeight();
        MPPointF offset = getOffsetForDrawingAtPoint(posx, posy);
        int saveId = canvas.save();
        Path path = new Path();

        // Bubble below the point: the arrow is cut into the top edge with its tip CIRCLE_OFFSET
        // above it, and with offset.y of ARROW_SIZE the tip lands at posy + 10.
        if (posy <= height + ARROW_SIZE) {
            path.moveTo(0, 0);
            if (posx > chart.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, 0 + -CIRCLE_OFFSET);
                path.lineTo(width, 0);
            } else if (posx > width / 2f) {
                path.lineTo(width / 2f - ARROW_SIZE / 2f, 0);
                path.lineTo(width / 2f, 0 + -CIRCLE_OFFSET);
                path.lineTo(width / 2f + ARROW_SIZE / 2f, 0);
            } else {
                path.lineTo(0, 0 + -CIRCLE_OFFSET);
                path.lineTo(0 + ARROW_SIZE, 0);
            }
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            path.lineTo(0, height + 0);
            path.lineTo(0, 0);
            path.offset(offset.x + posx, offset.y + posy);
        } else {
            // Bubble above the point: the arrow hangs from the bottom edge with its tip at local y
            // height + 10, and with offset.y of -height - 23 it lands at posy - 13.
            path.moveTo(0, 0);
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            if (posx > chart.getWidth() - width) {
                path.lineTo(width, height + 0 + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, height + 0);
                path.lineTo(0, height + 0);
            } else if (posx > width / 2f) {
                path.lineTo(width / 2f + ARROW_SIZE / 2f, height + 0);
                path.lineTo(width / 2f, height + 0 + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width / 2f - ARROW_SIZE / 2f, height + 0);
                path.lineTo(0, height + 0);
            } else {
                path.lineTo(0 + ARROW_SIZE, height + 0);
                path.lineTo(0, height + 0 + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0, height + 0);
            }
            path.lineTo(0, 0);
            path.offset(offset.x + posx, offset.y + posy);
        }

        // Filling before stroking keeps the outline on top of the background.
        canvas.drawPath(path, bgPaint);
        canvas.drawPath(path, strokePaint);

        // Translating to the bubble's top-left lets the one-argument draw paint the inflated
        // layout at local (0,0); restoreToCount then undoes the translation for later chart
        // drawing.
        canvas.translate(posx + offset.x, posy + offset.y);

        draw(canvas);

        canvas.restoreToCount(saveId);
    }
}
