/*
 * Lays out a list of menu entries, each with a label and an icon. Every label is set to a quarter
 * of the device width, and a click on an entry passes its ApplyMenuResult to the listener.
 */
package com.jalriria.jt.casual.revision.view_type;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.revision.model.entity.ApplyMenuResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.AppUtils;

import java.util.List;

public class ViewTypeApplyMenu implements ItemViewType {
    private final List<ApplyMenuResult> list;
    private final CasualMenuClickListener listener;
    /**
     * Taken from the first holder that is bound and reused for every later bind, so all labels
     * share this one LayoutParams object.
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
        return R.layout.casual_view_type_casual_home;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemViewEmployeeHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions or a null list leave the holder unchanged.
        if (list == null || position < 0 || position >= list.size())
            return;
        ApplyMenuResult result = list.get(position);
        ItemViewEmployeeHolder itemViewEmployeeHolder = (ItemViewEmployeeHolder) holder;

        if (params == null)
            params = (LinearLayout.LayoutParams) itemViewEmployeeHolder.tvCasualMenu.getLayoutParams();
        itemViewEmployeeHolder.tvCasualMenu.setText(result.getMenuText());
        // A quarter of the device width gives four columns, for example 1080 / 4 = 270 pixels.
        params.width = AppUtils.getDeviceWidth(context) / 4;
        params.gravity = Gravity.CENTER;
        itemViewEmployeeHolder.tvCasualMenu.setLayoutParams(params);
        itemViewEmployeeHolder.ivIcon.setImageResource(result.getMenuResId());

        // Captures this position's result, so each row reports its own entry.
        itemViewEmployeeHolder.itemView.setOnClickListener(v -> listener.menuClick(result));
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
        void menuClick(ApplyMenuResult bean);
    }

}
