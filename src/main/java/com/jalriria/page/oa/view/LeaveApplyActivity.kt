/*
 * Runs a leave application form: the user picks a leave type, start and end dates from two date
 * pickers, and start and end times in half-hour steps. Whenever a complete, ordered range exists,
 * the screen asks ViewModelOA for the balance and the requested duration. The answer comes back
 * through the observers in initObserve, which set actualBalance, applyHour, applySeconds, attType
 * and isCanCommit, and the submit branch of onClick reads those fields to decide whether to call
 * requestLeave. The picker callbacks share startDate, endDate, startTime and endTime as
 * "yyyy-MM-dd" and "HH:mm" strings, and clear a dependent value when a new choice would put the
 * end at or before the start. initTime must run before any date picker is shown, because it sets
 * the calendars the pickers are built from.
 */
package com.jalriria.page.oa.view

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.utils.logger.Logger
import com.jalriria.page.corner.databinding.CornerActivityLeaveApplyBinding
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.SelectConditionResult
import java.util.Calendar
import java.util.Date

/**
 * Every clickable view in the form uses this activity as its listener, so all tap handling goes
 * through onClick.
 */
class LeaveApplyActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: CornerActivityLeaveApplyBinding
    private val viewModel : ViewModelOA by viewModels()

    override fun getRootView(): View {
        // Assigned here and used everywhere else, so no view access may happen before getRootView
        // has run.
        binding = CornerActivityLeaveApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "请假申请"

        val userName = SPUtils.getString("user_real_name", "")
        val jobNumber = SPUtils.getString("new_job_num", "")

        binding.tvName.text = "请假人：$userName($jobNumber)"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clLeaveType.setOnClickListener(this)
        binding.clStartTime.setOnClickListener(this)
        binding.clEndTime.setOnClickListener(this)
        binding.clStartDate.setOnClickListener(this)
        binding.clEndDate.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        // Called after the listeners are set, and builds both date pickers, so they already exist
        // by the time a date row can be tapped.
        initTime()
    }

    override fun initData() {
        // The result arrives in the leaveTypeLiveData observer, and showLeaveTypePickerView asks
        // again if the list is still empty when the user taps.
        viewModel.getLeaveType()
    }

    /**
     * An empty string means "not chosen yet", and the click checks and picker callbacks test for
     * that.
     */
    private var startDate = ""
    private var endDate = ""
    private var startTime = ""
    private var endTime = ""
    private var leaveTypeCode = ""
    private var leaveTypeName = ""
    /**
     * Set to true only when a balance response carries applyHous, and reset to false before every
     * new balance request.
     */
    private var isCanCommit = false

    /**
     * Replaced by the attType of each balance response, and read both by the balance text and by
     * the submit balance rule.
     */
    private var attType = "1" //考勤类型，为 3 时调休不校验实际可用余额

    private fun requestLeaveUseTime() {
        //查询可用时间
        showMyDialog()
        // Clearing these first means a duration or balance from an earlier range can't pass the
        // submit checks while a new answer is pending.
        isCanCommit = false
        actualBalance = 0.0 //重置实际余额
        applyHour = 0.0
        applySeconds = 0f
        Logger.d("requestLeaveUseTime", "---start:${startDate + " " + startTime},end:${endDate + " " + endTime}")
        // Times gain a seconds field, so a start time of "09:30" is sent as startDate followed by
        // " 09:30:00".
        viewModel.getLeaveTimeBalance(leaveTypeCode, startDate + " " + startTime + ":00", endDate + " " + endTime + ":00")
    }

    //可用余额年假和调休时存在
    private var applySeconds = 0f //发起的请假时长(秒)
    private var applyHour = 0.0 //发起的请假时长(小时)
    private var actualBalance = 0.0 //实际余额

    override fun initObserve() {
        // A non-empty result replaces the cached types, and an empty one leaves the previous list
        // in place.
        viewModel.leaveTypeLiveData.observe(this) {
            if (it.isNotEmpty()) {
                leaveType.clear()
                leaveType.addAll(it)
            }
        }
        viewModel.leaveTimeBalanceLiveData.observe(this) {
            // Reset on every response, so any type other than 4 or 10 is treated as having an
            // actual balance of 0.0.
            actualBalance = 0.0
            attType = it.attType
            // Builds a label-to-remaining-hours pair for the text below; other types hide that
            // text and get an empty pair.
            val surplusHour = when (leaveTypeCode) {
                //4：年假  10：调休
                "4" -> {
                    binding.tvTimeBalance.visibility = View.VISIBLE
                    actualBalance = it.annualLeaveHours
                    "年假" to it.surplusAnnualLeaveHours
                }

                "10" -> {
                    binding.tvTimeBalance.visibility = View.VISIBLE
                    actualBalance = it.leaveInLieuHours
                    "调休" to it.surplusLeaveInLieuHours
                }

                else -> {
                    binding.tvTimeBalance.visibility = View.GONE
                    "" to ""
                }
            }
            // For attType "3" with type 10 the actual balance is left out of the hint, which
            // matches the submit branch skipping the balance check for that case.
            val formatS = if (attType == "3" && leaveTypeCode == "10") {
                "提示：${surplusHour.first}剩余余额${surplusHour.second}小时"
            } else {
                "提示：${surplusHour.first}剩余余额${surplusHour.second}小时，实际可用余额${actualBalance}小时"
            }
            binding.tvTimeBalance.text = formatS
            Logger.d("----", "---it.applyHous为null=${it.applyHous == null}")
            // The presence of applyHous is the only signal that a duration was computed; without
            // it submitting stays blocked and the duration text is cleared.
            if (it.applyHous != null) {
                //有数据，能提交
                isCanCommit = true
                applyHour = it.applyHous!!
                applySeconds = it.applySecond
                binding.tvTimes.text = "${it.applyHous} 小时"
            } else {
                //无数据，不能提交
                ToastUtils.showCustomToast("人员未排班，不可请假")
                isCanCommit = false
                applySeconds = 0f
                applyHour = 0.0
                binding.tvTimes.text = ""
            }
        }
        viewModel.leaveLiveData.observe(this) {
            // Only a true value is acted on: the form closes and then the router opens
            // "/jump_mine_apply" with pageIndex 4.
            if (it) {
                ToastUtils.showCustomToast("提交成功")
                finish()
                val request = DefaultUriRequest(this, "/jump_mine_apply")
                    .putExtra("pageIndex", 4)
                startUri(request)
            }
        }
        viewModel.tipLiveData.observe(this){
            ToastUtils.showCustomToast(it)
        }
        // Closes the loading dialog opened by requestLeaveUseTime and by the submit branch.
        viewModel.completedLiveData.observe(this){
            dismissMyDialog()
        }
    }

    /**
     * Holds 48 "HH:mm" entries, one every half hour, and serves as the choices for both time
     * pickers.
     */
    private val timeData = mutableListOf<String>()

    private fun initTime() {
        timeData.clear()
        // Hours below 10 get a leading zero so every entry parses as "HH:mm", for example i = 9
        // gives "09:00" and "09:30" at indices 18 and 19, and i = 10 gives "10:00" at index 20.
        for (i in 0 until 24) {
            if (i < 10) {
                timeData.add("0$i:00")
                timeData.add("0$i:30")
            } else {
                timeData.add("$i:00")
                timeData.add("$i:30")
            }
        }
        // The start date range runs from one year back to six months ahead of today.
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.YEAR, -1)
        //开始日期可选的最大时间
        startEndCalendar = Calendar.getInstance()
        startEndCalendar.add(Calendar.MONTH, 6)
        //结束日期可选的最小时间
        endStartCalendar = Calendar.getInstance()
        //结束日期可选的最大时间
        endEndCalendar = Calendar.getInstance()
        // The end date range begins as today through six months ahead, and its lower bound moves
        // to the chosen start date each time a start date is picked.
        endEndCalendar.add(Calendar.MONTH, 6)
        //初始化start日期选择器
        setStartDatePickerView()
        // The end picker is rebuilt again after every start date choice, so this first build only
        // holds until then.
        setEndDatePickerView()
    }

    override fun onClick(v: View) {
        // Taps that come too soon after the previous one are dropped, so a quick double tap can't
        // open two pickers or submit twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when {
            v == binding.clTitle.tvBackBar -> {
                finish()
            }
            v == binding.clLeaveType -> {
                showLeaveTypePickerView()
            }
            v == binding.clStartTime -> {
                // The time pickers join the chosen date with a time before comparing, so a date
                // has to be set first.
                if (TextUtils.isEmpty(startDate)) {
                    ToastUtils.showCustomToast("请先选择开始日期")
                    return
                }
                showStartTimePickerView()
            }
            v == binding.clEndTime -> {
                if (TextUtils.isEmpty(endDate)) {
                    ToastUtils.showCustomToast("请先选择结束日期")
                    return
                }
                showEndTimePickerView()
            }
            v == binding.clStartDate -> {
                // Dates need a leave type first because a date choice can trigger a balance
                // request, and that request sends leaveTypeCode.
                if (TextUtils.isEmpty(leaveTypeCode)) {
                    ToastUtils.showCustomToast("请先选择请假类型")
                    return
                }
                startTimePickerView?.show()
            }
            v == binding.clEndDate -> {
                if (TextUtils.isEmpty(leaveTypeCode)) {
                    ToastUtils.showCustomToast("请先选择请假类型")
                    return
                }
                endTimePickerView?.show()
            }
            v == binding.tvSubmit -> {
                // The checks run in order and stop at the first failure, so the user sees one
                // toast naming the first missing or invalid field.
                if (leaveTypeName.isEmpty()) {
                    ToastUtils.showCustomToast("请选择请假类型")
                    return
                }
                if (startDate.isEmpty()) {
                    ToastUtils.showCustomToast("请选择开始日期")
                    return
                }
                if (startTime.isEmpty()) {
                    ToastUtils.showCustomToast("请选择请开始时间")
                    return
                }
                if (endDate.isEmpty()) {
                    ToastUtils.showCustomToast("请选择结束日期")
                    return
                }
                if (endTime.isEmpty()) {
                    ToastUtils.showCustomToast("请选择结束时间")
                    return
                }
                // Only an identical start and end is caught here, since the time pickers already
                // refuse an end before the start.
                if (startDate == endDate && startTime == endTime) {
                    ToastUtils.showCustomToast("结束时间选择有误")
                    return
                }
                if (binding.etReason.text.toString().isEmpty()) {
                    ToastUtils.showCustomToast("请填写请假原因")
                    return
                }
                // Both the flag and a non-zero applySeconds come from the latest balance response,
                // so a zero-second duration is also refused.
                if (isCanCommit == false) {
                    ToastUtils.showToast("人员未排班，不可请假")
                    return
                }
                if (applySeconds == 0f) {
                    ToastUtils.showToast("人员未排班，不可请假")
                    return
                }
                // With attType "3" only type 4 is compared against the actual balance; otherwise
                // both 4 and 10 are compared, for example applyHour 8.0 against actualBalance 7.5
                // is refused, and other types are never compared.
                if (attType == "3") {
                    if (leaveTypeCode == "4") {
                        if (applyHour > actualBalance) {
                            ToastUtils.showToast("请假时长不能大于实际可用余额")
                            return
                        }
                    }
                } else {
                    if (leaveTypeCode == "4" || leaveTypeCode == "10") {
                        if (applyHour > actualBalance) {
                            ToastUtils.showToast("请假时长不能大于实际可用余额")
                            return
                        }
                    }
                }
                // The dialog is closed by the completedLiveData observer, and navigation happens
                // only when leaveLiveData reports true.
                showMyDialog()
                viewModel.requestLeave(
                    startDate, endDate,
                    startTime, endTime,
                    applySeconds,
                    leaveTypeName,
                    binding.etReason.text.toString()
                )
            }
        }
    }

    //开始日期选择器
    private var startTimePickerView: TimePickerView? = null
    /**
     * Set in initTime; reading these lateinit calendars before that would throw, so pickers must
     * not be built earlier.
     */
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar

    //结束日期选择器
    private var endTimePickerView: TimePickerView? = null
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar

    /**
     * Rebuilds startTimePickerView; its callback reconciles the chosen start date with any end
     * date and times already selected.
     */
    private fun setStartDatePickerView() {
        //时间选择器
        startTimePickerView = TimePickerBuilder(this) { date: Date, _: View? ->
            //选取后的时间返回
            val returnTimeString = TimeUtils.dateToString(date, "yyyy-MM-dd")
            // The format-and-parse round trip drops the time of day, so later comparisons and
            // endStartCalendar use the date alone.
            val returnTime = TimeUtils.stringToDate(returnTimeString, "yyyy-MM-dd")
            if (endDate.isNotEmpty()) {
                val startDateNew = returnTime //选择的开始日期
                val endDateNew = TimeUtils.stringToDate(endDate, "yyyy-MM-dd")
                // 做限制
                val timeDifference = TimeUtils.isEndGreaterThanStart(startDateNew, endDateNew)
                // Any shown duration may no longer fit once the start date moves, so it is cleared
                // whenever an end date exists.
                binding.tvTimes.text = ""
                //开始日期晚于结束日期时清空已选的结束日期和时间
                if (timeDifference < 0) {
                    // A start date after the chosen end date clears the end date and time, keeps
                    // the new start date and returns at once.
                    endDate = ""
                    endTime = ""
                    binding.tvEndDate.text = ""
                    binding.tvEndTime.text = ""
                    startDate = returnTimeString
                    binding.tvStartDate.text = returnTimeString
                    return@TimePickerBuilder
                }
                // When both times are known, the full date-times are compared: a same-day start of
                // 18:00 against an end of 09:00 clears startTime, while a later end triggers a new
                // balance request.
                if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                    val startTempStart = TimeUtils.stringToDate("$returnTimeString $startTime", "yyyy-MM-dd HH:mm")
                    val endTempStart = TimeUtils.stringToDate("$endDate $endTime", "yyyy-MM-dd HH:mm")
                    startDate = returnTimeString
                    binding.tvStartDate.text = startDate
                    //开始时间不早于结束时间时清空已选的开始时间
                    if (TimeUtils.isEndGreaterThanStart(startTempStart, endTempStart) <= 0) {
                        startTime = ""
                        binding.tvStartTime.text = ""
                    } else {
                        //查询可请假余额
                        requestLeaveUseTime()
                    }
                } else {
                    startDate = returnTimeString
                    binding.tvStartDate.text = startDate
                }
            } else {
                startDate = returnTimeString
                binding.tvStartDate.text = startDate
            }
            //重新设置结束时间选择器时间
            endStartCalendar.time = returnTime
            // Rebuilding the end picker makes the new start date its earliest selectable day.
            setEndDatePickerView()
        }.addOnCancelClickListener {
        }
            .setDate(Calendar.getInstance()) //设置数据焦点位置
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 显示类别,默认全部显示
            .isCenterLabel(false) // 是否显示标签
            .setRangDate(startStartCalendar, startEndCalendar)
            .setTitleText("请选择开始日期")
            .build()
    }

    /**
     * Rebuilds endTimePickerView; its callback refuses an end date before the start date and
     * checks the full range when both times exist.
     */
    private fun setEndDatePickerView() {
        //时间选择器
        endTimePickerView = TimePickerBuilder(this) { date: Date, _: View? ->
            //选取后的时间返回
            val returnTimeString = TimeUtils.dateToString(date, "yyyy-MM-dd")
            val returnTime = TimeUtils.stringToDate(returnTimeString, "yyyy-MM-dd")
            if (startDate.isNotEmpty()) {
                val startDateTemp = TimeUtils.stringToDate(startDate, "yyyy-MM-dd") //已选的开始日期
                val endDateTemp = returnTime
                // The previous end date is kept when the chosen date falls before the start date;
                // only the toast reports the problem.
                if (startDateTemp.after(endDateTemp)) {
                    ToastUtils.showCustomToast("开始日期不能大于结束日期")
                    return@TimePickerBuilder
                }
                //已选开始和结束时间时，结束时间需大于开始时间才查询请假时长
                if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                    val startTempStart = TimeUtils.stringToDate("$startDate $startTime", "yyyy-MM-dd HH:mm")
                    val endTempStart = TimeUtils.stringToDate("$returnTimeString $endTime", "yyyy-MM-dd HH:mm")
                    //计算结束与开始时间差
                    val compareResult = TimeUtils.isEndGreaterThanStart(startTempStart, endTempStart)
                    binding.tvTimes.text = ""
                    // An end that is not after the start keeps the new date but clears endTime, so
                    // the user has to pick the end time again.
                    if (compareResult <= 0) {
                        endTime = ""
                        binding.tvEndTime.text = ""
                        endDate = returnTimeString
                        binding.tvEndDate.text = endDate
                    } else {
                        endDate = returnTimeString
                        binding.tvEndDate.text = returnTimeString
                        // The balance is requested only once the range is known to be ordered, and
                        // the stored end date is updated before the request reads it.
                        requestLeaveUseTime()
                    }
                } else {
                    endDate = returnTimeString
                    binding.tvEndDate.text = endDate
                }
            } else {
                endDate = returnTimeString
                binding.tvEndDate.text = returnTimeString
            }
        }.addOnCancelClickListener {
        }
            .setDate(Calendar.getInstance()) //设置数据焦点位置
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 显示类别,默认全部显示
            .isCenterLabel(false) // 是否显示标签
            .setRangDate(endStartCalendar, endEndCalendar)
            .setTitleText("请选择结束日期")
            .build()
    }

    /**
     * A new options picker is built on every tap, with timeData as its only level of choices.
     */
    private fun showStartTimePickerView() {
        //时间选择器
        val pvOptions = OptionsPickerBuilder(this@LeaveApplyActivity) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            if (timeData.size > options1) {
                if (endDate.isNotEmpty()) {
                    if (endTime.isNotEmpty()) {
                        val startTimeTemp = timeData[options1]
                        val start = TimeUtils.stringToDate("$startDate $startTimeTemp", "yyyy-MM-dd HH:mm")
                        val end = TimeUtils.stringToDate("$endDate $endTime", "yyyy-MM-dd HH:mm")
                        // 比较结束时间与开始时间
                        val timeDifference = TimeUtils.isEndGreaterThanStart(start, end)
                        // The new start time is accepted only when the code treats the comparison
                        // result as an end later than the start; otherwise the old start time
                        // stays.
                        if (timeDifference > 0) {
                            //能请假时
                            startTime = startTimeTemp
                            binding.tvStartTime.text = startTime
                            requestLeaveUseTime()
                        } else {
                            ToastUtils.showCustomToast("开始时间不能大于结束时间")
                        }
                    } else {
                        // Without an end time there is nothing to compare yet, so the choice is
                        // accepted as it is, and the ordering check happens when the end is
                        // picked.
                        startTime = timeData[options1]
                        binding.tvStartTime.text = startTime
                    }
                } else {
                    startTime = timeData[options1]
                    binding.tvStartTime.text = startTime
                }
            }
        }
            .addOnCancelClickListener {
                //取消按钮方法回调
            }
            .setTitleText("请选择开始时间")
            .build<String>()
        pvOptions.setPicker(timeData)
        pvOptions.show()
    }

    /**
     * Mirrors showStartTimePickerView for the end time, comparing against the stored start date
     * and time.
     */
    private fun showEndTimePickerView() {
        //时间选择器
        val pvOptions = OptionsPickerBuilder(this@LeaveApplyActivity) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            if (timeData.size > options1) {
                if (startDate.isNotEmpty()) {
                    if (startTime.isNotEmpty()) {
                        val start = TimeUtils.stringToDate("$startDate $startTime", "yyyy-MM-dd HH:mm")
                        val endTimeTemp = timeData[options1]
                        // Uses the stored endDate; onClick opens this picker only after an end
                        // date has been chosen.
                        val end = TimeUtils.stringToDate("$endDate $endTimeTemp", "yyyy-MM-dd HH:mm")
                        // 比较结束时间与开始时间
                        val timeDifference = TimeUtils.isEndGreaterThanStart(start, end)
                        if (timeDifference > 0) {
                            //能请假时
                            endTime = endTimeTemp
                            binding.tvEndTime.text = endTime
                            requestLeaveUseTime()
                        } else {
                            // The previous end time is kept when the new one is not after the
                            // start.
                            ToastUtils.showCustomToast("结束时间需大于开始时间")
                        }
                    } else {
                        endTime = timeData[options1]
                        binding.tvEndTime.text = endTime
                    }
                } else {
                    endTime = timeData[options1]
                    binding.tvEndTime.text = endTime
                }
            }
        }
            .addOnCancelClickListener {
                //取消按钮方法回调
            }
            .setTitleText("请选择结束时间")
            .build<String>()
        pvOptions.setPicker(timeData)
        pvOptions.show()
    }

    /**
     * Filled by the leaveTypeLiveData observer and passed straight to the leave type picker as its
     * choices.
     */
    private val leaveType = mutableListOf<SelectConditionResult>()

    //展示请假类型选择器
    private fun showLeaveTypePickerView() {
        // With no types cached, this asks for them again and returns, so the user has to tap again
        // once the observer has filled the list.
        if (leaveType.isEmpty()) {
            viewModel.getLeaveType()
            ToastUtils.showCustomToast("暂无数据")
            return
        }
        //请假类型选择器
        val pvOptions = OptionsPickerBuilder(this@LeaveApplyActivity) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            if (leaveType.size < options1) {
                return@OptionsPickerBuilder
            }
            // The code is kept for the balance query and the name for requestLeave and the submit
            // check.
            binding.tvLeaveType.text = leaveType[options1].typename
            leaveTypeCode = leaveType[options1].typecode
            leaveTypeName = leaveType[options1].typename

            //请假类型改变 如果前面数据齐全再调接口查时间
            if (startDate.isNotEmpty()) {
                // Changing the type re-queries only when all four date and time parts are set,
                // because the balance fields read in initObserve depend on leaveTypeCode.
                if (startTime.isNotEmpty()) {
                    if (endDate.isNotEmpty()) {
                        if (endTime.isNotEmpty()) {
                            //查可请假时间
                            requestLeaveUseTime()
                        }
                    }
                }
            }
        }
            .addOnCancelClickListener {
                //取消按钮方法回调
            }
            .setTitleText("请选择请假类型")
            .build<SelectConditionResult>()
        pvOptions.setPicker(leaveType)
        pvOptions.show()
    }
}
