/*
 * Supplies a child-menu row type for a multi-type RecyclerView adapter. Each WorkMenuBean shows
 * its name and an icon, and a tap hands the item to the ChildMenuClickListener. The adapter wraps
 * each inflated view in ItemViewEmployeeHolder, which finds the text and image views once, then
 * calls bindViewHolder per position.
 */
package com.jalriria.jt.work.casual;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.work.R;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.glide.GlideApp;
import com.jalriria.module_base.entity.WorkMenuBean;

import java.util.List;

public class ViewTypeMenuChildList implements ItemViewType {
    private final List<WorkMenuBean> list;
    private final ChildMenuClickListener listener;
    private final Context context;

    public ViewTypeMenuChildList(List<WorkMenuBean> list, ChildMenuClickListener listener,
                                 Context context) {
        this.list = list;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.work_view_type_child_menu_list;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View viewHolder) {
        return new ItemViewEmployeeHolder(viewHolder);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list == null) {
            return;
        }

        if(position < 0 || position >= list.size()) {
            return;
        }

        final WorkMenuBean data = list.get(position);

        ItemViewEmployeeHolder holder = (ItemViewEmployeeHolder)viewHolder;
        holder.tvName.setText(data.getMenuname());
        // A non-empty icon string takes priority; a null or empty one falls back to the local
        // resource id from getIconResId.
        if (!TextUtils.isEmpty(data.getIcon())) {
            GlideApp.with(context)
                    .load(data.getIcon())
                    .into(holder.ivIcon);
        } else {
            GlideApp.with(context)
                    .load(data.getIconResId())
                    .into(holder.ivIcon);
        }
        holder.itemView.setOnClickListener(view -> {
            // The position captured at bind time is checked against the list's current size, so
            // taps on rows past a shrunken list are ignored.
            if(list != null && position < list.size()) {
                listener.menuClick(data);
            }
        });
    }

    public class ItemViewEmployeeHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivIcon;

        ItemViewEmployeeHolder(View itemView) {
            super(itemView);
            // Views are found once per holder so that rebinding does not repeat findViewById.
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Implemented by the host to react to a tapped child menu item.
     */
    public interface ChildMenuClickListener {
        void menuClick(WorkMenuBean data);
    }
}
