/*
 * Pairs a scanned work badge with identity details passed in through the intent, then asks the
 * view model to bind the employee. A badge code comes from two places: the camera scan view, which
 * is debounced and handled in setScanResult, or the text field when Enter is released. Both paths
 * reject codes that do not start with "LS" and then call checkBadgeBindStatus. The view model
 * answers through LiveData observed in initObserve, which toggles the loading dialog, enables the
 * bind button, asks for a rebind confirmation, plays sounds or resets the scan. mScanStr, scanMap,
 * isReOpenScan and isStopResetScan are shared by these paths and by the lifecycle callbacks that
 * start and stop the camera and scan-line animation.
 */
package com.jalriria.jt.casual.assign

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.assign.model.ViewModelAssignAfterOcr
import com.jalriria.jt.casual.assign.model.entity.IdentifyBean
import com.jalriria.jt.casual.databinding.CasualActivityAssignNewAfterOcrBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.ParseResultBean
import com.jalriria.widget_base.OnTextWatcher

class AssignNewAfterOcrActivity : BaseActivity() {

    //识别身份
    private var identifyInfo: ParseResultBean? = null

    //0：不自动打卡，1：自动打卡
    var auto: String? = null

    private var isOpenFlash = false

    //打卡状态是否重新开启扫描
    private var isReOpenScan = false

    /**
     * 是否重新绑定工牌
     */
    private var isRebind = false

    /**
     * Badge code currently being checked; empty means none, and checkBadgeBindStatus then falls
     * back to the text field.
     */
    private var mScanStr = ""

    private var mCodeStr = "请扫描条码 "

    private lateinit var mSoundPlayUtils: SoundPlayUtils

    /**
     * Taken from the "ycId" extra, empty when absent, and sent with both the status check and the
     * bind request.
     */
    private var ycId = ""

    /**
     * Filled by the sticky "resource_id" event in initObserve and sent on bind; stays empty if no
     * String was ever posted.
     */
    private var resourceId = ""

    private val title = "工牌绑定"
    private val content = "该工牌已绑定,是否重新绑定?"
    /**
     * Works as an in-flight marker: checkBadgeBindStatus adds one entry before asking the view
     * model and skips any check while an entry exists, and the loadingLive observer clears it when
     * loading ends. For example, a camera hit and an Enter press during one request produce only
     * one checkWorkCardStatus call.
     */
    private val scanMap: MutableMap<String?, Any?> = HashMap(1)

    /**
     * True only when the intent gave no work type; only then do the two type buttons store the
     * choice under "casual_employee_manage_type".
     */
    private var useLocalLsWorkType = false
    /**
     * 1 selects the short-day option and 2 the long-day one, both on screen and in the
     * IdentifyBean sent on bind.
     */
    private var lsWorkType = 1
    private val mBinding: CasualActivityAssignNewAfterOcrBinding by lazy {
        CasualActivityAssignNewAfterOcrBinding.inflate(layoutInflater)
    }
    private val mModel: ViewModelAssignAfterOcr by viewModels()

    override fun getRootView(): View = mBinding.root


    override fun initView() {
        //状态栏文字亮色
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init()
        // The status bar is transparent so the preview runs under it; pushing the title bar down
        // by the status bar height keeps it clear of the status icons.
        val layoutParams = mBinding.layoutTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this)
        mBinding.layoutTitle.layoutParams = layoutParams
        mBinding.tvBack.setOnClickListener {
            // Set before finishing so a reset already queued on DelayHandler does not restart the
            // camera.
            isStopResetScan = true
            finish()
        }
        // lightStatus is read after switchLight so the icon matches the new torch state.
        mBinding.ivLight?.setOnClickListener {
            //控制手电筒开关
            remoteView?.switchLight()
            //获取手电筒开关状态
            //设置开关图标
            if (remoteView?.lightStatus == true) {
                mBinding.ivLight?.setImageResource(R.drawable.ic_flash_press)
            } else {
                mBinding.ivLight?.setImageResource(R.drawable.ic_flash_normal)
            }
        }
        mBinding.scAutoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.putStringWithCommit("auto_clock_in", if (isChecked) 1 else 0)
        }
        mBinding.etCode.requestFocus()
        // The clear icon is visible only while the field holds text.
        mBinding.etCode.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    mBinding.ivClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivClear.visibility = View.INVISIBLE
                }
            }
        })
        // Only an Enter release gets past isEnterPressed; other keys and the Enter key-down return
        // false, so the field handles them normally. Typing "AB12" and pressing Enter plays the
        // error sound and resets, while "LS12" goes on to the check. Empty text also reaches
        // checkBadgeBindStatus, which shows a prompt and closes the dialog.
        mBinding.etCode.setOnKeyListener { v, keyCode, event ->
            if (!isEnterPressed(keyCode, event)) {
                return@setOnKeyListener false
            }
            val inputStr = mBinding.etCode.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(inputStr)) {
                if (!inputStr.startsWith("LS")) {
                    resetScanStr()
                    //播放声音并震动 —— 扫卡错误，请重新扫描！
                    mSoundPlayUtils.playFromRawFile(
                        this@AssignNewAfterOcrActivity,
                        R.raw.scan_card_error,
                        true
                    )
                    ToastUtils.showCustomToast(getString(R.string.casual_text_scan_error_try_again))
                    return@setOnKeyListener false
                }
            }
            showMyDialog()
            // Calling onPause directly stops the scan line and pauses the camera while the typed
            // code is checked; a later resetScanStr calls onResume to start them again.
            this@AssignNewAfterOcrActivity.onPause()
            hideKeyboard(mBinding.etCode)
            checkBadgeBindStatus()
            true
        }
        // Acts only on non-empty text. It also sets isReOpenScan to false so the delayed reset may
        // restart the camera, and disables the bind button until the view model enables it again.
        mBinding.ivClear.setOnClickListener {
            if (mBinding.etCode.text.toString().isNotEmpty()) {
                resetScanStr()
                hideKeyboard(mBinding.etCode)
                isReOpenScan = false
                //绑定按钮不可点击
                mBinding.tvBindCard.isEnabled = false
                mBinding.tvBindCard.alpha = 0.5f
            }
        }
        mBinding.tvBindCard.setOnClickListener {
            bindEmployee()
        }
        //绑定按钮不可点击
        mBinding.tvBindCard.isEnabled = false
        mBinding.tvBindCard.alpha = 0.5f
        mBinding.tvTitle.text = "员工分派"
        val integer: Int = SPUtils.getInteger("auto_clock_in", 1)
        mBinding.scAutoSwitch.setChecked(integer == 1)

        // Each type button changes the selection, but it writes to preferences only when the type
        // did not come from the intent.
        mBinding.tvShortDayType.setOnClickListener {
            lsWorkType = 1
            if (useLocalLsWorkType) {
                SPUtils.putInteger("casual_employee_manage_type", 1)
            }
            updateLsEmployeeTypeUI()
        }
        mBinding.tvLongDayType.setOnClickListener {
            lsWorkType = 2
            if (useLocalLsWorkType) {
                SPUtils.putInteger("casual_employee_manage_type", 2)
            }
            updateLsEmployeeTypeUI()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val rect = Rect()
        // The scan box is 272dp wide and centred, running from 84dp to 226dp down. On a 1080 px
        // wide screen at density 3, 272dp is 816 px, so left is 132, right 948, top 252 and bottom
        // 678.
        rect.left = getRectStartX().toInt()
        rect.right = rect.left + DensityUtils.dp2px(this, 272f)
        rect.top = DensityUtils.dp2px(this, 84f)
        rect.bottom = rect.top + DensityUtils.dp2px(this, 142f)

        /*
         * 构建RemoteView对象。
         */
        remoteView =
            RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0)
                .build()
        /*
         * 通过onCreate()方法实例化识别控件。
         */
        remoteView?.onCreate(savedInstanceState)
        //通过layoutParams自动设置控制视图大小
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The preview fills flCamera, and the bounding box above limits where codes are read.
        mBinding.flCamera.addView(remoteView, params)
        //注册扫描结果的回调事件
        remoteView?.setOnResultCallback { result ->
            //判断扫描结果是否为空
            if (result != null && result.isNotEmpty()) {
                // Results within 2000 ms of the last accepted one are dropped, and only the first
                // code of each result is used. Because scanMills starts at 0, the first hit always
                // passes; hits at 5000, 6500 and 7100 ms keep 5000 and 7100.
                if (System.currentTimeMillis() - scanMills > 2000) {
                    scanMills = System.currentTimeMillis()
                    val barcode = result[0].originalValue
                    setScanResult(barcode)
                }
            }
        }
    }

    private var scanMills: Long = 0

    override fun initObserve() {
        // The sticky observation delivers the last posted value even if it was posted before this
        // screen opened; values that are not a String are ignored.
        LiveEventBus.get<Any>("resource_id").observeSticky(this, androidx.lifecycle.Observer {
            if (it is String) {
                resourceId = it
            }
        })
        mModel.loadingLive.observe(this, androidx.lifecycle.Observer {
            //弹出提示
            if (it) {
                showMyDialog()
            } else {
                //关闭弹窗
                dismissMyDialog()
                // Clearing scanMap when loading ends lets checkBadgeBindStatus accept new codes.
                scanMap.clear()
            }
        })


        mModel.tipLive.observe(this, androidx.lifecycle.Observer {
            //提示弹框
            ToastUtils.showCustomToast(it)
        })
        //finish界面
        mModel.finishLive.observe(this, androidx.lifecycle.Observer {
            finish()
        })
        mModel.reOpenScanLive.observe(this, androidx.lifecycle.Observer {
            isReOpenScan = it
        })
        mModel.confirmBindBtnStatusLive.observe(this, Observer {
            //绑定按钮可点击
            if (it) {
                mBinding.tvBindCard.alpha = 1f
                mBinding.tvBindCard.isEnabled = true
            }
        })
        mModel.resetScanLive.observe(this, Observer {
            if (it) {
                resetScanStr()
            }
        })
        mModel.playSoundLive.observe(this, Observer {
            //播放声音并震动
            mSoundPlayUtils.playFromRawFile(this, it.soundRedId, it.vibrator)
        })
        mModel.showBindConfirmLive.observe(this, Observer {
            if (it) {
                //弹出确认框
                showBindConfirmDialog()
            }
        })
    }

    override fun initData() {
        //识别身份
        identifyInfo =
            intent.getSerializableExtra("result") as ParseResultBean?
        auto = intent.getStringExtra("auto")
        ycId = intent.getStringExtra("ycId") ?: ""
        // A missing extra or a value of 0 or below means the choice comes from preferences and
        // later taps are saved; a positive value fixes the type for this screen without saving it.
        val workType = intent.getIntExtra("lsWorkType", 0)
        if (workType > 0) {
            useLocalLsWorkType = false
            lsWorkType = workType
        } else {
            lsWorkType = 1 //默认短周员工
            useLocalLsWorkType = true
            lsWorkType = SPUtils.getInteger("casual_employee_manage_type", 1)
        }
        updateLsEmployeeTypeUI()
        setupIdentifyInfo(identifyInfo)
        mSoundPlayUtils = SoundPlayUtils()
    }

    /**
     * The selected option gets color_4070FF and the checked radio icon, which shortDrawable holds;
     * the other gets color_35373B and the unchecked icon, which longDrawable holds. Any lsWorkType
     * other than 1 or 2 shows both unchecked.
     */
    private fun updateLsEmployeeTypeUI() {
        mBinding.tvShortDayType.setTextColor(
            ContextCompat.getColor(
                this@AssignNewAfterOcrActivity,
                if (lsWorkType == 1) R.color.color_4070FF else R.color.color_35373B
            )
        )
        mBinding.tvLongDayType.setTextColor(
            ContextCompat.getColor(
                this@AssignNewAfterOcrActivity,
                if (lsWorkType == 2) R.color.color_4070FF else R.color.color_35373B
            )
        )

        val shortDrawable = resources.getDrawable(R.drawable.casual_ic_radio_button_checked_18, null) // 资源ID
        val longDrawable = resources.getDrawable(R.drawable.casual_ic_radio_button_unchecked_18, null) // 资源ID
        mBinding.tvShortDayType.setCompoundDrawablesWithIntrinsicBounds(
            if (lsWorkType == 1) shortDrawable else longDrawable,
            null,
            null,
            null
        )
        mBinding.tvLongDayType.setCompoundDrawablesWithIntrinsicBounds(
            if (lsWorkType == 2) shortDrawable else longDrawable,
            null,
            null,
            null
        )
    }

    /**
     * 根据工牌号 检查打卡状态 如果只已经打卡完成 根据弹框确定是否重新绑定
     */
    private fun checkBadgeBindStatus() {
        // The text field is read only when no camera code is held. For example, " LS 0012 " trims
        // to "LS 0012", drops the inner space to "LS0012" and is written back to the field.
        if (TextUtils.isEmpty(mScanStr)) {
            val inputStr = mBinding.etCode.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(inputStr)) {
                ToastUtils.showCustomToast("请先扫描工牌条形码")
                dismissMyDialog()
                return
            }
            val barCode = inputStr.replace(" ", "")
            if (TextUtils.isEmpty(barCode)) {
                ToastUtils.showCustomToast("请先扫描工牌条形码")
                dismissMyDialog()
                return
            }
            mScanStr = barCode
            mBinding.etCode.setText(mScanStr)
            //检查工牌的一些状态 根据条码获取
        }
        // A request is already pending, so this call only closes the dialog it opened.
        if (scanMap.size == 1) {
            dismissMyDialog()
            return
        }
        scanMap["isRequest"] = true
        mModel.checkWorkCardStatus(ycId, mScanStr)
    }

    private fun setScanResult(result: String) {
        // Pausing first stops further camera results during the check; mScanStr is set before the
        // prefix test, and resetScanStr clears it a second later on rejection.
        onPause()
        mScanStr = result
        mBinding.ivClear.visibility = View.VISIBLE
        mBinding.etCode.setVisibility(View.VISIBLE)
        mBinding.etCode.setText(mScanStr)
        if (!result.startsWith("LS")) {
            resetScanStr()
            mSoundPlayUtils.playFromRawFile(
                this@AssignNewAfterOcrActivity,
                R.raw.scan_card_error,
                true
            ) //播放声音并震动 —— 扫卡错误，请重新扫描！
            ToastUtils.showCustomToast("条码识别错误,请重新扫描")
            return
        }
        mBinding.tvScanDes.text = "条码扫描成功"
        showMyDialog()
        checkBadgeBindStatus()
    }


    override fun onResume() {
        super.onResume()
        // On the four PDA models named by string resources, the camera preview and scan line are
        // never started here, which leaves the text field as the only input. On other devices they
        // start unless isReOpenScan is true.
        if (Build.MODEL != resources.getString(R.string.casual_pda_model) && Build.MODEL != resources.getString(
                R.string.casual_pda_seuic_model
            ) && Build.MODEL != resources.getString(R.string.casual_pda_geenk_g2_model)&& Build.MODEL != resources.getString(R.string.casual_pda_geenk_x9s_model)) {
            //开启终端 可能报错 需要初始化摄像头
            if (isReOpenScan) {
                return
            }
            startAnimation()
            remoteView?.onResume()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isReOpenScan) {
            return
        }
        remoteView?.onStart()
    }


    override fun onPause() {
        super.onPause()
        // Also reached by direct calls from the key and scan handlers; stopAnimation drops the
        // animation object, so startAnimation builds a fresh one.
        stopAnimation()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        stopAnimation()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        //界面销毁的时候停止生产新的结果
        isStopResetScan = true
        DelayHandler.removeCallbacksAndMessages(null)
        //销毁播放器 停止播放
        mSoundPlayUtils.stopPlayFromRawFile()
        super.onDestroy()
        stopAnimation()
        scanAnimation = null
        remoteView?.onDestroy()
        remoteView = null
    }

    override fun finish() {
        // Stops and destroys the scan view as soon as finish is called; onDestroy later calls
        // remoteView's onDestroy again and drops the reference.
        super.finish()
        releaseRemoteView()
    }

    private fun releaseRemoteView() {
        remoteView?.onStop()
        remoteView?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == event.keyCode) {
            //停止生产新的结果
            isStopResetScan = true
        }
        return super.onKeyDown(keyCode, event)
    }

    private var scanAnimation: TranslateAnimation? = null
    private fun startAnimation() {
        // The scan line slides from the top of its parent to 90% of the parent's height in 2500
        // ms, jumps back and repeats until stopAnimation cancels it.
        if (scanAnimation == null) {
            scanAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.9f
            ).apply {
                duration = 2500
            }
            scanAnimation?.repeatCount = Animation.INFINITE
            scanAnimation?.interpolator = AccelerateDecelerateInterpolator()
            scanAnimation?.repeatMode = Animation.RESTART
        }
        mBinding.viewScanLine.startAnimation(scanAnimation)
        mBinding.viewScanLine.visibility = View.VISIBLE
    }

    private fun stopAnimation() {
        scanAnimation?.cancel()
        scanAnimation = null
        mBinding.viewScanLine.clearAnimation()
        mBinding.viewScanLine.visibility = View.GONE
    }

    /**
     * 展示证件信息
     *
     * @param result
     */
    private fun setupIdentifyInfo(result: ParseResultBean?) {
        // Null leaves the layout's defaults. A sexId of 1 shows 女 in the color_FF5675 style and
        // any other value shows 男 in color_3276FF. Name and ID number replace the layout text only
        // when non-empty, while age is always written, even when it is 0.
        if (result == null) {
            return
        }
        //姓名
        val name = result.name
        //性别
        val sex = result.sexId
        //年龄
        val year = result.age
        var sexStr = if (sex == 1) "女" else "男"
        if (sex == 1) {
            mBinding.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_girl_bg)
            mBinding.tvSex.setTextColor(ContextCompat.getColor(this, R.color.color_FF5675))
            mBinding.tvYear.setTextColor(ContextCompat.getColor(this, R.color.color_FF5675))
            mBinding.lineSexAge.setBackgroundResource(R.color.color_FF5675)
        } else {
            mBinding.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_boy_bg)
            mBinding.tvSex.setTextColor(ContextCompat.getColor(this, R.color.color_3276FF))
            mBinding.tvYear.setTextColor(ContextCompat.getColor(this, R.color.color_3276FF))
            mBinding.lineSexAge.setBackgroundResource(R.color.color_3276FF)
        }
        mBinding.tvSex.text = sexStr
        mBinding.tvYear.text = year.toString()
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvName.text = name
        }
        //身份证号
        val identify = result.identify
        if (!TextUtils.isEmpty(identify)) {
            mBinding.tvNumber.text = identify
        }
    }

    private fun isEnterPressed(keyCode: Int, event: KeyEvent?): Boolean {
        // Requires a non-null event whose key and action are both an Enter release.
        return event != null && KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_UP == event.action
    }

    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * first touches the object; as a single object it outlives each activity instance.
     */
    object DelayHandler : Handler()

    /**
     * Set by the back button, the back key and onDestroy, and never cleared here. Once set, a
     * delayed reset still clears the fields but no longer restarts the camera.
     */
    private var isStopResetScan = false

    /**
     * 显示绑定确认框
     */
    private fun showBindConfirmDialog() {
        //声音提示
        mSoundPlayUtils.playFromRawFile(this, R.raw.badge_binded, true)
        // Plays badge_binded before asking. Cancel drops the rebind, keeps the bind button
        // disabled and resets the scan for another badge. Confirm makes the next bind send 1 and
        // keeps the camera off on return, leaving the bind button to the view model.
        NiceDialog.init()
            .setLayoutId(R.layout.casual_dialog_bind_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvTitle.text = title
                    tvContent.text = content
                    val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
                    tvCancel.setOnClickListener(View.OnClickListener {
                        dialog.dismiss()
                        isRebind = false
                        isReOpenScan = false
                        mBinding.tvBindCard.isEnabled = false
                        mBinding.tvBindCard.alpha = 0.5f
                        resetScanStr()
                    })
                    val tvSure = holder.getView<TextView>(R.id.tv_sure)
                    tvSure.setOnClickListener {
                        dialog.dismiss()
                        isRebind = true
                        isReOpenScan = true
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * 绑定员工
     */
    private fun bindEmployee() {
        // The code is taken from the field as shown, untrimmed, rather than from mScanStr.
        val code = mBinding.etCode.text.toString()
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCustomToast("请先扫描工牌条码")
            return
        }
        if (identifyInfo == null) {
            ToastUtils.showCustomToast("请先采集身份证信息")
            return
        }
        showMyDialog()
        val year = identifyInfo!!.year
        val month = identifyInfo!!.month.toString()
        val day = identifyInfo!!.day
        // Parts are joined without padding, so year 1990, month 5 and day 7 give "1990-5-7".
        val birthDay = "$year-$month-$day"
        //是否重新绑定
        val isRefind = if (isRebind) 1 else 0
        //是否自动生成打卡记录
        //             0：不自动打卡，
        //             1：自动打卡
        val isAutoClock = !TextUtils.isEmpty(auto) && auto == "1"
        // 身份证号
        val identify = identifyInfo!!.identify
        val name = identifyInfo!!.name
        val sex = "" + identifyInfo!!.sexId
        val age = "" + identifyInfo!!.age
        val nation = identifyInfo!!.nation
        val address = identifyInfo!!.address
        val entryMethod = identifyInfo!!.entryMethod
        // Identity fields, code, rebind and auto flags, resourceId, ycId and lsWorkType go into
        // one IdentifyBean. The outcome comes back through the LiveData observed in initObserve.
        mModel.bindEmployee(
            IdentifyBean(
                identify, code, name,
                isRefind, isAutoClock, sex, age, resourceId, nation, birthDay, address,
                entryMethod, ycId, lsWorkType
            )
        )
    }

    /**
     * Called on a bad prefix, on clear, on dialog cancel and on resetScanLive; each call posts its
     * own task, so two calls within a second run the reset twice.
     */
    private fun resetScanStr() {
        // The reset runs 1000 ms later, after the error sound or toast has had time to show. It
        // then calls onResume directly to restart the camera and scan line, unless leaving has set
        // isStopResetScan or the screen is no longer resumed.
        DelayHandler.postDelayed({
            mScanStr = ""
            mBinding.tvScanDes.text = "对准条码自动扫描"
            mBinding.etCode.setText("")
            mBinding.etCode.setHint(mCodeStr)
            mBinding.ivClear.visibility = View.INVISIBLE
            if (!isStopResetScan && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) { //非销毁界面 重启管道
                onResume()
            }
        }, 1000)
    }

    /**
     * Created in initView(savedInstanceState) and set to null in onDestroy, so every use goes
     * through a safe call.
     */
    private var remoteView: RemoteView? = null

    /**
     * 获取扫描框的开始X坐标
     */
    private fun getRectStartX(): Float {
        // Returns the left margin that centres the 272dp box: half of the screen width left over
        // after the box.
        return (DensityUtils.getScreenWidthPixels(this) - DensityUtils.dp2px(this, 272f)).toFloat() / 2
    }
}
