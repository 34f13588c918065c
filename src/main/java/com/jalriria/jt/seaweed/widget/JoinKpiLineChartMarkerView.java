/*
 * Shows a tooltip for a line chart of up to three KPI series. When a point is highlighted,
 * refreshContent takes the date from the supplied list at the entry's x index. setView then writes
 * the entry at that x from each data set into one of three text rows, choosing the row, icon and
 * number format by the set's label. getOffsetForDrawingAtPoint decides whether the box sits below
 * or above the point and how it is aligned, and draw repeats those decisions to trace a white
 * outlined callout with an arrow before drawing the inflated layout inside it.
 */
package com.jalriria.jt.seaweed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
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
import com.jalriria.jt.seaweed.kpi.model.entity.JoinKpiResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NumberUtil;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

public class JoinKpiLineChartMarkerView extends MarkerView {

    /**
     * Kept as an int, so ARROW_SIZE / 2 in draw is integer division (10); it is both the arrow's
     * base width and the gap between point and box when the box sits below.
     */
    private int ARROW_SIZE = 20;
    /**
     * The arrow tip stops this far short of ARROW_SIZE, so it lies 10 px beyond the box edge and,
     * below the point, 10 px from the point itself.
     */
    private float CIRCLE_OFFSET = 10.f;
    /**
     * Outline width, also added to the upward offset so a box placed above the point clears it by
     * the stroke as well.
     */
    private float STOKE_WIDTH = 3.f;


    private TextView tvDate;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvContent3;

    /**
     * Indexed by the truncated x of the highlighted entry, so entry x = i reads list.get(i), whose
     * getMD() fills the date row.
     */
    private List<JoinKpiResult.ListBean> list;

    public JoinKpiLineChartMarkerView(Context context, List<JoinKpiResult.ListBean> list) {
        super(context, R.layout.seaweed_marker_view_b2c_kpi);

        tvDate = findViewById(R.id.tv_date);
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);

        this.list = list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Any exception, including a ClassCastException from a data set that is not a LineDataSet,
        // is printed and swallowed so super.refreshContent still runs afterwards.
        try {
            // Truncating the float x gives both the list index and the key setView matches against
            // each entry's truncated x, e.g. 3.0 and 3.7 both map to 3.
            int x = (int) e.getX();
            if (list != null && !list.isEmpty()) {
                if (x >= 0 && x < list.size()) {
                    JoinKpiResult.ListBean listBean = list.get(x);
                    tvDate.setText(listBean.getMD());
                } else {
                    // This return also skips super.refreshContent, so the marker is not
                    // re-measured or laid out for this highlight and keeps its previous text; a
                    // null or empty list instead leaves the date unchanged and carries on.
                    return;
                }
            }

            Chart c = this.getChartView();
            LineDataSet set1 = null;
            LineDataSet set2 = null;
            LineDataSet set3 = null;
            if (c instanceof LineChart) {
                LineChart linechart = (LineChart) c;
                List<ILineDataSet> dataSets = linechart.getLineData().getDataSets();
                if (null != dataSets) {
                    // Only counts of exactly one, two or three data sets are read; any other count
                    // leaves all three null and no content row is updated.
                    if (dataSets.size() == 1) {
                        set1 = (LineDataSet) dataSets.get(0);
                    } else if (dataSets.size() == 2) {
                        set1 = (LineDataSet) dataSets.get(0);
                        set2 = (LineDataSet) dataSets.get(1);
                    } else if (dataSets.size() == 3) {
                        set1 = (LineDataSet) dataSets.get(0);
                        set2 = (LineDataSet) dataSets.get(1);
                        set3 = (LineDataSet) dataSets.get(2);
                    }
                }
            }

            // Sets are applied in data-set order, and this order matters: the zero-count handling
            // in setView reads the rate text already in tvContent1, so only a rate set earlier in
            // the list has written this point's rate by then.
            if (null != set1) {
                setView(set1, set1.getValues(), x);
            }
            if (null != set2) {
                setView(set2, set2.getValues(), x);
            }
            if (null != set3) {
                setView(set3, set3.getValues(), x);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Uses the first entry whose truncated x equals x and returns after it, whether or not its
     * label matched; a set with no entry at x changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private void setView(LineDataSet set, List<Entry> values, int x) {
        if (null == set) return;
        if (null == values) return;
        for (Entry entry : values) {
            if (null == entry) continue;
            if ((int) entry.getX() != x) continue;
            String label = set.getLabel();
            float y1 = entry.getY();
            // Count labels go to tvContent2 with a green icon, as label, full-width colon and
            // num2Thousand of the float string, e.g. 1200f is passed as "1200.0".
            if ("应上架".equals(label) || "退货应上架".equals(label)) {
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp), null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent2.setText(set.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y1)));
                // For a zero count, the rate name that tvContent1 currently shows is kept and its
                // value replaced by a dash; a rate set processed after this one overwrites the
                // dash again.
                if (y1 == 0) {
                    String rateText = tvContent1.getText().toString();
                    if (rateText.contains("及时率")) {
                        tvContent1.setText("及时率：-");
                    } else if (rateText.contains("准确率")) {
                        tvContent1.setText("准确率：-");
                    } else if (rateText.contains("破损率")) {
                        tvContent1.setText("破损率：-");
                    } else if (rateText.contains("丢失率")) {
                        tvContent1.setText("丢失率：-");
                    }
                }
            }
            // Same handling as the branch above for a second group of count labels; both groups
            // share tvContent2, so the set applied last wins.
            if ("应发货".equals(label) || "应发".equals(label) || "应到达".equals(label) || "应揽收".equals(label) || "应签收".equals(label)
                    || "应盘点".equals(label)) {
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp), null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent2.setText(set.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y1)));
                if (y1 == 0) {
                    String rateText = tvContent1.getText().toString();
                    if (rateText.contains("及时率")) {
                        tvContent1.setText("及时率：-");
                    } else if (rateText.contains("准确率")) {
                        tvContent1.setText("准确率：-");
                    } else if (rateText.contains("破损率")) {
                        tvContent1.setText("破损率：-");
                    } else if (rateText.contains("丢失率")) {
                        tvContent1.setText("丢失率：-");
                    }
                }
            }
            // Rate labels go to tvContent1 with a blue icon, valued through
            // NumberUtil.getMoreThanTwoDigits plus a percent sign; these label names are what the
            // zero-count check searches for.
            if ("及时率".equals(label) || "准确率".equals(label) || "破损率".equals(label) || "丢失率".equals(label)) {
                tvContent1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp), null, null, null);
                tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent1.setText(set.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y1) + "%");
            }
            // Discrepancy labels go to tvContent3 with a yellow icon, formatted like the counts.
            if ("未准点上架".equals(label) || "未准点退货上架".equals(label) || "未准点发货".equals(label) || "未准点揽收".equals(label) || "未准点到达".equals(label) || "未准点签收".equals(label)
                    || "盘点差异".equals(label) || "错漏发".equals(label) || "破损".equals(label) || "丢失".equals(label)) {
                tvContent3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_yellow_corners_2dp), null, null, null);
                tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent3.setText(set.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y1)));
            }
            // only the first entry at this x is shown
            return;
        }
    }

    /**
     * Mutates and returns the marker's own offset object from getOffset(). Vertically, for a box
     * of height h, a point within h + 20 px of the top gets the box 20 px below it, otherwise h +
     * 23 px above it. Horizontally, for box width 200 and chart width 1000: posX 900 (> 800)
     * right-aligns (x = -200), posX 500 centres (x = -100), posX 80 left-aligns (x = 0).
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();
        Chart chart = getChartView();

        float width = getWidth();
        float height = getHeight();

        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }

        // The right-edge test comes first, so when both tests pass the box still right-aligns.
        if (posX > chart.getWidth() - width) {

            offset.x = -width;
        } else if (posX > width / 2) {

            offset.x = -width / 2;
        } else {

            offset.x = 0;
        }

        return offset;
    }

    /**
     * Repeats the tests of getOffsetForDrawingAtPoint so the arrow lands at the corner or centre
     * matching the box placement; the outline is built in box-local coordinates from (0,0) to
     * (width,height).
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        // Both paints are created on every draw call.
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

        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();

        Path path = new Path();
        // Box below the point: the outline starts top-left and detours up to a tip at y = -10, at
        // the right corner, centre or left corner to match the alignment.
        if (posY <= height + ARROW_SIZE) {
            path.moveTo(0, 0);
            if (posX > chart.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width, 0);
            } else if (posX > width / 2) {
                path.lineTo(width / 2 - ARROW_SIZE / 2, 0);
                path.lineTo(width / 2, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width / 2 + ARROW_SIZE / 2, 0);
            } else {
                // Left-aligned: the tip sits straight above the left corner, with its base running
                // 20 px along the top edge.
                path.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(0 + ARROW_SIZE, 0);
            }
            path.lineTo(width, 0);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, 0);
            // Shifting by posX + offset moves the local outline onto the chart, putting the top
            // edge at posY + 20 and the tip at posY + 10.
            path.offset(offset.x + posX, offset.y + posY);
        } else {
            // Box above the point: the outline runs clockwise and detours down from the bottom
            // edge to a tip 10 px below it, which lands at posY - 13 after the offset of -h - 23.
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width, height);
            if (posX > chart.getWidth() - width) {
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, height);
                path.lineTo(0, height);
            } else if (posX > width / 2) {
                path.lineTo(width / 2 + ARROW_SIZE / 2, height);
                path.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width / 2 - ARROW_SIZE / 2, height);
                path.lineTo(0, height);
            } else {
                path.lineTo(0 + ARROW_SIZE, height);
                path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0, height);
            }
            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        }

        // Fill first, then stroke, so the translucent outline is drawn over the white body.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        // Matches the path offset so draw(canvas) renders the inflated layout inside the traced
        // box; restoreToCount then undoes the translation.
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }


}
