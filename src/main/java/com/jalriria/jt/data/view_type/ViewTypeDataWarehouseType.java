/*
 * Shows one selectable chip per warehouse type in the list and toggles that type's select flag on
 * tap. The same list objects are changed in place and passed whole to WarehouseTypeSelectListener
 * after every tap. isReset makes every chip draw as unselected on bind. It is set by reset() or by
 * a tap that leaves nothing selected, and cleared by any tap that leaves at least one type
 * selected.
 */
package com.jalriria.jt.data.view_type;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.entity.WarehouseTypeResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.DensityUtils;

import java.util.List;

/**
 * 仓库类型选择
 */
public class ViewTypeDataWarehouseType implements ItemViewType {
    /**
     * Taken from the first bound holder, then shared and changed for every chip, so all chips get
     * the same width, margin and gravity.
     */
    private LinearLayout.LayoutParams matchParams;
    private List<WarehouseTypeResult.WarehouseType> list;
    private WarehouseTypeSelectListener listener;
    private Context context;
    /**
     * When true, bindViewHolder draws every chip gray whatever its isSelect value.
     */
    private boolean isReset = false;

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    public ViewTypeDataWarehouseType(List<WarehouseTypeResult.WarehouseType> list, WarehouseTypeSelectListener listener, Context context) {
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
        return R.layout.data_view_type_warehouse_type;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new WarehouseTypeHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list leave the holder untouched.
        if (position < 0 || position >= list.size()) {
            return;
        }

        WarehouseTypeHolder warehouseTypeHolder = (WarehouseTypeHolder) holder;
        WarehouseTypeResult.WarehouseType warehouseType = list.get(position);

        if (matchParams == null) {
            matchParams = (LinearLayout.LayoutParams) warehouseTypeHolder.tvWarehouseType.getLayoutParams();
        }
        warehouseTypeHolder.tvWarehouseType.setText(warehouseType.getName());

        // Fits three chips per row: the screen width minus 60dp, split in three. For example,
        // 1080px at density 3 gives (1080-180)/3 = 300px.
        matchParams.width = (AppUtils.getDeviceWidth(context) - DensityUtils.dp2px(context, 60)) / 3;
        matchParams.leftMargin = DensityUtils.dp2px(context, 10);
        matchParams.gravity = Gravity.CENTER;
        warehouseTypeHolder.tvWarehouseType.setLayoutParams(matchParams);

        // Selected chips use the blue drawable and blue text, and the rest use the gray drawable
        // and dark text.
        if (!isReset) {
            if (warehouseType.isSelect()) {
                warehouseType.setSelect(true);
                isReset = false;
                warehouseTypeHolder.tvWarehouseType.setBackgroundResource(R.drawable.data_shape_warehouse_type_5dp_blue);
                warehouseTypeHolder.tvWarehouseType.setTextColor(Color.parseColor("#4071FF"));
            } else {
                warehouseTypeHolder.tvWarehouseType.setBackgroundResource(R.drawable.data_shape_warehouse_type_5dp_gray);
                warehouseTypeHolder.tvWarehouseType.setTextColor(Color.parseColor("#35373B"));
            }
        } else {
            warehouseTypeHolder.tvWarehouseType.setBackgroundResource(R.drawable.data_shape_warehouse_type_5dp_gray);
            warehouseTypeHolder.tvWarehouseType.setTextColor(Color.parseColor("#35373B"));
        }

        // A tap flips the flag on the shared model object and sets plain background colors rather
        // than the drawables that bind uses.
        warehouseTypeHolder.tvWarehouseType.setOnClickListener(view -> {
            if (warehouseType.isSelect()) {
                warehouseType.setSelect(false);
                warehouseTypeHolder.tvWarehouseType.setBackgroundColor(Color.parseColor("#fff7f7f7"));
                warehouseTypeHolder.tvWarehouseType.setTextColor(Color.parseColor("#35373B"));
            } else {
                warehouseType.setSelect(true);
                warehouseTypeHolder.tvWarehouseType.setBackgroundColor(Color.parseColor("#334071ff"));
                warehouseTypeHolder.tvWarehouseType.setTextColor(Color.parseColor("#4071FF"));
            }

            isReset = false;
            // Counts selections across the whole list, so isReset ends up true exactly when no
            // type is selected.
            int tempSelectCount = 0;
            for (WarehouseTypeResult.WarehouseType type : list) {
                if (type.isSelect()) {
                    tempSelectCount++;
                }
            }

            if (tempSelectCount > 0) {
                isReset = false;
            } else {
                isReset = true;
            }

            // The listener gets the full list, unselected entries included, and must read isSelect
            // on each entry.
            if (listener != null) {
                listener.onSelect(list);
            }
        });

    }

    /**
     * Clears every flag and sets isReset but changes no view, so the chips change only when they
     * are bound again.
     */
    public void reset() {
        for (int index = 0; index < list.size(); index++) {
            list.get(index).setSelect(false);
        }
        isReset = true;
    }

    public class WarehouseTypeHolder extends RecyclerView.ViewHolder {
        private TextView tvWarehouseType;

        WarehouseTypeHolder(View itemView) {
            super(itemView);
            tvWarehouseType = itemView.findViewById(R.id.tv_warehouse_type);
        }
    }

    public interface WarehouseTypeSelectListener {
        void onSelect(List<WarehouseTypeResult.WarehouseType> list);
    }
}
