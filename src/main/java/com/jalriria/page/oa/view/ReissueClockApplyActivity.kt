/*
 * Screen for filing a clock-in correction: the user picks a clock-in time, a clock-out time or
 * both, enters a reason, and submits through ViewModelOA. initView wires the clicks and builds
 * both time pickers, and initData can prefill one side from intent extras. Each picker's confirm
 * callback stores its time string and then rebuilds the other picker, so the other picker's range
 * follows the chosen time. On submit the code validates, shows a dialog and sends the request. The
 * observers dismiss the dialog, show messages, and on success close the screen and route to the
 * apply list.
 */
package com.jalriria.page.oa.view

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.databinding.CornerActivityReissueClockApplyBinding
import com.jalriria.page.oa.model.ViewModelOA
import java.util.Calendar
import java.util.Date

class ReissueClockApplyActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: CornerActivityReissueClockApplyBinding
    private val viewModel: ViewModelOA by viewModels()

    /**
     * These hold the selected times, and an empty string means that side is unset. The pickers
     * format them as "yyyy-MM-dd HH:mm" and submit sends them as they are; the other picker's
     * check parses them with that pattern.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * These four calendars are the range bounds for the two pickers. Each range starts at one year
     * before now and ends one year after; after a pick, the chosen time moves the other picker's
     * bounds.
     */
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar

    /**
     * Each picker is rebuilt whenever the other picker confirms, so show() always opens the
     * instance with the newest range.
     */
    private var startTimePickerView: TimePickerView? = null
    private var endTimePickerView: TimePickerView? = null

    override fun getRootView(): View {
        binding = CornerActivityReissueClockApplyBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "补卡申请"
        val name = SPUtils.getString("user_real_name", "")
        val jobNo = SPUtils.getString("new_job_num", "")
        binding.tvName.text = "补卡人：$name($jobNo)"

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clStartTime.setOnClickListener(this)
        binding.clEndTime.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)

        initTime()
    }

    override fun initData() {
        val date = intent.getStringExtra("corner_colock_date")
        val time = intent.getStringExtra("corner_colock_time")
        val isClockIn = intent.getBooleanExtra("corner_colock_is_clockin", false)
        // Prefill only happens when both extras are non-empty; the boolean picks whether the value
        // fills the clock-in side or the clock-out side.
        if (!date.isNullOrEmpty() && !time.isNullOrEmpty()) {
            val dateTime = "$date $time"
            if (isClockIn) {
                startDate = dateTime
                binding.tvStartTime.setText(startDate)
            } else {
                endDate = dateTime
                binding.tvEndTime.setText(endDate)
            }
        }
    }

    override fun initObserve() {
        val reissueClockLiveData = viewModel.reissueClockLiveData
        reissueClockLiveData.observe(this) {
            if (it) {
                ToastUtils.showCustomToast("提交成功")
                finish()
                // The screen is finished first and then routed to the apply page with pageIndex 4.
                startUri(DefaultUriRequest(this, "/jump_mine_apply").putExtra("pageIndex", 4))
            }
        }
        viewModel.tipLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModel.completedLiveData.observe(this) {
            dismissMyDialog()
        }
    }

    override fun onClick(view: View) {
        // Rapid repeat taps are dropped, so one tap cannot submit twice or open a picker twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (view) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            binding.clStartTime -> {
                startTimePickerView?.show()
            }
            binding.clEndTime -> {
                endTimePickerView?.show()
            }
            binding.tvSubmit -> {
                // One side may stay empty, but not both.
                if (endDate.isEmpty() && startDate.isEmpty()) {
                    ToastUtils.showCustomToast("上下班补卡时间至少选择一个")
                    return
                }
                // Both-empty was already rejected above, so equality here means both sides are set
                // to the same minute, which neither picker callback blocks.
                if (startDate == endDate) {
                    ToastUtils.showCustomToast("补下班时间范围选择有误")
                    return
                }
                if (binding.etReason.text.toString().isEmpty()) {
                    ToastUtils.showCustomToast("请填写补卡原因")
                    return
                }
                // The completedLiveData observer dismisses this dialog.
                showMyDialog()
                viewModel.requestReissueClock(
                    startDate,
                    endDate,
                    binding.etReason.text.toString()
                )
            }
        }
    }

    private fun initTime() {
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.YEAR, -1)

        startEndCalendar = Calendar.getInstance()
        startEndCalendar.add(Calendar.YEAR, 1)

        endStartCalendar = Calendar.getInstance()
        endStartCalendar.add(Calendar.YEAR, -1)

        endEndCalendar = Calendar.getInstance()
        endEndCalendar.add(Calendar.YEAR, 1)

        setStartTimePickerView()
        setEndTimePickerView()
    }

    private fun setStartTimePickerView() {
        // If the upper bound is earlier than the lower bound, it is replaced by the lower-bound
        // object itself, so the two bounds then share one Calendar.
        if (startEndCalendar.getTimeInMillis() < startStartCalendar.getTimeInMillis()) {
            startEndCalendar = startStartCalendar
        }
        // The picker shows year through minute with no seconds, opens at the current time and is
        // limited to the start range. Its confirm callback rejects a clock-in later than an
        // already chosen clock-out.
        startTimePickerView = TimePickerBuilder(
            this
        ) { date: Date, v: View? ->
            if (!TextUtils.isEmpty(endDate) &&
                TimeUtils.stringToDate(endDate, "yyyy-MM-dd HH:mm").before(date)
            ) {
                ToastUtils.showCustomToast("补上班时间应早于下班时间")
                return@TimePickerBuilder
            }
            startDate = TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm")
            binding.tvStartTime.text = startDate
            // The chosen clock-in becomes the lower bound of the clock-out picker, and rebuilding
            // that picker applies the new bound.
            endStartCalendar.time = date
            setEndTimePickerView()
        }
            .addOnCancelClickListener { v ->
                startDate = ""
                // Cancelling clears only the clock-in selection; the clock-out picker keeps any
                // lower bound set by an earlier pick.
                binding.tvStartTime.setText("请选择")
            }
            .setDate(Calendar.getInstance())
            .setRangDate(startStartCalendar, startEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isCenterLabel(false)
            .setTitleText("请选择上班时间")
            .build()
    }

    private fun setEndTimePickerView() {
        // A chosen clock-in later than the clock-out upper bound collapses the range to that
        // single instant.
        if (endEndCalendar.getTimeInMillis() < endStartCalendar.getTimeInMillis()) {
            endEndCalendar = endStartCalendar
        }
        endTimePickerView = TimePickerBuilder(
            this
        ) { date: Date, _: View? ->
            if (!TextUtils.isEmpty(startDate) &&
                TimeUtils.stringToDate(startDate, "yyyy-MM-dd HH:mm").after(date)
            ) {
                // An earlier clock-out is rejected here; an equal one passes and is caught at
                // submit.
                ToastUtils.showCustomToast("补下班时间应晚于上班时间")
                return@TimePickerBuilder
            }
            endDate = TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm")
            binding.tvEndTime.text = endDate
            // For a clock-out at time T, the clock-in range becomes T minus one year through T.
            startEndCalendar.time = date
            startStartCalendar.time = date
            startStartCalendar.add(Calendar.YEAR, -1)
            setStartTimePickerView()
        }
            .addOnCancelClickListener { v ->
                endDate = ""
                // Cancelling clears only the clock-out selection and leaves the clock-in range as
                // narrowed by an earlier pick.
                binding.tvEndTime.setText("请选择")
            }
            .setDate(Calendar.getInstance())
            .setRangDate(endStartCalendar, endEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isCenterLabel(false)
            .setTitleText("请选择下班时间")
            .build()
    }
}
