/*
 * Supplies a single optional header row that shows the total count passed in at construction.
 * getItemCount returns 1 only when total is positive, so a zero or negative total hides the row.
 * bindViewHolder writes the fixed label followed by the number; for example, total 37 shows the
 * label then 37.
 */
package com.jalriria.jt.center.blitem.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.adapter.ItemViewType;

public class ViewTypeBlitemTotal implements ItemViewType {
    private int total;

    public ViewTypeBlitemTotal(int total) {
        this.total = total;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_total_count;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_total_count = itemView.findViewById(R.id.tv_total_count);
        }
    }


    @Override
    public int getItemCount() {
        return total > 0 ? 1 : 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_item_blitem_total_count;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ItemHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        // The text is built on each bind from the value given at construction, which nothing in
        // this class changes.
        viewHolder.tv_total_count.setText("盘点单总数：" + total);
    }
}
