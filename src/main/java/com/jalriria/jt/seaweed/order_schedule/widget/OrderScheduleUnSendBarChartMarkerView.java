/*
 * Shows a popup for a highlighted bar on a chart of unsent goods. refreshContent reads the date
 * and a list of per-category counts from the list passed in, at the bar's x position. It fills one
 * row per known category name and a total row. getOffsetForDrawingAtPoint picks where the bubble
 * goes. draw paints a white bubble with a pointer and then the layout, using that same offset for
 * both so they stay aligned.
 */
package com.jalriria.jt.seaweed.order_schedule.widget;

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
import com.jalriria.jt.seaweed.order_schedule.model.entity.GoodsTypeChartData;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

/**
 * 未发货柱状图表markerview
 */
public class OrderScheduleUnSendBarChartMarkerView extends MarkerView {

    /**
     * Date of the day at the bar's x position.
     */
    private final TextView tvDate;
    /**
     * Rows for four category names, each filled only when its name appears in the day's list; a
     * missing name leaves the row's earlier text.
     */
    private final TextView tvContent1;
    private final TextView tvContent2;
    private final TextView tvContent3;
    private final TextView tvContent4;
    /**
     * Total row: the sum of every count in the day's list.
     */
    private final TextView tvContent5;

    //梯形高度
    private int YANGLONG_H = 20;

    //圆角半径
    private float ANGLE_R = 10;
    //线条宽度 默认3
    private float STROKE_WIDTH = 3f;
    /**
     * Per-day data, read at the position equal to the bar's truncated x.
     */
    private List<GoodsTypeChartData> list;

    public OrderScheduleUnSendBarChartMarkerView(Context context,
                                                 List<GoodsTypeChartData> list) {
        super(context, R.layout.seaweed_item_order_schedule_unsend_markerview);
        tvDate = findViewById(R.id.tv_date);
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
        tvContent4 = findViewById(R.id.tv_content4);
        tvContent5 = findViewById(R.id.tv_content5);
        this.list = list;

    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // x = 3.0 selects list.get(3).
            int index = (int) e.getX();//x坐标
            // With a null or empty list nothing is changed here, but the base refresh still runs.
            if (list == null || list.isEmpty()) {

            } else {
                // An x outside the list returns at once, skipping the base refresh as well.
                if (index < 0 || index >= list.size()) {
                    return;
                }
                GoodsTypeChartData goodsTypeChartData = list.get(index);
                tvDate.setText(goodsTypeChartData.getDate());

                List<GoodsTypeChartData.GoodsTypeCount> goodsTypeCountList = goodsTypeChartData.getList();
                // If the day has no category list, the rows and the total keep what they showed
                // before.
                if (goodsTypeCountList != null) {
                    int total = 0;
                    for (int i = 0; i < goodsTypeCountList.size(); i++) {
                        String skuCountName = goodsTypeCountList.get(i).getSkuCountName();
                        // Every entry adds to the total, including names that match no row: counts
                        // 3, 5 and 2 give a total of 10 before formatting.
                        total = total + goodsTypeCountList.get(i).getCount();
                        // Names are compared exactly; a later entry with the same name overwrites
                        // the row an earlier one wrote.
                        if ("单品".equals(skuCountName)) {
                            tvContent1.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_blue_corners_2dp), null, null, null);//左上右下
                            tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                            tvContent1.setText(skuCountName + "：" + FormatUtils.num2Thousand(String.valueOf(goodsTypeCountList.get(i).getCount())));
                        } else if ("2~3个SKU".equals(skuCountName)) {
                            tvContent2.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_green_corners_2dp), null, null, null);//左上右下
                            tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                            tvContent2.setText(skuCountName + "：" + FormatUtils.num2Thousand(String.valueOf(goodsTypeCountList.get(i).getCount())));
                        } else if ("4~5个SKU".equals(skuCountName)) {
                            tvContent3.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_yellow_corners_2dp), null, null, null);//左上右下
                            tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                            tvContent3.setText(skuCountName + "：" + FormatUtils.num2Thousand(String.valueOf(goodsTypeCountList.get(i).getCount())));
                        } else if ("5个SKU以上".equals(skuCountName)) {
                            tvContent4.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_ff6d6d_corners_2dp), null, null, null);//左上右下
                            tvContent4.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                            tvContent4.setText(skuCountName + "：" + FormatUtils.num2Thousand(String.valueOf(goodsTypeCountList.get(i).getCount())));
                        }
                    }
                    // Written after the loop, so the total covers the whole list.
                    tvContent5.setText("总计：" + FormatUtils.num2Thousand(String.valueOf(total)));
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The base MarkerView measures and lays out the refreshed layout, so draw reads its new
        // size.
        super.refreshContent(e, highlight);
    }


    /**
     * Returns the shift from the point to the bubble's top-left corner. Take a bubble 300 wide and
     * 120 high on a chart 900 wide. posY 100 is within 140 of the top, so y = 20 and the bubble
     * sits below; posY 400 gives y = -120 - 20 - 3 = -143. posX 700 is past 600, so x = -300. posX
     * 200 is past 150, so x = -150. posX 100 keeps x = 0.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Both fields of the object from getOffset are overwritten, so no earlier offset carries
        // through.
        MPPointF mpPointF = getOffset();
        Chart chartView = getChartView();
        float width = getWidth();
        float height = getHeight();
        if (posY <= height + YANGLONG_H) {//y轴上
            mpPointF.y = YANGLONG_H;
        } else {
            mpPointF.y = -height - YANGLONG_H - STROKE_WIDTH;
        }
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
     * Builds one closed path of the box and a pointer whose tip lines up with posX in all three
     * horizontal cases. It fills and strokes that path, then draws the layout at the same offset.
     * The pointer is on top when the bubble sits below the point and underneath otherwise.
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

        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // The save id lets restoreToCount undo the translation, so later chart drawing is not
        // shifted.
        int saveId = canvas.save();
        // translate to the correct position and draw
        //默认大概位置
        Path path = new Path();
        //覆盖显示没，如果指引点距离顶部为和右侧需要用特殊方法
        if (posY <= height + YANGLONG_H) {//y轴上
            // Coordinates are relative to the box's corner until the offset call ends the branch.
            // The tip at y = -10 points up toward the bar, which lies 20 px above the box.
            path.moveTo(0, 0);
            if (posX > (chartView.getWidth() - width)) {
                //如果指引点距离顶部为和右侧需要用特殊方法
                path.lineTo(width - YANGLONG_H, 0);
                path.lineTo(width, -YANGLONG_H + ANGLE_R);//圆角减一半
                path.lineTo(width, 0);
            } else if (posX > width / 2) {
                // Integer division: 20 / 2 = 10, giving a 20 px pointer base centered on width /
                // 2.
                path.lineTo(width / 2 - YANGLONG_H / 2, 0);
                path.lineTo(width / 2, -YANGLONG_H + ANGLE_R);//圆角减一半
                path.lineTo(width / 2 + YANGLONG_H / 2, 0);
            } else {
                path.lineTo(0, -YANGLONG_H + ANGLE_R);//圆角减一半
                path.lineTo(0 + YANGLONG_H, 0);
            }
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, height);
            path.lineTo(0, height);
            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        } else {
            // Bubble above the point: the pointer hangs 10 px below the box, whose bottom is 23 px
            // above the point, so the tip ends 13 px above it.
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

        // Fill first and stroke second, so the outline stays visible over the fill.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, paint);
        //绘制文本
        canvas.translate(posX + offset.x, posY + offset.y);
        // With the canvas moved to the bubble's corner, View.draw paints the texts inside the box
        // before the save is restored.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
