/*
 * Lets a caller find views inside the scan RemoteView and release them; destroy defaults to doing
 * nothing.
 */
package com.jalriria.components.scanner

import android.view.View
import com.huawei.hms.hmsscankit.RemoteView

interface CustomViewCallBack {
    /**
     * 在此可在 remoteView 中找到指定的 view
     */
    fun callBack(rootView: View, remoteView: RemoteView)

    /**
     * 内存销毁
     */
    fun destroy(isDestroy: Boolean = false) {}
}
