/*
 * Runs a badge-scanning screen that takes codes from an embedded camera scan view or from Enter in
 * the code field, and hands each code starting with "LS" to one of six operations picked by the
 * pageIndex extra: assignment, employee query, clock-in, clock-out, exception report or transfer.
 * Accepted codes pass through setScanResult or the key listener into dispatchScanOperation, which
 * calls ViewModelCasualScan; its LiveData answers (loading, tips, sounds, reset, clock results)
 * are handled in initObserve. setScanResult calls onPause to halt the camera and scan line, and
 * resetScanStr later calls onResume to restart them, unless isStopResetScan was set by back or
 * destroy. Transfer mode keeps warehouses and a contact in the view model and submits them from a
 * dialog of scanned employees.
 */
package com.jalriria.jt.casual.scan

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityCasualNewScanBinding
import com.jalriria.jt.casual.databinding.CasualDialogChoosePersonBinding
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.jt.casual.revision.model.entity.ApplyWarehouseResult
import com.jalriria.jt.casual.scan.adapter.CasualUserListAdapter
import com.jalriria.jt.casual.scan.adapter.ScannedEmployeeAdapter
import com.jalriria.jt.casual.scan.model.ViewModelCasualScan
import com.jalriria.jt.casual.scan.model.entity.ClockResult
import com.jalriria.jt.casual.scan.view_type.ViewTypeClock
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.SwitchButton
import com.jalriria.widget_base.OnTextWatcher
import java.io.Serializable
import java.util.Date

/**
 *
 * 考勤新版扫码界面
 */
class CasualNewScanActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: ViewModelCasualScan by viewModels()
    /**
     * Supplies only the warehouse list, which initData loads on the query page (pageIndex 1) and
     * tvSearchWarehouse offers as choices.
     */
    private val viewModelApplyVerify: ViewModelApplyVerify by viewModels()
    private val binding by lazy { CasualActivityCasualNewScanBinding.inflate(layoutInflater) }
    /**
     * Inflated once and reused each time the contact dialog opens, so its search field, tabs and
     * list keep their state between showings; the dismiss listener clears the search text.
     */
    private val personBinding by lazy { CasualDialogChoosePersonBinding.inflate(layoutInflater) }

    private var scanAnimation: TranslateAnimation? = null//扫描线移动动画
    /**
     * While true, onStart and onResume leave the camera and scan line stopped; the clear button
     * sets it to false before its reset.
     */
    private var isReOpenScan: Boolean = false
    /**
     * Set by onResumeStatistic and read by onPauseStatistic, so the logged stay time covers one
     * resume-to-pause span.
     */
    private var startTime: Long = 0L
    private var isOpenFlash = false
    private var remoteView: RemoteView? = null
    /**
     * Time of the last accepted "LS" camera result; the camera callback drops any result that
     * arrives within 2000 ms of it.
     */
    private var scanMills = 0L

    /**
     * Kept in step with mAutoRecycleWorkCardCode by saveAutoRecycleCard and initData: true pairs
     * with 1 and false with 0.
     */
    private var isAutoRecycleWorkCard = true //扫码后是否自动回收工牌
    /**
     * Read from the intent in initData and used as an index into mTitleStrs, so it must be 0 to 5.
     */
    private var pageIndex = 0
    private var mAutoRecycleWorkCardCode = 0 //0-关闭自动回收，1-开启自动回收
    private lateinit var mSoundPlayUtils: SoundPlayUtils
    private val title = "工牌绑定"
    private val content = "该工牌已绑定,是否重新绑定?"
    /**
     * Position in this array equals the pageIndex of that mode; setupPageTitleByType indexes it
     * directly.
     */
    private val mTitleStrs = arrayOf(
        "员工分派",
        "员工查询",
        "上班打卡",
        "下班打卡",
        "异常上报",
        "员工调动"
    )
    /**
     * Code the next operation sends; when empty, clockOn and isArgsEmpty fall back to the text in
     * etCode and store it here.
     */
    private var mScanStr = ""
    private val mCodeStr = "请扫描条码 "
    private val searchHintStr = "请输入姓名"
    private var showClock = true
    /**
     * Set true by the toolbar back arrow, the back key and onDestroy; afterwards
     * showClockResultInfo does nothing and delayed resets no longer call onResume.
     */
    private var isStopResetScan = false
    /**
     * Records which picker was opened (0 for transfer-in, 1 for transfer-out) so the warehouse
     * that comes back over LiveEventBus lands in the matching LiveData.
     */
    private var chooseWarehouseType = 0
    /**
     * Option index equals the transferTypeData value: 0 selects the in-warehouse layout, any other
     * value the cross-warehouse layout.
     */
    private val transferOptions = listOf("仓内调动", "跨仓调动")
    /**
     * Shared by reference with the ViewTypeClock built in initClockResultList and
     * showClockResultInfo; each new result replaces its contents, so it holds at most one entry
     * after a result.
     */
    private lateinit var mClockResultLists: ArrayList<ClockResult>
    private lateinit var mClockResultViewTypeList: ArrayList<ItemViewType>
    private lateinit var mClickResultListAdapter: BaseAdapter
    /**
     * Set when a new clock result is shown and cleared by the first layout pass afterwards, so
     * only that pass schedules the 2000 ms reset.
     */
    private var isRecycleClear = false
    private var personDialog: BottomSheetDialog? = null
    /**
     * Warehouse whose ycId the employee query sends; filled with the first list entry when the
     * list arrives and nothing is chosen yet.
     */
    var selectWarehouseModel: ApplyWarehouseResult? = null
    /**
     * Last transfer option picked, passed back to the picker as its preselected row.
     */
    private var lastTransferIndex = 0

    override fun getRootView(): View = binding.root

    override fun initView() {
        //全屏显示无状态栏
        StatusUtils.setStatusCameraPreviewMode(this)
        //设置状态栏透明
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init()
        // The screen draws under a transparent status bar, so the toolbar is pushed down by the
        // status bar height to keep it below the system icons.
        val layoutParams = binding.layoutToolbar.root.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this)
        binding.layoutToolbar.root.layoutParams = layoutParams
        binding.layoutToolbar.tvTitleBar.setTextColor(ContextCompat.getColor(this, R.color.bg_white))
        val drawable = ContextCompat.getDrawable(this, R.drawable.arrow_home_as_up_white)

        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first or the arrow would not show.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.layoutToolbar.tvBackBar.setCompoundDrawables(drawable, null, null, null)
        binding.layoutToolbar.tvBackBar.setOnClickListener {
            // Set before finish so that a delayed reset still queued on DelayHandler does not call
            // onResume and restart the camera.
            isStopResetScan = true
            finish()
        }
        // Acts only when the code field has text; it hides the keyboard, clears isReOpenScan and
        // resets after the default 1000 ms, which also restarts the camera.
        binding.ivClear.setOnClickListener {
            if (binding.etCode.text.toString().trim().isNotEmpty()) {
                hideKeyboard(binding.etSearch)
                isReOpenScan = false
                resetScanStr()
            }
        }
        // Handles codes typed or sent as keys ending with Enter. A non-empty code without the "LS"
        // prefix is rejected with a sound and toast and the key is not consumed; an empty field
        // still goes to dispatchScanOperation, where the page handler reports the missing code.
        binding.etCode.setOnKeyListener { _, keyCode, event ->
            if (isEnterPressed(keyCode, event)) {
                val result = binding.etCode.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(result) && !result.startsWith("LS")) {
                    resetScanStr()
                    mSoundPlayUtils.playFromRawFile(this, R.raw.scan_card_error, true)
                    ToastUtils.showCustomToast(getString(R.string.casual_text_scan_error_try_again))
                    return@setOnKeyListener false
                }
                showMyDialog()
                dispatchScanOperation()
                true
            } else {
                false
            }
        }
        binding.etCode.requestFocus()
        // INVISIBLE rather than GONE keeps the clear icon's space, so the field does not shift as
        // text appears and disappears.
        binding.etCode.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.INVISIBLE
                }
            }
        })

        //打卡员工列表
        binding.layoutToolbar.tvCancelSearchBar.setOnClickListener {
            // Opens the clock list with the current recycle setting and page index; the button is
            // shown only on the clock-in and clock-out pages and only when showClock is true.
            Router
                .startUri(
                    DefaultUriRequest(
                        this,
                        "/clock_employee_list",
                    )
                        .putExtra("isBadge", isAutoRecycleWorkCard)
                        .putExtra("pageIndex", pageIndex)
                        .overridePendingTransition(
                            com.jalriria.library_base.R.anim.enter_right_anim,
                            com.jalriria.library_base.R.anim.exit_left_anim
                        )
                )
        }
        // These six views are handled by onClick below.
        binding.tvTransfer.setOnClickListener(this)
        binding.tvWarehouseIn.setOnClickListener(this)
        binding.tvWarehouseOut.setOnClickListener(this)
        binding.tvContactIn.setOnClickListener(this)
        binding.tvTransferSubmit.setOnClickListener(this)
        binding.tvSearchWarehouse.setOnClickListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //设置扫描区域
        val rect = Rect()
        rect.left = getRectStartX().toInt()
        rect.right = rect.left + DensityUtils.dp2px(this, 272F);
        rect.top = DensityUtils.dp2px(this, 84F);
        rect.bottom = rect.top + DensityUtils.dp2px(this, 142F);
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(0).build()
        // The scan view's lifecycle is forwarded by hand: onCreate here, and onStart, onResume,
        // onPause, onStop and onDestroy from the matching activity callbacks.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.flCamera.addView(remoteView, params)
        // Ignores empty results and any result within 2000 ms of the last accepted scan; only the
        // first decoded code is used.
        remoteView?.setOnResultCallback {
            if (null != it && it.isNotEmpty() && System.currentTimeMillis() - scanMills >2000) {
                setScanResult(it[0].originalValue)
            }
        }
        binding.ivLight.setOnClickListener {
            // lightStatus is read after switchLight, so the icon shows the new state of the flash.
            remoteView?.switchLight()
            if (remoteView?.lightStatus == true) {
                binding.ivLight.setImageResource(R.drawable.ic_flash_press)
            } else {
                binding.ivLight.setImageResource(R.drawable.ic_flash_normal)
            }
        }
    }

    /**
     * 保存扫码结果并执行后续操作
     *
     * @param result 扫描结果字符串，不能为空
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setScanResult(result: String) {
        // Calling onPause directly stops the scan view and the scan-line animation while the code
        // is handled, and on pages 1, 4 and 5 also logs a stay-time event; resetScanStr later
        // calls onResume to restart them.
        onPause()
        mScanStr = result
        // On page 0 the clear icon stays visible so the scanned code can be cleared before a name
        // is entered.
        binding.ivClear.visibility = if (pageIndex != 0) View.GONE else View.VISIBLE
        binding.etCode.visibility = View.VISIBLE
        binding.etCode.setText(mScanStr)
        // The "LS" prefix is the only check on a code; a rejected code schedules a 1000 ms reset
        // without changing scanMills, so the next camera result after the restart is accepted at
        // once.
        if (!result.startsWith("LS")) {
            resetScanStr()
            mSoundPlayUtils.playFromRawFile(this, R.raw.scan_card_error, true)
            ToastUtils.showCustomToast("条码识别错误,请重新扫描")
        } else {
            binding.tvScanDes.text =
                if (pageIndex == 0) "条码扫描成功,请继续输入姓名" else "条码扫描成功"
            // Only accepted codes are stamped, so the 2000 ms guard in the camera callback applies
            // after success only.
            scanMills = System.currentTimeMillis()
            showMyDialog()
            dispatchScanOperation()
        }
    }

    /**
     * 根据扫描结果显示打卡信息
     *
     * @param result 打卡结果详情，包含员工信息和打卡时间等数据
     */
    private fun showClockResultInfo(result: ClockResult) {
        // Once the user has left, late results from the view model are neither shown nor followed
        // by a reset.
        if (isStopResetScan) {
            return
        }
        binding.rvLayout.visibility = View.VISIBLE
        isRecycleClear = true
        // The list and its single view type are rebuilt around the same list object, then handed
        // to the adapter in one refresh.
        mClockResultLists.clear()
        mClockResultLists.add(result)
        mClockResultViewTypeList.clear()
        mClockResultViewTypeList.add(ViewTypeClock(this, mClockResultLists))
        mClickResultListAdapter.setRefreshData(mClockResultViewTypeList)
        // Each call adds a layout listener that removes itself on its first run. isRecycleClear
        // makes only the first layout after a new result schedule the 2000 ms reset.
        binding.rvLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (isRecycleClear) {
                    resetScanStr(2000L)
                    isRecycleClear = false
                }
            }
        })
    }

    /**
     * 根据索引设置页面UI元素的可见性和样式
     *
     * @param index 页面类型索引（0-5），用于控制不同视图组件的显示状态
     */
    private fun setupPageUIByType(index: Int) {
        // Each branch sets the visibility of the views that page uses; views a branch does not
        // mention keep their previous state, and an index outside 0 to 5 changes nothing.
        if (index == 0) {
            //员工分派
            binding.layoutToolbar.tvCancelSearchBar.visibility = View.GONE
            binding.warehouseTransferContainer.visibility = View.GONE
            binding.tvTransferSubmit.visibility = View.GONE
            binding.warehouseSearchContiner.visibility = View.GONE
            binding.clRecycleCard.visibility = View.GONE
        } else if (index == 1) {
            // 人员查询页面
            binding.ivClear.visibility = View.VISIBLE
            binding.layoutToolbar.etSearchBar.visibility = View.GONE
            binding.rvLayout.visibility = View.GONE
            binding.tvBindCard.visibility = View.GONE
            binding.layoutToolbar.tvCancelSearchBar.visibility = View.GONE
            binding.warehouseTransferContainer.visibility = View.GONE
            binding.tvTransferSubmit.visibility = View.GONE
            binding.warehouseSearchContiner.visibility = View.VISIBLE
            binding.clRecycleCard.visibility = View.GONE
        } else if (index == 2) {
            // 上班打卡
            binding.ivClear.visibility = View.VISIBLE
            binding.etSearch.visibility = View.GONE
            binding.rvLayout.visibility = View.INVISIBLE
            binding.tvBindCard.visibility = View.GONE
            binding.layoutToolbar.tvCancelSearchBar.visibility = View.VISIBLE
            binding.layoutToolbar.tvCancelSearchBar.text = "上班列表"
            binding.layoutToolbar.tvCancelSearchBar.setTextColor(Color.WHITE)
            // This second assignment overrides the VISIBLE set just above, so showClock alone
            // decides whether the list button appears; page 3 does the same.
            binding.layoutToolbar.tvCancelSearchBar.visibility =
                if (!showClock) View.GONE else View.VISIBLE
            binding.warehouseTransferContainer.visibility = View.GONE
            binding.tvTransferSubmit.visibility = View.GONE
            binding.warehouseSearchContiner.visibility = View.GONE
            binding.clRecycleCard.visibility = View.GONE
        } else if (index == 3) {
            // 下班打卡
            binding.ivClear.visibility = View.VISIBLE
            binding.etSearch.visibility = View.INVISIBLE
            binding.rvLayout.visibility = View.INVISIBLE
            binding.tvBindCard.visibility = View.GONE
            binding.layoutToolbar.tvCancelSearchBar.visibility = View.VISIBLE
            binding.layoutToolbar.tvCancelSearchBar.text = "下班列表"
            binding.layoutToolbar.tvCancelSearchBar.setTextColor(Color.WHITE)
            binding.layoutToolbar.tvCancelSearchBar.visibility =
                if (showClock) View.VISIBLE else View.GONE
            binding.warehouseTransferContainer.visibility = View.GONE
            binding.tvTransferSubmit.visibility = View.GONE
            binding.warehouseSearchContiner.visibility = View.GONE
            binding.clRecycleCard.visibility = View.VISIBLE
            binding.sbRecycle.setOpened(isAutoRecycleWorkCard)
            binding.tvRecycleSubTitle.text =
                if (isAutoRecycleWorkCard) "扫码后将回收工牌" else "工牌长期有效"
            // The switch listener is attached only on the clock-out page; each toggle updates the
            // switch and persists the choice through saveAutoRecycleCard.
            binding.sbRecycle.setOnStateChangedListener(object : SwitchButton.OnStateChangedListener {
                override fun toggleToOn(view: SwitchButton?) {
                    view?.setOpened(true)
                    saveAutoRecycleCard(true)
                }

                override fun toggleToOff(view: SwitchButton?) {
                    view?.setOpened(false)
                    saveAutoRecycleCard(false)
                }
            })
        } else if (index == 4) {
            // 异常上报
            binding.ivClear.visibility = View.VISIBLE
            binding.etSearch.visibility = View.INVISIBLE
            binding.rvLayout.visibility = View.INVISIBLE
            binding.tvBindCard.visibility = View.GONE
            binding.layoutToolbar.tvCancelSearchBar.visibility = View.GONE
            binding.warehouseTransferContainer.visibility = View.GONE
            binding.tvTransferSubmit.visibility = View.GONE
            binding.warehouseSearchContiner.visibility = View.GONE
            binding.clRecycleCard.visibility = View.GONE
        } else if (index == 5) {
            binding.ivClear.visibility = View.VISIBLE
            binding.etSearch.visibility = View.INVISIBLE
            binding.rvLayout.visibility = View.INVISIBLE
            binding.tvBindCard.visibility = View.GONE
            binding.layoutToolbar.tvCancelSearchBar.visibility = View.GONE
            binding.clRecycleCard.visibility = View.GONE
            binding.warehouseSearchContiner.visibility = View.GONE
            // The observer on transferTypeData receives this 0 once it is active, shows the
            // transfer container and applies the in-warehouse layout.
            viewModel.transferTypeData.value = 0
        }
    }
    private fun setupPageTitleByType(index: Int) {
        // An index outside 0 to 5 throws here, since mTitleStrs has six entries.
        binding.layoutToolbar.tvTitleBar.text = mTitleStrs[index]
    }

    /**
     * 绑定工牌开关，扫描方式
     * 自动回收开关，扫描方式
     *
     * @param param 是否自动回收
     */
    private fun saveAutoRecycleCard(param: Boolean) {
        // Maps true to 1 and false to 0, the same encoding initData decodes when the screen opens
        // again.
        mAutoRecycleWorkCardCode = if (param) 1 else 0
        isAutoRecycleWorkCard = param
        binding.tvRecycleSubTitle.text = if (isAutoRecycleWorkCard) "扫码后将回收工牌" else "工牌长期有效"
        // Persisted so the next opening of the screen reads the same setting in initData.
        SPUtils.putInteger("auto_recycle_work_card", mAutoRecycleWorkCardCode)
    }

    /**
     * 初始化
     *
     */
    override fun initData() {
        // Defaults to 1, so recycling is on when no choice has been saved yet.
        mAutoRecycleWorkCardCode = SPUtils.getInteger("auto_recycle_work_card", 1)
        isAutoRecycleWorkCard = mAutoRecycleWorkCardCode == 1
        // pageIndex and showClock must be read before setupPageUIByType and setupPageTitleByType,
        // which both depend on them.
        pageIndex = intent.getIntExtra("pageIndex", 0)
        showClock = intent.getBooleanExtra("showClock", true)
        setupPageUIByType(pageIndex)
        setupPageTitleByType(pageIndex)
        // Must run before any clock result arrives, because showClockResultInfo uses the lateinit
        // lists and adapter created here.
        initClockResultList()
        mSoundPlayUtils = SoundPlayUtils()
        if (pageIndex == 1) {
            // Only the query page loads the warehouse list; the observer on myWarehouseList picks
            // its default entry.
            viewModelApplyVerify.getWarehouseName(-1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initObserve() {
        // The warehouse picker replies over this event bus key; only a non-empty list is used, its
        // first element cast to OperateCenterWarehouseResult and stored as transfer-in or
        // transfer-out by chooseWarehouseType.
        LiveEventBus.get<Any>("operate_center_event_select_warehouse_result").observe(this) {
            if (it is List<*> && it.isNotEmpty()) {
                if (chooseWarehouseType == 0) {
                    viewModel.warehouseInData.value = it[0] as OperateCenterWarehouseResult
                } else {
                    viewModel.warehouseOutData.value = it[0] as OperateCenterWarehouseResult
                }
            }
        }
        // The same loading dialog is also shown directly before dispatchScanOperation, so either
        // the view model or the screen can open it and either can close it.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        viewModel.tipLive.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        // Lets the view model request the default 1000 ms reset, which also restarts scanning when
        // allowed.
        viewModel.resetScanLive.observe(this) {
            resetScanStr()
        }
        viewModel.finishLive.observe(this) {
            finish()
        }
        viewModel.playSoundLive.observe(this) {
            // Plays the sound resource chosen by the view model, with vibration when its flag is
            // set.
            mSoundPlayUtils.playFromRawFile(this, it.soundRedId, it.vibrator)
        }
        viewModel.showClockResultLive.observe(this) {
            showClockResultInfo(it)
        }
        viewModel.timeInterval.observe(this) {
            // Delivers the work card whose clock-out needs confirmation; see showTimeInterval.
            showTimeInterval(it)
        }
        // The container becomes visible for every value; 0 hides the cross-warehouse rows and
        // submit button and labels the mode as in-warehouse, any other value shows them.
        viewModel.transferTypeData.observe(this) {
            binding.warehouseTransferContainer.visibility = View.VISIBLE
            if (it == 0) {
                binding.viewLine1.visibility = View.GONE
                binding.viewLine2.visibility = View.GONE
                binding.viewLine3.visibility = View.GONE
                binding.textContactIn.visibility = View.GONE
                binding.textWarehouseIn.visibility = View.GONE
                binding.textWarehouseOut.visibility = View.GONE
                binding.tvContactIn.visibility = View.GONE
                binding.tvWarehouseIn.visibility = View.GONE
                binding.tvWarehouseOut.visibility = View.GONE
                binding.tvTransferSubmit.visibility = View.GONE
                binding.tvTransfer.text = "仓内调动"
            } else {
                binding.viewLine1.visibility = View.VISIBLE
                binding.viewLine2.visibility = View.VISIBLE
                binding.viewLine3.visibility = View.VISIBLE
                binding.textContactIn.visibility = View.VISIBLE
                binding.textWarehouseIn.visibility = View.VISIBLE
                binding.textWarehouseOut.visibility = View.VISIBLE
                binding.tvContactIn.visibility = View.VISIBLE
                binding.tvWarehouseIn.visibility = View.VISIBLE
                binding.tvWarehouseOut.visibility = View.VISIBLE
                binding.tvTransferSubmit.visibility = View.VISIBLE
                binding.tvTransfer.text = "跨仓调动"
            }
        }
        viewModel.warehouseInData.observe(this) {
            // A null warehouse, as set after a successful submit, clears the label.
            binding.tvWarehouseIn.text = it?.ycName ?: ""
        }
        viewModel.warehouseOutData.observe(this) {
            binding.tvWarehouseOut.text = it?.ycName ?: ""
        }
        viewModel.userListData.observe(this) {
            // The adapter was built around the list object userListData held when the contact
            // dialog first opened, so this refresh redraws that object; before the dialog exists
            // there is nothing to refresh.
            if (personBinding.rcyList.adapter != null) {
                personBinding.rcyList.adapter?.notifyDataSetChanged()
            }
        }
        viewModel.employeeSubmitSuccessData.observe(this) {
            if (it) {
                // After success the contact and both warehouses are cleared so the next transfer
                // starts from empty fields; the scanned employee list is not cleared here.
                showSubmitSuccessDialog()
                viewModel.followUser = null
                viewModel.warehouseOutData.value = null
                viewModel.warehouseInData.value = null
                binding.tvContactIn.text = ""
            }
        }
        viewModelApplyVerify.myWarehouseList.observe(this) {
            // An existing selection is kept; otherwise the first warehouse becomes the default.
            // The label is empty when nothing is selected and "-" when the selection has no name.
            if (!it.isNullOrEmpty() && selectWarehouseModel==null) {
                selectWarehouseModel = it.first()
            }
            binding.tvSearchWarehouse.text =
                if (selectWarehouseModel == null) "" else selectWarehouseModel?.ycName ?: "-"
        }
    }

    /**
     * 初始化打卡结果
     *
     */
    private fun initClockResultList() {
        // Created once; the ViewTypeClock and adapter keep these objects, which
        // showClockResultInfo refills later.
        mClockResultLists = ArrayList<ClockResult>()
        mClockResultViewTypeList = ArrayList<ItemViewType>()
        mClockResultViewTypeList.add(ViewTypeClock(this, mClockResultLists))
        mClickResultListAdapter = BaseAdapter(this, mClockResultViewTypeList)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = mClickResultListAdapter
    }

    /**
     * 启动扫码动画
     *
     */
    private fun startAnimation() {
        // Built lazily and reused: the line slides from the top to 90% of its parent's height in
        // 2500 ms, restarting from the top on each loop forever.
        if (scanAnimation == null) {
            // 创建从上到下的平移动画
            scanAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f
            )
            scanAnimation?.duration = 2500L
            scanAnimation?.repeatCount = TranslateAnimation.INFINITE  // 无限循环
            scanAnimation?.interpolator = AccelerateDecelerateInterpolator()  // 添加加速减速插值器更平滑
            scanAnimation?.repeatMode = Animation.RESTART  // 每次从头开始重复
        }
        // Started on every onResume and cleared on onPause, onStop and onDestroy, so it runs only
        // while the camera is live.
        binding.viewScanLine.startAnimation(scanAnimation)
        binding.viewScanLine.visibility = View.VISIBLE
    }

    /**
     * 停止扫码动画
     *
     */
    private fun stopAnimation() {
        binding.viewScanLine.clearAnimation()
        binding.viewScanLine.visibility = View.GONE
    }

    /**
     * 是否回车
     *
     * @param keyCode 按键值
     * @param event 事件
     * @return Boolean 是否回车
     */
    private fun isEnterPressed(keyCode: Int, event: KeyEvent?): Boolean {
        // A null event returns false; the key-down half of Enter is not matched, so one Enter
        // press triggers a single dispatch on key-up.
        return event != null && keyCode == KeyEvent.KEYCODE_ENTER && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
    }

    /**
     * 重置扫码状态
     * 清空扫码字符串，恢复扫码提示文字，根据页面索引设置清除图标的可见性
     *
     */
    private fun resetScanStr(delayTime: Long = 1000L) {
        // The callback runs on the shared DelayHandler even after this screen is finishing. The
        // text fields are still reset, but onResume is re-entered only while isStopResetScan is
        // false and the screen is resumed, so the camera and scan line stay stopped once back was
        // pressed, the screen is destroyed or it went to the background.
        DelayHandler.postDelayed({
            mScanStr = ""
            binding.tvScanDes.text = "对准条码自动扫描"
            binding.etCode.setText("")
            binding.etCode.hint = mCodeStr
            // Pages 0 and 1 hide the clear icon after a reset; on other pages it stays as set by
            // setupPageUIByType.
            if (pageIndex == 0 || pageIndex == 1) {
                binding.ivClear.visibility = View.INVISIBLE
            }
            if (!isStopResetScan && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                onResume()
            }
        }, delayTime)
    }

    /**
     * One Handler shared by every instance of this screen; the no-argument constructor ties it to
     * the looper of the thread that first uses it, which is the main thread in resetScanStr.
     */
    object DelayHandler : Handler()

    /**
     * 根据页面索引执行相应的扫描操作
     *
     */
    private fun dispatchScanOperation() {
        when {
            pageIndex == 0 -> {
                dismissMyDialog()
            }
            pageIndex == 1 -> {
                queryEmployee()
            }
            pageIndex == 2 -> {
                clockOn(1)
            }
            pageIndex == 3 -> {
                clockOn(2)
            }
            pageIndex == 4 -> {
                queryExceptionEmployee()
            }
            pageIndex == 5 -> {
                // 0 queries a single employee for an in-warehouse transfer; otherwise the code,
                // the transfer-out warehouse id and today's date string go to queryCasualInfo.
                val transferType = viewModel.transferTypeData.value
                if (transferType == 0) {
                    queryTransferEmployee()
                } else {
                    if (isArgsEmpty()) {
                        dismissMyDialog()
                        return
                    }
                    val currentDate = DateUtil.dateForString(Date())
                    val outId = if (viewModel.warehouseOutData.value == null) {
                        ToastUtils.showToast("请先选择调出仓")
                        // Setting the loading LiveData to false makes its observer dismiss the
                        // dialog opened before dispatch.
                        viewModel.loadingLiveData.value = false
                        return
                    } else {
                        viewModel.warehouseOutData.value?.id ?: ""
                    }
                    viewModel.queryCasualInfo(mScanStr, outId, currentDate)
                }
            }
        }
    }

    /**
     * 打卡
     *
     * @param clockType 打卡类型：1 上班，2 下班
     */
    private fun clockOn(clockType: Int) {
        // When no scanned code is held, the typed text is used after trimming and removing spaces;
        // for example " LS 12 " becomes "LS12", which is written back to the field and stored in
        // mScanStr.
        if (mScanStr.isEmpty()) {
            var content =
                binding.etCode.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.showCustomToast("请先扫描工牌条码")
                dismissMyDialog()
                return
            }
            content = content.replace(" ", "")
            if (content.isEmpty()) {
                ToastUtils.showCustomToast("请先扫描工牌条码")
                dismissMyDialog()
                return
            }
            mScanStr = content
            binding.etCode.setText(mScanStr)
        }
        // The last argument is true here and false when the user confirms in showTimeInterval.
        viewModel.clockOn(mScanStr, isAutoRecycleWorkCard, clockType, true)
    }

    private fun queryExceptionEmployee() {
        // Each page handler closes the loading dialog itself when no code is available, because no
        // view model call will follow to close it.
        if (isArgsEmpty()) {
            dismissMyDialog()
            return
        }
        viewModel.doQueryExceptionEmployee(mScanStr)
    }

    private fun queryTransferEmployee() {
        if (isArgsEmpty()) {
            dismissMyDialog()
            return
        }
        viewModel.doTransferEmployee(mScanStr)
    }

    /**
     * 根据工牌号查询员工信息
     *
     */
    private fun queryEmployee() {
        // The employee query needs both a code and a selected warehouse ycId; either one missing
        // stops it with a message.
        if (isArgsEmpty()) {
            dismissMyDialog()
            return
        }
        val warehouseId = selectWarehouseModel?.ycId ?: ""
        if (warehouseId.isEmpty()) {
            ToastUtils.showToast("请选择仓库")
            dismissMyDialog()
            return
        }
        viewModel.queryEmployByCode(warehouseId, mScanStr)
    }

    /**
     * Returns true after showing a message when neither mScanStr nor the field holds a code;
     * otherwise returns false, and as a side effect stores the cleaned field text in mScanStr when
     * it was empty.
     */
    private fun isArgsEmpty(): Boolean {
        if (TextUtils.isEmpty(mScanStr)) {
            var content =
                binding.etCode.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showCustomToast("请先扫描工牌条形码")
                return true
            }
            content = content.replace(" ", "")
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showCustomToast("请先扫描工牌条形码")
                return true
            }
            mScanStr = content
            binding.etCode.setText(mScanStr)
        }
        return false
    }


    /**
     * On the four PDA models named by these string resources the camera preview and scan line are
     * never resumed, so input there comes only through the code field.
     */
    override fun onResume() {
        super.onResume()
        if (Build.MODEL != resources.getString(R.string.casual_pda_model) && Build.MODEL != resources.getString(
                R.string.casual_pda_seuic_model
            )
            && Build.MODEL != resources.getString(R.string.casual_pda_geenk_g2_model) &&
            Build.MODEL != resources.getString(R.string.casual_pda_geenk_x9s_model)
        ) {
            // Because resetScanStr calls onResume again after each scan, pages 1, 4 and 5 log a
            // page view for every scan cycle, not only when the screen opens.
            if (isReOpenScan) {
                return
            }
            startAnimation()
            remoteView?.onResume()
            if (pageIndex == 1) {
                onResumeStatistic("query_staff_info_page")
            } else if (pageIndex == 4) {
                onResumeStatistic("abnormal_on_scan_page")
            } else if (pageIndex == 5) {
                onResumeStatistic("staff_transfer_page")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // While isReOpenScan is set, the scan view is not started again with the activity.
        if (isReOpenScan) {
            return
        }
        remoteView?.onStart()
    }

    /**
     * Runs on every device, and also when setScanResult calls it directly, so one stay-time event
     * is logged per scan cycle on pages 1, 4 and 5.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
        remoteView?.onPause()
        if (pageIndex == 1) {
            onPauseStatistic("query_staff_info_time_page")
        } else if (pageIndex == 4) {
            onPauseStatistic("abnormal_on_scan_time_page")
        } else if (pageIndex == 5) {
            onPauseStatistic("staff_transfer_time_page")
        }
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
        stopAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set after super.onDestroy but before any queued reset can run on the main thread, so
        // those resets clear fields without calling onResume.
        isStopResetScan = true
        remoteView?.onDestroy()
        stopAnimation()
        scanAnimation = null
        mSoundPlayUtils.stopPlayFromRawFile()
        remoteView = null
    }

    override fun finish() {
        super.finish()
        // Stops and destroys the scan view as soon as finish is requested, before the activity's
        // own onStop and onDestroy reach it.
        releaseRemoteView()
    }

    private fun releaseRemoteView() {
        remoteView?.onStop()
        remoteView?.onDestroy()
    }

    /**
     * Logs a unique-visitor event at most once a day per user and page: the key joins the user id
     * with the page name, and the stored time defaults to "10000", which is not today, so the
     * first visit counts. A visit yesterday logs and stores now; a second visit today skips. A
     * page-view event is logged on every call.
     */
    private fun onResumeStatistic(resumeName: String) {
        // 页面UV
        val lastTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + resumeName,
            "10000"
        )
        if (lastTime.isNotEmpty() && !DateUtils.isToday(lastTime.toLong())) {
            val param: MutableMap<String, Any> = HashMap()
            param["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(
                this,
                resumeName,
                param
            )
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + resumeName,
                System.currentTimeMillis().toString()
            )
        }
        startTime = System.currentTimeMillis()
        val param: MutableMap<String, Any> = HashMap()
        param["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, resumeName, param)
    }

    private fun onPauseStatistic(pauseName: String) {
        // Stay time is the milliseconds since the last onResumeStatistic, sent as an Int value
        // with the event.
        val endTime = System.currentTimeMillis()
        val stayTime = endTime - startTime
        val maps: MutableMap<String, String> = HashMap()
        maps["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            pauseName,
            maps,
            stayTime.toInt()
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Flags the screen as leaving before default back handling, so queued resets do not
        // restart the camera.
        if (keyCode == KeyEvent.KEYCODE_BACK || event?.keyCode == KeyEvent.KEYCODE_BACK) {
            isStopResetScan = true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 显示上下班时间间隔提示对话框
     * 当用户打卡时间间隔过短时，询问是否确认立即下班
     *
     * @param workCard 工牌信息字符串
     */
    private fun showTimeInterval(workCard: String) {
        // Asks the user to confirm a clock action the view model reported as too soon; confirming
        // repeats clockOn for the same card with clock type 1 on page 2 and 2 otherwise, and false
        // as the last argument. Tapping outside does not close it.
        NiceDialog.init().setLayoutId(R.layout.casual_dialog_bind_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tv_title =
                        holder.getView<TextView>(com.jalriria.jt.casual.R.id.tv_title)
                    val tv_content =
                        holder.getView<TextView>(com.jalriria.jt.casual.R.id.tv_content)
                    tv_title.text = "打卡时间"
                    tv_content.text = "上下班间隔时间太短,确认立即下班?"
                    val tv_cancel = holder.getView<View>(com.jalriria.jt.casual.R.id.tv_cancel)
                    tv_cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    val tv_confirm = holder.getView<View>(com.jalriria.jt.casual.R.id.tv_sure)
                    tv_confirm.setOnClickListener {
                        dialog.dismiss()
                        viewModel.clockOn(
                            workCard,
                            isAutoRecycleWorkCard,
                            if (pageIndex == 2) 1 else 2,
                            false
                        )
                    }
                }
            })
            .setDimAmount(0.6f) //调节灰色背景透明度[0-1]
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }
    private fun getRectStartX(): Float {
        // Left edge of the decode box, centring a 272 dp box; for example, if the screen is 1080
        // px wide and 272 dp converts to 816 px, the box starts at (1080 - 816) / 2 = 132 px.
        val widthStart =
            (DensityUtils.getScreenWidthPixels(this) - DensityUtils.dp2px(this, 272F)).toFloat()
        return widthStart / 2
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding, so only the six views given this
        // listener in initView are handled.
        when(v) {
            binding.tvTransfer -> {
                showOptions(lastTransferIndex, transferOptions) {
                    lastTransferIndex = it
                    viewModel.transferTypeData.value = it
                }
            }
            // Opens the warehouse picker limited to one choice, with a copy of the current
            // transfer-in warehouse as its default; the choice returns through the LiveEventBus
            // observer, which reads chooseWarehouseType set just before.
            binding.tvWarehouseIn -> {
                chooseWarehouseType = 0
                val intent = DefaultUriRequest(
                    this,
                    "/warehouse_select"
                )
                    .putExtra("key_select_warehouse_max", 1)
                    .putExtra(
                        "key_select_warehouse_default_list",
                        (if (viewModel.warehouseInData.value == null) arrayListOf<OperateCenterWarehouseResult>()
                        else arrayListOf(viewModel.warehouseInData.value!!.copy())) as Serializable
                    )
                    .putExtra("key_select_warehouse_auth_code", "apply_transfer_warehouse_code")
                this.startUri(intent)
            }
            binding.tvContactIn -> {
                showPersonChoose()
            }
            // Same as the transfer-in picker, but marks the result for transfer-out and preselects
            // the current transfer-out warehouse.
            binding.tvWarehouseOut -> {
                chooseWarehouseType = 1
                val intent = DefaultUriRequest(
                    this,
                    "/warehouse_select"
                )
                    .putExtra("key_select_warehouse_max", 1)
                    .putExtra(
                        "key_select_warehouse_default_list",
                        (if (viewModel.warehouseOutData.value == null) arrayListOf<OperateCenterWarehouseResult>()
                        else arrayListOf(viewModel.warehouseOutData.value!!.copy())) as Serializable
                    )
                    .putExtra("key_select_warehouse_auth_code", "apply_transfer_warehouse_code")
                this.startUri(intent)
            }
            binding.tvTransferSubmit -> {
                // The transfer-in warehouse, a transfer-out warehouse id and a contact must all be
                // set before the dialog that performs the submit is shown.
                if (viewModel.warehouseInData.value == null || viewModel.warehouseInData.value?.id.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择调入仓")
                    return
                }
                if (viewModel.warehouseOutData.value?.id.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择调出仓")
                    return
                }
                if (viewModel.followUser == null) {
                    ToastUtils.showToast("请选择调入仓联系人")
                    return
                }
                showScannedEmployeeList()
            }
            binding.tvSearchWarehouse -> {
                // Offers the user's warehouses by name, a missing name shown as empty, with the
                // current selection preselected; defaultIndex stays 0 when no ycId matches.
                val warehouses = viewModelApplyVerify.myWarehouseList.value
                if (warehouses.isNullOrEmpty()) {
                    ToastUtils.showToast("暂无关联的仓库")
                    return
                }
                val names = arrayListOf<String>()
                var defaultIndex = 0
                warehouses.forEachIndexed { index, warehouseName ->
                    names.add(warehouseName.ycName ?:"")
                    if (selectWarehouseModel!=null && warehouseName.ycId==selectWarehouseModel?.ycId) {
                        defaultIndex = index
                    }
                }
                showOptions(defaultIndex, names) {
                    selectWarehouseModel = warehouses[it]
                    binding.tvSearchWarehouse.text =
                        if (selectWarehouseModel == null) "" else selectWarehouseModel?.ycName ?:"-"
                }
            }
        }
    }

    /**
     * 显示选择器
     *
     * @param defaultIndex 默认选中的位置
     * @param options 选项列表
     * @param block 选择结果回调
     */
    private fun showOptions(defaultIndex: Int, options: List<String>, block: (Int) -> Unit) {
        // Only the first-level index reaches the callback; the other picker levels are ignored.
        val optionsPickerView = OptionsPickerBuilder(this) { option1, _, _, _ ->
            block.invoke(option1)
        }.setSelectOptions(defaultIndex).build<String>()
        optionsPickerView.setPicker(options)
        optionsPickerView.show(true)
    }
    private fun showPersonChoose() {
lateinit var adapter: CasualUserListAdapter
        // The dialog is built once and kept; later calls only retitle, refresh and show it.
        if (personDialog==null) {
            personDialog = BottomSheetDialog(this, R.style.Transparent)
            personDialog?.apply {
                setCanceledOnTouchOutside(true)
                setOnDismissListener {
                    //清空用户搜索文字
                    personBinding.etSearch.setText("")
                    personBinding.etSearch.clearFocus()
                    // The list is cleared in place and assigned back to itself, because setValue
                    // notifies observers even with the same object, so the adapter redraws empty;
                    // the value must not be null here.
                    viewModel.userListData.value!!.clear()
                    viewModel.userListData.value = viewModel.userListData.value
                }
            }
            listOf(
                "华东大区",
                "华西大区",
                "请选择"
            ).forEach {
                personBinding.tabFilter.addTab(personBinding.tabFilter.newTab().apply {
                    text = it
                })
            }
            // The region tabs are added once but kept hidden.
            personBinding.tabFilter.visibility = android.view.View.GONE

            // Searches only on the keyboard's search action and only with non-empty text; every
            // action is consumed by returning true.
            personBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(personBinding.etSearch)
                    val searchKey = personBinding.etSearch.text?.toString()
                    if (searchKey.isNullOrEmpty()) {
                        ToastUtils.showToast("请输入查询关键字")
                        return@setOnEditorActionListener true
                    }
                    viewModel.queryUserList(searchKey)
                }
                true
            }
            personDialog?.setContentView(personBinding.root)
        }
        personBinding.tvTitle.text = "选择调入仓联系人"
        if (personBinding.rcyList.adapter==null) {
            // The adapter is created on the first showing around the list userListData holds then;
            // choosing a row stores followUser, shows its commonStr in the contact field and
            // closes the dialog.
            adapter = CasualUserListAdapter(viewModel.userListData.value!!) { _, item ->
                viewModel.followUser = item
                personDialog?.dismiss()
                binding.tvContactIn.text = item.commonStr
            }
            personBinding.rcyList.layoutManager = LinearLayoutManager(this)
            personBinding.rcyList.adapter = adapter
        } else {
            personBinding.rcyList.adapter?.notifyDataSetChanged()
        }
        personBinding.etSearch.requestFocus()
        // The search field gets focus and the keyboard on every showing, since the dialog is
        // reused.
        showKeyboard(personBinding.etSearch)
        personDialog?.show()
    }

    private fun showScannedEmployeeList() {
        // Shows the view model's scanned employees and submits their work cards; the list must not
        // be null when the dialog opens.
        NiceDialog.init().setLayoutId(R.layout.casual_dialog_employee_transfer_list)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.getView<View>(R.id.iv_close)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    holder?.getView<RecyclerView>(R.id.rv_list)?.apply {
                        layoutManager = LinearLayoutManager(this@CasualNewScanActivity)
                        val employees = viewModel.employeeScannedListData.value!!
                        // Removing a row removes the employee from the view model's own list, so
                        // the removal remains after the dialog closes.
                        adapter = ScannedEmployeeAdapter(employees) { position ->
                            // 移除该员工并刷新列表
                            employees.removeAt(position)
                            this.adapter?.notifyDataSetChanged()
                        }
                    }
                    holder?.getView<View>(R.id.tv_submit)?.setOnClickListener {
                        // Only employees with a non-empty work card are sent; if none remain, a
                        // message is shown and the dialog stays open.
                        val workCards = arrayListOf<String>()
                        viewModel.employeeScannedListData.value!!.forEach {
                            if (!it.workCard.isNullOrEmpty()) {
                                workCards.add(it.workCard!!)
                            }
                        }
                        if (workCards.isEmpty()) {
                            ToastUtils.showToast("请扫描员工工牌")
                            return@setOnClickListener
                        }
                        // Missing warehouse ids or contact fields are sent as empty strings; the
                        // dialog closes right after the call, and success comes back through
                        // employeeSubmitSuccessData.
                        viewModel.doTransferEmployee(
                            workCards,
                            viewModel.warehouseInData.value?.id ?:"",
                            viewModel.warehouseOutData.value?.id ?: "",
                            viewModel.followUser?.username ?: "",
                            viewModel.followUser?.realname ?: ""
                        )
                        dialog?.dismiss()
                    }
                }
            })
            .show(supportFragmentManager)
    }
    private fun showSubmitSuccessDialog() {
        // Confirmation dialog for a successful transfer; its close button is the only control
        // wired up.
        NiceDialog.init().setLayoutId(R.layout.casual_dialog_employee_transfer_success)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.getView<View>(R.id.tv_close)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            })
            .show(supportFragmentManager)
    }
}
