// Stand-in for NestedRecyclerView (com.gaohui.nestedrecyclerview), not served: the outer list of a
// list-in-list page. A plain RecyclerView that reports each vertical scroll step to its
// OnRecyclerViewScrollListener.
package com.gaohui.nestedrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerView extends RecyclerView {
    private OnRecyclerViewScrollListener scrollListener;

    public ParentRecyclerView(Context context) {
        this(context, null);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnRecyclerViewScrollListener {
        void onScroll(int dy);
    }

    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (scrollListener != null) {
            scrollListener.onScroll(dy);
        }
    }
}
