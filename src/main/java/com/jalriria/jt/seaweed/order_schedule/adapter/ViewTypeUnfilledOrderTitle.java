/*
 * Supplies a single fixed header row for the unfilled-order list. The count is always one, the
 * layout id is constant, and nothing is bound, so the row shows only what its layout declares.
 */
package com.jalriria.jt.seaweed.order_schedule.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.library_base.adapter.ItemViewType;

@Deprecated
public class ViewTypeUnfilledOrderTitle implements ItemViewType {
    private Context context;

    public ViewTypeUnfilledOrderTitle(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_unfilled_order_title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new UnfilledOrderHolder(view);
    }

    /**
     * Left empty because the holder caches no views and there is no data to apply.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Only wraps the inflated view to satisfy getViewHolder's return type.
     */
    public class UnfilledOrderHolder extends RecyclerView.ViewHolder{
        public UnfilledOrderHolder(View itemView) {
            super(itemView);
        }
    }
}
