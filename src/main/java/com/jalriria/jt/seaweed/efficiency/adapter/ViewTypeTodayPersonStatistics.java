/*
 * Fills a single RecyclerView row with two figures from a list of StatisticsResult.ListBean: the
 * job count and the overall efficiency. Both show "-" when the list is empty. The row exists
 * whenever a list is set, and setData swaps in a new list for the next bind.
 */
package com.jalriria.jt.seaweed.efficiency.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.efficiency.model.entity.StatisticsResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

public class ViewTypeTodayPersonStatistics implements ItemViewType {

    private final Context context;
    private List<StatisticsResult.ListBean> data;

    public ViewTypeTodayPersonStatistics(Context context, List<StatisticsResult.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<StatisticsResult.ListBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, which is bound to the dash placeholders; only null
        // removes the row.
        return data == null ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_efficiency_today_statistics;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new TodayStatisticsHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TodayStatisticsHolder todayStatisticsHolder = (TodayStatisticsHolder) holder;
        // Both views get placeholders here so that a reused holder does not keep figures from an
        // earlier list.
        if (data == null || data.isEmpty()) {
            todayStatisticsHolder.tv_bill_number.setText("-");
            todayStatisticsHolder.tv_comprehensive_number.setText("-");
            return;
        }
        // position is used directly as the list index, so it must lie within the bounds of data.
        StatisticsResult.ListBean listBean = data.get(position);
        // A null element returns early and leaves whatever text the reused holder showed before.
        if (listBean == null)
            return;

        // Each value goes through String.valueOf before num2Thousand formats it for display.
        todayStatisticsHolder.tv_bill_number.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent1())));//今日作业单量
        todayStatisticsHolder.tv_comprehensive_number.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent2())));//今日综合效率
    }

    public class TodayStatisticsHolder extends RecyclerView.ViewHolder {

        private final TextView tv_bill_number;//作业单件数
        private final TextView tv_comprehensive_number;//综合效率

        public TodayStatisticsHolder(@NonNull View parent) {
            super(parent);
            tv_bill_number = parent.findViewById(R.id.tv_bill_number);
            tv_comprehensive_number = parent.findViewById(R.id.tv_comprehensive_number);
        }
    }
}
