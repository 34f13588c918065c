/*
 * Supplies one item type to a multi-type list adapter: the adapter takes its count, layout and
 * holder from here and then calls bindViewHolder for each position. Each item shows the
 * department, post, name and a rank label from one row of the shared list. Tapping an item opens
 * the detail screen for that row's id.
 */
package com.jalriria.jt.job_grade.rank_evaluation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationListResult;
import com.jalriria.jt.job_grade.rank_evaluation.view.EvaluationDetailActivity;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.NoDoubleClickUtils;

import java.util.List;

/**
 * 职级列表
 */
public class ViewTypeRankEvaluation implements ItemViewType {

    private final Context mContext;
    /**
     * Held by reference, so when the caller changes this list the adapter must be refreshed before
     * the new count shows.
     */
    private final List<RankEvaluationListResult.RowsBean> mData;

    public ViewTypeRankEvaluation(Context context, List<RankEvaluationListResult.RowsBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_rank_evaluation;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ItemHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Returns early for a null list or a position outside it, e.g. position 5 after the list
        // has shrunk to 3 rows.
        if (mData == null || (position < 0 || position >= mData.size())) {
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        final RankEvaluationListResult.RowsBean item = mData.get(position);
        if (item == null) {
            return;
        }
        itemHolder.tv_department.setText(item.getDepartmentName());
        itemHolder.tv_post.setText(item.getPostName());
        itemHolder.tv_name.setText(item.getName());
        // Joins two parts with a dash, e.g. "P3" and "2" give "P3-2"; a null part prints as the
        // word null.
        itemHolder.tv_rank_level.setText(item.getRankName() + "-" + item.getRankRangeGradeName());
        itemHolder.itemView.setOnClickListener(view -> {
            // Drops a tap that follows another too closely, so a quick double tap opens only one
            // detail screen.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(mContext, EvaluationDetailActivity.class);
            // The detail screen must read the id under this same key; the captured item is the row
            // bound at this position when the listener was set.
            intent.putExtra("param_data", item.getId());
            mContext.startActivity(intent);
        });
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_department;
        private final TextView tv_post;
        private final TextView tv_name;
        private final TextView tv_rank_level;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_department = itemView.findViewById(R.id.tv_department);
            tv_post = itemView.findViewById(R.id.tv_post);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_rank_level = itemView.findViewById(R.id.tv_rank_level);
        }
    }
}
