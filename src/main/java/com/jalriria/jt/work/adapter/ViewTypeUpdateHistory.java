/*
 * Supplies a row type for a multi-type RecyclerView adapter that shows update-history entries:
 * launch date, version with a "v" prefix, and release notes rendered from HTML. The adapter reads
 * the count and layout from this class and wraps each inflated view in ItemHolder, which finds the
 * three text views once. It then calls bindViewHolder for each position to fill them from the
 * shared list.
 */
package com.jalriria.jt.work.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.export_mine.model.UpdateHistoryResult;
import com.jalriria.jt.work.R;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeUpdateHistory implements ItemViewType {
    /**
     * Kept by reference, not copied, so changes the caller makes show up once the adapter is
     * notified.
     */
    private final List<UpdateHistoryResult.RowsBean> mData;
    private final Context mContext;

    public ViewTypeUpdateHistory(Context mContext,List<UpdateHistoryResult.RowsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.work_item_update_history;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View viewHolder) {
        return new ItemHolder(viewHolder);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder)viewHolder;
        UpdateHistoryResult.RowsBean data = mData.get(position);
        // A null entry is skipped, leaving the holder's views as they were.
        if(data == null) {
            return;
        }

        holder.tvTime.setText(data.getLaunchDate());
        // For example, a version number of 2.1 is shown as "v2.1".
        holder.tvVersion.setText("v" + data.getVersionNo());
        int versionC = Build.VERSION.SDK_INT;
        // Android N (API 24) added the flag-taking fromHtml, so older releases use the
        // single-argument form instead.
        if (versionC >= Build.VERSION_CODES.N) {
            holder.tvDes.setText(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {  //noinspection deprecation
            holder.tvDes.setText(Html.fromHtml(data.getContent()));
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView tvVersion;
        private final TextView tvDes;

        public ItemHolder(View itemView) {
            super(itemView);

            tvTime = (TextView)itemView.findViewById(R.id.tv_time);
            tvVersion = (TextView)itemView.findViewById(R.id.tv_version);
            tvDes = (TextView)itemView.findViewById(R.id.tv_des);
        }
    }
}
