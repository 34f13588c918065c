/*
 * Shows four fixed KPI rows, each with two counts and a rate under fixed labels, all taken from
 * the first element of a KpiResult list. setData swaps the list reference and getItemCount reports
 * four rows when the list has elements. bindViewHolder then uses the row position to choose which
 * content fields and labels go into the three value and three label views of KpiViewHolder. With
 * no data, one placeholder row of dashes is drawn.
 */
package com.jalriria.jt.seaweed.kpi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.kpi.model.entity.KpiResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

public class ViewTypeKpi implements ItemViewType {

    private List<KpiResult.ListBean> data;
    private Context context;

    public ViewTypeKpi(Context context) {
        this.context = context;
    }

    public void setData(List<KpiResult.ListBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Reports four rows whatever the list length, since every row reads element 0 and further
        // elements are ignored; reports one row when the list is null or empty.
        return data != null && data.size() > 0 ? 4 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_kpi;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new KpiViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KpiViewHolder holder = ((KpiViewHolder) viewHolder);
        if (data == null || data.isEmpty()) {
            setEmptyData(holder);
            return;
        }
        // Every position reads this same first element; the rows differ only in which fields they
        // show.
        KpiResult.ListBean bean = data.get(0);
        if (bean == null) {
            setEmptyData(holder);
            return;
        }
        // Each branch shows two counts formatted by num2Thousand and one rate from
        // formatPercentage, with a fixed field pairing. For example, row 0 shows content10,
        // content6 and the rate content3, while row 3 shows content1, content12 and the rate
        // content2.
        if (position == 0) {
            String rate = FormatUtils.formatPercentage(bean.getContent3());
            setItemData(holder,
                    FormatUtils.num2Thousand(bean.getContent10()), "应上架件数",
                    FormatUtils.num2Thousand(bean.getContent6()), "准点上架件数",
                    rate, "上架及时率");
        } else if (position == 1) {
            String rate = FormatUtils.formatPercentage(bean.getContent8());
            setItemData(holder,
                    FormatUtils.num2Thousand(bean.getContent11()), "应发货单量",
                    FormatUtils.num2Thousand(bean.getContent7()), "准点发货单量",
                    rate, "发货及时率");
        } else if (position == 2) {
            String rate = FormatUtils.formatPercentage(bean.getContent4());
            setItemData(holder,
                    FormatUtils.num2Thousand(bean.getContent5()), "应揽收票数",
                    FormatUtils.num2Thousand(bean.getContent9()), "准点揽收票数",
                    rate, "揽收及时率");
        } else if (position == 3) {
            String rate = FormatUtils.formatPercentage(bean.getContent2());
            setItemData(holder,
                    FormatUtils.num2Thousand(bean.getContent1()), "应签收票数",
                    FormatUtils.num2Thousand(bean.getContent12()), "准时签收票数",
                    rate, "签收及时率");
        }
    }


    /**
     * Writes three value and label pairs in order: each value goes to a tv_top view and its label
     * to the matching tv_bottom view.
     */
    private void setItemData(KpiViewHolder holder,
                             String topValue1, String bottomLabel1,
                             String topValue2, String bottomLabel2,
                             String topValue3, String bottomLabel3) {
        holder.tv_top_item1.setText(topValue1);
        holder.tv_bottom_item1.setText(bottomLabel1);
        holder.tv_top_item2.setText(topValue2);
        holder.tv_bottom_item2.setText(bottomLabel2);
        holder.tv_top_item3.setText(topValue3);
        holder.tv_bottom_item3.setText(bottomLabel3);
    }

    private void setEmptyData(KpiViewHolder holder) {
        // The placeholder reuses row 0's labels with dashes as values, so an empty list shows one
        // row labelled like the first KPI row.
        setItemData(holder,
                "-", "应上架件数",
                "-", "准点上架件数",
                "-", "上架及时率");
    }

    /**
     * Holds three value views and three label views, looked up once when the holder is created;
     * their ids must exist in seaweed_item_kpi.
     */
    public class KpiViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_top_item1;
        private TextView tv_top_item2;
        private TextView tv_top_item3;
        private TextView tv_bottom_item1;
        private TextView tv_bottom_item2;
        private TextView tv_bottom_item3;

        public KpiViewHolder(View itemView) {
            super(itemView);
            tv_top_item1 = itemView.findViewById(R.id.tv_top_item1);
            tv_top_item2 = itemView.findViewById(R.id.tv_top_item2);
            tv_top_item3 = itemView.findViewById(R.id.tv_top_item3);
            tv_bottom_item1 = itemView.findViewById(R.id.tv_bottom_item1);
            tv_bottom_item2 = itemView.findViewById(R.id.tv_bottom_item2);
            tv_bottom_item3 = itemView.findViewById(R.id.tv_bottom_item3);
        }
    }
}
