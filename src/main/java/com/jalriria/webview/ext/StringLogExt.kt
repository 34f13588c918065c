/*
 * Nullable-string helpers; toast passes the string, possibly null, to ToastUtils.showCustomToast.
 */
package com.jalriria.webview.ext

import com.jalriria.library_base.utils.ToastUtils

fun String?.logd(tag: String? = "---") {
}

fun String?.loge(tag: String? = "---") {
}

fun String?.logi(tag: String? = "---") {
}

fun String?.toast(){
    ToastUtils.showCustomToast(this)
}
