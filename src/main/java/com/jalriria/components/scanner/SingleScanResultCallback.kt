/*
 * Receives a single decoded code string; a lambda can implement it.
 */
package com.jalriria.components.scanner

import androidx.annotation.Keep

/**
 * 单个扫描码识别回调
 *
 */
@Keep
fun interface SingleScanResultCallback {

    fun callBack(result: String)
}
