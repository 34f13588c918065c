/*
 * Builds one removable row of an audit-exclusion form. In the row the user picks a KPI, optionally
 * a start and end date or date-time, and one of five mutually exclusive "spring" options, and each
 * choice is written into the public `submit` object the hosting screen reads. The host must fill
 * the candidate list with update before calling updateExcludeKpi or bind, because both look up the
 * chosen code in that list. A KPI change clears the row, then rebuilds visibility, labels and the
 * start/end pickers from the matching bean. bind replays a saved RecordExcludeBean by parsing its
 * comma-separated range and elastic-value strings.
 */
package com.jalriria.jt.center.operate.record_manager.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jalriria.jt.center.operate.databinding.OperateViewAuditExcludeItemBinding
import com.jalriria.jt.center.operate.record_manager.repository.AuditConfigDetailBean
import com.jalriria.jt.center.operate.record_manager.repository.AuditExcludeBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordExcludeBean
import com.jalriria.jt.center.operate.record_manager.view.RecordAuditActivity
import com.jalriria.library_base.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A LinearLayout that inflates its own layout into itself and talks to its host only through
 * `submit`, the public methods and onExcludeItemListener.
 */
class AuditExcludeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned first in init, because initView and initForm reach every child view through it.
     */
    private val binding: OperateViewAuditExcludeItemBinding

    /**
     * Collects every value entered in this row. Its `exclude` field holds the bean of the selected
     * KPI, and the start/end pickers read that field at selection time to choose the output
     * format.
     */
    val submit = RecordAuditActivity.EliminateSubmit()
    /**
     * Candidate KPI definitions, replaced by update. While the list is empty, bind returns without
     * changing anything.
     */
    private val excludes: MutableList<AuditExcludeBean> = ArrayList()
    /**
     * Day-only text, used by strToCalendar for parse type 1. timeFormat is parse type 2 (time of
     * day) and timeFormatAll is any other type (date plus time).
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
    private val timeFormatAll = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Each calendar holds the last value confirmed in its picker, or the current time after a
     * cancel or clear. The click handlers pass it to setDate before show, so a picker reopens on
     * the previous choice.
     */
    private var startCalendar = Calendar.getInstance()
    private var endCalendar = Calendar.getInstance()
    private var springOneCalendar = Calendar.getInstance()
    private var springFiveCalendar = Calendar.getInstance()
    private var springTimeRangeStartCalendar = Calendar.getInstance()
    private var springTimeRangeEndCalendar = Calendar.getInstance()

    /**
     * Built from init through initTimer. startTimer and endTimer are rebuilt every time
     * parseExcludeItem runs. The other three are built once.
     */
    private lateinit var startTimer: TimePickerView
    private lateinit var endTimer: TimePickerView
    private lateinit var springOneTimer: TimePickerView
    private lateinit var springFiveTimer: TimePickerView
    private lateinit var springTimeRangeTimer: TimePickerView

    // 0: editing range start, 1: editing range end, 2: both set from bound data
    private var rangeMode = 0

    // Request code used when asking the listener to pick a KPI for this item
    val codeExcludeKpi: Int
        get() = this.hashCode() + 1

    /**
     * Option ONE to FIVE match elasticRangeType 1 to 5, both in configDetailDtos and in the saved
     * elastic value that bind reads.
     */
    enum class Spring {
        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE
    }

    init {
        binding = OperateViewAuditExcludeItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Passing "2" builds the start/end pickers with all six fields. parseExcludeItem replaces
        // them once a KPI with a known timeType is chosen.
        initTimer("2")
        initView()
        initForm()
    }

    /**
     * Builds the three spring pickers. changeDateRangePickerFormat builds the start/end pair.
     * Every confirm writes both the calendar and the displayed or submitted text. Every cancel
     * resets the calendar to now and clears the text.
     */
    private fun initTimer(timeType: String) {
        changeDateRangePickerFormat(timeType)

        // Full date-time picker (all six wheels). Its result is stored as yyyy-MM-dd HH:mm:ss, the
        // same shape bind later parses with type 0.
        springOneTimer = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            springOneCalendar = dateToCalendar(date)
            val time = timeFormatAll.format(date)
            updateSpringOneTime(time)
        })
            .addOnCancelClickListener { v: View? ->
                springOneCalendar = Calendar.getInstance()
                updateSpringOneTime("")
            }
            .setDate(Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .build()

        // Shows only the hour, minute and second wheels, so the stored text is HH:mm:ss.
        springFiveTimer = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            springFiveCalendar = dateToCalendar(date)
            val time = timeFormat.format(date)
            updateSpringFiveTime(time)
        })
            .addOnCancelClickListener { v: View? ->
                springFiveCalendar = Calendar.getInstance()
                updateSpringFiveTime("")
            }
            .setDate(Calendar.getInstance())
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .build()

        // One picker serves both ends of the time range. The tapped text view sets rangeMode
        // before show, and this listener routes the result by it. Mode 2, left by bind, falls into
        // the else branch and updates the start.
        springTimeRangeTimer = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            if (rangeMode == 1) {
                springTimeRangeEndCalendar = dateToCalendar(date)
            } else {
                springTimeRangeStartCalendar = dateToCalendar(date)
            }
            updateSpringTimeRange()
        })
            .addOnCancelClickListener { v: View? ->
                if (rangeMode == 1) {
                    springTimeRangeEndCalendar = Calendar.getInstance()
                } else {
                    springTimeRangeStartCalendar = Calendar.getInstance()
                }
                updateSpringTimeRange()
            }
            .setDate(Calendar.getInstance())
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .build()
    }

    /**
     * Rebuilds the start/end pickers. timeType "0" or "1" shows year, month and day only. Any
     * other value shows all six wheels. The output text is decided separately, in the listeners
     * below.
     */
    private fun changeDateRangePickerFormat(timeType: String) {
        var zs = booleanArrayOf(true, true, true, true, true, true)
        if ("1" == timeType || "0" == timeType) {
            zs = booleanArrayOf(true, true, true, false, false, false)
        }
        startTimer = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            startCalendar = dateToCalendar(date)
            // The format is read at selection time from the selected bean, not from the timeType
            // parameter. Text is full date-time only when that bean's timeType is "2" or no KPI is
            // selected yet; every other value yields yyyy-MM-dd.
            val time: String = if ("2" == (submit.exclude?.timeType ?: "2")) {
                timeFormatAll.format(date)
            } else {
                dateFormat.format(date)
            }
            updateStartTime(time)
        })
            .addOnCancelClickListener { v: View? ->
                startCalendar = Calendar.getInstance()
                updateStartTime("")
            }
            .setDate(Calendar.getInstance())
            .setType(zs)
            .build()
        endTimer = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            endCalendar = dateToCalendar(date)
            val time: String = if ("2" == (submit.exclude?.timeType ?: "2")) {
                timeFormatAll.format(date)
            } else {
                dateFormat.format(date)
            }
            updateEndTime(time)
        })
            .addOnCancelClickListener { v: View? ->
                endCalendar = Calendar.getInstance()
                updateEndTime("")
            }
            .setDate(Calendar.getInstance())
            .setType(zs)
            .build()
    }


    /**
     * Wires click handlers. Each picker handler first asks the listener to close the keyboard, so
     * the picker is not covered by it.
     */
    private fun initView() {
        binding.btnItemDelete.setOnClickListener {
            // The row detaches itself from its parent, and does nothing when it has no ViewGroup
            // parent.
            val parent = this.parent as? ViewGroup
            parent?.removeView((this))
        }

        binding.itemExcludeKpi.setOnClickListener {
            // The request code is derived from this view's hash, so the host can tell which row
            // asked for a KPI.
            onExcludeItemListener?.onSelectExcludeKpi(codeExcludeKpi)
        }

        binding.itemExcludeStartTime.setOnClickListener {
            onExcludeItemListener?.onCloseKeyboard()
            startTimer.setDate(startCalendar)
            startTimer.show()
        }

        binding.itemExcludeEndTime.setOnClickListener {
            onExcludeItemListener?.onCloseKeyboard()
            endTimer.setDate(endCalendar)
            endTimer.show()
        }

        binding.llSpringOneSelector.setOnClickListener {
            onExcludeItemListener?.onCloseKeyboard()
            springOneTimer.setDate(springOneCalendar)
            springOneTimer.show()
        }

        binding.ivSpringOneSelector.setOnClickListener {
            // Looks up the type-1 config of the selected KPI. With no selected KPI or no config
            // list the tap is ignored. With an empty timeOneCode a toast is shown and the current
            // option stays selected.
            val timeOne = submit.exclude?.configDetailDtos?.first { it.elasticRangeType == 1 }
                ?: return@setOnClickListener
            if (timeOne.timeOneCode.isNullOrEmpty()) {
                ToastUtils.showToast("缺少时间配置项,请去业务字典进行配置")
                return@setOnClickListener
            }
            updateSpringItem(Spring.ONE)
        }

        binding.ivSpringTwoSelector.setOnClickListener {
            val timeOne = submit.exclude?.configDetailDtos?.first { it.elasticRangeType == 2 }
                ?: return@setOnClickListener
            if (timeOne.timeOneCode.isNullOrEmpty()) {
                ToastUtils.showToast("缺少时间配置项,请去业务字典进行配置")
                return@setOnClickListener
            }
            updateSpringItem(Spring.TWO)
        }

        binding.ivSpringThreeSelector.setOnClickListener {
            val timeOne = submit.exclude?.configDetailDtos?.first { it.elasticRangeType == 3 }
                ?: return@setOnClickListener
            // Option THREE needs both time codes, unlike ONE and TWO, which need only timeOneCode.
            if (timeOne.timeOneCode.isNullOrEmpty() || timeOne.timeTwoCode.isNullOrEmpty()) {
                ToastUtils.showToast("缺少时间配置项,请去业务字典进行配置")
                return@setOnClickListener
            }
            updateSpringItem(Spring.THREE)
        }

        binding.ivSpringFourSelector.setOnClickListener {
            // Option FOUR has no config check here. parseExcludeItem shows its row only when
            // nonConditionFlag is 1.
            onExcludeItemListener?.onCloseKeyboard()
            updateSpringItem(Spring.FOUR)
        }

        binding.ivSpringFiveSelector.setOnClickListener {
            // Option FIVE, like THREE, requires both timeOneCode and timeTwoCode.
            val timeOne = submit.exclude?.configDetailDtos?.first { it.elasticRangeType == 5 }
                ?: return@setOnClickListener
            if (timeOne.timeOneCode.isNullOrEmpty() || timeOne.timeTwoCode.isNullOrEmpty()) {
                ToastUtils.showToast("缺少时间配置项,请去业务字典进行配置")
                return@setOnClickListener
            }
            updateSpringItem(Spring.FIVE)
        }

        binding.tvTimeRangeStart.setOnClickListener {
            // rangeMode must be set before show, because the shared picker's listener reads it to
            // decide which end to write.
            rangeMode = 0
            onExcludeItemListener?.onCloseKeyboard()
            springTimeRangeTimer.setDate(springTimeRangeStartCalendar)
            springTimeRangeTimer.show()
        }

        binding.tvTimeRangeEnd.setOnClickListener {
            rangeMode = 1
            onExcludeItemListener?.onCloseKeyboard()
            springTimeRangeTimer.setDate(springTimeRangeEndCalendar)
            springTimeRangeTimer.show()
        }

        binding.tvSpringFiveTimeDay.setOnClickListener {
            onExcludeItemListener?.onCloseKeyboard()
            // The day is chosen from a fixed list rather than a time picker (see chooseDay).
            chooseDay()
        }

        binding.tvSpringFiveTimeH.setOnClickListener {
            onExcludeItemListener?.onCloseKeyboard()
            springFiveTimer.setDate(springFiveCalendar)
            springFiveTimer.show()
        }

        // Both hour inputs pass through HourFilter before their text reaches the watchers added in
        // initForm.
        binding.etSpringTwoTime.filters = arrayOf<InputFilter>(HourFilter())
        binding.etSpringThreeTime.filters = arrayOf<InputFilter>(HourFilter())
    }

    /**
     * Mirrors typed hour text into submit on every change. setText also fires these watchers, so
     * programmatic writes in bind and in the clear methods update submit too.
     */
    private fun initForm() {
        binding.etSpringTwoTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                submit.springTwoTime = editable.toString()
            }
        })

        binding.etSpringThreeTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                submit.springThreeTime = editable.toString()
            }
        })
    }

    fun updateIndex(index: Int) {
        // Shows a 1-based position: index 0 gives a label ending in 1.
        binding.tvItemIndex.setText("指标" + (index + 1))
    }

    /**
     * Keeps the submitted value and the displayed text in step. An empty string clears both.
     */
    private fun updateStartTime(startTime: String) {
        submit.startTime = startTime
        binding.itemExcludeStartTime.itemText = startTime
    }

    private fun updateEndTime(endTime: String) {
        submit.endTime = endTime
        binding.itemExcludeEndTime.itemText = endTime
    }

    /**
     * Restores a saved record into this row. The KPI must be in excludes, or the row is left
     * unchanged. updateExcludeKpi runs first because it may clear the row; filling values before
     * it would let that clear erase them.
     */
    fun bind(bean: RecordExcludeBean) {
        val kpi = excludes.firstOrNull { it.eliminateCode == bean.eliminateCode }
            ?: return
        val eliminateCode = bean.eliminateCode ?: ""
        updateExcludeKpi(eliminateCode, bean.eliminateName ?: "")
        val eliminateRange = bean.eliminateRange ?: ""
        // Empty pieces are dropped before indexing. For example "t,,a,b" becomes [t, a, b], so the
        // start is "a" and the end is "b".
        val timeParts = eliminateRange.split(",").filter { it.isNotEmpty() }
        val timeType = timeParts.firstOrNull() ?: ""

        // The range is restored only when at least three parts exist and the first part equals the
        // KPI's eliminateTimeCode. Otherwise the date fields stay as the KPI change left them.
        if (timeParts.size >= 3 && timeType == kpi.eliminateTimeCode) {
            val startString = timeParts[1]
            val endString = timeParts[2]
            // Five parts means day-only start and end plus an HH:mm:ss range. Three or four parts
            // are read as day-only for timeType "0" or "1", else as full date-times.
            if (timeParts.size == 5) {
                val startCalendar = strToCalendar(startString, 1)
                val endCalendar = strToCalendar(endString, 1)
                val springRangeStartString = timeParts[3]
                val springRangeEndString = timeParts[4]

                val startSpringTimeCalendar = strToCalendar(springRangeStartString, 2)
                val endSpringTimeCalendar = strToCalendar(springRangeEndString, 2)

                // Start and end are applied together only if both parse. One unparsable value
                // leaves both untouched.
                if (startCalendar != null && endCalendar != null) {
                    this.startCalendar = startCalendar
                    updateStartTime(startString)

                    this.endCalendar = endCalendar
                    updateEndTime(endString)
                }

                if (startSpringTimeCalendar != null && endSpringTimeCalendar != null) {
                    this.springTimeRangeStartCalendar = startSpringTimeCalendar
                    this.springTimeRangeEndCalendar = endSpringTimeCalendar
                    // Mode 2 makes updateSpringTimeRange write both ends in one call.
                    rangeMode = 2
                    updateSpringTimeRange()
                }
            } else {
                // Parse type 1 is day-only for timeType "0" or "1". Type 0 is the full date-time
                // for everything else, matching the text the start/end pickers would have
                // produced.
                val parseType = if ("0" == kpi.timeType || "1" == kpi.timeType) 1 else 0
                val startCalendar = strToCalendar(startString, parseType)
                val endCalendar = strToCalendar(endString, parseType)

                if (startCalendar != null && endCalendar != null) {
                    this.startCalendar = startCalendar
                    updateStartTime(startString)

                    this.endCalendar = endCalendar
                    updateEndTime(endString)
                }
            }
        }

        val springType = bean.elasticRangeType ?: 0
        val springValueStr = bean.elasticRangeValue ?: ""
        // Each elastic type expects a fixed part count, and the value is at a fixed index. For
        // example, type 1 expects "x,<date-time>", which splits into 2 parts with the date-time at
        // index 1.
        val springValueStringArray = springValueStr.split(",")
        if (springType == 1 && springValueStringArray.size == 2) {
            val time = springValueStringArray.getOrNull(1) ?: ""
            val calendar = strToCalendar(time, 0)
            if (calendar != null) {
                // updateSpringItem is called before the value is stored, because it runs
                // clearSpringValue, which would erase a value set earlier.
                updateSpringItem(Spring.ONE)
                this.springOneCalendar = calendar
                submit.springOneTime = time
                updateSpringOneTime(time)
            }
        }

        // Type 2 expects two parts with a number second. For "x,1.5" the time is 1.5, which
        // submit.formatHour turns into the text shown. The cursor is then put at the end of that
        // text.
        if (springType == 2 && springValueStringArray.size == 2) {
            val time = springValueStringArray.getOrNull(1)?.toDoubleOrNull()
            if (time != null) {
                updateSpringItem(Spring.TWO)
                val hourText = submit.formatHour(time)
                submit.springTwoTime = hourText
                binding.etSpringTwoTime.setText(hourText)
                binding.etSpringTwoTime.setSelection(hourText.length)
            }
        }

        // Type 3 expects three parts and reads the number from the third, index 2.
        if (springType == 3 && springValueStringArray.size == 3) {
            val time = springValueStringArray.getOrNull(2)?.toDoubleOrNull()
            if (time != null) {
                updateSpringItem(Spring.THREE)
                val hourText = submit.formatHour(time)
                submit.springThreeTime = hourText
                binding.etSpringThreeTime.setText(hourText)
                binding.etSpringThreeTime.setSelection(hourText.length)
            }
        }

        // Type 4 has no parts: the whole value must be exactly "1" to select the option.
        if (springType == 4) {
            if (springValueStr == "1") {
                updateSpringItem(Spring.FOUR)
            }
        }

        // Type 5 expects four parts, with the day at index 2 and the time at index 3. Both go into
        // submit even when empty, but the views are overwritten only with non-empty text.
        if (springType == 5 && springValueStringArray.size == 4) {
            updateSpringItem(Spring.FIVE)
            val day = springValueStringArray.getOrNull(2) ?: ""
            val time = springValueStringArray.getOrNull(3) ?: ""

            submit.springFiveDay = day
            submit.springFiveTime = time

            if (day.isNotEmpty()) {
                binding.tvSpringFiveTimeDay.text = day
            }
            if (time.isNotEmpty()) {
                binding.tvSpringFiveTimeH.text = time
            }
        }
    }


    /**
     * Replaces the candidate list only. The KPI already shown in the row is not re-parsed.
     */
    fun update(data: List<AuditExcludeBean>) {
        excludes.clear()
        excludes.addAll(data)
    }

    /**
     * onSelectExcludeKpi receives codeExcludeKpi. onCloseKeyboard is called before any picker
     * opens and whenever the spring option changes.
     */
    interface OnExcludeItemListener {
        fun onSelectExcludeKpi(requestCode: Int)

        fun onCloseKeyboard()
    }

    var onExcludeItemListener: OnExcludeItemListener? = null

    /**
     * The row is reset and rebuilt only when the code differs from the current one, so re-picking
     * the same KPI keeps the entered values. The name is always refreshed. The code must exist in
     * excludes, because parseExcludeItem looks it up with first.
     */
    fun updateExcludeKpi(kpiCode: String, kpiName: String) {
        if (submit.kpiCode != kpiCode) {
            clearExcludeItem()
            parseExcludeItem(kpiCode)
        }

        submit.kpiCode = kpiCode
        binding.itemExcludeKpi.itemText = kpiName
    }

    /**
     * Hides the date section, resets the calendars and the submitted start and end, and clears
     * every spring option. clearSpringOne and similar methods blank labels that parseExcludeItem
     * then refills, so the clear must come before the parse.
     */
    private fun clearExcludeItem() {
        binding.tvItemExcludeTimeRange.visibility = View.GONE
        binding.itemExcludeStartTime.itemName = ""
        binding.itemExcludeStartTime.visibility = View.GONE
        startCalendar = Calendar.getInstance()
        updateStartTime("")
        binding.itemExcludeEndTime.itemName = ""
        binding.itemExcludeEndTime.visibility = View.GONE
        endCalendar = Calendar.getInstance()
        updateEndTime("")
        binding.tvTimeRangeStart.setText("")
        binding.tvTimeRangeEnd.setText("")
        binding.llExcludeTimeRange.visibility = View.GONE

        clearSpringOne()
        clearSpringTwo()
        clearSpringThree()
        clearSpringFour()
        clearSpringFive()
        // Resetting to null ensures the next updateSpringItem call is never skipped by its
        // equality check.
        submit.spring = null
    }

    /**
     * Mode 0 writes only the start, mode 1 only the end, and mode 2 both. Values are formatted as
     * HH:mm:ss, so only the time of day from each calendar reaches submit.
     */
    private fun updateSpringTimeRange() {
        if (rangeMode == 0 || rangeMode == 2) {
            val startTime = timeFormat.format(springTimeRangeStartCalendar.time)
            binding.tvTimeRangeStart.setText(startTime)
            submit.springRangeTimeStart = startTime
        }

        if (rangeMode == 1 || rangeMode == 2) {
            val endTime = timeFormat.format(springTimeRangeEndCalendar.time)
            binding.tvTimeRangeEnd.setText(endTime)
            submit.springRangeTimeEnd = endTime
        }
    }

    /**
     * Stores the chosen bean in submit.exclude, which the start/end listeners and spring selectors
     * read. It then rebuilds the pickers for the bean's timeType; a null timeType is treated as
     * "2".
     */
    private fun parseExcludeItem(kpiCode: String) {
        val bean = excludes.first { it.eliminateCode == kpiCode }
        submit.exclude = bean

        val timeType: String? = bean.timeType
        val eliminateTimeCode = bean.eliminateTimeCode ?: ""
        changeDateRangePickerFormat(timeType ?: "2")

        // The start/end section appears only when the KPI has an eliminateTimeCode. Otherwise all
        // three date views are hidden.
        if (eliminateTimeCode.isNotEmpty()) {
            binding.tvItemExcludeTimeRange.visibility = View.VISIBLE
            binding.itemExcludeStartTime.visibility = View.VISIBLE
            binding.itemExcludeEndTime.visibility = View.VISIBLE

            // Timetype "0" keeps the date-word label and hides the range row. "1" keeps the
            // date-word label and shows the range row. Any other value hides the range row and
            // switches the label to the time word.
            var format = "日期"
            when (timeType) {
                "0" -> {
                    binding.llExcludeTimeRange.visibility = View.GONE
                }

                "1" -> {
                    binding.llExcludeTimeRange.visibility = View.VISIBLE
                }

                else -> {
                    binding.llExcludeTimeRange.visibility = View.GONE
                    format = "时间"
                }
            }
            // Each label is the KPI's time name, a start or end word, then the date or time word
            // chosen above.
            binding.itemExcludeStartTime.itemName = bean.eliminateTimeName + "开始" + format
            binding.itemExcludeEndTime.itemName = bean.eliminateTimeName + "结束" + format
        } else {
            binding.tvItemExcludeTimeRange.visibility = View.GONE
            binding.itemExcludeStartTime.visibility = View.GONE
            binding.itemExcludeEndTime.visibility = View.GONE
        }

        // The spring section is always visible once a KPI is parsed. Each option row inside it
        // depends on its own config.
        binding.llExcludeSpring.visibility = View.VISIBLE

        var springOne: AuditConfigDetailBean? = null
        var springTwo: AuditConfigDetailBean? = null
        var springThree: AuditConfigDetailBean? = null
        var springFour: AuditConfigDetailBean? = null
        var springFive: AuditConfigDetailBean? = null

        // A later entry of the same type overwrites an earlier one, and types outside 1 to 5 are
        // ignored.
        for (spring in bean.configDetailDtos.orEmpty()) {
            when (spring.elasticRangeType) {
                1 -> springOne = spring
                2 -> springTwo = spring
                3 -> springThree = spring
                4 -> springFour = spring
                5 -> springFive = spring
            }
        }

        // The checks here match the click handlers in initView: ONE and TWO need timeOneCode,
        // THREE and FIVE need both codes.
        if (springOne != null && springOne.timeOneCode.isNullOrEmpty().not()) {
            binding.llSpringOne.visibility = View.VISIBLE
            binding.lineSpringOne.visibility = View.VISIBLE
            binding.tvSpringOneTime.setText((springOne.timeOneName ?: "") + "延长至")
        } else {
            binding.llSpringOne.visibility = View.GONE
            binding.lineSpringOne.visibility = View.GONE
        }

        if (springTwo != null && springTwo.timeOneCode.isNullOrEmpty().not()) {
            binding.llSpringTwo.visibility = View.VISIBLE
            binding.lineSpringTwo.visibility = View.VISIBLE
            binding.tvSpringTwoTime.setText((springTwo.timeOneName ?: "") + "设置为")
        } else {
            binding.llSpringTwo.visibility = View.GONE
            binding.lineSpringTwo.visibility = View.GONE
        }

        if (springThree != null && springThree.timeOneCode.isNullOrEmpty().not() && springThree.timeTwoCode.isNullOrEmpty().not()) {
            binding.llSpringThree.visibility = View.VISIBLE
            binding.lineSpringThree.visibility = View.VISIBLE
            binding.tvSpringThreeMainTime.text = springThree.timeOneName ?: ""
            binding.tvSpringThreeSubTime.text = springThree.timeTwoName ?: ""
        } else {
            binding.llSpringThree.visibility = View.GONE
            binding.lineSpringThree.visibility = View.GONE
        }

        // Option FOUR depends only on nonConditionFlag being 1. A missing type-4 config hides it.
        if (springFour?.nonConditionFlag == 1) {
            binding.llSpringFour.visibility = View.VISIBLE
            binding.lineSpringFour.visibility = View.VISIBLE
        } else {
            binding.llSpringFour.visibility = View.GONE
            binding.lineSpringFour.visibility = View.GONE
        }

        if (springFive != null && springFive.timeOneCode.isNullOrEmpty().not() && springFive.timeTwoCode.isNullOrEmpty().not()) {
            binding.llSpringFive.visibility = View.VISIBLE
            binding.lineSpringFive.visibility = View.VISIBLE
            binding.tvSpringFiveMainTime.text = springFive.timeOneName ?: ""
            binding.tvSpringFiveSubTime.text = springFive.timeTwoName ?: ""
        } else {
            binding.llSpringFive.visibility = View.GONE
            binding.lineSpringFive.visibility = View.GONE
        }
    }

    /**
     * Makes one option current. Re-selecting the current option is a no-op, so repeated taps keep
     * the entered values. Otherwise only the chosen indicator is marked, and only the chosen
     * option's input among the three toggled views is enabled.
     */
    private fun updateSpringItem(spring: Spring) {
        if (submit.spring == spring) return

        when (spring) {
            Spring.ONE -> {
                binding.ivSpringOneSelector.isSelected = true
                binding.ivSpringTwoSelector.isSelected = false
                binding.ivSpringThreeSelector.isSelected = false
                binding.ivSpringFourSelector.isSelected = false
                binding.ivSpringFiveSelector.isSelected = false

                binding.llSpringOneSelector.isEnabled = true
                binding.etSpringTwoTime.isEnabled = false
                binding.etSpringThreeTime.isEnabled = false
            }

            Spring.TWO -> {
                binding.ivSpringOneSelector.isSelected = false
                binding.ivSpringTwoSelector.isSelected = true
                binding.ivSpringThreeSelector.isSelected = false
                binding.ivSpringFourSelector.isSelected = false
                binding.ivSpringFiveSelector.isSelected = false

                binding.llSpringOneSelector.isEnabled = false
                binding.etSpringTwoTime.isEnabled = true
                binding.etSpringThreeTime.isEnabled = false
            }

            Spring.THREE -> {
                binding.ivSpringOneSelector.isSelected = false
                binding.ivSpringTwoSelector.isSelected = false
                binding.ivSpringThreeSelector.isSelected = true
                binding.ivSpringFourSelector.isSelected = false
                binding.ivSpringFiveSelector.isSelected = false

                binding.llSpringOneSelector.isEnabled = false
                binding.etSpringTwoTime.isEnabled = false
                binding.etSpringThreeTime.isEnabled = true
            }

            Spring.FOUR -> {
                binding.ivSpringOneSelector.isSelected = false
                binding.ivSpringTwoSelector.isSelected = false
                binding.ivSpringThreeSelector.isSelected = false
                binding.ivSpringFourSelector.isSelected = true
                binding.ivSpringFiveSelector.isSelected = false

                binding.llSpringOneSelector.isEnabled = false
                binding.etSpringTwoTime.isEnabled = false
                binding.etSpringThreeTime.isEnabled = false
            }

            else -> {
                binding.ivSpringOneSelector.isSelected = false
                binding.ivSpringTwoSelector.isSelected = false
                binding.ivSpringThreeSelector.isSelected = false
                binding.ivSpringFourSelector.isSelected = false
                binding.ivSpringFiveSelector.isSelected = true

                binding.llSpringOneSelector.isEnabled = false
                binding.etSpringTwoTime.isEnabled = false
                binding.etSpringThreeTime.isEnabled = false
            }
        }

        // Values from the previous option are discarded. Only the chosen option's value may be
        // submitted.
        clearSpringValue()

        // Open start, end and spring-one pickers are dismissed, so a stale picker can't write
        // after the switch.
        if (startTimer.isShowing) {
            startTimer.dismiss()
        }
        if (endTimer.isShowing) {
            endTimer.dismiss()
        }
        if (springOneTimer.isShowing) {
            springOneTimer.dismiss()
        }
        onExcludeItemListener?.onCloseKeyboard()

        // Recorded last, after the clearing above, so the equality check at the top sees the new
        // option only once the switch is complete.
        submit.spring = spring
    }

    private fun updateSpringOneTime(time: String) {
        binding.tvSpringOneSelector.text = time
        submit.springOneTime = time
    }

    private val dayList: List<String> = listOf("1", "2", "3")

    /**
     * Preselects the current day's index. An empty or unmatched day falls back to index 0, the
     * first entry. A new picker is built on each call.
     */
    private fun chooseDay() {
        val currentDay = submit.springFiveDay
        var selectedIndex = 0
        for (i in dayList.indices) {
            if (currentDay == dayList[i]) {
                selectedIndex = i
                break
            }
        }

        val optionsPV: OptionsPickerView<String> = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
                val day = dayList.get(options1)
                binding.tvSpringFiveTimeDay.text = day
                submit.springFiveDay = day
            })
            .setTitleText("请选择天数")
            .setSelectOptions(selectedIndex)
            .build()
        optionsPV.setPicker(dayList)
        optionsPV.show(true)
    }

    private fun updateSpringFiveTime(time: String) {
        binding.tvSpringFiveTimeH.text = time
        submit.springFiveTime = time
    }

    /**
     * Besides the value, this also blanks the option's label and disables its selector. The label
     * comes back only when parseExcludeItem runs again.
     */
    private fun clearSpringOne() {
        submit.springOneTime = ""
        binding.tvSpringOneTime.setText("")
        binding.tvSpringOneSelector.setText("")
        binding.ivSpringOneSelector.isSelected = false
        binding.llSpringOneSelector.isEnabled = false
    }

    private fun clearSpringTwo() {
        submit.springTwoTime = ""
        binding.tvSpringTwoTime.setText("")
        binding.etSpringTwoTime.setText("")
        binding.etSpringTwoTime.isEnabled = false
        binding.ivSpringTwoSelector.isSelected = false
    }

    private fun clearSpringThree() {
        submit.springThreeTime = ""
        binding.tvSpringThreeMainTime.setText("")
        binding.tvSpringThreeSubTime.setText("")
        binding.etSpringThreeTime.setText("")
        binding.etSpringThreeTime.isEnabled = false
        binding.ivSpringThreeSelector.isSelected = false
    }

    /**
     * Option FOUR holds no value, so only its indicator is reset.
     */
    private fun clearSpringFour() {
        binding.ivSpringFourSelector.isSelected = false
    }

    private fun clearSpringFive() {
        submit.springFiveTime = ""
        submit.springFiveDay = ""
        binding.tvSpringFiveTimeDay.setText("")
        binding.tvSpringFiveTimeH.setText("")
        binding.ivSpringFiveSelector.isSelected = false
    }

    /**
     * Clears only the entered values, never the labels or the selected or enabled state. An option
     * switch therefore keeps the labels set by parseExcludeItem.
     */
    private fun clearSpringValue() {
        submit.springOneTime = ""
        binding.tvSpringOneSelector.setText("")

        submit.springTwoTime = ""
        binding.etSpringTwoTime.setText("")

        submit.springThreeTime = ""
        binding.etSpringThreeTime.setText("")

        submit.springFiveTime = ""
        submit.springFiveDay = ""
        binding.tvSpringFiveTimeDay.setText("")
        binding.tvSpringFiveTimeH.setText("")
    }

    /**
     * Type 1 parses a day, type 2 a time of day, and any other value a full date-time. A parse
     * failure or exception returns null, which callers treat as "leave unchanged". A time-only
     * parse carries the format's default date, and only its time of day is later formatted.
     */
    private fun strToCalendar(time: String, type: Int): Calendar? {
        return try {
            val date = when (type) {
                1 -> dateFormat.parse(time)
                2 -> timeFormat.parse(time)
                else -> timeFormatAll.parse(time)
            }
            if (date == null) {
                null
            } else dateToCalendar(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A new Calendar is created on each call, so the stored calendar fields never share an
     * instance with each other.
     */
    private fun dateToCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

}
