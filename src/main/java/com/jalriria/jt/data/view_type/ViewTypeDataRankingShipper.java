/*
 * Binds one row of a shipper ranking list inside a multi-type RecyclerView adapter: a medal or
 * rank number, the company name, a figure, and a bar sized relative to the first row. The adapter
 * inflates the row through getLayoutId and getViewHolder, then calls bindViewHolder for each
 * position. The integer type given to the constructor picks one of three field sets for every row.
 * Type 1 uses order count and ranking, type 2 uses 2B order weight and 2B ranking, and any other
 * value uses send count and ranking2. In every mode the bar width is the row's figure scaled
 * against item 0 of the list.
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
public class ViewTypeDataRankingShipper implements ItemViewType {

    private LifecycleOwner owner;
    private List<RankingListResult.RankingListBean> rankingList;
    private int orderTotal = 0;
    private int firstOrderCount = 0;//排行榜第一名的件数
    private float firstPercentWidth = 0;
    /**
     * Groups thousands with no decimals, so 45678 becomes 45,678 when the default locale uses a
     * comma separator. Modes 1 and the fallback use it, while mode 2 prints the weight ungrouped.
     */
    private DecimalFormat splitFormat = new DecimalFormat("#,###");
    private int type;//业务类型：1、2 或其他

    /**
     * The type is fixed for this object, so all rows it binds use the same field set.
     */
    public ViewTypeDataRankingShipper(List<RankingListResult.RankingListBean> rankingList, LifecycleOwner owner, int type) {
        this.rankingList = rankingList;
        this.owner = owner;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return rankingList.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_ranking_shipper;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RankingListViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list bind nothing, so a recycled row keeps its previous content.
        if (position < 0 || position >= rankingList.size()) return;
        // Only a holder made by getViewHolder passes this cast; any other holder type throws
        // ClassCastException.
        RankingListViewHolder rankingHolder = (RankingListViewHolder) holder;
        RankingListResult.RankingListBean bean = rankingList.get(position);

        // Mode 1 uses the order count and the plain ranking field.
        if (type == 1) {

            if (position == 0) {
                firstOrderCount = bean.getOrderCount();
            }

            // Text is cleared first because a recycled row may still hold a number from a rank of
            // 4 or more, while ranks 1 to 3 show only a drawable.
            rankingHolder.tvRanking.setText("");
            if (bean.getRanking() == 1) {
                // The medal sits in the bottom drawable slot; rank 3 uses the same bar shape as
                // every rank below it.
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_one);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_blue);
            } else if (bean.getRanking() == 2) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_two);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_5a8dff);
            } else if (bean.getRanking() == 3) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_three);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_74a8ff);
            } else {
                // Drawables are cleared because this row may have been recycled from a medal row.
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                rankingHolder.tvRanking.setText(bean.getRanking() + "");
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_74a8ff);
            }
            rankingHolder.tvCompanyWarehouseName.setText(bean.getCompany_name());
            // The order count is shown with thousands grouping from splitFormat.
            rankingHolder.tvOrderCountScore.setText(splitFormat.format(bean.getOrderCount()));

            // The cast needs the bar's parent to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rankingHolder.viewProgress.getLayoutParams();
            // Item 0 gets a fixed 0.8. Other rows get 0.8 times their order count over item 0's,
            // computed in float: with a leader of 1200 and a row of 300, 300 × 0.8 / 1200 = 0.2. A
            // row larger than item 0 would get more than 0.8.
            if (position == 0) {
                layoutParams.matchConstraintPercentWidth = (float) 0.8;
            } else {
                // 占比宽度为：  排行榜第一名占比宽度 * （当前件数 ÷ 第一名件数）
                layoutParams.matchConstraintPercentWidth = bean.getOrderCount() * 0.8F / rankingList.get(0).getOrderCount();
            }
            // Setting the params back requests a layout pass so the new width takes effect.
            rankingHolder.viewProgress.setLayoutParams(layoutParams);
        } else if (type == 2) {

            // Mode 2 uses the 2B ranking and order weight; the weight is shown by concatenation,
            // so 1234 appears as 1234 with no separator.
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
            rankingHolder.tvCompanyWarehouseName.setText(bean.getCompany_name());
            rankingHolder.tvOrderCountScore.setText(bean.getOrderWeight2B() + "");

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rankingHolder.viewProgress.getLayoutParams();
            // Same scaling by order weight: with weights of 50 and 25, the second row gets 25 ×
            // 0.8 / 50 = 0.4.
            if (position == 0) {
                layoutParams.matchConstraintPercentWidth = (float) 0.8;
            } else {
                //占比宽度为：  排行榜第一名占比宽度 * （当前件数 ÷ 第一名件数）
                layoutParams.matchConstraintPercentWidth = bean.getOrderWeight2B() * 0.8F / rankingList.get(0).getOrderWeight2B();
            }
            // The params are set back so the bar is laid out again at its new width.
            rankingHolder.viewProgress.setLayoutParams(layoutParams);

        } else {

            // Any type other than 1 or 2 lands here, using send count and ranking2, with the count
            // grouped as in mode 1.
            rankingHolder.tvRanking.setText("");
            if (bean.getRanking2() == 1) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_one);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_blue);
            } else if (bean.getRanking2() == 2) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_two);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_5a8dff);
            } else if (bean.getRanking2() == 3) {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.data_ic_data_ranking_three);
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_74a8ff);
            } else {
                rankingHolder.tvRanking.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                rankingHolder.tvRanking.setText(bean.getRanking2() + "");
                rankingHolder.viewProgress.setBackgroundResource(R.drawable.data_shape_order_rate_7dp_74a8ff);
            }

            rankingHolder.tvCompanyWarehouseName.setText(bean.getCompany_name());
            // The send count is grouped, so 9876 shows as 9,876 when the default locale uses a
            // comma separator.
            rankingHolder.tvOrderCountScore.setText(splitFormat.format(bean.getSendCount()));

        /*计算 ConstraintLayout 布局中占比宽度 */
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rankingHolder.viewProgress.getLayoutParams();
            // Item 0 gets a fixed 0.8. Other rows scale by send count against item 0: with counts
            // of 400 and 100, the second row gets 100 × 0.8 / 400 = 0.2.
            if (position == 0) {
                layoutParams.matchConstraintPercentWidth = (float) 0.8;
            } else {
            /*占比宽度为：  排行榜第一名占比宽度 * （当前件数 ÷ 第一名件数）*/
                layoutParams.matchConstraintPercentWidth = bean.getSendCount() * 0.8F / rankingList.get(0).getSendCount();
            }
            // Setting the params back requests a new layout so the resized bar is drawn.
            rankingHolder.viewProgress.setLayoutParams(layoutParams);
        }
    }

    /**
     * Looks up the row's four views once per inflated row, so each bind reuses them without
     * findViewById calls.
     */
    public static class RankingListViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRanking;
        private TextView tvCompanyWarehouseName;
        private TextView tvOrderCountScore;
        private View viewProgress;

        RankingListViewHolder(View view) {
            super(view);
            tvRanking = view.findViewById(R.id.tv_ranking);
            tvCompanyWarehouseName = view.findViewById(R.id.tv_company_warehouse_name);
            tvOrderCountScore = view.findViewById(R.id.tv_order_count_score);
            viewProgress = view.findViewById(R.id.view_progress);
        }
    }

}
