/*
 * Drives a badge-barcode scan screen. A camera RemoteView reports codes, except on the PDA models
 * listed in resources, where the camera is not started and codes arrive through etCode and the
 * Enter key. A code must start with "LS" before dispatchScanOperation routes it by pageIndex to a
 * ViewModelCasualScan request. pageIndex comes from the activity intent in initData and also names
 * the MobclickAgent events sent when visibility changes. The ViewModel replies through LiveData
 * observed in initObserve: loading dialog, toasts, sounds, clock results, a short-interval
 * confirmation, and reset or finish signals. After each scan the camera and scan-line animation
 * are paused, and resetScanStr later clears the input and calls onResume to restart them unless
 * isStopResetScan is set.
 */
package com.jalriria.jt.casual.scan.pda

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.hms.hmsscankit.RemoteView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualFragmentCustomScanBinding
import com.jalriria.jt.casual.scan.model.ViewModelCasualScan
import com.jalriria.jt.casual.scan.model.entity.ClockResult
import com.jalriria.jt.casual.scan.view_type.ViewTypeClock
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.IdNumberUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.SwitchButton
import com.jalriria.widget_base.OnTextWatcher

/**
 * Relies on this order: initView creates mModel and layoutParams, and initData reads pageIndex
 * before any scan result is handled.
 */
class CasualCustomScanFragment : BaseFragment() {
    /**
     * Set in initView. initObserve and every request method use it, so they must not run before
     * initView.
     */
    private lateinit var mModel: ViewModelCasualScan
    private lateinit var mBinding: CasualFragmentCustomScanBinding
    /**
     * Read from the intent extra "pageIndex", default 0. Values 0 to 5 pick the analytics event,
     * the request sent in dispatchScanOperation and some UI. Page 3 also shows the recycle switch.
     */
    private var pageIndex: Int = 0
    /**
     * Set once the binding is inflated. Until then setUserVisibleHint skips statistics, because
     * requireContext may not be usable yet.
     */
    private var isViewShown: Boolean = false
    /**
     * True only between a visible event and the matching hidden event, so a stay-time event is
     * sent once per visible period.
     */
    private var hasStarted: Boolean = false
    private var startTime: Long = 0
    private var TAG = "---CasualCustomScanFragment"

    //自动回收工牌
    private var isAutoRecycleWorkCard: Boolean = true
    /**
     * Persisted under "auto_recycle_work_card". 1 means on, and any other stored value reads as
     * off in initData.
     */
    private var mAutoRecycleWorkCardCode: Int = 1
    private var showClock: Boolean = true
    private var mSoundPlayUtils: SoundPlayUtils? = null

    /**
     * Inflates with the fragment's own layoutInflater rather than the parameter, and does not
     * attach to the container.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = CasualFragmentCustomScanBinding.inflate(layoutInflater)
        isViewShown = true
        return mBinding.root
    }


    /**
     * Maps pageIndex to an event id and forwards the visibility change. A pageIndex outside 0 to 5
     * sends nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isViewShown) {
            return
        }
        when (pageIndex) {
            //人员分配
            0 -> {
                setStatistics("staff_assign", isVisibleToUser)
            }
            //人员查询
            1 -> {
                setStatistics("query_staff_info", isVisibleToUser)
            }
            //上班打卡
            2 -> {
                setStatistics("clock_in_scan", isVisibleToUser)
            }
            //下班打卡
            3 -> {
                setStatistics("clock_off_scan", isVisibleToUser)
            }
            //异常上班
            4 -> {
                setStatistics("abnormal_on", isVisibleToUser)
            }
            //人员移交
            5 -> {
                setStatistics("staff_transfer", isVisibleToUser)
            }
        }
    }

    //存储使用情况
    private fun setStatistics(eventId: String, isVisibleToUser: Boolean) {
        // When visible, sends a once-per-day unique-visit event plus a page-view event every time,
        // and records startTime. When hidden, sends the stay time.
        if (isVisibleToUser) {
            hasStarted = true
            // The key is the stored user id followed by eventId and "_page". For example, eventId
            // "clock_in_scan" gives userId + "clock_in_scan_page", so each user and page keeps its
            // own last-visit time.
            val keyUseDValue = SPUtils.getString("user_id", "") + eventId + "_page"

            // The stored value is the millisecond time of the last counted visit. The default is
            // not a time within today, so the first visit for a key is counted.
            val uv: String = SharedPrefUtils.getStringNotClear(keyUseDValue, "10000")
            if (!TextUtils.isEmpty(uv)) {
                if (!DateUtils.isToday(uv.toLong())) {
                    //如果不是同一天 则设置统计
                    val map: MutableMap<String, Any> = HashMap()
                    map["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(requireContext(), "${eventId}_page", map)
                    // Storing now keeps any later visit on the same day from sending the
                    // unique-visit event again.
                    SharedPrefUtils.setStringNotClear(keyUseDValue, "" + System.currentTimeMillis())
                }
            }
            //设置开始关注
            startTime = System.currentTimeMillis()
            // Sent on every visible event, including repeated ones on the same day.
            val map: MutableMap<String, Any> = HashMap()
            map["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(requireContext(), "${eventId}_page", map)
        } else {
            if (hasStarted) {
                hasStarted = false
                //页面停留时长统计
                val pageValueTime: Int = (System.currentTimeMillis() - startTime).toInt()

                // The value is the milliseconds since startTime, narrowed to Int. For example, a
                // 90 s stay reports 90000 under eventId + "_time_page".
                val map: MutableMap<String, String> = HashMap()
                map["time"] = "页面停留时长"
                MobclickAgent.onEventValue(requireContext(), "${eventId}_time_page", map, pageValueTime)
            }
        }
    }

    //===========================相机扫码开始===============================
    private var remoteView: RemoteView? = null

    /**
     * Builds the camera view with a scan box 272 dp wide and 142 dp tall, centred horizontally and
     * starting 84 dp below the top. It then adds the view to flCamera and wires the result and
     * flash callbacks.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //扫码区域
        val rect = Rect()
        // Worked example: 1080 px screen at density 3 gives a 816 px box width, so left = (1080 -
        // 816) / 2 = 132 and right = 948. top = 252 and bottom = 252 + 426 = 678.
        rect.left = getRectStartX().toInt()
        rect.right = rect.left + DensityUtils.dp2px(requireContext(), 272f)
        rect.top = DensityUtils.dp2px(requireContext(), 84f)
        rect.bottom = rect.top + DensityUtils.dp2px(requireContext(), 142f)
        remoteView = RemoteView.Builder().setContext(activity).setBoundingBox(rect).setFormat(0)
            .build()
        // Passes the saved state on. The fragment's own lifecycle methods forward onStart,
        // onResume, onPause, onStop and onDestroy to this view.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 加载自定义View到frameLayout中
        mBinding.flCamera.addView(remoteView, params)
        // 监听扫描回调，接收扫码结果,两次扫码间隔需超过2秒
        remoteView?.setOnResultCallback { results ->
            if (results != null && results.isNotEmpty() && System.currentTimeMillis() - scanMills > 2000L) {
                // Updated before handling, so any camera result within 2000 ms of the last
                // accepted one is dropped. This keeps one badge in view from firing repeated
                // requests.
                scanMills = System.currentTimeMillis()
                // Only the first decoded result of a batch is used.
                setScanResult(results[0].originalValue)
            }
        }
        // 开关闪光灯
        mBinding.ivLight.setOnClickListener { v ->
            remoteView?.switchLight()
            // The icon is chosen from lightStatus read after switchLight, so it shows the state
            // the flash actually ended in.
            if (remoteView?.lightStatus == true) {
                mBinding.ivLight.setImageResource(R.drawable.ic_flash_press)
            } else {
                mBinding.ivLight.setImageResource(R.drawable.ic_flash_normal)
            }
        }
    }

    //===========================相机扫码结束===============================
    override fun initView() {
        // Scoped to this fragment, so the ViewModel and its LiveData live as long as the fragment.
        mModel = ViewModelProvider(this).get(
            ViewModelCasualScan::class.java
        )
        // Set again here as well as in getRootView, so statistics are allowed once the view
        // exists.
        isViewShown = true
        initWidgetView()
        initListener()
    }

    /**
     * Wires the clear button, the Enter key on etCode, and the text watcher that toggles the clear
     * button.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        //清空输入框
        mBinding.ivClear.setOnClickListener { v ->
            if (mBinding.etCode.text.toString().trim().isNotEmpty()) {
                // Does nothing for blank text. Otherwise it hides the keyboard and schedules the
                // delayed reset.
                hideKeyboard(mBinding.etCode)
                // Cleared so that the onResume called by resetScanStr will restart the camera and
                // the animation.
                isReOpenScan = false
                resetScanStr()
            }
        }
        // 设置回车按钮
        mBinding.etCode.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (isEnterPressed(keyCode, event)) {
                val code = mBinding.etCode.text.toString().trim { it <= ' ' }
                // Non-empty codes without the "LS" prefix are rejected with a sound and toast. An
                // empty code still goes on, and the request methods then report it as empty.
                if (!TextUtils.isEmpty(code) && !code.startsWith("LS")) {
                    resetScanStr()
                    mSoundPlayUtils?.playFromRawFile(requireContext(), R.raw.scan_card_error, true)
                    ToastUtils.showCustomToast(getString(R.string.casual_text_scan_error_try_again))
                    // Returning false leaves the key event unconsumed after the rejection.
                    return@OnKeyListener false
                }
                // Stops the camera and scan-line animation while the request runs. The delayed
                // reset resumes them later.
                onPause()
                showMyDialog()
                dispatchScanOperation()
                return@OnKeyListener true
            }
            false
        })
        // Focus is kept on etCode so typed or keyed-in codes and the Enter key land here.
        mBinding.etCode.requestFocus()
        mBinding.etCode.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The clear button is INVISIBLE, not GONE, so the input row keeps its layout when
                // it hides.
                if (s.toString().trim().isNotEmpty()) {
                    mBinding.ivClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivClear.visibility = View.INVISIBLE
                }
            }
        })

    }

    /**
     * Time in ms of the last accepted camera result, used for the 2000 ms gap.
     */
    private var scanMills: Long = 0
    //扫码结果
    private var mScanStr: String = ""
    /**
     * Hint restored by resetScanStr after each scan.
     */
    private val mCodeStr = "请扫描条码 "

    /**
     * Created in initWidgetView. It is shared by every group cell added in showClockResultInfo, so
     * it must exist before a clock result arrives.
     */
    private lateinit var layoutParams: LinearLayout.LayoutParams

    /**
     * 扫码成功之后,设置数据
     *
     * @param str 扫码结果
     */
    private fun setScanResult(str: String) {
        // Camera and animation pause first, so no further results arrive while this code is being
        // checked.
        onPause()
        mScanStr = str
        // The clear button is shown only on page 0. On other pages it is hidden with GONE.
        mBinding.ivClear.visibility = if (pageIndex == 0) View.VISIBLE else View.GONE
        mBinding.etCode.visibility = View.VISIBLE
        mBinding.etCode.setText(mScanStr)
        // Only codes beginning with "LS" are accepted. Others are shown briefly, then cleared by
        // the delayed reset with an error sound.
        if (!str.startsWith("LS")) {
            resetScanStr()
            mSoundPlayUtils?.playFromRawFile(requireContext(), R.raw.scan_card_error, true)
            ToastUtils.showCustomToast("条码识别错误,请重新扫描")
        } else {
            // Page 0 expects a name to be typed next. dispatchScanOperation only closes the loading
            // dialog for 0, so nothing is requested here.
            val tip = if (pageIndex == 0) {
                "条码扫描成功,请继续输入姓名"
            } else {
                "条码扫描成功"
            }
            mBinding.tvScanDes.text = tip
            showMyDialog()
            dispatchScanOperation()
        }
    }

    /**
     * Loads the persisted recycle setting and the intent extras. It shows the recycle switch only
     * on page 3 and builds the clock-result list objects.
     */
    override fun initData() {
        // A missing value defaults to 1, so badge recycling starts on.
        mAutoRecycleWorkCardCode = SPUtils.getInteger("auto_recycle_work_card", 1)
        isAutoRecycleWorkCard = mAutoRecycleWorkCardCode == 1
        pageIndex = requireActivity().intent.getIntExtra("pageIndex", 0)
        showClock = requireActivity().intent.getBooleanExtra("showClock", true)
        mSoundPlayUtils = SoundPlayUtils()
        // Page 3 is the clock-off page. The switch state and subtitle both follow
        // isAutoRecycleWorkCard, and each toggle is persisted at once by saveAutoRecycleCard.
        if (pageIndex == 3) {
            mBinding.clRecycleCard.visibility = View.VISIBLE
            mBinding.sbRecycle.setOpened(isAutoRecycleWorkCard)
            mBinding.tvRecycleSubTitle.text = if (isAutoRecycleWorkCard) "扫码后将回收工牌" else "工牌长期有效"
            mBinding.sbRecycle.setOnStateChangedListener(object : SwitchButton.OnStateChangedListener {
                override fun toggleToOn(view: SwitchButton?) {
                    view?.setOpened(true)
                    saveAutoRecycleCard(true)
                }

                override fun toggleToOff(view: SwitchButton?) {
                    view?.setOpened(false)
                    saveAutoRecycleCard(false)
                }
            })
            // Plays once on entry to page 3.
            mSoundPlayUtils?.playFromRawFile(requireActivity(), R.raw.badge_cycle, true)
        } else {
            mBinding.clRecycleCard.visibility = View.GONE
        }
        // Creates the list, the view-type list and the adapter. The ViewTypeClock receives the
        // same list instance that the adapter's data uses.
        initClockResultList()
    }

    /**
     * All observers use this fragment as the lifecycle owner, so they stop receiving once the
     * fragment is destroyed.
     */
    override fun initObserve() {

        mModel.let {
            // A true value shows the loading dialog and false dismisses it. This ties the dialog
            // to the request state held in the ViewModel.
            it.loadingLiveData.observe(this, Observer<Boolean> { show ->
                //加载数据
                if (show) showMyDialog()
                else dismissMyDialog()
            })
            it.tipLive.observe(this, { tip ->
                ToastUtils.showCustomToast(tip)
            })
            // Runs the same delayed clear-and-resume as a local error.
            it.resetScanLive.observe(this, {
                resetScanStr()
            })
            // Finishing the host activity ends the whole scan screen, not only this fragment.
            it.finishLive.observe(this, {
                requireActivity().finish()
            })
            it.playSoundLive.observe(this, { bean ->
                //播放对应语音
                mSoundPlayUtils?.playFromRawFile(requireActivity(), bean.soundRedId, bean.vibrator)
            })

            it.showClockResultLive.observe(this, { result ->
                //显示打卡结果
                showClockResultInfo(result)
            })
            it.timeInterval.observe(this, { timeInterval ->
                //打卡时间太短
                showTimeInterval(timeInterval)
            })
        }
    }

    /**
     * Keeps the Int code, the Boolean flag and the subtitle in step, then persists the code for
     * the next launch.
     */
    private fun saveAutoRecycleCard(isOpen: Boolean) {
        mAutoRecycleWorkCardCode = if (isOpen) 1 else 0
        isAutoRecycleWorkCard = isOpen
        mBinding.tvRecycleSubTitle.text = if (isAutoRecycleWorkCard) "扫码后将回收工牌" else "工牌长期有效"
        SPUtils.putInteger("auto_recycle_work_card", mAutoRecycleWorkCardCode)
    }

    private fun initClockResultList() {
        mClockResultLists = ArrayList()
        mClockResultViewTypeList = ArrayList()
        mClockResultViewTypeList.add(ViewTypeClock(requireActivity(), mClockResultLists))
        mClickResultListAdapter = BaseAdapter(requireActivity(), mClockResultViewTypeList)
    }

    /////////////////// 填充数据 Begin /////////////////////////
    private fun showClockResultInfo(result: ClockResult) {
        // Fills the result card from one ClockResult, rebuilds up to 4 group cells, and then
        // schedules the reset so the next badge can be scanned.
        mBinding.etCode.setBackgroundResource(R.drawable.casual_shape_bg_white_tl_8dp)
        //显示打卡内容
        mBinding.clockContent.visibility = View.VISIBLE
        mBinding.tvName.text = result.tmpWorkerName
        mBinding.tvCardNumber.text = result.idNumber
        mBinding.tvBadgeNumber.text = result.workCard
        // If workDate2 is empty or has no space, both fields show the whole value. Otherwise the
        // part before the first space goes to tvClockDate and the second part to tvTime.
        if (TextUtils.isEmpty(result.workDate2) || !result.workDate2.contains(" ")) {
            mBinding.tvClockDate.text = result.workDate2
            mBinding.tvTime.text = result.workDate2
        } else {
            val str_time = result.workDate2.split(" ").toTypedArray()
            mBinding.tvClockDate.text = str_time[0]
            mBinding.tvTime.text = str_time[1]
        }

        // A sex value of 0 gets the male text and blue colours. Any other value gets the female
        // text and pink colours.
        if (result.sex == 0) {
            mBinding.tvSex.text = "男"
            mBinding.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_boy_bg)
            mBinding.tvSex.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3276FF))
            mBinding.tvYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3276FF))
        } else {
            mBinding.tvSex.text = "女"
            mBinding.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_girl_bg)
            mBinding.tvSex.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF5675))
            mBinding.tvYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF5675))
        }
        // The age is worked out from the ID number by IdNumberUtils and shown as text.
        mBinding.tvYear.text = "${IdNumberUtils.getAgeByIDNumber(result.idNumber)}"

        //设置分组人数
        if (!TextUtils.isEmpty(result.currentJobName)) {
            // The current job name is shown only when it is non-empty, and hidden with GONE
            // otherwise.
            mBinding.tvGroupName.visibility = View.VISIBLE
            mBinding.tvGroupName.text = result.currentJobName
        } else {
            mBinding.tvGroupName.visibility = View.GONE
        }

        // At most 4 group cells are shown, each an equal share of the row. Old cells are removed
        // first, so an empty list leaves the row empty.
        mBinding.layoutGroup.removeAllViews()
        if (result.joblist != null && result.joblist.isNotEmpty()) {
            // For example, a list of 6 jobs adds cells for indices 0 to 3 only, and a list of 2
            // adds two cells.
            val minTearcherNum = Math.min(result.joblist.size, 4)

            for (i in 0 until minTearcherNum) {

                // Every cell uses the shared layoutParams with width 0 and weight 1, so 3 cells
                // each take a third of the row at 50 dp high.
                mBinding.layoutGroup.addView(getGroupView(result.joblist[i].jobName,result.joblist[i].count,requireActivity()),layoutParams)
            }
        }
        // Cleared so the delayed reset restarts the camera after the result is shown.
        isReOpenScan = false
        resetScanStr()
    }

    //设置班组信息
    private fun getGroupView(groupName: String, groupCount: String, context: Context): View {
        // Inflated with no parent, so the caller's layoutParams decide its size when it is added
        // to layoutGroup.
        @SuppressLint("InflateParams") val view: View =
            LayoutInflater.from(context).inflate(R.layout.casual_layout_group_item, null)
        val mTvGroupName = view.findViewById<TextView>(R.id.tv_group_name)
        val mTvGroupCount = view.findViewById<TextView>(R.id.tv_group_count)
        mTvGroupName.text = groupName
        mTvGroupCount.text = groupCount
        return view
    }
    /////////////////// 填充数据 End /////////////////////////

    private fun initWidgetView() {
        // Zero width with weight 1 makes the cells share the row width equally. The 50 dp height
        // is converted to pixels.
        layoutParams = LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 50f), 1F)
        layoutParams.gravity = Gravity.CENTER
    }

    private var scanAnimation: TranslateAnimation? = null
    /**
     * Reuses the cached animation if there is one. stopAnimation clears the cache, so after a
     * pause a new one is built.
     */
    private fun startAnimation() {
        if (null == scanAnimation) {
            // Moves the scan line from the top of its parent down to 90% of the parent's height,
            // measured relative to the parent.
            scanAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f
            )
            // One sweep lasts 2500 ms, eased at both ends, and restarts from the top forever until
            // it is cancelled.
            scanAnimation!!.duration = 2500
            scanAnimation!!.repeatCount = Animation.INFINITE
            scanAnimation!!.interpolator = AccelerateDecelerateInterpolator()
            scanAnimation!!.repeatMode = Animation.RESTART
        }
        mBinding.viewScanLine.startAnimation(scanAnimation)
        mBinding.viewScanLine.visibility = View.VISIBLE
    }

    /**
     * Cancels and clears the animation, hides the line and drops the cached animation. Any
     * exception is printed instead of being thrown.
     */
    private fun stopAnimation() {
        try {
            scanAnimation?.cancel()
            mBinding.viewScanLine.clearAnimation()
            mBinding.viewScanLine.visibility = View.GONE
            scanAnimation = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private lateinit var mClockResultLists: ArrayList<ClockResult>
    private lateinit var mClockResultViewTypeList: ArrayList<ItemViewType>
    private var mClickResultListAdapter: BaseAdapter? = null


    private var isResume: Boolean = true
    /**
     * Restores focus to etCode on every resume. It starts the camera and the animation only when
     * the device is not one of the listed PDA models and isReOpenScan is false.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        mBinding.etCode.requestFocus()
        // 特定PDA机型不开启相机扫码
        if (isAdded && (Build.MODEL == resources.getString(R.string.casual_pda_model) ||
             Build.MODEL == resources.getString(R.string.casual_pda_seuic_model)||
                    Build.MODEL == resources.getString(R.string.casual_pda_geenk_g2_model) ||
                    Build.MODEL == resources.getString(R.string.casual_pda_geenk_x9s_model))
        ) {
            // On these models the camera and scan line stay off, and input comes only through
            // etCode.
            return
        }
        // While this flag is set, resuming keeps the camera and animation stopped.
        if (isReOpenScan) {
            return
        }
        startAnimation()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Uses the same isReOpenScan guard as onResume, so the camera is not started while the
        // flag is set.
        if (!isReOpenScan && remoteView != null) {
            remoteView!!.onStart()
        }
    }

    /**
     * Also called directly after each accepted scan to pause the camera without a lifecycle
     * change.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
        remoteView?.onPause()
    }

    /**
     * Stops the camera view and the animation, in the reverse order of onStart and onResume.
     */
    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
        stopAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set first, so a reset callback still queued on the shared handler does not call onResume
        // afterwards.
        isStopResetScan = true
        remoteView?.onDestroy()
        stopAnimation()
        scanAnimation = null
        mSoundPlayUtils?.stopPlayFromRawFile()
        remoteView = null
    }

    /**
     * When true, onStart and onResume skip the camera and animation. Clearing it before
     * resetScanStr lets the reset restart them.
     */
    private var isReOpenScan = false
    private var isRecycleClear = false

    /**
     * 是否进行重复扫码
     */
    private var isStopResetScan = false
    /**
     * Always returns true. A back key, given by keyCode or by the event, only sets isStopResetScan
     * so queued resets stop restarting the camera.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK || event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            isStopResetScan = true
        }
        return true
    }

    /**
     * A single handler object shared by all instances of this fragment. resetScanStr posts its
     * delayed callbacks here.
     */
    object DelayHandler : Handler() {}

    /**
     * 回车监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    private fun isEnterPressed(keyCode: Int, event: KeyEvent?): Boolean {
        // Requires a non-null event whose keyCode and event keyCode are both Enter, and accepts
        // only the key-up action.
        return if (event != null && KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_UP == event.action) {
            true
        } else false
    }

    /**
     * Clears the input after a delay, 1000 ms by default, so the result stays readable. It then
     * restarts the camera through onResume unless back or destroy has set isStopResetScan, or the
     * fragment is not resumed.
     */
    private fun resetScanStr(delayTime: Long = 1000) {

        //延时重置扫描信息
        DelayHandler.postDelayed({
            mScanStr = ""
            mBinding.tvScanDes.text = "对准条码自动扫描"
            mBinding.etCode.setText("")
            mBinding.etCode.hint = mCodeStr
            // The clear button is hidden here only on pages 0 and 1.
            if (pageIndex == 0 || pageIndex == 1) {
                mBinding.ivClear.visibility = View.INVISIBLE
            }
            // isResumed stops the restart when the fragment has been paused in the meantime.
            if (!isStopResetScan && isResumed) {
                onResume()
            }
        }, delayTime)
    }

    /**
     * 根据不同的标识执行不同的扫码操作
     */
    private fun dispatchScanOperation() {
        // pageIndex 0 only closes the loading dialog, and any value outside 0..5 requests nothing here.
        when (pageIndex) {
            0 -> dismissMyDialog()
            //人员查询
            1 -> queryEmployee()


            //上班打卡
            2 -> clockOn(1)

            //下班打卡
            3 -> clockOn(2)

            //异常上班
            4 -> queryExceptionEmployee()


            //人员移交
            5 -> queryTransferEmployee()

        }
    }

    /**
     * 一键打卡
     *
     * @param clockType
     */
    private fun clockOn(clockType: Int) {
        //扫码为空然后使用输入框数据
        if (mScanStr.isEmpty()) {
            // With no camera result, the typed text is used. A blank field shows a toast and
            // closes the loading dialog without sending a request.
            val text: String = mBinding.etCode.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showCustomToast("请先扫描工牌条码")
                dismissMyDialog()
                return
            }
            // Inner spaces are removed too, so "LS 12" becomes "LS12" before it is sent and
            // written back to the field.
            val code = text.replace(" ", "")
            if (code.isEmpty()) {
                ToastUtils.showCustomToast("请先扫描工牌条码")
                dismissMyDialog()
                return
            }
            mScanStr = code
            mBinding.etCode.setText(mScanStr)
        }
        // clockType is 1 for page 2 and 2 for page 3. The confirm dialog in showTimeInterval
        // repeats this call with false as the last argument.
        mModel.clockOn(mScanStr, isAutoRecycleWorkCard, clockType, true)
    }

    /**
     * 异常上班
     */
    private fun queryExceptionEmployee() {
        // Sends the request only when isArgsEmpty has found or filled a code in mScanStr.
        if (isArgsEmpty()) return
        mModel.doQueryExceptionEmployee(mScanStr)
    }

    /**
     * 人员移交
     */
    private fun queryTransferEmployee() {
        if (isArgsEmpty()) return
        mModel.doTransferEmployee(mScanStr)
    }

    /**
     * 获取人员信息
     */
    private fun queryEmployee() {
        if (isArgsEmpty()) return
        // The warehouse id is read from "company_warehouse_id" on page 0 and from
        // "team_warehouse_id" otherwise. An empty string is used when nothing is stored.
        val warehouseId = if (pageIndex == 0) SPUtils.getString(
            "company_warehouse_id",
            ""
        ) else SPUtils.getString("team_warehouse_id", "")
        Log.d("JingTian", "<warehouseId=$warehouseId>")
        mModel.queryEmployByCode(warehouseId, mScanStr)
    }

    /**
     * Returns true when there is no code to send. Otherwise it fills mScanStr from the input as a
     * side effect so the caller can send it.
     */
    private fun isArgsEmpty(): Boolean {
        //扫码为空时,取输入框内容
        if (TextUtils.isEmpty(mScanStr)) {
            // Trims every character up to and including a space from both ends before the
            // emptiness check.
            val idCode: String = mBinding.etCode.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(idCode)) {
                ToastUtils.showCustomToast("请先扫描工牌条形码")
                dismissMyDialog()
                // The empty case also closes the loading dialog and schedules the reset, so the
                // camera comes back.
                resetScanStr()
                return true
            }
            val code = idCode.replace(" ", "")
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showCustomToast("请先扫描工牌条形码")
                return true
            }
            // Stores the space-free code and writes it back so the field shows exactly what is
            // sent.
            mScanStr = code
            mBinding.etCode.setText(code)
        }
        return false
    }

    /**
     * Opens a non-cancellable confirmation dialog that is centred and dims the screen to 0.6.
     * Confirming sends the clock request again for the workCard given by the ViewModel.
     */
    private fun showTimeInterval(workCard: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.casual_dialog_bind_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle: TextView = holder.getView(R.id.tv_title)
                    val tvContent: TextView = holder.getView(R.id.tv_content)
                    tvTitle.text = "打卡时间"
                    tvContent.text = "上下班间隔时间太短,确认立即下班?"
                    // Cancel only closes the dialog. No request is sent and no reset is scheduled
                    // here.
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener { v: View? -> dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener { v: View? ->
                        dialog.dismiss()
                        // The clock type comes from pageIndex: 1 on page 2 and 2 on any other
                        // page.
                        mModel.clockOn(workCard, isAutoRecycleWorkCard, if (pageIndex == 2) 1 else 2, false)
                    }
                }
            }).setDimAmount(0.6f).setWidth(-3).setPosition(Gravity.CENTER).setOutCancel(false)
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * Returns half of the screen width minus the 272 dp box width, in pixels, so the scan box is
     * centred horizontally.
     */
    private fun getRectStartX(): Float {
        return (DensityUtils.getScreenWidthPixels(requireContext()) - DensityUtils.dp2px(
            requireContext(),
            272f
        )) / 2f
    }

}
