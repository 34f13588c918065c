/*
 * Shows a confirmation screen for a pending login and sends the user's approve or reject decision.
 * The JSON-like string from the intent is handed to LoginCheckViewModel, whose LiveData results
 * drive the dialog, toasts, detail fields and closing of the page. Every click first checks the
 * request time against a five-minute limit. After that check, each button calls loginCheck with a
 * true or false decision and the view model's webLoginParams.
 */
package com.jalriria.jt.login.view

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.login.R
import com.jalriria.jt.login.databinding.LoginActivityLoginCheckBinding
import com.jalriria.jt.login.model.LoginCheckViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginCheckActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated lazily on first access, which getRootView triggers when it returns binding.root.
     */
    private val binding by lazy { LoginActivityLoginCheckBinding.inflate(layoutInflater) }
    private val viewModel: LoginCheckViewModel by viewModels()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Leaving with the system back key is treated as a rejection, the same call the back
        // button makes.
        viewModel.loginCheck(false, viewModel.webLoginParams)
        Thread.sleep(100)
        super.onBackPressed()
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.tvBack.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvLoginCancel.setOnClickListener(this)
        binding.tvLoginException.setOnClickListener(this)
    }

    override fun initData() {
        val params = intent.getStringExtra("login_check_params")
        // Only non-empty strings starting with "{" reach parseParams; a null, empty or non-object
        // extra shows an error toast and closes the page at once.
        if (!params.isNullOrEmpty() && params.startsWith("{")) {
            viewModel.parseParams(params)
        } else {
            ToastUtils.showToast("登录确认参数错误")
            finish()
        }
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) { show: Boolean ->
            if (show)
                showMyDialog()
            else
                dismissMyDialog()
        }
        viewModel.tipLiveData.observe(this) { tip: String? -> if (!tip.isNullOrEmpty()) ToastUtils.showToast(tip) }

        // Closes only while the activity is still alive, so a late success event does not call
        // finish on a destroyed page.
        viewModel.successLiveData.observe(this) { if (!isDestroyed) finish() }
        viewModel.loginConfirmCompleted.observe(this) {
            // 请求完成 延迟后关闭页面
            lifecycleScope.launch {
                // The 1500 ms wait runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                delay(1500)
                finish()
            }
        }
        // A null parse result closes the page after an error toast; otherwise the detail views are
        // filled in from it.id.
        viewModel.loginCheckParamsData.observe(this) { it ->
            if (null == it) {
                ToastUtils.showToast("登录确认参数错误")
                // 参数错误时关闭页面
                finish()
            } else {
                val isLoginByIpEmpty = it.data?.ip.isNullOrEmpty()
                val isLoginByAppEmpty = it.data?.app.isNullOrEmpty()
                val isLoginByDeviceEmpty = it.data?.equipment.isNullOrEmpty()

                if (isLoginByIpEmpty && isLoginByAppEmpty && isLoginByDeviceEmpty)
                    binding.tvLoginTip.visibility = View.VISIBLE
                else
                    binding.tvLoginTip.visibility = View.GONE

                // Every successfully parsed request hides the exception views and shows the cancel
                // button.
                binding.textLoginException.visibility = View.GONE
                binding.tvLoginException.visibility = View.GONE
                binding.tvLoginCancel.visibility = View.VISIBLE
                // 非浏览器登录时显示 [客户端登录]
                if (it.data?.equipment == "浏览器") {
                    binding.tvLoginType.visibility = View.VISIBLE
                    binding.tvLoginType.text = "网页端登录"
                    binding.tvLoginTip.visibility = View.GONE
                    binding.ivDeviceType.setImageResource(R.mipmap.login_ic_login_from_web)
                } else {
                    binding.tvLoginType.visibility = View.VISIBLE
                    binding.tvLoginType.text = "客户端登录"
                    binding.tvLoginTip.visibility = View.VISIBLE
                    binding.ivDeviceType.setImageResource(R.mipmap.login_ic_login_from_unknown)
                }

                // 地址
                if (it.data?.address.isNullOrEmpty()) binding.tvLoginAddr.text = "未知" else binding.tvLoginAddr.text =
                    it.data?.address
                // 应用
                if (it.data?.app.isNullOrEmpty()) binding.tvLoginApp.text = "未知" else binding.tvLoginApp.text =
                    it.data?.app
                // IP
                if (it.data?.ip.isNullOrEmpty()) binding.tvLoginIp.text = "未知" else binding.tvLoginIp.text =
                    it.data?.ip
                // 设备
                if (it.data?.equipment.isNullOrEmpty()) binding.tvLoginDevice.text = "未知" else binding.tvLoginDevice.text =
                    it.data?.equipment
            }

        }

    }

    override fun onClick(v: View) {
        // A missing or zero time counts as not expired. For example, a time ten minutes old gives
        // 600000 ms, which is more than TIMEOUT, so the request is expired. A time in the future
        // also counts as expired.
        val time = viewModel.loginCheckParamsData.value?.time
        val isTimeout = when {
            (time == null || time == 0L) -> false
            (System.currentTimeMillis() - time).let { it < 0 || it > TIMEOUT } -> true
            else -> false
        }
        // An expired request is rejected and the page closes 1.5 s after the toast; the return
        // skips the button handling below.
        if (isTimeout) {
            viewModel.loginCheck(false, viewModel.webLoginParams)
            lifecycleScope.launch {
                ToastUtils.showToast("登录会话已过期, 请重新登录! ")
                delay(1500)
                finish()
            }
            return
        }
        when (v) {
            binding.tvBack -> viewModel.loginCheck(false, viewModel.webLoginParams)

            binding.tvLogin -> {
                // Approval needs a non-zero request time; without one only a toast is shown and
                // nothing is sent.
                if (viewModel.loginCheckParamsData.value!!.time.let { time -> time == null || time == 0L })
                    ToastUtils.showToast("未获取到发起请求登录时间")
                else
                    viewModel.loginCheck(true, viewModel.webLoginParams)
            }

            binding.tvLoginCancel -> viewModel.loginCheck(false, viewModel.webLoginParams)

            // Reporting a problem also sends a rejection.
            binding.tvLoginException -> {
                ToastUtils.showToast("问题已上报, 本次取消登录")
                viewModel.loginCheck(false, viewModel.webLoginParams)
            }
        }
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    fun send(msg: String) {
        // Posts msg on the "login_check_send" channel of LiveEventBus, which delivers it to any
        // observer of that key.
        LiveEventBus.get<String>("login_check_send").post(msg)
    }

    /**
     * 5 × 60 × 1000 = 300000 ms, the five-minute window used by onClick.
     */
    private val TIMEOUT = 5 * 60 * 1000L
}
