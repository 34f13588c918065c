/*
 * Adapts a list of ApplyMenuResult entries to one RecyclerView item type, binding each entry's
 * text and icon into a shared row layout. The host uses getItemCount, getLayoutId and
 * getViewHolder to build rows, then calls bindViewHolder for each position. That method sizes the
 * label to about a third of the screen width and wires a tap to CasualMenuClickListener.menuClick
 * with the bound entry. One LayoutParams object, taken from the first bound row, is kept and
 * reused for every later row.
 */
package com.jalriria.page.oa.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.dialog.Utils;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.page.corner.R;
import com.jalriria.page.oa.model.entity.ApplyMenuResult;

import java.util.List;

/**
 * description:      考勤菜单
 */
public class ViewTypeApplyMenu implements ItemViewType {


    private final List<ApplyMenuResult> list;
    private final CasualMenuClickListener listener;
    /**
     * Null until the first bind; after that, the same instance is set on each row's label.
     */
    private LinearLayout.LayoutParams params;
    private final Context context;

    public ViewTypeApplyMenu(List<ApplyMenuResult> list, CasualMenuClickListener listener, Context context) {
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
        return R.layout.corner_view_type_casual_home;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemViewEmployeeHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        ApplyMenuResult menuResult = list.get(position);
        ViewTypeApplyMenu.ItemViewEmployeeHolder itemHolder = (ViewTypeApplyMenu.ItemViewEmployeeHolder) holder;
        if (params == null) {
            params = (LinearLayout.LayoutParams) itemHolder.tvCasualMenu.getLayoutParams();
        }
        itemHolder.tvCasualMenu.setText(menuResult.getMenuText());
        // Width is a third of the device width minus the dp2px result: with 1080 and 30 it is 1080
        // / 3 - 30 = 330. Integer division drops remainders, so 1000 gives 333 - 30 = 303.
        params.width = (AppUtils.getDeviceWidth(context)) / 3 - Utils.dp2px(context, 10);
        params.gravity = Gravity.CENTER;
        itemHolder.tvCasualMenu.setLayoutParams(params);
        itemHolder.ivIcon.setImageResource(menuResult.getMenuResId());
        itemHolder.itemView.setOnClickListener(view -> {
            // The click captures this bind's entry and position; the check only skips the callback
            // when the list has since shrunk to that position or below.
            if (list != null && position < list.size()) {
                listener.menuClick(menuResult);
            }
        });
    }

    public class ItemViewEmployeeHolder extends RecyclerView.ViewHolder {

        private final TextView tvCasualMenu;
        private final ImageView ivIcon;

        ItemViewEmployeeHolder(View view) {
            super(view);
            tvCasualMenu = view.findViewById(R.id.tv_casual_menu);
            ivIcon = view.findViewById(R.id.iv_icon);
        }
    }

    public interface CasualMenuClickListener {
        void menuClick(ApplyMenuResult menuResult);
    }
}
