/*
 * Shows a non-cancelable, unframed loading dialog from a layout with a message TextView. A message
 * passed to the constructor is applied once in onCreate and then cleared. The window wraps its
 * content and does not dim the screen behind it. After that, updateText changes the message only
 * while the dialog is showing.
 */
package com.jalriria.library_base.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.TextView
import com.jalriria.library_base.R

/**
 * 描述：lottie的加载框
 */
class LoadingLottieDialog : AlertDialog {


	/**
	 * This stays null until onCreate looks it up, so an earlier updateText call does nothing.
	 */
	private var tvDialog: TextView? = null
	private var lottieMessage: String = ""

	constructor(context: Context) : super(context)

	constructor(context: Context, themeResId: Int) : super(context, themeResId)

	constructor(context: Context, text: String?, themeResId: Int) : super(context, themeResId) {
		this.lottieMessage = text ?: ""
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.loading_lottie_dialog)
		tvDialog = findViewById(R.id.tv_dialog_message)
		initDialog()
	}

	/**
	 * 初始化对话框内容
	 */
	private fun initDialog() {
		setTitle("")
		setMessage("")
		setCancelable(false)
		setCanceledOnTouchOutside(false)
		if (!TextUtils.isEmpty(lottieMessage)) {
			tvDialog?.text = lottieMessage
			// The stored message is cleared after use, so it is applied only once.
			lottieMessage = ""
		}
		val window = window!!
		val lp = window.attributes
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT
		// A dim amount of 0 leaves the content behind the dialog at full brightness.
		window.setDimAmount(0f)
		window.attributes = lp
	}

	/**
	 * 更新对话框里面的文字
	 *
	 * @param text 要更新的文本
	 */
	fun updateText(text: String?) {
		// Text passed while the dialog is hidden is dropped, not stored for the next show.
		if (isShowing) {
			tvDialog?.text = text
		}
	}

}
