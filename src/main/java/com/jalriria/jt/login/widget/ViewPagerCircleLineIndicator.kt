/*
 * Draws a page indicator for a ViewPager: a grey dot for each page and a blue rounded bar for the
 * current one. setViewPager stores the page count, reads the current page and adds a listener that
 * updates it and redraws on each page change. Until it is called, count is 0 and nothing is drawn.
 */
package com.jalriria.jt.login.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 引导页指示器：每页一个圆点，当前页画成一条短线
 */
class ViewPagerCircleLineIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var count = 0
    private var current = 0

    /**
     * @param loop 页面是否循环：循环时按 position % count 取当前页
     */
    fun setViewPager(viewPager: ViewPager, count: Int, loop: Boolean) {
        this.count = count
        // With loop, pager positions run past count, so the remainder gives the page: position 7
        // with 3 pages shows page 1. The count > 0 check avoids dividing by zero.
        current = if (loop && count > 0) viewPager.currentItem % count else viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = if (loop && count > 0) position % count else position
                invalidate()
            }
        })
        // The width depends on count, so a new count needs a new measure.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is 10 dp per page plus 12 dp for the longer bar: 3 pages give 42 dp, times
        // density.
        val width = (count * 10 + 12) * density
        setMeasuredDimension(resolveSize(width.toInt(), widthMeasureSpec), resolveSize((8 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = 3 * density
        val cy = height / 2f
        var x = radius
        for (i in 0 until count) {
            if (i == current) {
                paint.color = Color.parseColor("#4070FF")
                paint.strokeWidth = radius * 2
                paint.strokeCap = Paint.Cap.ROUND
                canvas.drawLine(x, cy, x + 12 * density, cy, paint)
                x += 12 * density + 4 * density + radius * 2
            } else {
                paint.color = Color.parseColor("#CCCCCC")
                canvas.drawCircle(x, cy, radius, paint)
                x += 4 * density + radius * 2
            }
        }
    }
}
