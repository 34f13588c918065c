/*
 * Supplies a row type for a multi-type RecyclerView adapter that shows each string of a list in
 * one text view. The adapter reads the count and layout here, wraps each inflated view in
 * UpdateInfoHolder, then calls bindViewHolder per position.
 */
package com.jalriria.jt.work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.work.R;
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
        return R.layout.work_view_type_update_info;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View viewHolder) {
        return new UpdateInfoHolder(viewHolder);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list == null) {
            return;
        }
        // A null list or an out-of-range position leaves the holder unchanged instead of throwing.
        if(position < 0 || position >= list.size()) {
            return;
        }

        String s = list.get(position);

        UpdateInfoHolder holder = (UpdateInfoHolder)viewHolder;
        holder.tvInfo.setText(s);
    }

    /**
     * As an inner class, each holder keeps a reference to the enclosing view type.
     */
    public class UpdateInfoHolder extends RecyclerView.ViewHolder {
        private final TextView tvInfo;

        public UpdateInfoHolder(View itemView) {
            super(itemView);
            tvInfo = (TextView)itemView.findViewById(R.id.tv_info);
        }
    }
}
