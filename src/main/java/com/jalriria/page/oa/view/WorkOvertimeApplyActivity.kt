/*
 * An Android screen where the user builds an overtime request from a start date, start time, end
 * date, end time and a reason, then submits it. Confirming a start date asks the view model for
 * the allowed window, and the observer resets all four fields and loads the selectable start
 * times, the two end-time lists and the end-date range. A chosen start time may push the start
 * date forward one day when the window crosses midnight; isAutoNextDate and isEndGreaterThan24
 * then decide which end-time list is offered. Each click checks that the earlier steps are filled
 * in, and submit sends both moments as longs with the reason.
 */
package com.jalriria.page.oa.view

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
import com.jalriria.page.corner.databinding.CornerActivityWorkOvertimeApplyBinding
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.UseWorkOverTimeResult
import java.util.Calendar

class WorkOvertimeApplyActivity : BaseActivity(), View.OnClickListener {
    private val viewModel: ViewModelOA by viewModels()     //oa模块的viewModel
    private lateinit var binding: CornerActivityWorkOvertimeApplyBinding

    private var startTimePickerView: TimePickerView? = null
    /**
     * Bounds for the start date picker, set in initTime to run from one year back to six months
     * ahead of now.
     */
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar

    private var endTimePickerView: TimePickerView? = null
    /**
     * Bounds for the end date picker: both start at now, then the observer moves them to
     * endOneDate/endTwoDate and a start-time choice moves the lower bound to the start date.
     */
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar

    /**
     * Dates are "yyyy-MM-dd" and times come from the server lists; an empty string means "not
     * chosen yet", which the click and submit checks rely on.
     */
    private var startDate = ""
    private var endDate = ""
    private var startTime = ""
    private var endTime = ""

    /**
     * Latest allowed-time result; its startDateStr is used to put the start date back when a
     * chosen time falls on the original day.
     */
    private var useWorkOverTimeResult: UseWorkOverTimeResult? = null

    private var startTimeList = arrayListOf<String>()
    /**
     * Split on ':' into hour and minute in showStartTimePickerView, where it acts as the cutoff
     * below which a start time belongs to the next day.
     */
    private var startDateTime = ""
    private var endDataTime = ""

    private var endOneTimeList = arrayListOf<String>()      //第一段的时间列表
    private var endTwoTimeList = arrayListOf<String>()      //第二段的时间列表
    private var isAutoNextDate = false      //是否自动为下一天
    private var isEndGreaterThan24 = false      //是否跨天
    override fun getRootView(): View {
        binding = CornerActivityWorkOvertimeApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "加班申请"
        // Name and job number come from SPUtils, defaulting to "" when missing.
        val name = SPUtils.getString("user_real_name", "")
        val accounts = SPUtils.getString("new_job_num", "")
        binding.tvName.text = "申请人：$name($accounts)"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clStartTime.setOnClickListener(this)
        binding.clEndTime.setOnClickListener(this)
        binding.clStartDate.setOnClickListener(this)
        binding.clEndDate.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun initData() {
        // The four calendars are lateinit and the observer writes into the end ones, so they must
        // exist before any allowed-time result arrives.
        initTime()
    }


    override fun initObserve() {
        //获取加班的允许时间
        viewModel.useWorkOverTimeLiveData.observe(this) {
            // Every new result clears the time and end fields, since they were chosen against the
            // previous window.
            this.useWorkOverTimeResult = it
            startDate = it.startDateStr
            binding.tvStartDate.text = startDate
            isAutoNextDate = false
            startTime = ""
            endDate = ""
            endTime = ""
            binding.tvStartTime.text = startTime
            binding.tvEndDate.text = endDate
            binding.tvEndTime.text = endTime
            startDateTime = it.startDate
            endDataTime = it.endDate
            startTimeList = it.startTimeList

            endOneTimeList = it.endOneTimeList
            endTwoTimeList = it.endTwoTimeList
            isEndGreaterThan24 = it.isEndGreaterThan24
            // Without endOneDate the end picker keeps its old range; with endOneDate but no
            // endTwoDate only the lower bound moves.
            if (it.endOneDate != null) {
                endStartCalendar.time = it.endOneDate!!
                if (it.endTwoDate != null) {
                    endEndCalendar.time = it.endTwoDate!!
                }
                // The picker is rebuilt so the builder receives the updated range.
                setEndDatePickerView()
            }
        }
        //加班申请
        viewModel.workOvertimeLiveData.observe(this) {
            // Only a true result is handled here; messages for other outcomes arrive through
            // tipLiveData.
            if (it) {
                ToastUtils.showCustomToast("提交成功")
                finish()
                // After closing this screen, routes to "/jump_mine_apply" with pageIndex 4.
                val request = DefaultUriRequest(this, "/jump_mine_apply")
                    .putExtra("pageIndex", 4)
                startUri(request)
            }
        }

        viewModel.tipLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
        }

        viewModel.completedLiveData.observe(this) {
            // Closes the loading dialog opened by requestUseTime and by submit.
            dismissMyDialog()
        }
    }

    //请求可加班时间
    private fun requestUseTime(startDate: String) {
        showMyDialog()
        viewModel.getUseWorkOvertime(startDate)
    }


    private fun initTime() {
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.YEAR, -1)
        startEndCalendar = Calendar.getInstance()
        startEndCalendar.add(Calendar.MONTH, 6)

        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()

        setStartDatePickerView()
        setEndDatePickerView()
    }


    override fun onClick(v: View) {
        // Rapid repeat clicks on any of the registered views are dropped before dispatch.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            //请选择开始日期
            binding.clStartDate -> {
                hideKeyboard(binding.etReason)
                // Confirming this picker does not set startDate directly; it only starts
                // requestUseTime, and the observer fills in the date.
                startTimePickerView?.show()
            }
            //请选择开始时间
            binding.clStartTime -> {
                if (startDate.isEmpty()) {
                    ToastUtils.showCustomToast("请先选择开始日期")
                    return
                }
                hideKeyboard(binding.etReason)
                showStartTimePickerView()
            }
            //请选择结束日期
            binding.clEndDate -> {
                if (startDate.isEmpty()) {
                    ToastUtils.showCustomToast("请先选择开始日期")
                    return
                }
                hideKeyboard(binding.etReason)
                endTimePickerView?.show()
            }
            //请选择结束时间
            binding.clEndTime -> {
                if (endDate.isEmpty()) {
                    ToastUtils.showCustomToast("请先选择结束日期")
                    return
                }
                if (startTime.isEmpty()) {
                    ToastUtils.showCustomToast("请先选择开始时间")
                    return
                }
                hideKeyboard(binding.etReason)

                // Example: with a window crossing midnight and the same start and end date, only
                // the first-segment times are offered; a later end date, or a start already moved
                // to the next day, offers the second segment.
                if (isAutoNextDate) {
                    //自动选择了明天的时间
                    showEndTimePickerView(endTwoTimeList)
                } else if (isEndGreaterThan24) {
                    //跨天申请
                    if (startDate == endDate) {
                        //同一天只展示第一段的时间
                        showEndTimePickerView(endOneTimeList)
                    } else {
                        showEndTimePickerView(endTwoTimeList)
                    }
                } else {
                    showEndTimePickerView(endOneTimeList)
                }
            }
            binding.tvSubmit -> {
                if (startDate.isEmpty()) {
                    ToastUtils.showCustomToast("请选择开始日期")
                    return
                }
                if (startTime.isEmpty()) {
                    ToastUtils.showCustomToast("请选择开始时间")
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
                // Only the identical date and time case is caught here; an end before the start is
                // refused when the end time is picked.
                if ((startDate == endDate) && (startTime == endTime)) {
                    ToastUtils.showCustomToast("结束时间选择有误")
                    return
                }
                if (binding.etReason.text.toString().isEmpty()) {
                    ToastUtils.showCustomToast("请填写加班原因")
                    return
                }

                // These locals shadow the fields; times get ":00" appended to match the seconds in
                // the pattern.
                val startTime = TimeUtils.stringToLong(
                    "$startDate $startTime:00",
                    "yyyy-MM-dd HH:mm:ss"
                )
                val endTime = TimeUtils.stringToLong(
                    "$endDate $endTime:00",
                    "yyyy-MM-dd HH:mm:ss"
                )
                showMyDialog()
                viewModel.requestWorkOvertime(
                    startTime,
                    endTime,
                    binding.etReason.text.toString()
                )
            }
        }
    }


    private fun setStartDatePickerView() {
        val timePickerBuilder = TimePickerBuilder(
            this
        ) { date, _ ->
            val startDate = TimeUtils.dateToString(date, "yyyy-MM-dd")
            requestUseTime(startDate)
        }.addOnCancelClickListener { }.setDate(Calendar.getInstance())
        startTimePickerView = timePickerBuilder.setRangDate(startStartCalendar, startEndCalendar)
            .setType(booleanArrayOf(true, true, true, false, false, false)).isCenterLabel(false)
            .setTitleText("请选择开始日期").build()
    }

    private fun setEndDatePickerView() {
        val timePickerBuilder = TimePickerBuilder(
            this
        ) { date, _ ->
            //回调返回时间
            endDate = TimeUtils.dateToString(date, "yyyy-MM-dd")
            binding.tvEndDate.text = endDate
            endTime = ""
            binding.tvEndTime.text = endTime
        }.addOnCancelClickListener { }.setDate(Calendar.getInstance())
        endTimePickerView = timePickerBuilder.setRangDate(endStartCalendar, endEndCalendar)
            .setType(booleanArrayOf(true, true, true, false, false, false)).isCenterLabel(false)
            .setTitleText("请选择结束日期").build()
    }

    //选择开始时间
    private fun showStartTimePickerView() {

        val pvOptions =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                if (startTimeList.size <= options1) {
                    return@OptionsPickerBuilder
                }
                val time = startTimeList[options1]
                val hms = time.split(":")
                val startHour = hms[0].toInt()
                val startMin = hms[1].toInt()

                // startDateTime must parse as hour and minute separated by ':', else toInt throws.
                val dataTime = startDateTime.split(":")
                val hour = dataTime[0].toInt()
                val minute = dataTime[1].toInt()
                // Example: with startDateTime "18:00" and a window crossing midnight, picking
                // "01:30" gives 1 < 18, so the start date moves one day forward and the end date
                // and time are cleared.
                if (startHour < hour) {
                    // The !isAutoNextDate check keeps a second early pick from moving the date
                    // forward again.
                    if (isEndGreaterThan24 && !isAutoNextDate) {
                        //当前日期点击弹框为当天的时间，但是选择了明天的时间
                        isAutoNextDate = true
                        startDate = TimeUtils.getDayAfter(startDate, 1)
                        binding.tvStartDate.text = startDate

                        endDate = ""
                        endTime = ""
                        binding.tvEndDate.text = endDate
                        binding.tvEndTime.text = endTime
                    }
                } else if (startHour == hour) {
                    //当前小时
                    if (startMin < minute) {
                        if (isEndGreaterThan24 && !isAutoNextDate) {
                            //当前日期点击弹框为当天的时间，但是选择了明天的时间
                            isAutoNextDate = true
                            startDate = TimeUtils.getDayAfter(startDate, 1)
                            binding.tvStartDate.text = startDate

                            endDate = ""
                            endTime = ""
                            binding.tvEndDate.text = endDate
                            binding.tvEndTime.text = endTime
                        }
                    } else {
                        //相同时间点的选取
                        isAutoNextDate = false
                        startDate = useWorkOverTimeResult?.startDateStr.toString()
                        binding.tvStartDate.text = startDate
                    }
                } else {
                    isAutoNextDate = false
                    startDate = useWorkOverTimeResult?.startDateStr.toString()
                    binding.tvStartDate.text = startDate
                }

                // The end date cannot be earlier than the possibly shifted start date.
                endStartCalendar.time = TimeUtils.stringToDate(startDate, "yyyy-MM-dd")
                setEndDatePickerView()
                // A new start time clears the end time, since it was only checked against the
                // previous start.
                endTime = ""
                binding.tvEndTime.text = endTime

                // startTime is set last, after the date and end fields have been adjusted.
                startTime = time
                binding.tvStartTime.text = startTime
            }.addOnCancelClickListener { }.setTitleText("请选择开始时间").build<String>()
        pvOptions.setPicker(startTimeList)
        pvOptions.show()
    }

    /**
     * The list comes from the click handler, which chooses the first or second segment.
     */
    private fun showEndTimePickerView(endTimeList: ArrayList<String>) {
        //选择结束时间
        val pvOptions =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                if (endTimeList.size <= options1) {
                    return@OptionsPickerBuilder
                }
                // Locals here shadow the fields, so the field is written through this.endTime
                // below.
                val endTime = endTimeList[options1]
                val startDate = TimeUtils.stringToDate(
                    "$startDate $startTime",
                    "yyyy-MM-dd HH:mm"
                )
                val endDate =
                    TimeUtils.stringToDate("$endDate $endTime", "yyyy-MM-dd HH:mm")

                // Only an end strictly after the start is accepted; otherwise a toast is shown and
                // the previous end time is kept.
                if (TimeUtils.isEndGreaterThanStart(startDate, endDate) > 0) {
                    //结束日期大于开始日期
                    this.endTime = endTime
                    binding.tvEndTime.text = this.endTime
                } else {
                    ToastUtils.showCustomToast("结束时间需大于开始时间")
                }
            }.addOnCancelClickListener { }.setTitleText("请选择结束时间").build<String>()
        pvOptions.setPicker(endTimeList)
        pvOptions.show()
    }
}
