package com.jalriria.library_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表适配器：每个 ItemViewType 依次占用它 getItemCount 个位置，并以相对位置绑定。
 * The adapter keeps its own copy of the view types, so a caller may clear and refill the list it
 * passed in and hand it back to setRefreshData or setLoadMoreData.
 */
public class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;

    private final List<ItemViewType> itemViewTypeList = new ArrayList<>();

    public BaseAdapter(Context context, List<?> list) {
        mContext = context;
        addAll(list);
    }

    public List<ItemViewType> getItemViewTypeList() {
        return itemViewTypeList;
    }

    /**
     * 刷新：用新的类型列表替换当前全部内容
     */
    public void setRefreshData(List<?> list) {
        itemViewTypeList.clear();
        addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Same replacement as setRefreshData, used where the view types are unchanged but the data
     * they hold was changed in place: every item is rebound.
     */
    public void setForceRefreshData(List<?> list) {
        setRefreshData(list);
    }

    /**
     * 加载更多：把新的类型追加到当前内容之后
     */
    public void setLoadMoreData(List<?> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = getItemCount();
        addAll(list);
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    /**
     * 清空列表
     */
    public void setEmptyData() {
        itemViewTypeList.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新某个位置的条目
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ItemViewType itemViewType : itemViewTypeList) {
            count += itemViewType.getItemCount();
        }
        return count;
    }

    /**
     * 条目的类型就是它所属 ItemViewType 的布局 id
     */
    @Override
    public int getItemViewType(int position) {
        return findItemViewType(position).getLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (ItemViewType itemViewType : itemViewTypeList) {
            if (itemViewType.getLayoutId() == viewType) {
                View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
                return itemViewType.getViewHolder(view);
            }
        }
        throw new IllegalStateException("no item view type for layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int offset = position;
        for (ItemViewType itemViewType : itemViewTypeList) {
            int count = itemViewType.getItemCount();
            if (offset < count) {
                itemViewType.bindViewHolder(holder, offset);
                return;
            }
            offset -= count;
        }
    }

    /**
     * Callers hand in lists typed as ItemViewType or as plain objects; every element must be an
     * ItemViewType.
     */
    private void addAll(List<?> list) {
        if (list == null) {
            return;
        }
        for (Object itemViewType : list) {
            itemViewTypeList.add((ItemViewType) itemViewType);
        }
    }

    private ItemViewType findItemViewType(int position) {
        int offset = position;
        for (ItemViewType itemViewType : itemViewTypeList) {
            int count = itemViewType.getItemCount();
            if (offset < count) {
                return itemViewType;
            }
            offset -= count;
        }
        throw new IndexOutOfBoundsException("position " + position + ", item count " + getItemCount());
    }
}
