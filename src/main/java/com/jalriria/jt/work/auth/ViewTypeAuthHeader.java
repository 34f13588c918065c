/*
 * Supplies a header row type for a multi-type RecyclerView adapter, showing each string of a list
 * as a title. The adapter takes the count and layout from here, wraps inflated views in
 * ItemViewHeaderHolder, and calls bindViewHolder for each position.
 */
package com.jalriria.jt.work.auth;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.work.R;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeAuthHeader implements ItemViewType {
    private final List<String> list;

    public ViewTypeAuthHeader(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.work_view_type_recycler_header;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View viewHolder) {
        return new ItemViewHeaderHolder(viewHolder);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list == null) {
            return;
        }

        // Positions outside the list are ignored rather than throwing.
        if(position < 0 || position >= list.size()) {
            return;
        }

        String s = list.get(position);
        ItemViewHeaderHolder holder = (ItemViewHeaderHolder)viewHolder;
        holder.tvTitleStr.setText(s);
    }

    public class ItemViewHeaderHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitleStr;

        ItemViewHeaderHolder(View itemView) {
            super(itemView);

            // The title view is looked up once per holder, so rebinding does not search the view
            // tree again.
            tvTitleStr = (TextView)itemView.findViewById(R.id.tv_header_name);
        }
    }
}
