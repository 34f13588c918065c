/*
 * Drives the approval screen for one record. The record detail from the intent and the stored job
 * number decide which step the user acts for. The user then picks a decision, a reason and, for QA
 * steps, a header-audit choice and a list of exclusion items. Every input lands in a Submit object
 * whose setters call back into the activity, so each edit re-runs Submit.check and enables or
 * disables the confirm button. On confirm the values become an AuditRecordBean sent through the
 * view model, and a successful reply is posted on the event bus before the screen closes.
 */
package com.jalriria.jt.center.operate.record_manager.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityRecordAuditBinding
import com.jalriria.jt.center.operate.record_manager.RecordExchangeBus
import com.jalriria.jt.center.operate.record_manager.model.RecordCheckViewModel
import com.jalriria.jt.center.operate.record_manager.repository.AuditExcludeBean
import com.jalriria.jt.center.operate.record_manager.repository.AuditRecordBean
import com.jalriria.jt.center.operate.record_manager.repository.EliminateKpiBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordExcludeBean
import com.jalriria.jt.center.operate.record_manager.widget.AuditExcludeItemView
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.ext.disable
import com.jalriria.library_base.ext.enable
import com.jalriria.library_base.item.Item
import com.jalriria.library_base.item.ItemManager
import com.jalriria.library_base.item.SingleItemBus
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * initView and initData read submit.type, which handleRecord sets before super.onCreate runs.
 */
class RecordAuditActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra that must hold a serialized RecordDetailBean; if it is missing or of
         * another type, the screen shows a toast and finishes.
         */
        const val KEY_RECORD_DETAIL = "key_record_detail"
    }

    /**
     * Assigned in getRootView; being lateinit, any access before that throws.
     */
    private lateinit var binding: OperateActivityRecordAuditBinding
    /**
     * Null only when the extra was missing, in which case the activity is already finishing;
     * initQaAuditInfo and getAuditExcludeItems both tolerate null.
     */
    private var detail: RecordDetailBean? = null
    /**
     * Activity-scoped view model that loads the exclusion options and performs the submit; its
     * LiveData are observed in initObserve.
     */
    private val vm by viewModels<RecordCheckViewModel>()

    /**
     * 枚举类
     */
    enum class Type {
        // handleRecord returns before assigning UNKNOWN, so submit.type stays null rather than
        // ever holding this value.
        UNKNOWN, // 未知类型 或 不是处理人
        YC, // 待YC处理
        QA, // 待QA处理
        RE_QA, // 待REQA处理
        TOP // 待TOP处理
    }

    /**
     * Sent as request status 1, 2 and 3 respectively by onAuditRecord.
     */
    enum class State {
        PASS, // 通过
        NO_PASS, // 不通过
        INVALID // 作废
    }

    /**
     * onAuditRecord turns YES into approvalFlag 1 and NO into 0, and sends it only on a QA or
     * RE_QA pass.
     */
    enum class HeaderAudit {
        YES, NO,
    }

    /**
     * Carries no arguments, so a listener re-reads the whole object instead of learning which
     * field changed.
     */
    interface OnPropertiesChangeListener {
        fun onChange()
    }

    /**
     * Form state for the whole screen. Each setter except the one for type fires the listener, so
     * check is re-evaluated after every edit. type is set once in handleRecord and does not
     * notify.
     */
    class Submit {
        /**
         * Set in initView. addKpi copies the current value into each item, so replacing it later
         * does not reach items already added.
         */
        var onPropertiesChangeListener: OnPropertiesChangeListener? = null

        /**
         * Filled from the record id in handleRecord; check rejects an empty value.
         */
        var id: String = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 原因
        var reason: String? = null
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 审核状态
        var state: State? = null
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 首环节审核
        var headerAudit: HeaderAudit? = null
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 类型
        var type: Type? = null

        /**
         * Order follows the order in which item views were added to the container, which is also
         * the order behind the 1-based indices in the range-error toasts.
         */
        val kpis: MutableList<EliminateSubmit> = ArrayList()

        /**
         * Gives the item the parent's listener, so edits inside an item view also refresh the
         * confirm button, then notifies once for the addition itself.
         */
        fun addKpi(kpi: EliminateSubmit) {
            kpi.onPropertiesChangeListener = onPropertiesChangeListener
            kpis.add(kpi)
            onPropertiesChangeListener?.onChange()
        }

        /**
         * Detaches the listener first, so a removed view's later edits no longer trigger check.
         * EliminateSubmit does not override equals, so remove matches this exact instance.
         */
        fun removeKpi(kpi: EliminateSubmit) {
            kpi.onPropertiesChangeListener = null
            kpis.remove(kpi)
            onPropertiesChangeListener?.onChange()
        }

        // 验证提交数据是否合法, QA 类型通过时还需校验首环节审核与剔除指标
        fun check(): Boolean {
            if (id.isEmpty()) return false
            val type = type ?: return false
            if (state == null) return false
            // Only a QA or RE_QA pass needs a header choice and complete items. An empty kpis list
            // still passes, because all on an empty list is true. For example, QA, PASS,
            // headerAudit NO and no items returns true, and YC or TOP with an id and any state
            // returns true.
            if ((type == Type.QA || type == Type.RE_QA) && state == State.PASS) {
                if (headerAudit == null) return false
                if (!kpis.all { it.check() }) return false
            }
            return true
        }
    }

    /**
     * Form state behind one exclusion item view, with the same notify-on-set pattern. check tests
     * completeness, checkRangeTime tests order, and the get methods build the four strings of an
     * EliminateKpiBean.
     */
    class EliminateSubmit {
        var onPropertiesChangeListener: OnPropertiesChangeListener? = null

        // 剔除指标
        var exclude: AuditExcludeBean? = null
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 指标
        var spring: AuditExcludeItemView.Spring? = null
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 指标code
        var kpiCode: String = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 生效时间 从
        var startTime = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 生效时间 到
        var endTime = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 弹性1: 弹性时间
        var springOneTime = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 弹性2: 持续趋势
        var springTwoTime = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 弹性3: 异常间隔
        var springThreeTime = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 弹性5: 时长
        var springFiveTime = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 弹性5: 天数
        var springFiveDay = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        /**
         * This and springRangeTimeEnd are required by check and sent by getEliminateRange only
         * when exclude.timeType is "1".
         */
        var springRangeTimeStart = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        var springRangeTimeEnd = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }

        // 验证提交数据是否合法
        fun check(): Boolean {
            // An item needs an option, a code, both range times and a spring choice before the
            // per-choice fields are examined.
            if (exclude == null) return false
            if (kpiCode.isEmpty()) return false
            if (startTime.isEmpty()) return false
            if (endTime.isEmpty()) return false
            if (spring == null) return false
            // ONE, TWO and THREE each need one value, FIVE needs two, and FOUR needs nothing
            // extra.
            if (spring == AuditExcludeItemView.Spring.ONE && springOneTime.isEmpty()) return false
            if (spring == AuditExcludeItemView.Spring.TWO && springTwoTime.isEmpty()) return false
            if (spring == AuditExcludeItemView.Spring.THREE && springThreeTime.isEmpty()) return false
            if (spring == AuditExcludeItemView.Spring.FIVE) {
                if (springFiveTime.isEmpty()) return false
                if (springFiveDay.isEmpty()) return false
            }
            // The extra time pair is required only for timeType "1", matching what
            // getEliminateRange sends.
            if (exclude?.timeType == "1") {
                if (springRangeTimeStart.isEmpty()) return false
                if (springRangeTimeEnd.isEmpty()) return false
            }
            return true
        }

        // 验证时间范围 beginTime < endTime
        fun checkRangeTime(): Boolean {
            // timeType "0" or "1" parses date-only text; any other value, including a null
            // exclude, expects a date with a time of day.
            val sdf = if (exclude?.timeType == "0" || exclude?.timeType == "1") {
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            } else {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            }
            // A null parse result makes the check fail instead of comparing.
            val beginTimeValue = sdf.parse(startTime)?.time ?: return false
            val endTimeValue = sdf.parse(endTime)?.time ?: return false
            // Strictly less than, so identical start and end times fail.
            return beginTimeValue < endTimeValue
        }

        // 剔除指标code
        fun getEliminateCode(): String = kpiCode

        /**
         * Joins the option's time code with the chosen times. For example, code T, start S and end
         * E give "T,S,E", and timeType "1" appends the range pair to give "T,S,E,RS,RE". A null
         * code leaves the string starting with a comma.
         */
        fun getEliminateRange(): String {
            // 关联审核编码,开始时间,结束时间
            val timeCode = exclude?.eliminateTimeCode ?: ""
            if (exclude?.timeType == "1") {// 该类型多了两个时间
                return "$timeCode,$startTime,$endTime,$springRangeTimeStart,$springRangeTimeEnd"
            }
            return "$timeCode,$startTime,$endTime"
        }

        /**
         * Maps the spring choice to "1" through "5", or to "0" when nothing is chosen.
         */
        fun getElasticRangeType(): String {
            val springValue = when (spring) {
                AuditExcludeItemView.Spring.ONE -> 1
                AuditExcludeItemView.Spring.TWO -> 2
                AuditExcludeItemView.Spring.THREE -> 3
                AuditExcludeItemView.Spring.FOUR -> 4
                AuditExcludeItemView.Spring.FIVE -> 5
                else -> 0
            }
            return "$springValue"
        }

        /**
         * Scans configDetailDtos for the first entry whose elasticRangeType equals the argument
         * and stops there. Codes A and B give "A,B", and an empty or null second code gives "A". A
         * null list, an empty list or no matching entry gives an empty string.
         */
        private fun getConfigValue(type: Int): String {
            val detailDtos = exclude?.configDetailDtos
            val builder = StringBuilder()
            if (detailDtos != null && detailDtos.isNotEmpty()) {
                for (bean in detailDtos) {
                    if (bean.elasticRangeType == type) {
                        builder.append(bean.timeOneCode ?: "")
                        // The comma is added only when a second code exists, so a lone code has no
                        // trailing separator.
                        if (bean.timeTwoCode.isNullOrEmpty().not()) {
                            builder.append(",")
                            builder.append(bean.timeTwoCode ?: "")
                        }
                        break
                    }
                }
            }
            return builder.toString()
        }

        // 弹性范围值
        fun getElasticRangeValue(): String {
            // With no option or no spring choice the value is empty; check would already have
            // failed both cases.
            exclude ?: return ""
            val spring = spring ?: return ""
            val builder = StringBuilder()
            builder.append(
                when (spring) {
                    AuditExcludeItemView.Spring.ONE -> getConfigValue(1)
                    AuditExcludeItemView.Spring.TWO -> getConfigValue(2)
                    AuditExcludeItemView.Spring.THREE -> getConfigValue(3)
                    AuditExcludeItemView.Spring.FOUR -> "4"
                    AuditExcludeItemView.Spring.FIVE -> getConfigValue(5)
                }
            )

            // The config prefix is followed by the user's values. With prefix A: ONE with 3 gives
            // "A,3"; TWO with 1.5 gives "A,1.5"; FIVE with days 2 and time 4 gives "A,2,4".
            when (spring) {
                AuditExcludeItemView.Spring.ONE -> {
                    builder.append(",")
                    builder.append(springOneTime)
                }
                // TWO and THREE go through formatHour, and text that is not a number becomes 0, so
                // "abc" gives "A,0".
                AuditExcludeItemView.Spring.TWO -> {
                    builder.append(",")
                    builder.append(
                        formatHour(
                            springTwoTime.toDoubleOrNull() ?: 0.00
                        )
                    )
                }
                AuditExcludeItemView.Spring.THREE -> {
                    builder.append(",")
                    builder.append(
                        formatHour(
                            springThreeTime.toDoubleOrNull() ?: 0.00
                        )
                    )
                }
                // Clearing drops the "4" written above, so FOUR's value is exactly "1" whatever
                // the user entered.
                AuditExcludeItemView.Spring.FOUR -> {
                    builder.clear()
                    builder.append("1")
                }
                AuditExcludeItemView.Spring.FIVE -> {
                    builder.append(",")
                    builder.append(springFiveDay)
                    builder.append(",")
                    builder.append(springFiveTime)
                }
            }
            return builder.toString()
        }

        /**
         * 小时数保留最多两位小数
         */
        fun formatHour(value: Double): String {
            // Uses the default locale, so the decimal separator follows the device; grouping is
            // off and at most two fraction digits are kept. For example, 2.0 gives "2", 1.256
            // gives "1.26" and 1234.5 gives "1234.5".
            val numberInstance = NumberFormat.getInstance()
            numberInstance.isGroupingUsed = false
            numberInstance.maximumFractionDigits = 2
            return numberInstance.format(value)
        }
    }

    /**
     * One instance for the screen's lifetime; all decision buttons, the reason field and the item
     * views write into it.
     */
    private val submit = Submit()
    /**
     * Cache of the latest non-null option list. It is passed to each new item view, feeds the
     * picker, and while empty blocks adding items.
     */
    private val itemExcludes = ArrayList<AuditExcludeBean>()


    /**
     * The record must be parsed first so that submit.type is known to the setup that follows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        handleRecord() // 在数据初始化之前处理数据
        super.onCreate(savedInstanceState)
    }

    private fun handleRecord() {
        // Using as? turns a missing extra or one of another type into null instead of throwing.
        val bean = this.intent?.getSerializableExtra(KEY_RECORD_DETAIL) as? RecordDetailBean
        detail = bean
        if (bean == null) {
            ToastUtils.showToast("审批失败,请稍后重试")
            finish()
            return
        }

        // 工号: newJobNum
        // 当前节点Code: agencyCode
        // status

        // 会有多个流程节点在一个页面中处理的逻辑
        val status = bean.status
        // The match is a substring test. For example, an agencyCode of "X12,Y34" matches the job
        // number "Y34".
        val currentCode = SPUtils.getString("new_job_num", "")
        val agencyCode = bean.agencyCode ?: ""
        // Status 2 maps to YC, 3 to QA, 5 to RE_QA and 4 to TOP, each only when the user matches
        // agencyCode; every other combination is UNKNOWN.
        val type = when {
            status == 2 && agencyCode.contains(currentCode) -> Type.YC
            status == 3 && agencyCode.contains(currentCode) -> Type.QA
            status == 5 && agencyCode.contains(currentCode) -> Type.RE_QA
            status == 4 && agencyCode.contains(currentCode) -> Type.TOP
            else -> Type.UNKNOWN
        }
        // A status that does not match the handler closes the screen with the same toast as a
        // missing record.
        if (type == Type.UNKNOWN) {
            // 状态与处理人不匹配 关闭该页面
            ToastUtils.showToast("审批失败,请稍后重试")
            finish()
            return
        }

        // 设置 submit
        submit.id = bean.id ?: ""
        // The listener is still null here, so assigning id and type fires no button update.
        submit.type = type
    }

    override fun getRootView(): View {
        // Stores the binding that every later view method uses.
        binding = OperateActivityRecordAuditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // 设置 submit
        binding.btnCheckSure.disable()
        // The button starts disabled, and the first check runs on the first user change after this
        // listener is attached.
        submit.onPropertiesChangeListener = object : OnPropertiesChangeListener {
            override fun onChange() {
                updateSubmitBtnStatus()
            }
        }

        binding.titleRecordAudit.setLeftOnClickListener {
            finish()
        }
        binding.btnCheckCancel.setOnClickListener { finish() }
        binding.btnCheckSure.setOnClickListener { onAuditRecord() }
        binding.btnPass.setOnClickListener { onPass() }
        binding.btnNoPass.setOnClickListener { onNoPass() }
        binding.btnInvalid.setOnClickListener { onInvalid() }
        binding.btnNeedHeaderAudit.setOnClickListener { onNeedHeaderAudit() }
        binding.btnNoNeedHeaderAudit.setOnClickListener { onNoNeedHeaderAudit() }
        // 原因输入框监听
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Each edit copies the full text into submit.reason, so clearing the field with
            // setText also resets the reason and re-runs check.
            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                // Shows the current length against 200.
                binding.tvReasonLength.text = "${value.length}/200"
                submit.reason = value
            }
        })
        // 剔除指标容器 HierarchyChange 监听
        binding.layoutExcludeItemContainer.setOnHierarchyChangeListener(object :
            ViewGroup.OnHierarchyChangeListener {
            // Renumbers every item view by its position among the container's children, then
            // registers the new view's EliminateSubmit. Because of this, onAddExcludeItem does not
            // need to set an index or call addKpi.
            override fun onChildViewAdded(parent: View, child: View) {
                // 更新索引
                // 1. 更新UI
                binding.layoutExcludeItemContainer.children.forEachIndexed { index, view ->
                    if (view is AuditExcludeItemView) {
                        view.updateIndex(index)
                    }
                }
                // 2. 处理数据逻辑
                if (child is AuditExcludeItemView) {
                    // Registration happens here, when the view is attached, not when the view is
                    // built.
                    submit.addKpi(child.submit)
                }
            }

            // Renumbers the remaining views so indices stay contiguous, then unregisters the
            // removed view's EliminateSubmit so it no longer affects check or the request.
            override fun onChildViewRemoved(parent: View, child: View) {
                // 更新索引
                // 1. 更新UI
                binding.layoutExcludeItemContainer.children.forEachIndexed { index, view ->
                    if (view is AuditExcludeItemView) {
                        view.updateIndex(index)
                    }
                }

                // 2. 处理数据逻辑
                if (child is AuditExcludeItemView) {
                    submit.removeKpi(child.submit)
                }
            }
        })
        // 添加剔除指标
        binding.btnAddExcludeItem.setOnClickListener {
            // 检查接口是否回调返回
            if (vm.isLoadingAuditExcludeInfoLiveData.value == true) {
                // A request is still in flight.
                ToastUtils.showToast("正在获取剔除指标信息,请稍后再试")
                return@setOnClickListener
            }

            // No reply has arrived yet, so the fetch is retried.
            if (vm.auditExcludesLiveData.value == null) {
                ToastUtils.showToast("正在获取剔除指标信息,请稍后再试")
                getAuditExcludeItems() // 重试请求
                return@setOnClickListener
            }

            // The reply arrived but held no options.
            if (itemExcludes.isEmpty()) {
                ToastUtils.showToast("剔除指标信息为空,无法操作")
                return@setOnClickListener
            }

            // 添加剔除指标 View
            onAddExcludeItem()
        }

        // 作废按钮仅 TOP 可见
        if (submit.type == Type.TOP) {
            // INVISIBLE keeps the button's space in the layout and also stops it from receiving
            // clicks, so only TOP can reach onInvalid.
            binding.btnInvalid.visibility = View.VISIBLE
        } else {
            binding.btnInvalid.visibility = View.INVISIBLE
        }

        // RE_QA 直接选是
        if (submit.type == Type.RE_QA) {
            // Preselecting YES fills headerAudit, so an RE_QA pass only needs its items to be
            // complete.
            onNeedHeaderAudit()
        }
    }

    /**
     * The option fetch and the QA header rendering are independent; the fetch reply arrives later
     * through initObserve.
     */
    override fun initData() {
        getAuditExcludeItems()
        initQaAuditInfo()
    }

    /**
     * Runs after every Submit or EliminateSubmit setter through the listener, and after existing
     * items are restored.
     */
    private fun updateSubmitBtnStatus() {
        if (submit.check()) {
            binding.btnCheckSure.enable()
        } else {
            binding.btnCheckSure.disable()
        }
    }

    private fun getAuditExcludeItems() {
        // 仅 QA 与 RE_QA 需要剔除指标信息
        if (submit.type == Type.QA || submit.type == Type.RE_QA) {
            // YC and TOP never request options here, so itemExcludes stays empty for them.
            vm.fetchAuditExcludeInfo(detail?.affectItemCode ?: "")
        }
    }

    private fun initQaAuditInfo() {
        // A null detail leaves the section unrendered.
        val detail = detail ?: return
        // 渲染QA审核信息部分
        binding.run {
            // 影响KPI
            val affectItemCode = detail.affectItemCode
            val affectItemName = detail.affectItemName ?: ""
            // Codes "1" and "2" each get their own style, and any other code, including null, gets
            // the neutral one.
            when (affectItemCode) {
                "1" -> { // 质量
                    labelKpiItem.setBackgroundResource(R.drawable.operate_shape_kpi_qa_bg)
                    labelKpiItem.setTextColor(Color.parseColor("#42CC8B"))
                }

                "2" -> { // 差错率
                    labelKpiItem.setBackgroundResource(R.drawable.operate_shape_kpi_error_bg)
                    labelKpiItem.setTextColor(Color.parseColor("#FF8041"))
                }

                else -> {
                    labelKpiItem.setBackgroundResource(R.drawable.operate_shape_kpi_none_bg)
                    labelKpiItem.setTextColor(Color.parseColor("#6C737C"))
                }
            }
            // The label text is the item name even when the code is unrecognised, and an empty
            // string when the name is null.
            labelKpiItem.text = affectItemName

            // 运营客服客户经理：
            tvYcName.text = detail.ycName

            // 运营客服客户经理归属：
            tvYcOwner.text = detail.customerName
        }
    }

    /**
     * All four subscriptions are bound to this activity's lifecycle.
     */
    override fun initObserve() {
        // 订阅页面整体加载 Loading 状态 | 这是 submit 请求所使用的 Loading 状态
        vm.isLoading.observe(this) { isLoadingShow ->
            if (isLoadingShow == true) showMyDialog()
            else dismissMyDialog()
        }

        // 订阅备案信息审核状态
        // 此数据为审核请求成功的数据
        vm.auditRecordLiveData.observe(this) { recordAuditResp ->
            if (recordAuditResp != null) {
                // Only a non-null result counts as success.
                onAuditSuccess(recordAuditResp)
            }
        }


        // 获取剔除指标信息
        vm.auditExcludesLiveData.observe(this) { data: List<AuditExcludeBean>? ->
            if (data == null) {
                // A null emission is ignored, so the cache keeps the previous options.
                return@observe
            }
            // The cache is replaced rather than merged.
            itemExcludes.run {// 数据缓存
                clear()
                addAll(data)
            }
            // RE_QA 回显已有剔除指标
            if (Type.RE_QA == submit.type) {
                // Saved items are restored only for RE_QA, and only against the option list that
                // just arrived; this runs again on each later non-null emission.
                loadExistExcludeItem(itemExcludes)
            }
        }

        // Result of the picker opened in onSelectExcludeKpi.
        LiveEventBus.get<Any>("bus_item_single_select").observe(this) { busObj ->
            if (busObj is SingleItemBus) {
                val item = busObj.item
                val code = busObj.code
                // Only the first item view whose codeExcludeKpi equals the bus code is updated,
                // and a code with no matching view is dropped silently.
                binding.layoutExcludeItemContainer.children
                    .filterIsInstance<AuditExcludeItemView>()
                    .firstOrNull { it.codeExcludeKpi == code }
                    ?.updateExcludeKpi(item.code, item.name)
            }
        }
    }

    /**
     * Restores items saved on the record. An entry is shown only when all five fields are
     * non-empty and its eliminateCode is still among the current options.
     */
    private fun loadExistExcludeItem(excludes: List<AuditExcludeBean>) {
        // excludes 是所有选项枚举
        // processKpiDtos 是当前存在的选项
        val processKpis = detail?.processKpiDtos?.filterNotNull() ?: ArrayList()
        processKpis
            .filter {
                // 检测功能数据,非法数据不允许回显
                it.id.isNullOrEmpty().not()
                        && it.eliminateCode.isNullOrEmpty().not()
                        && it.eliminateName.isNullOrEmpty().not()
                        && it.eliminateRange.isNullOrEmpty().not()
                        && it.elasticRangeValue.isNullOrEmpty().not()
            }
            .filter { kpi ->
                val currentCode = kpi.eliminateCode
                // An entry whose code is no longer offered is skipped instead of being bound to an
                // unknown option.
                excludes.find { it.eliminateCode == currentCode } != null
            }
            .forEach {
                // Each survivor becomes a bound item view and is registered through the hierarchy
                // listener.
                onAddExcludeItem(it)
            }
        // Needed when no entry survives the filters, since then no addKpi ran and nothing else
        // would refresh the button.
        updateSubmitBtnStatus()
    }


    /**
     * The early return keeps a repeated tap from resetting the layout.
     */
    private fun onPass() {
        hideKeyboard() // 隐藏键盘

        // 已经选择，不可重复选择
        if (submit.state == State.PASS) return

        // 切换 Button 状态
        switchButtonState(State.PASS)

        // The reason is hidden but not cleared; onAuditRecord does not send it on a pass.
        binding.llReasonLayout.visibility = View.GONE
        // The header-audit and item section is shown only for the steps whose pass carries it.
        if (submit.type == Type.QA || submit.type == Type.RE_QA) {
            binding.layoutQaPass.visibility = View.VISIBLE
        } else {
            binding.layoutQaPass.visibility = View.GONE
        }
        // The state is set last, so check sees the final layout choices.
        submit.state = State.PASS
    }

    /**
     * The reason field is cleared each time this state is entered, and the TextWatcher in turn
     * empties submit.reason.
     */
    private fun onNoPass() {
        hideKeyboard() // 隐藏键盘

        // 已经选择，不可重复选择
        if (submit.state == State.NO_PASS) return
        // 切换 Button 状态
        switchButtonState(State.NO_PASS)
        // 控制Layout显隐
        binding.llReasonLayout.visibility = View.VISIBLE
        // Items already added stay in submit.kpis while hidden, but only a pass sends them.
        binding.layoutQaPass.visibility = View.GONE
        // 不同类型下样式不同
        // YC QA RE_QA | 不通过 原因 选项等同于普通内容，没有限制
        // TOP | 不通过 原因 选择项文案需要变化
        when (submit.type) {
            // These three steps share one plain prompt.
            Type.YC, Type.QA, Type.RE_QA -> {
                binding.tvAuditReasonHint.text = ""
                binding.etReason.hint = "请填写不通过原因"
                binding.etReason.setText("")
            }

            // TOP shows an extra hint next to the same prompt.
            Type.TOP -> {
                binding.tvAuditReasonHint.text = "不通过的数据会驳回至品控,由品控重新发起申请"
                binding.etReason.hint = "请填写不通过原因"
                binding.etReason.setText("")
            }

            else -> {}
        }

        // A null or UNKNOWN type falls through the when without changing the text but still
        // records the state.
        submit.state = State.NO_PASS
    }

    /**
     * Unlike the other two decisions, this does not hide the keyboard first.
     */
    private fun onInvalid() {
        // 已经选择，不可重复选择
        if (submit.state == State.INVALID) return
        // 切换 Button 状态
        switchButtonState(State.INVALID)
        // 控制Layout显隐
        binding.llReasonLayout.visibility = View.VISIBLE
        // The hint, prompt and cleared text are always the same here, because only TOP can reach
        // this method.
        binding.layoutQaPass.visibility = View.GONE
        // 重置原因
        binding.tvAuditReasonHint.text = "直接将该条备案作废,不可重新提交"
        binding.etReason.hint = "请填写作废原因"
        binding.etReason.setText("")
        submit.state = State.INVALID
    }

    /**
     * Exactly one of the three buttons ends up highlighted, and the other two are reset to the
     * normal look.
     */
    private fun switchButtonState(state: State) {
        when (state) {
            State.PASS -> {
                binding.btnPass.setBackgroundResource(R.drawable.operate_shape_check_button_select)
                binding.btnNoPass.setBackgroundResource(R.drawable.operate_shape_check_button_normal)
                binding.btnInvalid.setBackgroundResource(R.drawable.operate_shape_check_button_normal)
                binding.btnPass.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordColorAccent
                    )
                )
                binding.btnNoPass.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordTextColorPrimary
                    )
                )
                binding.btnInvalid.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordTextColorPrimary
                    )
                )
            }

            State.NO_PASS -> {
                binding.btnPass.setBackgroundResource(R.drawable.operate_shape_check_button_normal)
                binding.btnNoPass.setBackgroundResource(R.drawable.operate_shape_check_button_select)
                binding.btnInvalid.setBackgroundResource(R.drawable.operate_shape_check_button_normal)
                binding.btnPass.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordTextColorPrimary
                    )
                )
                binding.btnNoPass.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordColorAccent
                    )
                )
                binding.btnInvalid.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordTextColorPrimary
                    )
                )
            }

            State.INVALID -> {
                binding.btnPass.setBackgroundResource(R.drawable.operate_shape_check_button_normal)
                binding.btnNoPass.setBackgroundResource(R.drawable.operate_shape_check_button_normal)
                binding.btnInvalid.setBackgroundResource(R.drawable.operate_shape_check_button_select)
                binding.btnPass.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordTextColorPrimary
                    )
                )
                binding.btnNoPass.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordTextColorPrimary
                    )
                )
                binding.btnInvalid.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.operateRecordColorAccent
                    )
                )
            }
        }
    }

    /**
     * There is no early return, so each tap re-fires the listener even when YES is already chosen.
     */
    private fun onNeedHeaderAudit() {
        binding.btnNeedHeaderAudit.setBackgroundResource(R.drawable.operate_shape_check_button_select)
        binding.btnNoNeedHeaderAudit.setBackgroundResource(R.drawable.operate_shape_check_button_normal)
        binding.btnNeedHeaderAudit.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.operateRecordColorAccent
            )
        )
        binding.btnNoNeedHeaderAudit.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.operateRecordTextColorPrimary
            )
        )
        // Fires the listener, which re-runs check.
        submit.headerAudit = HeaderAudit.YES
    }

    /**
     * Mirror of onNeedHeaderAudit for NO.
     */
    private fun onNoNeedHeaderAudit() {
        binding.btnNeedHeaderAudit.setBackgroundResource(R.drawable.operate_shape_check_button_normal)
        binding.btnNoNeedHeaderAudit.setBackgroundResource(R.drawable.operate_shape_check_button_select)
        binding.btnNeedHeaderAudit.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.operateRecordTextColorPrimary
            )
        )
        binding.btnNoNeedHeaderAudit.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.operateRecordColorAccent
            )
        )
        submit.headerAudit = HeaderAudit.NO
    }

    /**
     * A null bean adds an empty item; a bean comes from loadExistExcludeItem to prefill one.
     */
    private fun onAddExcludeItem(bean: RecordExcludeBean? = null) {
        // index 由容器 HierarchyChange 回调来更新
        val excludeView = AuditExcludeItemView(this)
        // Each view receives the whole cached option list.
        excludeView.update(itemExcludes)
        if (bean != null) {
            excludeView.bind(bean)
        }
        // Full width within the container.
        excludeView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The listener opens the single-choice picker and closes the keyboard on the view's
        // request.
        excludeView.onExcludeItemListener = object :
            AuditExcludeItemView.OnExcludeItemListener {
            // The picker lists every cached option.
            override fun onSelectExcludeKpi(requestCode: Int) {
                val items = itemExcludes.map { bean ->
                    Item(
                        bean.id ?: "",
                        bean.eliminateName ?: "",
                        false,
                        bean.eliminateCode ?: ""
                    )
                }
                val builder = ItemManager.ItemBuilder()
                // The request code travels with the picker result, so initObserve can route the
                // choice back to the right view.
                builder.code = requestCode
                builder.title = "选择剔除指标"
                builder.searchTitle = "搜索剔除指标"
                builder.isSupportMultiChoice = false
                ItemManager.onChoice(this@RecordAuditActivity, items, builder)
            }

            override fun onCloseKeyboard() {
                hideKeyboard()
            }
        }
        // 添加到容器
        binding.layoutExcludeItemContainer.addView(excludeView)
    }

    /**
     * A null state or type leaves the screen as it is without a message.
     */
    private fun onAuditRecord() {
        val state = submit.state ?: return
        val type = submit.type ?: return

        // 数据校验
        val kpis = submit.kpis
        // Duplicates are found by comparing the set size with the list size. For example, codes a,
        // b and a give 2 against 3, which aborts the submit; two empty codes count as duplicates
        // too.
        val kpiList = kpis.map { it.kpiCode }
        if (kpiList.toSet().size != kpiList.size) {
            ToastUtils.showToast("剔除指标中包含重复指标,请稍后重试")
            return
        }
        // The flag lets every failing item show its toast before the single abort below.
        var isIllegal = false // 多时间范围校验通过
        // The lambda's submit is each kpi, which shadows the activity's submit. Every failing item
        // shows its own toast before the return. Ranges are checked only on a pass, the one state
        // that sends the kpis and requires their times.
        kpis.forEachIndexed { index: Int, submit: EliminateSubmit ->
            if (state == State.PASS && submit.checkRangeTime().not()) {
                ToastUtils.showToast("指标${index + 1}中,剔除范围起始时间大于结束时间,请稍后重试")
                isIllegal = true
            }
        }
        // Nothing is sent while any item range is out of order.
        if (isIllegal) return


        // 数据操作
        val id = submit.id
        // The id is sent both inside ids and as the separate first argument of vm.onAuditRecord.
        val ids = mutableListOf(id) // 当前仅支持一个id的提交
        // Status values sent to the server: PASS is 1, NO_PASS is 2 and INVALID is 3.
        val status = when (state) {
            State.PASS -> 1
            State.NO_PASS -> 2
            State.INVALID -> 3
        }

        // The base request has only ids and status; the code below adds fields depending on state
        // and step.
        val bean = AuditRecordBean(ids, status)
        if (state == State.NO_PASS || state == State.INVALID) {
            // The reason is read straight from the field, which matches submit.reason because of
            // the TextWatcher.
            bean.statusReason = binding.etReason.text.toString()
        }

        // YC and TOP passes send neither items nor a header flag.
        val isQAType = type == Type.QA || type == Type.RE_QA //Type是哪步操作类型
        if (state == State.PASS && isQAType) {
            val eliminateKpis = kpis.map {
                EliminateKpiBean(
                    it.getEliminateCode(),
                    it.getEliminateRange(),
                    it.getElasticRangeType(),
                    it.getElasticRangeValue()
                )
            }
            // Replaces whatever list the bean started with, so it holds exactly the current items,
            // or none.
            bean.eliminateKpis.clear()
            bean.eliminateKpis.addAll(eliminateKpis)
            // check requires headerAudit on a QA pass before the button is enabled, so the null
            // branch leaves approvalFlag unset.
            when (submit.headerAudit) {
                HeaderAudit.YES -> bean.approvalFlag = 1 // 0不开启 1开启
                HeaderAudit.NO -> bean.approvalFlag = 0
                null -> {}
            }
        }

        // 数据提交
        vm.onAuditRecord(id, bean)
    }

    /**
     * 审核成功
     */
    private fun onAuditSuccess(recordCode: String) {
        // 通知备案列表刷新列表数据
        val bus = RecordExchangeBus(recordCode)
        // Posts the returned record code on "bus_record_exchange" so a listening list can refresh,
        // then closes the screen.
        LiveEventBus.get<RecordExchangeBus>("bus_record_exchange").post(bus)
        finish()
    }
}
