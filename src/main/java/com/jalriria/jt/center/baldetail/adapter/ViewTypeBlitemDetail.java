/*
 * Supplies one section of a BaseAdapter list, with a row per inventory detail entry showing asset
 * number, a name-brand-spec line, location, an optional stocktake badge and the asset state name.
 * The state name is found by matching the entry's asset state against the type codes in
 * mAssetsStatusData, and its text then picks the colour. Tapping a row opens
 * AssetDetailsActivityKt with the entry, the shown state name and the public type and managerId
 * fields.
 */
package com.jalriria.jt.center.baldetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.baldetail.view.AssetDetailsActivityKt;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.NoDoubleClickUtils;

import java.util.List;

public class ViewTypeBlitemDetail implements ItemViewType {

    private final Context mContext;//上下文
    private final List<BlItemDetailRowBean> mData;//数据集合
    private final List<AssetsStatusListResult> mAssetsStatusData;//资产状态数据集合
    /**
     * When false, the badge stays hidden whatever the entry's status.
     */
    private final boolean showStatus;//是否展示item的盘点状态

    /**
     * Public fields that are read inside the click handler, so values set after binding still
     * reach the next detail screen opened.
     */
    public int type = 0;//资产类型
    public String managerId = "";

    public ViewTypeBlitemDetail(Context mContext, boolean showStatus, List<BlItemDetailRowBean> mData, List<AssetsStatusListResult> assetsStatusData) {
        this.mContext = mContext;
        this.mData = mData;
        this.mAssetsStatusData = assetsStatusData;
        this.showStatus = showStatus;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty section.
        if (mData == null) return 0;
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_item_blitem_detail;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mData != null && position >= 0 && position < mData.size()) {
            ItemHolder itemHolder = (ItemHolder) holder;
            BlItemDetailRowBean bean = mData.get(position);
            itemHolder.tv_assets_code.setText(bean.getAssetNumber());
            // The three parts are joined with "-", e.g. "Desk", "Acme" and "A1" give
            // "Desk-Acme-A1"; a null part prints as "null".
            itemHolder.tv_brand_specifications.setText(bean.getProductName() + "-" + bean.getBrand() + "-" + bean.getSpecificationType());
            itemHolder.tv_use_location.setText(bean.getDepositSite());
            int status = bean.getStatus();
            // Statuses 1, 2 and 3 each get their own text, colour and background. Any other
            // status, or showStatus false, hides the badge, which also clears a badge left on a
            // recycled holder.
            if (showStatus) {
                // 盘点状态 1 盘平 2 盘盈 3 盘亏
                if (status == 1) {
                    itemHolder.tv_blitem_status.setVisibility(View.VISIBLE);
                    itemHolder.tv_blitem_status.setText("盘平");
                    itemHolder.tv_blitem_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_4070FF));
                    itemHolder.tv_blitem_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_2_10_4070ff));
                } else if (status == 2) {
                    itemHolder.tv_blitem_status.setVisibility(View.VISIBLE);
                    itemHolder.tv_blitem_status.setText("盘盈");
                    itemHolder.tv_blitem_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_42CC8B));
                    itemHolder.tv_blitem_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_2_10_42cc8b));
                } else if (status == 3) {
                    itemHolder.tv_blitem_status.setVisibility(View.VISIBLE);
                    itemHolder.tv_blitem_status.setText("盘亏");
                    itemHolder.tv_blitem_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6D6D));
                    itemHolder.tv_blitem_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_2_10_ff6d6df));
                } else {
                    itemHolder.tv_blitem_status.setVisibility(View.GONE);
                }
            } else {
                itemHolder.tv_blitem_status.setVisibility(View.GONE);
            }
            // Cleared first so a recycled holder doesn't keep the previous row's name when no type
            // code matches. The loop has no break, so the last match wins; asset state 2, for
            // example, is compared as the string "2".
            itemHolder.tv_assets_status.setText("");
            for (AssetsStatusListResult assetsStatusListResult : mAssetsStatusData) {
                if (assetsStatusListResult.getTypecode().equals(String.valueOf(bean.getAssetState()))) {
                    itemHolder.tv_assets_status.setText(assetsStatusListResult.getTypename());
                }
            }
            //根据资产状态显示字体颜色
            if ("使用中".equals(itemHolder.tv_assets_status.getText().toString().trim())) {
                itemHolder.tv_assets_status.setTextColor(mContext.getResources().getColor(R.color.color_4070FF));
            } else if ("闲置中".equals(itemHolder.tv_assets_status.getText().toString().trim())) {
                itemHolder.tv_assets_status.setTextColor(mContext.getResources().getColor(R.color.color_6C737C));
            } else {
                itemHolder.tv_assets_status.setTextColor(mContext.getResources().getColor(R.color.color_35373B));
            }

            itemHolder.itemView.setOnClickListener(v -> {
                // Taps the helper reports as repeats are dropped before any screen opens.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Intent intent = new Intent(mContext, AssetDetailsActivityKt.class);
                // bean goes in as an extra, so BlItemDetailRowBean has to be a type an Intent can
                // carry. The state name passed is the text shown in the row, not the raw code.
                intent.putExtra("detail_data", bean);
                intent.putExtra("assets_status", itemHolder.tv_assets_status.getText().toString().trim());
                intent.putExtra("assets_type", type);
                intent.putExtra("manager_id", managerId);
                mContext.startActivity(intent);
            });
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_assets_code; //资产编码
        private final TextView tv_brand_specifications; //品牌-规格型号
        private final TextView tv_assets_status; //资产状态
        private final TextView tv_use_location; //使用地点
        private final TextView tv_blitem_status; //盘点状态

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ////绑定的资产的所有内容
            tv_assets_code = itemView.findViewById(R.id.tv_assets_code);
            tv_brand_specifications = itemView.findViewById(R.id.tv_brand_specifications);
            tv_assets_status = itemView.findViewById(R.id.tv_assets_status);
            tv_use_location = itemView.findViewById(R.id.tv_use_location);
            tv_blitem_status = itemView.findViewById(R.id.tv_blitem_status);
        }
    }
}
