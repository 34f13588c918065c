/*
 * Lets the user change a password using three password rows for old, new and confirm, each with
 * its own clear button and show/hide toggle. A single shared text watcher enables the save button
 * only while all three fields hold non-blank text. On save, checkParams validates the input
 * locally, shows a progress dialog and passes the strings to ViewModelMine.modifyPwd. The
 * observers close that dialog on loadCompleted, show tipMsg as toasts, and on any
 * objectMutableLiveData value open the /login route and finish. onResume and onPause send visit
 * and dwell-time events to MobclickAgent.
 */
package com.jalriria.jt.mine.view

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.mine.databinding.MineActivityModifyAccountBinding
import com.jalriria.jt.mine.model.ViewModelMine
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.HashMap
import java.util.regex.Pattern

class ModifyAccountActivity : BaseActivity() {

    /**
     * Set only in getRootView, and every later use dereferences it with !!, so getRootView must
     * run before initView, initData or checkParams.
     */
    private var binding: MineActivityModifyAccountBinding? = null

    private var mWatcher: TUtils.OnTextWatcher? = null
    /**
     * The lookaheads require at least one uppercase letter, one lowercase letter and one digit,
     * and .{3,} requires at least three characters in total; for example "Ab1" matches, while
     * "abc123" fails because it has no uppercase letter.
     */
    private val mRegex = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{3,}$"

    private val viewModel: ViewModelMine by viewModels()

    override fun getRootView(): View {
        binding = MineActivityModifyAccountBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        setOldViewStatus()

        setNewViewStatus()

        setConfirmViewStatus()
    }

    /**
     * Set on every resume and read in onPause, so each dwell-time event covers only one
     * resume-to-pause span.
     */
    var startTime: Long = 0

    override fun onResume() {
        super.onResume()
        // The key combines the stored user_id with the page name, so each user has a separate
        // last-visit timestamp, and this store is not cleared by the normal SharedPrefUtils clear.
        var microTime =
            SharedPrefUtils.getStringNotClear(
                SPUtils.getString("user_id", "") + "modify_pwd_page",
                "10000"
            )
        // The uv event fires only when the stored timestamp falls on an earlier day; the timestamp
        // is then rewritten to now, so this event fires at most once per user per calendar day.
        if (microTime.isNotEmpty() && !DateUtils.isToday(microTime.toLong())) {
            val map: HashMap<String, Any> = HashMap()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "modify_pwd_page", map)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString(
                    "user_id", ""
                ) + "modify_pwd_page", System.currentTimeMillis().toString()
            )
        }
        // A pv event is sent on every resume, unlike the once-per-day uv event above.
        startTime = System.currentTimeMillis()
        val map: HashMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "modify_pwd_page", map)
    }

    override fun onPause() {
        super.onPause()
        val endTime = System.currentTimeMillis()
        val showTime = endTime - startTime
        val map: HashMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        // The duration is in milliseconds and is narrowed to Int for onEventValue.
        MobclickAgent.onEventValue(this, "modify_pwd_time_page", map, showTime.toInt())

    }

    private fun setOldViewStatus() {
        binding!!.let {
            it.oldPwdContainer.pwdContainer.hint = "请输入原密码"
            // Moves the cursor to the end of any existing text.
            it.oldPwdContainer.etPwd.setSelection(it.oldPwdContainer.etPwd.text.toString().trim().length)
            setClearShow(it.oldPwdContainer.etPwd, it.oldPwdContainer.pwdClearView, it.oldPwdContainer.showPwdView)
            setClearText(it.oldPwdContainer.pwdClearView, it.oldPwdContainer.etPwd)
            setShowText(it.oldPwdContainer.showPwdView, it.oldPwdContainer.etPwd)
        }
    }

    private fun setNewViewStatus() {
        binding!!.let {
            it.newPwdContainer.pwdContainer.hint = "请输入新密码"
            it.newPwdContainer.etPwd.setSelection(it.newPwdContainer.etPwd.text.toString().trim().length)
            setClearShow(it.newPwdContainer.etPwd, it.newPwdContainer.pwdClearView, it.newPwdContainer.showPwdView)
            setClearText(it.newPwdContainer.pwdClearView, it.newPwdContainer.etPwd)
            setShowText(it.newPwdContainer.showPwdView, it.newPwdContainer.etPwd)
        }
    }


    private fun setConfirmViewStatus() {
        binding!!.let {
            it.confirmPwdContainer.pwdContainer.hint = "请确认新密码"
            it.confirmPwdContainer.etPwd.setSelection(it.confirmPwdContainer.etPwd.text.toString().trim().length)
            setClearShow(
                it.confirmPwdContainer.etPwd,
                it.confirmPwdContainer.pwdClearView,
                it.confirmPwdContainer.showPwdView
            )
            setClearText(it.confirmPwdContainer.pwdClearView, it.confirmPwdContainer.etPwd)
            setShowText(it.confirmPwdContainer.showPwdView, it.confirmPwdContainer.etPwd)
        }
    }

    /**
     * Shows the clear and toggle views while the field has text and hides them (GONE) once it is
     * empty, so they start visible only after the first edit.
     */
    private fun setClearShow(et: EditText, ivClear: ImageView, ivShow: View?) {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                    ivShow?.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                    ivShow?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setClearText(ivClear: ImageView, etPwd: EditText) {
        ivClear.setOnClickListener {
            etPwd.setText("")
        }
    }

    private fun setShowText(ivShow: TextView, etPwd: EditText) {
        ivShow.setOnClickListener {
            // Any inputType other than the exact visible-password combination counts as hidden, so
            // the first tap always reveals the password.
            if (etPwd.inputType != (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
                //显示密码
                etPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                ivShow.text = "隐藏"
            } else {
                //隐藏密码
                etPwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                ivShow.text = "显示"
            }
            // Changing inputType can move the cursor, so it is placed back at the end of the text.
            etPwd.setSelection(etPwd.text.toString().trim().length)
        }
    }

    override fun initData() {
        binding!!.let {
            it.ivBack.setOnClickListener { finish() }
            it.saveView.setOnClickListener {
                AppUtils.hideSoftInput(binding!!.confirmPwdContainer.etPwd)
                checkParams()
            }

            // One watcher instance serves all three fields, so an edit in any field re-checks the
            // whole form.
            mWatcher = object : TUtils.OnTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    var length: Int = s.toString().length
                    // When the field just edited is empty, save is disabled at once without
                    // checking the other two fields.
                    if (length > 0) {
                        val oldStr = binding!!.oldPwdContainer.etPwd.text.toString().trim()
                        val newStr = binding!!.newPwdContainer.etPwd.text.toString().trim()
                        val confirmStr = binding!!.confirmPwdContainer.etPwd.text.toString().trim()
                        // Whitespace-only input counts as empty here because the text is trimmed
                        // first, which matches the checks in checkParams.
                        binding!!.saveView.isEnabled = !TextUtils.isEmpty(oldStr) && !TextUtils.isEmpty(newStr) && !TextUtils.isEmpty(confirmStr)
                    } else {
                        binding!!.saveView.isEnabled = false
                    }
                }
            }


            binding!!.oldPwdContainer.etPwd.addTextChangedListener(mWatcher)
            binding!!.newPwdContainer.etPwd.addTextChangedListener(mWatcher)
            binding!!.confirmPwdContainer.etPwd.addTextChangedListener(mWatcher)
        }
    }

    override fun initObserve() {
        // Closes the dialog opened in checkParams once the request completes.
        viewModel.loadCompleted.observe(this) {
            dismissMyDialog()
        }

        viewModel.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }

        // Any value posted here, whatever it holds, clears the task stack through the login route
        // and closes this screen.
        viewModel.objectMutableLiveData.observe(this) {
            val request = DefaultUriRequest(
                this@ModifyAccountActivity,
                "/login"
            ).setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startUri(request)
            finish()
        }
    }

    /**
     * The checks run in a fixed order and only the first failure shows a toast: empty old, then
     * empty new, then empty confirm, then mismatch, then the strength rule.
     */
    private fun checkParams() {
        val oldStr = binding!!.oldPwdContainer.etPwd.text.toString().trim()
        val newStr = binding!!.newPwdContainer.etPwd.text.toString().trim()
        val confirmStr = binding!!.confirmPwdContainer.etPwd.text.toString().trim()

        if (TextUtils.isEmpty(oldStr)) {
            ToastUtils.showToast("请输入原密码")
            return
        } else if (TextUtils.isEmpty(newStr)) {
            ToastUtils.showToast("请输入新密码")
            return
        } else if (TextUtils.isEmpty(confirmStr)) {
            ToastUtils.showToast("请输入确认密码")
            return
        } else if (newStr != confirmStr) {
            ToastUtils.showToast("新密码与确认密码不一致")
            return
        } else if (!Pattern.matches(mRegex, confirmStr)) {
            ToastUtils.showToast("新密码需要包含大小写字母和数字")
            return
        }

        // The dialog is shown only after every check passes, so a failed check leaves no dialog
        // open.
        showMyDialog()
        saveModify(oldStr, newStr, confirmStr)
    }

    private fun saveModify(oldStr: String, newStr: String, confirmStr: String) {
        viewModel.modifyPwd(oldStr, newStr, confirmStr)
    }

}
