/*
 * Renders a warehouse ranking of uncollected parcels as RecyclerView rows through the ItemViewType
 * contract, with getLayoutId, getViewHolder and bindViewHolder supplying the layout, the holder
 * and the binding for each position. Every row uses the same ranking layout. The first row also
 * shows the section title and column header, and later rows hide them. A null or empty list still
 * produces one placeholder row filled with dashes.
 */
package com.jalriria.jt.seaweed.cockpit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectRankingResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

public class ViewTypeNoCollectRanking implements ItemViewType {

    private final Context mContext;
    private final List<WareHouseNotCollectRankingResult.ListBean> mData;

    public ViewTypeNoCollectRanking(Context context, List<WareHouseNotCollectRankingResult.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report one row, so the placeholder with its title still
        // appears. Otherwise there is one row per list entry.
        if (mData == null) return 1;
        if (mData.isEmpty()) return 1;
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_other_business_ranking;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;

        // Set on every bind, before the branch below, so the percentage column label is filled
        // whether the placeholder or a real row is drawn.
        viewHolder.tvPercent.setText("达成率");

        if (mData == null || mData.isEmpty()) {
            setEmptyData(viewHolder);
            return;
        }

        // position indexes mData directly, which matches the range getItemCount reported for a
        // non-empty list.
        WareHouseNotCollectRankingResult.ListBean item = mData.get(position);
        viewHolder.tvWarehouseNum.setText(item.getWareHouse());
        viewHolder.tvRankingNum.setText(String.valueOf(item.getRanking()));
        // The rate is narrowed to float for formatPercentage. On the next line the count is turned
        // into a String by concatenation, because num2Thousand takes text.
        viewHolder.tvPercentNum.setText(FormatUtils.formatPercentage((float) item.getNotCollectRate()));
        viewHolder.tvNum.setText(FormatUtils.num2Thousand(item.getNotCollectNum() + ""));

        // Holders are recycled, so both branches must set visibility. Without the else, a holder
        // first bound as row 0 would keep showing the title when it is rebound to a later row.
        if (position == 0) {
            viewHolder.tvAccount.setText("未揽收票数");
            viewHolder.tvTitle.setText("仓库未揽收排名");
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.clItemTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTitle.setVisibility(View.GONE);
            viewHolder.clItemTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the single placeholder row: the title and header are shown as on row 0, and every
     * value column reads "-".
     */
    private void setEmptyData(ItemHolder viewHolder) {
        viewHolder.tvTitle.setText("仓库未揽收排名");
        viewHolder.tvAccount.setText("未揽收票数");
        viewHolder.tvTitle.setVisibility(View.VISIBLE);
        viewHolder.clItemTitle.setVisibility(View.VISIBLE);
        viewHolder.tvNum.setText("-");
        viewHolder.tvPercentNum.setText("-");
        viewHolder.tvRankingNum.setText("-");
        viewHolder.tvWarehouseNum.setText("-");
    }

    /**
     * Caches the row's views once per inflated layout, so each bind avoids repeated findViewById
     * lookups.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tvRankingNum;
        private final TextView tvWarehouseNum;
        private final TextView tvNum;
        private final TextView tvPercentNum;
        private final TextView tvTitle;
        private final ConstraintLayout clItemTitle;
        private final TextView tvAccount;
        private final TextView tvPercent;

        public ItemHolder(View itemView) {
            super(itemView);

            tvRankingNum = itemView.findViewById(R.id.tv_ranking_num);
            tvWarehouseNum = itemView.findViewById(R.id.tv_warehouse_num);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvPercentNum = itemView.findViewById(R.id.tv_percent_num);
            tvTitle = itemView.findViewById(R.id.tv_title);
            clItemTitle = itemView.findViewById(R.id.cl_item_title);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvPercent = itemView.findViewById(R.id.tv_percent);
        }
    }
}
