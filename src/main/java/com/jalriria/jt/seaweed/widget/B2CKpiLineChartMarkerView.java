/*
 * Shows a floating tooltip for a KPI line chart with up to three curves. refreshContent picks the
 * date from one of two lists, chosen by the highlighted entry's data. It then writes each curve's
 * value to a text line chosen by the data set label: rates go to the first line, a count group to
 * the second and another group to the third. draw paints a white bubble with an arrow at the
 * highlighted point; it gets the position from getOffsetForDrawingAtPoint and repeats its edge
 * tests, so both must change together. A zero count can replace the rate already on the first line
 * with a dash, which depends on the data sets being written in chart order.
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
import com.jalriria.jt.seaweed.kpi.model.entity.B2CKpiResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NumberUtil;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

public class B2CKpiLineChartMarkerView extends MarkerView {

    /**
     * Pixel sizes shared by placement and drawing: ARROW_SIZE is the gap between point and bubble,
     * CIRCLE_OFFSET pulls the arrow tip back from the point, and STOKE_WIDTH is the border width,
     * also added to the upward offset.
     */
    private int ARROW_SIZE = 20;
    private float CIRCLE_OFFSET = 10;
    private float STOKE_WIDTH = 3;
    private TextView tvDate;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvContent3;

    /**
     * Date rows for the main curve, indexed by entry x.
     */
    private List<B2CKpiResult.ListBean> list;
    /**
     * Date rows used instead when the highlighted entry is flagged as inventory.
     */
    private List<B2CKpiResult.ListBean> inventoryList;


    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public B2CKpiLineChartMarkerView(Context context, List<B2CKpiResult.ListBean> list, List<B2CKpiResult.ListBean> inventoryList) {
        // The layout must provide tv_date and tv_content1 to tv_content3.
        super(context, R.layout.seaweed_marker_view_b2c_kpi);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvContent1 = (TextView) findViewById(R.id.tv_content1);
        tvContent2 = (TextView) findViewById(R.id.tv_content2);
        tvContent3 = (TextView) findViewById(R.id.tv_content3);

        this.list = list;
        this.inventoryList = inventoryList;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // Truncated entry x is the index into the chosen list and the key matched in every
            // data set, e.g. 2.0 selects row 2.
            int x = (int) e.getX();

            // Entries carrying non-null data other than Boolean.FALSE belong to the inventory KPI curve
            Object object = e.getData();
            boolean inventory = false;
            // A Boolean selects by its own value, any other non-null object means inventory, and
            // null means the main list, so Boolean.FALSE and null both read from list.
            if (object instanceof Boolean) {
                inventory = (boolean) object;
            } else if (object != null) {
                inventory = true;
            }

            if (inventory) {
                if (inventoryList != null && !inventoryList.isEmpty()) {
                    // An out-of-range index returns before the value lines and the base refresh,
                    // leaving the texts from the previous highlight.
                    if (x < 0 || x >= inventoryList.size()) return;

                    // Inventory KPI curve
                    B2CKpiResult.ListBean inventoryListBean = inventoryList.get(x);
                    tvDate.setText(inventoryListBean.getMd());
                }
            } else {
                if (list != null && !list.isEmpty()) {
                    // Same bounds rule for the main list; an empty or null list leaves the date
                    // unchanged but still goes on to the value lines.
                    if (x < 0 || x >= list.size()) return;

                    // B2C KPI curve
                    B2CKpiResult.ListBean listBean = list.get(x);
                    tvDate.setText(listBean.getMd());
                }

            }


            Chart chart = getChartView();
            if (chart instanceof LineChart) {
                LineData lineData = ((LineChart) chart).getLineData();
                List<ILineDataSet> iLineDataSetList = lineData.getDataSets();
                LineDataSet dataSet1 = null;
                LineDataSet dataSet2 = null;
                LineDataSet dataSet3 = null;
                // Only sizes 1 to 3 are read; none, or four or more, leaves all three null, so
                // every value line ends up hidden below.
                if (iLineDataSetList != null) {
                    if (iLineDataSetList.size() == 1) {
                        dataSet1 = (LineDataSet) iLineDataSetList.get(0);
                    } else if (iLineDataSetList.size() == 2) {
                        dataSet1 = (LineDataSet) iLineDataSetList.get(0);
                        dataSet2 = (LineDataSet) iLineDataSetList.get(1);
                    } else if (iLineDataSetList.size() == 3) {
                        dataSet1 = (LineDataSet) iLineDataSetList.get(0);
                        dataSet2 = (LineDataSet) iLineDataSetList.get(1);
                        dataSet3 = (LineDataSet) iLineDataSetList.get(2);
                    }
                }

                // Every line is hidden first and shown again only for data sets that exist, so a
                // line from a chart with more curves does not linger.
                tvContent1.setVisibility(View.GONE);
                tvContent2.setVisibility(View.GONE);
                tvContent3.setVisibility(View.GONE);

                // Order matters: the zero-count dash in setView rewrites text already in
                // tvContent1, so the rate set has to be written before the count set.
                if (dataSet1 != null) {
                    tvContent1.setVisibility(View.VISIBLE);
                    List<Entry> entryList = dataSet1.getValues();
                    setView(dataSet1, entryList, x);
                }
                if (dataSet2 != null) {
                    tvContent2.setVisibility(View.VISIBLE);
                    List<Entry> entryList = dataSet2.getValues();
                    setView(dataSet2, entryList, x);
                }
                if (dataSet3 != null) {
                    tvContent3.setVisibility(View.VISIBLE);
                    List<Entry> entryList = dataSet3.getValues();
                    setView(dataSet3, entryList, x);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The base MarkerView re-measures and lays out the view, so the sizes read in draw fit the
        // new texts.
        super.refreshContent(e, highlight);
    }

    /**
     * Handles only the first non-null entry whose truncated x equals index, then stops whatever
     * its label. Count labels go to tvContent2 in green, rate labels to tvContent1 in blue as a
     * percentage, and a third group to tvContent3 in yellow; an unknown label changes nothing.
     */
    private void setView(LineDataSet lineDataSet, List<Entry> entryList, int index) {
        if (lineDataSet == null || entryList == null) return;

        for (Entry entry : entryList) {
            if (entry == null) continue;
            int x = (int) entry.getX();
            if (x != index) continue;
            String label = lineDataSet.getLabel();
            float y = entry.getY();

            // This branch has no return, so control falls through to the rate test, which fails
            // because no label is in both lists, and then reaches the final return.
            if (/*KPI*/"应上架".equals(label) || "退货应上架".equals(label) || "应发".equals(label) ||
                    "应发票数".equals(label) || "应揽收".equals(label) || "应到达".equals(label) || "应签收".equals(label) ||
                    "应盘点".equals(label) || "异常库位件数".equals(label) || "及时数量".equals(label) ||
                    "应更新".equals(label) || "问题单量".equals(label)
            ) {
                tvContent2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_corners_2dp), null, null, null);
                tvContent2.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvContent2.setText(lineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y)));
                // A count of exactly 0 replaces the rate line by its name and a dash, found by
                // substring, e.g. "及时率：95.5%" becomes "及时率：-". Rates labelled "储位数量" or "万件损"
                // match none of these tests and keep their value.
                if (y == 0f) {
                    String text = tvContent1.getText().toString();
                    if (text.contains("及时率")) {
                        tvContent1.setText("及时率：-");
                    } else if (text.contains("准确率")) {
                        tvContent1.setText("准确率：-");
                    } else if (text.contains("破损率")) {
                        tvContent1.setText("破损率：-");
                    } else if (text.contains("丢失率")) {
                        tvContent1.setText("丢失率：-");
                    } else if (text.contains("问题单率")) {
                        tvContent1.setText("问题单率：-");
                    }
                }
            }

            if (/*KPI Rate*/"及时率".equals(label) || "准确率".equals(label) || "破损率".equals(label)
                    || "丢失率".equals(label) || "储位数量".equals(label) || "万件损".equals(label)
                    || "问题单率".equals(label)) {
                tvContent1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp), null, null, null);
                tvContent1.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                // getMoreThanTwoDigits formats the float, and a % sign is appended.
                tvContent1.setText(lineDataSet.getLabel() + "：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(y) + "%");
                return;
            } else if (    /*KPI*/"未准点上架".equals(label) || "未准点退货上架".equals(label) || "未准点发货".equals(label) ||
                    "未准点揽收".equals(label) || "未准点到达".equals(label) || "未准点签收".equals(label) ||
                    "盘点差异".equals(label) || "错漏发".equals(label) || "破损".equals(label) ||
                    "丢失".equals(label) || "未准点更新".equals(label) || "应发单量".equals(label) ||
                    "超时数量".equals(label)
            ) {
                tvContent3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_yellow_corners_2dp), null, null, null);
                tvContent3.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                // The float goes in as is, so 7 reaches num2Thousand as "7.0".
                tvContent3.setText(lineDataSet.getLabel() + "：" + FormatUtils.num2Thousand(String.valueOf(y)));
                return;
            }

            return;
        }
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // getOffset returns the marker's own offset object, which is changed in place, so every
        // call shares one instance.
        MPPointF offset = getOffset();
        Chart chart = getChartView();

        float width = getWidth();
        float height = getHeight();


        // Below the point when the space above is less than height plus arrow, otherwise above it.
        // E.g. height 150: posY 120 gives 20; posY 400 gives -173, which is 150 + 20 + 3.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -(height) - ARROW_SIZE - STOKE_WIDTH;
        }

        // With width 240 on a 1080-wide chart: posX 900 is past 840, so the offset is -240; posX
        // 300 centres the bubble at -120; posX 100 keeps 0.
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
     * Fills and outlines the bubble in chart coordinates, then draws the layout inside it;
     * restoreToCount undoes the translate so later chart drawing is not shifted.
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
        // Mirrors the placement test: the bubble is below the point and the arrow rises from its
        // top edge. Each branch puts the tip's x where, after the offset, it equals posX, e.g.
        // width/2 with offset -width/2.
        if (posY <= height + ARROW_SIZE) {
            // Arrow on the top edge
            mPath.moveTo(0, 0);

            if (posX > chart.getWidth() - width) {
                mPath.lineTo(width - ARROW_SIZE, 0);
                // The tip y is -20 + 10 = -10; after the +20 offset it ends 10 px below the point.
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
            // The outline is built with the bubble corner at 0,0 and then moved by position plus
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

        // The fill goes first and the stroke second, so the translucent border stays visible over
        // the white body.
        canvas.drawPath(mPath, mFillPaint);
        canvas.drawPath(mPath, mPaint);
        // translate to the correct position and draw
        canvas.translate(posX + point.x, posY + point.y);
        // View.draw renders the text views with the canvas origin at the bubble's top-left corner.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

}
