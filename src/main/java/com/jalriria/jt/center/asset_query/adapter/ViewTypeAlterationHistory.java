/*
 * Binds operation-history entries as one item type for the shared BaseAdapter, each row showing a
 * formatted time, the operator's name and the change text.
 */
package com.jalriria.jt.center.asset_query.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;
import com.jalriria.jt.center.asset_query.model.entity.AlterationResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DateUtil;

import java.util.List;

public class ViewTypeAlterationHistory implements ItemViewType {

    private final Context mContext;
    private final List<AlterationResult> mData;

    public ViewTypeAlterationHistory(Context mContext, List<AlterationResult> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * A null list counts as zero rows, so the item can be added to an adapter before any data
     * exists.
     */
    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_item_alteration_history;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and null entries return early and leave the recycled row showing
        // whatever it held before.
        if (mData == null || position < 0 || position >= mData.size()) {
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        AlterationResult result = mData.get(position);
        if (result == null) {
            return;
        }
        // Formats the raw operation date with DateUtil.specialTimeToDate into the yyyy-MM-dd
        // HH:mm:ss pattern.
        itemHolder.tvTime.setText(DateUtil.specialTimeToDate(result.getOperationDate(), "yyyy-MM-dd HH:mm:ss"));
        itemHolder.tvName.setText(result.getUserName());
        itemHolder.tvDes.setText(result.getContent());
    }

    /**
     * Looks up the three text views once per inflated row, so each bind only sets text.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView tvName;
        private final TextView tvDes;

        public ItemHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDes = (TextView) view.findViewById(R.id.tv_des);
        }
    }
}
