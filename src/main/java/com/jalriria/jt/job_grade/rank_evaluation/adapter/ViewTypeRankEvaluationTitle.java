/*
 * Supplies a static header row to the multi-type adapter: count copies of one layout with nothing
 * bound, so the count given to the constructor alone decides whether the header shows.
 */
package com.jalriria.jt.job_grade.rank_evaluation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.library_base.adapter.ItemViewType;

/**
 * 职级标题
 */
public class ViewTypeRankEvaluationTitle implements ItemViewType {

    private final int count;

    /**
     * The count is fixed here; 1 shows one header and 0 hides it, and changing it needs a new
     * instance.
     */
    public ViewTypeRankEvaluationTitle(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_rank_evaluation_title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ItemHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

}
