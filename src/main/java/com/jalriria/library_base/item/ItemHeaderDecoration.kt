package com.jalriria.library_base.item

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Group headers for a vertical list: the first item of each group (by getStickyHeaderName) gets a
 * header above it, and the current group's header stays pinned at the top, pushed up by the next
 * group's header.
 */
abstract class ItemHeaderDecoration : RecyclerView.ItemDecoration() {

    private val backgroundPaint = Paint().apply { color = Color.parseColor("#F5F6FA") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#666666") }

    /**
     * 分组名称，如首字母
     */
    abstract fun getStickyHeaderName(position: Int): String

    private fun isFirstInGroup(position: Int): Boolean {
        return position == 0 || getStickyHeaderName(position) != getStickyHeaderName(position - 1)
    }

    private fun headerHeight(parent: RecyclerView): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, parent.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = headerHeight(parent)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = headerHeight(parent)
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, parent.resources.displayMetrics)
        val textLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics)
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        // Headers of the groups that start among the visible children.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isFirstInGroup(position)) continue
            val bottom = child.top.toFloat()
            drawHeader(c, getStickyHeaderName(position), left, bottom - height, right, bottom, textLeft)
        }
        // The pinned header of the group shown at the top.
        val first = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        var top = parent.paddingTop.toFloat()
        val next = firstPosition + 1
        // The next group's header starts at the first child's bottom, so the pinned one ends there.
        if (next < (parent.adapter?.itemCount ?: 0) && isFirstInGroup(next) && first.bottom < top + height) {
            top = first.bottom - height.toFloat()
        }
        drawHeader(c, getStickyHeaderName(firstPosition), left, top, right, top + height, textLeft)
    }

    private fun drawHeader(c: Canvas, name: String, left: Float, top: Float, right: Float, bottom: Float, textLeft: Float) {
        c.drawRect(left, top, right, bottom, backgroundPaint)
        val metrics = textPaint.fontMetrics
        val baseline = top + (bottom - top - metrics.bottom - metrics.top) / 2
        c.drawText(name, left + textLeft, baseline, textPaint)
    }
}
