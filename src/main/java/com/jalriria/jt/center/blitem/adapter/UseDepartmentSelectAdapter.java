/*
 * Lists the departments the user has picked, each with a delete icon. Deleting removes the entry
 * from the list given to the constructor and updates the rows. It then posts the removed bean on
 * deleted_level_department so listeners can react.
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

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean;
import com.jalriria.library_base.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class UseDepartmentSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<UseDepartmentSelectBean> mData;

    public UseDepartmentSelectAdapter(Context context, List<UseDepartmentSelectBean> mData) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and deletion never see null; otherwise
        // the caller's list is changed in place.
        this.mData = mData == null ? new ArrayList<>() : mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.asset_item_use_department_select, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mData != null && position >= 0 && position < mData.size()) {
            ItemHolder itemHolder = (ItemHolder) holder;
            UseDepartmentSelectBean departmentSelectBean = mData.get(position);
            itemHolder.tv_content.setText(departmentSelectBean.getDepartname());
            itemHolder.iv_delete.setOnClickListener(v -> {
                // Taps that isDoubleClick reports as repeated are ignored, so a quick double tap
                // removes one entry rather than two.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Skips the removal when the captured position is already at or past the end of
                // the list.
                if (mData.size() <= position) return;
                mData.remove(position);
                notifyItemRemoved(position);
                // Rebinding the following rows makes their delete listeners capture their shifted
                // positions; otherwise a later tap would remove by an outdated index.
                notifyItemRangeChanged(position, getItemCount());
                LiveEventBus.get("deleted_level_department").post(departmentSelectBean);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_content;
        private final ImageView iv_delete;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
