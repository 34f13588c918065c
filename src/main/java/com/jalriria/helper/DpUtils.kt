/*
 * Screen size and dp conversion come from system display metrics read once, plus a null-to-dash
 * display helper.
 */
package com.jalriria.helper

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

fun screenWidthPixels(): Int {
    return displayMetrics.widthPixels
}

fun screenHeightPixels() : Int {
    return displayMetrics.heightPixels
}

/**
 * applyDimension scales by the display density, e.g. 6f at density 3 gives 18f.
 */
fun Float.dp2px(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)
}

/**
 * DpUtils.dp2px(6f) for Kotlin and Java callers alike.
 */
object DpUtils {
    @JvmStatic
    fun dp2px(dp: Float): Float = dp.dp2px()
}

/**
 * A null value shows as "-".
 */
fun Int?.value() : String {
    return this?.toString() ?: "-"
}
