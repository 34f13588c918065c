package com.jalriria.jt.seaweed.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The warehouse big screen's loading dialog: a spinner on a clear window. Written from its caller
 * (WarehouseScreenNewActivity shows one instance and dismisses it when the answers are in).
 */
class WHSLoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }
}
