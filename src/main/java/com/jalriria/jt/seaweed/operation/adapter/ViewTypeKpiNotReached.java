/*
 * Lists one row per bean, each with a warehouse name and four percentage figures, taken from a
 * list passed in at construction. The first row also shows the section title and column header,
 * and later rows hide them. An empty list still yields a single row filled with dashes.
 */
package com.jalriria.jt.seaweed.operation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.operation.model.entity.KpiNotReachedResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

public class ViewTypeKpiNotReached implements ItemViewType {

    private final Context mContext;
    private final List<KpiNotReachedResult.ListBean> mData;

    public ViewTypeKpiNotReached(Context context, List<KpiNotReachedResult.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public int getItemCount() {
        // An empty list counts as one row so the section and its placeholder still appear;
        // otherwise there is one row per bean.
        return mData.isEmpty() ? 1 : mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_operation_kpi_not_reached;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        // Views are recycled, so the header must be hidden again on later rows, not only shown on
        // the first.
        if (position == 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.clSecondTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
            holder.clSecondTitle.setVisibility(View.GONE);
        }

        // This is the single placeholder row counted for an empty list; its position is 0, so the
        // header above is visible.
        if (mData == null || mData.isEmpty()) {
            setEmptyData(holder);
            return;
        }
        // position matches the index in mData because getItemCount returns mData.size() when the
        // list is not empty.
        KpiNotReachedResult.ListBean bean = mData.get(position);
        holder.tvOwnerName.setText(bean.getWarehouseName());
        holder.tvRacking.setText(FormatUtils.formatPercentage(bean.getRacking()));
        holder.tvSend.setText(FormatUtils.formatPercentage(bean.getSend()));
        holder.tvCollect.setText(FormatUtils.formatPercentage(bean.getCollect()));
        holder.tvSignIn.setText(FormatUtils.formatPercentage(bean.getSignIn()));
    }

    /**
     * Blanks the five data texts only; header visibility stays as set in bindViewHolder.
     */
    private void setEmptyData(ItemHolder holder) {
        holder.tvOwnerName.setText("-");
        holder.tvRacking.setText("-");
        holder.tvSend.setText("-");
        holder.tvCollect.setText("-");
        holder.tvSignIn.setText("-");
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ConstraintLayout clSecondTitle;
        private final TextView tvOwnerName;
        private final TextView tvRacking;
        private final TextView tvSend;
        private final TextView tvCollect;
        private final TextView tvSignIn;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            clSecondTitle = itemView.findViewById(R.id.cl_second_title);
            tvOwnerName = itemView.findViewById(R.id.tv_owner_name);
            tvRacking = itemView.findViewById(R.id.tv_racking);
            tvSend = itemView.findViewById(R.id.tv_send);
            tvCollect = itemView.findViewById(R.id.tv_collect);
            tvSignIn = itemView.findViewById(R.id.tv_sign_in);
        }
    }
}
