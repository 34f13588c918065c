/*
 * Renders order content as table rows, one per list element, each with three text cells: a text
 * value, a number shown via String.valueOf, and a fraction shown as a percentage with at most two
 * decimals. A null or empty list still yields one row of dashes, so the table never disappears.
 * setList only replaces the reference and does not trigger a redraw by itself.
 */
package com.jalriria.jt.seaweed.kpi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderContentResult.OrderContent;
import com.jalriria.library_base.adapter.ItemViewType;

import java.text.DecimalFormat;
import java.util.List;

public class ViewTypeOrderContent implements ItemViewType {

    private List<OrderContent> list;
    /**
     * "#.##" drops trailing zeros and keeps at most two decimals: 0.5 scaled to 50.0 prints as 50,
     * and 0.1234 scaled to 12.34 prints as 12.34.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public ViewTypeOrderContent(List<OrderContent> list) {
        this.list = list;
    }

    public void setList(List<OrderContent> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one item so that a placeholder row gets bound;
        // bindViewHolder repeats the same check, so position 0 never indexes into an empty list.
        return (list == null || list.isEmpty()) ? 1 :list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_order_content;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderContentHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderContentHolder holder = (OrderContentHolder) viewHolder;

        if (list == null || list.isEmpty()) {
            setEmptyData(holder);
            return;
        }

        // position stays below list.size() as long as the list is not replaced between counting
        // and binding.
        OrderContent orderContent = list.get(position);
        // A null element shows the dash placeholder rather than failing on the getters.
        if (orderContent == null){
            setEmptyData(holder);
            return;
        }

        holder.tvContent1.setText(orderContent.getContent1());
        holder.tvContent2.setText(String.valueOf(orderContent.getContent2()));
        // getContent3 is read as a fraction and scaled to a percentage, so 0.256 becomes 25.6.
        holder.tvContent3.setText(decimalFormat.format(orderContent.getContent3() * 100.0));
    }

    /**
     * All three cells are overwritten because holders are recycled and would otherwise keep text
     * from an earlier row.
     */
    private void setEmptyData(OrderContentHolder holder) {
        holder.tvContent1.setText("-");
        holder.tvContent2.setText("-");
        holder.tvContent3.setText("-");
    }

    public class OrderContentHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent1;
        private final TextView tvContent2;
        private final TextView tvContent3;

        public OrderContentHolder(View itemView) {
            super(itemView);
            tvContent1 = itemView.findViewById(R.id.tv_content1);
            tvContent2 = itemView.findViewById(R.id.tv_content2);
            tvContent3 = itemView.findViewById(R.id.tv_content3);
        }
    }
}
