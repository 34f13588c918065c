/*
 * A form screen for creating a customer-service effect record or, when an existing record arrives
 * in the intent, editing one. initData fills the form from that record and asks the view model for
 * the warehouse and business-system lists, and initObserve stores each response in local lists and
 * "no data" flags. The choices depend on each other: a warehouse (ycCode) must be chosen before
 * customers can be listed, and a customer must be chosen before teamwork warehouses can be listed.
 * Changing an upstream choice clears the choices that depend on it. Warehouse, teamwork-warehouse
 * and merchant-system choices are made in a shared selector screen, and the result comes back
 * through onActivityResult. checkOrPost validates the form and then shows a confirm dialog; a true
 * save result broadcasts an event and closes the screen.
 */
package com.jalriria.jt.center.customer_effect.view.add

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.center.R
import com.jalriria.jt.center.customer_effect.model.BusinessSystem
import com.jalriria.jt.center.customer_effect.model.Customer
import com.jalriria.jt.center.customer_effect.model.CustomerEffectList
import com.jalriria.jt.center.customer_effect.viewmodel.CustomerEffectViewModel
import com.jalriria.jt.center.databinding.AssetActivityCustomerEffectAddBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.MoneyValueFilter
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.Calendar
import java.util.HashMap

class AddCustomerEffectActivity : BaseActivity(), View.OnClickListener {
    val viewModel: CustomerEffectViewModel by viewModels()
    lateinit var binding: AssetActivityCustomerEffectAddBinding
    /**
     * The date currently chosen in the picker. initTime must create it before setStartTime builds
     * the picker, because the picker callback writes into it with a non-null assertion.
     */
    private var selectCalendar: Calendar? = null

    /**
     * The bounds of the picker's allowed range. initTime sets the start to seven days before now
     * and the end to now.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    private var timePicker: TimePickerView? = null
    /**
     * The chosen date as a "yyyy-MM-dd" string. It starts as today, and checkOrPost refuses to
     * continue if it is empty.
     */
    var selectDate: String = ""

    private val businessSystemList = ArrayList<BusinessSystem>()
    private val toSelectbusinessSystemList = ArrayList<WarehouseTypeResult>()
    /**
     * This is true only when the last business-system response was null or empty. It lets
     * showSelectBusinessSystem tell "none exist" apart from "not loaded yet".
     */
    private var isNoBusinessSystemList = false

    // 选择的客服信息
    var customer: Customer? = null
    /**
     * The index into customerList that the customer picker preselects. It is reset to 0 whenever
     * the customer list reloads or the warehouse changes.
     */
    private var selectCustomerPosition = 0
    private val customerList = ArrayList<Customer>()
    private var isNoCustomerList = false

    private val allWareHouseList = ArrayList<WarehouseTypeResult>()
    private val allTeamworkWareHouseList = ArrayList<WarehouseTypeResult>()
    /**
     * The teamwork warehouses currently chosen. This list is passed back to the selector as its
     * preselection and is rebuilt from the record in edit mode.
     */
    var selectTeamworkWareHouseList = ArrayList<WarehouseTypeResult>()
    /**
     * The merchant systems currently chosen, stored as WarehouseTypeResult so the shared selector
     * can preselect them.
     */
    private val selectBusinessSystemList = ArrayList<WarehouseTypeResult>()
    private var isNoTeamworkWarehouseList = false
    /**
     * The three request codes all open the same "/select_warehouse" route. onActivityResult uses
     * them to tell which kind of selection came back.
     */
    private val REQUEST_WAREHOUSED = 101
    private val REQUEST_TEAMWORK_WAREHOUSED = 102
    private val REQUEST_BUSINESSSYSTEM = 103
    /**
     * A non-empty ycCode marks a chosen warehouse. Both the customer list request and checkOrPost
     * depend on it.
     */
    var ycName: String = ""
    var ycCode: String = ""
    /**
     * A comma-joined list of the chosen business-system codes, for example "A,C". When it is
     * non-empty, checkOrPost treats the merchant fields as required.
     */
    var businessSystemCode: String = ""
    /**
     * If this is non-null, the screen edits this record instead of creating a new one.
     */
    var customerEffect: CustomerEffectList.CustomerEffect? = null

    override fun getRootView(): View {
        binding = AssetActivityCustomerEffectAddBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.clTitle.tvTitleBar.text = "客服人效"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clWarehouse.setOnClickListener(this)
        binding.clCustomerName.setOnClickListener(this)
        binding.clTime.setOnClickListener(this)
        binding.clTeamworkWarehouse.setOnClickListener(this)
        binding.clMerchantSystem.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)
        // All four numeric inputs share the same filter. checkOrPost later parses their text as
        // Double.
        binding.etJtWorkOrderTime.filters = arrayOf(MoneyValueFilter())
        binding.etJtWorkOrderNumber.filters = arrayOf(MoneyValueFilter())
        binding.etMerchantSystemTime.filters = arrayOf(MoneyValueFilter())
        binding.etMerchantSystemNumber.filters = arrayOf(MoneyValueFilter())
        // The merchant-system inputs start disabled. They are enabled only once at least one
        // merchant system is chosen, either in onActivityResult or when the observer restores an
        // edited record's systems.
        setEnabledMerchantSystem(false)

        // 商家系统输入框默认值逻辑
        binding.etMerchantSystemTime.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.etMerchantSystemTime.text.toString() == "0") {
                    binding.etMerchantSystemTime.setText("")
                }
            } else {
                if (binding.etMerchantSystemTime.text.toString().isEmpty()) {
                    binding.etMerchantSystemTime.setText("0")
                }
            }
        }
        binding.etMerchantSystemNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.etMerchantSystemNumber.text.toString() == "0") {
                    binding.etMerchantSystemNumber.setText("")
                }
            } else {
                if (binding.etMerchantSystemNumber.text.toString().isEmpty()) {
                    binding.etMerchantSystemNumber.setText("0")
                }
            }
        }
    }

    /**
     * Both enabled and clickable are switched on both merchant-system inputs, so a disabled field
     * cannot be edited or tapped.
     */
    private fun setEnabledMerchantSystem(isEnabled: Boolean) {
        binding.etMerchantSystemTime.isEnabled = isEnabled
        binding.etMerchantSystemTime.isClickable = isEnabled
        binding.etMerchantSystemNumber.isEnabled = isEnabled
        binding.etMerchantSystemNumber.isClickable = isEnabled
    }

    override fun initData() {
        // A missing "CustomerEffect" extra means add mode.
        customerEffect = intent.getSerializableExtra("CustomerEffect") as CustomerEffectList.CustomerEffect?
        initTime()
        if (customerEffect != null) {
            showOldData()
        }
        // Both lists are requested in both modes. customerEffect is already set at this point, so
        // the business-system observer can match the record's systems when the response arrives.
        getWareHouseList()
        getBusinessSystemList()
    }

    private fun getWareHouseList() {
        viewModel.getWareHouseList()
    }

    private fun getBusinessSystemList() {
        viewModel.getBusinessSystemList()
    }

    private fun getCustomerList() {
        // Customers are listed per warehouse, so no request is made until a warehouse code exists.
        if (ycCode.isEmpty()) return
        viewModel.getCustomerList(ycCode)
    }

    private fun getTeamworkWarehouseList() {
        if (customer == null) return
        // The non-null assertion is covered by the null check on the line above.
        viewModel.getTeamworkWarehouseList(customer!!.cusId)
    }

    override fun initObserve() {
        // The loading and complete events show and hide the shared progress dialog around each
        // view model request.
        viewModel.loadingLiveData.observe(
            this
        ) { integer -> showMyDialog() }
        viewModel.errorLiveData.observe(
            this
        ) { s ->
            if (!TextUtils.isEmpty(s)) {
                ToastUtils.showCustomToast(s)
            }
        }
        viewModel.completeLiveData.observe(
            this
        ) { integer -> dismissMyDialog() }


        // Each response replaces the stored list. In edit mode, the record's comma-separated
        // businessSys codes are matched against each typecode to rebuild the display names, the
        // joined code and the preselection list. For example, businessSys "A,C" with typecodes A,
        // B and C named a, b and c gives the name "a,c" and the code "A,C".
        viewModel.businessSystemListLiveData.observe(this) {
            businessSystemList.clear()
            if (it.isNullOrEmpty()) {
                isNoBusinessSystemList = true
                return@observe
            }

            isNoBusinessSystemList = false
            businessSystemList.addAll(it)
            if (customerEffect !== null) {
                val businessSysList =
                    if (customerEffect!!.businessSys.isNotEmpty()) {
                        val list: ArrayList<String> = ArrayList()
                        // The string is split only when it contains a comma, so a single code "A"
                        // becomes the list ["A"].
                        if (customerEffect!!.businessSys.contains(",")) {
                            list.addAll(
                                customerEffect!!.businessSys.split(",")
                            )
                        } else {
                            list.add(customerEffect!!.businessSys)
                        }
                        list
                    } else null
                var name = ""
                businessSystemCode = ""
                if (businessSysList.isNullOrEmpty()) {
                    binding.tvMerchantSystem.text = ""
                } else {
                    selectBusinessSystemList.clear()
                    for (i in businessSystemList) {
                        for (j in businessSysList) {
                            if (i.typecode == j) {
                                name = "$name${i.typename},"
                                businessSystemCode = "$businessSystemCode${i.typecode},"

                                val result = WarehouseTypeResult().apply {
                                    id = i.id
                                    ycCode = i.typecode
                                    ycName = i.typename
                                }
                                selectBusinessSystemList.add(result)
                            }
                        }
                    }
                    // The trailing comma is trimmed, so "a,c," becomes "a,c". If nothing matched,
                    // the name stays empty.
                    if (name.length > 1) {
                        name = name.substring(0, name.lastIndexOf(","))
                    }
                    // The merchant inputs are enabled and marked as required only when at least
                    // one code matched. Otherwise they stay disabled.
                    if (businessSystemCode.length > 1) {
                        businessSystemCode = businessSystemCode.substring(0, businessSystemCode.lastIndexOf(","))
                        setEnabledMerchantSystem(true)
                        binding.etMerchantSystemTime.hint = "请输入"
                        binding.etMerchantSystemNumber.hint = "请输入"
                    }
                    binding.tvMerchantSystem.text = name
                }
            }

        }

        // An empty response leaves the list empty, so the next warehouse tap requests it again
        // instead of opening the selector.
        viewModel.warehouseListLiveData.observe(this) {
            allWareHouseList.clear()
            if (it.isNullOrEmpty()) return@observe
            allWareHouseList.addAll(it)
        }

        // The picker position is reset along with the list, so an old index is never applied to a
        // different warehouse's customers.
        viewModel.customerListLiveData.observe(this) {
            customerList.clear()
            selectCustomerPosition = 0
            if (it.isNullOrEmpty()) {
                isNoCustomerList = true
                return@observe
            }

            isNoCustomerList = false
            customerList.addAll(it)
        }

        // A null response returns without setting the "none" flag, so a later tap retries. An
        // empty assistYcList sets the flag, and showTeamworkWareHouse then stops at its message.
        viewModel.teamworkWarehouseLiveData.observe(this) {
            allTeamworkWareHouseList.clear()
            if (it == null) {
                return@observe
            }
            val list = it.assistYcList
            if (list.isNullOrEmpty()) {
                isNoTeamworkWarehouseList = true
                return@observe
            }

            isNoTeamworkWarehouseList = false
            allTeamworkWareHouseList.addAll(list)
        }

        // Only a true result has any effect. It posts 1 on the "customer_post_success" channel for
        // any listeners, shows a saved message and closes the screen.
        viewModel.addOrEditCustomerEffectLiveData.observe(this) {
            if (it) {
                LiveEventBus.get("customer_post_success", Int::class.java).post(1)
                ToastUtils.showCustomToast("保存成功")
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        // The double-click guard runs before every branch, including the back button.
        if (NoDoubleClickUtils.isDoubleClick()) { // 防多次点击
            return
        }

        // The branches compare the clicked view by equality with each bound view.
        when (v) {
            binding.clTitle.tvBackBar -> finish()
            binding.clTime -> {
                timePicker?.show()
            }

            binding.clWarehouse -> {
                showWareHouse()
            }

            binding.clCustomerName -> {
                showSelectCustomer()
            }

            binding.clTeamworkWarehouse -> {
                showTeamworkWareHouse()
            }

            binding.clMerchantSystem -> {
                showSelectBusinessSystem()
            }

            binding.btnCommit -> {
                checkOrPost()
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun showOldData() {
        binding.tvCode.text = customerEffect!!.dailyCode
        if (customerEffect!!.cusName.isEmpty()) {
            binding.tvCustomerName.text = ""
        } else {
            customer = Customer().apply {
                cusId = customerEffect!!.cusId
                cusName = customerEffect!!.cusName
            }
            binding.tvCustomerName.text = customerEffect!!.cusName
        }
        // When the record has no warehouse name, "-" is shown and ycCode stays empty, so
        // checkOrPost still asks the user to pick a warehouse.
        if (customerEffect!!.ycName.isEmpty()) {
            binding.tvWarehouse.text = "-"
        } else {
            ycCode = customerEffect!!.ycCode
            ycName = customerEffect!!.ycName
            binding.tvWarehouse.text = ycName
        }
        binding.tvTime.text =
            TimeUtils.longToString(customerEffect!!.qualDate, "yyyy-MM-dd")

        // The record's assistYcList is converted into WarehouseTypeResult entries, so it can be
        // sent to the selector as the preselection, and the names are joined with commas for
        // display.
        selectTeamworkWareHouseList.clear()
        val list = customerEffect!!.assistYcList
        if (list.isNullOrEmpty()) {
            binding.tvTeamworkWarehouse.text = ""
        } else {
            var name = ""
            for (i in list) {
                name = "$name${i.ycName},"
                val result = WarehouseTypeResult().apply {
                    id = i!!.id
                    ycCode = i.ycCode
                    ycName = i.ycName
                }
                selectTeamworkWareHouseList.add(result)
            }
            if (name.length > 1) {
                name = name.substring(0, name.lastIndexOf(","))
            }
            binding.tvTeamworkWarehouse.text = name
        }

        binding.etJtWorkOrderTime.setText(customerEffect!!.jtDealTime)
        binding.etJtWorkOrderNumber.setText(customerEffect!!.jtDealNum)
        // The merchant values are restored only when the record has business systems. Empty stored
        // values are shown as "0".
        if (customerEffect!!.businessSys.isNotEmpty()) {

            if (customerEffect!!.busDealTime.isNotEmpty()) {
                binding.etMerchantSystemTime.setText(customerEffect!!.busDealTime)
            } else {
                binding.etMerchantSystemTime.setText("0")
            }

            if (customerEffect!!.busDealNum.isNotEmpty()) {
                binding.etMerchantSystemNumber.setText(customerEffect!!.busDealNum)
            } else {
                binding.etMerchantSystemNumber.setText("0")
            }
        }

        binding.etGoodsTag.setText(
            if (customerEffect!!.cusFlag.isEmpty()) ""
            else customerEffect!!.cusFlag
        )
        binding.etRemarks.setText(
            if (customerEffect!!.remark.isEmpty()) ""
            else customerEffect!!.remark
        )

        // The customer and teamwork-warehouse lists are requested for the restored warehouse and
        // customer, so their pickers are ready without a first tap.
        if (ycCode.isNotEmpty()) {
            getCustomerList()
        }

        if (customer != null) {
            // 获取 协同仓库
            getTeamworkWarehouseList()
        }

    }

    /**
     * 校验输入后弹出确认提交框
     */
    @SuppressLint("SetTextI18n")
    private fun checkOrPost() {

        // The checks run in form order, and the first one that fails shows its message and stops.
        if (ycCode.isEmpty()) {
            ToastUtils.showCustomToast("请选择仓库")
            return
        }
        if (customer == null) {
            ToastUtils.showCustomToast("请选择客服")
            return
        }
        if (customer!!.cusId.isEmpty()) {
            ToastUtils.showCustomToast("请选择客服")
            return
        }
        if (selectDate.isEmpty()) {
            ToastUtils.showCustomToast("请选择日期")
            return
        }
        val jtWorkOrderTimeStr = binding.etJtWorkOrderTime.text.toString().trim()
        if (jtWorkOrderTimeStr.isEmpty()) {
            ToastUtils.showCustomToast("请输入景天工单处理时长")
            return
        }
        // The handling time must be within 0 to 24 inclusive.
        val jtWorkOrderTime = jtWorkOrderTimeStr.toDouble()
        if (jtWorkOrderTime < 0.0 || jtWorkOrderTime > 24.0) {
            ToastUtils.showCustomToast("景天工单处理时长范围为0~24")
            return
        }
        val jtWorkOrderNumberStr = binding.etJtWorkOrderNumber.text.toString().trim()
        if (jtWorkOrderNumberStr.isEmpty()) {
            ToastUtils.showCustomToast("请输入景天工单处理单量")
            return
        }
        // The length limit is checked before parsing. The maximum allowed text, "999999999999.99",
        // is exactly 15 characters.
        if (jtWorkOrderNumberStr.length > 15) {
            ToastUtils.showCustomToast("景天工单处理单量范围为0~999_999_999_999.99")
            return
        }
        val jtWorkOrderNumber = jtWorkOrderNumberStr.toDouble()
        if (jtWorkOrderNumber < 0.0 || jtWorkOrderNumber > 999999999999.99) {
            ToastUtils.showCustomToast("景天工单处理单量范围为0~999_999_999_999.99")
            return
        }
        val merchantSystemTimeStr = binding.etMerchantSystemTime.text.toString().trim()
        val merchantSystemNumberStr = binding.etMerchantSystemNumber.text.toString().trim()
        // This stays 0.0 when no merchant system is chosen, so the total check below then counts
        // only the first time.
        var merchantSystemTime = 0.0
        // The merchant fields are validated only when at least one merchant system is chosen.
        if (businessSystemCode.isNotEmpty()) {
            if (merchantSystemTimeStr.isEmpty()) {
                ToastUtils.showCustomToast("请输入商家系统工单处理时长")
                return
            }
            merchantSystemTime = merchantSystemTimeStr.toDouble()
            if (merchantSystemTime < 0.0 || merchantSystemTime > 24.0) {
                ToastUtils.showCustomToast("商家系统工单处理时长范围为0~24")
                return
            }
            if (merchantSystemNumberStr.isEmpty()) {
                ToastUtils.showCustomToast("请输入商家系统工单处理单量")
                return
            }
            if (merchantSystemNumberStr.length > 15) {
                ToastUtils.showCustomToast("商家系统工单处理单量范围为0~999_999_999_999.99")
                return
            }
            val merchantSystemNumber = merchantSystemNumberStr.toDouble()
            if (merchantSystemNumber < 0.0 || merchantSystemNumber > 999999999999.99) {
                ToastUtils.showCustomToast("商家系统工单处理单量范围为0~999_999_999_999.99")
                return
            }
        }
        // The two times together may not exceed 24. For example, 16 + 8 = 24 passes, but 16 + 9 =
        // 25 is rejected.
        if (jtWorkOrderTime + merchantSystemTime > 24) {
            ToastUtils.showCustomToast("总工时不得超过24")
            return
        }
        // The confirm dialog receives the trimmed strings rather than the parsed numbers. Its
        // convert listener takes over from here.
        NiceDialog.init()
            .setLayoutId(R.layout.asset_dialog_confirm)
            .setConvertListener(
                CheckOrPostConvertListener(
                    this,
                    jtWorkOrderTimeStr,
                    jtWorkOrderNumberStr,
                    merchantSystemTimeStr,
                    merchantSystemNumberStr
                )
            )
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(this@AddCustomerEffectActivity.supportFragmentManager)
    }

    /**
     * 时间选择
     */
    private fun initTime() {
        //开始可选时间
        startCalendar = Calendar.getInstance()
        // The earliest date that can be picked is seven days before now.
        startCalendar!!.add(Calendar.DATE, -7)
        //结束可选时间
        endCalendar = Calendar.getInstance()

        //默认为当天的时间
        selectCalendar = Calendar.getInstance()
        // The date defaults to today and is shown right away, so checkOrPost's date check passes
        // unless the value is cleared.
        selectDate = TimeUtils.dateToString(
            selectCalendar!!.time,
            "yyyy-MM-dd"
        )
        binding.tvTime.text = selectDate

        setStartTime()
    }

    /**
     * 开始时间范围选择
     */
    private fun setStartTime() {
        // The callback stores the picked date in selectCalendar. It then passes the date to
        // DateUtil as epoch seconds (milliseconds divided by 1000) in string form, formats it as
        // "yyyy-MM-dd", and shows it.
        timePicker = TimePickerBuilder(this) { date, _ ->
                selectCalendar!!.time = date
                selectDate = DateUtil.timeStamp2Date(
                    (date.time / 1000).toString(),
                    "yyyy-MM-dd"
                )
                binding.tvTime.text = selectDate
            }.setDate(selectCalendar)
            .setOutSideCancelable(true)
            .setRangDate(startCalendar, endCalendar).build()
    }

    private fun showWareHouse() {
        // If the list is not loaded yet, the tap only starts another request. The user has to tap
        // again once the data has arrived.
        if (allWareHouseList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取仓库信息")
            getWareHouseList()
            return
        }
        Router.startUri(
            DefaultUriRequest(this@AddCustomerEffectActivity, "/select_warehouse")
                .activityRequestCode(REQUEST_WAREHOUSED)
                .putExtra("casual_warehoused_list", allWareHouseList)
                .overridePendingTransition(
                    com.jalriria.library_base.R.anim.enter_right_anim,
                    com.jalriria.library_base.R.anim.exit_left_anim
                )
        )
    }

    private fun showTeamworkWareHouse() {
        // The "none" flag is checked before the empty-list check. A customer known to have no
        // teamwork warehouses therefore gets a message instead of a repeated request.
        if (isNoTeamworkWarehouseList) {
            ToastUtils.showCustomToast("此客服无协同仓库")
            return
        }
        if (allTeamworkWareHouseList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取协同仓库信息")
            getTeamworkWarehouseList()
            return
        }

        // The selector allows several choices, hides select-all, may return an empty list, and
        // preselects the current choices.
        Router.startUri(
            DefaultUriRequest(this@AddCustomerEffectActivity, "/select_warehouse")
                .activityRequestCode(REQUEST_TEAMWORK_WAREHOUSED)
                .putExtra("casual_warehoused_list", allTeamworkWareHouseList)
                // 能多选
                .putExtra("casual_warehoused_select_more", true)
                .putExtra("casual_warehoused_show_select_all_btn", false)
                .putExtra("casual_warehoused_show_is_can_return_empty", true)
                .putExtra("casual_warehoused_select_list", selectTeamworkWareHouseList)
                .overridePendingTransition(
                    com.jalriria.library_base.R.anim.enter_right_anim,
                    com.jalriria.library_base.R.anim.exit_left_anim
                )
        )

    }

    private fun showSelectBusinessSystem() {
        if (isNoBusinessSystemList) {
            ToastUtils.showCustomToast("无商家系统")
            return
        }
        if (businessSystemList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取商家系统")
            getBusinessSystemList()
            return
        }

        // Each BusinessSystem is converted into the selector's item type: typecode becomes ycCode
        // and typename becomes ycName. onActivityResult then reads ycCode back as the
        // business-system code.
        toSelectbusinessSystemList.clear()
        for (i in businessSystemList) {
            toSelectbusinessSystemList.add(
                WarehouseTypeResult().apply {
                    id = i.id
                    ycCode = i.typecode
                    ycName = i.typename
                }
            )
        }

        Router.startUri(
            DefaultUriRequest(this@AddCustomerEffectActivity, "/select_warehouse")
                .activityRequestCode(REQUEST_BUSINESSSYSTEM)
                .putExtra("casual_warehoused_list", toSelectbusinessSystemList)
                // 能多选
                .putExtra("casual_warehoused_select_more", true)
                .putExtra("casual_warehoused_title", "选择商家系统")
                .putExtra("casual_warehoused_hint", "搜索商家系统")
                .putExtra("casual_warehoused_show_select_all_btn", false)
                .putExtra("casual_warehoused_show_is_can_return_empty", true)
                .putExtra("casual_warehoused_select_list", selectBusinessSystemList)
                .overridePendingTransition(
                    com.jalriria.library_base.R.anim.enter_right_anim,
                    com.jalriria.library_base.R.anim.exit_left_anim
                )
        )
    }

    /**
     * 选择客服
     */
    private fun showSelectCustomer() {
        // The guards follow the dependency chain: a warehouse must be chosen first, then a
        // known-empty list is reported, then a list that is not yet loaded is requested.
        if (ycCode.isEmpty()) {
            ToastUtils.showCustomToast("请先选择仓库")
            return
        }
        if (isNoCustomerList) {
            ToastUtils.showCustomToast("此仓库无客服")
            return
        }
        if (customerList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取客服数据")
            getCustomerList()
            return
        }

        val pvOptions =
            OptionsPickerBuilder(this
            ) { options1, _, _, _ ->
                selectCustomerPosition = options1
                customer = customerList[options1]

                binding.tvCustomerName.text =
                    if (customer == null) "" else customer!!.cusName

                // 刷所属客服信息的时候需要刷协同仓库信息
                allTeamworkWareHouseList.clear()
                selectTeamworkWareHouseList.clear()
                // The flag is reset so that showTeamworkWareHouse does not reuse the previous
                // customer's "none" result.
                isNoTeamworkWarehouseList = false
                binding.tvTeamworkWarehouse.text = ""

                // 拿当前选中客服的协同仓库数据
                getTeamworkWarehouseList()
            }.setSelectOptions(selectCustomerPosition)
                .setOutSideCancelable(true)
                .setContentTextSize(14)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setItemVisibleCount(3)
                .setTitleText("选择客服")
                .build<Customer>()
        pvOptions.setPicker(customerList)
        pvOptions.show()
    }

    /**
     * Only a successful result with data is handled. A cancelled selector leaves the current state
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_WAREHOUSED) {
                val result =
                    data.getSerializableExtra("select_warehouse") as? WarehouseTypeResult
                if (result != null) {
                    // A new warehouse clears the chosen customer, the customer list and the picker
                    // position, and then requests customers for the new warehouse.
                    ycCode = result.ycCode
                    ycName = result.ycName
                    // 选择的仓库信息
                    binding.tvWarehouse.text = result.ycName
                    // 切换仓库的时候需要刷客服信息
                    customer = null
                    customerList.clear()
                    isNoCustomerList = false
                    selectCustomerPosition = 0

                    binding.tvCustomerName.text = ""
                    binding.tvTeamworkWarehouse.text = ""
                    getCustomerList()
                }
            } else if (requestCode == REQUEST_TEAMWORK_WAREHOUSED) {
                // An empty list clears both the teamwork selection and its label. Otherwise the
                // names are shown as-is for one item, or comma-joined for more, so [x, y] becomes
                // "x,y".
                val list = data.getSerializableExtra("select_warehouse_list") as? ArrayList<WarehouseTypeResult>
                if (list != null) {
                    selectTeamworkWareHouseList.clear()
                    if (list.isEmpty()) {
                        binding.tvTeamworkWarehouse.text = ""
                        return
                    }
                    selectTeamworkWareHouseList.addAll(list)

                    if (selectTeamworkWareHouseList.size == 1) {
                        binding.tvTeamworkWarehouse.text = list[0].ycName
                    } else if (selectTeamworkWareHouseList.size >= 2) {
                        var name = ""
                        for (i in selectTeamworkWareHouseList) {
                            name = "$name${i.ycName},"
                        }
                        name = name.substring(0, name.lastIndexOf(","))
                        binding.tvTeamworkWarehouse.text = name
                    }
                }
            } else if (requestCode == REQUEST_BUSINESSSYSTEM) {
                // An empty list undoes every merchant-system state: the code, the field text and
                // the label are cleared, the inputs are disabled, and the hints return to
                // optional. checkOrPost then skips the merchant checks.
                val list = data.getSerializableExtra("select_warehouse_list") as? ArrayList<WarehouseTypeResult>
                if (list != null) {
                    selectBusinessSystemList.clear()
                    if (list.isEmpty()) {
                        binding.etMerchantSystemTime.hint = "非必填"
                        binding.etMerchantSystemNumber.hint = "非必填"
                        businessSystemCode = ""
                        binding.etMerchantSystemNumber.setText("")
                        binding.etMerchantSystemTime.setText("")
                        binding.tvMerchantSystem.text = ""
                        setEnabledMerchantSystem(false)
                        return
                    }
                    selectBusinessSystemList.addAll(list)
                    // On a non-empty choice, both merchant fields are reset to "0" and enabled.
                    // businessSystemCode is rebuilt from the chosen ycCodes, so codes B1 and B2
                    // give "B1,B2".
                    setEnabledMerchantSystem(true)
                    binding.etMerchantSystemTime.hint = "请输入"
                    binding.etMerchantSystemNumber.hint = "请输入"
                    binding.etMerchantSystemNumber.setText("0")
                    binding.etMerchantSystemTime.setText("0")

                    if (selectBusinessSystemList.size == 1) {
                        binding.tvMerchantSystem.text = list[0].ycName
                        businessSystemCode = selectBusinessSystemList[0].ycCode
                    } else if (selectBusinessSystemList.size >= 2) {
                        var name = ""
                        businessSystemCode = ""
                        for (i in selectBusinessSystemList) {
                            name = "$name${i.ycName},"
                            businessSystemCode = "$businessSystemCode${i.ycCode},"
                        }
                        name = name.substring(0, name.lastIndexOf(","))
                        businessSystemCode = businessSystemCode.substring(0, businessSystemCode.lastIndexOf(","))
                        binding.tvMerchantSystem.text = name
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The key combines the user id with the page name, so each user gets a separate stored
        // timestamp.
        val uv = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "customer_effect_add_page", "10000")!!
        if (uv.isNotEmpty()) {
            // The unique-visit event is sent only when the stored timestamp is not today. The
            // timestamp is then set to now, so later resumes on the same day skip this event.
            if (!DateUtils.isToday(uv.toLong())) {
                val event = HashMap<String, Any>()
                event["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "customer_effect_add_page",event)
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "customer_effect_add_page", System.currentTimeMillis().toString())
            }
        }
        // Each resume sends a page-view event and restarts the timer that onPause reads.
        startTime = System.currentTimeMillis()
        val event = HashMap<String, Any>()
        event["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "customer_effect_add_page",event)
    }

    /**
     * Set on every onResume. onPause measures the time on screen from this value.
     */
    private var startTime = 0L

    override fun onPause() {
        super.onPause()
        // 保存埋点数据
        val time: Long = System.currentTimeMillis() - startTime
        val event = HashMap<String, String>()
        event["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "customer_effect_add_time_page", event, time.toInt())
    }
}
