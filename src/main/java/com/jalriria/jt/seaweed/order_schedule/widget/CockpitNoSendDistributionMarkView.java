/*
 * Shows the marker for a bar chart of not-sent order counts. On each highlight it scans the list
 * for the item whose warehouse equals the entry's String data, then sets the name, the
 * thousands-formatted count and the rate, with a swatch chosen by list position. Measuring is left
 * to the superclass, and getOffset anchors the marker's bottom centre on the point.
 */
package com.jalriria.jt.seaweed.order_schedule.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

/**
 * @desc 驾驶舱-未发货单量分布-自定义MarkView
 */
public class CockpitNoSendDistributionMarkView extends MarkerView {
    /**
     * Shared with the caller rather than copied here, so edits to that list affect later
     * highlights.
     */
    private List<WareHouseNotSendDistributionResult.ListBean> mData;
    private final TextView tvWarehouse;
    private final TextView tvAccount;
    private final TextView tvPercent;

    public CockpitNoSendDistributionMarkView(Context context, List<WareHouseNotSendDistributionResult.ListBean> data) {
        super(context, R.layout.seaweed_layout_barchart_mark_view);
        this.mData = data;

        tvWarehouse = findViewById(R.id.tv_warehouse);
        tvAccount = findViewById(R.id.tv_account);
        tvPercent = findViewById(R.id.tv_percent);
    }

    // refreshContent(Entry e, Highlight highlight)这个回调方法，可以在加载markerView时，设置其中的UI控件的信息
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // A null or non-String data value makes the cast or the equals test below throw.
        String xStr = (String) e.getData();

        for (WareHouseNotSendDistributionResult.ListBean i : mData) {
            i.getNotSendNum();
        }

        for (int i = 0; i < mData.size(); i++) {
            WareHouseNotSendDistributionResult.ListBean data = mData.get(i);
            if (xStr.equals(data.getWareHouse())) {
                tvWarehouse.setText(xStr);

                // For example, position 0 uses the first swatch, position 6 is above 4 and uses
                // the second, and position 2 uses the third.
                boolean first = i <= 0;
                boolean last = i > 4;
                if (first) {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_ff9f40_corners_2dp), null, null, null);
                } else if (last) {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_ffca40_corners_2dp), null, null, null);
                } else {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_ffb640_corners_2dp), null, null, null);
                }
                tvAccount.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvAccount.setText("未发货单量：" + FormatUtils.num2Thousand(String.valueOf(data.getNotSendNum())));
                tvPercent.setText("占比(%)：" + FormatUtils.formatPercentageNum((float) data.getRate()));
            }
        }
        // The superclass sizes the view from the texts just written, which getOffset then relies
        // on.
        super.refreshContent(e, highlight);
    }

    // 设置MarkView的偏移量
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
