package com.jalriria.jt.casual.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.library_base.adapter.ItemViewType;

/**
 * The title row above a worker's card-binding records. It shows only its layout's fixed text.
 */
public class ViewTypeEmployeeBindCardHeader implements ItemViewType {

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_employee_info_bind_card_header;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
