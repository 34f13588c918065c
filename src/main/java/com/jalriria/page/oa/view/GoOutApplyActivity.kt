/*
 * Collects a go-out request: the user picks a start and end time on two wheel pickers, types a
 * reason, and submits them through ViewModelOA. Each picker's selectable range depends on the
 * other side's current choice, so a pick on one side rewrites the other side's range calendars and
 * rebuilds that picker. Whenever both times are set, getOurs fills the hours value that is sent
 * with the request. Submitting shows a dialog that stays up until completedLiveData fires, and a
 * true value on goOutLiveData closes this screen and routes to /jump_mine_apply.
 */
package com.jalriria.page.oa.view

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.databinding.CornerActivityGoOutApplyBinding
import com.jalriria.page.oa.model.ViewModelOA
import java.util.Calendar

class GoOutApplyActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: ViewModelOA by viewModels()
    override fun getRootView(): View {
        // binding is a lateinit assigned only here, so reading it before this runs throws.
        binding = CornerActivityGoOutApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "\u5916\u51fa\u7533\u8bf7"
        // Both values fall back to empty strings, so the name line still renders when nothing is
        // stored.
        val name = SPUtils.getString("user_real_name", "")
        val jobNum = SPUtils.getString("new_job_num", "")
        binding.tvName.text = "\u5916\u51fa\u4eba\uff1a" + name + "(" + jobNum + ")"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clStartTime.setOnClickListener(this)
        binding.clEndTime.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)

        initTime()
    }

    override fun initObserve() {
        // Only a true value reacts: it toasts, finishes this screen and opens /jump_mine_apply
        // with pageIndex 4. A false value is ignored here.
        viewModel.goOutLiveData.observe(this) {
            if (it) {
                ToastUtils.showCustomToast("\u63d0\u4ea4\u6210\u529f")
                finish()
                startUri(DefaultUriRequest(this, "/jump_mine_apply").putExtra("pageIndex", 4))
            }
        }

        viewModel.tipLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
        }

        // Pairs with showMyDialog in the submit branch, so the dialog closes whatever the outcome
        // of the request.
        viewModel.completedLiveData.observe(this) {
            dismissMyDialog()
        }
    }

    override fun initData() {

    }

    private lateinit var binding: CornerActivityGoOutApplyBinding
    /**
     * An empty string means "not chosen". Otherwise the value is formatted as yyyy-MM-dd HH:mm,
     * which the pickers and getOurs both parse back.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Formatted hours from getOurs, sent with the request.
     */
    private var times: String = ""

    //控件对象
    private var startTimePickerView: TimePickerView? = null
    private lateinit var startStartCalendar: Calendar

    private var endTimePickerView: TimePickerView? = null
    private lateinit var endStartCalendar: Calendar

    private lateinit var startEndCalendar: Calendar
    private lateinit var endEndCalendar: Calendar

    private fun initTime() {
        //开始可选范围时间
        startStartCalendar = Calendar.getInstance()
        // Start picker opens eight months before now and ends one month after now.
        startStartCalendar.add(Calendar.MONTH, -8)

        //开始可选范围截止时间
        startEndCalendar = Calendar.getInstance()
        startEndCalendar.add(Calendar.MONTH, 1)

        //结束可选范围时间
        endStartCalendar = Calendar.getInstance()
        // The end picker's lower bound starts at now, and its upper bound is six months ahead.
        endEndCalendar = Calendar.getInstance()
        endEndCalendar.add(Calendar.MONTH, 6)

        setStartTimePickerView()

        setEndTimePickerView()
    }

    private fun getOurs() {
        if (startDate.isNotEmpty() && endDate.isNotEmpty()){
            // The difference is divided by 60.0 to give hours, so a difference of 150 yields 2.5.
            val day = (DateUtil.dateDiffMinute(startDate, endDate, "yyyy-MM-dd HH:mm")) / 60.0
            times = FormatUtils.formatDoubleOrInt(day.toDouble())
            binding.tvTimes.text = times + "\u65f6"
        }
    }

    //开始时间选择器
    private fun setStartTimePickerView() {
        // Keeps the range from being inverted once a chosen end time has pulled the upper bound
        // below the lower bound.
        if (startEndCalendar.timeInMillis < startStartCalendar.timeInMillis) {
            startEndCalendar = startStartCalendar
        }
        // The range is fixed when the picker is built, so every range change requires rebuilding
        // the picker through this method.
        startTimePickerView = TimePickerBuilder(this,
            OnTimeSelectListener { date, _ ->
                if (!TextUtils.isEmpty(endDate) && TimeUtils.stringToDate(endDate, "yyyy-MM-dd HH:mm").before(date)) {
                    // Rejects a start later than the already chosen end, and leaves all state
                    // unchanged.
                    ToastUtils.showCustomToast("\u5f00\u59cb\u65f6\u95f4\u5e94\u65e9\u4e8e\u7ed3\u675f\u65f6\u95f4")
                    return@OnTimeSelectListener
                }
                startDate = TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm")
                binding.tvStartTime.text = startDate
                // The chosen start becomes the end picker's earliest allowed time, so the end
                // picker is rebuilt to apply it.
                endStartCalendar.time = date
                setEndTimePickerView()
                getOurs()
            }).addOnCancelClickListener{
                startDate = ""
                binding.tvStartTime.text = "\u8bf7\u9009\u62e9"
                binding.tvTimes.text = ""
            }.setDate(Calendar.getInstance())
            .setRangDate(startStartCalendar, startEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isCenterLabel(false)
            .setTitleText("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4")
            .build()
    }

    //结束时间选择器
    private fun setEndTimePickerView() {
        // Same inversion guard as the start picker, for when a chosen start lies beyond the
        // six-month upper bound.
        if (endEndCalendar.timeInMillis < endStartCalendar.timeInMillis) {
            endEndCalendar = endStartCalendar
        }
        endTimePickerView = TimePickerBuilder(this,
            OnTimeSelectListener { date, _ ->
                if (!TextUtils.isEmpty(startDate) && TimeUtils.stringToDate(startDate, "yyyy-MM-dd HH:mm").after(date)) {
                    ToastUtils.showCustomToast("\u7ed3\u675f\u65f6\u95f4\u5e94\u665a\u4e8e\u5f00\u59cb\u65f6\u95f4")
                    return@OnTimeSelectListener
                }
                endDate = TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm")
                binding.tvEndTime.text = endDate
                // A chosen end caps the start picker at that moment and moves its lower bound to
                // eight months before it.
                startEndCalendar.time = date
                startStartCalendar.time = date
                startStartCalendar.add(Calendar.MONTH, -8)
                setStartTimePickerView()
                getOurs()
            }).addOnCancelClickListener{
                endDate = ""
                binding.tvEndTime.text = "\u8bf7\u9009\u62e9"
                binding.tvTimes.text = ""
            }.setDate(Calendar.getInstance())
            .setRangDate(endStartCalendar, endEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isCenterLabel(false)
            .setTitleText("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4")
            .build()
    }

    override fun onClick(v: View) {
        // Returns early whenever NoDoubleClickUtils reports a repeated click, so taps in quick
        // succession cannot open a picker twice or submit twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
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
                if (startDate.isEmpty()) {
                    ToastUtils.showCustomToast("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4")
                    return
                }
                if (endDate.isEmpty()) {
                    ToastUtils.showCustomToast("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4")
                    return
                }
                // Both strings have minute precision, so equal strings mean a zero-length span.
                if (startDate == endDate){
                    ToastUtils.showCustomToast("\u7ed3\u675f\u65f6\u95f4\u8303\u56f4\u9009\u62e9\u6709\u8bef")
                    return
                }
                if (binding.etReason.text.toString().isEmpty()) {
                    ToastUtils.showCustomToast("\u8bf7\u586b\u5199\u5916\u51fa\u4e8b\u7531")
                    return
                }
                // Shown before the request, and dismissed by the completedLiveData observer.
                showMyDialog()
                viewModel.requestGoOut(startDate, endDate, binding.etReason.text.toString(), times)
            }
        }
    }

}
