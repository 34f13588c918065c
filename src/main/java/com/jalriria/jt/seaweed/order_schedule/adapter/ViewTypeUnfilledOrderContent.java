/*
 * Supplies the body rows of an unfilled-order RecyclerView section. getItemCount sizes the section
 * from the bean list, or reports one placeholder row when the list is null or empty. getViewHolder
 * wraps each inflated layout in a holder that caches three TextViews. bindViewHolder fills those
 * views from the bean at the given position. The noData flag is shared state that getItemCount
 * writes and bindViewHolder reads.
 */
package com.jalriria.jt.seaweed.order_schedule.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleUnfilledOrderResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

@Deprecated
public class ViewTypeUnfilledOrderContent implements ItemViewType {

    private Context context;
    //数据为空处理
    private boolean noData = false;
    /**
     * The constructor stores the caller's list reference, so items the caller later adds to or
     * removes from that same list are picked up by the next getItemCount call.
     */
    private List<OrderScheduleUnfilledOrderResult.ListBean> data;

    public ViewTypeUnfilledOrderContent(Context context, List<OrderScheduleUnfilledOrderResult.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Returns 1 when the list is null or empty, so that one placeholder row is shown. This method
     * is the only place that sets noData, and it recomputes it on every call. bindViewHolder
     * therefore relies on this method having run first.
     */
    @Override
    public int getItemCount() {
        noData = null == data || data.isEmpty();
        return !noData ? data.size() : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_unfilled_order_content;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new UnfilledOrderHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnfilledOrderHolder unfilledHolder = (UnfilledOrderHolder) holder;
        // In the placeholder case the row shows only what the layout itself contains. Returning
        // here also keeps data.get from running on a null or empty list.
        if (noData) {
            return;
        }
        OrderScheduleUnfilledOrderResult.ListBean bean = data.get(position);
        // Null entries in the list are skipped rather than bound.
        if(null == bean) {
            return;
        }
        // Columns are filled in reverse field order: tv_content1 shows content4, tv_content2 shows
        // content3, and tv_content3 shows content1 passed through FormatUtils.formatSingleBit.
        // content2 is not displayed.
        unfilledHolder.tv_content1.setText(String.valueOf(bean.getContent4()));
        unfilledHolder.tv_content2.setText(String.valueOf(bean.getContent3()));
        unfilledHolder.tv_content3.setText(FormatUtils.formatSingleBit(bean.getContent1()));
    }

    /**
     * Looks up each TextView once per inflated view, so binding does no findViewById calls.
     */
    public class UnfilledOrderHolder extends RecyclerView.ViewHolder {
        private TextView tv_content1, tv_content2, tv_content3;

        public UnfilledOrderHolder(View itemView) {
            super(itemView);
            tv_content1 = itemView.findViewById(R.id.tv_content1);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
        }
    }
}
