/*
 * Binds one row of a ranking list inside a multi-type RecyclerView adapter: a medal or rank
 * number, the company name, a count, and a horizontal bar whose width is proportional to that
 * count. The adapter uses getItemCount, getLayoutId and getViewHolder to inflate the row layout
 * and wrap it in RankingListViewHolder, then calls bindViewHolder for each position. The boolean
 * passed to the constructor picks which pair of bean fields drives every row: send count with
 * ranking2, or 2B order weight with the 2B ranking. Every bar width is scaled against item 0 of
 * the list.
 */
package com.jalriria.jt.data.view_type;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.entity.RankingListResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单量排行榜 adapter ViewType
 */
public class ViewTypeDataRankingOrder implements ItemViewType {

    private LifecycleOwner owner;
    private List<RankingListResult.RankingListBean> rankingList;
    private int orderTotal = 0;
    private DecimalFormat splitFormat = new DecimalFormat("0.0");
    private int firstOrderCount = 0;//排行榜第一名的件数
    private float firstPercentWidth = 0;
    private boolean isCompany2C = true;
    /**
     * Groups thousands with no decimals, so 12345 becomes 12,345 when the default locale uses a
     * comma separator; only the send-count mode uses it.
     */
    private DecimalFormat countFormat = new DecimalFormat("#,###");

    /**
     * @param rankingList 排行榜数据
     * @param owner       定义订阅者
     * @param isCompany2C true 按发件量排行，false 按 B2B 数据排行
     */
    public ViewTypeDataRankingOrder(List<RankingListResult.RankingListBean> rankingList, LifecycleOwner owner, boolean isCompany2C) {
        // The list is stored as passed, not copied, and its current size is read again on every
        // getItemCount call.
        this.rankingList = rankingList;
        this.owner = owner;
        this.isCompany2C = isCompany2C;
    }

    @Override
    public int getItemCount() {
        return rankingList.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_ranking_order;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RankingListViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list bind nothing, so a recycled row keeps whatever it showed
        // before.
        if (position < 0 || position >= rankingList.size()) return;
        // Only a holder made by getViewHolder passes this cast; any other holder type throws
        // ClassCastException.
        RankingListViewHolder rankingHolder = (RankingListViewHolder) holder;

        RankingListResult.RankingListBean bean = rankingList.get(position);

        if (isCompany2C) {
            if (position == 0) {
                firstOrderCount = bean.getSendCount();
            }


            // Text is cleared first because a recycled row may still hold a number from a rank of
            // 4 or more, while ranks 1 to 3 show only a drawable.
            rankingHolder.tvRanking.setText("");
            if (bean.getRanking2() == 1) {
                // The medal goes in the bottom drawable slot of the TextView; rank 3 shares its
                // bar shape with every rank below it.
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_one);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_blue);
            } else if (bean.getRanking2() == 2) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_two);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_5a8dff);
            } else if (bean.getRanking2() == 3) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_three);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_74a8ff);
            } else {
                // Drawables are cleared because this row may have been recycled from a medal row.
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                rankingHolder.tvRanking.setText(bean.getRanking2() + "");
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_74a8ff);
            }

            rankingHolder.tvCompanyWarehouseName.setText(bean.getCompanyName());
            rankingHolder.tvOrderCountScore.setText(countFormat.format(bean.getSendCount()));

        /*计算 ConstraintLayout 布局中占比宽度 */
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rankingHolder.viewProgress.getLayoutParams();
            // Item 0 gets a fixed 0.8 of the width. Every other row gets 0.8 scaled by its count
            // over item 0's count, computed in float so fractions are kept: with a leader of 500
            // and a row of 250, 250 × 0.8 / 500 = 0.4. A row larger than item 0 would get more
            // than 0.8.
            if (position == 0) {
                layoutParams.matchConstraintPercentWidth = (float) 0.8;
            } else {
            /*占比宽度为：  排行榜第一名占比宽度 * （当前件数 ÷ 第一名件数）*/
                layoutParams.matchConstraintPercentWidth = bean.getSendCount() * 0.8F / rankingList.get(0).getSendCount();
            }
            // Setting the params back requests a new layout pass; changing the field alone does
            // not resize the view.
            rankingHolder.viewProgress.setLayoutParams(layoutParams);
        } else {
            // 2B mode runs the same steps using the 2B ranking and order weight, and the weight is
            // printed by string concatenation with no grouping.
            if (position == 0) {
                firstOrderCount = bean.getOrderWeight2B();
            }
            rankingHolder.tvRanking.setText("");
            if (bean.getRanking2B() == 1) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_one);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_blue);
            } else if (bean.getRanking2B() == 2) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_two);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_5a8dff);
            } else if (bean.getRanking2B() == 3) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_three);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_74a8ff);
            } else {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                rankingHolder.tvRanking.setText(bean.getRanking2B() + "");
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_74a8ff);
            }

            rankingHolder.tvCompanyWarehouseName.setText(bean.getCompanyName());
            rankingHolder.tvOrderCountScore.setText(bean.getOrderWeight2B() + "");
            /*计算占比*/
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rankingHolder.viewProgress.getLayoutParams();
            // Same scaling against item 0, by order weight: with weights of 80 and 20, the second
            // row gets 20 × 0.8 / 80 = 0.2.
            if (position == 0) {
                layoutParams.matchConstraintPercentWidth = (float) 0.8;
            } else {
                //占比宽度为：  排行榜第一名占比宽度 * （当前件数 ÷ 第一名件数）
                layoutParams.matchConstraintPercentWidth = bean.getOrderWeight2B() * 0.8F / rankingList.get(0).getOrderWeight2B();
            }
            rankingHolder.viewProgress.setLayoutParams(layoutParams);
        }
    }

    /**
     * Looks up the row's four views once per inflated row, so binding does no findViewById calls.
     */
    public static class RankingListViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRanking;
        private TextView tvCompanyWarehouseName;
        private TextView tvOrderCountScore;
        private View viewProgress;

        public RankingListViewHolder(View view) {
            super(view);
            tvRanking = view.findViewById(R.id.tv_ranking);
            tvCompanyWarehouseName = view.findViewById(R.id.tv_company_warehouse_name);
            tvOrderCountScore = view.findViewById(R.id.tv_order_count_score);
            viewProgress = view.findViewById(R.id.view_progress);
        }
    }

}
