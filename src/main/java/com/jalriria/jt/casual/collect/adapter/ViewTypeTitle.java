/*
 * Supplies a heading row type for the same multi-type list, with one plain title string per row.
 * The count, layout, holder and binding follow the ItemViewType contract used by the collect row
 * types.
 */
package com.jalriria.jt.casual.collect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeTitle implements ItemViewType {

    List<String> titleList;

    public ViewTypeTitle(List<String> titleList) {
        this.titleList = titleList;
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemViewTitleHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list or an out-of-range position returns early and leaves the previous title in
        // the view.
        if (titleList == null || position < 0 || position >= titleList.size()) {
            return;
        }
        String title = titleList.get(position);
        ItemViewTitleHolder vh = (ItemViewTitleHolder) holder;
        vh.tvTitle.setText(title);
    }

    public class ItemViewTitleHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;


        public ItemViewTitleHolder(View view) {
            super(view);
            // tv_title must exist in casual_view_type_title for the binding to work.
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
