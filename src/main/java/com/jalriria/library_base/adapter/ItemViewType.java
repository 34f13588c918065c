/*
 * Contract for one kind of item: its layout id, holder creation from an inflated view, binding by
 * position, and its item count.
 */
package com.jalriria.library_base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewType {
    public RecyclerView.ViewHolder getViewHolder(View convertView);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    int getLayoutId();

    public int getItemCount();
}
