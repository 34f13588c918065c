/*
 * Shows a notice screen, built as a BaseActivity, filled entirely from intent extras: an optional
 * title, content text, and a JSON string with login address, IP, device and time. Confirming or
 * pressing back both close the screen and post the caller-supplied result code on a LiveEventBus
 * channel. Each resume also cancels every request tracked by ApiFactory.
 */
package com.jalriria.jt.login.view

import android.view.Gravity
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.login.databinding.LoginActivityLogoutTipBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.DateUtil
import org.json.JSONObject

class LogoutTipDialog: BaseActivity() {

    private val binding by lazy { LoginActivityLogoutTipBinding.inflate(layoutInflater) }

    override fun getRootView(): View {
        return binding.root
    }

    override fun enableWaterMark(): Boolean {
        return false
    }

    override fun initView() {
        // A plain let, without a safe call, passes a null extra through, so a missing or empty
        // title hides the view.
        intent.getStringExtra("login_params_dialog_title").let {
            if (it.isNullOrEmpty())  binding.tvTitle.visibility = View.GONE
            else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = it
            }
        }
        intent.getStringExtra("login_params_dialog_content")?.let {
            if (it.isNotEmpty()){
                binding.tvContent.text = it
                // Single-line content is centered, multi-line content is start-aligned
                binding.tvContent.post {
                    // Posting waits until layout, when lineCount reflects wrapping; content that
                    // wraps to 3 lines gets START.
                    if (binding.tvContent.lineCount < 2) binding.tvContent.gravity = Gravity.CENTER
                    else  binding.tvContent.gravity = Gravity.START
                }
            }
        }
        binding.tvConfirm.setOnClickListener {
            finish()
            // The code defaults to 0 when the caller sent none, and a back press posts the same
            // value.
            val code: Int = intent.getIntExtra("login_params_dialog_confirm_result_code", 0)
            LiveEventBus.get<Int>("login_event_common_dialog_confirm_result_code").post(code)
        }
        intent.getStringExtra("login_params_dialog_extra_json")?.let {
            if (it.isNotEmpty()) initLogoutInfo(it)
        }
    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    override fun onResume() {
        super.onResume()
        ApiFactory.instance.cancelAllRequest()
    }

    override fun onBackPressed() {
        finish()
        val code: Int = intent.getIntExtra("login_params_dialog_confirm_result_code", 0)
        LiveEventBus.get<Int>("login_event_common_dialog_confirm_result_code").post(code)
    }

    private fun initLogoutInfo(extra: String){
        // Unparseable input gives a null json, so the reads below yield null, not the placeholder;
        // a missing key throws and falls back to the placeholder.
        val json: JSONObject? = runCatching {  JSONObject(extra)}.getOrNull()
        val address: String? = kotlin.runCatching { json?.getJSONObject("data")?.getString("address") }.getOrDefault("未知")
        val ip: String? = kotlin.runCatching { json?.getJSONObject("data")?.getString("ip") }.getOrDefault("未知")
        val device: String? = kotlin.runCatching { json?.getJSONObject("data")?.getString("equipment") }.getOrDefault("未知")
        // The time is read from the top level, not from data; a 0, null or missing value shows the
        // placeholder.
        val timeStamp: Long? = kotlin.runCatching { json?.getLong("time") }.getOrDefault(0)
        val time: String = if (timeStamp == null || timeStamp == 0L) "未知" else DateUtil.timeStamp2String(timeStamp, null)
        binding.tvLoginAddr.text = address
        binding.tvLoginIp.text = ip
        binding.tvLoginDevice.text = device
        binding.tvLoginTime.text = time
    }
}
