/*
 * Starts PhotoPageActivity with the URL list, the start index as "position" and the zoom flag;
 * "isShowIndex" is never set, so the counter stays visible.
 */
package com.jalriria.library_base.helper

import android.content.Context
import android.content.Intent
import java.util.ArrayList

/**
 * 图片预览
 */
class PhotoShowPageHelper(val mContext: Context) {
    /**
     * 进入二级页面启动动画
     * @param urls 地址列表
     * @param index 下标
     * @param isEnabledZoom 是否开启渐变移动动画、缩放效果 （默认为false）
     */
    fun toAnimationActivity(
        urls: ArrayList<String>,
        index: Int,
        isEnabledZoom: Boolean = false
    ) {
        val intent = Intent(mContext, PhotoPageActivity::class.java)
        intent.putStringArrayListExtra("urls", urls)
        intent.putExtra("position", index)
        intent.putExtra("isEnabledZoom", isEnabledZoom)
        mContext.startActivity(intent)
    }
}
