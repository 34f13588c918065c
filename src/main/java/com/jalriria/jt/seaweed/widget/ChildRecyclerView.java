/*
 * A RecyclerView meant for nesting inside a scrolling parent, deciding on every move event whether
 * the parent may intercept the gesture. It stores the touch-down point and compares the total
 * displacement since then. A mostly horizontal drag lets the parent intercept. A mostly vertical
 * drag keeps the gesture in this list until the first or last visible item reaches the end it is
 * moving toward. The caller must supply the item count through setMaxItemLength; at the default 0,
 * every upward drag is released to the parent.
 */
package com.jalriria.jt.seaweed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends RecyclerView {
    private int maxItemLength = 0;

    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Touch-down coordinates; each move is measured from here, not from the previous move.
     */
    float ex = 0;
    float ey = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // With no layout manager there are no visible positions to test, so the parent is left
        // alone.
        if (null == layoutManager) {
            return super.dispatchTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ex = event.getX();
                ey = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: dx 30, dy 10 counts as horizontal, so the parent may take it; equal
                // distances fall through to the vertical branches.
                if (Math.abs(event.getX() - ex) > Math.abs(event.getY() - ey)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (layoutManager instanceof GridLayoutManager) {// 未滑到首尾项时，禁止父容器拦截事件
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    // Example with maxItemLength 20: last visible 15 blocks the parent; last
                    // visible 19 gives 19 < 19 false, so the parent may intercept. A dy of exactly
                    // 0 is treated as upward.
                    if (event.getY() - ey <= 0) {//向上滑动，到底部自动滑走
                        getParent().requestDisallowInterceptTouchEvent
                                (lastVisibleItemPosition < maxItemLength - 1);
                    } else {//向下滑动
                        // The parent is blocked until position 0 is visible, so a downward drag
                        // scrolls this list back to its top first.
                        getParent().requestDisallowInterceptTouchEvent
                                (firstVisibleItemPosition != 0);
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (event.getY() - ey <= 0) {//向上滑动，到底部自动滑走
                        getParent().requestDisallowInterceptTouchEvent
                                (lastVisibleItemPosition < maxItemLength - 1);
                    } else {//向下滑动
                        getParent().requestDisallowInterceptTouchEvent
                                (firstVisibleItemPosition != 0);
                    }
                } else {
                    // Other layout managers report no positions here, so the parent may always
                    // intercept.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            // Only ACTION_UP clears the origin; the next ACTION_DOWN overwrites it in any case.
            case MotionEvent.ACTION_UP:
                //重置
                ex = 0;
                ey = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }

        // The event is always passed on; this method only adjusts the parent's interception and
        // never consumes anything.
        return super.dispatchTouchEvent(event);

    }

    /**
     * Should equal the adapter's item count, since the upward test compares against the last
     * index, maxItemLength - 1.
     */
    public void setMaxItemLength(int maxItemLength) {
        this.maxItemLength = maxItemLength;
    }
}
