/*
 * Wraps an inflated dialog layout and memoizes findViewById results in a SparseArray keyed by view
 * id, so repeated lookups skip the view-tree walk.
 */
package com.jalriria.library_base.dialog;

import android.util.SparseArray;
import android.view.View;

/**
 * 对话框视图持有者：按 id 查找并缓存子视图
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    /**
     * Null when the layout has no view with this id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id is stored as null, which reads back as a miss, so it is searched again
            // on every call. The unchecked cast fails only at the caller if T is wrong.
            views.put(viewId, view);
        }
        return (T) view;
    }
}
