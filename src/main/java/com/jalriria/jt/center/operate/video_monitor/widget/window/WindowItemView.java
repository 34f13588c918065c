/*
 * Base of each window cell. On click it reads the currently selected window from its adapter,
 * makes itself the selection, and then reports both to the click listener. The adapter sets the
 * visible hint on page changes and calls onSelectedChanged when the selection moves, and
 * subclasses override those hooks to react.
 */
package com.jalriria.jt.center.operate.video_monitor.widget.window;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 窗口组里的一个窗口
 * 单击时告诉监听者：被点的窗口和点击前选中的窗口
 */
public class WindowItemView extends FrameLayout {

    public interface OnSingleClickListener {
        void onSingleClick(WindowItemView window, WindowItemView selected);
    }

    private WindowGroupAdapter adapter;
    private OnSingleClickListener onSingleClickListener;
    private boolean userVisibleHint;

    public WindowItemView(Context context) {
        this(context, null);
    }

    public WindowItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            // The previous selection is read before setCurrentWindowItem replaces it. The listener
            // therefore gets the window selected before this click, which is the clicked window
            // itself if it was already selected. Without an adapter, selected is null and no
            // selection happens.
            WindowItemView selected = adapter == null ? null : adapter.getCurrentWindowItem();
            if (adapter != null) {
                adapter.setCurrentWindowItem(this);
            }
            if (onSingleClickListener != null) {
                onSingleClickListener.onSingleClick(this, selected);
            }
        });
    }

    void setAdapter(WindowGroupAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnSingleClickListener(OnSingleClickListener listener) {
        this.onSingleClickListener = listener;
    }

    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    /**
     * 窗口在当前页显示（true）或离开屏幕（false）
     */
    public void setUserVisibleHint(boolean userVisibleHint) {
        // The field is set before the hook runs, so overrides can read getUserVisibleHint. The
        // hook runs on every call, even when the value has not changed.
        this.userVisibleHint = userVisibleHint;
        onUserVisibleHintChanged(userVisibleHint);
    }

    protected void onUserVisibleHintChanged(boolean visible) {
    }

    /**
     * 选中时加框
     */
    protected void onSelectedChanged(boolean selected) {
        setSelected(selected);
    }
}
