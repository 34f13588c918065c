/*
 * Runs the screen that creates a staffing demand plan, or shows, edits, submits and deletes an
 * existing one, depending on a mode string in the intent. Form input passes through three
 * validators, each returning a BaseResult with a partial map. calculatePlanData merges these maps
 * and asks the view model for a calculation; the result opens a bottom-sheet summary, and
 * submitEmployeePlan adds the checked calculation before sending everything. The view model's
 * LiveData streams drive all screen updates, and the warehouse selection is received on an
 * observed event bus key. The shared flags isPreviewMode, editMode, submitStatus and
 * hasB2cBusinessStatus decide which data source and which controls each handler uses.
 */
package com.jalriria.jt.casual.plan.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityEmployeePlanDetailBinding
import com.jalriria.jt.casual.databinding.CasualDialogEmployeePlanInfoBinding
import com.jalriria.jt.casual.plan.adapter.EmployeePlanEditWatcher
import com.jalriria.jt.casual.plan.model.EmployeePlanDetailViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import okhttp3.internal.toLongOrDefault

/**
 * 用工需求-创建、详情页
 */
class EmployeePlanDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the loaded plan, the selected warehouse and every request result; the activity reads
     * its LiveData values and calls its query methods, and keeps no copy of that data itself.
     */
    private val viewModel: EmployeePlanDetailViewModel by viewModels()
    /**
     * Inflated on first access, so getRootView and every later reference share one view tree.
     */
    private val binding: CasualActivityEmployeePlanDetailBinding by lazy {
        CasualActivityEmployeePlanDetailBinding.inflate(layoutInflater)
    }

    /**
     * Content of the calculation bottom sheet, inflated once and refilled on each show, so a row
     * that a later refill does not write keeps its earlier text.
     */
    private val showBinding: CasualDialogEmployeePlanInfoBinding by lazy {
        CasualDialogEmployeePlanInfoBinding.inflate(layoutInflater)
    }

    /**
     * 是否是预览模式，默认为否
     */
    private var isPreviewMode = false

    /**
     * 是否可编辑
     */
    private var editMode = false

    /**
     * 是否提交，默认为否
     * 该状态为 提交，修改 类使用
     */
    private var submitStatus = 0

    /**
     * 是否有其他业务
     * 默认为否，针对B2C这一模块
     */
    private var hasB2cBusinessStatus = false

    /**
     * Stays null until showCalculateDialog first runs, then is kept for the activity's lifetime,
     * so the sheet's click listeners are wired only once.
     */
    private var showDialog: BottomSheetDialog? = null

    /**
     * 明天
     */
    private val tomrrowDay = Calendar.getInstance(Locale.CHINA).apply {
        // Captured once when the activity is built; Calendar.add rolls over months and years, so
        // the 31st of a month becomes the 1st of the next.
        add(Calendar.DAY_OF_MONTH, 1)
    }

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.topbar.tvBackBar.setOnClickListener {
            finish()
        }
        binding.topbar.tvAction.visibility = View.GONE
        // Placeholder only; initData replaces the title once the mode is known.
        binding.topbar.tvTitleBar.text = "创建用工需求"
    }

    override fun initData() {

        // Both buttons share onClick, which dispatches on the view id.
        binding.tvEmployeePlanAction.setOnClickListener(this)
        binding.tvEmployeePlanShow.setOnClickListener(this)

        binding.detailFilter.clWarehouse.setOnClickListener(this)

        binding.detailB2c.tvOtherTrue.setOnClickListener(this)
        binding.detailB2c.tvOtherFalse.setOnClickListener(this)

        // The watcher's callback recalculates the rate label from the predicted bill input, so the
        // percentage follows the input without a separate button.
        binding.detailB2c.etB2cBillInput.addTextChangedListener(
            EmployeePlanEditWatcher {
                calculatePlanRate()
            }
        )

        // 判断请求路径，获取是编辑状态还是预览状态
        val status =
            intent.getStringExtra("casual_employee_plan_detail_mode")
                ?: "0"
        // Only the exact string "1" selects preview mode. A missing extra defaults to "0", and any
        // other value opens the creation form, which starts editable with submitStatus 0, the
        // confirm state.
        isPreviewMode = status == "1"
        editMode = !isPreviewMode
        submitStatus = if (isPreviewMode) 1 else 0

        binding.topbar.tvTitleBar.text = if (isPreviewMode) "详情" else "创建用工需求"
        // refreshEditMode never touches the picker, so an existing plan keeps its warehouse even
        // after switching to edit.
        binding.detailFilter.clWarehouse.isEnabled = !isPreviewMode
        // Plan, OA and labour codes exist only for a saved plan, so these rows appear only in
        // preview mode.
        binding.detailFilter.clPlanCode.visibility =
            if (isPreviewMode) View.VISIBLE else View.GONE
        binding.detailFilter.clOaCode.visibility =
            if (isPreviewMode) View.VISIBLE else View.GONE
        binding.detailFilter.clProgramCode.visibility =
            if (isPreviewMode) View.VISIBLE else View.GONE
        if (!isPreviewMode) {
            // 第一次进入的时候，日期默认为第二天
            binding.detailFilter.tvDateValue.text = DateUtil.dateForString(tomrrowDay.time)
        }

        // Applies the starting editMode to the inputs and submitStatus to the action button before
        // any plan data arrives.
        refreshEditMode()
        refreshSubmitButtonStatus()

        val code = intent.getStringExtra("casual_employee_plan_detail_code")
        // With no code nothing is loaded, which is the normal path for a new plan; with a code,
        // the planDetailResult observer later fills the form.
        if (code.isNullOrEmpty()) {
            return
        }
        viewModel.queryEmployeePlanDetail(code)
    }

    /**
     * Turns every B2C, B2B and quick in/out input, plus the yes/no business toggles, on or off
     * together from editMode; the date and the warehouse controls are not handled here.
     */
    private fun refreshEditMode() {
        binding.detailB2c.etB2cBillInput.isEnabled = editMode
        binding.detailB2c.etB2cCountInput.isEnabled = editMode
        binding.detailB2c.etB2cReasonInput.isEnabled = editMode
        binding.detailB2c.etB2cHourLongInput.isEnabled = editMode
        binding.detailB2c.etB2cHourShortInput.isEnabled = editMode
        binding.detailB2c.tvOtherTrue.isEnabled = editMode
        binding.detailB2c.tvOtherFalse.isEnabled = editMode

        binding.detailB2b.etB2bCountInput.isEnabled = editMode
        binding.detailB2b.etB2bHourInput.isEnabled = editMode
        binding.detailInout.etInoutHourInput.isEnabled = editMode
        binding.detailInout.etInoutCountInput.isEnabled = editMode
    }

    override fun initObserve() {
        // Only the first list element is used, which matches the limit of 1 passed when the picker
        // opens; a payload that is not a list clears the selection. refreshWarehouseData(false)
        // then relabels the warehouse and queries its target and order counts.
        LiveEventBus.get<Any>("operate_center_event_select_warehouse_result")
            .observe(this) {
                if (it is List<*>) {
                    viewModel.selectedWarehouse = it.firstOrNull() as OperateCenterWarehouseResult?
                } else {
                    viewModel.selectedWarehouse = null
                }
                refreshWarehouseData(false)
            }
        // A true value shows the blocking dialog for the length of a request; false removes it.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        // Null or empty tips are ignored, so clearing the tip produces no toast.
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        // Only an explicit true counts as success: listeners on the update key are told before
        // this screen closes.
        viewModel.actionResult.observe(this) {
            if (it == true) {
                LiveEventBus.get<Any>("employee_plan_update_success").post(true)
                finish()
            }
        }
        // Fills the whole form from a loaded plan; a null emission is ignored and leaves the
        // current inputs unchanged.
        viewModel.planDetailResult.observe(this) {
            if (it == null) {
                return@observe
            }
            refreshWarehouseData(true)
            binding.detailB2c.etB2cBillInput.setText(it.predictedAmount?.toString() ?: "")
            // Set after the bill input, so the stored percentage replaces anything the rate
            // watcher worked out from the new text; a missing value shows "-%".
            binding.detailB2c.tvB2cBillRateValue.text =
                (it.propOfYesterday?.toString() ?: "-") + "%"
            binding.detailB2c.etB2cCountInput.setText(
                it.actualTemporaryWorkerPeople?.toString() ?: ""
            )
            binding.detailB2c.etB2cReasonInput.setText(it.applyReason ?: "")
            binding.detailB2c.etB2cHourLongInput.setText(it.freeWorkHours?.toString() ?: "")
            binding.detailB2c.etB2cHourShortInput.setText(
                it.temporaryWorkerHours?.toString() ?: ""
            )

            // Only flag value 1 means other businesses are included; refreshOtherBusiness sets the
            // toggle colours and section visibility to match before those inputs are filled.
            hasB2cBusinessStatus = it.businessTypeFlag == 1
            refreshOtherBusiness()
            if (hasB2cBusinessStatus) {
                val businessList = it.businessTypeList
                if (!businessList.isNullOrEmpty()) {
                    for (item in businessList) {
                        // Type code "0" fills the B2B section and "1" the quick in/out section,
                        // the same codes judgeB2cOtherBusinessData writes back. Other codes are
                        // skipped, and a repeated code overwrites the text of the earlier entry.
                        when (item.typeCode) {
                            "0" -> {
                                binding.detailB2b.etB2bCountInput.setText(item.peopleNumber ?: "")
                                binding.detailB2b.etB2bHourInput.setText(item.workHours ?: "")
                            }
                            "1" -> {
                                binding.detailInout.etInoutCountInput.setText(
                                    item.peopleNumber ?: ""
                                )
                                binding.detailInout.etInoutHourInput.setText(item.workHours ?: "")
                            }
                        }
                    }
                }
            }

            // 计划列表的提交状态 0:待提交，1:待审核，2:已驳回，3：审核通过
            val submitResult = it.auditStatus ?: 0
            // Any loaded plan puts the action button in its edit form, whatever audit status is
            // handled below.
            submitStatus = 1 // 只要有，则是保存状态，有编辑
            // Pending submission (0) and approved (3) hide both the edit button and the delete
            // action, while pending review (1) and rejected (2) show them. Any other value leaves
            // their visibility as it was.
            when (submitResult) {
                0 -> { // 待提交
                    binding.tvEmployeePlanAction.visibility = View.GONE
                    refreshNaviAction(false)
                }
                1 -> { // 待审核
                    binding.tvEmployeePlanAction.visibility = View.VISIBLE
                    refreshNaviAction(true)
                }
                2 -> { // 已驳回
                    binding.tvEmployeePlanAction.visibility = View.VISIBLE
                    refreshNaviAction(true)
                }
                3 -> { // 审核通过
                    binding.tvEmployeePlanAction.visibility = View.GONE
                    refreshNaviAction(false)
                }
            }

            // Must run after submitStatus is set above, so that the button picks up the edit label
            // and style.
            refreshSubmitButtonStatus()
        }
        // Used on the creation form for the target label and by judgeB2CData as the source of the
        // effective goal; a null result shows "-单/小时".
        viewModel.efficeiencyResult.observe(this) {
            val employeeText = it?.currentEfficiency?.effectiveGoal?.toString() ?: "-"
            binding.detailB2cDate.tvB2cDataTargetValue.text = "${employeeText}单/小时"
        }
        // Supplies the yesterday count that calculatePlanRate uses outside preview mode.
        // submitEmployeePlan later parses these labels back, so "-" becomes 0 there.
        viewModel.efficeiencyBillResult.observe(this) {
            binding.detailB2cDate.tvB2cDataYesterdayValue.text =
                it?.b2cBillCount?.toString() ?: "-"
            binding.detailB2cDate.tvB2cDataLastMonthValue.text =
                it?.lastMonthBillCount?.toString() ?: "-"
        }

        // Each new calculation result opens the summary sheet, and showCalculateDialog reads the
        // value back itself.
        viewModel.calculateResult.observe(this) {
            showCalculateDialog()
        }
    }

    /**
     * 刷新导航栏右侧的删除按钮
     */
    private fun refreshNaviAction(isShow: Boolean) {
        // The right-hand action calls deleteEmployeePlan through onClick; its listener is attached
        // only when the action is shown.
        if (isShow) {
            binding.topbar.tvActionRight.visibility = View.VISIBLE
            binding.topbar.tvActionRight.setOnClickListener(this)
        } else {
            binding.topbar.tvActionRight.visibility = View.GONE
        }
    }

    /**
     * 刷新仓库数据
     * @param fromList : 是否是从列表进入的
     */
    private fun refreshWarehouseData(fromList: Boolean) {
        // With fromList true, every label comes from the loaded plan. With false, the name comes
        // from the picker selection, and two queries refresh the target and order labels through
        // the efficiency observers.
        val data = viewModel.planDetailResult.value
        val warehouseName =
            if (fromList) data?.ycName else viewModel.selectedWarehouse?.ycName
        binding.detailFilter.tvWarehouseValue.text = warehouseName ?: "请选择"
        // A null name shows the placeholder text; a null or empty name gets the grey colour, and a
        // real name gets the dark text colour.
        val warehouseColor =
            if (warehouseName.isNullOrEmpty()) R.color.color_B5B6BA else R.color.color_35373B
        binding.detailFilter.tvWarehouseValue.setTextColor(ContextCompat.getColor(this, warehouseColor))
        if (!fromList) {
            // A cleared selection still fires both queries, with empty id and code strings.
            val warehouseId = viewModel.selectedWarehouse?.id ?: ""
            viewModel.queryEmployeePlanWarehouseRate(warehouseId)
            val warehouseCode = viewModel.selectedWarehouse?.ycCode ?: ""
            viewModel.queryEmployeePlanWarehouseBillInfo(warehouseCode)
        } else {
            // 刷新计划编码、OA编码、劳务分配编码及日期
            binding.detailFilter.tvPlanCodeValue.text = data?.code ?: ""
            binding.detailFilter.tvOaCodeValue.text = data?.oaFlowNo ?: ""
            binding.detailFilter.tvProgramCodeValue.text = data?.laborAssignCode ?: ""
            // Replaces the default date of tomorrow that initData set, with "-" when the plan has
            // no date.
            binding.detailFilter.tvDateValue.text = data?.employmentDate ?: "-"
            // 刷新综合目标及单量
            val target = data?.effectiveGoal?.toString() ?: "-"
            binding.detailB2cDate.tvB2cDataTargetValue.text = "$target 单/小时"
            val yesterday = data?.b2cOrderNumYesterday?.toString() ?: "-"
            binding.detailB2cDate.tvB2cDataYesterdayValue.text = yesterday
            val lastMonth = data?.avgOrderNumLastMonth?.toString() ?: "-"
            binding.detailB2cDate.tvB2cDataLastMonthValue.text = lastMonth
        }

    }

    /**
     * 刷新B2C模块的 预测计划完成率 的rate
     */
    private fun calculatePlanRate() {
        // An empty input counts as 0.
        val input = binding.detailB2c.etB2cBillInput.text.toString()
        val defaultInput = input.ifEmpty { "0" }
        val predict = defaultInput.toDouble() // 预测单量
        val efficiencyResult = viewModel.efficeiencyBillResult.value
        // Preview mode compares against the plan's stored yesterday count and creation mode
        // against the count fetched for the selected warehouse; a missing history counts as 0.
        val history = (if (isPreviewMode) {
            viewModel.planDetailResult.value?.b2cOrderNumYesterday?.toDouble()
        } else {
            efficiencyResult?.b2cBillCount?.toDouble()
        }) ?: 0.0 // 历史单量
        // Percentage change against history, fixed at 100 when either value is zero. Predict 120
        // with history 100 gives (120 - 100) / 100 * 100 = 20, shown as "20%"; predict 80 gives
        // "-20%"; predict 0 or no history gives "100%".
        val rate: Double = if (predict == 0.0 || history == 0.0) {
            1.0 * 100
        } else {
            ((predict - history) / history) * 100
        }
        // roundToInt rounds halves up, so 12.5 shows "13%". submitEmployeePlan parses this label
        // back as the rate it sends, so the format of an integer followed by % has to stay.
        binding.detailB2c.tvB2cBillRateValue.text = "${rate.roundToInt()}%"
    }

    /**
     * 刷新提交按钮的状态
     * 0：提交，1：编辑
     */
    private fun refreshSubmitButtonStatus() {
        // Only 0 and 1 are handled. 0 is the filled blue confirm button, which starts a
        // calculation; 1 is the outlined edit button, which unlocks the inputs.
        when (submitStatus) {
            0 -> {
                binding.tvEmployeePlanAction.text = "确定"
                binding.tvEmployeePlanAction.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvEmployeePlanAction.background =
                    ContextCompat.getDrawable(this, R.drawable.casual_shape_bg_blue_little)
            }
            1 -> {
                binding.tvEmployeePlanAction.text = "编辑"
                binding.tvEmployeePlanAction.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_4070FF
                    )
                )
                binding.tvEmployeePlanAction.background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.casual_button_rectangle_line_e5e5e5
                    )
            }
        }
    }

    /**
     * Styles the yes/no toggles as an exclusive pair: the chosen one gets the tinted background
     * and blue text, the other the grey background and dark text. The B2B and quick in/out
     * sections show only for yes; hidden sections keep their text, but judgeB2cOtherBusinessData
     * reads them only while the flag is true.
     */
    private fun refreshOtherBusiness() {
        val trueBackgroundStatus =
            if (hasB2cBusinessStatus) R.color.color_4070FF_ALPHA_1A else R.color.color_F7F7F7
        val trueTextStatus = if (hasB2cBusinessStatus) R.color.color_4070FF else R.color.color_35373B
        val falseBackgroundStatus =
            if (hasB2cBusinessStatus) R.color.color_F7F7F7 else R.color.color_4070FF_ALPHA_1A
        val falseTextStatus = if (hasB2cBusinessStatus) R.color.color_35373B else R.color.color_4070FF
        binding.detailB2c.tvOtherTrue.delegate.setBackgroundColor(
            ContextCompat.getColor(
                this,
                trueBackgroundStatus
            )
        )
        binding.detailB2c.tvOtherTrue.setTextColor(ContextCompat.getColor(this, trueTextStatus))
        binding.detailB2c.tvOtherFalse.delegate.setBackgroundColor(
            ContextCompat.getColor(
                this,
                falseBackgroundStatus
            )
        )
        binding.detailB2c.tvOtherFalse.setTextColor(ContextCompat.getColor(this, falseTextStatus))
        binding.detailB2b.root.visibility = if (hasB2cBusinessStatus) View.VISIBLE else View.GONE
        binding.detailInout.root.visibility =
            if (hasB2cBusinessStatus) View.VISIBLE else View.GONE
    }

    /**
     * Clamps missing or negative counts to zero: null gives 0, -3 gives 0, and 5 stays 5.
     */
    private fun getEmployeeValue(employeeValue: Long?): Long {
        return max(employeeValue ?: 0L, 0L)
    }

    /**
     * 展示生成结果的弹框
     */
    private fun showCalculateDialog() {
        // The first call builds the sheet and wires its close, collapse, hide and submit buttons;
        // later calls only refill the rows and show it again.
        if (showDialog == null) {
            showDialog = BottomSheetDialog(this, R.style.DialogTheme)
                .apply {
                    setDismissWithAnimation(true)
                }
            showDialog?.setContentView(showBinding.root)
            showBinding.ivClose.setOnClickListener { showDialog?.dismiss() }
            showBinding.tvEmployeePlanArrowDown.setOnClickListener {
                showDialog?.dismiss()
            }
            showBinding.tvEmployeePlanHide.setOnClickListener {
                showDialog?.dismiss()
            }
            showBinding.tvEmployeePlanSubmit.setOnClickListener {
                submitEmployeePlan()
            }
        }

        // Viewing a saved plan without editing shows its stored detail list. Any other state,
        // including a saved plan in edit mode, shows the latest calculation.
        if (isPreviewMode && !editMode) {
            val result = viewModel.planDetailResult.value
            val showList = result?.detailList
            // 用工总人数
            var employeeTotalCount = 0L

            // 用工工时
            var employeeTotalHour = 0L

            // Totals include every item, but rows are written only for types 1, 2 and 3; a
            // repeated type shows its last item. Example: type 1 with 5 people and 40 h plus type
            // 3 with 2 people and 16 h gives totals of 7 and 56.
            for (item in showList ?: emptyList()) {
                // 用工人数
                val employeeCount = getEmployeeValue(item.employeePeople)
                employeeTotalCount += employeeCount

                // 用工工时
                val employeeHour = getEmployeeValue(item.employeeHours)
                employeeTotalHour += employeeHour

                when (item.employeeType) {
                    1L -> {
                        // 常规用工人数
                        showBinding.rowNormalCount.text = employeeCount.toString()
                        // 常规用工工时
                        showBinding.rowNormalHour.text = employeeHour.toString()
                    }
                    2L -> {
                        // 外包用工人数
                        showBinding.rowOutCount.text = employeeCount.toString()
                        // 外包用工工时
                        showBinding.rowOutHour.text = employeeHour.toString()
                    }
                    3L -> {
                        // 临时工用工人数
                        showBinding.rowShortCount.text = employeeCount.toString()
                        // 临时工用工工时
                        showBinding.rowShortHour.text = employeeHour.toString()
                    }
                }
            }

            showBinding.rowTotalCount.text = employeeTotalCount.toString()
            showBinding.rowTotalHour.text = employeeTotalHour.toString()
        } else {
            // Reads the value that triggered the observer; a group missing from the result shows 0
            // people and 0 hours.
            val result = viewModel.calculateResult.value

            val peope = getEmployeeValue(result?.temporaryWorkerVo?.peoples)
            val hour = getEmployeeValue(result?.temporaryWorkerVo?.workHoursSum)
            showBinding.rowShortCount.text = peope.toString()
            showBinding.rowShortHour.text = hour.toString()

            val normalPeople = getEmployeeValue(result?.usuallyVo?.peoples)
            val normalHour = getEmployeeValue(result?.usuallyVo?.workHoursSum)
            showBinding.rowNormalCount.text = normalPeople.toString()
            showBinding.rowNormalHour.text = normalHour.toString()

            val outPeople = getEmployeeValue(result?.epibolyVo?.peoples)
            val outHour = getEmployeeValue(result?.epibolyVo?.workHoursSum)
            showBinding.rowOutCount.text = outPeople.toString()
            showBinding.rowOutHour.text = outHour.toString()

            // Sums the clamped values, so a negative count for a group adds nothing to the total.
            val totalPeople = peope + normalPeople + outPeople
            showBinding.rowTotalCount.text = totalPeople.toString()
            val totalHour = hour + normalHour + outHour
            showBinding.rowTotalHour.text = totalHour.toString()
        }

        // Submit is offered only while editMode is true, meaning on the creation form or after
        // pressing edit.
        showBinding.tvEmployeePlanSubmit.visibility = if (editMode) View.VISIBLE else View.GONE
        showDialog?.show()
    }

    /**
     * 点击事件处理
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_warehouse -> { // 选择仓库
                // Opens the picker route for a single choice, preselecting the current warehouse
                // if one is set; this screen takes the new choice from the event bus key observed
                // in initObserve. mutableListOf builds an ArrayList, which lets the Serializable
                // cast succeed.
                val request = DefaultUriRequest(this@EmployeePlanDetailActivity, "/warehouse_select")
                    .putExtra("key_select_warehouse_max", 1)
                    .putExtra(
                        "key_select_warehouse_default_list",
                        mutableListOf<OperateCenterWarehouseResult?>().apply {
                            val result = viewModel.selectedWarehouse
                            if (result != null) {
                                add(result)
                            }
                        } as Serializable
                    )
                    .putExtra(
                        "key_select_warehouse_auth_code", "employment_plan_yc_code"
                    )
                startUri(request)
            }
            R.id.tv_employee_plan_action -> { // 提交 or 编辑
                // 0 提交，1 编辑
                when (submitStatus) {
                    // In the confirm state this runs the same calculation as the show button;
                    // submission happens only from the sheet.
                    0 -> calculatePlanData(true)
                    1 -> {
                        // Editing keeps isPreviewMode true, so later calculations and submissions
                        // still use the loaded plan's warehouse, id and stored goal.
                        editMode = true
                        refreshEditMode()
                        refreshSubmitButtonStatus()
                    }
                }
            }
            R.id.tv_other_true -> {
                hasB2cBusinessStatus = true
                refreshOtherBusiness()
            }
            R.id.tv_other_false -> {
                hasB2cBusinessStatus = false
                refreshOtherBusiness()
            }
            R.id.tv_employee_plan_show -> { // 计算按钮的回调
                // Only a saved plan that is being viewed reuses the stored breakdown. Otherwise
                // the inputs are checked and recalculated, and the sheet opens when the result
                // arrives.
                if (isPreviewMode && !editMode) {
                    showCalculateDialog()
                } else {
                    calculatePlanData(true)
                }
            }

            R.id.tv_action_right -> {
                deleteEmployeePlan()
            }
            else -> {}
        }
    }

    /**
     * 计算人员计划数据
     * @param showToast 是否需要在校验失败的时候弹框
     */
    private fun calculatePlanData(showToast: Boolean) {
        // apply is inline, so each return inside this block exits calculatePlanData itself, and no
        // request is sent when a validator fails or gives an empty map. Both call sites pass true,
        // so failures are always reported by toast.
        val map = mutableMapOf<String, Any>().apply {
            // 1. 基本信息
            val result = judgeFilterData()
            if (!result.success) {
                if (showToast) {
                    ToastUtils.showToast(result.msg)
                }
                return
            }
            val filterMap = result.result
            if (filterMap.isNullOrEmpty()) {
                if (showToast) {
                    ToastUtils.showToast("请选择仓库")
                }
                return
            }
            // putAll would overwrite equal keys, but the three validators write distinct keys.
            putAll(filterMap)

            // 2. B2C 数据
            val b2cResult = judgeB2CData(false)
            if (!b2cResult.success) {
                if (showToast) {
                    ToastUtils.showToast(b2cResult.msg)
                }
                return
            }
            val b2cMap = b2cResult.result
            if (b2cMap.isNullOrEmpty()) {
                if (showToast) {
                    ToastUtils.showToast("请填写B2C业务选项")
                }
                return
            }
            putAll(b2cMap)

            // 3. 其他业务数据
            val otherResult = judgeB2cOtherBusinessData()
            if (!otherResult.success) {
                if (showToast) {
                    ToastUtils.showToast(otherResult.msg)
                }
                return
            }
            val otherMap = otherResult.result
            if (otherMap.isNullOrEmpty()) {
                if (showToast) {
                    ToastUtils.showToast("请填写其他业务选项")
                }
                return
            }
            putAll(otherMap)
        }

        // 4. 请求计算
        val ycId = (map["ycId"] as? String) ?: ""
        // 日期
        val employeeDate = (map["employmentDate"] as? String) ?: ""
        // 全国综合目标人效
        val totalTarget = (map["effectiveGoal"] as? Long) ?: 0
        // 预测单量
        val predicatedNum = (map["predictedAmount"] as? String) ?: ""
        // 申请临时工工时
        val temporaryWorkerHours = (map["temporaryWorkerHours"] as? String) ?: ""
        // 申请 免费工工时
        val freeWorkHours = (map["freeWorkHours"] as? String) ?: ""
        // 业务是否包含B2B、快进快出
        val businessTypeFlag = (map["businessTypeFlag"] as? Int) ?: 0
        // 业务类型
        @Suppress("UNCHECKED_CAST")
        val businessTypeList = map["businessTypeList"] as? MutableList<Map<String, Any>>
        // The as? casts depend on the types the validators store: effectiveGoal as Long,
        // businessTypeFlag as Int and the other scalars as String. A mismatch falls back to the
        // empty default without an error.
        viewModel.queryEmployeePlanCalculate(
            ycId,
            employeeDate,
            totalTarget,
            predicatedNum,
            temporaryWorkerHours,
            freeWorkHours,
            businessTypeFlag,
            businessTypeList ?: arrayListOf(),
        )
    }

    /**
     * 处理人员计划 提交需要的数据
     */
    private fun submitEmployeePlan() {
        // Runs the same validation chain as calculatePlanData, always with toasts, and adds
        // judgeCalculateResultData; submitting therefore needs a calculation result in the view
        // model.
        val map = mutableMapOf<String, Any>().apply {
            // 1. 基本信息
            val result = judgeFilterData()
            if (!result.success) {
                ToastUtils.showToast(result.msg)
                return
            }
            val filterMap = result.result
            if (filterMap.isNullOrEmpty()) {
                ToastUtils.showToast("请选择仓库")
                return
            }
            putAll(filterMap)

            // 2. B2C 数据
            val b2cResult = judgeB2CData(true)
            if (!b2cResult.success) {
                ToastUtils.showToast(b2cResult.msg)
                return
            }
            val b2cMap = b2cResult.result
            if (b2cMap.isNullOrEmpty()) {
                ToastUtils.showToast("请填写B2C业务选项")
                return
            }
            putAll(b2cMap)

            // 3. 其他业务数据
            val otherResult = judgeB2cOtherBusinessData()
            if (!otherResult.success) {
                ToastUtils.showToast(otherResult.msg)
                return
            }
            val otherMap = otherResult.result
            if (otherMap.isNullOrEmpty()) {
                ToastUtils.showToast("请填写其他业务选项")
                return
            }
            putAll(otherMap)

            // 4. 计算结果数据
            val calculateResult = judgeCalculateResultData()
            if (!calculateResult.success) {
                ToastUtils.showToast(calculateResult.msg)
                return
            }
            val calculateMap = calculateResult.result
            if (calculateMap.isNullOrEmpty()) {
                ToastUtils.showToast("测算结果获取失败,请稍后重试")
                return
            }
            putAll(calculateMap)
        }

        // 5. 获取提交需要的基本字段
        // 5.1 id
        val id = if (isPreviewMode) {
            // A new plan sends an empty id, and a loaded plan sends its own id, also after
            // switching to edit.
            viewModel.planDetailResult.value?.id
        } else {
            ""
        }
        // 5.2 状态
        var auditStatus = if (isPreviewMode) {
            viewModel.planDetailResult.value?.auditStatus
        } else {
            0
        }
        // 审核状态 0-待提交 1-待审核 2-已驳回 3-提交成功
        if (auditStatus == 1 || auditStatus == 2) {
            // Resubmitting a plan that is pending review (1) or rejected (2) sends status 3.
            // Statuses 0 and 3 pass through unchanged, and a new plan sends 0.
            auditStatus = 3
        }
        // 5.3 昨日单量
        val propOfYesterday = binding.detailB2cDate.tvB2cDataYesterdayValue.text.toString()
            .toLongOrDefault(0L)
        // 5.4 上月日均单量
        val avgOrderNumLastMonth =
            binding.detailB2cDate.tvB2cDataLastMonthValue.text.toString().toLongOrDefault(0L)
        // 5.5 按日完成率
        val billRate =
            binding.detailB2c.tvB2cBillRateValue.text.toString().replace("%", "").toIntOrNull()

        // 6. 请求提交
        val resultId = id ?: ""
        // The yesterday and last-month labels were parsed back to Long with 0 as the default, so
        // "-" sends 0. The rate label drops its % first, so "20%" sends 20 and "-%" sends 0. The
        // rate goes out as propOfYesterday, and the parsed yesterday count goes out as
        // b2cOrderNumYesterday.
        val resultYcId = (map["ycId"] as? String) ?: ""
        val resultYcCode = (map["ycCode"] as? String) ?: ""
        val resultEmployeeDate = (map["employmentDate"] as? String) ?: ""
        // 提交状态
        val resultAuditStatus = auditStatus ?: 0
        // 全国综合目标人效
        val resultTotalTarget = map["effectiveGoal"] as? Long ?: 0
        // 预测单量
        val resultPredicatedNum = (map["predictedAmount"] as? String) ?: ""
        // 申请临时工工时
        val resultApplyTemporaryWorkerHours = (map["temporaryWorkerHours"] as? String) ?: ""
        // 申请 免费工工时
        val resultFreeWorkHours = map["freeWorkHours"] as? String ?: ""
        // 实际用工申请人数，长期工
        val resultActualTemporaryWorkerPeople = map["actualTemporaryWorkerPeople"] as? Long ?: 0
        // 申请理由
        val resultApplyReason = (map["applyReason"] as? String) ?: ""
        // 按日完成率
        val resultBillRate = billRate ?: 0
        // 是否包含其他业务
        val resultBusinessTypeFlag = (map["businessTypeFlag"] as? Int) ?: 0
        // 其他业务中 业务类型对应的需求工时
        val resultBusinessTypeWorkHours = (map["businessTypeWorkHours"] as? Long) ?: 0
        // 业务类型包含的详细数据
        @Suppress("UNCHECKED_CAST")
        val resultBusinessTypeList = (map["businessTypeList"] as? MutableList<Map<String, Any>>)
            ?: arrayListOf()
        // 测算需求人数
        val resultSumPeople = map["resultSumPeople"] as? Long ?: 0
        // 测算需求工时
        val resultSumHours = map["resultSumHours"] as? Long ?: 0
        // 测算--临时工工时
        val resultTemporaryWorkerHours = map["resultTemporaryWorkerHours"] as? Long ?: 0
        // 测算--临时工人数
        val resultTemporaryWorkerPeople = map["resultTemporaryWorkerPeople"] as? Long ?: 0

        // detailList holds one map per employee type from judgeCalculateResultData; the unchecked
        // cast does not verify the element types.
        @Suppress("UNCHECKED_CAST")
        // 入库工人列表 入库工人 常规工、外包工、临时工
        val detailList =
            map["detailList"] as? MutableList<Map<String, Any>>

        // The outcome comes back through actionResult, which on true notifies listeners and closes
        // the screen.
        viewModel.queryEmployeePlanSubmit(
            id = resultId,
            ycId = resultYcId,
            ycCode = resultYcCode,
            employmentDate = resultEmployeeDate,
            auditStatus = resultAuditStatus,
            effectiveGoal = resultTotalTarget,
            predictedAmount = resultPredicatedNum,
            temporaryWorkerHours = resultApplyTemporaryWorkerHours,
            freeWorkHours = resultFreeWorkHours,
            actualTemporaryWorkerPeople = resultActualTemporaryWorkerPeople,
            applyReason = resultApplyReason,
            propOfYesterday = resultBillRate,
            b2cOrderNumYesterday = propOfYesterday,
            avgOrderNumLastMonth = avgOrderNumLastMonth,
            businessTypeFlag = resultBusinessTypeFlag,
            businessTypeWorkHours = resultBusinessTypeWorkHours,
            businessTypeList = resultBusinessTypeList,
            resultSumPeople = resultSumPeople,
            resultSumHours = resultSumHours,
            resultTemporaryWorkerHours = resultTemporaryWorkerHours,
            resultTemporaryWorkerPeople = resultTemporaryWorkerPeople,
            detailList = detailList ?: arrayListOf(),
        )
        // The sheet closes as soon as the request is issued, before its outcome is known; a
        // validation failure returns earlier and leaves the sheet open.
        showDialog?.dismiss()
    }

    private fun deleteEmployeePlan() {
        // Does nothing before a plan is loaded; a plan without an id sends an empty string.
        val detailResult = viewModel.planDetailResult.value
        if (detailResult != null) {
            val id = detailResult.id
            viewModel.queryEmployeePlanDelete(id ?: "")
        }
    }

    /**
     * 判断计算结果是否有效
     */
    private fun judgeCalculateResultData(): BaseResult<Map<String, Any>?> {
        // Turns the three groups of the calculation into totals plus one detail map for each group
        // present, typed 1 for regular, 2 for outsourced and 3 for temporary workers, as
        // showCalculateDialog reads them. Example: regular 5 people / 40 h and temporary 2 / 16,
        // with no outsourced group, give sums of 7 people and 56 h, temporary totals of 2 and 16,
        // and two detail entries.
        val result = BaseResult<Map<String, Any>?>()
        val data = viewModel.calculateResult.value
        // 外包工数据
        val epibolyVo = data?.epibolyVo
        // 临时工数据
        val temporaryWorkerVo = data?.temporaryWorkerVo
        // 常规工数据
        val usuallyVo = data?.usuallyVo

        // 结果总工时
        var resultSumHours = 0L

        // 结果总人数
        var resultSumPeople = 0L

        // 结果总结果-临时工人数
        var resultTemporaryWorkerPeople = 0L
        // 结果总结果-临时工工时
        var resultTemporaryWorkerHours = 0L

        val detailList = mutableListOf<Map<String, Any>>()

        if (usuallyVo != null) {
            resultSumHours += (usuallyVo.workHoursSum ?: 0)
            resultSumPeople += (usuallyVo.peoples ?: 0)
            detailList.add(
                mutableMapOf<String, Any>(
                    "employeeType" to 1,
                    "employeeHours" to (usuallyVo.workHoursSum ?: 0L),
                    "employeePeople" to (usuallyVo.peoples ?: 0L),
                )
            )
        }

        if (epibolyVo != null) {
            resultSumHours += (epibolyVo.workHoursSum ?: 0)
            resultSumPeople += (epibolyVo.peoples ?: 0)
            detailList.add(
                mutableMapOf<String, Any>(
                    "employeeType" to 2,
                    "employeeHours" to (epibolyVo.workHoursSum ?: 0L),
                    "employeePeople" to (epibolyVo.peoples ?: 0L),
                )
            )
        }

        if (temporaryWorkerVo != null) {
            resultSumHours += (temporaryWorkerVo.workHoursSum ?: 0)
            resultSumPeople += (temporaryWorkerVo.peoples ?: 0)

            resultTemporaryWorkerHours += (temporaryWorkerVo.workHoursSum ?: 0)
            resultTemporaryWorkerPeople += (temporaryWorkerVo.peoples ?: 0)
            detailList.add(
                mutableMapOf<String, Any>(
                    "employeeType" to 3,
                    "employeeHours" to (temporaryWorkerVo.workHoursSum ?: 0L),
                    "employeePeople" to (temporaryWorkerVo.peoples ?: 0L),
                )
            )
        }

        // Fails only when all three groups are absent; a group whose counts are null still counts
        // as present and adds zeros.
        if (detailList.isEmpty()) {
            result.success = false
            result.msg = "测算结果获取失败"
            return result
        }
        result.success = true
        result.result = mutableMapOf<String, Any>(
            "resultSumHours" to resultSumHours,
            "resultSumPeople" to resultSumPeople,
            "resultTemporaryWorkerHours" to resultTemporaryWorkerHours,
            "resultTemporaryWorkerPeople" to resultTemporaryWorkerPeople,
            "detailList" to detailList,
        )
        return result
    }

    /**
     * 判断筛选条件的数据是否符合提交数据
     */
    private fun judgeFilterData(): BaseResult<Map<String, Any>?> {
        // Both the warehouse id and code have to be non-empty. In preview mode, including edit
        // after preview, they always come from the loaded plan.
        val result = BaseResult<Map<String, Any>?>()

        // 是预览状态，则从 planDetailResult ，否则从选中的仓库中取
        val warehouseId =
            if (isPreviewMode) viewModel.planDetailResult.value?.ycId else viewModel.selectedWarehouse?.id

        // 是预览状态，则从 planDetailResult ，否则从选中的仓库中取
        val warehouseCode =
            if (isPreviewMode) viewModel.planDetailResult.value?.ycCode else viewModel.selectedWarehouse?.ycCode

        if (warehouseId.isNullOrEmpty() || warehouseCode.isNullOrEmpty()) {
            result.success = false
            result.msg = "请选择仓库"
            return result
        }

        // Holds tomorrow's date for a new plan or the loaded date for an existing one; only an
        // empty label fails the check.
        val warehouseDate = binding.detailFilter.tvDateValue.text.toString()
        if (warehouseDate.isEmpty()) {
            result.success = false
            result.msg = "请选择日期"
            return result
        }
        result.success = true
        result.result = mutableMapOf(
            "ycId" to warehouseId,
            "ycCode" to warehouseCode,
            "employmentDate" to warehouseDate,
        )
        return result
    }

    /**
     * 判断b2c数据是否符合提交条件
     * @param isSubmit 是否是提交操作
     */
    private fun judgeB2CData(isSubmit: Boolean): BaseResult<Map<String, Any>?> {
        // Checks run in form order and stop at the first empty field, so the toast names only the
        // first missing value.
        val result = BaseResult<Map<String, Any>?>()

        // 综合目标人效 全国
        val effectiveGoal =
            if (isPreviewMode) {
                viewModel.planDetailResult.value?.effectiveGoal
            } else {
                viewModel.efficeiencyResult.value?.currentEfficiency?.effectiveGoal
            }
        // The goal must already be loaded: from the saved plan in preview mode, or otherwise from
        // the efficiency query made when a warehouse was picked.
        val totalTarget = effectiveGoal?.toString()
        if (totalTarget.isNullOrEmpty()) {
            result.msg = "综合目标人效数据不存在，请稍后重试"
            result.success = false
            return result
        }

        // 预测单量
        val predicatedNum = binding.detailB2c.etB2cBillInput.text.toString()
        if (predicatedNum.isEmpty()) {
            result.msg = "请填写预测单量"
            result.success = false
            return result
        }

        // 申请人数，长期用工
        val applyCount = binding.detailB2c.etB2cCountInput.text.toString()
        if (applyCount.isEmpty()) {
            result.msg = "请填写申请人数"
            result.success = false
            return result
        }

        // 申请理由
        val applyReason = binding.detailB2c.etB2cReasonInput.text.toString()
        if (applyReason.isEmpty()) {
            result.msg = "请填写申请理由"
            result.success = false
            return result
        }

        // 长期工工时
        val hourLong = binding.detailB2c.etB2cHourLongInput.text.toString()
        if (hourLong.isEmpty()) {
            result.msg = "请填写长期工工时"
            result.success = false
            return result
        }

        // 临时工工时
        val hourShort = binding.detailB2c.etB2cHourShortInput.text.toString()
        if (hourShort.isEmpty()) {
            result.msg = "请填写临时工工时"
            result.success = false
            return result
        }

        result.success = true
        // Keys and types match the casts in calculatePlanData and submitEmployeePlan:
        // effectiveGoal and the applied people count become Long, and the rest stay strings.
        // Long-term hours go out as freeWorkHours and short-term hours as temporaryWorkerHours.
        result.result = mutableMapOf(
            "effectiveGoal" to totalTarget.toLong(),
            "predictedAmount" to predicatedNum,
            "actualTemporaryWorkerPeople" to applyCount.toLong(),
            "applyReason" to applyReason,
            "freeWorkHours" to hourLong,
            "temporaryWorkerHours" to hourShort,
        )
        return result
    }

    /**
     * 判断是否有其他业务提交的数据
     */
    private fun judgeB2cOtherBusinessData(): BaseResult<Map<String, Any>?> {
        // With the flag off this succeeds with flag 0, an empty list and 0 hours. With the flag
        // on, each section must be either fully filled or fully empty, and at least one must be
        // filled. Example: B2B with 3 people and 8 h plus an empty in/out section give one item
        // with typeCode "0" and 8 total hours; B2B with 3 people but no hours fails with the B2B
        // hours message.
        val result = BaseResult<Map<String, Any>?>()

        // 其他业务
        var businessTypeFlag = 0
        // 其他业务需求总工时
        var totalHour = 0L

        // 其他业务的列表
        val businessTypeItems = mutableListOf<Map<String, Any>>()
        if (hasB2cBusinessStatus) {
            businessTypeFlag = 1

            // 先判断B2B
            val b2bCount = binding.detailB2b.etB2bCountInput.text.toString()
            val b2bHour = binding.detailB2b.etB2bHourInput.text.toString()
            if (b2bCount.isNotEmpty() && b2bHour.isNotEmpty()) {
                businessTypeItems.add(
                    mutableMapOf(
                        "id" to "",
                        "typeCode" to "0",
                        "peopleNumber" to b2bCount,
                        "workHours" to b2bHour,
                    )
                )
                totalHour += b2bHour.toLong()
            } else if (b2bCount.isNotEmpty() && b2bHour.isEmpty()) {
                result.msg = "请填写B2B业务临时工工时"
                result.success = false
                return result
            } else if (b2bCount.isEmpty() && b2bHour.isNotEmpty()) {
                result.msg = "请填写B2B业务用工人数"
                result.success = false
                return result
            }

            // 再判断快进快出
            val inoutCount = binding.detailInout.etInoutCountInput.text.toString()
            val inoutHour = binding.detailInout.etInoutHourInput.text.toString()
            if (inoutCount.isNotEmpty() && inoutHour.isNotEmpty()) {
                businessTypeItems.add(
                    mutableMapOf(
                        "id" to "",
                        "typeCode" to "1",
                        "peopleNumber" to inoutCount,
                        "workHours" to inoutHour,
                    )
                )
                // totalHour sums only the hour fields; people counts travel as strings inside the
                // items.
                totalHour += inoutHour.toLong()
            } else if (inoutCount.isNotEmpty() && inoutHour.isEmpty()) {
                result.msg = "请填写快进快出业务临时工工时"
                result.success = false
                return result
            } else if (inoutCount.isEmpty() && inoutHour.isNotEmpty()) {
                result.msg = "请填写快进快出业务用工人数"
                result.success = false
                return result
            }

            if (businessTypeItems.isEmpty()) {
                result.msg = "请填写至少一项其他业务"
                result.success = false
                return result
            }
        }

        // A successful result always carries these three entries, so the empty-map checks in the
        // callers pass once validation succeeds.
        result.success = true
        result.result = mutableMapOf<String, Any>(
            "businessTypeFlag" to businessTypeFlag,
            "businessTypeList" to businessTypeItems,
            "businessTypeWorkHours" to totalHour,
        )

        return result
    }
}
