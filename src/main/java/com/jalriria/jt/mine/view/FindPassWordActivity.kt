/*
 * Runs a password-reset screen. The user enters a phone number and passes a block-puzzle captcha
 * to get a verification code, then types and confirms a new password before the view model's
 * findPwd is called. initView wires the click listeners and text watchers, and initData rebuilds
 * the 60-second resend countdown from a timestamp kept in SPUtils. When the captcha succeeds, its
 * callback stores the send time and starts the timer initData prepared, and its key callback
 * supplies the modelKey sent with the reset. onResume and onPause report page-view, daily-visitor
 * and dwell-time events to MobclickAgent.
 */
package com.jalriria.jt.mine.view

import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.mine.databinding.MineActivityFindPasswordBinding
import com.jalriria.jt.mine.model.ViewModelMine
import com.jalriria.library.captcha.widget.BlockPuzzleDialog
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.HashMap
import java.util.regex.Pattern

/**
 * @Description: 找回密码
 */
class FindPassWordActivity() : BaseActivity(), View.OnClickListener {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity; initObserve
     * subscribes to its LiveData and checkParams calls findPwd on it.
     */
    private val viewModel  by viewModels<ViewModelMine>()
    /**
     * Assigned in getRootView; because it is lateinit, reading it before that assignment throws.
     */
    private lateinit var binding: MineActivityFindPasswordBinding

    /**
     * Epoch milliseconds of the last passed captcha check, saved to SPUtils under "lastSendTime"
     * so the resend wait survives leaving and reopening the screen.
     */
    private var lastSendTime = 0L
    /**
     * Countdown prepared by initData; it is started either there, to resume a wait, or from the
     * captcha success callback, and is cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Filled by the captcha dialog's OnModelKeyResult; it stays empty until a captcha reports a
     * key, and is passed to findPwd unchanged.
     */
    private var modelKey = ""
    private var mDialogCaptcha: BlockPuzzleDialog? = null

    /**
     * The three lookaheads require at least one uppercase letter, one lowercase letter and one
     * digit, and .{3,} requires three or more characters in all: "Ab1" matches, while "abc1" fails
     * for lack of an uppercase letter.
     */
    private val mRegex = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{3,}$" //正则表达式

    /**
     * A single watcher instance is shared by all four input fields, so an edit to any of them
     * re-evaluates the whole form.
     */
    private lateinit var mWatcher: TUtils.OnTextWatcher

    override fun getRootView(): View {
        binding = MineActivityFindPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.saveView.setOnClickListener(this)
        binding.verifyCodeView.setOnClickListener(this)
        // Save is enabled only when the phone, code, new password and confirm password are all
        // non-empty after trimming. If the edited field itself has just become empty, the button
        // is disabled without reading the others: clearing the code field disables Save even when
        // the other three are filled.
        mWatcher = object : TUtils.OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    val phone = binding.etPhone.text.toString().trim()
                    val verifyCode = binding.etCode.text.toString().trim()
                    val pwd1 = binding.newPwdContainer.etPwd.text.toString().trim()
                    val pwd2 = binding.confirmPwdContainer.etPwd.text.toString().trim()
                    binding.saveView.isEnabled =
                        !(TextUtils.isEmpty(phone)||TextUtils.isEmpty(verifyCode)||TextUtils.isEmpty(pwd1)||TextUtils.isEmpty(pwd2))
                } else {
                    binding.saveView.isEnabled = false
                }
            }
        }
        binding.etPhone.addTextChangedListener(mWatcher)
        binding.etCode.addTextChangedListener(mWatcher)
        binding.newPwdContainer.etPwd.addTextChangedListener(mWatcher)
        binding.confirmPwdContainer.etPwd.addTextChangedListener(mWatcher)

        // The code button starts unclickable until initData decides whether an earlier countdown
        // is still running.
        binding.verifyCodeView.isClickable = false
        setPhoneViewStatus()
        setCodeViewStatus()
        setNewViewStatus()
        setConfirmViewStatus()
    }

    override fun initData() {
        // A missing key gives 0, so elapsedSeconds becomes the full age since the epoch and the
        // first branch is taken on a first visit.
        lastSendTime = SPUtils.getLong("lastSendTime", 0)
        val elapsedSeconds = (System.currentTimeMillis()-lastSendTime)/1000
        Log.e("---","----t="+elapsedSeconds)
        // More than 60 seconds have passed since the last send, so the button is usable at once.
        // The 60-second timer is only built here and not started; OnCheckSuccess starts it after
        // the captcha passes.
        if (elapsedSeconds>60){
            binding.verifyCodeView.text = "获取验证码"
            binding.verifyCodeView.isClickable = true
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.verifyCodeView.text = "已发送${millisUntilFinished / 1000}s"
                    binding.verifyCodeView.isClickable = false
                }

                override fun onFinish() {
                    cancel()
                    binding.verifyCodeView.text = "获取验证码"
                    binding.verifyCodeView.isClickable = true
                }
            }
        }else{
            // This resumes the remaining wait. For example, a code sent 20 s ago gives elapsedSeconds = 20 and
            // a 40 000 ms countdown. When elapsedSeconds is exactly 60, total is 0.
            val total = 60-elapsedSeconds
            binding.verifyCodeView.isClickable = false
            timer = object : CountDownTimer(total * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.verifyCodeView.text = "已发送${millisUntilFinished / 1000}s"
                    binding.verifyCodeView.isClickable = false
                }

                override fun onFinish() {
                    cancel()
                    binding.verifyCodeView.text = "获取验证码"
                    binding.verifyCodeView.isClickable = true
                    // When the resumed wait ends, a fresh 60-second timer replaces it without
                    // starting, so the next captcha success has a full countdown to start.
                    timer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.verifyCodeView.text = "已发送${millisUntilFinished / 1000}s"
                            binding.verifyCodeView.isClickable = false
                        }

                        override fun onFinish() {
                            cancel()
                            binding.verifyCodeView.text = "获取验证码"
                            binding.verifyCodeView.isClickable = true
                        }
                    }
                }
            }
            // Only the resumed countdown is started here; in the other branch, the timer waits for
            // a captcha success.
            timer?.start()
        }
    }

    override fun initObserve() {
        // A false value shows the dialog from showMyDialog, and a true value dismisses it.
        viewModel.loadCompleted.observe(this, Observer {
            if (!it)
                showMyDialog()
            else
                dismissMyDialog()
        })
        viewModel.tipMsg.observe(this, Observer {
            ToastUtils.showCustomToast(it)
        })

        // Any emission counts as a successful reset: a toast is shown and the screen closes,
        // whatever the emitted value is.
        viewModel.objectMutableLiveData.observe(this, Observer<Any> {
            ToastUtils.showCustomToast("修改密码成功")
            this.finish()
        })
    }

    override fun onClick(v: View?) {
        // Clicks that NoDoubleClickUtils reports as repeats are dropped before dispatch.
        if (NoDoubleClickUtils.isDoubleClick()) { // 调用防止连续点击事件
            return
        }
        when (v){
            binding.ivBack -> finish()
            binding.saveView->{
                AppUtils.hideSoftInput(binding.confirmPwdContainer.etPwd)
                checkParams()
            }
            binding.verifyCodeView->{
                showCaptchaDialog()
            }
            else->{}
        }
    }

    /**
     * Only the phone is checked before the captcha opens. The trimmed number is handed to the
     * dialog, which reports a passed check and its key back through the listener.
     */
    private fun showCaptchaDialog(){
        val phone = binding.etPhone.text.toString().trim()
        if (phone.isEmpty()){
            ToastUtils.showToast("手机号不能为空!")
            return
        }
        // Only shorter input is rejected here, so any length of 11 or more passes.
        if (phone.length<11){
            ToastUtils.showToast("请输入11位手机号")
            return
        }
        mDialogCaptcha = BlockPuzzleDialog(this)
        mDialogCaptcha?.setPhone(binding.etPhone.text.toString().trim())
        mDialogCaptcha?.setOnCaptchaListener(object : BlockPuzzleDialog.OnCaptchaListener {
            override fun OnCheckSuccess(point: MutableMap<String, Double>) {
                // The time is saved before the timer starts, so initData can resume the remaining
                // wait if the screen is reopened within 60 seconds.
                lastSendTime = System.currentTimeMillis()
                SPUtils.putLong("lastSendTime",lastSendTime)
                Log.e("---","----lastSendTime="+lastSendTime)
                timer?.start()
            }

            override fun OnModelKeyResult(key: String) {
                modelKey = key
            }
        })
        mDialogCaptcha?.loadCaptcha()
    }

    /**
     * The checks run in order and stop at the first failure, showing a toast. The phone must be at
     * least 11 characters, the code and both passwords non-empty, the two passwords equal, and the
     * password must match mRegex. Only when all of these pass is findPwd called with modelKey.
     */
    private fun checkParams() {
        val phone = binding.etPhone.text.toString().trim()
        val verifyCode = binding.etCode.text.toString().trim()
        val pwd = binding.newPwdContainer.etPwd.text.toString().trim()
        val confirmPwd = binding.confirmPwdContainer.etPwd.text.toString().trim()
        if (TextUtils.isEmpty(phone)||phone.length<11){
            ToastUtils.showToast("请输入11位手机号")
            return
        }
        if (TextUtils.isEmpty(verifyCode)){
            ToastUtils.showToast("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(pwd)){
            ToastUtils.showToast("请输入新密码")
            return
        }
        if (TextUtils.isEmpty(confirmPwd)){
            ToastUtils.showToast("请输入确认密码")
            return
        }
        if (pwd!=confirmPwd){
            ToastUtils.showToast("新密码与确认密码不一致")
            return
        }
        // Testing confirmPwd alone is enough, because the previous check has already made it equal
        // to pwd.
        if (!Pattern.matches(mRegex, confirmPwd)){
            ToastUtils.showToast("新密码需要包含大小写字母和数字")
            return
        }
        viewModel.findPwd(phone,verifyCode,pwd,confirmPwd,modelKey)
    }

    private fun setPhoneViewStatus() {
        // Places the cursor after the trimmed length of the current text.
        binding.etPhone.setSelection(binding.etPhone.text.toString().trim().length)
        setClearShow(binding.etPhone, binding.phoneClearView, null)
        setClearText(binding.phoneClearView, binding.etPhone)
    }

    private fun setCodeViewStatus() {
        binding.etCode.setSelection(binding.etCode.text.toString().trim().length)
    }

    private fun setNewViewStatus() {
        binding.newPwdContainer.pwdContainer.hint = "请输入新密码"
        binding.newPwdContainer.etPwd?.let { etPwd ->
            etPwd.setSelection(etPwd.text.toString().trim().length)
            setClearShow(etPwd, binding.newPwdContainer.pwdClearView, binding.newPwdContainer.showPwdView)
            setClearText(binding.newPwdContainer.pwdClearView, etPwd)
            setShowText(binding.newPwdContainer.showPwdView, etPwd)
        }
    }

    private fun setConfirmViewStatus() {
        binding.confirmPwdContainer.pwdContainer.hint = "请确认新密码"
        binding.confirmPwdContainer.etPwd?.let { etPwd ->
            etPwd.setSelection(etPwd.text.toString().trim().length)
            setClearShow(etPwd, binding.confirmPwdContainer.pwdClearView, binding.confirmPwdContainer.showPwdView)
            setClearText(binding.confirmPwdContainer.pwdClearView, etPwd)
            setShowText(binding.confirmPwdContainer.showPwdView, etPwd)
        }
    }

    /**
     * Icon visibility follows the live text. A non-empty field shows the clear icon and, when one
     * is given, the show/hide toggle; an empty field hides both. The phone field passes null for
     * ivShow, so only its clear icon changes.
     */
    private fun setClearShow(et: EditText?, ivClear: ImageView?, ivShow: View?) {
        et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    ivClear?.visibility =  View.VISIBLE
                    ivShow?.visibility = View.VISIBLE
                } else {
                    ivClear?.visibility =  View.GONE
                    ivShow?.visibility =  View.GONE
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Setting empty text fires the field's watchers, which hide its icons and disable Save.
     */
    private fun setClearText(ivClear: ImageView?, etPwd: EditText?) {
        ivClear?.setOnClickListener { etPwd?.setText("") }
    }

    private fun setShowText(ivShow: TextView?, etPwd: EditText?) {
        ivShow?.setOnClickListener {
            // The comparison is against the text class with the visible-password variation, which
            // is exactly what the next line sets. Any other type switches to visible.
            if (etPwd?.inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                etPwd?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                ivShow.text = "隐藏"
            } else {
                etPwd?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                ivShow.text = "显示"
            }
            val pwdStr = etPwd?.text.toString().trim()
            etPwd?.setSelection(pwdStr.length)
        }
    }

    /**
     * Set in onResume and read in onPause to measure how long the page stayed in the foreground.
     */
    private var startTime = 0L
    override fun onResume() {
        super.onResume()
        // The stored value is a per-user timestamp keyed by user_id plus "find_pwd_page". The
        // default "10000" parses to 10 000 ms after the epoch, which is never today, so a user's
        // first visit sends the uv event. After that, the event fires at most once per calendar
        // day, and each time it does, the key is updated to the current time.
        val mPVLastFindPwdTime =
            SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "find_pwd_page", "10000")
        if (mPVLastFindPwdTime!!.isNotEmpty()) {
            val lastTimeMomentStr = java.lang.Long.parseLong(mPVLastFindPwdTime)
            if (!DateUtils.isToday(lastTimeMomentStr)) {
                MobclickAgent.onEventObject(this, "find_pwd_page",
                    object : HashMap<String?, Any?>() {
                        init {
                            put("uv", "进入页面人数")
                        }
                    }
                )
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "find_pwd_page", System.currentTimeMillis().toString())
            }
        }

        // A pv event is sent on every resume, independent of the daily uv check.
        startTime = System.currentTimeMillis()
        MobclickAgent.onEventObject(this, "find_pwd_page", object : HashMap<String?, Any?>() {
            init {
                put("pv", "页面浏览量")
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the matching onResume, sent as the event's value.
        val dur = System.currentTimeMillis() - startTime
        MobclickAgent.onEventValue(this, "find_pwd_time_page", object : HashMap<String?, String?>() {
            init {
                put("time", "页面停留时长")
            }
        }, dur.toInt())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls that would otherwise keep updating
        // the binding after the activity is destroyed.
        if (timer!=null){
            timer?.cancel()
            timer = null
        }
    }
}
