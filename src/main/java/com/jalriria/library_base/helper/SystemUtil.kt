package com.jalriria.library_base.helper

import android.os.Build

/**
 * 系统版本判断
 */
object SystemUtil {

    /**
     * Android 5.0 (API 21) 及以上
     */
    fun isSdkInt21(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /**
     * Android 8.0 (API 26) 及以上
     */
    fun isSdkInt26(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /**
     * Also Android 8.0 (API 26) or later; the photo page turns drag-to-close off there.
     */
    fun hasSdkInt26(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
