/*
 * Wires the close view in a BaseNiceDialog layout so that tapping it dismisses the dialog.
 */
package com.jalriria.jt.casual.scan

import android.view.View
import com.jalriria.jt.casual.R
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder

/**
 * 提交成功 弹框 点击关闭事件
 */
class SubmitSuccessDialogConvertListener : ViewConvertListener() {

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // If the holder is null or getView returns null, no listener is set, and a null dialog
        // makes the tap do nothing.
        holder?.getView<View>(R.id.tv_close)?.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
