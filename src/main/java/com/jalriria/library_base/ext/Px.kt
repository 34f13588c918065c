/*
 * Converts pixel amounts back to dp and sp using the system display metrics. Each unit has a float
 * form with +0.5 and an Int form rounded with roundToInt.
 */
package com.jalriria.library_base.ext

import android.content.res.Resources
import kotlin.jvm.JvmInline
import kotlin.math.roundToInt

@JvmInline
value class Px(val value: Number) {

    fun toDp(): Float {
        val scale = Resources.getSystem().displayMetrics.density
        // Adds 0.5: 45 px at density 3.0 gives 15.5; toRoundDp gives 15.
        return (value.toFloat() / scale + 0.5f)
    }

    /**
     * 45 px at density 3.0 gives exactly 15.
     */
    fun toRoundDp(): Int = (value.toFloat() / Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * This divides by scaledDensity, so font scale is included. 28 px at 2.0 gives 14.5.
     */
    fun toSp(): Float {
        val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
        return (value.toFloat() / scaledDensity + 0.5f)
    }

    fun toRoundSp(): Int = (value.toFloat() / Resources.getSystem().displayMetrics.scaledDensity).roundToInt()
}
