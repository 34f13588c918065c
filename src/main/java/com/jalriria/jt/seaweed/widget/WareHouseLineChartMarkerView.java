/*
 * An MPAndroidChart marker shared by two line charts. On each highlight it truncates the entry's x
 * to an index and reads that row from the list chosen by type, then writes a label line and a
 * value line. Afterwards it lets the base class re-measure it and draws itself centred above the
 * touched point. Only the list that matches type is read, so the other may be null.
 */
package com.jalriria.jt.seaweed.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.OneHourSendOutResult;
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.SevenSendOutResult;
import com.jalriria.library_base.utils.NumberUtil;

import java.util.List;

/**
 * Marker of the big screen's line charts. Written from its callers: type 0 is the hourly chart
 * (hour and orders sent in it), type 1 the seven-day chart (day and timely-send rate). The x value
 * is the index into the list given.
 */
public class WareHouseLineChartMarkerView extends MarkerView {

    private final TextView tvX;
    private final TextView tvY;
    private final List<OneHourSendOutResult.ListBean> hourData;
    private final List<SevenSendOutResult.ListBean> dayData;
    /**
     * Any type other than 0 or 1 leaves both texts as they were.
     */
    private final int type;

    public WareHouseLineChartMarkerView(Context context, List<OneHourSendOutResult.ListBean> hourData,
                                        List<SevenSendOutResult.ListBean> dayData, int type) {
        super(context, R.layout.seaweed_marker_view_warehouse_linechart);
        tvX = findViewById(R.id.tv_x);
        tvY = findViewById(R.id.tv_y);
        this.hourData = hourData;
        this.dayData = dayData;
        this.type = type;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // An x of 3.0 reads row 3. A null list or an out-of-range index skips the texts and keeps
        // the previous ones rather than throwing.
        int index = (int) e.getX();
        if (type == 0 && hourData != null && index >= 0 && index < hourData.size()) {
            tvX.setText(hourData.get(index).getHour() + "时");
            tvY.setText("已发货单量：" + hourData.get(index).getSendNumber());
        } else if (type == 1 && dayData != null && index >= 0 && index < dayData.size()) {
            tvX.setText(dayData.get(index).getDate());
            // The rate is taken from the entry's y, not from the row. The marker therefore shows
            // exactly the value the chart was drawn with.
            tvY.setText("发货及时率：" + NumberUtil.INSTANCE.getMoreThanTwoDigits(e.getY()) + "%");
        }
        // The base call measures and lays the marker out again, so the new text fits its size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The negative half-width centres the marker on the point and the negative height puts its
        // bottom edge there. For example, a 200×80 marker gets the offset (-100, -80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
