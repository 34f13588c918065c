/*
 * Shows the marker for a bar chart of not-collected counts. refreshContent finds the list item
 * whose warehouse equals the highlighted entry's data string, fills in the name, the formatted
 * count and the rate, and colours the count's swatch by the item's position in the list. The
 * superclass lays the marker out afterwards, and getOffset centres it over the point.
 */
package com.jalriria.jt.seaweed.order_schedule.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

/**
 * @desc 驾驶舱-未揽收票数分布-自定义MarkView
 */
public class CockpitNoCollectDistributionMarkView extends MarkerView {
    /**
     * Kept by reference, so lookups read whatever the caller's list holds when a bar is
     * highlighted.
     */
    private List<WareHouseNotCollectDistributionResult.ListBean> mData;
    private final TextView tvWarehouse;
    private final TextView tvAccount;
    private final TextView tvPercent;

    public CockpitNoCollectDistributionMarkView(Context context, List<WareHouseNotCollectDistributionResult.ListBean> data) {
        super(context, R.layout.seaweed_layout_barchart_mark_view);
        this.mData = data;

        tvWarehouse = findViewById(R.id.tv_warehouse);
        tvAccount = findViewById(R.id.tv_account);
        tvPercent = findViewById(R.id.tv_percent);
    }

    // refreshContent(Entry e, Highlight highlight)这个回调方法，可以在加载markerView时，设置其中的UI控件的信息
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Entries are expected to hold a non-null String warehouse name; anything else throws at
        // the cast or at equals.
        String xStr = (String) e.getData();

        for (WareHouseNotCollectDistributionResult.ListBean i : mData) {
            i.getNotCollectNum();
        }

        for (int i = 0; i < mData.size(); i++) {
            WareHouseNotCollectDistributionResult.ListBean data = mData.get(i);
            if (xStr.equals(data.getWareHouse())) {
                tvWarehouse.setText(xStr);

                // Position 0 gets the first swatch, positions 5 and up the second, and 1 to 4 the
                // third; if names repeat, the last match in the list decides.
                boolean first = i <= 0;
                boolean last = i > 4;
                if (first) {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_green_corners_2dp), null, null, null);
                } else if (last) {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_a8ddc2_corners_2dp), null, null, null);
                } else {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.shape_7ccfa4_corners_2dp), null, null, null);
                }
                tvAccount.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvAccount.setText("未揽收票数：" + FormatUtils.num2Thousand(String.valueOf(data.getNotCollectNum())));
                tvPercent.setText("占比(%)：" + FormatUtils.formatPercentageNum((float) data.getRate()));
            }
        }
        // Called last so the superclass measures the marker with the new texts before getOffset
        // reads its size.
        super.refreshContent(e, highlight);
    }

    // 设置MarkView的偏移量
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
