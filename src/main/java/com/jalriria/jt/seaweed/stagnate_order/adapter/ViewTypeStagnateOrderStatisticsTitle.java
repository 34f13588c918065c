/*
 * Supplies a single title row. It inflates the title layout, wraps it in a holder that keeps no
 * view references and binds nothing, so the row always shows the layout as inflated.
 */
package com.jalriria.jt.seaweed.stagnate_order.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.library_base.adapter.ItemViewType;

public class ViewTypeStagnateOrderStatisticsTitle implements ItemViewType {

    private final Context context;

    public ViewTypeStagnateOrderStatisticsTitle(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_stagnate_order_statistics_title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new UnfilledOrderHolder(itemView);
    }

    /**
     * Nothing varies by position: getItemCount returns 1 and this type holds no data to bind.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class UnfilledOrderHolder extends RecyclerView.ViewHolder {

        public UnfilledOrderHolder(View itemView) {
            super(itemView);
        }
    }
}
