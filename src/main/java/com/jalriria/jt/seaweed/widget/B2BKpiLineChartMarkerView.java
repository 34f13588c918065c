/*
 * Shows the touch popup for a KPI line chart built with MPAndroidChart. For the highlighted entry,
 * refreshContent writes the date from the list at the entry's x index. It then passes up to three
 * line data sets to setView, which writes the entry value at that x into one of three text rows
 * chosen by the data set's label. getOffsetForDrawingAtPoint places the popup above or below the
 * point and shifts it left near the right edge. draw paints a white box with a translucent border
 * and an arrow aimed at the point, then draws the inflated layout inside it.
 */
package com.jalriria.jt.seaweed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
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
import com.jalriria.jt.seaweed.kpi.model.entity.B2BKpiResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NumberUtil;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

/**
 * The three row TextViews keep their text between refreshes, so a row not written in the current
 * call still shows its previous value.
 */
public class B2BKpiLineChartMarkerView extends MarkerView {
    //箭头宽度
    private int ARROW_SIZE = 20;
    //弧圆占比
    private float CIRCLE_OFFSET = 10f;
    //线条宽度
    private float STOKE_WIDTH = 3f;

    /**
     * The entry x is truncated to int and used as the index into this list, so the chart's x
     * values must run from 0 to size-1 in the same order as the list.
     */
    private List<B2BKpiResult.ListBean> list;

    //日期标题
    private TextView tvDate;
    //标签1
    private TextView tvContent1;
    //标签2
    private TextView tvContent2;
    //标签3
    private TextView tvContent3;

    /**
     * The inflated layout must contain tv_date and tv_content1 to tv_content3. If one is missing,
     * findViewById returns null and the later setText throws inside refreshContent's try.
     */
    public B2BKpiLineChartMarkerView(Context context, List<B2BKpiResult.ListBean> list) {
        super(context, R.layout.seaweed_marker_view_b2c_kpi);
        this.list = list;

        tvDate = findViewById(R.id.tv_date);
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // Truncates toward zero, so both 2.0 and 2.9 select row 2.
            int xPosition = (int) e.getX();
            if (list != null && !list.isEmpty()) {
                // This return sits inside the try, so it also skips super.refreshContent and every
                // text from the last refresh stays. A null or empty list skips both the range
                // check and the date, but the data sets are still read.
                if (xPosition < 0 || xPosition >= list.size()) {
                    return;
                }

                B2BKpiResult.ListBean result = list.get(xPosition);
                tvDate.setText(result.getMD());
            }

            Chart chart = getChartView();
            if (chart instanceof LineChart) {
                LineChart lineChart = (LineChart) chart;
                LineData lineData = lineChart.getLineData();
                List<ILineDataSet> sets = lineData.getDataSets();

                LineDataSet set1 = null;
                LineDataSet set2 = null;
                LineDataSet set3 = null;
                if (sets != null) {
                    // Only one, two or three data sets are mapped. With four or more, all three
                    // references stay null and no value row changes. A set that is not a
                    // LineDataSet throws ClassCastException, which the catch below handles.
                    if (sets.size() == 1) {
                        set1 = (LineDataSet) sets.get(0);
                    } else if (sets.size() == 2) {
                        set1 = (LineDataSet) sets.get(0);
                        set2 = (LineDataSet) sets.get(1);
                    } else if (sets.size() == 3) {
                        set1 = (LineDataSet) sets.get(0);
                        set2 = (LineDataSet) sets.get(1);
                        set3 = (LineDataSet) sets.get(2);
                    }
                }

                // The order matters because the zero case in setView reads tvContent1's current
                // text. If the rate set ran earlier in this call, its fresh value is replaced by a
                // dash; if it runs later, the rate overwrites the dash.
                if (set1 != null) {
                    List<Entry> list = set1.getValues();
                    setView(set1, list, xPosition);
                }

                if (set2 != null) {
                    List<Entry> list = set2.getValues();
                    setView(set2, list, xPosition);
                }

                if (set3 != null) {
                    List<Entry> list = set3.getValues();
                    setView(set3, list, xPosition);
                }
            }
        } catch (Exception ex) {
            // The failure is logged and swallowed, so super.refreshContent below still runs.
            ex.printStackTrace();
        }

        // The base call measures and lays out the inflated view with the new texts, giving the
        // getWidth and getHeight values used when drawing.
        super.refreshContent(e, highlight);
    }

    /**
     * Uses only the first entry whose truncated x equals xPosition. Every path after a match
     * returns, including a label in no group, which changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private void setView(LineDataSet dataSet, List<Entry> list, int xPosition) {
        if (dataSet == null || list == null) {
            return;
        }

        for (Entry entry : list) {
            if (entry == null) {
                continue;
            }

            if ((int) entry.getX() != xPosition) {
                continue;
            }

            String label = dataSet.getLabel();
            float value = entry.getY();

            if ("应上架".equals(label)
                    || "应提货".equals(label)
                    || "应发货".equals(label)
                    || "应发".equals(label)
                    || "应送达".equals(label)
                    || "应回单".equals(label)
                    || "应签收".equals(label)
                    || "应盘点".equals(label)) {
                // This label group goes to the second row with a green swatch. The float is passed
                // as text, so 1234.0f reaches FormatUtils.num2Thousand as "1234.0".
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp);
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent2.setText(dataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(value)));

                //变更第一个标签的显示
                if (value == 0) {
                    // Only an exact 0.0 gets here. The first row keeps whichever rate name it
                    // already shows and gets a dash as its value.
                    String content1 = tvContent1.getText().toString();
                    if (content1.contains("及时率")) {
                        tvContent1.setText("及时率：-");
                    } else if (content1.contains("准确率")) {
                        tvContent1.setText("准确率：-");
                    } else if (content1.contains("破损率")) {
                        tvContent1.setText("破损率：-");
                    } else if (content1.contains("丢失率")) {
                        tvContent1.setText("丢失率：-");
                    }
                }
            } else if ("及时率".equals(label)
                    || "准确率".equals(label)
                    || "破损率".equals(label)
                    || "丢失率".equals(label)) {
                // Rates go to the first row with a blue swatch, formatted by NumberUtil and
                // followed by a percent sign.
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp);
                tvContent1.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent1.setText(dataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(value) + "%");
                return;
            } else if ("未准点上架".equals(label)
                    || "未准点提货".equals(label)
                    || "未准点发货".equals(label)
                    || "未准点送达".equals(label)
                    || "未准点回单".equals(label)
                    || "未准点签收".equals(label)
                    || "盘点差异".equals(label)
                    || "错漏发".equals(label)
                    || "破损".equals(label)
                    || "丢失".equals(label)) {
                // This label group goes to the third row with a yellow swatch, formatted the same
                // way as the second row.
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_yellow_corners_2dp);
                tvContent3.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent3.setText(dataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(value)));
                return;
            }
            // 只处理第一个匹配横坐标的点
            return;
        }
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Changes and returns the marker's own offset object, replacing any offset set elsewhere.
        // Take height 120: a point at y 100 (at most 120 + 20) puts the box 20 below it, and a
        // point at y 300 puts it 143 above (120 + 20 + 3). Take a chart width of 1080 and a box
        // width of 400: x 800 (over 680) shifts the box left by 400, x 300 (over 200) by 200, and
        // x 150 not at all.
        MPPointF offset = getOffset();

        //当前chart实例
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // 上面超出屏幕，则显示下方
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            //否则显示上方，另外减去边线的宽度
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }

        /** 右边超过屏幕宽度 则向左偏移 **/
        if (posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            // 超过一半宽度，则向左偏移一半的宽度
            if (posX > width / 2) {
                offset.x = -width / 2;
            }
        }

        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        //绘制边框
        Paint strokePaint = new Paint();
        // The paints are rebuilt on each call; this stroke width is the same 3 px that the upper
        // offset subtracts.
        strokePaint.setStrokeWidth(STOKE_WIDTH); // 设置笔刷宽度
        strokePaint.setStyle(Paint.Style.STROKE);// 设置为空心矩形
        strokePaint.setStrokeJoin(Paint.Join.ROUND);//设置线条连接处为圆滑过渡
        // 颜色设置为半透明黑色
        strokePaint.setColor(Color.parseColor("#33000000"));
        // 颜色填充
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        // 颜色设置为白色
        fillPaint.setColor(Color.parseColor("#ffffff"));

        //当前chart实例
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // 弹窗的偏移量
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        // 根据触发Marker点的位置，开始绘制矩形和箭头
        int saveId = canvas.save();

        //上方绘制一个三角
        Path path = new Path();
        // The branch tests match getOffsetForDrawingAtPoint, so the arrow lands on posX: at x =
        // width with offset -width, at width/2 with -width/2, or at 0 with 0. Here the box is
        // below the point and the arrow tip sits at y = -20 + 10 = -10. With offset.y = 20, the
        // tip ends 10 px below the touched point.
        if (posY <= height + ARROW_SIZE) {

            path.moveTo(0, 0);

            // 上方，且超出屏幕右边
            if (posX > chart.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width, 0);           // 上面箭头
            } else if (posX > width / 2) {
                path.lineTo(width / 2 - ARROW_SIZE / 2f, 0);
                path.lineTo(width / 2, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width / 2 + ARROW_SIZE / 2f, 0); // 上方 中间
            } else {
                // 上方最左边
                path.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(0 + ARROW_SIZE, 0);
            }
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);
            path.lineTo(0, 0 + height);
            path.lineTo(0, 0);

            //偏移到点击处
            path.offset(posX + offset.x, posY + offset.y);
        } else {

            //下方
            path.moveTo(0, 0);
            // The box is above the point, and the arrow tip sits at height + 10. With offset.y =
            // -height - 23, the tip ends 13 px above the point.
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height); //右边
            if (posX > chart.getWidth() - width) {
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, 0 + height);    // 下面箭头
                path.lineTo(0, 0 + height);   // 左边
            } else if (posX > width / 2) {
                path.lineTo(width / 2 + ARROW_SIZE / 2f, 0 + height);             //下方 中间
                path.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);   //箭头
                path.lineTo(width / 2 - ARROW_SIZE / 2f, 0 + height);             //下方 中间
                path.lineTo(0, 0 + height);     // 左边
            } else {
                // 下方最左边
                path.lineTo(0 + ARROW_SIZE, 0 + height);
                path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET); //箭头
                path.lineTo(0, 0 + height);     // 左边
            }
            // The fill is painted before the stroke so the border stays on top. The translate
            // inside save/restore lines the layout drawn by draw(canvas) up with the path, and the
            // translation does not carry into later chart drawing.
            path.lineTo(0, 0);

            //偏移到点击处
            path.offset(posX + offset.x, posY + offset.y);
        }

        // 填充颜色
        canvas.drawPath(path, fillPaint);
        // 绘制边框线条
        canvas.drawPath(path, strokePaint);
        // 移动 offset 位置
        canvas.translate(posX + offset.x, posY + offset.y);
        // 回调 ，绘制内容
        draw(canvas);
        // 还原画布
        canvas.restoreToCount(saveId);
    }
}
