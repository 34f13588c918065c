/*
 * Lists product names on a search-and-pick screen, one row per TradeNameListResult. Tapping a row
 * colours its label, shows the mark, posts the chosen entry on the
 * "event_search_trade_name_select" bus channel and finishes the hosting screen, so the picker
 * returns exactly one product.
 */
package com.jalriria.jt.center.asset_query.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.base.model.entity.TradeNameListResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeTradeNameSearch implements ItemViewType {

    private final Context mContext;
    private final List<TradeNameListResult> mData;

    /**
     * The context is later cast to Activity when a row is tapped, so passing any other Context
     * makes that tap throw ClassCastException.
     */
    public ViewTypeTradeNameSearch(Context mContext, List<TradeNameListResult> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing, which lets the picker be shown before
        // the product list loads.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_item_common_search_select;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list return early, leaving the recycled row unchanged.
        if (mData == null || position < 0 || position >= mData.size()) {
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        final TradeNameListResult result = mData.get(position);
        itemHolder.tv_status.setText(result.getProductName());
        // The listener captures the entry bound at this moment, and rebinding the holder replaces
        // it, so the posted product always matches the row the user tapped.
        itemHolder.itemView.setOnClickListener(v -> {
            itemHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
            itemHolder.iv_status.setVisibility(View.VISIBLE);
            LiveEventBus.get("event_search_trade_name_select").post(result);
            ((Activity) mContext).finish();
        });
    }

    /**
     * Holds the label and mark views from the common search-select layout shared with the other
     * pickers.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_status;
        private final ImageView iv_status;


        public ItemHolder(View view) {
            super(view);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
        }
    }
}
