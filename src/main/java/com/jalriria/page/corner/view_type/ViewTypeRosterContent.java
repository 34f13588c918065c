/*
 * A one-row list item that shows a single roster content string in the tv_content view of
 * corner_view_type_roster_content. The adapter takes the layout id and view holder from it, then
 * calls bindViewHolder to set the text.
 */
package com.jalriria.page.corner.view_type;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.page.corner.R;

/**
 * 花名册详情内容
 */
public class ViewTypeRosterContent implements ItemViewType {

    private final String rosterContent;

    public ViewTypeRosterContent(String rosterContent) {
        this.rosterContent = rosterContent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.corner_view_type_roster_content;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CornerRosterListViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only while the adapter pairs this item with the holder from
        // getViewHolder.
        CornerRosterListViewHolder thisHolder = (CornerRosterListViewHolder) holder;
        thisHolder.tvRosterContent.setText(rosterContent);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the content string is.
        return 1;
    }

    public static class CornerRosterListViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRosterContent;

        CornerRosterListViewHolder(View itemView) {
            super(itemView);
            tvRosterContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
