/*
 * Draws a thin divider under each visible child of a RecyclerView. getItemOffsets reserves one
 * pixel below every item. onDraw paints a rectangle into that gap, spanning the list's padded
 * width minus the optional side offsets.
 */
package com.jalriria.webview.crm.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.webview.R

/**
 * 列表分割线：每行下方一条 1px 的线，左右可留出偏移
 */
class RecyclerViewItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.webview_divider)
    }
    private val dividerHeight = 1
    private var leftOffset = 0
    private var rightOffset = 0

    /**
     * Takes effect on the next draw pass; nothing here invalidates the list.
     */
    fun setHorizontalOffset(left: Int, right: Int) {
        leftOffset = left
        rightOffset = right
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftOffset
        // For a 1080 px wide list with 16 px padding on each side and offsets 32 and 0, the line
        // runs from x=48 to x=1064.
        val right = parent.width - parent.paddingRight - rightOffset
        // Only attached children are visited, so dividers are drawn for the visible rows, the last
        // one included.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }
}
