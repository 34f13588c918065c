/*
 * Renders the one-row dashboard header: a fixed title, a warehouse-type label that reports taps
 * through WarehouseTypeListener, and a refresh icon view. The label text arrives over the
 * LiveEventBus channel data_warehouse_type_content. That channel is observed stickily against the
 * lifecycle owner, so the last posted value appears as soon as the row binds.
 */
package com.jalriria.jt.data.view_type;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.ViewModelData;
import com.jalriria.library_base.adapter.ItemViewType;

public class ViewTypeDataHeader implements ItemViewType {

    private ViewModelData dataModel;
    private ObjectAnimator rotation;
    private LifecycleOwner owner;
    private WarehouseTypeListener listener;
    /**
     * Stored so each bind removes the observer from the previous bind. Otherwise every rebind
     * would add another subscriber that writes to an older holder's label.
     */
    private Observer<String> typeObserver;

    public ViewTypeDataHeader(LifecycleOwner owner, ViewModelData dataModel, WarehouseTypeListener listener) {
        this.dataModel = dataModel;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_header;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new DataHeaderViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataHeaderViewHolder dataHeaderViewHolder = (DataHeaderViewHolder) holder;
        dataHeaderViewHolder.tvHeaderName.setText("经营数据大屏");
        // With a null listener the label stays tappable but taps have no effect.
        dataHeaderViewHolder.tvHeaderWarehouseType.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTypeClick();
            }
        });

        if (typeObserver != null) {
            LiveEventBus.get("data_warehouse_type_content", String.class).removeObserver(typeObserver);
        }
        typeObserver = typeContent -> dataHeaderViewHolder.tvHeaderWarehouseType.setText(typeContent);
        // observeSticky replays the most recently posted string on subscription, so a type chosen
        // before this row was bound still shows.
        LiveEventBus.get("data_warehouse_type_content", String.class)
                .observeSticky(owner, typeObserver);


    }

    @Override
    public int getItemCount() {
        return 1;
    }


    public static class DataHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvHeaderName;
        private TextView tvHeaderWarehouseType;
        private ImageView ivHeaderRefresh;

        DataHeaderViewHolder(View view) {
            super(view);
            tvHeaderName = view.findViewById(R.id.tv_header_name);
            tvHeaderWarehouseType = view.findViewById(R.id.tv_header_warehouse_type);
            ivHeaderRefresh = view.findViewById(R.id.iv_header_refresh);
        }
    }

    public interface WarehouseTypeListener {
        /**
         * Called on every tap of the warehouse-type label.
         */
        void onTypeClick();
    }
}
