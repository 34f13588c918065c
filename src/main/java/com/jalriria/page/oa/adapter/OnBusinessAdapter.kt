/*
 * Binds each route bean in a list to an editable row with text fields, date pickers, half-day
 * time-slot pickers and add/delete controls, and writes the user's choices straight back into the
 * bean. Each bind resets the date ranges and builds fresh date pickers for its holder. After a
 * date is chosen, the start and end date pickers rebuild each other, so each picker's range
 * follows the other's choice. Every date or slot change ends in calculateDays, which stores the
 * duration in the bean and tv_times and then calls onTimeSelect. Deleting a row, choosing a
 * traffic type and adding a row are all handed to the listener.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.TUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.OnBusinessRouteBean
import com.jalriria.page.oa.model.entity.PhotoEditBean
import java.util.Calendar
import java.util.Date

/**
 * The beans in data are changed in place as the user edits them, so the caller sees every edit
 * through its own list. The adapter never adds or removes items itself; the listener does that.
 */
class OnBusinessAdapter(
        val context: Context,
        val data: List<OnBusinessRouteBean>,
        val listener: OnBusinessAdapter.OnItemClickListener
) : RecyclerView.Adapter<OnBusinessAdapter.ItemHolder>() {

    /**
     * These three slots are the only values the time pickers offer. calculateDays and the same-day
     * checks compare bean.startTime and bean.endTime against them.
     */
    private val timeData = listOf("08:30", "13:30", "17:30")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.corner_item_route, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val bean = data[position]
        // Runs on every bind, so the calendars and date pickers of a recycled holder are rebuilt
        // for the current bean. The ranges go back to today-based windows until the user picks a
        // date.
        initTime(holder, bean)

        // Row title is "行程" followed by the 1-based position, so the first row reads "行程1".
        holder.tv_route.text = "行程${position + 1}"

        // With a single route the delete icon is hidden, so the list can't be emptied from here.
        // INVISIBLE keeps its layout space, unlike GONE.
        if (data.size == 1) {
            holder.iv_delete.visibility = View.INVISIBLE
        } else {
            holder.iv_delete.visibility = View.VISIBLE
        }

        if (bean.trafficType.isNotEmpty()) {
            holder.tv_traffic_type.text = bean.trafficType
        }

        // The kilometre block shows only when the traffic type equals "自驾"; for any other or empty
        // type it is removed from the layout.
        if (bean.trafficType == "自驾") {
            holder.cl_kilometre.visibility = View.VISIBLE
        } else {
            holder.cl_kilometre.visibility = View.GONE
        }

        // Empty bean values show "请选择" for choices and "自动计算" for the duration, and an empty
        // string in the edit fields.
        holder.tv_traffic_type.text = if (bean.trafficType.isNullOrEmpty()) "请选择" else bean.trafficType
        holder.et_kilometre.setText(if (bean.kilometre.isNullOrEmpty()) "" else bean.kilometre)
        holder.et_depart_place.setText(if (bean.departPlace.isNullOrEmpty()) "" else bean.departPlace)
        holder.et_destination_place.setText(if (bean.destinationPlace.isNullOrEmpty()) "" else bean.destinationPlace)
        holder.et_reason.setText(if (bean.reason.isNullOrEmpty()) "" else bean.reason)

        holder.tv_start_date.text = if (bean.startDate.isNullOrEmpty()) "请选择" else bean.startDate
        holder.tv_start_time.text = if (bean.startTime.isNullOrEmpty()) "请选择" else bean.startTime
        holder.tv_end_date.text = if (bean.endDate.isNullOrEmpty()) "请选择" else bean.endDate
        holder.tv_end_time.text = if (bean.endTime.isNullOrEmpty()) "请选择" else bean.endTime
        holder.tv_times.text = if (bean.times.isNullOrEmpty()) "自动计算" else bean.times

        // Only the last row shows the add control, so new routes are always requested from the
        // bottom of the list.
        if (position == data.size - 1) {
            holder.cl_add.visibility = View.VISIBLE
        } else {
            holder.cl_add.visibility = View.GONE
        }

        // Each bind replaces the watchers from the previous bind, and setText during binding fires
        // them. The hasFocus check limits writes to the bean to edits the user types into the
        // focused field.
        setWatcher(holder.et_kilometre, object : TUtils.OnTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (holder.et_kilometre.hasFocus()){
                    bean.kilometre = holder.et_kilometre.text.toString()
                }
            }
        })

        setWatcher(holder.et_depart_place, object : TUtils.OnTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (holder.et_depart_place.hasFocus()){
                    bean.departPlace = holder.et_depart_place.text.toString()
                }
            }
        })

        setWatcher(holder.et_destination_place, object : TUtils.OnTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (holder.et_destination_place.hasFocus()){
                    bean.destinationPlace = holder.et_destination_place.text.toString()
                }
            }
        })

        setWatcher(holder.et_reason, object : TUtils.OnTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (holder.et_reason.hasFocus()){
                    bean.reason = holder.et_reason.text.toString()
                }
            }
        })

        holder.iv_delete.setOnClickListener {
            // The position is captured when the row is bound and passed to the listener unchanged
            // when the icon is tapped.
            listener.onDeleteItem(position)
        }

        holder.cl_leave_type.setOnClickListener {
            // Any EditText of the row can supply the window token, because all of them share the
            // same window.
            hideKeyboard(holder.et_depart_place)
            listener.onTrafficTypeClick(position)
        }

        holder.cl_start_date.setOnClickListener {
            hideKeyboard(holder.et_destination_place)
            // Date pickers are built ahead of time in initTime and only shown here, while
            // time-slot pickers are built anew on each tap.
            holder.startTimePickerView?.show()
        }

        holder.cl_start_time.setOnClickListener {
            hideKeyboard(holder.et_destination_place)
            showStartTimePickerView(holder, bean)
        }

        holder.cl_end_date.setOnClickListener {
            hideKeyboard(holder.et_destination_place)
            holder.endTimePickerView?.show()
        }

        holder.cl_end_time.setOnClickListener {
            hideKeyboard(holder.et_destination_place)
            showEndTimePickerView(holder, bean)
        }

        holder.cl_add.setOnClickListener {
            listener.addItem()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The watcher is kept in the EditText's tag, so a recycled view drops the watcher from its
     * previous bind before adding the new one. Without this, edits would also reach the beans of
     * earlier binds. The tag of these EditTexts must not be used for anything else.
     */
    private fun setWatcher(et: EditText, watcher: TextWatcher) {
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        et.addTextChangedListener(watcher)
        et.tag = watcher
    }

    /**
     * Besides the views, each holder keeps its own date pickers and the four Calendar objects that
     * bound their ranges. initTime reassigns all of them on every bind.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rv_layout: RecyclerView = itemView.findViewById(R.id.rv_layout)
        val tv_route: TextView = itemView.findViewById(R.id.tv_route)
        val tv_traffic_type: TextView = itemView.findViewById(R.id.tv_traffic_type)

        val tv_start_date: TextView = itemView.findViewById(R.id.tv_start_date)
        val tv_start_time: TextView = itemView.findViewById(R.id.tv_start_time)
        val tv_end_date: TextView = itemView.findViewById(R.id.tv_end_date)
        val tv_end_time: TextView = itemView.findViewById(R.id.tv_end_time)
        val tv_times: TextView = itemView.findViewById(R.id.tv_times)
        val et_kilometre: EditText = itemView.findViewById(R.id.et_kilometre)
        val et_depart_place: EditText = itemView.findViewById(R.id.et_depart_place)
        val et_destination_place: EditText = itemView.findViewById(R.id.et_destination_place)
        val et_reason: EditText = itemView.findViewById(R.id.et_reason)

        var startTimePickerView: TimePickerView? = null
        var endTimePickerView: TimePickerView? = null
        /**
         * The start picker's range runs from startStartCalendar to startEndCalendar, and the end
         * picker's from endStartCalendar to endEndCalendar. These are lateinit, so initTime must
         * assign them before either date picker is built.
         */
        lateinit var startStartCalendar: Calendar
        lateinit var startEndCalendar: Calendar
        lateinit var endStartCalendar: Calendar
        lateinit var endEndCalendar: Calendar

        val cl_leave_type: ConstraintLayout = itemView.findViewById(R.id.cl_leave_type)
        val cl_start_date: ConstraintLayout = itemView.findViewById(R.id.cl_start_date)
        val cl_start_time: ConstraintLayout = itemView.findViewById(R.id.cl_start_time)
        val cl_end_time: ConstraintLayout = itemView.findViewById(R.id.cl_end_time)
        val cl_end_date: ConstraintLayout = itemView.findViewById(R.id.cl_end_date)
        val cl_kilometre: ConstraintLayout = itemView.findViewById(R.id.cl_kilometre)
        val cl_add: ConstraintLayout = itemView.findViewById(R.id.cl_add)
        val iv_delete: ImageView = itemView.findViewById(R.id.iv_delete)
    }

    /**
     * Closes the soft keyboard before a picker opens, so the picker isn't covered.
     */
    fun hideKeyboard(etSearch: EditText) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    /**
     * Start dates may fall from one year ago to six months ahead, and end dates from today to six
     * months ahead. Both pickers are built only after all four calendars are set, because
     * setRangDate reads them at build time.
     */
    private fun initTime(holder: ItemHolder, bean: OnBusinessRouteBean) {
        holder.startStartCalendar = Calendar.getInstance()
        holder.startStartCalendar.add(Calendar.YEAR, -1)

        holder.startEndCalendar = Calendar.getInstance()
        holder.startEndCalendar.add(Calendar.MONTH, 6)

        holder.endStartCalendar = Calendar.getInstance()

        holder.endEndCalendar = Calendar.getInstance()
        holder.endEndCalendar.add(Calendar.MONTH, 6)

        setStartDatePickerView(holder, bean)
        setEndDatePickerView(holder, bean)
    }

    /**
     * If any of the four fields is empty, the duration is cleared in both the view and the bean.
     * Otherwise the day difference plus a slot correction gives, for example, 2.5 days for start
     * slot 13:30 and end slot 17:30 if dateDiffDay returns 2.
     */
    private fun calculateDays(holder: ItemHolder, bean: OnBusinessRouteBean) {
        var days:Float
        if (bean.startDate.isEmpty() || bean.startTime.isEmpty()
                || bean.endDate.isEmpty() || bean.endTime.isEmpty()){
            holder.tv_times.text = ""
            bean.times = ""
        } else {
            // Half-day correction from the chosen start/end time slots, added to the day difference
            days = when (bean.endTime) {
                // The branches add up to (end slot index − start slot index) × 0.5, for example
                // end 08:30 with start 17:30 gives −1. A value outside timeData gives 0.
                timeData[0] -> {
                    when (bean.startTime) {
                        timeData[0] -> {
                            0f
                        }
                        timeData[1] -> {
                            -0.5f
                        }
                        timeData[2] -> {
                            -1f
                        }
                        else -> {
                            0f
                        }
                    }
                }
                timeData[1] -> {
                    when (bean.startTime) {
                        timeData[0] -> {
                            0.5f
                        }
                        timeData[1] -> {
                            0f
                        }
                        timeData[2] -> {
                            -0.5f
                        }
                        else -> {
                            0f
                        }
                    }
                }
                timeData[2] -> {
                    when (bean.startTime) {
                        timeData[0] -> {
                            1f
                        }
                        timeData[1] -> {
                            0.5f
                        }
                        timeData[2] -> {
                            0f
                        }
                        else -> {
                            0f
                        }
                    }
                }
                else -> {
                    0f
                }
            }

            // The whole-day count comes from DateUtil using the same "yyyy-MM-dd" pattern that the
            // date pickers write.
            days += DateUtil.dateDiffDay(bean.startDate, bean.endDate, "yyyy-MM-dd")
            holder.tv_times.text = "${days}天"
            // The bean keeps the Float's string form, such as "2.5" or "1.0", without the "天"
            // suffix shown on screen.
            bean.times = days.toString()
        }
        // The listener is notified both when the duration is computed and when it is cleared.
        listener.onTimeSelect()
    }

    /**
     * A new options picker is built on each tap, so its check always reads the bean's current
     * dates and end slot.
     */
    private fun showStartTimePickerView(holder: ItemHolder, bean: OnBusinessRouteBean) {
        val startTimePickerView: OptionsPickerView<String> = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            if (timeData.size <= options1) {
                return@OptionsPickerBuilder
            }
            // On a single day, the start hour must be strictly less than the end hour. With end
            // 13:30, picking 13:30 is rejected because 13 >= 13. A rejected pick shows a toast and
            // leaves the bean unchanged.
            if (bean.startDate == bean.endDate && bean.endTime.isNotEmpty()) {
                var starTime = timeData[options1].split(":")[0]
                if (starTime.startsWith("0")){
                    starTime = starTime.substring(1)
                }
                var endTime = bean.endTime.split(":")[0]
                if (endTime.startsWith("0")){
                    endTime = endTime.substring(1)
                }
                if (starTime.toInt() >= endTime.toInt()) {
                    ToastUtils.showCustomToast("开始时间选择有误")
                    return@OptionsPickerBuilder
                }
            }
            holder.tv_start_time.text = timeData[options1]
            bean.startTime = timeData[options1]
            calculateDays(holder, bean)
        }
                .addOnCancelClickListener {
                    // Cancel clears the start slot rather than keeping the previous one, and the
                    // duration is recomputed so it clears too.
                    holder.tv_start_time.text = "请选择"
                    bean.startTime = ""
                    calculateDays(holder, bean)
                }
                .setTitleText("请选择开始时间").build()

        startTimePickerView.setPicker(timeData)
        startTimePickerView.show()
    }

    /**
     * Mirrors showStartTimePickerView for the end slot, with the comparison reversed.
     */
    private fun showEndTimePickerView(holder: ItemHolder, bean: OnBusinessRouteBean) {
        val endTimePickerView: OptionsPickerView<String> = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            if (timeData.size <= options1) {
                return@OptionsPickerBuilder
            }
            if (bean.startDate == bean.endDate && bean.startTime.isNotEmpty()) {
                var endTime = timeData[options1].split(":")[0]
                if (endTime.startsWith("0")){
                    endTime = endTime.substring(1)
                }
                var startTime = bean.startTime.split(":")[0]
                if (startTime.startsWith("0")){
                    startTime = startTime.substring(1)
                }
                // The end hour must be strictly greater than the start hour on the same day. With
                // start 08:30, picking 08:30 is rejected because 8 <= 8.
                if (endTime.toInt() <= startTime.toInt()) {
                    ToastUtils.showCustomToast("结束时间选择有误")
                    return@OptionsPickerBuilder
                }
            }
            holder.tv_end_time.text = timeData[options1]
            bean.endTime = timeData[options1]
            calculateDays(holder, bean)
        }
                .addOnCancelClickListener {
                    holder.tv_end_time.text = "请选择"
                    bean.endTime = ""
                    calculateDays(holder, bean)
                }
                .setTitleText("请选择结束时间").build()

        endTimePickerView.setPicker(timeData)
        endTimePickerView.show()
    }

    private fun setStartDatePickerView(holder: ItemHolder, bean: OnBusinessRouteBean) {
        // A start date after the chosen end date is clamped to the end date. In that case a start
        // slot equal to the end slot is cleared, since it would give a zero-length same-day route.
        holder.startTimePickerView = TimePickerBuilder(context) { date: Date, v: View? ->
            var mDate = date
            if (!TextUtils.isEmpty(bean.endDate)) {
                val endDate = TimeUtils.stringToDate(bean.endDate, "yyyy-MM-dd")
                if (endDate.before(mDate)) {
                    mDate = endDate

                    if (bean.startTime.isNotEmpty() && bean.startTime == bean.endTime){
                        bean.startTime = ""
                        holder.tv_start_time.text = "请选择"
                    }
                }
            }

            val strDate = TimeUtils.dateToString(mDate, "yyyy-MM-dd")
            bean.startDate = strDate
            holder.tv_start_date.text = bean.startDate

            // The chosen start date becomes the end picker's lower bound. The range only takes
            // effect when setEndDatePickerView rebuilds that picker below.
            holder.endStartCalendar.time = mDate

            // Catches the case where the user picks exactly the end date without clamping and the
            // two slots are equal.
            if (bean.endDate.isNotEmpty() && bean.startDate == bean.endDate) {
                if (bean.startTime.isNotEmpty() && bean.startTime == bean.endTime){
                    bean.startTime = ""
                    holder.tv_start_time.text = "请选择"
                }
            }

            setEndDatePickerView(holder, bean)
            calculateDays(holder, bean)
        }
                .addOnCancelClickListener {
                    // Cancel clears only the date. The other picker's range stays as last
                    // narrowed.
                    bean.startDate = ""
                    holder.tv_start_date.text = "请选择"
                    calculateDays(holder, bean)
                }
                .setDate(Calendar.getInstance())
                .setRangDate(holder.startStartCalendar, holder.startEndCalendar)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false)
                .setTitleText("请选择开始日期")
                .build()
    }

    private fun setEndDatePickerView(holder: ItemHolder, bean: OnBusinessRouteBean) {
        // An end date before the chosen start date is clamped to the start date, so the bean never
        // holds an end date earlier than its start date.
        holder.endTimePickerView = TimePickerBuilder(context) { date: Date, v: View? ->
            var mDate = date
            if (!TextUtils.isEmpty(bean.startDate)) {
                val startDate = TimeUtils.stringToDate(bean.startDate, "yyyy-MM-dd")
                if (startDate.after(mDate)) {
                    mDate = startDate
                }
            }

            val strDate = TimeUtils.dateToString(mDate, "yyyy-MM-dd")
            bean.endDate = strDate
            holder.tv_end_date.text = bean.endDate

            // The start picker's range becomes one year before the end date up to the end date
            // itself. The same Calendar is set and then shifted back a year.
            holder.startEndCalendar.time = mDate
            holder.startStartCalendar.time = mDate
            holder.startStartCalendar.add(Calendar.YEAR, -1)

            // On the same day, equal slots clear the end slot here, while the start date picker
            // clears the start slot instead.
            if (bean.startDate.isNotEmpty() && bean.startDate == bean.endDate) {
                if (bean.endTime.isNotEmpty() && bean.startTime == bean.endTime){
                    bean.endTime = ""
                    holder.tv_end_time.text = "请选择"
                }
            }

            // Rebuilt so the narrowed start range applies. calculateDays then runs with the final
            // values.
            setStartDatePickerView(holder, bean)
            calculateDays(holder, bean)
        }
                .addOnCancelClickListener {
                    bean.endDate = ""
                    holder.tv_end_date.text = "请选择"
                    calculateDays(holder, bean)
                }
                .setDate(Calendar.getInstance())
                .setRangDate(holder.endStartCalendar, holder.endEndCalendar)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false)
                .setTitleText("请选择结束日期")
                .build()
    }

    /**
     * onTimeSelect follows every recalculation, onDeleteItem and onTrafficTypeClick receive the
     * row position captured at bind time, and addItem comes from the last row's add control.
     */
    interface OnItemClickListener {
        fun onTimeSelect()
        fun onDeleteItem(position: Int)
        fun onTrafficTypeClick(position: Int)
        fun addItem()
        fun onTakePhoto(position: Int, itemPosition: Int, mData: List<PhotoEditBean>)
    }
}
