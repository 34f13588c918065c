/*
 * Shows the first level of a department tree as checkable rows and reports changes through
 * LiveEventBus rather than callbacks. Checking a row cascades the same state into its second- and
 * third-level descendants. It then posts a copy of the whole first-level list on
 * change_first_level_department. Rows with children show a next link that posts the child list on
 * show_second_level_department.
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

import java.util.ArrayList;
import java.util.List;

public class UseDepartmentFirstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<UseDepartmentListResult.ChildrenBeanX> firstData;

    public UseDepartmentFirstAdapter(Context mContext, List<UseDepartmentListResult.ChildrenBeanX> firstData) {
        this.mContext = mContext;
        this.firstData = firstData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.asset_item_use_department, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (firstData != null && position >= 0 && position < firstData.size()) {
            ItemHolder itemHolder = (ItemHolder) holder;
            UseDepartmentListResult.ChildrenBeanX departmentResult = firstData.get(position);
            // The old listener is removed before setChecked so restoring a recycled row's state
            // does not fire the previous item's listener, cascade into the wrong subtree or post a
            // change event.
            itemHolder.cb_level.setOnCheckedChangeListener(null);
            itemHolder.cb_level.setChecked(departmentResult.isChecked());
            itemHolder.tv_level_name.setText(departmentResult.getDepartname());
            List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> children = departmentResult.getChildren();
            // The next link hides for null or empty children, so it appears only when there is a
            // lower level to open.
            if (children == null || children.isEmpty()) {
                itemHolder.tv_level_next.setVisibility(View.GONE);
            } else {
                itemHolder.tv_level_next.setVisibility(View.VISIBLE);
            }
            itemHolder.cb_level.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The model is updated directly, so the state survives rebinding; descendants take
                // the same value, e.g. unchecking a parent unchecks all its children and
                // grandchildren whatever their earlier state.
                departmentResult.setChecked(isChecked);
                // 子级联动选择
                List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> childrenBeanXXList = departmentResult.getChildren();
                if (childrenBeanXXList != null && !childrenBeanXXList.isEmpty()) {
                    for (int i = 0; i < childrenBeanXXList.size(); i++) {
                        UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX childrenBeanXX = childrenBeanXXList.get(i);
                        childrenBeanXX.setChecked(isChecked);
                        List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> childrenBeanXXXList = childrenBeanXX.getChildren();
                        // 孙级联动选择
                        if (childrenBeanXXXList != null && !childrenBeanXXXList.isEmpty()) {
                            for (int j = 0; j < childrenBeanXXXList.size(); j++) {
                                childrenBeanXXXList.get(j).setChecked(isChecked);
                            }
                        }
                    }
                }
                // A new list holding the same item objects is posted, so receivers see current
                // checked flags but not later changes to which items firstData holds.
                List<UseDepartmentListResult.ChildrenBeanX> useDepartmentListResults = new ArrayList<>();
                useDepartmentListResults.addAll(firstData);
                LiveEventBus.get("change_first_level_department").post(useDepartmentListResults);
            });
            itemHolder.tv_level_next.setOnClickListener(v -> {
                // The child list itself is posted, so checks made at the next level change the
                // same objects this level cascades into.
                LiveEventBus.get("show_second_level_department").post(departmentResult.getChildren());
            });
        }
    }

    @Override
    public int getItemCount() {
        return firstData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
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
