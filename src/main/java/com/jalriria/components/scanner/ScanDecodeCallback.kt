package com.jalriria.components.scanner

import androidx.annotation.Keep

/**
 * 扫描码识别前后的回调
 *
 */
@Keep
interface ScanDecodeCallback {

    /**
     * 解码开始的回调
     */
    fun beforeDecode()

    /**
     * 解码结束的回调
     */
    fun afterDecode(errMessage: String = "")
}
