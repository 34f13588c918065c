/*
 * Header row for a BaseAdapter list that shows the total to be counted and one further count
 * labelled as counted or not yet counted.
 */
package com.jalriria.jt.center.baldetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.adapter.ItemViewType;

public class ViewTypeBlitemDetailCount implements ItemViewType {

    private final int shouldInventoryCount;//应盘数量
    /**
     * Holds either count; type decides which label it is shown with.
     */
    private final int noInventoryCount;//未盘/已盘数量
    private final int type;//1 显示已盘总数 2 显示未盘总数

    public ViewTypeBlitemDetailCount(int shouldInventoryCount, int noInventoryCount, int type) {
        this.shouldInventoryCount = shouldInventoryCount;
        this.noInventoryCount = noInventoryCount;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // The row is hidden only when both counts are negative; for example, (-1, 5) still shows
        // one row.
        return shouldInventoryCount < 0 && noInventoryCount < 0 ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_item_blitem_detail_count;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.tv_should_inventory_count.setText("应盘总数：" + shouldInventoryCount);
        // Type 2 gets the not-yet-counted label; 1 and any other value get the counted label.
        if (type == 1) {
            itemHolder.tv_no_inventory_count.setText("已盘总数：" + noInventoryCount);
        } else if (type == 2) {
            itemHolder.tv_no_inventory_count.setText("未盘总数：" + noInventoryCount);
        } else {
            itemHolder.tv_no_inventory_count.setText("已盘总数：" + noInventoryCount);
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_should_inventory_count;//应盘数量
        private final TextView tv_no_inventory_count;//未盘/已盘数量

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_should_inventory_count = itemView.findViewById(R.id.tv_should_inventory_count);
            tv_no_inventory_count = itemView.findViewById(R.id.tv_no_inventory_count);
        }
    }
}
