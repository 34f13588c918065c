/*
 * Adapter for a single-choice list of asset statuses: each row shows a status name and, when its
 * entry is checked, a highlight colour and a tick icon. Tapping a row clears the checked flag on
 * every entry and sets it on the tapped one. It then redraws the list and passes the position to
 * the listener set through setOnItemClickListener.
 */
package com.jalriria.jt.center.baldetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.blitem.adapter.ViewTypeBlitem;

import java.util.List;

public class AssetsStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;//上下文
    private final List<AssetsStatusListResult> mData;//数据集合
    private ViewTypeBlitem.OnItemClickListener listener;//item的点击事件

    /**
     * The caller's list is kept as given, so checked flags set here are visible to the caller, and
     * the caller's later edits show after a notify.
     */
    public AssetsStatusAdapter(Context mContext, List<AssetsStatusListResult> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.asset_item_assets_status_select, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null list or an out-of-range position leaves the row unbound.
        if (mData != null && position >= 0 && position < mData.size()) {
            ItemHolder itemHolder = (ItemHolder) holder;
            AssetsStatusListResult itemEntity = mData.get(position);
            itemHolder.tv_status.setText(itemEntity.getTypename());
            //判断是否选中状态
            if (itemEntity.isChecked()) {
                itemHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
                itemHolder.iv_status.setVisibility(View.VISIBLE);
            } else {
                if (listener != null) {
                    itemHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.color_35373B));
                    itemHolder.iv_status.setVisibility(View.GONE);
                }
            }
            //item的点击事件
            itemHolder.itemView.setOnClickListener(v -> {
                //其他选中的都改为未选中状态
                for (AssetsStatusListResult item : mData) {
                    item.setChecked(false);
                }
                //当前点击的item变成选中状态
                itemEntity.setChecked(true);
                // This row is restyled directly; the change is notified so the other rows show
                // their cleared flag at once.
                itemHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
                itemHolder.iv_status.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView doesn't reuse a
     * holder from one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The stored listener is called from row taps with the tapped position; without one, taps
     * still change the selection.
     */
    public void setOnItemClickListener(ViewTypeBlitem.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_status; //状态名
        private final ImageView iv_status; //选中状态的图标

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_status = itemView.findViewById(R.id.tv_status);
            iv_status = itemView.findViewById(R.id.iv_status);
        }
    }
}
