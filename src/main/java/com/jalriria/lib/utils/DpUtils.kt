/*
 * Screen-size and dp helpers that read the system display metrics, plus a formatter that turns
 * null into a dash.
 */
@file:JvmName("DpUtils")

package com.jalriria.lib.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Read once, when this file's class loads, and never refreshed.
 */
private val displayMetrics = Resources.getSystem().displayMetrics

/**
 * 获取屏幕宽px
 */
fun screenWidthPixels(): Int {
    return displayMetrics.widthPixels
}

/**
 * 获取屏幕高px
 */
fun screenHeightPixels(): Int {
    return displayMetrics.heightPixels
}

/**
 * Example: 10f at density 2.0 gives 20f.
 */
fun Float.dp2px(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)
}

fun Integer?.value():String{
    return this?.toString() ?: "-"
}
