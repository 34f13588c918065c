/*
 * Renders text as a code bitmap through HMS ScanUtil.buildBitmap, drawing black modules on a white
 * background with a one-unit margin and an optional logo. An encoding failure is caught and
 * returned as null instead of being thrown.
 */
package com.jalriria.components.scanner.util

import android.graphics.Bitmap
import android.graphics.Color
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption

object CreateCodeImageUtil {

    /**
     * 通过华为扫码 ScanUtil 生成码图，失败时返回 null
     */
    fun createCodeImage(
        content: String,
        widthPix: Int,
        heightPix: Int,
        logoBm: Bitmap? = null,
        codeType: Int? = 0
    ): Bitmap? {
        //设置二维码相关配置
        val options = HmsBuildBitmapOption.Creator()
            //设置白边
            .setBitmapMargin(1)
            // 设置二维码内容颜色
            .setBitmapColor(Color.BLACK)
            // 设置二维码空白区颜色
            .setBitmapBackgroundColor(Color.WHITE)
            //设置二维码内容logo图像
            .setQRLogoBitmap(logoBm)
            .create()
        // A null codeType is passed on as 0, the same value as the default argument.
        return try {
            //通过ScanUtil类buildBitmap方法生成二维码图像
            ScanUtil.buildBitmap(content, codeType ?: 0, widthPix, heightPix, options)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

}
