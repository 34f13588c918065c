package com.jalriria.webview

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.webview.databinding.WebviewActivityScanResultWebViewBinding

/***
 *  扫码后的WebView加载页面
 */
class ScanResultWebViewActivity : BaseActivity() {
    private lateinit var binding: WebviewActivityScanResultWebViewBinding
    /**
     * Becomes null when the intent has no "result" extra, and then initData changes neither view.
     */
    private var result: String? = ""
    private var isShowTitle = true

    override fun getRootView(): View {
        // binding is assigned only here, so initView, initData and onDestroy all rely on this
        // having run first.
        binding = WebviewActivityScanResultWebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.ivBackBar.setOnClickListener {
            // Back steps through the page history first and closes the screen only when there is
            // nothing left to go back to.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else
                finish()
        }
        initWebView()
    }

    override fun initObserve() {}

    @SuppressLint("SetTextI18n")
    override fun initData() {
        result = intent.getStringExtra("result")
        isShowTitle = intent.getBooleanExtra("isShowTitle",true)
        if (!isShowTitle) {
            binding.tvTitleBar.text = ""
        }
        // 以https://开头时加载网页,否则直接显示扫码内容
        val scanResult = result
        if (scanResult != null)
            if (scanResult.trim().startsWith("https://", ignoreCase = true)) {
                binding.webView.isVisible = true
                binding.tvOtherResult.isVisible = false
                binding.webView.loadUrl(scanResult.trim()) //加载url
            } else {
                binding.webView.isVisible = false
                binding.tvOtherResult.isVisible = true
                binding.tvOtherResult.text = scanResult
            }
    }

    private fun initWebView() {
        binding.webView.webViewClient = object : WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every followed link is loaded in this same view instead of being handed
                // elsewhere.
                if (url != null && view != null) view.loadUrl(url)
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                getWebTitle()
            }
        }
        val webSetting = binding.webView.settings
        webSetting.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            allowContentAccess = true
            javaScriptEnabled = true
            builtInZoomControls = true
        }
    }

    /**
     * 设置title 并且判断是否有标题
     */
    private fun getWebTitle(){
        // With titles off the bar stays empty, since initData cleared it.
        if (!isShowTitle)
            return
        // The title is read from the current history entry rather than from the callback argument,
        // and an empty title leaves the bar unchanged.
        val list = binding.webView.copyBackForwardList()
        val item = list.currentItem
        if (item != null && !item.title.isNullOrEmpty()) {
            binding.tvTitleBar.text = item.title
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.clContent.removeView(binding.webView)
            binding.webView.stopLoading()
            binding.webView.settings.javaScriptEnabled = false
            binding.webView.clearHistory()
            binding.webView.removeAllViews()
            binding.webView.destroy() //释放资源
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
