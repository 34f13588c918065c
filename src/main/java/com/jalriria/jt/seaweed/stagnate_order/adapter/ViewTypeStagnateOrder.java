/*
 * Binds a single summary row from the first entry of the sign-result list, writing its retention
 * count and retention rate into two text views. getItemCount fixes the row count at 1, so
 * bindViewHolder only sees position 0 and later list entries are never shown. OrderHolder looks up
 * both views once when the row view is created, and bindViewHolder fills them. A null or empty
 * list, or a null first entry, shows "-" in both views.
 */
package com.jalriria.jt.seaweed.stagnate_order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateSignResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

public class ViewTypeStagnateOrder implements ItemViewType {

    private final Context context;
    private final List<StagnateSignResult.ListBean> data;

    public ViewTypeStagnateOrder(Context context, List<StagnateSignResult.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_stagnate_order;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new OrderHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;

        // Without this check, data.get(0) would throw on an empty list or a null reference.
        if (data == null || data.isEmpty()) {
            orderHolder.tv_net_profit_number.setText("-");
            orderHolder.tv_profit_rose_number.setText("-");
            return;
        }

        StagnateSignResult.ListBean item = data.get(position);
        if (item == null) {
            orderHolder.tv_net_profit_number.setText("-");
            orderHolder.tv_profit_rose_number.setText("-");
            return;
        }

        // The count goes through String.valueOf before formatting, so its numeric type does not
        // matter here.
        orderHolder.tv_net_profit_number.setText(FormatUtils.num2Thousand(String.valueOf(item.getRetentionCount())));
        orderHolder.tv_profit_rose_number.setText(FormatUtils.formatPercentage(item.getRetentionRate()));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class OrderHolder extends RecyclerView.ViewHolder {

        private final TextView tv_net_profit_number;
        private final TextView tv_profit_rose_number;

        public OrderHolder(View itemView) {
            super(itemView);

            tv_net_profit_number = itemView.findViewById(R.id.tv_net_profit_number);
            tv_profit_rose_number = itemView.findViewById(R.id.tv_profit_rose_number);
        }
    }
}
