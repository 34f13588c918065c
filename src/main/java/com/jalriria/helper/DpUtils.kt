@file:JvmName("DpUtils")

package com.jalriria.helper

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Uses the system resources, so the values describe the whole display.
 */
private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

fun screenWidthPixels(): Int {
    return displayMetrics.widthPixels
}

fun screenHeightPixels() : Int {
    return displayMetrics.heightPixels
}

fun Float.dp2px(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)
}

/**
 * null is shown as "-".
 */
fun Int?.value() : String {
    return this?.toString() ?: "-"
}
