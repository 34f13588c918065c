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

    /**
     * One entry per distinct view type class and layout seen by this adapter; the index is the
     * RecyclerView view type. Entries are never removed, so a view type keeps its number across
     * refreshes and recycled holders always match.
     */
    private final List<String> viewTypeKeys = new ArrayList<>();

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

    @Override
    public int getItemViewType(int position) {
        ItemViewType itemViewType = findItemViewType(position);
        String key = keyOf(itemViewType);
        int index = viewTypeKeys.indexOf(key);
        if (index == -1) {
            viewTypeKeys.add(key);
            index = viewTypeKeys.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        String key = viewTypeKeys.get(viewType);
        for (ItemViewType itemViewType : itemViewTypeList) {
            if (key.equals(keyOf(itemViewType))) {
                View view = LayoutInflater.from(mContext).inflate(itemViewType.getLayoutId(), parent, false);
                return itemViewType.getViewHolder(view);
            }
        }
        throw new IllegalStateException("no item view type for view type " + viewType);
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

    private static String keyOf(ItemViewType itemViewType) {
        return itemViewType.getClass().getName() + "#" + itemViewType.getLayoutId();
    }
}
