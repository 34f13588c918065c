/*
 * Converts a dp amount to pixels using the system display density.
 */
package com.jalriria.library_base.ext

import android.content.res.Resources
import kotlin.jvm.JvmInline
import kotlin.math.roundToInt

@JvmInline
value class Dp(val value: Number) {

    /**
     * The added 0.5 is for rounding by truncation: 10 dp at density 2.0 gives 20.5, so an Int cast
     * yields 20.
     */
    fun toPx(): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return (value.toFloat() * scale + 0.5f)
    }

    /**
     * roundToInt gives the nearest whole pixel directly, e.g. 10 dp at 2.0 gives 20.
     */
    fun toRoundPx(): Int = (value.toFloat() * Resources.getSystem().displayMetrics.density).roundToInt()
}
