package com.jalriria.components.scanner.util

import android.content.Context
import android.util.TypedValue

/**
 * 扫码页尺寸换算
 */
object Util {

    /**
     * dp 转 px，按当前屏幕密度换算，结果不取整
     */
    fun dip2px(context: Context, dpValue: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), context.resources.displayMetrics)
    }
}
