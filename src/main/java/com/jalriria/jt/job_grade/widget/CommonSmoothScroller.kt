/*
 * A LinearSmoothScroller subclass that makes smooth scrolls stop with the target item aligned to
 * the start edge, both vertically and horizontally.
 */
package com.jalriria.jt.job_grade.widget

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 *  共用滑动类
 */
class CommonSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * 垂直滚动：目标项与起始位置对齐
     * @return
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    /**
     * 水平滚动：目标项与起始位置对齐
     * @return
     */
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
