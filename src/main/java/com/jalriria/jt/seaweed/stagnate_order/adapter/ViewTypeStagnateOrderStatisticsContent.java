/*
 * Binds one row per statistics entry, writing each entry's first content value, and the string
 * form of its second, into two text views. When the list is null or empty, getItemCount reports a
 * single row and sets the noData flag, and bindViewHolder then returns without touching the views.
 * The flag is only set inside getItemCount, so bindViewHolder relies on the count having been
 * taken first.
 */
package com.jalriria.jt.seaweed.stagnate_order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateStatisticsResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeStagnateOrderStatisticsContent implements ItemViewType {

    private final Context context;
    private final List<StagnateStatisticsResult.ListBean> data;

    public ViewTypeStagnateOrderStatisticsContent(Context context, List<StagnateStatisticsResult.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    private boolean noData = false;

    @Override
    public int getItemCount() {
        if (data == null || data.isEmpty()) {
            noData = true;
        }
        return !noData ? data.size() : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_stagnate_order_statistics_content;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new UnfilledOrderHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnfilledOrderHolder unfilledOrderHolder = (UnfilledOrderHolder) holder;

        if (noData) {
            return;
        }

        // Reached only when noData is false, so data is non-null and has at least one entry.
        // Position is expected to stay below data.size(), as reported by getItemCount.
        StagnateStatisticsResult.ListBean item = data.get(position);
        if (item == null) {
            return;
        }

        unfilledOrderHolder.tv_content1.setText(item.getContent1());
        unfilledOrderHolder.tv_content3.setText(String.valueOf(item.getContent2()));
    }

    public class UnfilledOrderHolder extends RecyclerView.ViewHolder {

        private final TextView tv_content1;
        private final TextView tv_content3;

        public UnfilledOrderHolder(View itemView) {
            super(itemView);

            tv_content1 = itemView.findViewById(R.id.tv_content1);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
        }
    }
}
