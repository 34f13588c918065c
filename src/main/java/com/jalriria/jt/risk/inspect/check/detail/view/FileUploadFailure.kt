/*
 * Callback for a failed upload, which only shows a toast message.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import com.jalriria.library_base.utils.ToastUtils

val FileUploadFailure: () -> Unit = {
    ToastUtils.showToast("文件上传失败")
}
