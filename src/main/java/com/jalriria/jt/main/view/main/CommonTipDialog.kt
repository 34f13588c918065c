/*
 * An activity that works as a tip dialog. It reads an optional title, the content, a cancel-button
 * flag and a result code from its launching intent extras, then lays them out in initView. Cancel
 * only closes it. Confirm and the back key both close it and post the result code to the
 * LiveEventBus channel "main_event_common_dialog_confirm_result_code", so a listener on that
 * channel hears of confirm or back but not of cancel.
 */
package com.jalriria.jt.main.view.main

import android.view.Gravity
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.main.databinding.MainDialogCommonTipBinding
import com.jalriria.library_base.base.kt.BaseActivity

class CommonTipDialog : BaseActivity() {
    private val binding: MainDialogCommonTipBinding by lazy {
        MainDialogCommonTipBinding.inflate(layoutInflater)
    }

    /**
     * 如果是activity的根布局，需要返回一个view
     */
    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.apply {

            val title = intent.getStringExtra("main_params_dialog_title")
            // A null or empty title makes takeIf yield null, so the run branch hides the title
            // view.
            title?.takeIf { it.isNotEmpty() }?.let {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            } ?: run {
                tvTitle.visibility = View.GONE
            }

            val content = intent.getStringExtra("main_params_dialog_content")
            content?.takeIf { it.isNotEmpty() }?.let {
                tvContent.text = it
                // Single-line content is centered, multi-line content is start-aligned
                tvContent.post {
                    if (tvContent.lineCount < 2) {
                        tvContent.gravity = Gravity.CENTER
                    } else {
                        tvContent.gravity = Gravity.START
                    }
                }
            }

            val showCancel =
                intent.getBooleanExtra("main_params_dialog_show_cancel", true)
            tvCancel.visibility = if (showCancel.not()) View.GONE else View.VISIBLE

            tvCancel.setOnClickListener {
                finish()
            }

            tvConfirm.setOnClickListener {
                finish()
                // When no code was passed, 0 is posted.
                val resultCode = intent.getIntExtra(
                    "main_params_dialog_confirm_result_code", 0
                )
                LiveEventBus.get<Int>("main_event_common_dialog_confirm_result_code")
                    .post(resultCode)
            }
        }
    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    override fun enableWaterMark(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // Back closes the dialog and posts the same code as confirm.
        finish()
        val resultCode = intent.getIntExtra(
            "main_params_dialog_confirm_result_code", 0
        )
        LiveEventBus.get<Int>("main_event_common_dialog_confirm_result_code")
            .post(resultCode)
    }

}
