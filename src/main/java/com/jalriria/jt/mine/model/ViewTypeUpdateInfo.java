/*
 * Provides one plain-text RecyclerView row type: each string in the list becomes one row, shown in
 * the single text view that UpdateInfoHolder looks up when the row view is wrapped.
 */
package com.jalriria.jt.mine.model;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.mine.R;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeUpdateInfo implements ItemViewType {
    private final List<String> list;

    public ViewTypeUpdateInfo(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_view_type_update_info;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new UpdateInfoHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list or a position outside 0..size-1 is ignored, and the holder keeps its
        // previous text.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        String data = list.get(position);
        // The cast assumes the holder came from getViewHolder above.
        UpdateInfoHolder infoHolder = (UpdateInfoHolder) holder;
        infoHolder.tvInfo.setText(data);
    }

    public class UpdateInfoHolder extends RecyclerView.ViewHolder {

        private final TextView tvInfo;

        public UpdateInfoHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
