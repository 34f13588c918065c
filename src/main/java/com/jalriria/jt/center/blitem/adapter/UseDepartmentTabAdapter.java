/*
 * Shows a breadcrumb-style row of level names. Every entry but the last gets the active styling
 * and an arrow, and can be tapped. Taps report the tapped index through OnItemClickListener.
 */
package com.jalriria.jt.center.blitem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;

import java.util.List;

public class UseDepartmentTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<String> mData;

    /**
     * Must be set before rows are bound, since binding only attaches a click handler when a
     * listener exists.
     */
    private OnItemClickListener listener;

    public UseDepartmentTabAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.asset_item_level_use_department_tab, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mData != null && position >= 0 && position < mData.size()) {
            ItemHolder itemHolder = (ItemHolder) holder;
            String name = mData.get(position);
            itemHolder.tvName.setText(name);
            // For three names, positions 0 and 1 get the first colour, an arrow and an enabled
            // view, while position 2 gets the second colour, no arrow and is disabled.
            if (position != mData.size() - 1) {
                itemHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
                itemHolder.ivArrow.setVisibility(View.VISIBLE);
                itemHolder.itemView.setEnabled(true);
            } else {
                itemHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_6C737C));
                itemHolder.ivArrow.setVisibility(View.GONE);
                // Disabling the last entry keeps it from firing the click listener.
                itemHolder.itemView.setEnabled(false);
            }
            if (listener != null) {
                // The listener receives the bound position, e.g. tapping the first entry passes 0.
                itemHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivArrow;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_level_name);
            ivArrow = itemView.findViewById(R.id.iv_level_arrow);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of a tapped entry.
     */
    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
