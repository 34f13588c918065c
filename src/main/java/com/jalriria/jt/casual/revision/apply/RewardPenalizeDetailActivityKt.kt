/*
 * Shows one worker's attendance records for a date and lets the user file one of three requests
 * against them, chosen by the pageIndex extra: 0 reissues a clock time, 1 adds reward hours and 2
 * deducts penalty hours. initData reads the query from the intent and asks ViewModelApplyVerify
 * for the records. The observers in initObserve turn each answer into list rows and react to
 * loading, error, type-list and save results. Row views call back into actionClockListener or
 * actionListener, which copy the chosen row into activity fields; submitListener later sends those
 * fields to the view model, and the reset and cancel paths clear them again.
 */
package com.jalriria.jt.casual.revision.apply

import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityRewardPenalizeDetailBinding
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.jt.casual.revision.model.entity.ApplyQueryInfoResult
import com.jalriria.jt.casual.revision.model.entity.ClockListResult
import com.jalriria.jt.casual.revision.model.entity.RewardPenalizeTypeResult
import com.jalriria.jt.casual.revision.view_type.ViewTypeClockInput
import com.jalriria.jt.casual.revision.view_type.ViewTypeClockList
import com.jalriria.jt.casual.revision.view_type.ViewTypeClockRewardPenalize
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.widget_base.time_picker.TimePickerDialog
import com.jalriria.widget_base.time_picker.data.Type
import com.jalriria.widget_base.widget.LabelsView
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the retry listener for the status wrapper and as the callback target for all three row
 * view types, so the rows never talk to the view model directly; every user choice passes through
 * the fields below.
 */
class RewardPenalizeDetailActivityKt : BaseActivity(), StatusWrapperAdapter.OnRetryListener,
    ViewTypeClockRewardPenalize.ApplyActionListener, ViewTypeClockList.ApplyClockActionListener,
    ViewTypeClockInput.ApplySubmitListener {
    /**
     * Query parameters passed in the intent. Submitting and building the page 0 list dereference
     * it with !!, so those paths assume it was present, while queryInfo simply does nothing when
     * it is null.
     */
    private var result: ApplyQueryInfoResult? = null
    private val binding: CasualActivityRewardPenalizeDetailBinding by lazy {
        CasualActivityRewardPenalizeDetailBinding.inflate(layoutInflater)
    }
    /**
     * Reused by the retry path, the submit path and the type-list request, so all LiveData
     * observed in initObserve come from this one instance.
     */
    private val viewModelApplyVerify: ViewModelApplyVerify by viewModels()
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    private var viewTypeClockList: ViewTypeClockList? = null
    private var rewardPenalize: ViewTypeClockRewardPenalize? = null
    /**
     * Rebuilt on each clockList emission: one list view type (clock or reward/penalty) followed by
     * one input view type.
     */
    private var viewTypeList: MutableList<ItemViewType> = ArrayList()
    /**
     * 0, 1 or 2, read from the intent. It indexes every per-page text array below, so a value
     * outside that range would throw on first use.
     */
    private var pageIndex: Int = 0
    /**
     * Each text array below holds one entry per page in pageIndex order. Entry 0 of the hours
     * arrays is empty because page 0 never shows the hours dialog.
     */
    private val userTipStr = arrayOf("补卡人：", "被奖赏人：", "被罚扣人：")
    private val dateTipStr = arrayOf("补卡日期：", "奖赏日期：", "罚扣日期：")
    private val titleTipStr = arrayOf("请选择需要补卡的打卡记录", "请选择需要奖赏工时的打卡记录", "请选择需要罚扣工时的打卡记录", )
    private val hoursTipStr = arrayOf("", "请输入奖赏工时时长", "请输入罚扣工时时长")
    private val hoursErrorStr = arrayOf("", "请输入正确的奖赏工时时长", "请输入正确的罚扣工时时长")
    private val remarkTipStr = arrayOf("请输入补卡原因", "请输入奖赏工时原因", "请输入罚扣工时原因")
    private val confirmTipStr = arrayOf("确定重置已填写补卡时间?", "确定取消奖励的工时?", "确定取消罚扣的工时?")
    /**
     * Reward or penalty types last received from the view model. It is kept as is when a later
     * emission is null or empty.
     */
    private var typeResults: MutableList<RewardPenalizeTypeResult> = ArrayList()
    /**
     * Set when the hours dialog was requested before the type list loaded. It is cleared when
     * the typeList observer opens the dialog.
     */
    private var isHand = false
    /**
     * Shared with ViewTypeClockInput. It becomes true after a clock time is picked and false after
     * resetClockTime, which lets the input row follow the pick state.
     */
    private val isResetClick: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Server ids of the selected row. Both flows overwrite them on selection, and both reset
     * methods clear them.
     */
    private var id = ""
    private var bindId = ""
    /**
     * Latest list answer. Its rows are edited in place to show picked times, hours and types
     * before the adapter is rebound.
     */
    private var clockListResult: ClockListResult? = null
    /**
     * typeCode and typeStr are parallel lists rebuilt together by getLabelStr. A label index from
     * the dialog therefore picks the matching code for submission.
     */
    private var typeCode: MutableList<String> = ArrayList()
    private var typeStr: MutableList<String> = ArrayList()
    /**
     * Row index for the reward/penalty flow. clockTypePosition further down is the row index for
     * the clock flow.
     */
    private var selectCurrentPosition = 0
    /**
     * -1 until a type is confirmed in the hours dialog. submitListener refuses pages 1 and 2 while
     * it stays negative.
     */
    private var selectTypePosition = -1
    /**
     * oldHours and correctHour come from the selected row. Their sum is the upper bound for the
     * hours entered in the dialog.
     */
    private var oldHours: String = ""
    private var correctHour: String = ""
    private var hours: String? = null
    /**
     * -1 until a clock row is chosen. It is reset to -1 by resetClockTime and checked by
     * submitListener on page 0.
     */
    private var clockTypePosition = -1
    /**
     * Clock kind reported by the row. In saveClock, 1 puts the picked time in the first time
     * argument and 2 puts it in the second.
     */
    private var clockType = -1
    /**
     * Picked time as "yyyy-MM-dd HH:mm:ss". It is left empty when nothing is picked, which
     * resetListener checks.
     */
    private var clockTimeStr: String? = ""
    private var clockTimeHours: String? = null
    private var workCard: String? = ""
    /**
     * The row's existing on/off work time. It fills whichever time argument is not replaced by the
     * picked time, and it is the reference point for clockTimeHours.
     */
    private var onOffWorkTime: String = ""
    private var actionType: Int = 0
    private var teamName: String? = null
    private var teamHead: String? = null
    private var tmpWorkerName: String? = null
    private var sex: Int = 0
    private var age: Int = 0
    /**
     * Set in setResumeStatistic and read in setPauseStatistics to measure how long the page stayed
     * visible.
     */
    private var startTime: Long = 0L

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * The page events differ by pageIndex. Any other value sends no event.
     */
    override fun onResume() {
        super.onResume()
        if (pageIndex == 0) {
            setResumeStatistic("apply_reissue_card_detail_page")
        } else if (pageIndex == 1) {
            setResumeStatistic("apply_reward_labor_detail_page")
        } else if (pageIndex == 2) {
            setResumeStatistic("apply_punish_labor_detail_page")
        }
    }

    override fun onPause() {
        super.onPause()
        if (pageIndex == 0) {
            setPauseStatistics("apply_reissue_card_detail_time_page")
        } else if (pageIndex == 1) {
            setPauseStatistics("apply_reward_labor_detail_time_page")
        } else if (pageIndex == 2) {
            setPauseStatistics("apply_punish_labor_detail_time_page")
        }
    }

    /**
     * Sends a "uv" event at most once per calendar day per user and event: the last sent time is
     * stored under user_id plus eventId. It then sends a "pv" event on every resume and starts the
     * dwell timer.
     */
    private fun setResumeStatistic(eventId: String) {
        val lastTime =
            SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + eventId, "10000")
        if (!TextUtils.isEmpty(lastTime)) {
            // The stored text is parsed as epoch milliseconds. When nothing is stored, the default
            // is parsed the same way.
            if (!DateUtils.isToday(lastTime.toLong())) {
                val map: MutableMap<String, Any> = HashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, eventId, map)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + eventId,
                    "" + System.currentTimeMillis()
                )
            }
        }
        startTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, eventId, map)
    }

    private fun setPauseStatistics(eventId: String) {
        // Milliseconds since the matching resume, cast to Int and reported as the event value.
        val pauseTime = (System.currentTimeMillis() - startTime).toInt()
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, eventId, map, pauseTime)
    }

    override fun initView() {
        // Configures the status bar color and dark icons and keeps content clear of system
        // windows.
        ImmersionBar.with(this)
            .statusBarColor("#4070FF")
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .reset()
            .init()
        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * Order matters: pageIndex must be set before setParams and queryInfo, because both index
     * per-page arrays and choose requests by it.
     */
    override fun initData() {
        result = intent.getSerializableExtra("casual_apply_query_params") as? ApplyQueryInfoResult
        pageIndex = intent.getIntExtra("pageIndex", 0)
        setParams()
        queryInfo()
        initRecycler()
    }

    /**
     * clockList is the only observer that builds rows. The other observers only change dialogs,
     * status views or navigation.
     */
    override fun initObserve() {
        viewModelApplyVerify.clockList.observe(this) {
            clockListResult = it
            // Header is the page's person prefix followed by the first row's tmpWorkerName, or the
            // prefix alone when that name is missing.
            binding.tvRewardPenalizeUser.text =
                userTipStr[pageIndex] + ((if (it.rows[0] != null) it.rows[0].tmpWorkerName else null)
                    ?: "")
            viewTypeList.clear()
            // The list may have been hidden earlier, so it is made visible before new rows are
            // shown.
            if (binding.rvLayout.visibility == View.GONE) {
                binding.rvLayout.visibility = View.VISIBLE
            }
            if (pageIndex == 0) {
                // Page 0 keeps a reference to the clock list view type. The time picker and cancel
                // flow call getClockMillSeconds and setEnable on it.
                viewTypeClockList =
                    ViewTypeClockList(it.rows, pageIndex, this, result!!.date)
                viewTypeList.add(viewTypeClockList!!)
            } else {
                rewardPenalize = ViewTypeClockRewardPenalize(
                    it.rows,
                    pageIndex,
                    this
                )
                viewTypeList.add(rewardPenalize!!)
            }
            viewTypeList.add(
                ViewTypeClockInput(
                    pageIndex,
                    this,
                    this,
                    isResetClick
                )
            )
            // Replaces the adapter data with the new rows, then switches the wrapper from any
            // error or empty state back to normal content.
            adapter?.setRefreshData(viewTypeList)
            wrapperAdapter?.showNormal()
        }
        viewModelApplyVerify.loadingLive.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        viewModelApplyVerify.netErrorLive.observe(this) {
            // true means a network failure and false means a server failure. Both show a state
            // whose retry button ends in onRetry.
            if (it) {
                wrapperAdapter?.showNetworkError()
            } else {
                wrapperAdapter?.showServerError()
            }
        }
        viewModelApplyVerify.dataEmpty.observe(this) {
            showEmptyState(it)
        }
        // Also the second half of the deferred open started in actionListener. When isHand is set
        // and types are now known, the hours dialog opens with the row values saved at that time.
        viewModelApplyVerify.typeList.observe(this) {
            if (!it.isNullOrEmpty()) {
                typeResults = it
            }
            if (isHand && typeResults.isNotEmpty()) {
                isHand = false
                showRewardPenalize(oldHours, correctHour)
            }
        }
        // Page 0 and pages 1-2 save through separate LiveData. Each closes the page only on a true
        // result.
        viewModelApplyVerify.saveClock.observe(this) {
            if (it) {
                ToastUtils.showCustomToast("提交成功")
                finish()
            }
        }
        viewModelApplyVerify.saveRewardPenalize.observe(this) {
            if (it) {
                ToastUtils.showCustomToast("提交成功")
                finish()
            }
        }
        viewModelApplyVerify.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
    }

    /**
     * Called from the wrapper's error state. It re-sends the same list query, and the loading
     * observer closes the dialog later.
     */
    override fun onRetry() {
        showMyDialog()
        queryInfo()
    }

    /**
     * Checks run in order: double tap, then a selected row (clock position on page 0, confirmed
     * type otherwise), then a non-empty reason. Each failed check shows the page's prompt and
     * sends nothing.
     */
    override fun submitListener(reason: String) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (pageIndex == 0) {
            if (clockTypePosition < 0) {
                ToastUtils.showCustomToast(titleTipStr[pageIndex])
                return
            }
        } else {
            if (selectTypePosition < 0) {
                ToastUtils.showCustomToast(titleTipStr[pageIndex])
                return
            }
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showCustomToast(remarkTipStr[pageIndex])
            return
        }
        showMyDialog()
        // The picked time replaces only the slot that matches clockType. Example: clockType 2
        // sends onOffWorkTime first and clockTimeStr second.
        if (pageIndex == 0) {
            viewModelApplyVerify.saveClock(
                id,
                result!!.idNumber,
                result!!.ycId,
                result!!.companyCode,
                result!!.date,
                clockTimeHours,
                if (clockType == 1) clockTimeStr else onOffWorkTime,
                if (clockType == 2) clockTimeStr else onOffWorkTime,
                reason,
                clockType,
                workCard,
                result!!.ycName,
                result!!.companyName,
                tmpWorkerName,
                teamHead,
                teamName,
                sex,
                age
            )
        } else {
            // typeCode is only filled by getLabelStr while the dialog is open. It is therefore
            // populated whenever selectTypePosition is non-negative.
            viewModelApplyVerify.saveRewardPenalize(
                pageIndex,
                id,
                bindId,
                result!!.ycId,
                result!!.companyCode,
                workCard,
                result!!.date,
                result!!.idNumber,
                typeCode[selectTypePosition],
                hours,
                reason,
                result!!.ycName,
                result!!.companyName,
                tmpWorkerName,
                sex,
                age
            )
        }
    }

    /**
     * Asks for confirmation only when a clock row is selected and a time was picked. Otherwise the
     * reset tap does nothing.
     */
    override fun resetListener() {
        if (TextUtils.isEmpty(id) || clockType < 0 || clockTimeStr!!.isEmpty()) {
        } else {
            showCancelConfirm(-1)
        }
    }

    /**
     * Page 0 row callback. It stores everything submitListener needs for saveClock, then opens a
     * picker limited to the range from clockStart to clockEnd.
     */
    override fun actionClockListener(
        id: String?,
        bindId: String?,
        position: Int,
        type: Int,
        clockStart: Date,
        clockEnd: Date,
        onOffWorkTime: String?,
        workCard: String?,
        teamName: String?,
        teamHead: String?,
        tmpWorkerName: String?,
        sex: Int,
        age: Int
    ) {
        clockTypePosition = position
        clockType = type
        this.id = id ?: ""
        this.bindId = bindId ?: ""
        this.workCard = workCard ?: ""
        this.onOffWorkTime = onOffWorkTime ?: ""
        this.teamName = teamName
        this.teamHead = teamHead
        this.tmpWorkerName = tmpWorkerName
        this.sex = sex
        this.age = age
        showTimePickerDialog(clockStart, clockEnd, type)
    }

    /**
     * Pages 1-2 row callback. actionType 0 asks to cancel the row's entry, and any other value
     * opens the hours dialog.
     */
    override fun actionListener(
        id: String?,
        bindId: String?,
        position: Int,
        pageIndex: Int,
        actionType: Int,
        workCard: String?,
        cardNo: String?,
        oldHours: String?,
        correctHour: String?,
        tmpWorkerName: String?,
        sex: Int,
        age: Int
    ) {
        this.id = id ?: ""
        this.bindId = bindId ?: ""
        this.selectCurrentPosition = position
        this.actionType = actionType
        this.workCard = workCard ?: ""
        this.oldHours = oldHours ?: ""
        this.correctHour = correctHour ?: ""
        this.tmpWorkerName = tmpWorkerName
        this.sex = sex
        this.age = age
        if (actionType == 0) {
            showCancelConfirm(actionType)
        } else {
            // When types are not loaded yet, isHand defers the dialog until the typeList observer
            // sees a non-empty list. Types are also requested once, one second after queryInfo
            // starts.
            if (typeResults.isEmpty()) {
                isHand = true
                // This uses the callback's own pageIndex parameter, which shadows the field, to
                // choose the type key.
                if (pageIndex == 1) {
                    viewModelApplyVerify.getRewardOrPenalizeType("award_type")
                } else {
                    viewModelApplyVerify.getRewardOrPenalizeType("penalty_type")
                }
            } else {
                showRewardPenalize(oldHours ?: "", correctHour ?: "")
            }
        }
    }

    private fun setParams() {
        if (result != null) {
            binding.tvCardNumber.text = "身份证号：" + result!!.idNumber
            binding.tvDate.text = dateTipStr[pageIndex] + result!!.date
        }
        // Runs even when result is null, so the person prefix is always shown, while the id number
        // and date lines stay at their layout defaults.
        binding.tvRewardPenalizeUser.text = userTipStr[pageIndex]
    }

    private fun queryInfo() {
        if (result == null) {
            return
        }
        // Page 0 asks for clock records. Pages 1 and 2 ask getRewardList with "1" or "2"
        // respectively, then request the matching type list after a one-second delay on the
        // lifecycle scope.
        if (pageIndex == 0) {
            viewModelApplyVerify.getClockList(
                result?.date,
                result?.ycId,
                result?.companyCode,
                "",
                result?.idNumber,
                ""
            )
        } else if (pageIndex == 1) {
            viewModelApplyVerify.getRewardList(
                result?.date,
                result?.ycId,
                result?.companyCode,
                "",
                result!!.idNumber,
                "",
                "1"
            )
            lifecycleScope.launch {
                delay(1000)
                viewModelApplyVerify.getRewardOrPenalizeType("award_type")
            }
        } else {
            viewModelApplyVerify.getRewardList(
                result?.date,
                result?.ycId,
                result?.companyCode,
                "",
                result?.idNumber,
                "",
                "2"
            )
            lifecycleScope.launch {
                delay(1000)
                viewModelApplyVerify.getRewardOrPenalizeType("penalty_type")
            }
        }
    }

    /**
     * The wrapper is what the RecyclerView shows at first, so the retry, error and empty states
     * can be drawn around the real adapter.
     */
    private fun initRecycler() {
        viewTypeList.clear()
        adapter = BaseAdapter(this, viewTypeList)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter!!.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        // With no view cache, rows are rebound from the edited rows when they scroll back in.
        binding.rvLayout.setItemViewCacheSize(0)
        binding.rvLayout.adapter = wrapperAdapter
    }

    private fun showEmptyState(emptyStr: String) {
        adapter?.setEmptyData()
        wrapperAdapter?.showEmpty()
    }

    /**
     * Hours dialog for pages 1-2. Its labels come from typeResults, and the first label is
     * preselected.
     */
    private fun showRewardPenalize(oldHours: String, correctHours: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.casual_dialog_reward_penalize_info)
            .setConvertListener(object : ViewConvertListener() {

                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTypeStr: TextView = holder.getView(R.id.tv_type_str)
                    val labelAttr: LabelsView = holder.getView(R.id.label_attr)
                    val tvHourTitle: TextView = holder.getView(R.id.tv_hour_title)
                    val etHour: EditText = holder.getView(R.id.et_hour)
                    tvTypeStr.text = if (pageIndex == 1) "奖赏类型" else "罚扣类型"
                    tvHourTitle.text = if (pageIndex == 1) "奖励" else "罚扣"
                    labelAttr.setLabels(getLabelStr())
                    labelAttr.setSelects(0)
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    holder.getView<View>(R.id.tv_submit).setOnClickListener(View.OnClickListener {
                        if (TextUtils.isEmpty(etHour.text.toString().trim { it <= ' ' })) {
                            ToastUtils.showCustomToast(hoursTipStr[pageIndex])
                            return@OnClickListener
                        }
                        // Rejected inputs: anything BigDecimal cannot parse, any value equal to
                        // zero ("0.00" included, since compareTo ignores scale), and text starting
                        // or ending with a dot. Examples: ".5" and "2." are both refused.
                        val mHours = etHour.text.toString().trim { it <= ' ' }.toBigDecimalOrNull()
                        if (mHours == null || mHours.compareTo(BigDecimal.ZERO) == 0 || etHour.text.toString()
                                .trim { it <= ' ' }.startsWith(".")
                            || etHour.text.toString().trim { it <= ' ' }.endsWith(".")
                        ) {
                            ToastUtils.showCustomToast(hoursErrorStr[pageIndex])
                            return@OnClickListener
                        } else {
                            // Empty row values count as 0. Example: oldHours "8" and correctHours
                            // "1.5" give a limit of 9.5, so 10 is refused and 9.5 is accepted.
                            val oldHoursDouble = if (TextUtils.isEmpty(oldHours)) {
                                0.0
                            } else {
                                oldHours.toDouble()
                            }
                            val correctHourDouble = if (TextUtils.isEmpty(correctHours)) {
                                0.0
                            } else {
                                correctHours.toDouble()
                            }
                            if (etHour.text.toString().trim { it <= ' ' }
                                    .toDouble() > oldHoursDouble + correctHourDouble) {
                                ToastUtils.showCustomToast(if (pageIndex == 2) "罚扣时长不能超过考勤时长和补卡时长之和" else "奖励时长不能超过考勤时长和补卡时长之和")
                                return@OnClickListener
                            }
                        }
                        dialog.dismiss()
                        // Only after validation passes is the choice committed: the type index,
                        // the hours text and the row's display values.
                        selectTypePosition = labelAttr.selectLabels[0] as Int
                        hours = etHour.text.toString().trim { it <= ' ' }
                        clockListResult?.rows?.get(selectCurrentPosition)?.hours = hours
                        clockListResult?.rows?.get(selectCurrentPosition)?.type =
                            typeStr[selectTypePosition]
                        rewardPenalize?.isShow = false
                        // Assigning the adapter again makes the list redraw from the edited rows.
                        binding.rvLayout.adapter = adapter
                    })
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Confirms undoing a pick. Page 0 clears the picked clock time, and pages 1-2 clear the row's
     * hours and type.
     */
    private fun showCancelConfirm(type: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.casual_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvContent: TextView = holder.getView(R.id.tv_content)
                    tvContent.text = confirmTipStr[pageIndex]
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener(View.OnClickListener {
                        dialog.dismiss()
                        if (pageIndex == 0) {
                            viewTypeClockList?.setEnable(true)
                            // The row is cleared before resetClockTime sets clockTypePosition to
                            // -1. Reversing the order would call get(-1) on the rows.
                            clockListResult?.rows?.get(clockTypePosition)?.hours = ""
                            binding.rvLayout.adapter = adapter
                            resetClockTime()
                            return@OnClickListener
                        }
                        clockListResult?.rows?.get(selectCurrentPosition)?.hours = ""
                        clockListResult?.rows?.get(selectCurrentPosition)?.type = ""
                        // Undoes the isShow = false set when hours were confirmed, then clears the
                        // stored selection so submit blocks again.
                        rewardPenalize?.isShow = true
                        binding.rvLayout.adapter = adapter
                        resetRewardPenalize()
                    })
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Clears and refills both parallel lists from typeResults in the same order. It returns
     * typeStr itself, so the labels and the codes share indices.
     */
    private fun getLabelStr(): MutableList<String> {
        typeStr.clear()
        typeCode.clear()
        for (bean in typeResults) {
            typeStr.add(bean.typename)
            typeCode.add(bean.typecode)
        }
        return typeStr
    }

    private fun showTimePickerDialog(
        start: Date,
        end: Date,
        type: Int
    ) {
        TimePickerDialog.Builder()
            .setCallBack { timePickerView, millseconds ->
                val currentDate = Date(millseconds)
                // The full timestamp is what gets submitted. The shorter "MM-dd HH:mm" form below
                // is only shown in the row.
                val dateStr = TimeUtils.dateToString(currentDate, "yyyy-MM-dd HH:mm:ss")
                clockTimeStr = dateStr
                // Absolute gap between the row's on/off work time and the picked time, in hours.
                // Example: 34,200,000 ms / 3,600,000 = 9.5, formatted as "9.50".
                val intervalHours = abs(
                    viewTypeClockList!!.getClockMillSeconds(onOffWorkTime) - millseconds
                ) / (1_000 * 60 * 60.0)
                val df = DecimalFormat("0.00")
                clockTimeHours = df.format(intervalHours)
                val format = TimeUtils.dateToString(currentDate, "MM-dd HH:mm")
                clockListResult?.rows?.get(clockTypePosition)?.hours = format
                // Disables the clock list after a pick. The cancel confirmation enables it again.
                viewTypeClockList?.setEnable(false)
                binding.rvLayout.adapter = adapter
                isResetClick.value = true
            }
            .setCancelStringId("取消")
            .setSureStringId("确定")
            .setTitleStringId("")
            .setYearText("年")
            .setMonthText("月")
            .setDayText("日")
            .setHourText("时")
            .setMinuteText("分")
            .setCyclic(false)
            .setCurrentMillseconds(start.time)
            .setMinMillseconds(start.time)
            .setMaxMillseconds(end.time)
            .setThemeColor(Color.parseColor("#f5f5f5"))
            .setType(Type.ALL)
            .setToolBarTextColor(Color.parseColor("#4070ff"))
            .setWheelItemTextNormalColor(Color.parseColor("#a8a8a8"))
            .setWheelItemTextSelectorColor(Color.parseColor("#2a2a2a"))
            .setWheelItemTextSize(18)
            .build()
            .show(supportFragmentManager, "clock")
    }

    /**
     * Returns the clock flow to its unselected state. Setting isResetClick to false tells the
     * input row the pick is gone.
     */
    private fun resetClockTime() {
        bindId = ""
        id = ""
        clockType = -1
        clockTimeStr = ""
        clockTimeHours = ""
        clockTypePosition = -1
        binding.rvLayout.adapter = adapter
        isResetClick.value = false
    }

    /**
     * Clears the reward/penalty selection. submitListener then refuses pages 1-2 until another
     * type is confirmed.
     */
    private fun resetRewardPenalize() {
        bindId = ""
        id = ""
        selectTypePosition = -1
        hours = ""
    }
}
