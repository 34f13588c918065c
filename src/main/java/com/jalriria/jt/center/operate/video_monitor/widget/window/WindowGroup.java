/*
 * Lays its children out as a square grid. WindowGroupAdapter owns the windows and calls
 * showWindows with the current page, which replaces every child and derives the column count from
 * windowMode. onMeasure gives each child the same exact cell size, and onLayout places the
 * children row by row. The constructor builds an adapter with one window and a page size of one
 * and shows page 0 at once, so a new group holds one window.
 */
package com.jalriria.jt.center.operate.video_monitor.widget.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.List;

/**
 * 视频窗口组：按 windowMode 把当前页的窗口排成 n×n 的格子
 */
public class WindowGroup extends ViewGroup {

    private final WindowGroupAdapter windowGroupAdapter;
    private int columns = 1;

    public WindowGroup(Context context) {
        this(context, null);
    }

    public WindowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 单路预览：一个窗口
        windowGroupAdapter = new WindowGroupAdapter(this, 1, 1);
        windowGroupAdapter.setPageChangeEvent(0, 1);
    }

    public WindowGroupAdapter getWindowGroupAdapter() {
        return windowGroupAdapter;
    }

    /**
     * 选中当前页的第一个窗口
     */
    public void selectedCurrFirstWindow() {
        List<WindowItemView> items = windowGroupAdapter.getPageItems();
        // An empty page clears the selection instead of failing on get(0).
        windowGroupAdapter.setCurrentWindowItem(items.isEmpty() ? null : items.get(0));
    }

    void showWindows(List<WindowItemView> items, int windowMode) {
        removeAllViews();
        // Columns are the ceiling of the square root of the page size: 4 gives 2, 5 gives 3 and 9
        // gives 3. max keeps one column when windowMode is 0.
        columns = Math.max(1, (int) Math.ceil(Math.sqrt(windowMode)));
        for (WindowItemView item : items) {
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 没有给定高度时按 16:9
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * 9 / 16;
        // Rows use the same count as columns. For example, width 1080 without an exact height
        // gives height 607, and with 2 columns the cells are 540 × 303. Pixels left over from the
        // division stay empty.
        int cellWidth = width / columns;
        int cellHeight = height / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / columns;
        int cellHeight = (b - t) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i goes to row i / columns and column i % columns, so i = 4 in a 3-column grid
            // sits in row 1, column 1. Child bounds are relative to this group, which is why l and
            // t are not added.
            int left = (i % columns) * cellWidth;
            int top = (i / columns) * cellHeight;
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
