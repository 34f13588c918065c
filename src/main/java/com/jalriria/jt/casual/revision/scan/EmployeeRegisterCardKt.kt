/*
 * Drives one employee card page (labour registration, clock-in, clock-off or exception reporting),
 * selected by pageIndex, that first needs a warehouse chosen. The view model loads the warehouse
 * list, and the observer picks the stored or first warehouse and writes it back to preferences
 * under company keys for page 0 or team keys for the others. Tapping the scan label checks that a
 * warehouse is stored, debounces, then routes by page. Page 0 initialises OCR once before opening
 * the ID-card camera, page 4 asks for camera permission, and other pages open the PDA scanner
 * directly. Visibility changes also report page views, daily unique visits and stay time to
 * analytics.
 */
package com.jalriria.jt.casual.revision.scan

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.baidu.ocr.ui.util.FileUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualDialogTopBarWarehouseListBinding
import com.jalriria.jt.casual.databinding.CasualFragmentEmployeeRegisterBinding
import com.jalriria.jt.casual.helper.CasualConstant
import com.jalriria.jt.casual.revision.adapter.EmployeeWarehouseListAdapter
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.jt.casual.revision.model.entity.ApplyWarehouseResult
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.utils.logger.L
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteActionBinding
import java.util.HashMap

/**
 * Fragment whose whole behaviour is chosen by pageIndex, which must be set before the view is
 * built; values 0, 2, 3 and 4 have titles and analytics events, while other values get an empty
 * title and no events.
 */
class EmployeeRegisterCardKt : BaseFragment() {
    private val binding by lazy { CasualFragmentEmployeeRegisterBinding.inflate(layoutInflater) }
    /**
     * Binds the toolbar views inside the fragment's own root layout rather than inflating a
     * separate toolbar, so both bindings share one view tree.
     */
    private val titleBinding by lazy { LayoutToolbarBackWhiteActionBinding.bind(binding.root) }
    private val viewModelApplyVerify: ViewModelApplyVerify by viewModels()
    /**
     * Current warehouse choice; set by the list observer or by a tap in the popup, and read by
     * saveWarehouse to write preferences.
     */
    var selectWarehouseModel: ApplyWarehouseResult? = null
    /**
     * Created on the first open of the warehouse list and reused after that.
     */
    private var filterPopupWindow: PopupWindow? = null
    private val filterBinding by lazy { CasualDialogTopBarWarehouseListBinding.inflate(layoutInflater) }
    /**
     * Indexed by getTitleStr, which maps page 0 to entry 0 and pages 2, 3 and 4 to entries 1 to 3.
     */
    private val titleStr = arrayOf("劳务登记", "上班打卡", "下班打卡", "异常上报")
    /**
     * Indexed as pageIndex - 1 for any non-zero page, so page 2 shows entry 1 and page 4 shows
     * entry 3; page 1 would show entry 0.
     */
    private val scanTipStr = arrayOf(
        "采集身份证后，将其与工牌绑定，可批量录入",
        "将手机对准工牌条码，可批量上班打卡",
        "将手机对准工牌条码，可批量下班打卡",
        "将手机对准工牌条码，可上报员工异常信息"
    )

    private val scanTipPdaStr = arrayOf(
            "该设备支持刷身份证绑定工牌",
            "该设备支持刷身份证打上班卡",
            "该设备支持刷身份证打下班卡"
    )

    private val scanTipPdaDisableStr = arrayOf(
        "刷身份证绑定工牌",
            "刷身份证打上班卡",
            "刷身份证打下班卡"
    )
    /**
     * Uses the same indexing as scanTipStr.
     */
    private val scanLabelStr = arrayOf(
        "录入信息",
        "上班打卡",
        "下班打卡",
        "上报异常"
    )
    private val scanLabelPdaStr = arrayOf(
            "PDA录入",
            "PDA打卡",
            "PDA打卡",
    )

     /**
      * 0 selects the company warehouse keys and the registration flow; every other value selects
      * the team keys.
      */
     var pageIndex = 0
    /**
     * Set once the view is created; analytics in setStatistics are skipped until then.
     */
    private var isViewShown = false
    /**
     * True between a visible and an invisible callback, so stay time is only reported for a visit
     * that was started.
     */
    private var hasStarted = false
    /**
     * Time in milliseconds when the page last became visible, used to compute stay time.
     */
    private var startTime: Long = 0

    /**
     * Returns the lazily inflated binding root, so the same view is reused if this is called
     * again.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        isViewShown = true
        return binding.root
    }

    override fun initView() {
        titleBinding.tvBack.setOnClickListener {
            hostActivity.finish()
        }
        // Page 2 gets titleStr[1], the clock-in title.
        titleBinding.tvTitle.text = getTitleStr(pageIndex)
        titleBinding.tvAction.text = "使用说明"
        titleBinding.tvAction.setOnClickListener {
            Router.startUri(DefaultUriRequest(hostActivity, "/page_introduce")
                .putExtra("title", "使用说明")
                .putExtra("url", "https://docs.qq.com/doc/DSmVmdndXVmZmYW9o")
                .overridePendingTransition(
                    R.anim.enter_right_anim,
                    R.anim.exit_left_anim)
            )
        }
        binding.tvWarehouseName.setOnClickListener {
            showWarehouseListDialog()
        }
        binding.floatingName.setOnClickListener {
            showWarehouseListDialog()
        }

        initScanView()

        // Only the registration page colours and wires the share link; initScanView hides it on
        // other pages.
        if (pageIndex == 0) {
            setShareTextColor()
            binding.tvShare.setOnClickListener {
                val warehouseId = SPUtils.getString("company_warehouse_id", "")
                // Sharing needs a company warehouse already saved, which the list observer does
                // after loading.
                if (warehouseId.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择仓库后重试")
                    return@setOnClickListener
                }
                val warehouseName = SPUtils.getString("company_warehouse_name", "")
                val shareRequest = DefaultUriRequest(hostActivity, "/share")
                    .putExtra("ycId", warehouseId)
                    .putExtra("ycName", warehouseName)
                startUri(shareRequest)
            }
        }
    }

    /**
     * Fills the scan card from pageIndex and asks the view model for warehouses, passing 1 for
     * registration and 2 for every other page.
     */
    private fun initScanView() {
        viewModelApplyVerify.getWarehouseName(if (pageIndex == 0) 1 else 2)
        // 设置姓名
        binding.tvRealName.text = SPUtils.getString("user_real_name", "")
        // 设置分享按钮的可用性，仅当劳务登记时需要显示分享入口
        binding.tvShare.visibility = if (pageIndex == 0) View.VISIBLE else View.GONE
        // 设置扫描tip
        binding.tvScanInfo.text = if (pageIndex == 0) scanTipStr[0] else scanTipStr[pageIndex - 1]
        // Page 3 shows scanLabelStr[2]; page 0 shows scanLabelStr[0].
        binding.tvScanLabel.text = if (pageIndex == 0) scanLabelStr[0] else scanLabelStr[pageIndex - 1]
        binding.ivScanLabel.setImageResource(if (pageIndex == 0) R.drawable.ic_employee_card else R.drawable.ic_employee_barcode)
        // The whole label area starts the page's scan flow through jumpPage.
        binding.layoutLabel.setOnClickListener {
            jumpPage(0)
        }
    }

    /**
     * Plays a raw sound on the clock-in page (2) or the clock-off page (3); other pages play
     * nothing.
     */
    override fun initData() {
        val soundPlayUtils = SoundPlayUtils()
        when (pageIndex) {
            2 -> {
                soundPlayUtils.playFromRawFile(
                    hostActivity,
                    R.raw.clock_online,
                    true
                )
            }
            3 -> {
                soundPlayUtils.playFromRawFile(
                    hostActivity,
                    R.raw.clock_offline,
                    true
                )
            }
        }
    }

    /**
     * Runs each time the warehouse list changes. Example: list [A, B] with stored id B selects B;
     * with no stored id, or no match and no earlier choice, A is selected.
     */
    override fun initObserve() {
        viewModelApplyVerify.myWarehouseList.observe(this) {
            // Reads the key that matches this page, so registration and clocking pages keep
            // separate warehouse choices.
            val warehouseId = if (pageIndex == 0) SPUtils.getString("company_warehouse_id", "") else SPUtils.getString("team_warehouse_id", "")
            // A later match overwrites an earlier one; without a match the earlier selection
            // stays.
            it?.forEach { value ->
                if (warehouseId.isNotEmpty() && value.ycId == warehouseId) {
                    selectWarehouseModel = value
                }
            }
            // Falls back to the first warehouse only if nothing was selected, which keeps a choice
            // made in the popup.
            if (!it.isNullOrEmpty() && selectWarehouseModel == null) {
                selectWarehouseModel = it.first()
            }
            // Shows empty text when nothing is selected and "-" when the selected warehouse has no
            // name.
            binding.tvWarehouseName.text = if (selectWarehouseModel == null) "" else selectWarehouseModel?.ycName ?: "-"
            // 成功获取到仓库信息时自动存储
            saveWarehouse()
        }
    }

    /**
     * Maps pages to analytics events; page 1 and any unknown page send nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        when (pageIndex) {
            0 -> setStatistics("personal_service_register", isVisibleToUser)
            2 -> setStatistics("clock_in", isVisibleToUser)
            3 -> setStatistics("clock_off", isVisibleToUser)
            4 -> setStatistics("abnormal_on", isVisibleToUser)
        }
    }

    /**
     * Writes the selected name and id to this page's keys, writing empty strings when nothing is
     * selected, then posts a change event for other listeners.
     */
    private fun saveWarehouse() {
        val warehouseName = selectWarehouseModel?.ycName ?: ""
        val warehouseId = selectWarehouseModel?.ycId ?: ""
        if (pageIndex == 0) {
            SPUtils.putString("company_warehouse_name", warehouseName)
            SPUtils.putString("company_warehouse_id", warehouseId)
        } else {
            SPUtils.putString("team_warehouse_name", warehouseName)
            SPUtils.putString("team_warehouse_id", warehouseId)
        }
        LiveEventBus.get<Boolean>("casual_default_warehouse_changed").post(true)
    }

    /**
     * On show, counts a page view every time and a unique visit at most once per day per user and
     * event; on hide, reports milliseconds since the show as the event value.
     */
    private fun setStatistics(eventId: String, isVisibleToUser: Boolean) {
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                //判断是否是在同一天使用，如当为同一天则不累加当日活跃用户数，否则累计出现膨胀
                val lastActiveDate: String? = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + eventId + "_page", "10000")
                // When a value exists it is parsed as a millisecond timestamp; a non-numeric
                // stored value would make toLong fail.
                if (!TextUtils.isEmpty(lastActiveDate)) {
                    val isToday: Boolean = DateUtils.isToday(lastActiveDate!!.toLong())
                    if (!isToday) {
                        //如果不是同一天，则Uv+1，且更新当前时间
                        val map: MutableMap<String, Any?> = HashMap()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(hostActivity, eventId + "_page", map)
                        // Saving the current time stops a second unique visit from being counted
                        // on the same day.
                        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + eventId + "_page", "" + System.currentTimeMillis())
                    }
                }
                startTime = System.currentTimeMillis()
                val map: MutableMap<String, Any?> = HashMap()
                map["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, eventId + "_page", map)
            } else {
                // Skips the stay-time event when the page is hidden without a matching show.
                if (hasStarted) {
                    hasStarted = false
                    // The difference is cast to Int, which holds about 24 days of milliseconds
                    // before it wraps.
                    val totalTime = (System.currentTimeMillis() - startTime).toInt()
                    val timeMap : MutableMap<String, String?> = HashMap()
                    timeMap["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(hostActivity, eventId + "_time_page", timeMap, totalTime)
                }
            }
        }
    }

    /**
     * Asks for storage and camera access, then opens the ID-card front camera with an output file
     * path and the current page's warehouse.
     */
    private fun jumpToPdaScan() {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant is treated as a refusal, so the camera opens only when both
                    // permissions are held.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    val ycId = SPUtils.getString(if (pageIndex == 0) "company_warehouse_id" else "team_warehouse_id", "")
                    val ycName = SPUtils.getString(if (pageIndex == 0) "company_warehouse_name" else "team_warehouse_name", "")
                    startUri(DefaultUriRequest(hostActivity, "/camera_pda")
                        .putExtra("outputFilePath", FileUtil.getSaveFile(hostActivity).getAbsolutePath())
                        .putExtra("nativeEnable", true)
                        .putExtra("nativeEnableManual", true)
                        .putExtra("contentType", "IDCardFront")
                        .putExtra("pageIndex", 0)
                        .putExtra("ycId", ycId)
                        .putExtra("ycName", ycName)
                    )
                }

                // When access is permanently denied, opens the app's system permission settings so
                // the user can enable it.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("储存或相机权限被拒绝，请手动开启")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@EmployeeRegisterCardKt, permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法进行身份证识别")
                    }
                }
            })
    }

    /**
     * Opens the badge scanner for the given page after camera permission is granted; the page
     * index is passed so the scanner knows which action to run.
     */
    private fun jumpCasualScan(pageIndex: Int) {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    startUri(DefaultUriRequest(activity!!, "/casual_scan_card")
                        .putExtra("pageIndex", pageIndex)
                        .putExtra("showClock", false)
                    )
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("相机权限被拒绝，请手动开启")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@EmployeeRegisterCardKt, permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法扫描工牌")
                    }
                }
            })
    }

    /**
     * Opens the PDA scanner without asking for any permission.
     */
    private fun jumpCasualPdaScan(pageIndex: Int) {
        startUri(DefaultUriRequest(requireActivity(), "/casual_scan_card_pda")
            .putExtra("pageIndex", pageIndex)
            .putExtra("showClock", false)
        )
    }

    /**
     * Order matters: a missing warehouse shows a toast first, then repeated taps are dropped, then
     * the flow is chosen by page.
     */
    private fun jumpPage(type: Int) {
        val warehouseId = if (pageIndex == 0) SPUtils.getString("company_warehouse_id", "") else SPUtils.getString("team_warehouse_id", "")
        if (warehouseId.isNullOrEmpty()) {
            ToastUtils.showToast("请选择仓库")
            return
        }
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (pageIndex == 0) {
            // The flag is shared across pages, so OCR setup runs once; until it succeeds, each tap
            // shows the dialog and tries again.
            if (CasualConstant.isTokenChecked) {
                jumpToPdaScan()
            } else {
                showMyDialog()
                initAccessTokenWithAkSk(hostActivity.application)
            }
        } else if (pageIndex == 4) {
            jumpCasualScan(pageIndex)
        } else {
            jumpCasualPdaScan(pageIndex)
        }
    }

    /**
     * Authenticates the OCR SDK with API and secret keys. On success it loads the local model,
     * closes the dialog, opens the camera and marks the token as checked; on failure it closes the
     * dialog and shows a message.
     */
    private fun initAccessTokenWithAkSk(application: Application) {
        OCR.getInstance(application).initAccessTokenWithAkSk(object :
            OnResultListener<AccessToken?> {
            override fun onResult(result: AccessToken?) {
                initLocalModel(application)
                // Dialog and navigation work is posted to the main thread because the callback may
                // arrive on another thread.
                hostActivity.runOnUiThread {
                    dismissMyDialog()
                    jumpToPdaScan()
                    CasualConstant.isTokenChecked = true
                }
            }

            override fun onError(error: OCRError) {
                hostActivity.runOnUiThread { dismissMyDialog() }
                // Turns known SDK error codes into readable messages; any other code shows a
                // generic authentication error.
                val errorMessage = when (error.errorCode) {
                    110 ->   "Access Token过期失效"
                    283700 -> "服务器内部错误"
                    283503 -> "请确认aip.licence文件存在于assets文件夹中"
                    283505 -> "服务器返回数据异常"
                    283506 -> "JNI加载异常"
                    283502 -> "BundleId不匹配"
                    283501 -> "授权文件不匹配"
                    283504 -> "网络请求失败"
                    283602 -> "时间戳不正确，可能是设备时间异常"
                    283604 -> "错误的PackageName或者BundleId"
                    283601 -> "身份验证错误"
                    else -> "OCR初始化鉴权异常"
                }
                hostActivity.runOnUiThread {
                    ToastUtils.showCustomToast(errorMessage)
                }
            }
        }, application, "YOUR_API_KEY", "YOUR_SECRET_KEY")
    }

    /**
     * Starts the SDK's on-device camera model with the licence from the authenticated instance;
     * the result is only logged and does not block the camera flow.
     */
    private fun initLocalModel(application: Application) {
        CameraNativeHelper.init(application, OCR.getInstance(application).license) { errorCode, e ->
            var msg: String? = null
            if (e != null) {
                e.printStackTrace()
            }
            // Codes 10, 11 and 12 get fixed texts; any other code is logged as its number.
            when (errorCode) {
                10 -> {
                    msg = "加载so失败，请确保apk中存在ui部分的so"
                }
                11 -> {
                    msg = "授权本地质量控制token获取失败"
                }
                12 -> {
                    msg = "本地质量控制"
                }
                else -> {
                    msg = errorCode.toString()
                }
            }
            L.d("百度OCR - LocalModel初始化 : ", msg)
        }
    }

    private fun setShareTextColor() {
        val textView = binding.tvShare
        val sourceString = textView.text.toString()
        val spannableString = SpannableString(sourceString)
        // Colours the last four characters of the existing share text, so that text must be at
        // least four characters long.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_4070ff)), sourceString.length - 4, sourceString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = spannableString
    }

    /**
     * Maps the page to a title; unmapped pages such as 1 return an empty string.
     */
    private fun getTitleStr(pageIndex: Int) : String {
        when (pageIndex) {
            0 -> return titleStr[0]
            2 -> return titleStr[1]
            3 -> return titleStr[2]
            4 -> return titleStr[3]
        }
        return ""
    }

    /**
     * Does nothing until the view model holds a non-empty list, which also lets showOptions rely
     * on that list being present.
     */
    private fun showWarehouseListDialog() {
        val warehouseList = viewModelApplyVerify.myWarehouseList.value
        if (warehouseList.isNullOrEmpty()) return
        // Turns the arrow 180 degrees on open; the dismiss callback turns it back, so the arrow
        // returns to its start after each open and close.
        binding.ivArrow.animate().rotationBy(180f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        showOptions(binding.viewLine) {
            binding.ivArrow.animate().rotationBy(-180f)
                .setDuration(500)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    /**
     * Shows the warehouse list below the anchor. Picking an item saves it, updates the name and
     * closes the popup, which then runs onDismiss.
     */
    private fun showOptions(anchorView: View, onDismiss: () -> Unit) {
        if (filterPopupWindow == null) {
            filterPopupWindow = PopupWindow(filterBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            filterPopupWindow?.isOutsideTouchable = true
            filterPopupWindow?.animationStyle = R.style.SelfTopAnimation

        }
        // A new layout manager and adapter are set on each open, so the list always reflects the
        // current view model data.
        filterBinding.warehouseList.layoutManager = LinearLayoutManager(hostActivity)
        val adapter = EmployeeWarehouseListAdapter(viewModelApplyVerify.myWarehouseList.value!!) { _, value ->
            selectWarehouseModel = value
            saveWarehouse()
            binding.tvWarehouseName.text = value.ycName ?: "-"
            filterPopupWindow?.dismiss()
        }
        filterBinding.warehouseList.adapter = adapter
        // Closes a popup that is already showing before it is shown again at the anchor.
        if (filterPopupWindow?.isShowing == true) {
            filterPopupWindow?.dismiss()
        }
        // Replaces the dismiss listener on every open, so only the latest onDismiss runs.
        filterPopupWindow?.setOnDismissListener {
            onDismiss()
        }
        filterPopupWindow?.showAsDropDown(anchorView, 0, 0)
    }
}
