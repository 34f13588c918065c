/*
 * Shows the second level of the department tree with the same checkable row layout as the first
 * level. Checking a row sets it and each of its third-level children to the same state, then posts
 * this adapter's list on change_second_level_department. Rows with children show a next link that
 * posts them on show_third_level_department.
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

public class UseDepartmentSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> secondData;

    public UseDepartmentSecondAdapter(Context mContext, List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> secondData) {
        this.mContext = mContext;
        this.secondData = secondData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.asset_item_use_department, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (secondData != null && position >= 0 && position < secondData.size()) {
            ItemHolder itemHolder = (ItemHolder) holder;
            UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX departmentResult = secondData.get(position);
            // Listener cleared first so setChecked on a recycled holder does not trigger the
            // previous item's cascade and event.
            itemHolder.cb_level.setOnCheckedChangeListener(null);
            itemHolder.cb_level.setChecked(departmentResult.isChecked());
            itemHolder.tv_level_name.setText(departmentResult.getDepartname());
            List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> children = departmentResult.getChildren();
            // The next link is shown only for a non-empty child list.
            if (children == null || children.isEmpty()) {
                itemHolder.tv_level_next.setVisibility(View.GONE);
            } else {
                itemHolder.tv_level_next.setVisibility(View.VISIBLE);
            }
            itemHolder.cb_level.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Children take the row's new state, e.g. checking a row with three children marks
                // all four checked; the first-level parent is not updated here.
                departmentResult.setChecked(isChecked);
                // 子级联动选择
                List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> childrenBeanXXList = departmentResult.getChildren();
                if (childrenBeanXXList != null && !childrenBeanXXList.isEmpty()) {
                    for (int i = 0; i < childrenBeanXXList.size(); i++) {
                        UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX childrenBeanXXX = childrenBeanXXList.get(i);
                        childrenBeanXXX.setChecked(isChecked);
                    }
                }
                // Unlike the first level, the list itself is posted rather than a copy, so
                // receivers share the instance with this adapter.
                LiveEventBus.get("change_second_level_department").post(secondData);
            });
            itemHolder.tv_level_next.setOnClickListener(v -> {
                LiveEventBus.get("show_third_level_department").post(departmentResult.getChildren());
            });
        }
    }

    @Override
    public int getItemCount() {
        return secondData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not reused across positions.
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
