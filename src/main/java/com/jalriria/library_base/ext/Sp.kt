/*
 * Converts sp to pixels with the system scaledDensity, in float and rounded forms.
 */
package com.jalriria.library_base.ext

import android.content.res.Resources
import kotlin.jvm.JvmInline
import kotlin.math.roundToInt

@JvmInline
value class Sp(val value: Number) {

    fun toPx(): Float {
        val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
        // scaledDensity includes font scale: 14 sp at 2.0 gives 28.5, toRoundPx 28.
        return (value.toFloat() * scaledDensity + 0.5f)
    }

    /**
     * This rounds to the nearest pixel without the +0.5, e.g. 14 sp at 2.0 gives 28.
     */
    fun toRoundPx(): Int = (value.toFloat() * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()
}
