/*
 * Receives every code string decoded in one scan as a list.
 */
package com.jalriria.components.scanner

import androidx.annotation.Keep

/**
 * 更多的扫描码识别回调
 *
 */
@Keep
interface MoreScanResultCallback {

    fun callBack(result: ArrayList<String>)
}
