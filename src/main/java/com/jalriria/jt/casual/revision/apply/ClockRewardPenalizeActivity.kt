/*
 * Collects the inputs for a missed-punch, reward-hours or penalty-hours application (ID number,
 * date, warehouse, labour company), then sends a query and opens a detail page with the entered
 * values. The intent's pageIndex selects the page title, the date label, which date key goes into
 * the query and which analytics events are logged. ViewModelApplyVerify supplies the date range,
 * warehouse list, company list, loading state and query result as LiveData, and the observers
 * drive the pickers and navigation. Choosing a warehouse always clears the company and fetches
 * that warehouse's companies. Every input change re-runs setQueryStatus, so submit stays disabled
 * until all four fields are filled.
 */
package com.jalriria.jt.casual.revision.apply

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.baidu.ocr.ui.util.FileUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.export_ocr.service.IDCardNumber
import com.jalriria.jt.casual.databinding.CasualActivityClockRewardPenalizeBinding
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.jt.casual.revision.model.entity.ApplyQueryInfoResult
import com.jalriria.jt.casual.revision.model.entity.CompanyTypeResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

/**
 * 申请补卡/奖罚工时
 *
 * pageIndex：0补卡；1奖励；2惩罚
 * 入参： key:"casual_apply_clock_reward_params", JSON 字符串
 * 字段：date, warehouseId, warehouseName, companyId, companyName, userCard
 */
class ClockRewardPenalizeActivityKt : BaseActivity() {

    private val binding by lazy { CasualActivityClockRewardPenalizeBinding.inflate(layoutInflater) }
    private val titleBinding by lazy { LayoutToolbarBackWhiteBinding.bind(binding.root) }
    private val viewModelApplyVerify by viewModels<ViewModelApplyVerify>()
    /**
     * Indexed by pageIndex along with dateTipStr, so pageIndex must be 0, 1 or 2 or initView
     * throws.
     */
    private val titleStr = arrayOf("申请补卡", "申请奖赏工时", "申请罚扣工时")

    private val dateTipStr = arrayOf("补卡日期", "奖赏日期", "罚扣日期")

    /**
     * 0 means missed punch, 1 reward, 2 penalty; it is read once from the intent and used for the
     * title, the query keys, navigation and statistics.
     */
    private var pageIndex = 0

    /**
     * ycId and companyId must be non-empty for submit to be enabled; queryApplyInfo then asserts
     * them non-null.
     */
    private var ycId: String? = null
    private var ycName: String = ""
    /**
     * Holds the date as yyyy-MM-dd text, but setQueryStatus and queryApplyInfo read the date back
     * from tvDate, not from this field.
     */
    private var startDate: String? = null

    /**
     * All three start at the current time; endCalendar is moved back in setStartTime to become the
     * earliest selectable date, while startCalendar stays now and is the latest.
     */
    private val startCalendar = Calendar.getInstance()
    private val currentCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()
    private var timePickerStart: TimePickerView? = null
    private var warehousePickerView: OptionsPickerView<WarehouseTypeResult>? = null
    /**
     * Index 0 is the warehouse field and index 1 the company field; a tap sets the flag to 1 so
     * that the picker opens automatically once the requested list arrives in the observer.
     */
    private val typeTag = intArrayOf(0, 0)

    private var warehouseData = arrayListOf<WarehouseTypeResult>()

    private var companyData = arrayListOf<CompanyTypeResult>()
    private var companyId: String? = null
    private var companyPickerView: OptionsPickerView<CompanyTypeResult>? = null

    /**
     * Set just before the camera page is launched, so the next onResume knows to read a scanned ID
     * number.
     */
    private var isScanIDCard = false


    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        pageIndex = intent.getIntExtra("pageIndex", 0)


        // Optional prefill JSON; each missing key becomes an empty string, so a partial JSON still
        // leaves the matching fields blank, not null.
        val jsonStr = intent.getStringExtra("casual_apply_clock_reward_params")
        if (!jsonStr.isNullOrEmpty()) {
            val gson = Gson()
            val typeToken: TypeToken<Map<String, String>> = object : TypeToken<Map<String, String>>() {} // 泛型类型
            // The map is typed as String to String, so every value in the JSON must be a string.
            val map = gson.fromJson<Map<String, String>>(jsonStr, typeToken.type)
            startDate = map["date"] ?: ""
            binding.tvDate.text = startDate

            ycId = map["warehouseId"] ?: ""
            ycName = map["warehouseName"] ?: ""
            binding.tvWarehouseName.text = ycName

            companyId = map["companyId"] ?: ""
            binding.tvCompanyName.text = map["companyName"] ?: ""

            binding.etCardNumber.setText(map["userCard"] ?: "")
        } else {
            // Without prefill only the date is set (today); warehouse, company and ID stay empty
            // and submit stays disabled.
            startDate = DateUtil.dateForString(currentCalendar.time)
            binding.tvDate.text = startDate
        }
        titleBinding.tvBack.setOnClickListener { finish() }
        titleBinding.tvTitle.text = titleStr[pageIndex]

        binding.tvDateTip.text = dateTipStr[pageIndex]
        // Run once before any typing so the button starts in the right state for the prefilled
        // values.
        setQueryStatus()
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setQueryStatus()
            }

        })
        // 扫描身份证
        binding.ivScanIdcard.setOnClickListener {
            hideKeyboard(binding.etCardNumber)
            // Each handler hides the keyboard first, then ignores rapid repeat taps before acting.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            jumpToCameraScan()
        }
        binding.tvDate.setOnClickListener {
            hideKeyboard(binding.etCardNumber)
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            timePickerStart?.show()
        }
        binding.tvWarehouseName.setOnClickListener {
            hideKeyboard(binding.etCardNumber)
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // Marking the tap lets the warehouse observer open the picker when the list was not
            // loaded yet and had to be fetched.
            typeTag[0] = 1
            showProvincePickerView()
        }
        binding.tvCompanyName.setOnClickListener {
            hideKeyboard(binding.etCardNumber)
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            typeTag[1] = 1
            showCompanyPickerView()
        }

        // No double-click guard here; the button is only clickable when setQueryStatus has enabled
        // it.
        binding.tvSubmit.setOnClickListener {
            queryApplyInfo(pageIndex)
        }
    }

    override fun initData() {
        // Requests the allowed back-dating window and the warehouse list; both answers come back
        // through initObserve.
        viewModelApplyVerify.getClockTimeSection()
        viewModelApplyVerify.getWarehouseList(0)
    }

    override fun initObserve() {
        viewModelApplyVerify.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }

        // A null section falls back to 0, which setStartTime treats as a ten-day window.
        viewModelApplyVerify.clockSection.observe(this) {
            if (it == null) {
                setStartTime(0)
            } else {
                setStartTime(it.minSupplementCard)
            }
        }
        // The list is copied into warehouseData; the picker opens only if the user already tapped
        // the warehouse field.
        viewModelApplyVerify.warehouseTypeList.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils.showCustomToast("暂无仓库信息")
            } else {
                warehouseData = ArrayList(it)
                // On the initial load from initData the flag is still 0, so the data is only
                // cached.
                if (typeTag[0] == 1) {
                    showProvincePickerView()
                }
            }
        }

        viewModelApplyVerify.companyTypeList.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils.showCustomToast("暂无劳务公司信息")
            } else {
                companyData = ArrayList(it)
                if (typeTag[1] == 1) {
                    showCompanyPickerView()
                }
            }
        }

        viewModelApplyVerify.loadingLive.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        // Navigation happens on each new query result, using the values stored in result when
        // submit was pressed.
        viewModelApplyVerify.applyInfo.observe(this) {
            // 跳转到 补卡 奖惩 详情页面
            jumpPage(pageIndex)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each page index logs its own view event name; onPause uses matching duration event
        // names.
        if(pageIndex == 0){
            setResumeStatistic("apply_reissue_card_page")
        }else if(pageIndex == 1){
            setResumeStatistic("apply_reward_labor_page")
        }else if(pageIndex == 2){
            setResumeStatistic("apply_punish_labor_page")
        }
        // The flag is cleared first so that later resumes do not re-read; the number is taken from
        // the router service and cleared there after it is copied into the field.
        if (isScanIDCard) {
            isScanIDCard = false
            // If no IDCardNumber service is registered, the rest of onResume is skipped.
            val idService = Router.getService(IDCardNumber::class.java, "IDCardNumber")
                ?: return
            val idCardNumber = idService.idCardNumber
            if (!TextUtils.isEmpty(idCardNumber)) {
                binding.etCardNumber.setText(idCardNumber)
                idService.removeIDCardNumber()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if(pageIndex == 0){
            setPauseStatistics("apply_reissue_card_time_page")
        }else if(pageIndex == 1){
            setPauseStatistics("apply_reward_labor_time_page")
        }else if(pageIndex == 2){
            setPauseStatistics("apply_punish_labor_time_page")
        }
    }
    /**
     * Set on each resume and read on pause to compute the time spent on the page.
     */
    private var startTime: Long = 0
    private fun setResumeStatistic(pageUV : String) {  // 页面人数与浏览量统计
        // Reads the stored timestamp of the last counted visit for this user and page. When none
        // is stored, the default value is not today's date, so the first visit is counted.
        val spResult = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + pageUV, (10 * 1000).toString() + "")
        if(!TextUtils.isEmpty(spResult)){
            // A unique visitor event is sent at most once per calendar day per user and page, and
            // its time is stored again; a page view event is sent on each resume.
            val isFistUV = !DateUtils.isToday(spResult.toLong())
            if(isFistUV){
                val keyValueUV: MutableMap<String, Any> = HashMap()
                keyValueUV["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, pageUV, keyValueUV)
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + pageUV, System.currentTimeMillis().toString() + "")
            }
        }
        startTime = System.currentTimeMillis()
        val keyValueObject: MutableMap<String, Any> = HashMap()
        keyValueObject["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, pageUV, keyValueObject)
    }
    private fun setPauseStatistics(pageTime : String) {  // 页面停留时长
        // Elapsed milliseconds since the matching onResume, sent as an Int value with the duration
        // event.
        val stringBuilder = System.currentTimeMillis() - startTime
        val keyValueEvent: MutableMap<String, String> = HashMap()
        keyValueEvent["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, pageTime, keyValueEvent, stringBuilder.toInt())
    }
    // 拍照获取身份证
    private fun jumpToCameraScan() {
        // Both storage and camera permission are requested; the scan starts only when every
        // requested permission was granted.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    // Set before startUri so that returning from the camera page triggers the ID
                    // read in onResume.
                    isScanIDCard = true
                    val request = DefaultUriRequest(this@ClockRewardPenalizeActivityKt, "/camera_pda")
                        .putExtra("outputFilePath", FileUtil.getSaveFile(this@ClockRewardPenalizeActivityKt).absolutePath)
                        .putExtra("nativeEnable", true) //打开ocr识别功能
                        .putExtra("nativeEnableManual", true) //是否使用自定义相机界面
                        .putExtra("contentType", "REPLACEMENT_CARD")
                        .putExtra("ycId", ycId)  //仓id
                        .putExtra("ycName", ycName)  //仓名
                    startUri(request)

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // On permanent denial the user is sent to the system settings page for these
                    // permissions; otherwise only a toast is shown.
                    if (never) {
                        ToastUtils.showCustomToast("储存或相机权限被拒绝，请手动开启")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@ClockRewardPenalizeActivityKt,
                            permissions
                        )
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法进行身份证识别")
                    }
                }
            })

    }


    /**
     * 时间选择器
     */
    private fun setStartTime(timeSection: Int) {
        // The picker allows dates from endCalendar back in time up to now. Example: timeSection 3
        // moves endCalendar back 2 days, so today and the two days before are selectable; 0 gives
        // a ten-day-back limit.
        if (timeSection == 0) {
            endCalendar.add(Calendar.DATE, -10)
        } else {
            endCalendar.add(Calendar.DATE, -timeSection + 1)
        }
        // A chosen date is formatted as yyyy-MM-dd from its seconds timestamp, shown, and the
        // submit state is rechecked.
        timePickerStart = TimePickerBuilder(this) { date, _ ->
            startDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
            binding.tvDate.text = startDate
            setQueryStatus()
        }.setDate(currentCalendar).setRangDate(endCalendar, startCalendar).build()

    }

    private fun showProvincePickerView() {
        // With no cached list it requests one and returns; the observer reopens the picker because
        // typeTag[0] was set.
        if (warehouseData.isNullOrEmpty()) {
            viewModelApplyVerify.getWarehouseList(typeTag[0])
            return
        }
        // 仓库较多时进入列表页选择
        if (warehouseData.size > 20) {
            // Long lists go to SelectWarehouseActivity; its choice comes back in onActivityResult
            // with the same reset as the picker below.
            val intent = Intent(this, SelectWarehouseActivity::class.java)
            intent.putExtra("casual_warehoused_list", warehouseData as Serializable)
            startActivityForResult(intent, REQUEST_WAREHOUSED)
            return
        }

        // The picker is built once and its options are set only when it is built.
        if (warehousePickerView == null) {
            warehousePickerView =
                OptionsPickerBuilder(this) { options1, option2, options3, v ->
                    if (warehouseData.size < options1) {
                        return@OptionsPickerBuilder
                    }
                    // The selected row's id and name replace the current warehouse.
                    ycId = warehouseData[options1].id
                    ycName = warehouseData[options1].ycName ?: ""
                    binding.tvWarehouseName.text = ycName

                    // A new warehouse invalidates the company: the field, id and cached list are
                    // cleared and the companies for the new warehouse are requested. If the
                    // company field was tapped earlier, typeTag[1] is still 1, so the list
                    // arriving opens the company picker.
                    binding.tvCompanyName.text = ""
                    binding.tvCompanyName.hint = "请选择"
                    companyId = ""
                    companyData.clear()
                    viewModelApplyVerify.getCompanyList(ycId)
                    setQueryStatus()
                }.addOnCancelClickListener {

                }.setTitleText("请选择仓库")
                    .build()
            warehousePickerView?.setPicker(warehouseData)
        }
        warehousePickerView?.show()
    }

    private fun showCompanyPickerView() {
        // A warehouse is required before companies can be loaded; with a warehouse set it requests
        // the list and the observer opens the picker.
        if (companyData.isNullOrEmpty()) {
            if (TextUtils.isEmpty(ycId)) {
                ToastUtils.showCustomToast("请先选择仓库")
                return
            }
            viewModelApplyVerify.getCompanyList(ycId)
            return
        }
        // The company picker is also built once, but its options are reset on each show, so a list
        // reloaded after a warehouse change is displayed.
        if (companyPickerView == null) {
            companyPickerView = OptionsPickerBuilder(
                this@ClockRewardPenalizeActivityKt,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    if (companyData.size < options1) {
                        return@OnOptionsSelectListener
                    }
                    companyId = companyData[options1].id
                    binding.tvCompanyName.text = companyData[options1].companyName
                    setQueryStatus()
                }).addOnCancelClickListener {
            }.setTitleText("请选择劳务公司")
                .build()
            companyPickerView?.setPicker(companyData)
        }
        companyPickerView?.setPicker(companyData)
        companyPickerView?.show()
    }


    private fun setQueryStatus() {
        // The local startDate shadows the field and reads the visible date text.
        val cardNumber = binding.etCardNumber.text.toString().trim()
        val startDate = binding.tvDate.text.toString()

        // Submit is enabled only when warehouse, company, trimmed ID and date are all non-empty;
        // otherwise it is dimmed to 0.6 alpha and disabled.
        if (TextUtils.isEmpty(ycId) || TextUtils.isEmpty(companyId) || TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(
                startDate
            )
        ) {
            binding.tvSubmit.alpha = 0.6f
            binding.tvSubmit.isEnabled = false
        } else {
            binding.tvSubmit.alpha = 1.0f
            binding.tvSubmit.isEnabled = true
        }
    }

    private fun queryApplyInfo(pageIndex: Int) {
        val queryBeanMap = HashMap<String, Any>()
        val params = HashMap<String, Any>()
        // The ID is trimmed and upper-cased with Locale.ROOT, so a trailing lowercase x is sent as
        // X.
        val bigSearchKey = binding.etCardNumber.text.toString().trim().uppercase(Locale.ROOT)
        queryBeanMap["idNumber"] = bigSearchKey
        // Missed punch sends the date as correctCardDate; reward and penalty send it as attDate
        // with punchType 0.
        if (pageIndex == 0) {
            queryBeanMap["correctCardDate"] = binding.tvDate.text.toString()
        } else {
            queryBeanMap["attDate"] = binding.tvDate.text.toString()
            queryBeanMap["punchType"] = 0
        }
        // Non-null here because setQueryStatus only enables submit when both ids are non-empty.
        queryBeanMap["companyId"] = companyId!!
        queryBeanMap["ycId"] = ycId!!
        params["queryBean"] = queryBeanMap
        // Snapshot of the entered values, kept for jumpPage when the query result arrives. The ID
        // is stored trimmed but not upper-cased.
        result = ApplyQueryInfoResult(binding.etCardNumber.text.toString().trim(), binding.tvDate.text.toString(), binding.tvWarehouseName.text.toString(), ycId, binding.tvCompanyName.text.toString(), companyId)

        // The dialog is shown directly; loadingLive may also show and dismiss it.
        showMyDialog()
        viewModelApplyVerify.queryApplyInfo(params)
    }

    /**
     * Filled by queryApplyInfo and passed as the detail page's query params; it is null until
     * submit is pressed.
     */
    var result: ApplyQueryInfoResult? = null
    /**
     * pageIndex：0 补卡  1：奖赏 2: 罚扣
     * */
    private fun jumpPage(pageIndex: Int) {
        // Opens the detail route with the stored input snapshot and the same page index.
        val queryParams = DefaultUriRequest(this, "/apply_reward_penalize_detail")
            .putExtra("casual_apply_query_params", result)
            .putExtra("pageIndex", pageIndex)
        startUri(queryParams)
    }

    companion object {
        /**
         * Request code that matches the SelectWarehouseActivity result in onActivityResult.
         */
        private const val REQUEST_WAREHOUSED = 10
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, as are other request codes and non-OK results.
        data ?: return
        if (requestCode == REQUEST_WAREHOUSED && resultCode == Activity.RESULT_OK) {
            // The cast assumes the extra is a WarehouseTypeResult. The steps after it repeat the
            // picker's reset of company id, company field and cached company list.
            val warehouseTypeResult =
                data.getSerializableExtra("select_warehouse") as WarehouseTypeResult
            ycId = warehouseTypeResult.id
            ycName = warehouseTypeResult.ycName ?: ""
            binding.tvWarehouseName.text = ycName
            binding.tvCompanyName.text = ""
            binding.tvCompanyName.hint = "请选择"
            companyId = ""
            companyData.clear()
            viewModelApplyVerify.getCompanyList(ycId)
            setQueryStatus()
        }
    }

}
