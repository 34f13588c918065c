/*
 * Supplies one RecyclerView row type for update-history entries through the ItemViewType contract:
 * a row count from the backing list, a layout id, a holder factory and a binder. getViewHolder
 * wraps a row view in ItemHolder, which looks up its three text views once. bindViewHolder then
 * fills them from the list entry at that position, rendering the content field as HTML.
 */
package com.jalriria.jt.mine.model;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.export_mine.model.UpdateHistoryResult;
import com.jalriria.jt.mine.R;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeUpdateHistory implements ItemViewType {
    private final List<UpdateHistoryResult.RowsBean> mData;
    private final Context mContext;

    public ViewTypeUpdateHistory(Context mContext, List<UpdateHistoryResult.RowsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_item_update_history;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by getViewHolder here; a holder of any other type
        // throws ClassCastException.
        ItemHolder itemHolder = (ItemHolder) holder;
        UpdateHistoryResult.RowsBean rowsBean = mData.get(position);
        // A null entry leaves the views untouched, so they keep whatever text they last showed.
        if (rowsBean == null) {
            return;
        }
        itemHolder.tvTime.setText(rowsBean.getLaunchDate());
        itemHolder.tvVersion.setText("v" + rowsBean.getVersionNo());
        // The flags overload of Html.fromHtml exists only from API 24 (N); older devices fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemHolder.tvDes.setText(Html.fromHtml(rowsBean.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            itemHolder.tvDes.setText(Html.fromHtml(rowsBean.getContent()));
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tvTime;
        private final TextView tvVersion;
        private final TextView tvDes;

        public ItemHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvVersion = itemView.findViewById(R.id.tv_version);
            tvDes = itemView.findViewById(R.id.tv_des);
        }
    }
}
