/*
 * Shows a bar chart marker: on highlight it fills in the name, count and NumberUtil-formatted
 * unsent amount of the list item at the bar's integer x. It then draws itself inside a filled,
 * outlined bubble whose arrow points at the touched position. getOffsetForDrawingAtPoint chooses
 * the bubble position and draw repeats its tests to shape the arrow, so the two must stay in step.
 */
package com.jalriria.jt.seaweed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NoSendOutGoodsOwnerRankResult;
import com.jalriria.library_base.utils.NumberUtil;

import java.util.ArrayList;

public class WHSUnSendBarChartMarkerView extends MarkerView {

    /**
     * ARROW_SIZE is the gap to the point and the arrow base width, CIRCLE_OFFSET the arrow tip's
     * overhang past the bubble edge, STOKE_WIDTH the outline width and extra gap when above.
     */
    private int ARROW_SIZE = 20;
    private float CIRCLE_OFFSET = 10;
    private float STOKE_WIDTH = 3f;
    private TextView tv_x;
    private TextView tv_y;
    private TextView tv_y2;
    /**
     * Bar data indexed by the entry's integer x; with a null or empty list nothing is written and
     * the views keep their previous text.
     */
    private ArrayList<NoSendOutGoodsOwnerRankResult.ListBean> list;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     */
    public WHSUnSendBarChartMarkerView(Context context, ArrayList<NoSendOutGoodsOwnerRankResult.ListBean> list) {
        super(context, R.layout.seaweed_marker_view_warehouse_unsend_barchart);
        tv_x = findViewById(R.id.tv_x);
        tv_y = findViewById(R.id.tv_y);
        tv_y2 = findViewById(R.id.tv_y2);
        this.list = list;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        try {
            int x = (int) e.getX();
            if (list != null && !list.isEmpty()) {
                // An out-of-range x returns before super.refreshContent, leaving the previous text
                // in place.
                if (x < 0 || x >= list.size()) {
                    return;
                }
                tv_x.setText(list.get(x).getName());
                tv_y.setText("未发货票数：" + list.get(x).getCount());
                tv_y2.setText("未发客件数：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(list.get(x).getUnSend()));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        super.refreshContent(e, highlight);
    }

    /**
     * Below the point by ARROW_SIZE when it is within height + 20 of the top, else above by height
     * + 23. Horizontally, with width 160 on a 720 px chart: xpos 600 (> 560) gives -160, xpos 300
     * gives -80, xpos 50 gives 0.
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
     * The arrow tip is at local x width, width/2 or 0 under the same tests as
     * getOffsetForDrawingAtPoint, so after path.offset it sits at posx. The path is filled then
     * stroked, and the canvas is translated to the bubble's top-left for draw(canvas), then
     * restored.
     */
    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(STOKE_WIDTH);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.parseColor("#99ffffff"));

        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.parseColor("#0D0933"));

        Chart chart = getChartView();
        int width = getWidth();
        int height = getHeight();
        MPPointF offset = getOffsetForDrawingAtPoint(posx, posy);
        int saveId = canvas.save();
        Path path = new Path();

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

        canvas.drawPath(path, bgPaint);
        canvas.drawPath(path, strokePaint);

        canvas.translate(posx + offset.x, posy + offset.y);

        draw(canvas);

        canvas.restoreToCount(saveId);
    }

    private int dipToPx(float dip) {
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + (dip >= 0 ? 0.5f : -0.5f));
    }

}
