/*
 * Drives the login screen, which has two pages in a swipeable pager: phone number with SMS code,
 * and account with password. Each page's text watchers and focus listeners show the clear icons,
 * enable the login buttons and format the phone number. A button tap is checked in onClick and
 * sent to ViewModelLogin, with the account login and the version check each first passing a
 * block-puzzle captcha. initObserve reacts to the view model's LiveData: it restarts the resend
 * countdown, shows toasts and the loading dialog, opens the main route after success and shows the
 * update dialog. The update dialog leads to a storage-permission request and then to the download
 * helpers.
 */
package com.jalriria.jt.login.view

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.login.R
import com.jalriria.jt.login.databinding.LoginActivityLoginBinding
import com.jalriria.jt.login.model.ViewModelLogin
import com.jalriria.lib.CheckUpdateBean
import com.jalriria.lib.common.utils.compatible.InstallApk8
import com.jalriria.lib.update.AppUpdateHelper
import com.jalriria.lib.update.DownLoadServiceConnected
import com.jalriria.lib.update.UpdateProgressHelper
import com.jalriria.library.captcha.widget.BlockPuzzleDialog
import com.jalriria.library_base.base.AppManager
import com.jalriria.library_base.base.BaseApplication
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.config.ModuleConfig
import com.jalriria.widget_base.OnTextWatcher
import com.jalriria.widget_base.adapter.CustomerPagerAdapter
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.MagicIndicator
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 登录页
 */
open class LoginActivity : BaseActivity(), View.OnClickListener, View.OnTouchListener {

    /**
     * Set only in getRootView; lateinit means any read before that call throws.
     */
    private lateinit var binding: LoginActivityLoginBinding

    /**
     * Mutable counter holding the number of taps; it starts at zero.
     */
    private var clickNum = 0

    /**
     * The phone page's login button, found by id in initLayout; the !! uses elsewhere need
     * initLayout to have run first.
     */
    private var mLoginView: View? = null

    // 手机页面
    private var mEtPhoneView: EditText? = null

    private var mEtCodeView: EditText? = null

    private var mPhoneClearView: ImageView? = null

    private var mVerifyCodeView: TextView? = null

    // 账号密码页面
    private var mEtAccountView: EditText? = null

    private var mEtPwdView: EditText? = null

    private var mAccountClearView: ImageView? = null

    private var mPwdClearView: ImageView? = null

    private var mShowPwdView: TextView? = null

    private var mAccountLoginView: Button? = null

    private var tvFindPwd: TextView? = null

    var mViewPager: ViewPager? = null
    private var mIndicatorView: MagicIndicator? = null

    /**
     * Tab titles; index 0 is the SMS-code page and index 1 the password page, the same order in
     * which initLayout adds pages to mContentViews.
     */
    private val mTitles = arrayOf("验证码登录", "密码登录")

    /**
     * Pager pages, filled by initLayout as phone page then account page.
     */
    private var mContentViews: MutableList<View> = ArrayList()

    /**
     * Prefilled display text for the account field, "jobNum(realName)" or just the job number;
     * onClick compares the typed text against it to decide which account string to send.
     */
    private var nameStr: String? = null

    /**
     * Stored job number without the real-name suffix; sent in place of the field text when that
     * text still equals nameStr.
     */
    private var name: String? = null

    private var pwd: String? = null

    /**
     * Captcha model key, written by the captcha callbacks and sent along with both kinds of login
     * request.
     */
    var modelKey: String = ""

    private lateinit var mDialogCaptcha: BlockPuzzleDialog

    /**
     * Time of the last back press that showed the exit toast; 0 at start, so the first press
     * always shows the toast.
     */
    private var mExitTime: Long = 0 //记录第一次点击时间

    /**
     * Kept as a field so the download service connection created in startDownload outlives that
     * method.
     */
    var serviceConnected: DownLoadServiceConnected? = null

    /**
     * 60-second countdown ticking once a second. It relabels the get-code view with the seconds
     * left and makes it unclickable; for example 59400 ms remaining shows 59s through integer
     * division.
     */
    private var timer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mVerifyCodeView?.let {
                it.text = "已发送" + millisUntilFinished / 1000 + "s"
                it.isClickable = false
            }
        }

        // Restores the label and clickability so a new code can be requested once the minute is
        // over.
        override fun onFinish() {
            cancel()
            mVerifyCodeView?.let {
                it.text = "获取验证码"
                it.isClickable = true
            }
        }
    }

    private val viewModel: ViewModelLogin by viewModels()

    /**
     * Turns off the watermark that BaseActivity otherwise offers.
     */
    override fun enableWaterMark() = false

    /**
     * Inflates the view binding and hands its root to the base class; this is what makes binding
     * usable.
     */
    override fun getRootView(): View {
        binding = LoginActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters: initNavigatorMenu and initLayout assign the views that every later call
     * dereferences with !!. setLastAccount runs after the watchers exist, so its setText calls go
     * through them. Filling the account field shows its clear icon; filling the password next
     * finds both fields non-empty and enables and selects the account login button.
     */
    override fun initView() { 
        initNavigatorMenu()
        initLayout()
        initClickListener()
        setTextAndFocusChange()
        formatInputPhoneNumber()
        setLastAccount()
        binding.ivLogo.setOnClickListener { }
    }

    /**
     * Every run of this screen drops the cached session and user data so that nothing from a
     * previous login stays behind.
     */
    override fun initData() {

        // 清理sp
        SPUtils.removeLabel(HostUrlConfig.envKey() + SPUtils.getString("user_id", "") + "user_work_menu_all_info_200")
        // These user_id-prefixed keys are built from the stored user_id and must be removed before
        // "user_id" itself is removed below, or the lookup would fall back to the default and the
        // keys would not be found.
        SPUtils.removeLabel(SPUtils.getString("user_id", "")+"user_work_one_menu_cache_200")
        SPUtils.removeLabel(SPUtils.getString("user_id", "")+"main_contact_current_depart_info")
        SPUtils.removeLabel(SPUtils.getString("user_id", "")+"main_contact_one_level_list")
        SPUtils.removeLabel("seaweed_router_home_data")
        SPUtils.removeLabel("seaweed_user_identity")
        SPUtils.removeLabel("customer_service_center")
        SPUtils.removeLabel("seaweed_router_analysis")
        
        SPUtils.removeLabel("token_casual")
        SPUtils.removeLabel("user_email")
        SPUtils.removeLabel("user_tel")
        SPUtils.removeLabel("user_image")
        SPUtils.removeLabel("user_depart")
        SPUtils.removeLabel("user_depart_id")
        SPUtils.removeLabel("user_id")
        SPUtils.removeLabel("team_warehouse_name")
        SPUtils.removeLabel("company_warehouse_name")
        SPUtils.removeLabel("user_display")
        SPUtils.removeLabel("user_employee_name")
        SPUtils.removeLabel("user_phone")
        SPUtils.removeLabel("user_orgin")
        // Records that this cleanup has been done.
        SPUtils.putBoolean("clear_old_sp_new_data_242",true)
    }

    /**
     * Each observer is tied to this activity's lifecycle, so updates arrive only while the screen
     * is active.
     */
    override fun initObserve() {
        // A true value from the view model restarts the resend countdown; the null check skips
        // this once the timer has been released in finish or onDestroy.
        viewModel.sendVerifyCode.observe(this) {
            if (it && null != timer) {
                timer!!.start()
            }
        }

        viewModel.tipMsg.observe(this) {
            ToastUtils.showToast(it)
        }

        // True means the request finished and the loading dialog closes; false means one started
        // and the dialog opens.
        viewModel.requestMsg.observe(this) {
            if (it){
                dismissMyDialog()
            }else{
                showMyDialog()
            }
        }

        // On success: the first time, while the protocol flag is still at its default of true, the
        // modules are set up by hand and the flag is cleared so this happens once. Then the main
        // route opens, the other screens are told through the "login_success" event, and this
        // activity finishes. The loading dialog is dismissed in either case.
        viewModel.jumpPage.observe(this) {
            if (it){
                if (SPUtils.getBoolean("sp_show_user_protocol_dialog", true)){
                    // protocol同意后执行初始化
                    ModuleConfig.getInstance().initModuleManual(BaseApplication.getInstance())
                    SPUtils.putBoolean("sp_show_user_protocol_dialog", false)
                }
                startUri(this, "/main", null, null)

                LiveEventBus.get<Int>("login_success").post(1001)
                finish()
            }
            dismissMyDialog()
        }

        // The download link is the configured download base with the resource id appended; the
        // split marks become the lines of the update description.
        viewModel.showUpdateMsg.observe(this){
            val s = HostUrlConfig.getDownUrl() + it.resourcesId
            showUpdateDialog(it.splitMarks, it.forceUpdate, s)
        }
    }


    val updateInfo = arrayOf(
        "1. 优化页面操作流程",
        "2. 修复部分已知BUG"
    )

    /**
     * Both pages are inflated without a parent, because CustomerPagerAdapter attaches them; their
     * child views are looked up here and kept in the fields.
     */
    private fun initLayout() {
        val loginContainerView = layoutInflater.inflate(R.layout.login_layout_phone_login, null, false)
        val emailContainerView = layoutInflater.inflate(R.layout.login_layout_account_login, null, false)
        // 第一页验证码登录
        mLoginView = loginContainerView.findViewById(R.id.login_btn)
        mEtPhoneView = loginContainerView.findViewById(R.id.et_phone)
        mEtCodeView = loginContainerView.findViewById(R.id.et_code)
        mPhoneClearView = loginContainerView.findViewById(R.id.phone_clear_view)
        mVerifyCodeView = loginContainerView.findViewById(R.id.verify_code_view)

        // 第二页密码登录
        mEtAccountView = emailContainerView.findViewById(R.id.et_account)
        mEtPwdView = emailContainerView.findViewById(R.id.et_pwd)
        mAccountClearView = emailContainerView.findViewById(R.id.account_clear_view)
        mPwdClearView = emailContainerView.findViewById(R.id.pwd_clear_view)
        mShowPwdView = emailContainerView.findViewById(R.id.show_pwd_view)
        mAccountLoginView = emailContainerView.findViewById(R.id.account_login_btn)
        tvFindPwd = emailContainerView.findViewById(R.id.tv_find_pwd)
        mContentViews.add(loginContainerView)
        mContentViews.add(emailContainerView)

        mViewPager = binding.viewPager
        mViewPager!!.adapter = CustomerPagerAdapter(mContentViews)
        // The password page is shown first, with no animation; initNavigatorMenu selects index 1
        // on the indicator to match.
        mViewPager!!.setCurrentItem(1, false) //选中密码登录第二页
    }

    /**
     * True while the password is shown as plain text; the show_pwd_view branch in onClick flips
     * it.
     */
    private var isClick = false

    /**
     * Sends every button and link tap to this activity's onClick, which dispatches on the view id.
     */
    private fun initClickListener() {
        mLoginView!!.setOnClickListener(this)
        mVerifyCodeView!!.setOnClickListener(this)
        mPhoneClearView!!.setOnClickListener(this)
        // The phone field gets its clear-icon toggle from setClearShow, while the account and
        // password fields handle their clear icons in their own watchers in setTextAndFocusChange.
        setClearShow(mEtPhoneView, mPhoneClearView)

        mAccountLoginView!!.setOnClickListener(this)
        mAccountClearView!!.setOnClickListener(this)
        mPwdClearView!!.setOnClickListener(this)
        mShowPwdView!!.setOnClickListener(this)

        tvFindPwd!!.setOnClickListener(this)

        binding.clPhonePrivacy.tvPhonePrivacy.setOnClickListener(this)
        binding.clPhonePrivacy.tvPhoneProtocol.setOnClickListener(this)
        binding.tvCheckVersion.setOnClickListener(this)
        // Shows the installed version name with a "v" prefix next to the check-version link.
        binding.tvVersionName.text = "v${AppUtils.getVersionName(this)}"
    }

    /**
     * Wires up the enabling and focus rules for both pages and hides the keyboard on touches
     * outside an input.
     */
    private fun setTextAndFocusChange() {
        mEtPhoneView!!.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val account: String = s.toString().trim { it <= ' ' }
                // Spaces added by formatInputPhoneNumber are stripped before counting; "138 1234
                // 5678" gives 11 digits and moves focus to the code field.
                if (account.replace(" ", "").length >= 11) {
                    mEtCodeView!!.requestFocus()
                    var code = mEtCodeView!!.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(code)) {
                        mEtCodeView!!.setSelection(code.length) //将光标移动到最后
                    }
                    // Once 11 digits are in, the phone-login button is enabled only if a code is
                    // already typed.
                    if (!TextUtils.isEmpty(code)) {
                        mLoginView!!.isEnabled = true
                        mLoginView!!.isSelected = true
                    } else {
                        mLoginView!!.isEnabled = false
                        mLoginView!!.isSelected = false
                    }
                }
            }
        })
        // Leaving the phone field hides its clear icon and runs the phone validation, which shows
        // a toast for an empty or wrong-length number.
        mEtPhoneView!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val account: String = mEtPhoneView!!.text.toString().trim { it <= ' ' }
            if (hasFocus) {
                if (account.length > 0) {
                    mPhoneClearView!!.visibility = View.VISIBLE
                }
            } else {
                mPhoneClearView!!.visibility = View.INVISIBLE
                getPhoneNumberAfterVerify()
            }
        }

        // The phone-login button is enabled only when a code is present and the phone has exactly
        // 11 digits once spaces are removed.
        mEtCodeView!!.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val code: String = s.toString().trim { it <= ' ' }
                val phone = mEtPhoneView!!.text.toString().trim { it <= ' ' }.replace(" ", "")
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone) || phone.length != 11) {
                    mLoginView!!.isEnabled = false
                    mLoginView!!.isSelected = false
                } else {
                    mLoginView!!.isEnabled = true
                    mLoginView!!.isSelected = true
                }
            }
        })

        // Any account text shows the clear icon and enables login when a password is also present;
        // an empty account disables the account login button.
        mEtAccountView!!.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val account: String = s.toString().trim { it <= ' ' }
                if (account.length > 0) {
                    mAccountClearView!!.visibility = View.VISIBLE

                    val pwd: String = mEtPwdView!!.text.toString().trim { it <= ' ' }
                    if (pwd.length > 0) {
                        mAccountLoginView!!.isEnabled = true
                        mAccountLoginView!!.isSelected = true
                    }
                } else {
                    mAccountClearView!!.visibility = View.INVISIBLE
                    mAccountLoginView!!.isEnabled = false
                    mAccountLoginView!!.isSelected = false
                }
            }
        })
        // The clear icon shows only while the field has focus and holds text.
        mEtAccountView!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val account: String = mEtAccountView!!.text.toString().trim { it <= ' ' }
                if (account.length > 0) {
                    mAccountClearView!!.visibility = View.VISIBLE
                } else {
                    mAccountClearView!!.visibility = View.INVISIBLE
                }
            } else {
                mAccountClearView!!.visibility = View.INVISIBLE
            }
        }
        // Mirror of the account watcher: the password needs a non-empty account to enable login,
        // and clearing it disables the button.
        mEtPwdView!!.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val pwd: String = s.toString().trim { it <= ' ' }
                if (pwd.length > 0) {
                    mPwdClearView!!.visibility = View.VISIBLE

                    val account: String = mEtAccountView!!.text.toString().trim { it <= ' ' }
                    if (account.length > 0) {
                        mAccountLoginView!!.isEnabled = true
                        mAccountLoginView!!.isSelected = true
                    }
                } else {
                    mPwdClearView!!.visibility = View.INVISIBLE
                    mAccountLoginView!!.isEnabled = false
                    mAccountLoginView!!.isSelected = false
                }
            }
        })
        mEtPwdView!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val pwd: String = mEtPwdView!!.text.toString().trim { it <= ' ' }
                if (pwd.length > 0) {
                    mPwdClearView!!.visibility = View.VISIBLE
                } else {
                    mPwdClearView!!.visibility = View.INVISIBLE
                }
            } else {
                mPwdClearView!!.visibility = View.INVISIBLE
            }
        }

        // Both the root and the pager route touches to onTouch, which takes focus away from inputs
        // and hides the keyboard.
        binding.rootView.setOnTouchListener(this)
        mViewPager!!.setOnTouchListener(this)
    }

    /**
     * Shows the clear icon while the trimmed text is non-empty and hides it otherwise.
     */
    private fun setClearShow(et: EditText?, ivClear: ImageView?) {
        et!!.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val len = s.toString().trim { it <= ' ' }.length
                if (len > 0) ivClear?.visibility =
                    View.VISIBLE else ivClear?.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Formats the phone number as 3-4-4 digit groups while the user types.
     */
    private fun formatInputPhoneNumber() {
        mEtPhoneView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) return
                val sb = StringBuilder(s.toString())
                // When typing adds characters, a space is added after the 3rd and the 8th
                // character; for example "138" becomes "138 ".
                if (before == 0) {
                    if (sb.length == 3 || sb.length == 8) {
                        sb.append(' ');
                    }
                }
                // A length of 4 or 9 whose last character is not a space has a space inserted
                // before that character, so "1384" becomes "138 4".
                if (sb.length == 4 || sb.length == 9) {
                    if (sb[sb.length - 1] != ' ') {
                        sb.insert(sb.length - 1, ' ');
                    }
                }
                // setText fires this watcher again, but the reformatted text passes both checks
                // unchanged, so the equality test stops the loop. The cursor is then moved to the
                // end.
                if (sb.toString() != s.toString()) {
                    mEtPhoneView!!.setText(sb.toString())
                    mEtPhoneView!!.setSelection(sb.toString().length)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * Builds the tab strip above the pager: two equal-width titles and a rounded 21x4 dp line
     * under the selected one. A title tap switches the pager to its page.
     */
    private fun initNavigatorMenu() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.login_color_6C737C)
                 simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.login_color_4070ff)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.offsetLeftAndRight(0)
                simplePagerTitleView.setOnClickListener { mViewPager!!.setCurrentItem(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.login_color_4070ff))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f // 设置所有标题等分
            }
        }

        mIndicatorView = binding.indicatorView
        mViewPager = binding.viewPager

        mIndicatorView!!.setNavigator(commonNavigator)
        // Keeps the indicator in step with pager swipes.
        ViewPagerHelper.bind(mIndicatorView, mViewPager)

        mIndicatorView!!.onPageSelected(1)

    }

    /**
     * Type 0 captcha for requesting an SMS code for the validated phone number; it returns early,
     * after the validation toast, if the number is not valid.
     */
    private fun showCaptchaDialog() {
        if (getPhoneNumberAfterVerify()==null){
            ToastUtils.showToast("手机号不能为空!")
            return
        }
        mDialogCaptcha = BlockPuzzleDialog(this)
        mDialogCaptcha.setType(0)
        mDialogCaptcha.setPhone(getPhoneNumberAfterVerify())
        mDialogCaptcha.setOnCaptchaListener(object : BlockPuzzleDialog.OnCaptchaListener {
            // A passed captcha starts the 60-second countdown on the get-code view.
            override fun OnCheckSuccess(point: Map<String, Double>) {
                if (null != timer) {
                    timer!!.start()
                }
            }

            // The key reported by the dialog is kept for the later phone-login request.
            override fun OnModelKeyResult(modelkey: String) {
                modelKey = modelkey
            }

        })
        mDialogCaptcha.loadCaptcha()
    }

    /**
     * Type 1 captcha run before the account login and the version check; the onSuccess callback
     * and this activity are passed to LoginCaptchaListener.
     */
    private fun showLoginCaptchaDialog(onSuccess: ((point: Map<String, Double>) -> Unit)?) {
        mDialogCaptcha = BlockPuzzleDialog(this)
        mDialogCaptcha.setType(1)
        mDialogCaptcha.setOnCaptchaListener(LoginCaptchaListener(onSuccess, this))
        mDialogCaptcha.loadCaptcha()
    }

    override fun onClick(v: View) {
        // Taps that NoDoubleClickUtils reports as repeated are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        when (v.id) {

            R.id.verify_code_view -> {
                // The number is validated here and again inside showCaptchaDialog, so an invalid
                // number shows its toast before the dialog is built.
                if (getPhoneNumberAfterVerify()==null){
                   return
                }
                showCaptchaDialog()
            }

            R.id.phone_clear_view -> {
                mEtPhoneView!!.requestFocus()
                mEtPhoneView!!.setText("")
            }
            R.id.login_btn -> {
                // Phone login needs a valid number, a non-empty code and the privacy box to be
                // checked, in that order, each with its own toast; the captcha key is sent along.
                val phone: String = getPhoneNumberAfterVerify() ?: return
                val code = mEtCodeView!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码")
                    return
                }
                if (!binding.clPhonePrivacy.cbPhonePrivacy.isChecked) {
                    ToastUtils.showToast("请确认是否勾选同意隐私协议")
                    return
                }
                AppUtils.hideSoftInput(mEtCodeView!!)
                viewModel.phoneLogin(phone, code, modelKey)
            }

            R.id.account_login_btn -> {
                // No emptiness check here; the button is disabled by the text watchers while
                // either field is empty.
                val account = mEtAccountView!!.text.toString().trim()
                val pwd = mEtPwdView!!.text.toString().trim()
                if (!binding.clPhonePrivacy.cbPhonePrivacy.isChecked) {
                    ToastUtils.showToast("请确认是否勾选同意隐私协议")
                    return
                }
                AppUtils.hideSoftInput(mEtPwdView!!)

                showLoginCaptchaDialog { point ->
                    showMyDialog()
                    // An account field still holding the prefilled text sends the stored job
                    // number instead.
                    if (account == nameStr) {
                        viewModel.accountLogin(name!!, pwd, modelKey, point)
                    } else { //如果不是输入框的初始账户，则需判断输入框中是否有姓名
                        // A "(" that is not the first character marks an appended name, which is
                        // cut off; for example "A1023(Li)" sends "A1023", while "(x" is sent as
                        // typed.
                        if (account.contains("(") && (account.indexOf("(") != 0)) {
                            viewModel.accountLogin(
                                account.substring(0, account.indexOf("(")),
                                pwd,
                                modelKey,
                                point
                            )
                        } else {
                            viewModel.accountLogin(account, pwd, modelKey, point)
                        }
                    }
                }

            }

            R.id.account_clear_view -> {
                mEtAccountView!!.requestFocus()
                mEtAccountView!!.setText("")
            }

            R.id.pwd_clear_view -> {
                mEtPwdView!!.requestFocus()
                mEtPwdView!!.setText("")
            }

            R.id.show_pwd_view -> {
                // Switching between the visible and hidden password input types moves the cursor,
                // so it is put back at the end afterwards.
                if (!isClick) { //点击显示密码
                    mEtPwdView!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    mShowPwdView!!.text = "隐藏"
                    isClick = true;
                } else { //点击隐藏
                    mEtPwdView!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    mShowPwdView!!.text = "显示"
                    isClick = false;
                }
                val text = mEtPwdView!!.text.toString()
                mEtPwdView!!.setSelection(text.trim { it <= ' ' }.length) //切换后将EditText光标置于末尾
            }

            // Opens PrivacyActivity with a title and a page url as extras; the user-agreement link
            // below does the same with its own pair.
            R.id.tv_phone_privacy -> {
                val intent = Intent(this, PrivacyActivity::class.java).apply {
                    putExtra("title", "景天隐私政策")
                    putExtra(
                        "url",
                        "https://files.example/download/b372b73b4dc8499cbc19ec9687bd826a/景天平台隐私政策.html?isShow=true"
                    )
                }
                startActivity(intent)
            }

            R.id.tv_phone_protocol -> {
                val intent = Intent(this, PrivacyActivity::class.java).apply {
                    putExtra("title", "景天用户协议")
                    putExtra(
                        "url",
                        "https://files.example/download/67d020af13634e1fa9451f3fe14521d0/景天平台用户协议.html?isShow=true"
                    )
                }
                startActivity(intent)
            }

            R.id.tv_find_pwd -> {
                startUri(this, "/find_pwd", null, null)
            }

            // Checking the version needs a passed captcha first; the reply arrives through the
            // showUpdateMsg observer.
            R.id.tv_check_version -> {
                showLoginCaptchaDialog {
                    viewModel.checkVersion(1)
                }
            }
        }
    }

    /**
     * 回填上次登录的账号和密码
     */
    private fun setLastAccount() {
        // The stored job number and real name build the account text; the name suffix is added
        // only when both are present.
        name = SPUtils.getString("new_job_num", "")
        val realName = SPUtils.getString("user_real_name", "")
        nameStr = if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(realName))
            "$name($realName)"
        else if (!TextUtils.isEmpty(name)) {
            name
        } else ""

        pwd = SPUtils.getString("user_pwd", "")

        mEtAccountView!!.setText(nameStr)
        mEtPwdView!!.setText(pwd)

        // The button is enabled directly here as well, without being marked selected.
        if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(pwd)) {
            mAccountLoginView!!.isEnabled = true
        }
    }

    /**
     * Every back-key press goes to onBackPressed and is marked as handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == event.keyCode) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the number with spaces removed only when it has exactly 11 characters; otherwise it
     * shows a toast and returns null.
     */
    private fun getPhoneNumberAfterVerify(): String? {
        val phone = mEtPhoneView!!.text.toString().trim { it <= ' ' }.replace(" ", "")
        return if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号")
            null
        } else if (phone.length != 11) {
            ToastUtils.showToast("请输入正确的手机号")
            null
        } else {
            phone
        }
    }

    override fun onBackPressed() {
        // A second press within 2000 ms exits: with a press at 10000 and another at 11500 the gap
        // is 1500, so this screen and every activity tracked by AppManager are finished.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showToast("再按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            finish()
            AppManager.getAppManager().finishAllActivity()
        }
    }

    /**
     * The countdown is cancelled and released in both finish and onDestroy, so it stops changing
     * the label on whichever path runs first; nulling it makes later start calls skip through
     * their null checks.
     */
    override fun onDestroy() {
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
        super.onDestroy()
    }

    override fun finish() {
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
        super.finish()
    }

    /**
     * Only successful results are passed on to InstallApk8.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            InstallApk8.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A press outside an EditText while some view has focus moves focus to the root and hides the
     * keyboard. A release calls performClick. The listener returns true except in the early exits
     * on press.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val view = currentFocus ?: return false
                if (v is EditText) {
                    return false
                } else {
                    binding.rootView.requestFocus()
                    val token = view.windowToken
                    val inputManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (token == null)
                        return false
                    inputManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }

            MotionEvent.ACTION_UP -> {
                v.performClick()
            }
        }
        return true
    }

    /**
     * 更新弹框
     * @param description 更新说明
     */
    private fun showUpdateDialog(description: List<String>, forceUpdate: Int, url: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.login_dialog_update)
            .setConvertListener(
                UpdateDialogConvertListener(
                    forceUpdate,
                    description,
                    this,
                    url
                )
            )
            .setDimAmount(0.6f)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE; the download starts only when every requested permission
     * was granted and a network is available.
     */
    fun showTipDialog(forceUpdate: Int, url: String) {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    // 判断网络状态
                    if (AppUtils.checkNetwork(this@LoginActivity) == 2) { // 无网络
                        ToastUtils.showToast("网络无法连接")
                        return
                    }
                    startDownload(forceUpdate, url)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // After a permanent refusal the user is sent to the app's permission settings,
                    // since the system will no longer show the request dialog.
                    if (never) { // 永久拒绝授权，须手动授予权限
                        ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                        // 授权失败时，重定向回应用权限详情页，便于授权权限
                        XXPermissions.startPermissionActivity(this@LoginActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法下载更新")
                    }
                }

            })
    }
    /**
     * 开始下载
     */
    private fun startDownload(forceUpdate: Int, url: String) {
        val mData = CheckUpdateBean()
        mData.download_url = url
        mData.isForce_update = true
        val mHelper = UpdateProgressHelper(this)
        val callback = DownloadProgressCallback(mHelper, forceUpdate, this)
        serviceConnected = DownLoadServiceConnected(callback)
        AppUpdateHelper(this, mData, mHelper,serviceConnected)
    }
}
