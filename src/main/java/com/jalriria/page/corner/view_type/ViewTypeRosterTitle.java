/*
 * A one-row header that shows a roster name in the tv_title view of corner_view_type_roster_title.
 * The adapter takes the layout and holder from it and calls bindViewHolder, which sets the text
 * size from type and then the text.
 */
package com.jalriria.page.corner.view_type;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.page.corner.R;

/**
 * 花名册标题头部
 */
public class ViewTypeRosterTitle implements ItemViewType {

    private final int type;
    private final String rosterName;

    public ViewTypeRosterTitle(String rosterName, int type) {
        this.rosterName = rosterName;
        this.type = type;
    }


    @Override
    public int getLayoutId() {
        return R.layout.corner_view_type_roster_title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CornerRosterListViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CornerRosterListViewHolder thisHolder = (CornerRosterListViewHolder) holder;
        // Type 0 gives 20dip and any other value gives 16dip. The size is set on every bind
        // because a reused holder may carry the other size.
        if (type == 0) {
            thisHolder.tvRosterName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        } else {
            thisHolder.tvRosterName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        thisHolder.tvRosterName.setText(rosterName);
    }

    @Override
    public int getItemCount() {
        // Always one header row, even when the name is empty.
        return 1;
    }

    public static class CornerRosterListViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRosterName;

        CornerRosterListViewHolder(View itemView) {
            super(itemView);
            tvRosterName = itemView.findViewById(R.id.tv_title);
        }
    }
}
