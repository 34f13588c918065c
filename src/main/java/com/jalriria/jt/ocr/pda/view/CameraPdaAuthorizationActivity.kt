/*
 * Lets the user ask for NFC authorization for this device. It shows the app version and phone
 * details, takes a phone number and a reason, and hands them with the entry type to
 * ViewModelCameraPadAuthorization.requestAuthorization. The view model answers through two
 * LiveData streams watched in initObserve: tipMsg messages become toasts, and a true
 * nfcAuthorization result broadcasts a success event and closes the screen. onResume and onPause
 * report a once-a-day visitor count, a view count and the time spent on the page to the analytics
 * SDK.
 */
package com.jalriria.jt.ocr.pda.view

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.vallerex.common.util.DeviceIdUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.ocr.databinding.ActivityCameraPdaAuthorizationBinding
import com.jalriria.jt.ocr.model.ViewModelCameraPadAuthorization
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.HashMap

class CameraPdaAuthorizationActivity : BaseActivity(), View.OnClickListener {

    private val binding: ActivityCameraPdaAuthorizationBinding by lazy {
        ActivityCameraPdaAuthorizationBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes; its LiveData is observed in initObserve.
     */
    private val mModel: ViewModelCameraPadAuthorization by viewModels()

    // 进入页面方式
    private var type = 0
    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        // Read from the "pageType" extra, defaulting to 0; it is only passed through as the last
        // argument of requestAuthorization.
        type = intent.getIntExtra("pageType", 0)

        binding.clTitle.tvTitleBar.text = "申请授权"
        binding.tvVersionName.text = AppUtils.getVersionName(this)
        binding.tvProductModel.text = AppUtils.getPhoneModel()
        binding.tvBrandValue.text = AppUtils.getPhoneBrand()
        binding.tvProductNameValue.text = AppUtils.getPhoneDevice()
        binding.tvAndroidVersionValue.text = AppUtils.getPhoneSystemVersion()
        binding.tvDeviceNumberValue.text = DeviceIdUtil.getDeviceId(this);
        // The phone field is prefilled from the stored "user_tel" value, or left empty when none
        // is stored.
        val userId = SPUtils.getString("user_tel", "")
        binding.etPhone.setText(userId)

        binding.ivClear.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun initObserve() {
        mModel.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }

        // A true value posts 1 on the "nfc_authorization_requested_success" bus channel and then
        // closes the page; false only shows a failure toast and keeps the form open.
        mModel.nfcAuthorization.observe(this) {
            if (it) {
                ToastUtils.showCustomToast("申请成功")
                LiveEventBus.get<Int>("nfc_authorization_requested_success").post(1)
                finish()
            } else {
                ToastUtils.showCustomToast("申请失败")
            }
        }
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped, so a double tap cannot send two authorization requests.
        if (NoDoubleClickUtils.isDoubleClick()) return

        if (v == binding.ivClear) {
            binding.etPhone.setText("")
        } else if (v == binding.tvSubmit) {
            // Only the ends are trimmed and only the length is checked, so any 11 characters pass:
            // "13800138000" is accepted, while a 10-digit entry, or one whose inner spaces make it
            // 13 characters, is rejected.
            val getPhoneNum = binding.etPhone.text?.toString()?.trim()
            if (getPhoneNum.isNullOrEmpty()) {
                ToastUtils.showCustomToast("请输入手机号")
                return
            }

            if (getPhoneNum.length != 11) {
                ToastUtils.showCustomToast("请输入正确的手机号")
                return
            }

            // Device details are read again at submit time rather than taken from the labels
            // filled in initView.
            val deviceId = DeviceIdUtil.getDeviceId(this)
            val version = AppUtils.getVersionName(this)
            val model = AppUtils.getPhoneModel()
            val brand = AppUtils.getPhoneBrand()
            val fingerType = AppUtils.getPhoneDevice()
            val systemVersion = AppUtils.getPhoneSystemVersion()
            mModel.requestAuthorization(
                getPhoneNum,
                deviceId,
                version,
                model,
                brand,
                fingerType,
                systemVersion,
                binding.etReason.text.toString().trim(),
                type
            )
        }
    }

    /**
     * Set in each onResume and read in onPause to measure how long the page stayed in the
     * foreground.
     */
    private var startTime: Long = 0

    override fun onResume() {
        super.onResume()
        // The last counted visit is stored per user, under the user id plus
        // "nfc_authorization_page". With nothing stored, the default "10000" is parsed and is not
        // today, so the first visit is counted.
        val time = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "nfc_authorization_page", "10000"
        )
        // 每天只统计一次进入页面人数
        if (time.isNotEmpty() && !DateUtils.isToday(time.toLong())) {
            val uvMap = HashMap<String, Any>()
            uvMap["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "nfc_authorization_page", uvMap)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "nfc_authorization_page",
                System.currentTimeMillis().toString()
            )
        }

        // The view count is sent on every resume, including returns from other screens, unlike the
        // daily visitor count above.
        startTime = System.currentTimeMillis()
        val pvMap = HashMap<String, Any>()
        pvMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "nfc_authorization_page", pvMap)
    }

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds since the last onResume, sent as an Int value with the duration
        // event.
        val time = System.currentTimeMillis() - startTime
        val timeMap = HashMap<String, String>()
        timeMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this, "nfc_authorization_time_page", timeMap, time.toInt()
        )
    }
}
