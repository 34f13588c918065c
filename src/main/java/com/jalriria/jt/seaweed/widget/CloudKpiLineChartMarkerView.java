/*
 * A MarkerView for a line chart with up to three data sets. It shows the date for the highlighted
 * x index and up to three label-value lines, drawn inside a white bubble with a thin outline and a
 * small pointer. refreshContent turns the entry's x into a list index for the date, then passes
 * each data set to setView. setView picks the text line from the data set's label: rate labels go
 * to the first line as a percentage, planned-count labels to the second, and shortfall labels to
 * the third. getOffsetForDrawingAtPoint places the bubble below or above the point, and to its
 * left, centred on it or to its right; draw reuses that offset so the outline and the content land
 * in the same place.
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
import com.jalriria.jt.seaweed.kpi.model.entity.CloudKpiResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NumberUtil;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

public class CloudKpiLineChartMarkerView extends MarkerView {

    // 路径绘制的左、上基准坐标
    private static final float BASE_L = 0f;
    private static final float BASE_T = 0f;

    /**
     * In pixels, used unscaled; it is both the pointer height and the gap between the point and
     * the bubble.
     */
    private int ARROW_SIZE = 20;// 箭头大小

    /**
     * Shortens the pointer, so its tip stops this many pixels short of the highlighted point.
     */
    private float CIRCLE_OFFSET = 10;

    /**
     * Outline width; it also adds to the gap when the bubble sits above the point.
     */
    private float STOKE_WIDTH = 3;// 描边大小

    private TextView tvDate;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvContent3;

    /**
     * Indexed directly by the highlighted entry's x value, so position i must hold the date for x
     * == i.
     */
    private List<CloudKpiResult.ListBean> list;

    public CloudKpiLineChartMarkerView(Context context, List<CloudKpiResult.ListBean> list) {
        super(context, R.layout.seaweed_marker_view_b2c_kpi);

        this.list = list;

        tvDate = (TextView) findViewById(R.id.tv_date);
        tvContent1 = (TextView) findViewById(R.id.tv_content1);
        tvContent2 = (TextView) findViewById(R.id.tv_content2);
        tvContent3 = (TextView) findViewById(R.id.tv_content3);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        try {
            // Fractional x values are truncated; for example, x 2.0 reads list index 2.
            int x = (int) e.getX();

            if (null != list && !list.isEmpty()) {
                // Out-of-range x returns before super.refreshContent, so no text is updated at
                // all.
                if (x < 0 || x >= list.size()) {
                    return;
                }
                CloudKpiResult.ListBean bean = list.get(x);
                tvDate.setText(bean.getMD());
            }

            Chart renderer = getChartView();
            if (renderer instanceof LineChart) {
                List<ILineDataSet> sets = ((LineChart) renderer).getLineData().getDataSets();
                LineDataSet lineDataSet1 = null;
                LineDataSet lineDataSet2 = null;
                LineDataSet lineDataSet3 = null;
                if (null != sets) {
                    // Only charts with one to three sets are read; with none, or four or more, no
                    // value line is written.
                    if (sets.size() == 1) {
                        // A data set that is not a LineDataSet throws ClassCastException, which
                        // the catch below absorbs.
                        lineDataSet1 = (LineDataSet) sets.get(0);
                    } else if (sets.size() == 2) {
                        lineDataSet1 = (LineDataSet) sets.get(0);
                        lineDataSet2 = (LineDataSet) sets.get(1);
                    } else if (sets.size() == 3) {
                        lineDataSet1 = (LineDataSet) sets.get(0);
                        lineDataSet2 = (LineDataSet) sets.get(1);
                        lineDataSet3 = (LineDataSet) sets.get(2);
                    }
                }

                // Order matters: a planned value of 0 rewrites the rate line only if the rate set
                // was handled earlier, because a later rate set overwrites the dash with its
                // percentage.
                if (null != lineDataSet1) {
                    setView(lineDataSet1, lineDataSet1.getValues(), x);
                }
                if (null != lineDataSet2) {
                    setView(lineDataSet2, lineDataSet2.getValues(), x);
                }
                if (null != lineDataSet3) {
                    setView(lineDataSet3, lineDataSet3.getValues(), x);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Runs even after an exception, letting MarkerView re-measure and lay out the marker
        // around the new texts.
        super.refreshContent(e, highlight);
    }

    /**
     * @param lineDataSet 折线数据集
     * @param entities    点数据
     * @param currentX    当前选中X轴坐标
     */
    @SuppressLint("SetTextI18n")
    private void setView(LineDataSet lineDataSet, List<Entry> entities, int currentX) {
        if (null == lineDataSet || null == entities) {
            return;
        }

        for (Entry entity : entities) {
            if (null == entity) {
                continue;
            }
            // Truncated in the same way as currentX in refreshContent, so both sides compare whole
            // indices.
            int x = (int) entity.getX();
            String label = lineDataSet.getLabel();
            if (x != currentX) {
                continue;
            }

            float y = entity.getY();
            // Planned-count labels fill the second line with a green swatch; the float goes
            // through String.valueOf before FormatUtils formats it.
            if ("应上架".equals(label) ||
                    "退货应上架".equals(label) ||
                    "应发货".equals(label) ||
                    "应发".equals(label) ||
                    "应送达".equals(label) ||
                    "应发车".equals(label) ||
                    "应回单".equals(label) ||
                    "应盘点".equals(label)) {
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp), null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent2.setText(lineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y)));
                // A zero planned value leaves the rate meaningless, so an already written rate
                // line keeps its title but shows a dash.
                if (y == 0) {
                    String text = tvContent1.getText().toString();
                    if (text.contains("及时率")) {
                        tvContent1.setText("及时率：-");
                    } else if (text.contains("准确率")) {
                        tvContent1.setText("准确率：-");
                    }
                }

            }

            // The label groups do not overlap, so each data set writes at most one line; unknown
            // labels write nothing but still end the scan.
            if ("及时率".equals(label) || "准确率".equals(label)) {
                tvContent1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp), null, null, null);
                tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent1.setText(lineDataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y) + "%");
            } else if ("未准点上架".equals(label) ||
                    "未准点退货上架".equals(label) ||
                    "未准点发货".equals(label) ||
                    "未准点送达".equals(label) ||
                    "盘点差异".equals(label) ||
                    "未准点签回单".equals(label) ||
                    "未准点发车".equals(label)) {
                // Shortfall labels fill the third line with a yellow swatch.
                tvContent3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_yellow_corners_2dp), null, null, null);
                tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent3.setText(lineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y)));
            }
            // 只处理第一个匹配当前X的点
            return;
        }
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        // The MPPointF from getOffset is changed in place and returned.
        MPPointF offset = getOffset();
        Chart thisChart = getChartView();

        float height = getHeight();
        float width = getWidth();

        // Example with height 100: a point at y 120 or less has no room above, so the bubble
        // starts 20 px below it; at y 300 offset.y is -123 and the bubble ends 23 px above the
        // point.
        if (ypos <= height + ARROW_SIZE) {
//            can_medium
            offset.y = ARROW_SIZE;

        } else {
//            can_highest
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }

        // Example, chart width 1000 and marker width 300: x above 700 puts the bubble left of the
        // point; x in (150, 700] centres it; x of 150 or less starts it at the point.
        if (xpos > (thisChart.getWidth() - width)) {
//            can_lowest
            offset.x = -width;
        } else {
            offset.x = 0;
//            can_little_medium
            if (xpos > width / 2f) {
                offset.x = -width / 2f;
            }
        }

        return offset;
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(STOKE_WIDTH);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.parseColor("#33000000"));

        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#ffffff"));

        Chart chartView = getChartView();
        final float width = getWidth();
        final float height = getHeight();
        // Same offset as the chart uses, so the branches below must stay in step with
        // getOffsetForDrawingAtPoint's conditions.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        // The save count lets the translation below be undone even though the content is drawn in
        // between.
        int i = canvas.save();

        Path path = new Path();

        // Bubble below the point: the path is traced in bubble-local coordinates from the
        // top-left, with the pointer notch on the top edge.
        if (posY <= height + ARROW_SIZE) {
//            can_medium
            path.moveTo(BASE_L, BASE_T);

            // At the right edge offset.x is -width, so the pointer sits at the top-right corner,
            // directly under the point.
            if (posX > (chartView.getWidth() - width)) {
//                can_lowest
                path.lineTo(width - ARROW_SIZE, BASE_T);
                path.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width, BASE_T);
            } else {
//                can_medium_left
                if (posX > width / 2f) {
                    // Centred case: with width 300 the pointer's base runs from 140 to 160 and its
                    // tip is at 150, which offset.x -width/2 moves onto the point.
                    path.lineTo(width / 2f - ARROW_SIZE / 2f, BASE_T);
                    path.lineTo(width / 2f, -ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(width / 2f + ARROW_SIZE / 2f, BASE_T);
                } else {
//                can_medium_right
                    path.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                    // Left case: offset.x is 0, so the tip at x 0 lines up with the point.
                    path.lineTo(0 + ARROW_SIZE, BASE_T);
                }

            }

            path.lineTo(width + BASE_L, BASE_T);
            path.lineTo(width + BASE_L, height + BASE_T);
            path.lineTo(BASE_L, height + BASE_T);
            path.lineTo(BASE_L, BASE_T);
            // Moves the finished path from bubble-local coordinates to the point on the chart.
            path.offset(offset.x + posX, offset.y + posY);
        } else {
//           can_highest
            path.moveTo(BASE_L, BASE_T);
            // Bubble above the point: the top edge and right side come first, then the bottom edge
            // runs leftward with the pointer notch pointing down.
            path.lineTo(width + BASE_L, BASE_T);
            path.lineTo(width + BASE_L, height + BASE_T);
            if (posX > (chartView.getWidth() - width)) {
//                can_lowest
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, height + BASE_T);
                path.lineTo(BASE_L, height + BASE_T);
            } else {
//                can_little_medium_left
                if (posX > width / 2f) {
                    path.lineTo(width / 2f + ARROW_SIZE / 2f, height + BASE_T);
                    path.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(width / 2f - ARROW_SIZE / 2f, height + BASE_T);
                    path.lineTo(BASE_L, height + BASE_T);
                } else {
//                can_little_medium_right
                    path.lineTo(BASE_L + ARROW_SIZE, height + BASE_T);
                    path.lineTo(BASE_L, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(BASE_L, height + BASE_T);
                }
            }

            path.lineTo(BASE_L, BASE_T);
            path.offset(offset.x + posX, offset.y + posY);
        }

        // Fill first, then stroke, so the outline stays visible over the white fill.
        canvas.drawPath(path, mPaint);
        canvas.drawPath(path, strokePaint);
        canvas.translate(posX + offset.x, posY + offset.y);
        // Draws the inflated content views at the bubble's top-left corner, inside the path just
        // drawn.
        draw(canvas);
        canvas.restoreToCount(i);
    }

}
