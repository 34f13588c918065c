/*
 * Collects a remark and submits it as a rejection through ViewModelApplyVerify. initData copies
 * the intent extras (id, status, type and a refresh string) into fields, and the submit click
 * passes them with the trimmed remark to rejectVerify. Observers mirror loadingLive into the
 * dialog and show tipMsg as toasts. On success the refresh string is posted on the
 * "casual_verify_reject_success" LiveEventBus channel and the screen closes.
 */
package com.jalriria.jt.casual.revision.verify

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.casual.databinding.CasualEmployeeVerifyRemarkBinding
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding

class EmployeeVerifyRemarkActivityKt : BaseActivity() {
    private val binding by lazy { CasualEmployeeVerifyRemarkBinding.inflate(layoutInflater) }
    /**
     * Binds the toolbar views from inside the inflated remark layout's root, so both bindings
     * share one view tree.
     */
    private val titleBinding by lazy { LayoutToolbarBackWhiteBinding.bind(binding.root) }

    private val viewModelApplyVerify: ViewModelApplyVerify by viewModels()

    private var id = ""
    private var status = 0
    private var type = 0
    private var casualVerifyRefresh = ""

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        titleBinding.tvTitle.text = "驳回原因"
        titleBinding.tvBack.setOnClickListener {
            finish()
        }
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Characters up to ' ' are trimmed, so "  ab \n" shows "2/120". The 120 is only
                // displayed here, not enforced.
                val trim = s.toString().trim { it <= ' ' }
                binding.tvRemarkCount.text =
                    if (TextUtils.isEmpty(trim)) "0/120" else "${trim.length}/120"
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        binding.tvSubmit.setOnClickListener {
            // Repeated taps that isDoubleClick flags are dropped, so one tap sends only one reject
            // request.
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            // The dialog opens at once, before loadingLive reports anything.
            showMyDialog()
            viewModelApplyVerify.rejectVerify(
                id, binding.etRemark.text.toString().trim(), status, type
            )
        }

    }

    override fun initData() {
        id = intent.getStringExtra("id") ?: ""
        // A missing "status" extra becomes 2.
        status = intent.getIntExtra("status", 2)
        type = intent.getIntExtra("type", 0)
        casualVerifyRefresh = intent.getStringExtra("casual_verify_refresh") ?: ""
    }

    override fun initObserve() {
        viewModelApplyVerify.loadingLive.observe(this) { show ->
            if (show) showMyDialog() else dismissMyDialog()
        }
        viewModelApplyVerify.rejectVerifySuccess.observe(this) {
            // A false result is ignored, and the screen stays open for another try.
            if (it) {
                LiveEventBus.get<String>("casual_verify_reject_success").post(casualVerifyRefresh)
                finish()
            }
        }
        viewModelApplyVerify.tipMsg.observe(this) { msg ->
            ToastUtils.showCustomToast(msg)
        }
    }
}
