package com.jalriria.lib.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.lib.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Pages of a Banner, one per item of mDatas. The list is kept as given, not copied, so a caller
 * may change it and call notifyDataSetChanged.
 * <p>
 * With more than one item the pager holds two more pages: a copy of the last item before the
 * first and a copy of the first after the last, so the banner can scroll on past either end.
 * Subclasses only see the items' own positions.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDatas;

    private OnBannerListener<T> mListener;

    public BannerAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * @param position the item's index in mDatas
     * @param size     the number of items
     */
    public abstract void onBindView(VH holder, T data, int position, int size);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        final int realPosition = getRealPosition(position);
        final T data = mDatas.get(realPosition);
        onBindView(holder, data, realPosition, getRealCount());
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBannerClick(data, realPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = getRealCount();
        return count > 1 ? count + 2 : count;
    }

    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The item shown on a pager page. For example, with 3 items pages 0 to 4 show items 2, 0, 1,
     * 2, 0.
     */
    public int getRealPosition(int position) {
        int count = getRealCount();
        if (count <= 1) {
            return position;
        }
        return (position - 1 + count) % count;
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mListener = listener;
    }
}
