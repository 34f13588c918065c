/*
 * Supplies one list row showing the month's net profit and its rate of change, taken from the
 * first list entry only. bindViewHolder fills the ProfitHolder text views: the amount with
 * thousands separators, and the rate as a percentage coloured and given an arrow by its sign.
 */
package com.jalriria.jt.seaweed.month_profit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthProfitResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.List;

public class ViewTypeMonthProfit implements ItemViewType {
    private final Context context;
    private final List<MonthProfitResult.ListBean> data;

    public ViewTypeMonthProfit(Context context, List<MonthProfitResult.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives no row, and an empty list gives a row of dashes.
        return data == null ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_month_profit;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ProfitHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfitHolder profitHolder = (ProfitHolder) holder;
        if (data.size() < 1) {
            profitHolder.tv_net_profit_number.setText("-");
            profitHolder.tv_profit_rose_number.setText("-");
            return;
        }
        // Entries after the first are ignored.
        MonthProfitResult.ListBean bean = data.get(0);
        if (bean == null) return;
        profitHolder.tv_net_profit_number.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent1())));
        profitHolder.tv_profit_rose_number.setText(FormatUtils.formatPercentage(bean.getContent2()));
        // Only a negative rate takes the green down-arrow style; zero and positive rates take the
        // red up arrow. Both branches set the colour and the arrow, so a recycled row bound with a
        // new rate does not keep the previous style.
        if (bean.getContent2() < 0) {
            profitHolder.tv_profit_rose_number.setTextColor(context.getResources().getColor(R.color.color_42CC8B));
            profitHolder.tv_profit_rose.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_down_arrow), null);
            // The arrow sits at the right end of the label, 4 dp from its text, converted to
            // pixels for this context's screen density.
            profitHolder.tv_profit_rose.setCompoundDrawablePadding(UIUtil.dip2px(context, 4));
        } else {
            profitHolder.tv_profit_rose_number.setTextColor(context.getResources().getColor(R.color.color_FF6D6D));
            profitHolder.tv_profit_rose.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_up_arrow), null);
            profitHolder.tv_profit_rose.setCompoundDrawablePadding(UIUtil.dip2px(context, 4));
        }
    }

    public class ProfitHolder extends RecyclerView.ViewHolder {
        private final TextView tv_net_profit_number;
        private final TextView tv_profit_rose_number;
        private final TextView tv_profit_rose;

        public ProfitHolder(View itemView) {
            super(itemView);
            tv_net_profit_number = itemView.findViewById(R.id.tv_net_profit_number);
            tv_profit_rose_number = itemView.findViewById(R.id.tv_profit_rose_number);
            tv_profit_rose = itemView.findViewById(R.id.tv_profit_rose);
        }
    }
}
