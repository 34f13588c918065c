/*
 * Renders one clickable row for each province-type entry in the list passed in, and reports the
 * tapped entry's code and name to the given listener.
 */
package com.jalriria.jt.data.view_type;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.entity.ProvinceTypeResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeDataProvinceType implements ItemViewType {
    private List<ProvinceTypeResult.ListBean> list;
    private ProvinceTypeSelectListener listener;

    public ViewTypeDataProvinceType(List<ProvinceTypeResult.ListBean> list, ProvinceTypeSelectListener listener
            , Context context) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per list entry. The list is held by reference, not copied, so changes to it show
        // in the next count.
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_province_type;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ProvinceTypeHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Positions outside the list are ignored and the holder is left as it was.
        if (position < 0 || position >= list.size()){
            return;
        }
        ProvinceTypeHolder holder = (ProvinceTypeHolder) viewHolder;
        ProvinceTypeResult.ListBean bean = list.get(position);
        holder.tvProvinceType.setText(bean.getName());
        // The listener captures this position's bean, so a tap reports the entry bound here. A
        // null listener makes taps do nothing.
        holder.tvProvinceType.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSelect(bean.getCode(), bean.getName());
            }
        });
    }

    /**
     * Receives the code and name of the tapped entry.
     */
    public interface ProvinceTypeSelectListener {
        void onSelect(String code, String name);
    }

    public class ProvinceTypeHolder extends RecyclerView.ViewHolder {
        private TextView tvProvinceType;

        ProvinceTypeHolder(View view) {
            super(view);
            tvProvinceType = view.findViewById(R.id.tv_province_type);
        }
    }
}
