/*
 * Shows a clocking statistics widget with a day view (horizontal date strip, weekday header,
 * per-day clock records) and a month view (grid of month titles plus a statistics grid), switched
 * by two tabs. Data flows one way: user actions and lifecycle hooks call request or create methods
 * on ClockingStatisticsViewModel, and observers registered in initObserve rebuild or refresh the
 * RecyclerView adapters when its LiveData changes. Adapters are built once around the view model's
 * current lists, and later updates mutate those same lists and call notifyDataSetChanged.
 * lastSelectDatePos and lastSelectMonthPos link the visible selection to later detail and reissue
 * navigation, with -1 meaning no selection yet.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import com.jalriria.export_work.IWorkWidgetService
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualWidgetClockingStatisticsBinding
import com.jalriria.jt.casual.widgets.clocking_statistics.adapter.StatisticsDailyClockAdapter
import com.jalriria.jt.casual.widgets.clocking_statistics.adapter.StatisticsDayTitleAdapter
import com.jalriria.jt.casual.widgets.clocking_statistics.adapter.StatisticsMonthAdapter
import com.jalriria.jt.casual.widgets.clocking_statistics.adapter.StatisticsMonthTitleAdapter
import com.jalriria.jt.casual.widgets.clocking_statistics.adapter.StatisticsWeekTitleAdapter
import com.jalriria.jt.casual.widgets.clocking_statistics.model.ClockingStatisticsViewModel
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.DailyClockBean
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.DateUtil
import java.util.Calendar
import java.util.Locale

/**
 * @description: 打卡统计小组件
 */
class WorkbenchClockingStatisticsWidget : BaseFragment(), IWorkWidgetService, View.OnClickListener {
    /**
     * Inflated on first access, which can happen in onAttach before getRootView returns it, so
     * every lifecycle hook sees the same view tree.
     */
    private val binding by lazy { CasualWidgetClockingStatisticsBinding.inflate(layoutInflater) }

    companion object {
        /**
         * The router library builds the widget through this private factory, and provideInstance
         * delegates to it.
         */
        @RouterProvider
        private fun getInstance() = WorkbenchClockingStatisticsWidget()
    }

    /**
     * Returns a new widget from the factory rather than this instance.
     */
    override fun provideInstance(): Fragment = getInstance()


    private val viewModel: ClockingStatisticsViewModel by viewModels()
    private val monthDiff = 5  // 最近n个月
    private var today: Calendar = Calendar.getInstance(Locale.CHINA) // 今日
    private var startCalendar: Calendar  // 日历开始日
    private var endCalendar: Calendar // 日历结束日
    /**
     * Index into dateTitleListData of the selected day; -1 makes refreshDateTitle select today
     * again and scroll to it.
     */
    private var lastSelectDatePos = -1
    /**
     * Index into monthTitleListData of the selected month; -1 means the month tab has not been
     * opened yet.
     */
    private var lastSelectMonthPos = -1
    /**
     * Scratch calendar reused by the date strip scroll listener to work out month ranges, so its
     * value only matters within one listener call.
     */
    private val calcCalendar: Calendar = Calendar.getInstance(Locale.CHINA)
    private var currentIsDayView = true // 是否日视图
    /**
     * Gives a window from monthDiff months before now up to now; createDateConfig recomputes the
     * same window when the view is built.
     */
    init {
        startCalendar = Calendar.getInstance(Locale.CHINA)
        startCalendar.add(Calendar.MONTH, -monthDiff)
        endCalendar = Calendar.getInstance(Locale.CHINA)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initData() {
    }
    /**
     * Created lazily so onAttach can start it and initView can set it on loadingView; onDetach
     * stops it.
     */
    private val progressDrawable: ProgressDrawable by lazy {
        ProgressDrawable().also {
            it.setColor(-0x99999a)
        }
    }

    /**
     * Registers the snap listener on the date strip before any data arrives; onDetach removes it
     * in mirror order.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding.rvDayTitle.addOnScrollListener(mDayScrollListener)
        progressDrawable.start()
    }

    override fun onDetach() {
        binding.rvDayTitle.removeOnScrollListener(mDayScrollListener)
        progressDrawable.stop()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The day tab click runs first so the day container is visible before data loads. The loading
     * view stays up until loadingLiveData reports false.
     */
    override fun initView() {
        binding.tvDay.setOnClickListener(this)
        binding.tvMonth.setOnClickListener(this)
        binding.tvDetail.setOnClickListener(this)
        binding.tvDay.performClick()
        refreshWeek()

        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.setImageDrawable(progressDrawable)

        createDateConfig()
        viewModel.createDefaultMonthStatistics()
    }

    /**
     * Resets today and the date window to now before asking the view model to build day titles and
     * months. Both use endCalendar, so the two lists end at the same date.
     */
    private fun createDateConfig(){
        today = Calendar.getInstance(Locale.CHINA)
        endCalendar = Calendar.getInstance(Locale.CHINA)
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.add(Calendar.MONTH, -monthDiff)
        startCalendar =  calendar
        viewModel.createDays(startCalendar, endCalendar)
        viewModel.createMonths(endCalendar, monthDiff)
    }

    /**
     * Every observer is bound to this fragment as lifecycle owner, so callbacks stop once it is
     * destroyed.
     */
    override fun initObserve() {
        LiveEventBus.get<Any>("work_refresh").observe(this) {
            onRefresh()
        }
        // 监听日时间变化
        LiveEventBus.get<Boolean>("DateTimeChanged").observe(this) {
            // Compares only DAY_OF_YEAR with the stored today, so events within the same day are
            // ignored.
            val calendar = Calendar.getInstance(Locale.CHINA)
            if(calendar[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]){ //天数相同不刷新
                return@observe
            }
            today = calendar
            endCalendar = Calendar.getInstance(Locale.CHINA)
            val startDay = Calendar.getInstance(Locale.CHINA)
            startDay.add(Calendar.MONTH, -monthDiff)
            startCalendar =  startDay
            // Clearing the index makes the next refreshDateTitle find today again and select and
            // scroll to it.
            lastSelectDatePos = -1
            createDateConfig()
        }
        // Only a false value hides the spinner; each place that starts a request shows it again
        // first.
        viewModel.loadingLiveData.observe(this){
            if(!it){
                binding.loadingView.visibility = View.GONE
            }
        }

        // Setting monthTitleListData, dateTitleListData or dailyRecordListData to the same list it
        // already holds still notifies these observers, which is how in-place edits reach the
        // adapters.
        viewModel.monthTitleListData.observe(this) {
            refreshMonthTitle()
        }

        //初始化月视图默认数据
        viewModel.monthStatisticsLiveData.observe(this) {
            refreshMonthStatistics()
        }

        viewModel.dateTitleListData.observe(this) {
            refreshDateTitle()
        }

        viewModel.dailyRecordListData.observe(this) {
            refreshClockList()
        }

        // 日视图 单日考勤数据
        viewModel.dailyClockLiveData.observe(this) {
            // Edits in place the list that StatisticsDailyClockAdapter was built with, so clearing
            // and refilling it then reassigning the value updates the adapter through
            // refreshClockList.
            val mDailyRecordList = viewModel.dailyRecordListData.value!! as MutableList<DailyClockBean>
            mDailyRecordList.clear()
            if(it != null){
                if(it.rows != null && it.rows!!.isNotEmpty()){
                    val firstRecord = it.rows!![0]
                    // 如果班次id为2(休息日) 显示休息日
                    val attShiftId = (firstRecord?.appAttDetailVo?.attShiftId == "2")
                    // 1 2 3日班次
                    val shiftTime = firstRecord?.appAttDetailVo?.shiftPO?.commutes?.toInt() ?: 0
                    // 如果是休息日
                    if(attShiftId){
                        // The list is left empty, so refreshClockList hides the records, and the
                        // rest-day icon and text replace the empty-data message.
                        viewModel.dailyRecordListData.value = mDailyRecordList
                        binding.dailyStatusContainer.visibility = View.VISIBLE
                        binding.ivDailyStatus.setImageResource(R.mipmap.casual_ic_clocking_rest)
                        binding.tvDailyStatus.text = "今天休息日"
                        return@observe
                    }
                    // commutes sets how many on/off pairs come from the first row. A null count
                    // gives 0 and still adds the first pair, 2 adds the second and 3 adds the
                    // third, so a value of 3 yields three DailyClockBean entries.
                    if(shiftTime >= 0){
                        mDailyRecordList.add(DailyClockBean(
                            getClockTime(firstRecord.oneOnWork),
                            getClockTime(firstRecord.firstOnEventTime),
                            getClockTime(firstRecord.oneOffWork),
                            getClockTime(firstRecord.firstOffEventTime),
                            firstRecord.firstOnResultApp,
                            firstRecord.firstOffResultApp,
                            getClockTimeFormat(firstRecord.oneOnWork, "yyy-MM-dd"),
                            clockCanApply(firstRecord.oneOnWork),
                        ))
                    }
                    if(shiftTime >= 2){
                        mDailyRecordList.add(DailyClockBean(
                            getClockTime(firstRecord.twoOnWork),
                            getClockTime(firstRecord.secondOnEventTime),
                            getClockTime(firstRecord.twoOffWork),
                            getClockTime(firstRecord.secondOffEventTime),
                            firstRecord.secondOnEventResultApp,
                            firstRecord.secondOffEventResultApp,
                            getClockTimeFormat(firstRecord.twoOnWork, "yyy-MM-dd"),
                            clockCanApply(firstRecord.twoOnWork)
                        ))
                    }
                    if(shiftTime >= 3){
                        mDailyRecordList.add(DailyClockBean(
                            getClockTime(firstRecord.threeOnWork),
                            getClockTime(firstRecord.thirdOnEventTime),
                            getClockTime(firstRecord.threeOffWork),
                            getClockTime(firstRecord.thirdOffEventTime),
                            firstRecord.thirdOnEventResultApp,
                            firstRecord.thirdOffEventResultApp,
                            getClockTimeFormat(firstRecord.threeOnWork, "yyy-MM-dd"),
                            clockCanApply(firstRecord.threeOnWork),
                        ))
                    }
                }
            }
            // Reassigning triggers refreshClockList. The empty-data status below is also shown
            // when rows were null or empty.
            viewModel.dailyRecordListData.value = mDailyRecordList
            if(mDailyRecordList.isEmpty()){
                binding.dailyStatusContainer.visibility = View.VISIBLE
                binding.ivDailyStatus.setImageResource(R.mipmap.pagestate_icon_empty)
                binding.tvDailyStatus.text = "无考勤数据"
            }else{
                binding.dailyStatusContainer.visibility = View.GONE
            }

        }

        // 月视图 当月统计数据
        viewModel.monthStatisticLiveData.observe(this) {
            // Reads only the first row and stops if its abnormal-days map is null or empty, so
            // dates coloured earlier keep their colours.
            if(it.rows != null && it.rows!!.isNotEmpty()){
                if(it.rows!![0] != null){
                    val item = it.rows!![0]
                    if(item!!.monthAllAbnormalDaysDetail == null ||item.monthAllAbnormalDaysDetail!!.isEmpty()){
                        return@observe
                    }
                    val mDateTitleList = viewModel.dateTitleListData.value!!
                    item.monthAllAbnormalDaysDetail?.forEach { (key, value) ->
                        mDateTitleList.forEach { dateTitleBean ->
                            if(dateTitleBean.date == key){
                                // Each map key is matched against the date text of every title
                                // bean, and the value picks a dot colour through getColorByType.
                                dateTitleBean.circleColor = getColorByType(value.toInt())
                            }
                        }
                    }
                    // Reassigning triggers refreshDateTitle. lastSelectDatePos is already set by
                    // then, so it only redraws the strip.
                    viewModel.dateTitleListData.value = mDateTitleList
                }
            }
        }
    }

    /**
     * Switches which sub-title and container are visible and re-anchors the divider line below the
     * visible container. The detail button reads the index saved for the current view.
     */
    override fun onClick(v: View?) {
        when(v){
            binding.tvDay -> {
                currentIsDayView = true
                setSelected(binding.tvDay, true)
                setSelected(binding.tvMonth, false)
                // 文字标题
                binding.tvSubDayTitle.visibility = View.VISIBLE
                binding.tvSubMonthTitle.visibility = View.GONE
                // 容器
                binding.dayContainer.visibility = View.VISIBLE
                binding.monthContainer.visibility = View.GONE
                (binding.line.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.dayContainer.id
            }
            binding.tvMonth -> {
                currentIsDayView = false
                setSelected(binding.tvDay, false)
                setSelected(binding.tvMonth, true)
                // 文字标题
                binding.tvSubDayTitle.visibility = View.GONE
                binding.tvSubMonthTitle.visibility = View.VISIBLE
                // 容器
                binding.dayContainer.visibility = View.GONE
                binding.monthContainer.visibility = View.VISIBLE
                (binding.line.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.monthContainer.id

                // Runs only the first time the month tab is opened. It selects the last month in
                // the list and loads its statistics; later visits keep the user's choice.
                if(lastSelectMonthPos < 0){
                    val mMonthTitles = viewModel.monthTitleListData.value!!
                    lastSelectMonthPos = mMonthTitles.size - 1
                    // With a one-entry list the index becomes 0, so nothing is preselected and no
                    // data is requested.
                    if(lastSelectMonthPos > 0){ // 初始化默认选择
                        val selectMonth = mMonthTitles[lastSelectMonthPos]
                        mMonthTitles.forEach{ // 清除之前的选择
                            it.selected = false
                        }
                        selectMonth.selected = true
                        viewModel.monthTitleListData.value = mMonthTitles
                        binding.tvSubMonthTitle.text = DateUtil.timeStamp2String(selectMonth.date.timeInMillis, "yyyy-MM")
                        getMonthData(selectMonth.date)
                    }
                }
            }
            binding.tvDetail -> {
                // 跳转到考勤详情对应日期
                if(currentIsDayView){ //日视图
                    val mDateTitle = viewModel.dateTitleListData.value!!
                    // 根据最后选择日期的索引 获取日期时间戳
                    val timestamp = mDateTitle[lastSelectDatePos].time
                    // Opens clocking detail on tab index 1 with the selected day's timestamp taken
                    // from its title bean.
                    val request = DefaultUriRequest(requireContext(), "/time_clock")
                        .putExtra("is_from_work_top", false)
                        .putExtra("corner_clocking_tab_index", 1)
                        .putExtra("work_from_work_top_selected_time", timestamp)
                    startUri(request)
                }else{ // 月视图
                    val mMonthTitle = viewModel.monthTitleListData.value!!
                    // 根据最后选择月份的索引 获取月份
                    val monthText = mMonthTitle[lastSelectMonthPos]
                    val defaultCalendar = Calendar.getInstance()
                    // Sets day 1 of the selected month so that adding one month cannot spill into
                    // the month after next when today is a late day of the month.
                    defaultCalendar.set(monthText.date.get(Calendar.YEAR), monthText.date.get(Calendar.MONTH), 1)
                    val dateStart = DateUtil.timeStamp2String(defaultCalendar.timeInMillis,"yyyy-MM")
                    defaultCalendar.add(Calendar.MONTH, 1)
                    val dateEnd = DateUtil.timeStamp2String(defaultCalendar.timeInMillis,"yyyy-MM")

                    // The range is given as year-month strings, the selected month and the next
                    // one, e.g. month index 11 gives an end in January of the following year.
                    val map = hashMapOf(
                        "dateStart" to dateStart,
                        "dateEnd" to dateEnd
                    )
                    startUri(hostActivity, "/clock_month_statistic", "date_range_key", map)
                }
            }
        }
    }

    /**
     * Sets stroke, background, pressed background and text colour together, so the two tabs always
     * show opposite states.
     */
    private fun setSelected(view: RoundTextView, selected: Boolean){
        view.getDelegate().setStrokeColor(ContextCompat.getColor(requireContext(), if(selected) R.color.color_4070FF else R.color.color_E5E5E5))
        view.getDelegate().setBackgroundColor(ContextCompat.getColor(requireContext(), if(selected) R.color.color_4070FF_ALPHA_1A else R.color.white))
        view.getDelegate().setBackgroundPressColor(ContextCompat.getColor(requireContext(), if(selected) R.color.color_65_4070ff else R.color.color_F5F5F5))
        view.setTextColor(ContextCompat.getColor(requireContext(), if(selected) R.color.color_4070FF else R.color.color_9A9DA3))
    }

    /**
     * Builds the adapter once around the view model's list. Later calls only notify, because the
     * daily observer refills that same list in place.
     */
    private fun refreshClockList(){
        if(binding.rvDayDetail.adapter == null){
            if(binding.rvDayDetail.layoutManager == null){
                binding.rvDayDetail.layoutManager = LinearLayoutManager(requireContext())
            }
            binding.rvDayDetail.adapter = StatisticsDailyClockAdapter(
                viewModel.dailyRecordListData.value!!
            ){ it, top->
                // 跳转补卡
                var clockTime = if(top) it.needClockInTime else it.needClockOutTime
                // Uses the day currently selected on the strip, so lastSelectDatePos must point to
                // a valid entry when a reissue item is tapped.
                val currentSelectDate = viewModel.dateTitleListData.value!![lastSelectDatePos].date
                val request = DefaultUriRequest(requireContext(), "/jump_reissue_clock_apply")
                    .putExtra("corner_colock_date", currentSelectDate)
                    .putExtra("corner_colock_time", clockTime)
                    .putExtra("corner_colock_is_clockin", top)
                startUri(request)
            }
        }else{
            // The list may be empty after a refill, so visibility is worked out again on every
            // call.
            binding.rvDayDetail.adapter?.notifyDataSetChanged()
        }
        // 如果没有数据，显示空布局
        binding.rvDayDetail.visibility = if(viewModel.dailyRecordListData.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Sets up the horizontal date strip once and, while no day is selected, selects today. The
     * click handler clears every selection flag before setting the tapped one, so only one day is
     * highlighted.
     */
    private fun refreshDateTitle(){
        Log.d("Workbench", "加载日视图标题")
        if(binding.rvDayTitle.adapter == null){
            binding.rvDayTitle.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.rvDayTitle.adapter = StatisticsDayTitleAdapter(
                viewModel.dateTitleListData.value!!
            ){ position, data ->
                val mDateTitleList = viewModel.dateTitleListData.value!!
                // 清除之前的选择
                mDateTitleList.forEach{
                    it.selected = false
                }
                // 设置当前选择
                data.selected = true
                binding.rvDayTitle.adapter?.notifyDataSetChanged()

                binding.tvSubDayTitle.text = data.date.ifEmpty { "-" }

                // 请求当前日期的打卡数据
                binding.loadingView.visibility = View.VISIBLE
                // The day is sent as both start and end, so the request covers one day, and its
                // result reaches the dailyClockLiveData observer.
                viewModel.requestDailyClockData(data.date, data.date)

                // Saved after the request so later detail and reissue actions use this day.
                lastSelectDatePos = position
            }
        }else{
            binding.rvDayTitle.adapter?.notifyDataSetChanged()
        }

        if(lastSelectDatePos < 0){ // 默认滚动到今日
            val mDateTitleList = viewModel.dateTitleListData.value!!
            val todayText = DateUtil.dateForString(today.time)
            // indexOfFirst gives -1 when today is not in the list; calcTargetDayPosition then
            // returns 0 and nothing is selected.
            val todayIndex = mDateTitleList.indexOfFirst { item ->
                item.date == todayText
            }
            lastSelectDatePos = todayIndex
            // Scrolls to the start of today's week instead of today, e.g. today at index 10 with
            // dayOfWeek 3 scrolls to index 8.
            val ptScrollPosition = calcTargetDayPosition(lastSelectDatePos)
            scrollToPosition(ptScrollPosition, binding.rvDayTitle, false)
            // An index of 0 is treated like not found, so today is only preselected when it is not
            // the first entry.
            if(lastSelectDatePos > 0){ // 初始化默认选择
                mDateTitleList.forEach{ // 清除之前的选择
                    it.selected = false
                }
                mDateTitleList[lastSelectDatePos].selected = true
                binding.tvSubDayTitle.text = mDateTitleList[lastSelectDatePos].date
                viewModel.requestDailyClockData(mDateTitleList[lastSelectDatePos].date, mDateTitleList[lastSelectDatePos].date)
                // This reassignment calls refreshDateTitle again, but lastSelectDatePos is now
                // set, so that call only notifies the adapter.
                viewModel.dateTitleListData.value = mDateTitleList
            }
        }
    }
    /**
     * Builds the five-column month grid once and later only notifies it. Tapping a month clears
     * the other flags, updates the sub-title and requests that month's statistics.
     */
    private fun refreshMonthTitle(){
        val mMonthTitle = viewModel.monthTitleListData.value!!
        Log.d("Workbench", "加载月视图标题: $mMonthTitle")
        if(binding.rvMonthTitle.adapter == null){
            if(binding.rvMonthTitle.layoutManager == null){
                binding.rvMonthTitle.layoutManager = GridLayoutManager(requireContext(),5)
            }
            binding.rvMonthTitle.adapter = StatisticsMonthTitleAdapter(viewModel.monthTitleListData.value!!){ position, data ->
                val mMonthTitle = viewModel.monthTitleListData.value!!
                // 清除之前的选择
                mMonthTitle.forEach{
                    it.selected = false
                }
                // 设置当前选择
                data.selected = true
                binding.rvMonthTitle.adapter?.notifyDataSetChanged()

                binding.tvSubMonthTitle.text = DateUtil.timeStamp2String(data.date.timeInMillis, "yyyy-MM")

                binding.loadingView.visibility = View.VISIBLE
                getMonthData(data.date)
                // Saved so the month detail button opens the range for the tapped month.
                lastSelectMonthPos = position
            }
        }else{
            binding.rvMonthTitle.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Requests the selected month up to the next one as yyyy-MM strings; day 1 and zeroed time
     * keep the month addition exact.
     */
    private fun getMonthData(selectMonth: Calendar){
        val monthText = DateUtil.timeStamp2String(selectMonth.timeInMillis, "yyyy-MM")
        val defaultCalendar = Calendar.getInstance(Locale.CHINA)
        defaultCalendar.set(selectMonth.get(Calendar.YEAR), selectMonth.get(Calendar.MONTH), 1, 0,0 ,0)
        defaultCalendar.add(Calendar.MONTH, 1)
        val dateEnd = DateUtil.timeStamp2String(defaultCalendar.timeInMillis, "yyyy-MM")

        // The two flags differ from the scroll listener's call, where the last one is false; this
        // call comes from the month view.
        viewModel.requestMonthClockStatisticData(monthText, dateEnd, true, true)
    }

    /**
     * StatisticsMonthAdapter is built around the list held when it is first called, so later
     * updates must change that list in place to show.
     */
    private fun refreshMonthStatistics(){
        if(binding.rvMonthDetail.adapter == null){
            if(binding.rvMonthDetail.layoutManager == null){
                binding.rvMonthDetail.layoutManager = GridLayoutManager(requireContext(), 3)
            }
            binding.rvMonthDetail.adapter = StatisticsMonthAdapter(
                viewModel.monthStatisticsLiveData.value!!
            )
        }else{
            binding.rvMonthDetail.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Uses viewModel.weeks directly rather than LiveData, so the weekday header is only redrawn
     * when this method is called again.
     */
    private fun refreshWeek(){
        if(binding.rvWeekTitle.adapter == null){
            binding.rvWeekTitle.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.rvWeekTitle.adapter = StatisticsWeekTitleAdapter(viewModel.weeks)
        }else{
            binding.rvWeekTitle.adapter?.notifyDataSetChanged()
        }
    }

    // 判断打卡日期是否可以补卡
    private fun clockCanApply(clockTime: String?): Boolean{
        // Null or empty times return false. Otherwise the time is reduced to its date, and the
        // record can be reissued when DateUtil.dateDiffDay from that date to today is at most 8.
        if(clockTime != null && clockTime.isNotEmpty()){
            // 格式化时间 [yyyy-MM-dd]
            val clockDay = getClockTimeFormat(clockTime, "yyyy-MM-dd")
            // 打卡日期与今日相差不超过8天 才可以补卡
            val daysDiff = DateUtil.dateDiffDay(clockDay, DateUtil.timeStamp2String(today.timeInMillis, "yyyy-MM-dd"), "yyyy-MM-dd")
            return daysDiff <= 8
        }
        return false
    }


    /**
     * Only text containing a dash is parsed as a date-time; other text is returned as it is, and
     * null or empty gives an empty string.
     */
    private fun getClockTimeFormat(clockTime: String?, format: String): String{
        if(clockTime.isNullOrEmpty()) return ""

        return if(clockTime.contains("-")){
            DateUtil.specialTimeToDateCompatible(clockTime, format)
        }else{
            clockTime
        }
    }

    /**
     * 把打卡时间转成 [HH:mm] 格式，并处理次日时间
     */
    private fun getClockTime(clockTime: String?): String{
        // Full date-time text is cut to its HH:mm part, while bare times go straight to
        // dealNextDay, which also handles hours past 24.
        if(clockTime.isNullOrEmpty()) return ""

        val time =  if(clockTime.contains("-")){
            DateUtil.specialTimeToDateCompatible(clockTime, "HH:mm")
        }else{
            clockTime
        }
        return dealNextDay(time)
    }


    // 把 次日x点 的时间格式化
    fun dealNextDay(time:String): String{
        // Rewrites hours past 24 as next-day times and returns the rest unchanged. Text without a
        // colon, such as hour-only Chinese text, becomes empty.
        if(time.isEmpty()) return ""

        if(!time.contains(":")) return ""  // 过滤 13时 8时29分 这种文本的情况

        var newTime = time
        val timeList = time.split(":")
        if(timeList.size < 2) return ""

        // An existing next-day prefix is removed before parsing, so 次日26:05 and 26:05 both give
        // 次日02:05.
        val hourText = if(timeList[0].contains("次日")) timeList[0].replace("次日","") else timeList[0]
        // Hour 24 itself is kept, while 25:30 gives 次日01:30 and 33:00 gives 次日09:00; any seconds
        // part is kept.
        if(hourText.toInt() > 24){
            val hour = hourText.toInt() - 24
            val HourTextResult = if(hour < 10) "次日0$hour" else "次日$hour"
            newTime = if(timeList.size > 2){
                "$HourTextResult:${timeList[1]}:${timeList[2]}"
            }else{
                "$HourTextResult:${timeList[1]}"
            }
        }
        return newTime
    }

    /**
     * 计算scroll的position
     * 把目标日期所在周的周一作为滚动目标，使该周从最左侧开始显示
     */
    private fun calcTargetDayPosition(wantScrollPosition: Int): Int{
        // Negative or out-of-range positions fall back to 0. A day with dayOfWeek 1 is its own
        // target, and any other day moves back to the week's first day.
        if(wantScrollPosition < 0) return 0
        val mDateTitle = viewModel.dateTitleListData.value!!
        // 如果滚动位置超出范围
        if(!(wantScrollPosition >= 0 && wantScrollPosition < mDateTitle.size)){
            return 0
        }
        // wantScrollPosition对应日期的dayOfWeek 则起始位置偏移为-(dayOfWeek-1)
        val dayOfWeek = mDateTitle[wantScrollPosition].dayOfWeek
        if(dayOfWeek != 1){
            // 得出的结果整体向左滑动一点
            val calcResult = wantScrollPosition - dayOfWeek + 1
            return if(calcResult >= 0) calcResult else 0
        }
        return wantScrollPosition
    }

    /**
     * Smooth scrolling uses MyLinearSmoothScroller so the target lands at the left edge. The
     * default smooth flag is true, so callers pass false to jump.
     */
    private fun scrollToPosition(position: Int, recyclerView: RecyclerView, smoothScroll: Boolean = true){
        if(smoothScroll){
            val smoothScroller = MyLinearSmoothScroller(requireContext())
            smoothScroller.setTargetPosition(position)
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }else{
            // A plain jump only brings the item into view and does not control its edge, which is
            // why the initial week alignment relies on the computed position.
            recyclerView.scrollToPosition(position)
        }
        Log.d("Workbench", "滚动到指定位置: $position")
    }

    // 设置扩展的弧形点颜色
    private val clockStatusColorArray = arrayOf(
        R.color.color_FF6C6C,
        R.color.color_FF6C6C,
        R.color.color_58AAFF,
        R.color.color_42CC8B,
        R.color.color_9469ff,
        R.color.color_FF8F42,
        R.color.color_FCAB17,
        R.color.color_FB55A0
    )

    /**
     * Maps an abnormal-day type to a colour resource; any type outside 0 to 7 falls back to the
     * first entry.
     */
    private fun getColorByType(type: Int): Int{
        return if (type >= 0 && type < clockStatusColorArray.size) {
            clockStatusColorArray[type]
        } else {
            clockStatusColorArray[0]
        }
    }

    private fun onRefresh() {
    }

    private var manualScrollCount = 0
    /**
     * 记录最近一次横向滚动的方向
     */
    private var scrollToLeft = false
    /**
     * When the date strip comes to rest, it snaps to a week boundary and requests month statistics
     * for the month shown at that boundary.
     */
    private val mDayScrollListener = object: RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // True when dx is positive, i.e. the last scroll step moved the content toward later
            // items.
            scrollToLeft = dx > 0
        }
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only idle events are handled, so the snap's own smooth scroll ends in another idle
            // event, which returns early once a week start is first fully visible.
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                if(manualScrollCount != 0) return // 如果之前滚动次数不为0 则忽略
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // 整体向左滑动则取右侧item，整体向右滑动取左侧item
                val mDateTitle = viewModel.dateTitleListData.value!!

                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // so this lookup needs a fully visible item.
                if(mDateTitle[firstCompletelyVisibleItemPosition].dayOfWeek == 1) return // 表示是周一 则不需要处理

                val targetItemPstion = mDateTitle[firstCompletelyVisibleItemPosition].dayOfWeek
                // dayOfWeek无效则跳过处理
                if(targetItemPstion <= 0) return
                // 目标点
                val targetPt = (if(scrollToLeft){firstCompletelyVisibleItemPosition + 7}else{firstCompletelyVisibleItemPosition}) - (targetItemPstion - 1)
                val clampedTargetPt = if (targetPt < 0) 0 else targetPt
                scrollToPosition(clampedTargetPt, recyclerView)

                // 滚动到对应的日视图标题后 请求该月到下月的考勤统计
                if(mDateTitle[clampedTargetPt].time == 0L) return
                calcCalendar.timeInMillis = mDateTitle[clampedTargetPt].time
                val month = calcCalendar[Calendar.MONTH] + 1
                val dateStartYearMonth = "${calcCalendar[Calendar.YEAR]}-" + if(month < 10) "0$month" else "$month"

                // calcCalendar.add rolls the year over, so month index 11 gives a start ending in
                // -12 and an end in -01 of the following year.
                calcCalendar.add(Calendar.MONTH, 1)
                val nextMonth = calcCalendar[Calendar.MONTH] + 1
                val dateEndYearMonth = "${calcCalendar[Calendar.YEAR]}-" + if(nextMonth < 10) "0$nextMonth" else "$nextMonth"
                // The last flag is false here, while month view requests from getMonthData pass
                // true.
                viewModel.requestMonthClockStatisticData(dateStartYearMonth, dateEndYearMonth, true, false)
            }
        }
    }

    /**
     * Used by scrollToPosition for smooth scrolls so the target item lines up with the start edge
     * of the RecyclerView.
     */
    inner class MyLinearSmoothScroller(context: Context): LinearSmoothScroller(context){
        // 决定水平方向滚动目标位置中 该View的哪个位置与支持滚动的RecyclerView控件对齐
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START  // 对齐到起始边
    }
}
