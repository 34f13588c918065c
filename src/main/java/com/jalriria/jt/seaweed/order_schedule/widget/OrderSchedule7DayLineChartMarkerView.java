/*
 * Shows a popup for a highlighted point on a seven-day line chart. refreshContent fills the date
 * row from the list passed in and fills up to three value rows from the chart's own line data
 * sets. getOffsetForDrawingAtPoint places the bubble below the point when the point is near the
 * top and above it otherwise, and shifts it left near the right edge. draw asks for that same
 * offset, so the outline and the layout share one origin. The constructor's type only decides
 * which value rows are visible; each data set's label decides which row it fills.
 */
package com.jalriria.jt.seaweed.order_schedule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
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
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

/**
 * 7日运行情况-图表markerview
 */
public class OrderSchedule7DayLineChartMarkerView extends MarkerView {

    /**
     * Date row, filled from the list element whose position equals the highlighted x value.
     */
    private final TextView tvDate;
    /**
     * Value rows: each data set is routed to one of these by its label, so a row whose label never
     * appears keeps its earlier text.
     */
    private final TextView tvContent1;
    private final TextView tvContent2;
    private final TextView tvContent3;

    //梯形高度
    private int YANGLONG_H = 20;

    //圆角半径
    private float ANGLE_R = 10;
    //线条宽度 默认3
    private float STROKE_WIDTH = 3f;
    /**
     * Per-day rows indexed by chart x value: the element at position i supplies the date shown for
     * x = i.
     */
    private List<OrderScheduleResult.ListBean> list;

    /**
     * @param type    0 : 显示所有  1：只显示推单单量    2：只显示发单量     3：只显示揽票数
     */
    public OrderSchedule7DayLineChartMarkerView(Context context,
                                                List<OrderScheduleResult.ListBean> list,
                                                int type) {
        super(context, R.layout.seaweed_item_order_schedule_7day_markerview);
        tvDate = findViewById(R.id.tv_date);
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
        this.list = list;
        // Type 0 shows all three value rows and 1 to 3 show only the matching single row; any
        // other value leaves the visibility the layout sets.
        if (type == 0) {
            tvContent1.setVisibility(VISIBLE);
            tvContent2.setVisibility(VISIBLE);
            tvContent3.setVisibility(VISIBLE);
        } else if (type == 1) {
            tvContent1.setVisibility(VISIBLE);
            tvContent2.setVisibility(GONE);
            tvContent3.setVisibility(GONE);
        } else if (type == 2) {
            tvContent1.setVisibility(GONE);
            tvContent2.setVisibility(VISIBLE);
            tvContent3.setVisibility(GONE);
        } else if (type == 3) {
            tvContent1.setVisibility(GONE);
            tvContent2.setVisibility(GONE);
            tvContent3.setVisibility(VISIBLE);
        }
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // The truncated x serves both as the list position and as the key for entries in each
            // data set, e.g. x = 2.0 selects list.get(2).
            int index = (int) e.getX();//x坐标
            // With a null or empty list the date row is left as is, but the value rows below are
            // still refreshed.
            if (list == null || list.isEmpty()) {

            } else {
                // An x outside the list stops the refresh here, before the value rows and the base
                // class refresh run.
                if (index < 0 || index >= list.size()) {
                    return;
                }
                OrderScheduleResult.ListBean listBean = list.get(index);
                tvDate.setText(listBean.getMD());
            }
            Chart chartView = getChartView();
            if (chartView instanceof LineChart) {
                List<ILineDataSet> dataSets = ((LineChart) chartView)
                        .getLineData()
                        .getDataSets();
                LineDataSet lineDataSet = null;
                LineDataSet lineDataSet2 = null;
                LineDataSet lineDataSet3 = null;
                // Data sets are taken in chart order, and only a count of one, two or three is
                // handled; any other count updates no value row.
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The base MarkerView measures and lays out the view here, so getWidth and getHeight in
        // draw reflect the new texts.
        super.refreshContent(e, highlight);
    }

    /**
     * Scans the data set for the first entry whose truncated x equals index and writes its y into
     * the row chosen by the set's label, with a colored drawable on the left. The loop stops at
     * that first match even if the label matches no row.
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
                // y stays a float and goes through String.valueOf before formatting, so 1234
                // reaches num2Thousand as "1234.0".
                float y = entry.getY();
                if ("推单单量".equals(label)) {
                    tvContent1.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_blue_corners_2dp), null, null, null);//左上右下
                    tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                    tvContent1.setText(LineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y)));
                } else if ("已发单量".equals(label)) {
                    tvContent2.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_green_corners_2dp), null, null, null);//左上右下
                    tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                    tvContent2.setText(LineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y)));
                } else if ("已揽票数".equals(label)) {
                    tvContent3.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_yellow_corners_2dp), null, null, null);//左上右下
                    tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                    tvContent3.setText(LineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y)));
                }
                break;
            }

        }
    }

    /**
     * Returns the shift from the point to the bubble's top-left corner. Take a bubble 200 wide and
     * 100 high on a chart 1000 wide. posY 50 is within 120 of the top, so y = 20 and the bubble
     * hangs below; posY 300 gives y = -100 - 20 - 3 = -123, above. posX 900 is past 800, so x =
     * -200. posX 150 is past 100, so x = -100 and the bubble is centered. posX 80 keeps x = 0.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Both fields of the object from getOffset are overwritten below, so no earlier offset
        // carries through.
        MPPointF mpPointF = getOffset();
        Chart chartView = getChartView();
        float width = getWidth();
        float height = getHeight();
        // The pointer height is added to the bubble height: the bubble goes below the point only
        // when that much room is missing above it.
        if (posY <= height + YANGLONG_H) {//y轴上
            mpPointF.y = YANGLONG_H;
        } else {
            mpPointF.y = -height - YANGLONG_H - STROKE_WIDTH;
        }
        // Near the right edge the bubble is right-aligned to the point; otherwise it is centered
        // once there is half a bubble of room to the left.
        if (posX > (chartView.getWidth() - width)) {
            mpPointF.x = -width;
        } else {
            mpPointF.x = 0;
            if (posX > width / 2) {
                mpPointF.x = -width / 2;
            }
        }

        return mpPointF;
    }

    /**
     * Builds one closed path for the box plus a triangular pointer, fills it, strokes it, then
     * draws the inflated layout inside. In each of the three horizontal cases the pointer tip
     * lines up with posX. The pointer sits on the top edge when the bubble is below the point and
     * on the bottom edge otherwise, matching the tests in getOffsetForDrawingAtPoint.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {//重写draw
        Paint paint = new Paint();
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.parseColor("#33000000"));


        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#ffffff"));

        Chart chartView = getChartView();
        float width = getWidth();
        float height = getHeight();

        // Reusing the offset keeps the path and the translated layout at the same origin.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // restoreToCount with this id undoes the translation below, so later chart drawing is not
        // shifted.
        int saveId = canvas.save();
        // translate to the correct position and draw
        //默认大概位置
        Path path = new Path();
        //覆盖显示没，如果指引点距离顶部为和右侧需要用特殊方法
        if (posY <= height + YANGLONG_H) {//y轴上
            // The path is built relative to the box's top-left corner and moved into place by the
            // offset call at the end of the branch. With the defaults the tip is at y = -20 + 10 =
            // -10, pointing up toward the point, which lies 20 px above the box.
            path.moveTo(0, 0);
            if (posX > (chartView.getWidth() - width)) {
                //如果指引点距离顶部为和右侧需要用特殊方法
                path.lineTo(width - YANGLONG_H, 0);
                path.lineTo(width, -YANGLONG_H + ANGLE_R);//圆角减一半
                path.lineTo(width, 0);
            } else if (posX > width / 2) {
                // YANGLONG_H / 2 is integer division, 20 / 2 = 10, so the pointer base spans 20 px
                // centered on width / 2.
                path.lineTo(width / 2 - YANGLONG_H / 2, 0);
                path.lineTo(width / 2, -YANGLONG_H + ANGLE_R);//圆角减一半
                path.lineTo(width / 2 + YANGLONG_H / 2, 0);
            } else {
                // In the left case the pointer rises straight from the left edge, which the zero x
                // offset places at posX.
                path.lineTo(0, -YANGLONG_H + ANGLE_R);//圆角减一半
                path.lineTo(0 + YANGLONG_H, 0);
            }
            // From here the path runs right along the top, down, back along the bottom and up to
            // its start, closing the box.
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, height);
            path.lineTo(0, height);
            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        } else {
            // Bubble above the point: box outline first, then a pointer on the bottom edge
            // reaching 10 px below the box. With the -height - 23 offset that puts the tip 13 px
            // above the point.
            path.moveTo(0, 0);
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, height);
            if (posX > (chartView.getWidth() - width)) {
                path.lineTo(width, height + YANGLONG_H - ANGLE_R);
                path.lineTo(width - YANGLONG_H, height);
                path.lineTo(0, height);
            } else if (posX > width / 2) {
                path.lineTo(width / 2 + YANGLONG_H / 2, height);
                path.lineTo(width / 2, height + YANGLONG_H - ANGLE_R);
                path.lineTo(width / 2 - YANGLONG_H / 2, height);
                path.lineTo(0, height);
            } else {
                path.lineTo(0 + YANGLONG_H, height);
                path.lineTo(0, height + YANGLONG_H - ANGLE_R);
                path.lineTo(0, height);
            }
            path.lineTo(0, 0);

            path.offset(offset.x + posX, offset.y + posY);
        }

        // Fill goes first and stroke second, so the outline stays visible over the fill.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, paint);
        //绘制文本
        canvas.translate(posX + offset.x, posY + offset.y);
        // With the canvas moved to the bubble's corner, View.draw paints the texts inside the box.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
