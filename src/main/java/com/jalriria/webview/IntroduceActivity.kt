/*
 * Shows a web page whose screen title and address come from the launching intent's "title" and
 * "url" extras, with a back bar that just closes the screen; on destroy the web view is detached
 * and torn down.
 */
package com.jalriria.webview

import android.view.View
import android.view.WindowManager
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.webview.databinding.ActivityIntroduceBinding

/**
 * 产品介绍页面
 */
class IntroduceActivityKt : BaseActivity() {
    private val binding by lazy { ActivityIntroduceBinding.inflate(layoutInflater) }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.tvBackBar.setOnClickListener { finish() }
        val title = intent.getStringExtra("title")
        binding.tvTitleBar.text = title
    }

    override fun initData() {
        // Hardware acceleration is requested for the window before the page loads; any failure is
        // only printed and loading still goes ahead.
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val url = intent.getStringExtra("url")
        binding.webView.loadUrl(url)
    }

    override fun initObserve() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching from the layout comes before stopping and destroying the view, and any
        // exception is printed rather than thrown.
        try {
            binding.rlContent.removeView(binding.webView)
            binding.webView.stopLoading()
            binding.webView.settings.javaScriptEnabled = false
            binding.webView.clearHistory()
            binding.webView.removeAllViews()
            binding.webView.destroy() //释放资源
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

}
