/*
 * Shows a single web page under a title bar: the title and url come from intent extras, and the
 * back bar finishes the screen.
 */
package com.jalriria.jt.login.view

import android.view.View
import com.jalriria.jt.login.databinding.LoginActivityPrivacyBinding
import com.jalriria.library_base.base.kt.BaseActivity

/**
 * 隐私政策、用户协议页面：显示 intent 里 title 和 url 给出的页面
 */
class PrivacyActivity : BaseActivity() {
    private lateinit var binding: LoginActivityPrivacyBinding

    override fun getRootView(): View {
        binding = LoginActivityPrivacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.layoutTitle.tvBackBar.setOnClickListener { finish() }
        binding.layoutTitle.tvTitleBar.text = intent.getStringExtra("title")
    }

    override fun initData() {
        // With no url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    override fun initObserve() {
    }

    override fun onDestroy() {
        // Destroys the web view along with the screen so it stops its work and is released.
        binding.webView.destroy()
        super.onDestroy()
    }
}
