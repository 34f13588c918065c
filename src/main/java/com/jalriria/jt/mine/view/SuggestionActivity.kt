/*
 * Collects the feedback text and an optional contact, joins them into one string and passes it to
 * ViewModelMine to save. The view model's messages are shown as toasts, its request flag shows or
 * hides the loading dialog, and its jump flag closes the page. getRootView assigns both lateinit
 * bindings, so initView must run after it.
 */
package com.jalriria.jt.mine.view

import android.view.View
import androidx.activity.viewModels
import com.jalriria.jt.mine.databinding.MineActivitySuggestionBinding
import com.jalriria.jt.mine.model.ViewModelMine
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding

/**
 * @desc   : 意见反馈页面
 */
class SuggestionActivity : BaseActivity() {

    private val viewModelMine: ViewModelMine by viewModels()

    private lateinit var binding: MineActivitySuggestionBinding
    private lateinit var layoutTitle: LayoutToolbarBackWhiteBinding

    override fun initData() {
    }

    override fun getRootView(): View {
        binding = MineActivitySuggestionBinding.inflate(layoutInflater)
        // The toolbar binding is bound to the same root as the page binding, so its views are
        // looked up inside the inflated page layout.
        layoutTitle = LayoutToolbarBackWhiteBinding.bind(binding.root)
        return binding.root
    }

    override fun initView() {
        layoutTitle.tvBack.setOnClickListener {
            finish()
        }
        layoutTitle.tvTitle.text = "意见反馈"
        binding.tvSubmit.setOnClickListener {
            saveSuggestion()
        }
    }

    override fun initObserve() {
        viewModelMine.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModelMine.requestMsg.observe(this) {
            // A false value means a request is in progress and shows the dialog; true dismisses
            // it.
            if (!it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        viewModelMine.jumpPage.observe(this) { isJump ->
            if (isJump) {
                finish()
            }
        }
    }

    private fun saveSuggestion() {
        val content = binding.etContent.text.toString()
        // Only the content is required; an empty contact is allowed.
        if (content.isEmpty()) {
            ToastUtils.showCustomToast("请输入您的问题和意见")
            return
        }
        val contact = binding.etContact.text.toString()
        // The contact is appended after a comma, e.g. content "app crashes" with contact "123"
        // becomes "app crashes,123".
        val newContent = if (contact.isNotEmpty()) "$content,$contact" else content
        viewModelMine.saveSuggestion(newContent)
    }
}
