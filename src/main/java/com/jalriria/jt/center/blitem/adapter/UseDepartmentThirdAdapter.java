/*
 * Shows the third and deepest level of the department tree as checkable rows. The next link is
 * always hidden because this level has no children to open. Checking a row updates only that item
 * and posts this adapter's list on change_third_level_department.
 */
package com.jalriria.jt.center.blitem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult;

import java.util.List;

public class UseDepartmentThirdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> thirdData;

    public UseDepartmentThirdAdapter(Context mContext, List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> thirdData) {
        this.mContext = mContext;
        this.thirdData = thirdData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.asset_item_use_department, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (thirdData != null && position >= 0 && position < thirdData.size()) {
            ItemHolder itemHolder = (ItemHolder) holder;
            UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX departmentResult = thirdData.get(position);
            // Listener removed before setChecked so restoring state on a recycled row does not
            // update the previous item or post an event.
            itemHolder.cb_level.setOnCheckedChangeListener(null);
            itemHolder.cb_level.setChecked(departmentResult.isChecked());
            itemHolder.tv_level_name.setText(departmentResult.getDepartname());
            // Hidden unconditionally, since no child list is read at this level.
            itemHolder.tv_level_next.setVisibility(View.GONE);
            itemHolder.cb_level.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // No cascade at this level: only this item's flag changes, and its parents at
                // higher levels are not touched here.
                departmentResult.setChecked(isChecked);
                // The list itself, not a copy, is posted, so receivers share it with this adapter.
                LiveEventBus.get("change_third_level_department").post(thirdData);
            });
        }
    }

    @Override
    public int getItemCount() {
        return thirdData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each position keeps its own holders.
        return position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final CheckBox cb_level;
        private final TextView tv_level_name;
        private final TextView tv_level_next;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            cb_level = itemView.findViewById(R.id.cb_level);
            tv_level_name = itemView.findViewById(R.id.tv_level_name);
            tv_level_next = itemView.findViewById(R.id.tv_level_next);
        }
    }
}
