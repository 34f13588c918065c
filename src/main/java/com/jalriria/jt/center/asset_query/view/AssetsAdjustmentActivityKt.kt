/*
 * Shows an editable asset form prefilled from a scanned asset record passed in the launching
 * Intent, and submits only the fields the user actually changed. initView reads the record, wires
 * click listeners and fills the form. initData requests the status list. initObserve subscribes to
 * the view model's LiveData and to LiveEventBus channels that deliver user, product and department
 * selections. Picker and search results land in private fields, where -1 or "" means "not
 * touched". commitData compares those fields against the record. onResume and onPause report page
 * views, a once-per-day visit and dwell time to analytics.
 */
package com.jalriria.jt.center.asset_query.view

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.asset_query.model.ViewModelAssetsAdjustment
import com.jalriria.jt.center.asset_query.model.entity.ScanQueryResult
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.baldetail.model.entity.UseDepartmentResult
import com.jalriria.jt.center.base.model.entity.AdjustedManagerListResult
import com.jalriria.jt.center.base.model.entity.TradeNameListResult
import com.jalriria.jt.center.base.model.entity.UserListResult
import com.jalriria.jt.center.blitem.widget.MoneyTextWatcher
import com.jalriria.jt.center.databinding.AssetActivityAssetsAdjustmentBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.Calendar
import java.util.LinkedHashMap

/**
 * 资产调整
 */
class AssetsAdjustmentActivityKt : BaseActivity(), View.OnClickListener {

    //获取扫码的数据
    private var rowsBean: ScanQueryResult.RowsBean? = null

    /**
     * Built once by initPurchaseDatePicker during initView; onClick dereferences it with !!, so
     * initView must run before any click.
     */
    private var purchaseDatePickerTime: TimePickerView? = null
    /**
     * Created on first use and reused; its wheel is the fixed purchaseWayList, so the chosen index
     * doubles as the purchase-way code.
     */
    private var purchaseWayPickerView: OptionsPickerView<String>? = null

    //使用期限
    private var useDeadlinePickerView: OptionsPickerView<String>? = null

    /**
     * Created on first show and reused on later opens rather than rebuilt.
     */
    private var assetsStatusPickerView: OptionsPickerView<AssetsStatusListResult>? = null

    //调整后管理员
    private var adjustManagerPickerView: OptionsPickerView<AdjustedManagerListResult>? = null

    /**
     * Start of the current visible period, set in onResume and subtracted in onPause to get dwell
     * time in milliseconds.
     */
    private var startTime: Long = 0

    /**
     * Lazy, so the layout is inflated the first time the binding is touched, normally when
     * getRootView is called.
     */
    private val binding: AssetActivityAssetsAdjustmentBinding by lazy {
        AssetActivityAssetsAdjustmentBinding.inflate(layoutInflater)
    }

    /**
     * viewModels() scopes the view model to this activity, so it and its LiveData survive
     * configuration changes.
     */
    private val mModel: ViewModelAssetsAdjustment by viewModels()

    //资产状态数据
    private var assetsStatusList: MutableList<AssetsStatusListResult> = mutableListOf()

    //调整后管理员数据
    private var adjustedManagerList: MutableList<AdjustedManagerListResult> = mutableListOf()

    //购置方式
    private val purchaseWayList: List<String> = listOf("采购", "资产转移")

    //期限数字
    private val deadlineNumberList: List<String> = createDeadlineNumberList()

    //期限单位
    private val deadlineUnitList: List<String> = listOf("年", "月", "周", "日")

    //资产状态id
    private var assetsStatusId = ""

    //购置日期
    private var purchaseDate = ""

    //购置方式
    private var purchaseWay = -1

    //期限单位
    private var deadlineUnit = -1

    //期限数字
    private var deadlineNumber = -1

    //使用人id
    private var userNameId = ""

    //商品名称id
    private var tradeNameId = ""

    //商品类别名称
    private var category = ""

    //商品类别名称id
    private var categoryId = ""

    //商品规格
    private val specificationModel = ""

    //调整后部门id
    private var adjustDepartmentId = ""

    //调整后管理员id
    private var adjustManagerId = ""

    //品牌
    private val productBrand: String = ""

    companion object {
        /**
         * Intent extra key for the Serializable ScanQueryResult.RowsBean; without it rowsBean
         * stays null, the form stays blank and commit returns early.
         */
        const val SCAN_DATA = "scan_data"
    }


    override fun getRootView(): View = binding.root

    override fun initView() {
        // The safe cast yields null instead of throwing when the extra is missing or of another
        // type.
        rowsBean = intent.getSerializableExtra(SCAN_DATA) as? ScanQueryResult.RowsBean

        binding.clTitle.tvTitleBar.text = "资产调整"
        binding.clTitle.tvBackBar.setOnClickListener { finish() }
        //资产价值格式校正
        binding.etAssetsValue.addTextChangedListener(MoneyTextWatcher(binding.etAssetsValue))
        binding.etInitAssetsValue.addTextChangedListener(MoneyTextWatcher(binding.etInitAssetsValue))
        //点击事件
        binding.clUseName.setOnClickListener(this)
        binding.clAssetStatus.setOnClickListener(this)
        binding.clTradeName.setOnClickListener(this)
        binding.clDepartment.setOnClickListener(this)
        binding.clLifeExpectancy.setOnClickListener(this)
        binding.clManager.setOnClickListener(this)
        binding.clPurchaseWay.setOnClickListener(this)
        binding.clPurchaseDate.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)

        // Fills the form from rowsBean, and may start the manager-list request for the record's
        // department.
        setInitData()

        //初始化购置日期
        initPurchaseDatePicker()
    }

    /**
     * Only statuses are fetched up front, because the manager list depends on a department and is
     * requested when one is known.
     */
    override fun initData() {
        //获取资产状态列表的网络请求
        mModel.getAssetsStatusList()
    }

    override fun initObserve() {
        //资产状态列表完成
        mModel.assetsStatusLiveData.observe(this) { result ->
            assetsStatusList.clear()
            // Contents are replaced in place, so the list object used by the pickers stays the
            // same instance.
            assetsStatusList.addAll(result)

        }

        //调整后管理员列表完成
        mModel.adjustManagerLiveData.observe(this) { result ->
            adjustedManagerList.clear()
            adjustedManagerList.addAll(result)
        }

        //资产调整请求完成
        mModel.assetsAdjustLiveData.observe(this) {
            // Broadcasts success with a dummy payload so other screens can react, then shows a
            // toast and closes.
            LiveEventBus.get<Any>("event_assets_adjust_success").post(1)
            ToastUtils.showCustomToast("资产调整成功")
            finish()
        }

        //接口返回结果，关闭弹框
        mModel.loadCompleted.observe(this) {
            dismissMyDialog()
        }
        //空数据的情况
        mModel.dataEmpty.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        //网络错误
        mModel.netErrorLive.observe(this) {
            dismissMyDialog()
            // Error code 10097 is shown as a network error; every other code is shown as a server
            // error.
            when (it) {
                10097 -> {
                    ToastUtils.showCustomToast("网络出错了")
                }
                else -> {
                    ToastUtils.showCustomToast("服务端异常")
                }
            }
        }

        //搜索使用人返回
        LiveEventBus.get<Any>("event_search_user_select").observe(this) {
            // The cast throws ClassCastException if anything other than a UserListResult is posted
            // on this channel.
            val result = it as UserListResult
            binding.tvUseName.text = result.realname + "(" + result.username + ")"
            userNameId = result.id
        }

        //搜索商品名称返回
        LiveEventBus.get<Any>("event_search_trade_name_select").observe(this) {
            val result = it as TradeNameListResult
            tradeNameId = result.id
            // The !! operators throw if the chosen product lacks a category or category id.
            category = result.category!!
            categoryId = result.categoryId!!
            binding.tvTradName.text = result.productName
            binding.etClassificationMaterials.setText(category)
        }

        //搜索部门返回
        LiveEventBus.get<Any>("event_search_department_select").observe(this) {
            val result = it as UseDepartmentResult
            binding.tvDepartment.text = result.departname
            adjustDepartmentId = result.id
            // Managers are listed per department, so a new department clears the previous
            // manager's id and label before the list is refetched.
            adjustManagerId = ""
            binding.tvManager.text = ""
            if (!TextUtils.isEmpty(adjustDepartmentId)) {
                mModel.requestAdjustManager(adjustDepartmentId)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The key is the user id plus the page name, so each user keeps a separate last-counted
        // timestamp. Example: with nothing stored, the default "10000" parses to 10000L, which is
        // not today, so a uv event is sent and the current time is stored.
        var firstNum: String? = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "assets_adjustment_page", "10000")
        if (!TextUtils.isEmpty(firstNum)) {
            val firstTimestamp = firstNum!!.toLong()
            // Limits the "uv" event to one per calendar day per user on this device.
            if (!DateUtils.isToday(firstTimestamp)) { //不是同一天
                val mapCount: MutableMap<String, Any> = LinkedHashMap()
                mapCount["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "assets_adjustment_page", mapCount)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "assets_adjustment_page", System.currentTimeMillis().toString() + "")
            }
        }

        // The pv event below fires on every resume, including returns from the search screens.
        startTime = System.currentTimeMillis()
        //总量统计
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "assets_adjustment_page", map)
    }

    override fun onPause() {
        super.onPause()
        val during = System.currentTimeMillis() - startTime
        val mapTime: MutableMap<String, String> = LinkedHashMap()
        mapTime["time"] = "页面停留时长"
        // The dwell time in milliseconds is sent as the event's numeric value.
        MobclickAgent.onEventValue(this, "assets_adjustment_time_page", mapTime, (during.toInt()))
    }

    /**
     * 创建使用期限的数字列表
     */
    private fun createDeadlineNumberList(): List<String> {
        // Produces "1".."30", so index i holds the number i+1; showUseDeadlinePicker relies on
        // this when it stores month + 1.
        val monthList = mutableListOf<String>()
        for (i in 1..30) {
            monthList.add(i.toString())
        }
        return monthList.toList()
    }

    private fun setInitData() {
        // Without a scanned record there is nothing to prefill.
        rowsBean ?: return

        // State 1 is treated as idle: the user row is disabled and hidden, matching what the
        // status picker does for typecode "1".
        if (rowsBean!!.assetState == 1) {
            binding.tvAssetsStatus.text = "闲置中"
            binding.clUseName.isEnabled = false
            binding.tvUseName.visibility = View.GONE
        } else {
            binding.tvAssetsStatus.text = "使用中"
            // "-" marks "no value" for some record fields, which are then left blank; other fields
            // use an empty string, hence the mixed checks.
            if ("-" != rowsBean!!.userName) {
                var empNo = ""
                if (!TextUtils.isEmpty(rowsBean!!.empNo)) {
                    empNo = "(" + rowsBean!!.empNo + ")"
                }
                binding.tvUseName.text = rowsBean!!.userName + empNo
            }
        }
        //商品名称
        if ("-" != rowsBean!!.productName) {
            binding.tvTradName.text = rowsBean!!.productName
        }
        //商品类别
        if (!TextUtils.isEmpty(rowsBean!!.assetCategoryName)) {
            binding.etClassificationMaterials.setText(rowsBean!!.assetCategoryName)
        }
        //品牌
        if ("-" != rowsBean!!.brand) {
            binding.etBrand.setText(rowsBean!!.brand)
        }
        //规格型号
        if ("-" != rowsBean!!.specificationType) {
            binding.etSpecifications.setText(rowsBean!!.specificationType)
        }
        //部门
        if ("-" != rowsBean!!.useDepartmentName) {
            binding.tvDepartment.text = rowsBean!!.useDepartmentName
            // Stores the department id so managers can be loaded and commitData can compare; the
            // !! throws if a name exists without an id.
            adjustDepartmentId = rowsBean!!.useDepartment!!
            //调整后管理员列表的网络请求
            if (!TextUtils.isEmpty(adjustDepartmentId)) {
                mModel.requestAdjustManager(adjustDepartmentId)
            }
        }
        //存放地点
        if (!TextUtils.isEmpty(rowsBean!!.depositSite)) {
            binding.etUseLocation.setText(rowsBean!!.depositSite)
        }
        //资产价值
        if (!TextUtils.isEmpty(rowsBean!!.assetNetValue)) {
            binding.etAssetsValue.setText(rowsBean!!.assetNetValue)
        }
        //原值
        if (!TextUtils.isEmpty(rowsBean!!.assetOriginalValue)) {
            binding.etInitAssetsValue.setText(rowsBean!!.assetOriginalValue)
        }
        //使用期限
        if (!TextUtils.isEmpty(rowsBean!!.expectedLife)) {
            // unit indexes 年/月/周/日. Example: expectedLife "3" with unit 0 shows "3年"; a null unit
            // or one outside 0..3 throws.
            binding.tvLifeExpectancy.text = rowsBean!!.expectedLife + deadlineUnitList[rowsBean!!.unit!!]
        }
        //管理员
        if ("-" != rowsBean!!.assetManagerName) {
            binding.tvManager.text = rowsBean!!.assetManagerName
        }
        //设备序列号
        if (!TextUtils.isEmpty(rowsBean!!.equipmentCode)) {
            binding.etDeviceSerial.setText(rowsBean!!.equipmentCode)
        }
        //购置方式
        if (!TextUtils.isEmpty(rowsBean!!.buyType)) {
            // buyType is parsed as an index: "0" shows 采购 and "1" shows 资产转移.
            binding.tvPurchaseWay.text = purchaseWayList[rowsBean!!.buyType!!.toInt()]
        }
        //购买日期
        if (!TextUtils.isEmpty(rowsBean!!.buyDate)) {
            // The date is formatted the same way commitData formats it, so an untouched date
            // compares equal.
            binding.tvPurchaseDate.text = DateUtil.specialTimeToDate(rowsBean!!.buyDate, "yyyy-MM-dd")
        }
        //备注
        if (!TextUtils.isEmpty(rowsBean!!.remark)) {
            binding.etRemark.setText(rowsBean!!.remark)
        }

    }

    override fun onClick(v: View) {
        // Rapid repeat taps are ignored, so a picker or search screen is not opened twice and a
        // commit is not sent twice.
        if (NoDoubleClickUtils.isDoubleClick()) return

        when (v) {
            //使用人
            binding.clUseName -> {
                val intent = Intent(this, CommonSearchActivityKt::class.java)
                // search_type selects the search mode: 1 users, 2 product names, 3 departments.
                // The results come back through the LiveEventBus observers in initObserve, not
                // through an activity result.
                intent.putExtra("search_type", 1)
                startActivity(intent)
            }
            //资产状态
            binding.clAssetStatus -> {
                showAssetsStatusPicker()
            }
            //商品名称
            binding.clTradeName -> {
                val intent = Intent(this, CommonSearchActivityKt::class.java)
                intent.putExtra("search_type", 2)
                startActivity(intent)
            }
            //部门
            binding.clDepartment -> {
                val intent = Intent(this, CommonSearchActivityKt::class.java)
                intent.putExtra("search_type", 3)
                startActivity(intent)
            }
            //期限
            binding.clLifeExpectancy -> {
                showUseDeadlinePicker()
            }
            //管理员
            binding.clManager -> {
                showAdjustManagerPicker()
            }
            //购置方式
            binding.clPurchaseWay -> {
                showPurchaseWayPicker()
            }
            //购置时间
            binding.clPurchaseDate -> {
                AppUtils.hideSoftInput(this)
                // Relies on initView having built the date picker.
                purchaseDatePickerTime!!.show()
            }
            //提交数据
            binding.tvCommit -> {
                commitData()
            }

        }
    }

    /**
     * Each value is sent only when it is non-empty and differs from the record; otherwise "" is
     * sent. Example: record brand "ABC" with input "ABC" sends "", while input "XYZ" sends "XYZ".
     * A field the user cleared also sends "". The product name and manager label are always sent
     * as displayed.
     */
    private fun commitData() {

        rowsBean ?: return

        // The loading dialog is dismissed by the loadCompleted or netErrorLive observers.
        showMyDialog()

        //使用人
        val userNameIdCommit = if (userNameId.isNotEmpty() && userNameId != rowsBean!!.userId) {
            userNameId
        } else {
            ""
        }
        //资产状态
        val assetsStatusIdCommit = if (assetsStatusId.isNotEmpty() && assetsStatusId != rowsBean!!.assetState.toString()) {
            assetsStatusId
        } else {
            ""
        }
        //商品名称
        val tradeNameIdCommit = if (tradeNameId.isNotEmpty() && tradeNameId != rowsBean!!.productName) {
            tradeNameId
        } else {
            ""
        }
        //商品分类
        val categoryIdCommit = if (categoryId.isNotEmpty() && categoryId != rowsBean!!.assetCategory) {
            categoryId
        } else {
            ""
        }
        //品牌
        val productBrandCommit = binding.etBrand.text.toString().trim()
        val brandCommit = if (productBrandCommit.isNotEmpty() && productBrandCommit != rowsBean!!.brand) {
            productBrandCommit
        } else {
            ""
        }
        //规格
        val specificationCommit = binding.etSpecifications.text.toString().trim()
        val specificationModelCommit = if (specificationCommit.isNotEmpty() && specificationCommit != rowsBean!!.specificationType) {
            specificationCommit
        } else {
            ""
        }
        //部门
        val adjustDepartmentIdCommit = if (adjustDepartmentId.isNotEmpty() && adjustDepartmentId != rowsBean!!.useDepartment) {
            adjustDepartmentId
        } else {
            ""
        }
        //使用地点
        val useLocationCommit = binding.etUseLocation.text.toString().trim()
        val useLocationModelCommit = if (useLocationCommit.isNotEmpty() && useLocationCommit != rowsBean!!.depositSite) {
            useLocationCommit
        } else {
            ""
        }
        //资产价值
        val assetsValueCommit = binding.etAssetsValue.text.toString().trim()
        val assetsValueModelCommit = if (assetsValueCommit.isNotEmpty() && assetsValueCommit != rowsBean!!.assetNetValue) {
            assetsValueCommit
        } else {
            ""
        }
        //原值
        val initAssetsValueCommit = binding.etInitAssetsValue.text.toString().trim()
        val initAssetsValueModelCommit = if (initAssetsValueCommit.isNotEmpty() && initAssetsValueCommit != rowsBean!!.assetOriginalValue) {
            initAssetsValueCommit
        } else {
            ""
        }

        //使用期限
        var expectedLifeCommit: String? = ""
        var unitCommit = ""
        // Number and unit are resolved together. Example: the record holds 3 with unit 0 and the
        // user picks 5月. The number 5 differs from "3", so 5 with unit "0" is set first; then unit
        // 1 differs from 0, so the result becomes 5 with "1". Picking 3年 sends "" for both.
        if (deadlineNumber != -1) {
            if (deadlineNumber.toString() != rowsBean!!.expectedLife) {
                expectedLifeCommit = deadlineNumber.toString()
                unitCommit = rowsBean!!.unit.toString()
            }
        }

        if (deadlineUnit != -1) {
            if (deadlineUnit != rowsBean!!.unit) {
                //单位变化时保留已选择的期限数字
                expectedLifeCommit = if (deadlineNumber != -1) deadlineNumber.toString() else rowsBean!!.expectedLife
                // A unit change always sends a number with it: the newly picked one, or the
                // record's own.
                unitCommit = deadlineUnit.toString()
            }
        }

        //管理员
        val adjustManagerIdCommit = if (adjustManagerId.isNotEmpty() && adjustManagerId != rowsBean!!.assetManagerName) {
            adjustManagerId
        } else {
            ""
        }
        //设备序列号
        val deviceNumberCommit = binding.etDeviceSerial.text.toString().trim()
        val deviceNumberModelCommit = if (deviceNumberCommit.isNotEmpty() && deviceNumberCommit != rowsBean!!.equipmentCode) {
            deviceNumberCommit
        } else {
            ""
        }
        //购置方式
        val buyTypeCommit = if (purchaseWay != -1 && purchaseWay.toString() != rowsBean!!.buyType) {
            purchaseWay.toString()
        } else {
            ""
        }
        //购买日期
        val buyDateCommit = if (purchaseDate.isNotEmpty() && purchaseDate != DateUtil.specialTimeToDate(rowsBean!!.buyDate, "yyyy-MM-dd")) {
            purchaseDate
        } else {
            ""
        }
        //备注
        val remarkCommit = binding.etRemark.text.toString().trim()
        val remarkModelCommit = if (remarkCommit.isNotEmpty() && remarkCommit != rowsBean!!.remark) {
            remarkCommit
        } else {
            ""
        }

        // Arguments are positional, so their order must match requestAssetsAdjust's parameter list
        // exactly.
        mModel.requestAssetsAdjust(
            rowsBean!!.id,
            userNameIdCommit,
            assetsStatusIdCommit,
            binding.tvTradName.text.toString().trim(),
            tradeNameIdCommit,
            categoryIdCommit,
            brandCommit,
            specificationModelCommit,
            adjustDepartmentIdCommit,
            useLocationModelCommit,
            assetsValueModelCommit,
            initAssetsValueModelCommit,
            expectedLifeCommit,
            unitCommit,
            adjustManagerIdCommit,
            binding.tvManager.text.toString().trim(),
            deviceNumberModelCommit,
            buyTypeCommit,
            buyDateCommit,
            remarkModelCommit,
        )


    }

    /**
     * 展示调整后管理员弹框
     */
    private fun showAdjustManagerPicker() {

        //没有选择调整后部门
        if (adjustDepartmentId.isEmpty()) {
            // A department must be chosen first, because managers are loaded per department.
            ToastUtils.showCustomToast("请先选择调整后部门")
            return
        }

        //调整后管理员没有数据
        if (adjustedManagerList.isEmpty()) {
            // An empty list triggers a refetch, and the user has to tap again once it arrives.
            ToastUtils.showCustomToast("暂无数据")
            //重新请求
            mModel.requestAdjustManager(adjustDepartmentId)
            return
        }

        // Rebuilt on every open so the wheel reflects the current adjustedManagerList after a
        // department change; option1 indexes that list.
        adjustManagerPickerView = OptionsPickerBuilder(this) { option1, option2, option3, _ ->
            val selectedItem = adjustedManagerList[option1]
            binding.tvManager.text = selectedItem.userName
            adjustManagerId = selectedItem.userId
        }.setTitleText("请选择调整后管理员").build()

        adjustManagerPickerView?.setPicker(adjustedManagerList, null, null)

        AppUtils.hideSoftInput(this)

        adjustManagerPickerView?.show()
    }


    private fun showAssetsStatusPicker() {
        // Same pattern as the manager picker: with no data, show a toast, refetch and wait for
        // another tap.
        if (assetsStatusList.isEmpty()) {
            ToastUtils.showCustomToast("暂无数据")
            mModel.getAssetsStatusList()
            return
        }

        //资产状态为1或2时，只保留闲置中的选项
        if (rowsBean?.assetState == 1 || rowsBean?.assetState == 2) {
            // For records in state 1 or 2, only typecode "1" entries are kept. The shared list is
            // overwritten with them, so later opens see only those entries.
            val assetStatusUsing = mutableListOf<AssetsStatusListResult>()
            for (assetsStatusInfo in assetsStatusList) {
                //闲置中
                if ("1" == assetsStatusInfo.typecode) {
                    assetStatusUsing.add(assetsStatusInfo)
                }
            }
            assetsStatusList.clear()
            assetsStatusList.addAll(assetStatusUsing)
        }

        // Built only on the first open and reused afterwards.
        if (assetsStatusPickerView == null) {
            assetsStatusPickerView = OptionsPickerBuilder(this) { option1, option2, option3, _ ->
                val selectedItem: AssetsStatusListResult = assetsStatusList[option1]
                binding.tvAssetsStatus.text = selectedItem.typename
                assetsStatusId = selectedItem.id
                //如果状态等于1，说明是闲置中，资产状态变成了闲置中，所以使用人变成空
                if ("1" == selectedItem.typecode) {
                    // Choosing idle clears the selected user and hides and disables the user row;
                    // any other status makes the row usable again.
                    binding.tvUseName.text = ""
                    userNameId = ""
                    binding.clUseName.isEnabled = false
                    binding.tvUseName.visibility = View.GONE
                } else {
                    binding.clUseName.isEnabled = true
                    binding.tvUseName.visibility = View.VISIBLE
                }
            }.setTitleText("请选择资产状态").build()

            assetsStatusPickerView?.setPicker(assetsStatusList, null, null)
        }

        AppUtils.hideSoftInput(this)

        assetsStatusPickerView!!.show()
    }

    /**
     * 展示购置方式弹框
     */
    private fun showPurchaseWayPicker() {
        if (purchaseWayPickerView == null) {
            // option1 is stored as the purchase-way code that commitData compares with the
            // record's buyType string.
            purchaseWayPickerView = OptionsPickerBuilder(this) { option1, option2, option3, _ ->
                purchaseWay = option1
                binding.tvPurchaseWay.text = purchaseWayList[option1]
            }.setTitleText("请选择购置方式").build()

            purchaseWayPickerView?.setPicker(purchaseWayList)
        }

        AppUtils.hideSoftInput(this)

        purchaseWayPickerView!!.show()
    }

    /**
     * 初始化购置日期弹框
     */
    private fun initPurchaseDatePicker() {
        //显示的年份范围为 当前时间的三年前 到 今天
        val startDate: Calendar = Calendar.getInstance()
        // The selectable range runs from three years ago to now, and the initial selection is now.
        startDate.add(Calendar.YEAR, -3)

        // The picked Date is converted to epoch seconds and formatted yyyy-MM-dd, the same format
        // commitData uses for the record's date.
        purchaseDatePickerTime = TimePickerBuilder(this) { date, _ ->
            purchaseDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
            binding.tvPurchaseDate.text = purchaseDate
        }
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, Calendar.getInstance())
            .build()
    }

    /**
     * 展示使用期限弹框
     */
    private fun showUseDeadlinePicker() {
        if (useDeadlinePickerView == null) {
            // The first wheel index selects a number and the second a unit code. Example: indexes
            // 4 and 1 show "5月" and store deadlineNumber 5 and deadlineUnit 1.
            useDeadlinePickerView = OptionsPickerBuilder(this) { month, day, _, _ ->
                binding.tvLifeExpectancy.text = deadlineNumberList[month] + deadlineUnitList[day]
                deadlineNumber = month + 1
                deadlineUnit = day
            }.setTitleText("请选择使用期限").build()

            // setNPicker builds independent wheels, so any number can pair with any unit.
            useDeadlinePickerView?.setNPicker(deadlineNumberList, deadlineUnitList, null)
        }

        AppUtils.hideSoftInput(this)

        useDeadlinePickerView!!.show()
    }

}
