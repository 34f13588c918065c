/*
 * Supplies one row type for a multi-type list through the ItemViewType contract, and renders the
 * paged rows of CollectListResult. Each row shows the row's createDate, then on-work, abnormal,
 * off-work and dispatch counts, each after a fixed Chinese label. The holder factory and the
 * binder must be used as a pair, because bindViewHolder casts to the holder that this class
 * creates.
 */
package com.jalriria.jt.casual.collect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.collect.model.entity.CollectListResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeCollectList implements ItemViewType {

    /**
     * The caller's list is held by reference, and getItemCount and bindViewHolder read it at the
     * moment they are called.
     */
    List<CollectListResult.CollectListDetail.CollectListBean> list;

    public ViewTypeCollectList(List<CollectListResult.CollectListDetail.CollectListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_collect_list;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemViewCollectHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list or an out-of-range position leaves the holder unchanged instead of throwing.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        CollectListResult.CollectListDetail.CollectListBean detail = list.get(position);
        ItemViewCollectHolder vh = (ItemViewCollectHolder) holder;
        // createDate is set as the server sent it, with no date formatting here.
        vh.tvDate.setText(detail.getCreateDate());
        vh.tvOnWork.setText("上班人数 : " + detail.getOnworkCount());
        vh.tvAbnormal.setText("异常人数 : " + detail.getAbnormalCount());
        vh.tvOffWork.setText("下班人数 : " + detail.getOffworkCount());
        // An unset dispatch count reads as 0 because the field is a primitive int, so the row
        // shows " : 0".
        vh.tvAssign.setText("分派人数 : " + detail.getDispatchCount());
    }

    public class ItemViewCollectHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate;
        private final TextView tvOnWork;
        private final TextView tvAbnormal;
        private final TextView tvOffWork;
        private final TextView tvAssign;


        /**
         * Each id must exist in casual_view_type_collect_list; if one is missing, that TextView is
         * null and bindViewHolder fails on it.
         */
        public ItemViewCollectHolder(View view) {
            super(view);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvOnWork = (TextView) view.findViewById(R.id.tv_on_work);
            tvAbnormal = (TextView) view.findViewById(R.id.tv_abnormal);
            tvOffWork = (TextView) view.findViewById(R.id.tv_off_work);
            tvAssign = (TextView) view.findViewById(R.id.tv_assign);
        }
    }
}
