/*
 * Renders list rows as one section of a RecyclerView through the ItemViewType contract. The row
 * count comes from the list given at construction, each row uses the asset_item_blitem layout, and
 * getViewHolder wraps it in a holder that looks up its text views once. bindViewHolder then fills
 * those views from the RowsBean at that position, picks labels and colours from the row's status,
 * and makes a tap open the detail screen with that row attached. The constructor stores the list
 * reference without copying it, so later changes to that list show up in getItemCount and in later
 * binds.
 */
package com.jalriria.jt.center.blitem.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;
import com.jalriria.jt.center.baldetail.view.BlitemDetailActivityKt;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeBlitem implements ItemViewType {
    /**
     * Supplies the colour resources used while binding and starts the detail activity on tap.
     */
    private Context mContext;
    /**
     * Never null after construction: a null argument is replaced with an empty list, so
     * getItemCount returns 0 instead of throwing.
     */
    private List<BlitemListResult.RowsBean> mData;

    public ViewTypeBlitem(Context mContext, List<BlitemListResult.RowsBean> mData) {
        this.mContext = mContext;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        this.mData = mData;
    }

    /**
     * Caches the ten TextViews of asset_item_blitem so binding a recycled row does not repeat
     * findViewById.
     */
    public static class BlitemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_inventory_status;
        private TextView tv_assets_number;
        private TextView tv_no_inventory_number_title;
        private TextView tv_no_inventory_number;
        private TextView tv_use_department;
        private TextView tv_name_of_inventory;
        private TextView tv_assets_manager;
        private TextView tv_inventory_time;
        private TextView tv_create_time;
        private TextView tv_inventory_number;

        public BlitemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_inventory_status = itemView.findViewById(R.id.tv_inventory_status);
            tv_assets_number = itemView.findViewById(R.id.tv_assets_number);
            tv_no_inventory_number = itemView.findViewById(R.id.tv_no_inventory_number);
            tv_no_inventory_number_title = itemView.findViewById(R.id.tv_no_inventory_number_title);
            tv_use_department = itemView.findViewById(R.id.tv_use_department);
            tv_name_of_inventory = itemView.findViewById(R.id.tv_name_of_inventory);
            tv_inventory_time = itemView.findViewById(R.id.tv_inventory_time);
            tv_assets_manager = itemView.findViewById(R.id.tv_assets_manager);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_inventory_number = itemView.findViewById(R.id.tv_inventory_number);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_item_blitem;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new BlitemViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes the holder was made by getViewHolder; any other holder type throws
        // ClassCastException here.
        BlitemViewHolder blitemViewHolder = (BlitemViewHolder) holder;

        // Out-of-range positions bind nothing and leave whatever the recycled holder showed
        // before.
        if (mData == null || position < 0 || position >= mData.size())
            return;

        BlitemListResult.RowsBean bean = mData.get(position);
        blitemViewHolder.tv_assets_number.setText(FormatUtils.num2Thousand(String.valueOf(bean.getCheckManageDetailsNum())));
        blitemViewHolder.tv_use_department.setText(bean.getDepartName());
        blitemViewHolder.tv_name_of_inventory.setText(bean.getName());

        blitemViewHolder.tv_assets_manager.setText(bean.getManagerName());
        // Both ends are formatted separately, and the range text is built only when the start
        // exists. Start S and end E give "S～E", S with no end gives "S", and a missing start gives
        // an empty string even if the end is present.
        String startTime = DateUtil.specialTimeToDate(bean.getStartTime(), "yyyy-MM-dd");
        String endTime = DateUtil.specialTimeToDate(bean.getEndTime(), "yyyy-MM-dd");
        String formateTime = "";
        if (!TextUtils.isEmpty(startTime)) {
            formateTime = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                formateTime += "～" + endTime;
            }
        }
        blitemViewHolder.tv_inventory_time.setText(formateTime);
        blitemViewHolder.tv_create_time.setText(DateUtil.specialTimeToDate(bean.getCreatorTime(), "yyyy-MM-dd"));
        blitemViewHolder.tv_inventory_number.setText(bean.getCode());
        // status 2: counted, 1: counting, otherwise: not yet reviewed
        if (bean.getStatus() == 2) {
            blitemViewHolder.tv_no_inventory_number_title.setText("已盘数量");
            blitemViewHolder.tv_no_inventory_number.setText(FormatUtils.num2Thousand(String.valueOf(bean.getCountedNum())));
            blitemViewHolder.tv_no_inventory_number.setTextColor(mContext.getResources().getColor(R.color.color_9A9DA3));
            blitemViewHolder.tv_inventory_status.setTextColor(mContext.getResources().getColor(R.color.color_9A9DA3));
            blitemViewHolder.tv_inventory_status.setText("已盘点");
        } else if (bean.getStatus() == 1) {
            blitemViewHolder.tv_no_inventory_number_title.setText("未盘数量");
            blitemViewHolder.tv_no_inventory_number.setText(FormatUtils.num2Thousand(String.valueOf(bean.getNotCountedNum())));
            blitemViewHolder.tv_no_inventory_number.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
            blitemViewHolder.tv_inventory_status.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
            blitemViewHolder.tv_inventory_status.setText("盘点中");
        } else {
            blitemViewHolder.tv_no_inventory_number_title.setText("未审核数量");
            blitemViewHolder.tv_no_inventory_number.setText(FormatUtils.num2Thousand(String.valueOf(bean.getNotCountedNum())));
            blitemViewHolder.tv_no_inventory_number.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
            blitemViewHolder.tv_inventory_status.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
            blitemViewHolder.tv_inventory_status.setText("未审核");
        }

        // The listener captures this bind's bean, so a tap opens the row last bound to this
        // holder; each rebind replaces the listener.
        blitemViewHolder.itemView.setOnClickListener(view -> {
            // Taps for which isDoubleClick returns true are ignored and start nothing.
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            Intent intent = new Intent(mContext, BlitemDetailActivityKt.class);
            Bundle bundle = new Bundle();
            // The whole row travels under the key jump_data, so the detail screen has to read that
            // same key.
            bundle.putSerializable("jump_data", bean);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
