/*
 * View extensions: a last-click timestamp kept in a view tag, Java-callable accessors for it, a
 * throttled click listener built on that timestamp, and a visible/gone toggle.
 */
package com.jalriria.library_base.ext

import android.view.View
import android.widget.Checkable
import com.jalriria.library_base.R

/**
 * 上次点击时间，存于 View 的 tag 中
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(R.id.view_last_click_time, value)
    get() = getTag(R.id.view_last_click_time) as? Long ?: 0L

/**
 * Distinct JVM names keep these functions from clashing with the property's own generated
 * getLastClickTime and setLastClickTime accessors.
 */
@JvmName("lastClickTimeOf")
fun <T : View> T.getLastClickTime(): Long = lastClickTime

@JvmName("lastClickTimeTo")
fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * 防重复点击：400 毫秒内的再次点击被忽略，Checkable 的 View 不受限制
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The first click always passes because a missing tag reads as 0. Example: clicks at 1000
        // and 1300 ms; the second is dropped since 300 ≤ 400, and the stored time stays 1000.
        if (currentTimeMillis - lastClickTime > 400L || this is Checkable) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }
    }
}

/**
 * true 显示，false 隐藏（GONE）
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
