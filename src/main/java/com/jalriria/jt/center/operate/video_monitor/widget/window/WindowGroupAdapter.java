/*
 * Owns every window of the group, creates them as PlayWindowView instances linked back to itself,
 * and decides which slice the group shows. setPageChangeEvent stores the page and page size, hands
 * the slice to WindowGroup.showWindows and sets each window's visible hint, which lets off-page
 * windows react. It also holds the single selected window and updates the old and new windows when
 * the selection moves.
 */
package com.jalriria.jt.center.operate.video_monitor.widget.window;

import com.jalriria.jt.center.operate.video_monitor.widget.player.PlayWindowView;

import java.util.ArrayList;
import java.util.List;

/**
 * 窗口组的窗口：windowMode 为一页的窗口数（1、4、9...），currentPage 为当前页
 */
public class WindowGroupAdapter {

    private final WindowGroup windowGroup;
    private final List<WindowItemView> windowItemStructAllList = new ArrayList<>();
    private int currentPage;
    private int windowMode;
    private WindowItemView currentWindowItem;

    public WindowGroupAdapter(WindowGroup windowGroup, int windowCount, int windowMode) {
        this.windowGroup = windowGroup;
        for (int i = 0; i < windowCount; i++) {
            WindowItemView item = new PlayWindowView(windowGroup.getContext());
            item.setAdapter(this);
            windowItemStructAllList.add(item);
        }
        this.windowMode = windowMode;
    }

    public List<WindowItemView> getWindowItemStructAllList() {
        return windowItemStructAllList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getWindowMode() {
        return windowMode;
    }

    public WindowItemView getCurrentWindowItem() {
        return currentWindowItem;
    }

    public void setCurrentWindowItem(WindowItemView item) {
        if (currentWindowItem != null) {
            // The old window is deselected before the new one is selected, so at most one is
            // marked. Passing the current item again deselects and then reselects it.
            currentWindowItem.onSelectedChanged(false);
        }
        currentWindowItem = item;
        if (item != null) {
            item.onSelectedChanged(true);
        }
    }

    /**
     * 翻到 page 页（每页 windowMode 个窗口）：这页的窗口放进窗口组并可见，其余窗口不可见
     */
    public void setPageChangeEvent(int page, int windowMode) {
        this.currentPage = page;
        this.windowMode = windowMode;
        List<WindowItemView> pageItems = getPageItems();
        windowGroup.showWindows(pageItems, windowMode);
        for (WindowItemView item : windowItemStructAllList) {
            item.setUserVisibleHint(pageItems.contains(item));
        }
    }

    List<WindowItemView> getPageItems() {
        // Both bounds are clamped to the list size, so a page past the end gives an empty slice
        // instead of an exception. For example, with 6 windows and windowMode 4, page 1 gives
        // items 4 and 5 and page 2 gives none. The copy keeps later changes to the full list out
        // of the returned page.
        int from = Math.min(currentPage * windowMode, windowItemStructAllList.size());
        int to = Math.min(from + windowMode, windowItemStructAllList.size());
        return new ArrayList<>(windowItemStructAllList.subList(from, to));
    }
}
