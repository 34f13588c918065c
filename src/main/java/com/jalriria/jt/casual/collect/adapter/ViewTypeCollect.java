/*
 * Supplies one row type for a multi-type list through the ItemViewType contract. This type
 * provides the row count, the layout and a holder factory, and bindViewHolder fills a holder from
 * one CollectResult.CollectDetail. Each row shows a client name, then on-work, abnormal and
 * off-work counts and total hours, each after a fixed Chinese label.
 */
package com.jalriria.jt.casual.collect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.collect.model.entity.CollectResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeCollect implements ItemViewType {

    /**
     * The constructor stores the caller's list reference, so changes made to that list appear once
     * the adapter rebinds.
     */
    List<CollectResult.CollectDetail> list;

    public ViewTypeCollect(List<CollectResult.CollectDetail> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_collect;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemViewCollectHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list or an out-of-range position returns without touching the holder, so the
        // holder keeps showing the text it last held.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        CollectResult.CollectDetail detail = list.get(position);
        // The cast holds only for holders built by this type's getViewHolder, so the adapter must
        // give each position to the type that created its holder.
        ItemViewCollectHolder vh = (ItemViewCollectHolder) holder;
        vh.tvCustomName.setText(detail.getClientName());
        // Counts are ints joined after the label, so an on-work count of 12 shows as the label, "
        // : ", then "12".
        vh.tvOnWork.setText("上班人数 : " + detail.getOnworkCount());
        vh.tvAbnormal.setText("异常人数 : " + detail.getAbnormalCount());
        vh.tvOffWork.setText("下班人数 : " + detail.getOffworkCount());
        vh.tvTime.setText("总工时 : " + detail.getTime());
    }

    public class ItemViewCollectHolder extends RecyclerView.ViewHolder {
        private final TextView tvCustomName;
        private final TextView tvOnWork;
        private final TextView tvAbnormal;
        private final TextView tvOffWork;
        private final TextView tvTime;


        /**
         * Finds the five TextViews once so that binding does no view lookups; each id must exist
         * in casual_view_type_collect, or that field is null and binding fails.
         */
        public ItemViewCollectHolder(View view) {
            super(view);
            tvCustomName = (TextView) view.findViewById(R.id.tv_custom_name);
            tvOnWork = (TextView) view.findViewById(R.id.tv_on_work);
            tvAbnormal = (TextView) view.findViewById(R.id.tv_abnormal);
            tvOffWork = (TextView) view.findViewById(R.id.tv_off_work);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
