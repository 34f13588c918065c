/*
 * A bottom dialog that the user cannot dismiss, showing download progress and a cancel button. The
 * caller shows it and then feeds percentages through setProgress. Tapping cancel runs
 * onCancelDownLoadListener and then closes the dialog.
 */
package com.jalriria.webview.crm.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.webview.R

class DownLoadDialog(context: Context) : Dialog(context, R.style.BottomDownLoadDialog) {

    /**
     * This callback runs before dismiss when cancel is tapped. If it is left null, cancel only
     * closes the dialog.
     */
    var onCancelDownLoadListener: (() -> Unit)? = null

    /**
     * Lazy lookups resolve on first access, so they only work once onCreate has set the content
     * view.
     */
    private val tvProgress: TextView by lazy { findViewById(R.id.tv_progress) }
    private val pbProgress: ProgressBar by lazy { findViewById(R.id.pb_progress) }
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_bottom_dialog_download_file)
        // Touching outside and pressing back both do nothing, so the cancel button is the only way
        // for the user to close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogAnimation)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams

        tvCancel.setOnClickListener {
            // Rapid repeated taps are dropped, so the cancel callback fires once.
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            onCancelDownLoadListener?.invoke()
            dismiss()
        }
    }


    fun setProgress(progress: Int) {
        // Calls are ignored while the dialog is not showing, which keeps the lazy views from being
        // looked up before onCreate. Values above 100 are skipped, so 150 leaves the bar
        // unchanged.
        if (!isShowing) return
        if (progress > 100) return
        pbProgress.progress = progress
        tvProgress.text = "正在下载… (${progress}%)"
    }
}
