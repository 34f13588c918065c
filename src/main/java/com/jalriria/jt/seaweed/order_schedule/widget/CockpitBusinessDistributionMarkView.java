/*
 * Shows the marker for a business-volume bar chart. refreshContent matches the highlighted entry's
 * data string against each list item's warehouse, writes the warehouse, the formatted volume and
 * the rate, and picks the volume's swatch by the item's index. The superclass then lays the view
 * out, and getOffset places it centred above the point.
 */
package com.jalriria.jt.seaweed.order_schedule.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.cockpit.model.entity.WarehouseBusinessDistributionResult;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

/**
 * @desc 驾驶舱-业务量分布-自定义MarkView
 */
public class CockpitBusinessDistributionMarkView extends MarkerView {
    private List<WarehouseBusinessDistributionResult.ListBean> mData;
    private final TextView tvWarehouse;
    private final TextView tvAccount;
    private final TextView tvPercent;

    public CockpitBusinessDistributionMarkView(Context context, List<WarehouseBusinessDistributionResult.ListBean> data) {
        super(context, R.layout.seaweed_layout_barchart_mark_view);
        this.mData = data;

        tvWarehouse = findViewById(R.id.tv_warehouse);
        tvAccount = findViewById(R.id.tv_account);
        tvPercent = findViewById(R.id.tv_percent);
    }

    // refreshContent(Entry e, Highlight highlight)这个回调方法，可以在加载markerView时，设置其中的UI控件的信息
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Each entry must carry a non-null String warehouse name as its data, or the cast or the
        // equals call below throws.
        String xStr = (String) e.getData();

        for (WarehouseBusinessDistributionResult.ListBean i : mData) {
            i.getPortfolio();
        }

        // Every match rewrites the views, so with duplicate names the last one wins; with no match
        // the previous texts stay.
        for (int i = 0; i < mData.size(); i++) {
            WarehouseBusinessDistributionResult.ListBean data = mData.get(i);
            if (xStr.equals(data.getWareHouse())) {
                tvWarehouse.setText(xStr);

                // Index 0 takes the first swatch, indices above 4 the second, and 1 to 4 the
                // third; index 3 fails both tests and reaches the else branch.
                boolean first = i <= 0;
                boolean last = i > 4;
                if (first) {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_corners_2dp), null, null, null);
                } else if (last) {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_78d4ff_corners_2dp), null, null, null);
                } else {
                    tvAccount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.shape_5595ff_corners_2dp), null, null, null);
                }
                tvAccount.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 5));
                tvAccount.setText("业务量：" + FormatUtils.num2Thousand(String.valueOf(data.getPortfolio())));
                tvPercent.setText("占比(%)：" + FormatUtils.formatPercentageNum((float) data.getRate()));
            }
        }
        // This runs after the texts change because the superclass measures and lays out the view
        // here, which gives getOffset the new size.
        super.refreshContent(e, highlight);
    }

    // 设置MarkView的偏移量
    @Override
    public MPPointF getOffset() {
        // The width is halved with integer division, so a 121-pixel width gives -60, and the full
        // height lifts the marker above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
