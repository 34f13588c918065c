/*
 * Provides the single header row for the owner order table. On binding it writes the section title
 * in a serif face and the three column headings: owner name, orders sent, and share in percent.
 * The holder looks up the four text views once and reuses them on each bind.
 */
package com.jalriria.jt.seaweed.kpi.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.library_base.adapter.ItemViewType;

/**
 * description	: 货主已发单量Top5 Title
 */
public class ViewTypeOrderTitle implements ItemViewType {

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_order_title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderTitleHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from this type's getViewHolder; any other holder would
        // throw ClassCastException.
        OrderTitleHolder holder = (OrderTitleHolder) viewHolder;
        holder.tvUnfilledTitle.setText("货主已发单量TOP5");
        holder.tvUnfilledTitle.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        // Unlike the KPI title, which hides these three labels, this row fills them in as column
        // headings.
        holder.tvProductStructure.setText("货主名称");
        holder.tvUnSendNum.setText("已发单量");
        holder.tvPersonNum.setText("占比(%)");
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row.
        return 1;
    }


    /**
     * Caches the view lookups so that binding only sets text.
     */
    public class OrderTitleHolder extends RecyclerView.ViewHolder {

        private final TextView tvUnfilledTitle;
        private final TextView tvProductStructure;
        private final TextView tvUnSendNum;
        private final TextView tvPersonNum;

        OrderTitleHolder(View itemView) {
            super(itemView);
            tvUnfilledTitle = itemView.findViewById(R.id.tv_unfilled_title);
            tvProductStructure = itemView.findViewById(R.id.tv_product_structure);
            tvUnSendNum = itemView.findViewById(R.id.tv_un_send_num);
            tvPersonNum = itemView.findViewById(R.id.tv_person_num);
        }
    }
}
