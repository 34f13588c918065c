/*
 * Shows a tooltip for a line chart of one or two order-count series. refreshContent takes the date
 * from the supplied list at the highlighted entry's x index, and setView writes the entry at that
 * x from each data set into one of two text rows chosen by the set's label. The third row of the
 * shared layout is hidden at construction. getOffsetForDrawingAtPoint places the box below or
 * above the point and aligns it left, centre or right, and draw traces a white outlined callout
 * with an arrow using the same decisions before drawing the layout inside it.
 */
package com.jalriria.jt.seaweed.widget;

import android.annotation.SuppressLint;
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
import com.jalriria.jt.seaweed.business_statistics.model.entity.OrderStatisticsResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

public class OrderStatisticsLineChartMarkerView extends MarkerView {

    /**
     * An int, so ARROW_SIZE / 2 is 10 in draw; it is also the vertical gap between point and box
     * when the box sits below.
     */
    private int ARROW_SIZE = 20;
    private float CIRCLE_OFFSET = 10.f;
    private float STOKE_WIDTH = 3.f;


    private TextView tvDate;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvContent3;

    /**
     * Indexed by the truncated x of the highlighted entry; getMD() of the matched row fills the
     * date.
     */
    private List<OrderStatisticsResult.ListBean> list;

    public OrderStatisticsLineChartMarkerView(Context context, List<OrderStatisticsResult.ListBean> list) {
        super(context, R.layout.seaweed_marker_view_b2c_kpi);

        tvDate = findViewById(R.id.tv_date);
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);

        // setView only ever fills two rows, so the third row of the shared layout is hidden rather
        // than left empty.
        tvContent3.setVisibility(View.GONE);

        this.list = list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            int x = (int) e.getX();
            // An out-of-range x returns before super.refreshContent, so the marker is not
            // re-laid-out and shows its previous text; a null or empty list just skips the date.
            if (list != null && !list.isEmpty()) {
                if (x >= 0 && x < list.size()) {
                    OrderStatisticsResult.ListBean listBean = list.get(x);
                    tvDate.setText(listBean.getMD());
                } else {
                    return;
                }
            }

            Chart c = this.getChartView();
            LineDataSet set1 = null;
            LineDataSet set2 = null;
            if (c instanceof LineChart) {
                LineChart linechart = (LineChart) c;
                List<ILineDataSet> dataSets = linechart.getLineData().getDataSets();
                if (null != dataSets) {
                    // Only one or two data sets are read; three or more leave both null and
                    // neither row is updated. A set that is not a LineDataSet throws on the cast,
                    // which the catch prints before super.refreshContent runs.
                    if (dataSets.size() == 1) {
                        set1 = (LineDataSet) dataSets.get(0);
                    } else if (dataSets.size() == 2) {
                        set1 = (LineDataSet) dataSets.get(0);
                        set2 = (LineDataSet) dataSets.get(1);
                    }
                }
            }

            if (null != set1) {
                setView(set1, set1.getValues(), x);
            }
            if (null != set2) {
                setView(set2, set2.getValues(), x);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Uses the first entry whose truncated x equals x and then returns, whether or not its label
     * matched; the two labels write separate rows, so the order of the sets does not matter.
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
            if ("推单单量".equals(label)) {
                tvContent1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp), null, null, null);
                tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                // This row casts the value to int before formatting, e.g. 1200.7f becomes "1200",
                // while the other row passes the float string such as "1200.0".
                tvContent1.setText(set.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf((int) y1)));
            } else if ("已发单量".equals(label)) {
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp), null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent2.setText(set.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y1)));
            }
            // only the first entry at this x is shown
            return;
        }
    }

    /**
     * Returns the mutated shared offset from getOffset(). The box goes 20 px below a point within
     * box height + 20 of the top, otherwise box height + 23 above. It is right-aligned when it
     * would overflow the chart's right edge, centred when posX exceeds half its width, and
     * left-aligned otherwise.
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
     * Rebuilds the same branches as getOffsetForDrawingAtPoint so the arrow sits at the matching
     * corner or centre, then shifts the box-local path by posX and posY plus that offset.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {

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
        // Below case: the arrow rises from the top edge to y = -10, i.e. posY + 10 after
        // offsetting.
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
                path.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(0 + ARROW_SIZE, 0);
            }
            path.lineTo(width, 0);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        } else {
            // Above case: the arrow drops from the bottom edge to y = height + 10, which lands at
            // posY - 13 after the offset of -height - 23.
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

        // Fill then stroke so the outline sits over the white body; the canvas is then translated
        // by the same amount so draw(canvas) paints the layout inside the box, and restoreToCount
        // undoes the translation.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }


}
