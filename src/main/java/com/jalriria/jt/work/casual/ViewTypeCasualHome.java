/*
 * Supplies a menu-grid row type for a multi-type RecyclerView adapter. Each CasualMenuResult
 * appears as a label with its icon drawn above it, sized to a quarter of the device width. Tapping
 * an item forwards it to the CasualMenuClickListener given at construction. The adapter takes the
 * count and layout from here, wraps views in ItemViewEmployeeHolder and calls bindViewHolder per
 * position.
 */
package com.jalriria.jt.work.casual;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.work.R;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.module_base.entity.CasualMenuResult;

import java.util.List;

public class ViewTypeCasualHome implements ItemViewType {
    private final List<CasualMenuResult> list;
    private final CasualMenuClickListener listener;
    private final Context context;
    /**
     * Layout params captured from the first bound holder and then reused for every later row.
     */
    private LinearLayout.LayoutParams params;

    public ViewTypeCasualHome(List<CasualMenuResult> list, CasualMenuClickListener listener,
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
        return R.layout.work_view_type_casual_home;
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

        final CasualMenuResult data = list.get(position);

        ItemViewEmployeeHolder holder = (ItemViewEmployeeHolder)viewHolder;
        // Only the first holder's params are captured, so later rows are assigned that same
        // object, with width and gravity set again on each bind.
        if (params == null) {
            params = (LinearLayout.LayoutParams) holder.tvCasualMenu.getLayoutParams();
        }
        holder.tvCasualMenu.setText(data.getMenuText());
        int deviceWidth = AppUtils.getDeviceWidth(context);
        // For example, a device width of 1080 gives each item 270, so four items fit across.
        params.width = deviceWidth / 4;
        params.gravity = Gravity.CENTER;
        holder.tvCasualMenu.setLayoutParams(params);
        // The second drawable slot is the top one, so the icon sits above the text.
        holder.tvCasualMenu.setCompoundDrawablesWithIntrinsicBounds(0, data.getMenuResId(), 0, 0);
        holder.itemView.setOnClickListener(view -> {
            // The click re-checks the position captured at bind time against the list's current
            // size, so a tap after the list has shrunk past it does nothing.
            if(list != null && position < list.size()) {
                listener.menuClick(data);
            }
        });
    }

    public class ItemViewEmployeeHolder extends RecyclerView.ViewHolder {
        private final TextView tvCasualMenu;

        ItemViewEmployeeHolder(View itemView) {
            super(itemView);
            tvCasualMenu = itemView.findViewById(R.id.tv_casual_menu);
        }
    }

    /**
     * Implemented by the host to react to a tapped menu item.
     */
    public interface CasualMenuClickListener {
        void menuClick(CasualMenuResult data);
    }
}
