package com.jalriria.jt.work.call

import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import com.dortanex.core.CallInfo
import com.dortanex.core.DortaNex
import com.dortanex.core.DortaNexEventHandler
import com.dortanex.core.SVSDK_ERR_DEF
import com.jalriria.jt.work.bind.model.ViewModelWork
import com.jalriria.jt.work.databinding.WorkActivityCallPhoneBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * The voice call to the number in the "phoneNum" extra, placed through the voice SDK as the
 * signed-in user. A placed call is recorded (jt.asc.telmanage.insert, with the SDK's call id) and
 * its end updates that record (jt.asc.telmanage.update): status 1 when the peer answered, 0 when
 * not, with the talk time in seconds.
 */
class CallPhoneActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: WorkActivityCallPhoneBinding

    private val viewModel: ViewModelWork by viewModels()

    private var phoneNum = ""

    /**
     * The SDK's id of the call, empty until the call is placed.
     */
    private var callId = ""
    private var callStartDate = ""
    private var lineStartDate = ""
    private var lineStartTime = 0L
    private var speakerOut = false
    private var released = false

    override fun getRootView(): View {
        binding = WorkActivityCallPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        phoneNum = intent.getStringExtra("phoneNum") ?: ""
        binding.tvPhone.text = FormatUtils.phoneNumFormat(phoneNum)
        binding.tvStatus.text = "正在呼叫..."
        binding.tvTime.visibility = View.GONE
        binding.ivHangUp.setOnClickListener(this)
        binding.ivHandsFree.setOnClickListener(this)
    }

    override fun initData() {
        DortaNex.getInstance().registerEventHandler(mDortaNexEventHandler)
        val userTel = SPUtils.getString("user_tel", "")
        DortaNex.getInstance().call(phoneNum, true, userTel, SPUtils.getString("new_job_num", ""), "", "", "", userTel)
    }

    override fun initObserve() {
    }

    override fun onClick(v: View) {
        if (v === binding.ivHangUp) {
            // The call ends in notifyCallRelease; before the call is placed the pending request is cancelled here.
            if (callId.isEmpty()) {
                DortaNex.getInstance().hangup()
                finish()
            } else {
                DortaNex.getInstance().hangup()
            }
        } else if (v === binding.ivHandsFree) {
            DortaNex.getInstance().setSpeakerOut(!speakerOut)
        }
    }

    private val mDortaNexEventHandler = object : DortaNexEventHandler() {

        override fun callSuccess(callinfo: CallInfo) {
            callId = callinfo.callId ?: ""
            callStartDate = TimeUtils.getDate()
            binding.tvStatus.text = "等待对方接听..."
            viewModel.addCallInfo(callId, phoneNum, callStartDate)
        }

        override fun callFail(reason: SVSDK_ERR_DEF, detail: String?) {
            ToastUtils.showCustomToast("呼叫失败，请稍后重试")
            finish()
        }

        override fun notifyPeerAccept() {
            lineStartDate = TimeUtils.getDate()
            lineStartTime = System.currentTimeMillis()
            binding.tvStatus.text = "通话中"
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.base = SystemClock.elapsedRealtime()
            binding.tvTime.start()
        }

        override fun notifySpeakerChanged(isSpeakerOut: Int) {
            speakerOut = isSpeakerOut == 1
            binding.ivHandsFree.isSelected = speakerOut
        }

        override fun notifyCallRelease() {
            if (released) return
            released = true
            binding.tvTime.stop()
            val answered = lineStartDate.isNotEmpty()
            val callSeconds = if (answered) ((System.currentTimeMillis() - lineStartTime) / 1000).toString() else ""
            viewModel.updateCallInfo(
                callId, phoneNum, if (answered) 1 else 0,
                callStartDate, lineStartDate, TimeUtils.getDate(), callSeconds
            )
            binding.tvStatus.text = "通话结束"
            // Closed a moment later, so the update above goes out while the screen still lives.
            binding.root.postDelayed({ finish() }, 1000)
        }
    }

    override fun onBackPressed() {
        // Back ends the call too. A placed call is recorded first and the screen closes in
        // notifyCallRelease.
        if (released || callId.isEmpty()) super.onBackPressed()
        endCall()
    }

    override fun onDestroy() {
        endCall()
        DortaNex.getInstance().unregisterEventHandler(mDortaNexEventHandler)
        super.onDestroy()
    }

    private fun endCall() {
        if (released) return
        DortaNex.getInstance().hangup()
        if (callId.isNotEmpty()) mDortaNexEventHandler.notifyCallRelease()
    }

    override fun enableWaterMark(): Boolean {
        return false
    }
}
