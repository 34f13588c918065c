/*
 * Shows, creates and edits one labor distribution task: headcount, worker type, labor date and
 * time, warehouse, contact, and how the headcount is split among labor companies. The current mode
 * is kept in modeLiveData, and every change to it reruns initView(mode), which switches inputs,
 * click listeners and buttons. initData reads the mode and id from the intent and asks the view
 * model for the saved record; the detail observer then copies it into the fields and into
 * calcType, workerType, dateStr, timeStr, selectedWarehouse and jobNum. A warehouse picked on
 * another screen comes back over the event bus and triggers a labor company query, and a new
 * company list can rerun the proportional split. Save and Publish run check and then submit, and a
 * successful publish either closes the screen or reloads it in view mode.
 */
package com.jalriria.jt.casual.distribute.view

import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.databinding.CasualActivityDistributionEditBinding
import com.jalriria.jt.casual.distribute.adapter.EmployeeDistributeCompanyAdapter
import com.jalriria.jt.casual.distribute.model.EmployeeDistributeViewModel
import com.jalriria.jt.casual.distribute.model.entity.DistributionEditParams
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 类描述：任务分配编辑
 */
class EmployeeDistributionEditActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated on first access; getRootView hands its root to the base class.
     */
    private val binding: CasualActivityDistributionEditBinding by lazy {
        CasualActivityDistributionEditBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel by viewModels<EmployeeDistributeViewModel>()
    /**
     * Holds MODE_VIEW, MODE_CREATE or MODE_EDIT. Because LiveData gives a new observer its latest
     * value, initView(mode) runs whether initData sets this before or after initObserve registers.
     */
    private val modeLiveData = MutableLiveData<Int>()
    /**
     * Created once by refreshCompanyAdapter; later calls only change its editable and
     * showReadStatus flags.
     */
    private var mCompanyAdapter: EmployeeDistributeCompanyAdapter? = null

    /**
     * Index into calcOptions (0 proportional, 1 custom), or -1 while nothing is chosen. It is
     * filled from distributionWay and sent back as distributionWay.
     */
    private var calcType = -1
    private val calcOptions = listOf("按比例分配", "自定义")
    private val workerOptions = listOf("临时工", "长期工")
    /**
     * Index into workerOptions, or -1 while unset; it is sent as laborType.
     */
    private var workerType = -1
    /**
     * Seeds the date picker; both the picker and the detail observer overwrite it.
     */
    private val curDate: Calendar by lazy { Calendar.getInstance(Locale.CHINA) }
    /**
     * Empty for a new record; a non-empty value triggers the detail query and is sent back in the
     * params.
     */
    private var id: String = ""
    private val realName: String by lazy {
        SPUtils.getString("user_real_name", "")
    }
    /**
     * Sent as linkmanUsername. It starts from preferences and is replaced by the detail's
     * linkmanUsername; editing the contact field does not change it.
     */
    private var jobNum: String = ""
    private val phone: String by lazy {
        SPUtils.getString("user_phone", "")
    }
    /**
     * Date part only, "yyyy-MM-dd". check rejects it while empty.
     */
    private var dateStr = ""

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Base setup that applies to every mode: back closes the screen and the top-bar action is
     * hidden.
     */
    override fun initView() {
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.topbar.tvAction.visibility = View.GONE
    }

    private fun initView(mode: Int) {
        // View mode makes the form read-only: inputs are disabled, row listeners are removed, only
        // Edit stays visible, and the company list shows read status without editing.
        if (mode == MODE_VIEW) {
            binding.ivArrow1.visibility = View.GONE
            binding.ivArrow2.visibility = View.GONE
            binding.ivArrow3.visibility = View.GONE
            binding.ivArrow4.visibility = View.GONE
            binding.etContact.isEnabled = false
            binding.etQuantity.isEnabled = false
            binding.etPhone.isEnabled = false
            binding.etWorkplace.isEnabled = false
            binding.etWorkplace.hint = null
            binding.bottomContainer.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.GONE
            binding.tvSave.visibility = View.GONE
            binding.tvPublish.visibility = View.GONE
            binding.tvEdit.visibility = View.VISIBLE
            binding.clDate.setOnClickListener(null)
            binding.clType.setOnClickListener(null)
            binding.clWarehouse.setOnClickListener(null)
            binding.clWay.setOnClickListener(null)
            binding.tvCalc.setOnClickListener(null)
            binding.tvSave.setOnClickListener(null)
            binding.tvPublish.setOnClickListener(null)
            binding.tvEdit.setOnClickListener(this)
            binding.tvCalc.visibility = View.GONE
            refreshCompanyAdapter(false, true)
        } else if (mode == MODE_CREATE || mode == MODE_EDIT) {
            binding.ivArrow1.visibility = View.VISIBLE
            binding.ivArrow2.visibility = View.VISIBLE
            binding.ivArrow3.visibility = View.VISIBLE
            binding.ivArrow4.visibility = View.VISIBLE
            binding.clDate.setOnClickListener(this)
            binding.clType.setOnClickListener(this)
            binding.clWarehouse.setOnClickListener(this)
            binding.clWay.setOnClickListener(this)
            binding.tvCalc.setOnClickListener(this)
            binding.tvSave.setOnClickListener(this)
            binding.tvPublish.setOnClickListener(this)
            binding.etContact.isEnabled = true
            binding.etQuantity.isEnabled = true
            binding.etPhone.isEnabled = true
            binding.etWorkplace.isEnabled = true
            binding.etWorkplace.hint = "请输入，非必填"
            binding.bottomContainer.visibility = View.VISIBLE
            // Edit shows Cancel in place of Save, so in edit mode only Publish submits.
            if (mode == MODE_EDIT) {
                binding.tvSave.visibility = View.GONE
                binding.tvCancel.visibility = View.VISIBLE
                binding.tvCancel.setOnClickListener(this)
            } else {
                binding.tvSave.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.GONE
            }
            binding.tvPublish.visibility = View.VISIBLE
            binding.tvEdit.visibility = View.GONE
            // Example: editing a record whose distributionWay is 1 (custom) hides the calculate
            // button and makes the company rows editable. Creating, or editing a proportional
            // record, keeps the rows read-only and shows calculate.
            var tmpShowPercent =
                mode == MODE_EDIT && viewModel.detailData.value?.distributionWay == 1
            binding.tvCalc.visibility = if (tmpShowPercent) View.GONE else View.VISIBLE
            refreshCompanyAdapter(tmpShowPercent, false)
        }

        // Plan and OA rows exist only for a saved record, so create mode hides them.
        binding.clPlan.visibility = if (mode == MODE_CREATE) View.GONE else View.VISIBLE
        binding.clOa.visibility = if (mode == MODE_CREATE) View.GONE else View.VISIBLE
        if (binding.clPlan.visibility == View.VISIBLE) {
            binding.clPlan.setOnClickListener(this)
        } else {
            binding.clPlan.setOnClickListener(null)
        }

        // A new task starts with the contact prefilled from the stored user name and phone.
        if (mode == MODE_CREATE) {
            binding.etContact.setText(realName)
            binding.etPhone.setText(phone)
        }

        binding.topbar.tvTitleBar.text = when (mode) {
            MODE_VIEW -> "详情"
            MODE_CREATE -> "新建"
            MODE_EDIT -> "编辑"
            else -> ""
        }
    }

    override fun initData() {
        jobNum = SPUtils.getString("new_job_num", "")
        // Defaults to create mode when the intent has no mode.
        modeLiveData.value = intent.getIntExtra(KEY_MODE, MODE_CREATE)
        id = intent.getStringExtra(KEY_ID) ?: ""
        if (id.isNotEmpty()) {
            viewModel.queryDistribution(id)
        }
    }

    override fun initObserve() {
        // Result from the warehouse selection screen opened in onClick. A list sets the first
        // entry as the selected warehouse, and an empty list gives null. Any other payload clears
        // the selection.
        LiveEventBus.get<Any>("operate_center_event_select_warehouse_result")
            .observe(this) { arg ->
                if (arg is List<*>) {
                    viewModel.selectedWarehouse = arg.getOrNull(0)?.run { arg[0] as OperateCenterWarehouseResult }
                    binding.tvWarehouse.text = viewModel.selectedWarehouse?.ycName ?: ""
                    // Loads the labor companies bound to the chosen warehouse, passing an empty id
                    // when none is chosen.
                    viewModel.queryLaborCompanyList(viewModel.selectedWarehouse?.id ?: "")
                } else {
                    viewModel.selectedWarehouse = null
                    binding.tvWarehouse.text = ""
                }
            }

        modeLiveData.observe(this) {
            initView(it)
        }

        viewModel.tipLiveData.observe(this) {
            if (it.isNotEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        // The first non-empty list picks proportional (0) if no way was chosen yet. While the way
        // is proportional, performClick sends tvCalc through onClick, so the split is
        // recalculated. In view mode tvCalc has no listener, so nothing runs. If quantity is still
        // empty, onClick's validation toast is shown.
        viewModel.companyListData.observe(this) {
            mCompanyAdapter?.notifyDataSetChanged()
            if (calcType == -1 && !viewModel.companyListData.value.isNullOrEmpty()) {
                calcType = 0
                binding.tvWay.text = calcOptions[calcType]
            }
            if (calcType == 0) {
                if (!viewModel.companyListData.value.isNullOrEmpty()) {
                    binding.tvCalc.performClick()
                }
            }
        }

        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        // Success also posts an event so other screens can react.
        viewModel.publishSuccessLiveData.observe(this) {
            if (it) {
                LiveEventBus.get<Boolean>("employee_distribution_success").post(true)
                // A new task closes after 1000 ms. lifecycleScope drops the pending finish if the
                // activity is destroyed first.
                if (modeLiveData.value == MODE_CREATE) {
                    lifecycleScope.launch {
                        delay(1000)
                        finish()
                    }
                } else {
                    // An edited task returns to view mode and reloads from the server.
                    modeLiveData.value = MODE_VIEW
                    viewModel.queryDistribution(id)
                }
            }
        }

        viewModel.detailData.observe(this) { bean ->
            bean ?: return@observe
            // Missing values become -1, and getOrNull then leaves the way and type labels blank.
            calcType = bean.distributionWay ?: -1
            workerType = bean.laborType ?: -1
            binding.tvPlanCode.text = bean.planCode ?: "-"
            binding.tvOaCode.text = bean.planOaFlowId ?: "-"
            binding.tvCode.text = if (bean.code.isNullOrEmpty()) "发布后自动生成" else bean.code
            binding.etQuantity.setText(bean.totalNum?.toString() ?: "")
            binding.etPhone.setText(bean.phoneNum ?: "")
            binding.etWorkplace.setText(bean.workplace ?: "")
            binding.tvWarehouse.text = bean.ycName ?: ""
            binding.tvWay.text = calcOptions.getOrNull(calcType) ?: ""
            binding.tvType.text = workerOptions.getOrNull(workerType) ?: ""

            // Split into a date part, used with the tomorrow or day-after suffix, and a time part.
            dateStr = DateUtil.specialTimeToDate(bean.laborDate, "yyyy-MM-dd")
            binding.tvDate.text = dateStr + getDateSuffix(dateStr, "yyyy-MM-dd")
            // Midnight is not shown, but timeStr keeps it so submit reuses the saved time.
            var tmpTime = DateUtil.specialTimeToDate(bean.laborDate ?: "", "HH:mm:ss")
            timeStr = tmpTime ?: ""
            if (!tmpTime.isNullOrEmpty() && tmpTime != "00:00:00") {
                binding.tvDate.text = binding.tvDate.text.toString() + " " + tmpTime
            }
            // Rebuilt from the record's fields so check and submit see a warehouse without a new
            // selection.
            viewModel.selectedWarehouse = OperateCenterWarehouseResult(
                mainRegionName = bean.ycAreaName,
                mainRegionId = bean.ycArea,
                id = bean.ycId,
                ycCode = bean.ycCode,
                ycName = bean.ycName
            )
            jobNum = bean.linkmanUsername ?: ""
            binding.etContact.setText(bean.linkmanName)
            // Parses the full timestamp, adding 8 hours in getDateInMillis. It falls back to the
            // current time when the value is empty or cannot be parsed.
            curDate.timeInMillis = getDateInMillis(
                bean.laborDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                System.currentTimeMillis()
            )
            // When the 12-hour HOUR, MINUTE and SECOND fields are all 0, the hour is set to 9
            // before the picker opens.
            if (curDate.get(Calendar.HOUR) == 0 && curDate.get(Calendar.MINUTE) == 0 && curDate.get(Calendar.SECOND) == 0) {
                curDate.set(Calendar.HOUR, 9)
            }
        }
    }

    /**
     * Single-column picker; the callback gets only the first column's index.
     */
    private fun showOptionsDialog(
        defaultOptionIndex: Int,
        options: List<String>,
        success: (index: Int) -> Unit
    ) {
        val pvOptions =
            OptionsPickerBuilder(this) { options1, options2, options3, v ->
                success(options1)
            }.build<String>()
        pvOptions.setPicker(options)
        pvOptions.setSelectOptions(defaultOptionIndex)
        pvOptions.show()
    }

    /**
     * Allows dates from five years back to five years ahead, starting at curDate. Confirming a
     * date rewrites the label to the date plus its suffix, so any earlier time is dropped, and
     * then opens the optional time picker.
     */
    private fun showDatePicker() {
        val minDate = Calendar.getInstance(Locale.CHINA).apply { add(Calendar.YEAR, -5) }
        val maxDate = Calendar.getInstance(Locale.CHINA).apply { add(Calendar.YEAR, 5) }
        val pvTime = TimePickerBuilder(this) { date, v ->
            curDate.timeInMillis = date.time
            dateStr = DateUtil.dateForString(date)
            binding.tvDate.text = dateStr + getDateSuffix(dateStr, "yyyy-MM-dd")
            showTimePicker()
        }
            .setTitleText("日期选择 (必选)")
            .setRangDate(minDate, maxDate)
            .setDate(curDate)
            .build()
        pvTime.show()
    }

    /**
     * Built lazily by getDateSuffix with the first format it receives, then reused.
     */
    private var sdf: SimpleDateFormat? = null
    /**
     * "HH:mm:ss". If the time picker is dismissed, the earlier value stays and submit still sends
     * it.
     */
    private var timeStr = ""
    /**
     * Only hour, minute and second columns are shown, starting from zero.
     */
    private fun showTimePicker() {
        val date: Calendar? = Calendar.getInstance()
        date?.set(Calendar.HOUR, 0)
        date?.set(Calendar.MINUTE, 0)
        date?.set(Calendar.SECOND, 0)
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            timeStr = DateUtil.timeStamp2String(date.time, "HH:mm:ss")
            // Midnight is stored but not appended to the label.
            if (timeStr != "00:00:00") {
                binding.tvDate.text = binding.tvDate.text.toString() + " " + timeStr
            }
        }
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .setTitleText("时间选择 (可选)")
            .setDate(date)
            .build()
        pvTime.show()
    }

    override fun onClick(v: View) {
        (getRootView().findFocus() as? EditText)?.let { hideKeyboard(it) }
        // Opens the linked plan in view mode, or does nothing when the record has no plan code.
        if (v == binding.clPlan) {
            val code = viewModel.detailData.value?.planCode
            if (code.isNullOrEmpty()) return
            this.startUri(
                DefaultUriRequest(this, "/employment_detail")
                    .putExtra("casual_employee_plan_detail_mode", MODE_VIEW.toString())
                    .putExtra("casual_employee_plan_detail_code", code)
            )
        } else if (v == binding.tvEdit) {
            modeLiveData.value = MODE_EDIT
        } else if (v == binding.clDate) {
            showDatePicker()
        } else if (v == binding.clType) {
            // Opens at index 0 when no type is set. The chosen type also relabels the date row,
            // and check quotes that label in its toast.
            showOptionsDialog(if (workerType >= 0) workerType else 0, workerOptions) { type ->
                binding.tvType.text = workerOptions[type]
                workerType = type
                if (type == 0) {
                    binding.tvLabel3.text = "用工日期    "
                } else {
                    binding.tvLabel3.text = "用工截止日"
                }
            }
        } else if (v == binding.clWarehouse) {
            // The warehouse is fixed once a record is being edited.
            if (modeLiveData.value == MODE_EDIT) return
            // Allows one warehouse and passes the current one as preselected. The result returns
            // through the event bus observer.
            this.startUri(
                DefaultUriRequest(this, "/warehouse_select")
                    .putExtra(
                        "key_select_warehouse_max",
                        1
                    )
                    .putExtra(
                        "key_select_warehouse_default_list",
                        (viewModel.selectedWarehouse?.let { arrayListOf(it) } ?: arrayListOf()) as Serializable)
                    .putExtra(
                        "key_select_warehouse_auth_code",
                        "labor_assign_warehouse_code"
                    ) // 权限码
            )

        } else if (v == binding.clWay) {
            // Choosing custom (1) hides calculate and makes the rows editable. Proportional (0)
            // shows calculate and keeps the rows read-only.
            showOptionsDialog(if (calcType >= 0) calcType else 0, calcOptions) {
                binding.tvWay.text = calcOptions[it]
                calcType = it
                binding.tvCalc.visibility = if (it == 0) View.VISIBLE else View.GONE
                refreshCompanyAdapter(it != 0, false)
            }
        } else if (v == binding.tvCalc) {
            // Guards run in order, and the first failure shows a toast and stops.
            if (binding.etQuantity.text.isNullOrEmpty()) {
                ToastUtils.showToast("请输入用工数量")
                return
            }
            if (calcType == -1) {
                ToastUtils.showToast("请选择分配方式")
                return
            }
            if (viewModel.selectedWarehouse == null) {
                ToastUtils.showToast("请选择用工仓库")
                return
            }
            if (viewModel.companyListData.value.isNullOrEmpty()) {
                ToastUtils.showToast("该仓库没有绑定劳务公司")
                return
            }
            var total = binding.etQuantity.text.toString().toInt()
            // The view model splits the total across the current company list, and the rows are
            // then shown read-only.
            viewModel.calculateDistribution(
                total,
                viewModel.companyListData.value!!
            )
            refreshCompanyAdapter(false, false)
        } else if (v == binding.tvSave) {
            if (!check(false)) return
            submit(false)
        } else if (v == binding.tvPublish) {
            if (!check(true)) return
            submit(true)
        } else if (v == binding.tvCancel) {
            modeLiveData.value = MODE_VIEW
            viewModel.detailData.value = viewModel.detailData.value
            val ycId = viewModel.detailData.value?.ycId ?: ""
            viewModel.queryLaborCompanyList(ycId)
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Only
     * publish also requires the company split to add up to the requested quantity.
     */
    private fun check(publish: Boolean): Boolean {
        if (binding.etQuantity.text.isNullOrEmpty()) {
            ToastUtils.showToast("请输入用工数量")
            return false
        }
        if (calcType == -1) {
            ToastUtils.showToast("请选择分配方式")
            return false
        }
        if (binding.tvType.text.isNullOrEmpty()) {
            ToastUtils.showToast("请选择用工类型")
            return false
        }
        if (dateStr.isEmpty()) {
            ToastUtils.showToast("请选择${binding.tvLabel3.text}")
            return false
        }
        if (viewModel.selectedWarehouse == null) {
            ToastUtils.showToast("请选择用工仓库")
            return false
        }
        if (binding.etContact.text.isNullOrEmpty()) {
            ToastUtils.showToast("请输入联系人")
            return false
        }
        if (binding.etPhone.text.isNullOrEmpty()) {
            ToastUtils.showToast("请输入联系方式")
            return false
        }
        if (publish) {
            (binding.rvCompany.adapter as? EmployeeDistributeCompanyAdapter)?.collect()
            var total = binding.etQuantity.text.toString().toInt()
            var calculated = 0
            viewModel.companyListData.value!!.forEach {
                // A blank or missing quantity counts as 0. Example: with a total of 10, rows of 4
                // and 5 give "还差1人", and rows of 4 and 7 give "超出需求数量1人".
                calculated += it.quantity?.run { this.ifEmpty { "0" }.toInt() } ?: 0
            }
            if (calculated != total) {
                if (calculated > total) {
                    ToastUtils.showToast("列表分配人数超出需求数量${calculated - total}人")
                } else {
                    ToastUtils.showToast("列表分配人数还差${total - calculated}人")
                }
                return false
            }
        }
        return true
    }

    /**
     * Copies the form into DistributionEditParams. Create passes the publish flag through, while
     * edit always calls editDistribution with 1.
     */
    private fun submit(publish: Boolean) {
        val distributionEditParams = DistributionEditParams()
        distributionEditParams.distributionWay = calcType
        distributionEditParams.linkmanName = binding.etContact.text.toString()
        distributionEditParams.phoneNum = binding.etPhone.text.toString()
        distributionEditParams.totalNum = binding.etQuantity.text.toString()
        distributionEditParams.workplace = binding.etWorkplace.text.toString()
        distributionEditParams.laborType = workerType
        // A date with no chosen time is sent as midnight, giving "yyyy-MM-dd HH:mm:ss".
        if (timeStr.isEmpty()) timeStr = "00:00:00"
        distributionEditParams.laborDate = "$dateStr $timeStr"
        distributionEditParams.linkmanUsername = jobNum
        distributionEditParams.id = id
        distributionEditParams.ycId = viewModel.selectedWarehouse?.id ?: ""
        distributionEditParams.ycArea = viewModel.selectedWarehouse?.mainRegionId ?: ""
        // The view model builds the per-company rows, told whether this is an edit.
        distributionEditParams.detailList = viewModel.createSubmitLaborCompanyList(
            modeLiveData.value == MODE_EDIT,
            viewModel.companyListData.value
        )
        if (modeLiveData.value == MODE_CREATE) {
            viewModel.createDistribution(distributionEditParams, publish)
        } else if (modeLiveData.value == MODE_EDIT) {
            viewModel.editDistribution(distributionEditParams, 1)
        }
    }

    /**
     * The first call sets the layout manager and builds the adapter over companyListData's current
     * list, which must already be non-null.
     */
    private fun refreshCompanyAdapter(editable: Boolean, showReadStatus: Boolean) {
        if (mCompanyAdapter == null) {
            binding.rvCompany.layoutManager = LinearLayoutManager(this)
            mCompanyAdapter = EmployeeDistributeCompanyAdapter(
                viewModel.companyListData.value!!, editable, showReadStatus
            )
            binding.rvCompany.adapter = mCompanyAdapter
        } else {
            mCompanyAdapter?.run {
                this.editable = editable
                this.showReadStatus = showReadStatus
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Today at 00:00:00 local time, fixed when the activity is created.
     */
    private val todayCalendar = Calendar.getInstance().apply {
        set(this.get(Calendar.YEAR), this.get(Calendar.MONTH), this.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
    }
    /**
     * Parses the date, converts it to seconds and adds 28800 (8 hours). It returns "（明天）" when the
     * result falls in the 86400 seconds after tomorrow's midnight, and "（后天）" for the next 86400.
     * An empty date, a parse failure or any other value gives "".
     */
    private fun getDateSuffix(date: String, dateFormat: String): String {
        if (date.isEmpty()) return ""
        if (sdf == null) {
            sdf = SimpleDateFormat(dateFormat)
        }
        val tmpTime = runCatching { (sdf!!.parse(date)?.time ?: 0L) / 1000 + 28800 }.getOrNull() ?: return ""
        val tomorrowZero = todayCalendar.timeInMillis / 1000 + 24 * 60 * 60
        if (tomorrowZero <= tmpTime && tmpTime < tomorrowZero + 24 * 60 * 60) return "（明天）"
        // Reaching the next line means the value lies in [tomorrowZero + 86400, tomorrowZero +
        // 172800).
        if (tmpTime >= tomorrowZero + 24 * 60 * 60 * 2 || tomorrowZero + 24 * 60 * 60 > tmpTime) return ""
        return "（后天）"
    }

    /**
     * Returns the parsed millis plus 8 hours. An empty date or a parse failure returns
     * defaultValue, because the inline runCatching lets the inner return leave the function.
     */
    private fun getDateInMillis(
        date: String?,
        dateFormat: String,
        defaultValue: Long
    ): Long {
        if (date.isNullOrEmpty()) return defaultValue
        runCatching {
            val sdf = SimpleDateFormat(dateFormat, Locale.CHINA)
            return (sdf.parse(date)?.time ?: 0L) + 8 * 60 * 60 * 1000
        }
        return defaultValue
    }

    /**
     * Mode values travel in the KEY_MODE intent extra. The plan detail screen gets MODE_VIEW as a
     * string.
     */
    companion object {
        const val MODE_VIEW = 1
        const val MODE_CREATE = 2
        const val MODE_EDIT = 3
        const val KEY_ID = "id"
        const val KEY_MODE = "mode"
    }
}
