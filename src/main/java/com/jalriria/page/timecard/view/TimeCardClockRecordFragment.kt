/*
 * Shows one user's attendance page: a month calendar with coloured marks on abnormal days, a row
 * of monthly counters, and a list of the selected day's clock-in and clock-out records, along with
 * page-view, visitor and stay-time analytics. initView binds the views, registers the listeners
 * and builds the date strings from the calendar's current day, initData asks
 * ViewModelClockCalendar for that day's records and that month's statistics, and initObserve turns
 * the returned LiveData into list items, counters and calendar marks. The strings currentDate,
 * currentMonth and nextMonth are shared state: day selection and the month arrows rewrite them,
 * and the requests and the statistics link read them. Day selection always refetches the day, but
 * the month is refetched only after a month change or a failed month request has set
 * shouldUpdateMonthData.
 */
package com.jalriria.page.timecard.view

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.haibin.calendarview.CalendarView
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.helper.dealNextDay
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerFragmentTimeCardClockRecordBinding
import com.jalriria.page.timecard.adapter.ClockLineDecoration
import com.jalriria.page.timecard.adapter.ViewTypeClockCalendar
import com.jalriria.page.timecard.model.ViewModelClockCalendar
import com.jalriria.page.timecard.model.entity.DailyClockItemResult
import com.jalriria.page.timecard.model.entity.DailyClockResult
import java.util.Calendar
import java.util.Date

/**
 * The calendar reports day selection and month paging back to this fragment through its two
 * listener interfaces, and the click listener serves only the previous-month and next-month
 * arrows.
 */
class TimeCardClockRecordFragment : BaseLazyFragment(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener, View.OnClickListener {

    /**
     * When nonzero, initView scrolls the calendar to the day of this millisecond timestamp; it is
     * a public var, so it only has an effect if it is set before initView runs.
     */
    var selectedTime = 0L
    private lateinit var mBinding: CornerFragmentTimeCardClockRecordBinding
    private lateinit var viewModel: ViewModelClockCalendar
    /**
     * Set once the binding is inflated, so setUserVisibleHint, which can be called before the view
     * exists, sends no analytics until then.
     */
    private var isViewShown = false
    /**
     * True between a visible hint and the next hidden one, so a stay-time event is sent only for a
     * visit whose start was recorded.
     */
    private var hasStarted = false
    /**
     * Wall-clock millis of the latest visible hint, subtracted from the current time when the page
     * is hidden to get the stay time.
     */
    private var startTime: Long = 0
    private lateinit var mAdapter: BaseAdapter
    /**
     * Holds the single ViewTypeClockCalendar and is handed to BaseAdapter, which renders rows
     * through it.
     */
    private val mViewTypeList: MutableList<ItemViewType> = ArrayList()
    /**
     * Given to the view type at construction and only cleared and refilled in place, never
     * reassigned, so the adapter and this fragment work on the same list.
     */
    private val mDatas: MutableList<DailyClockItemResult> = ArrayList()
    /**
     * Raised by a month change or a failed month request and consumed by the next day selection,
     * which then refetches the month statistics and lowers it again.
     */
    private var shouldUpdateMonthData = false
    /**
     * Day in yyyy-MM-dd form with zero-padded month and day, used as both ends of the daily
     * request and as the date of every list item.
     */
    private var currentDate = ""
    private var nextDate = ""
    /**
     * Month in yyyy-MM form; together with nextMonth it is the range of the statistics request and
     * of the see-more link, and the month arrows step both by one month.
     */
    private var currentMonth = ""
    private var nextMonth = ""

    //真实当前日期
    private var mCurrentRealYear = 0
    /**
     * Filled from Calendar.MONTH, which is zero-based, and compared with the month numbers parsed
     * from the yyyy-MM strings when the arrows check their range.
     */
    private var mCurrentRealMonth = 0

    /**
     * Inflates the binding and records that the view exists, which unlocks the analytics in
     * setUserVisibleHint.
     */
    override fun getRootView(): View {
        mBinding = CornerFragmentTimeCardClockRecordBinding.inflate(layoutInflater)
        isViewShown = true
        return mBinding.root
    }

    /**
     * Visibility hints drive three analytics events: a once-a-day visitor event, a page-view event
     * on each show, and a stay-time event when the page is hidden after being shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // The stored last-visit time is kept per user by prefixing the key with the saved
                // user_id, and it is read and written through the NotClear variants of the
                // preference helper.
                val storeString = SharedPrefUtils.getStringNotClear(
                    SPUtils.getString("user_id", "")
                            + "time_card_clock_record_page", "10000"
                )
                if (storeString.isNotEmpty()) {
                    // Only when the stored millis fall on an earlier day is the visitor event sent
                    // and the stamp moved to now, so each user counts once per day; toLong expects
                    // the stored value to be a plain number.
                    if (!DateUtils.isToday(storeString.toLong())) {
                        val uvParams = HashMap<String, Any>()
                        uvParams["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(
                            hostActivity,
                            "time_card_clock_record_page",
                            uvParams
                        )
                        SharedPrefUtils.setStringNotClear(
                            SPUtils.getString("user_id", "")
                                    + "time_card_clock_record_page",
                            System.currentTimeMillis().toString()
                        )
                    }
                }
                // Taken before the page-view event; the hidden branch measures stay time from this
                // value.
                startTime = System.currentTimeMillis()
                val params = HashMap<String, Any>()
                params["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(
                    hostActivity,
                    "time_card_clock_record_page",
                    params
                )
            } else {
                // Hidden hints that arrive with no prior visible hint are ignored, and hasStarted
                // is lowered first so a repeated hidden hint sends nothing more.
                if (hasStarted) {
                    hasStarted = false
                    // The duration is in milliseconds and is narrowed to Int for onEventValue; for
                    // example, a 90-second stay is sent as 90000.
                    val duration = System.currentTimeMillis() - startTime
                    val params = HashMap<String, String>()
                    params["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(
                        hostActivity,
                        "time_card_clock_record_time_page", params,
                        duration.toInt()
                    )
                }
            }
        }
    }

    /**
     * Builds the view model, listeners, adapter and header, then seeds the date strings from the
     * calendar's current day and finally scrolls to selectedTime if one was given.
     */
    override fun initView() {
        viewModel = ViewModelProvider(this)[ViewModelClockCalendar::class.java]
        mBinding.calendarView.setOnCalendarSelectListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
        setYearMonthTitle(mBinding.calendarView.curYear, mBinding.calendarView.curMonth)
        mBinding.ivMonthPre.setOnClickListener(this)
        mBinding.ivMonthNext.setOnClickListener(this)
        // The arrows' selected state drives their look; at start the next arrow is unselected and
        // the previous arrow is selected.
        mBinding.ivMonthPre.isSelected = true
        mBinding.ivMonthNext.isSelected = false
        // Tapping a record opens the supplementary clock-in application, passing the scheduled
        // time's date and HH:mm parts, plus whether the record is a clock-in, which is true only
        // when clockType is 1.
        mViewTypeList.add(ViewTypeClockCalendar(hostActivity, mDatas) { item ->
            val timeFormat = "HH:mm"
            val time =
                DateUtil.specialTimeToDateCompatible(item.shouldClockTime, timeFormat)
            val date =
                DateUtil.specialTimeToDateCompatible(
                    item.shouldClockTime,
                    "yyyy-MM-dd"
                )
            // Both extras are formatted from shouldClockTime, so the application form receives the
            // scheduled time and not the actual punch time.
            val request = DefaultUriRequest(requireContext(), "/jump_reissue_clock_apply")
                .putExtra("corner_colock_date", date)
                .putExtra("corner_colock_time", time)
                .putExtra("corner_colock_is_clockin", item.clockType == 1)
            startUri(request)
        })
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        mAdapter = BaseAdapter(hostActivity, mViewTypeList)
        recyclerView.adapter = mAdapter
        //添加连接线
        recyclerView.addItemDecoration(ClockLineDecoration())

        // These two lateinit views must be assigned here, before setupCalendarArrowStates and
        // initListener touch the arrow and before any daily result reaches dealScheduleFixed.
        mTvScheduleRule = mBinding.clockHeader.headerTvRule
        mIvHeadervfoldArrow = mBinding.clockHeader.headerIvFoldArrow
        setupCalendarArrowStates()
        //获取真实当前日期
        val date = Date()
        val cal = Calendar.getInstance()
        cal.setTime(date)
        mCurrentRealYear = cal[Calendar.YEAR]
        // Calendar.MONTH starts at 0, so in March this stores 2, not 3.
        mCurrentRealMonth = cal[Calendar.MONTH]
        // Month and day are padded through changeOne2TowDigit, so month 3 and day 7 become 03 and
        // 07 in the date string.
        currentDate = String.format(
            "%s-%s-%s", mBinding.calendarView.curYear, changeOne2TowDigit(
                mBinding.calendarView.curMonth
            ), changeOne2TowDigit(mBinding.calendarView.curDay)
        )
        // TimeUtils receives the calendar's month minus one, here and again in onCalendarSelect.
        nextDate = TimeUtils.getNextDate(
            mBinding.calendarView.curYear,
            mBinding.calendarView.curMonth - 1,
            mBinding.calendarView.curDay
        )
        currentMonth = String.format(
            "%s-%s",
            mBinding.calendarView.curYear,
            changeOne2TowDigit(mBinding.calendarView.curMonth)
        )
        nextMonth = TimeUtils.getNextMonth(
            mBinding.calendarView.curYear,
            mBinding.calendarView.curMonth - 1,
            mBinding.calendarView.curDay
        )
        //设置用户信息 名字
        val name = SPUtils.getString("user_real_name", "")
        mBinding.tvName.text = name
        if (TextUtils.isEmpty(name)) {
            mBinding.tvName.visibility = View.INVISIBLE
            mBinding.tvNameStyle.visibility = View.INVISIBLE
        } else {
            mBinding.tvNameStyle.visibility = View.VISIBLE
            mBinding.tvName.visibility = View.VISIBLE
            // The short label shows the full name when it has at most two characters and otherwise
            // drops the first character; a four-character name shows its last three.
            mBinding.tvNameStyle.text =
                if (name.length <= 2) name else name.substring(1)
        }
        initListener()
        setupUserNameAndHead()

        //指定日期跳转至本日期
        if (selectedTime != 0L) {
            // Any failure while formatting or parsing the timestamp parts, or while scrolling, is
            // swallowed, leaving the calendar on the current day.
            runCatching {
                mBinding.calendarView.scrollToCalendar(
                    DateUtil.timeStamp2String(selectedTime, "yyyy").toInt(),
                    DateUtil.timeStamp2String(selectedTime, "MM").toInt(),
                    DateUtil.timeStamp2String(selectedTime, "dd").toInt()
                )
            }
        }
    }

    /**
     * Sets the name views with the same rules as initView, then loads the saved avatar; with an
     * empty avatar URL nothing is loaded and the avatar view keeps its layout state.
     */
    private fun setupUserNameAndHead() {
        //设置用户信息 名字
        val name = SPUtils.getString("user_real_name", "")
        mBinding.tvName.text = name
        if (TextUtils.isEmpty(name)) {
            mBinding.tvName.visibility = View.INVISIBLE
            mBinding.tvNameStyle.visibility = View.INVISIBLE
        } else {
            mBinding.tvNameStyle.visibility = View.VISIBLE
            mBinding.tvName.visibility = View.VISIBLE
            mBinding.tvNameStyle.text =
                if (name.length <= 2) name else name.substring(1)
        }
        //设置用户头像
        var headUrl = SPUtils.getString("user_image", "")
        if (!TextUtils.isEmpty(headUrl)) {
            // A path that does not start with http is turned into a full URL by prefixing the
            // download host and appending the saved token_casual as a token query parameter.
            headUrl = if (headUrl.startsWith("http")) {
                headUrl
            } else {
                HostUrlConfig.getDownUrl() + headUrl +
                        "?token=" + SPUtils.getString("token_casual", "")
            }
            loadAvatar(headUrl)
        }
    }

    /**
     * Loads the URL through Glide into ivHead with a circle crop; the listener swaps between the
     * avatar image and the text label depending on whether the load succeeds.
     */
    private fun loadAvatar(url: String) {
        val requestOptions = RequestOptions.bitmapTransform(CircleCrop())
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any,
                    target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // On failure the text label takes the avatar's place and the image view is
                    // removed from the layout.
                    mBinding.tvNameStyle.visibility = View.VISIBLE
                    mBinding.ivHead.visibility = View.GONE
                    // Returning false in both callbacks lets Glide go on with its normal handling
                    // of the target after the visibility change.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any,
                    target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    mBinding.tvNameStyle.visibility = View.GONE
                    mBinding.ivHead.visibility = View.VISIBLE
                    return false
                }
            })
            .apply(requestOptions)
            .into(mBinding.ivHead)

    }

    /**
     * Wires the see-more link, the calendar's view-mode callback and the fold arrow; it relies on
     * mIvHeadervfoldArrow having been assigned in initView.
     */
    private fun initListener() {

        //查看更多考勤 按钮
        mBinding.llSeeMoreStatistic.setOnClickListener {
            // The link opens the monthly statistics page for the current currentMonth to nextMonth
            // range, so after a month arrow click it opens the range of the newly shown month.
            val params = hashMapOf(
                "dateStart" to currentMonth,
                "dateEnd" to nextMonth
            )
            startUri(hostActivity, "/clock_month_statistic", "date_range_key", params)
        }

        //收起 按钮
        mBinding.calendarView.setOnViewChangeListener { isMonthView ->
            if (isMonthView) {
                // The icon follows the calendar's mode: the fold icon is shown in month view and
                // the unfold icon in week view.
                mIvHeadervfoldArrow.setImageResource(R.drawable.icon_clock_fold)
            } else {
                mIvHeadervfoldArrow.setImageResource(R.drawable.icon_clock_unfold)
            }
        }

        // Toggles the calendar layout between expanded and shrunk; the view-change callback above
        // then updates the icon.
        mIvHeadervfoldArrow.setOnClickListener {
            if (mBinding.calendarLayout.isExpand) {
                mBinding.calendarLayout.shrink()
            } else {
                mBinding.calendarLayout.expand()
            }
        }
    }

    /**
     * Assigned in initView from the header binding; initListener and setupCalendarArrowStates use
     * it.
     */
    private lateinit var mIvHeadervfoldArrow: ImageView

    /**
     * Makes the fold icon match the layout's current expand state; it is called after the arrow is
     * bound and again after each day selection.
     */
    private fun setupCalendarArrowStates() {
        if (mBinding.calendarLayout.isExpand) {
            mIvHeadervfoldArrow.setImageResource(R.drawable.icon_clock_fold)
        } else {
            mIvHeadervfoldArrow.setImageResource(R.drawable.icon_clock_unfold)
        }
    }

    /**
     * Both requests read the date strings, so initView must have filled them before this runs.
     */
    override fun initData() {
        requestSelectDateClockInfo()
        requestStatisticData()
    }


    private fun requestSelectDateClockInfo() {
        // The same day is sent as start and end, so only the selected day is requested.
        viewModel.requestDailyClockData(currentDate, currentDate)
    }

    private fun requestStatisticData() {
        // The statistics range runs from the selected month to the month after it, as computed by
        // TimeUtils.getNextMonth.
        viewModel.requestMonthClockStatisticData(currentMonth, nextMonth)
    }

    /**
     * The observers are tied to this fragment's lifecycle; each result fills views bound in
     * initView.
     */
    override fun initObserve() {
        viewModel.loadingLivedata.observe(this) {
            if (it) showMyDialog() else dismissMyDialog()
        }
        // An error hides the list and shows the error frame; a non-error shows the list again, and
        // this is the only place the list is made visible after the empty state hid it.
        viewModel.errLiveData.observe(this) {
            if (it) {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.flError.visibility = View.VISIBLE
                mBinding.flEmpty.visibility = View.GONE
            } else {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.flError.visibility = View.GONE
                mBinding.flEmpty.visibility = View.GONE
            }
        }
        viewModel.monthStatisticLiveDataException.observe(this) {
            // Stores the flag as delivered, so a failed month request makes the next day selection
            // retry the statistics.
            shouldUpdateMonthData = it
        }
        viewModel.dailyClockLiveData.observe(this) {
            // Only the first row is used; with no rows the empty frame is shown in place of the
            // list.
            if (!it.rows.isNullOrEmpty()) {
                val rowsBean = it.rows[0]
                mDatas.clear()

                // Counts how many of the six correction flags equal 3; zero, one or several can
                // match.
                val onCount = (if (rowsBean.firstOnCorrectFlag == 3) 1 else 0) +
                        (if (rowsBean.firstOffCorrectFlag == 3) 1 else 0) +
                        (if (rowsBean.secondOnCorrectFlag == 3) 1 else 0) +
                        (if (rowsBean.secondOffCorrectFlag == 3) 1 else 0) +
                        (if (rowsBean.thirdOnCorrectFlag == 3) 1 else 0) +
                        (if (rowsBean.thirdOffCorrectFlag == 3) 1 else 0)
                // The overtime seconds are split evenly over the matching punches, for example
                // 7200 over two matches gives 3600 for each item; with no match every item gets 0.
                val overSecond = if (onCount > 0) {
                    rowsBean.businesstripWorkOvertimeSeconds / onCount
                } else {
                    0L
                }
                // Besides returning the shift count, dealScheduleFixed writes the rule text; a
                // count above 3 matches none of the cases below and leaves the list empty.
                val scheduleType = dealScheduleFixed(rowsBean)

                // A fixed schedule shows the rule line and builds one on and one off item per
                // shift, using the scheduled times as the second field and clockType 1 for on and
                // 2 for off.
                if (scheduleType > 0) {
                    mTvScheduleRule.visibility = View.VISIBLE
                    when (scheduleType) {
                        // One shift gives two items: first on and first off.
                        1 -> {
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.firstOnEventTime,
                                    rowsBean.oneOnWork,
                                    rowsBean.firstOnResultApp,
                                    rowsBean.firstOnDoorName,
                                    rowsBean.firstOnPosition,
                                    rowsBean.firstOnRemark,
                                    rowsBean.firstOnImageUrls,
                                    1, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.firstOnCorrectFlag
                                )
                            )
                            // Only the last off item of a day carries overSecondsStr; the same
                            // holds for the last item in the two-shift and three-shift cases.
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.firstOffEventTime,
                                    rowsBean.oneOffWork,
                                    rowsBean.firstOffResultApp,
                                    rowsBean.firstOffDoorName,
                                    rowsBean.firstOffPosition,
                                    rowsBean.firstOffRemark,
                                    rowsBean.firstOffImageUrls, 2, SCHEDULE_TYPE_FIXED, overSecond
                                    , rowsBean.firstOffCorrectFlag
                                ).apply { overSecondsStr = rowsBean.overSecondsStr }
                            )

                        }
                        // Two shifts give four items, in order first on, first off, second on,
                        // second off.
                        2 -> {
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.firstOnEventTime,
                                    rowsBean.oneOnWork,
                                    rowsBean.firstOnResultApp,
                                    rowsBean.firstOnDoorName,
                                    rowsBean.firstOnPosition,
                                    rowsBean.firstOnRemark,
                                    rowsBean.firstOnImageUrls,
                                    1, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.firstOnCorrectFlag
                                )
                            )
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.firstOffEventTime,
                                    rowsBean.oneOffWork,
                                    rowsBean.firstOffResultApp,
                                    rowsBean.firstOffDoorName,
                                    rowsBean.firstOffPosition,
                                    rowsBean.firstOffRemark,
                                    rowsBean.firstOffImageUrls,
                                    2, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.firstOffCorrectFlag
                                )
                            )
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.secondOnEventTime,
                                    rowsBean.twoOnWork,
                                    rowsBean.secondOnEventResultApp,
                                    rowsBean.secondOnDoorName,
                                    rowsBean.secondOnPosition,
                                    rowsBean.secondOnRemark,
                                    rowsBean.secondOnImageUrls,
                                    1, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.secondOnCorrectFlag
                                )
                            )
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.secondOffEventTime,
                                    rowsBean.twoOffWork,
                                    rowsBean.secondOffEventResultApp,
                                    rowsBean.secondOffDoorName,
                                    rowsBean.secondOffPosition,
                                    rowsBean.secondOffRemark,
                                    rowsBean.secondOffImageUrls,
                                    2, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.secondOffCorrectFlag
                                ).apply { overSecondsStr = rowsBean.overSecondsStr }
                            )

                        }
                        // Three shifts give six items, ending with third on and third off.
                        3 -> {
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.firstOnEventTime,
                                    rowsBean.oneOnWork,
                                    rowsBean.firstOnResultApp,
                                    rowsBean.firstOnDoorName,
                                    rowsBean.firstOnPosition,
                                    rowsBean.firstOnRemark,
                                    rowsBean.firstOnImageUrls,
                                    1, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.firstOnCorrectFlag
                                )
                            )
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.firstOffEventTime,
                                    rowsBean.oneOffWork,
                                    rowsBean.firstOffResultApp,
                                    rowsBean.firstOffDoorName,
                                    rowsBean.firstOffPosition,
                                    rowsBean.firstOffRemark,
                                    rowsBean.firstOffImageUrls,
                                    2, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.firstOffCorrectFlag
                                )
                            )
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.secondOnEventTime,
                                    rowsBean.twoOnWork,
                                    rowsBean.secondOnEventResultApp,
                                    rowsBean.secondOnDoorName,
                                    rowsBean.secondOnPosition,
                                    rowsBean.secondOnRemark,
                                    rowsBean.secondOnImageUrls,
                                    1, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.secondOnCorrectFlag
                                )
                            )
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.secondOffEventTime,
                                    rowsBean.twoOffWork,
                                    rowsBean.secondOffEventResultApp,
                                    rowsBean.secondOffDoorName,
                                    rowsBean.secondOffPosition,
                                    rowsBean.secondOffRemark,
                                    rowsBean.secondOffImageUrls,
                                    2, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.secondOffCorrectFlag
                                )
                            )
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.thirdOnEventTime,
                                    rowsBean.threeOnWork,
                                    rowsBean.thirdOnEventResultApp,
                                    rowsBean.thirdOnDoorName,
                                    rowsBean.thirdOnPosition,
                                    rowsBean.thirdOnRemark,
                                    rowsBean.thirdOnImageUrls,
                                    1, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.thirdOnCorrectFlag
                                )
                            )
                            mDatas.add(
                                DailyClockItemResult(
                                    currentDate,
                                    rowsBean.thirdOffEventTime,
                                    rowsBean.threeOffWork,
                                    rowsBean.thirdOffEventResultApp,
                                    rowsBean.thirdOffDoorName,
                                    rowsBean.thirdOffPosition,
                                    rowsBean.thirdOffRemark,
                                    rowsBean.thirdOffImageUrls,
                                    2, SCHEDULE_TYPE_FIXED, overSecond, rowsBean.thirdOffCorrectFlag
                                ).apply { overSecondsStr = rowsBean.overSecondsStr }
                            )

                        }
                    }
                } else {
                    // Without a fixed schedule the rule line is hidden and two free-schedule items
                    // are built, each passing the actual event time where a fixed item passes the
                    // scheduled time.
                    mTvScheduleRule.visibility = View.GONE
                    //第一次考勤
                    mDatas.add(
                        DailyClockItemResult(
                            currentDate,
                            rowsBean.firstOnEventTime,
                            rowsBean.firstOnEventTime,
                            rowsBean.firstOnResultApp,
                            rowsBean.firstOnDoorName,
                            rowsBean.firstOnPosition,
                            rowsBean.firstOnRemark,
                            rowsBean.firstOnImageUrls, 1, SCHEDULE_TYPE_FREE, overSecond,
                            rowsBean.firstOnCorrectFlag
                        )
                    )
                    //第二次考勤
                    mDatas.add(
                        DailyClockItemResult(
                            currentDate,
                            rowsBean.firstOffEventTime,
                            rowsBean.firstOffEventTime,
                            rowsBean.firstOffResultApp,
                            rowsBean.firstOffDoorName,
                            rowsBean.firstOffPosition,
                            rowsBean.firstOffRemark,
                            rowsBean.firstOffImageUrls,
                            2, SCHEDULE_TYPE_FREE, overSecond, rowsBean.firstOffCorrectFlag
                        ).apply { overSecondsStr = rowsBean.overSecondsStr }
                    )
                }
                // The view types are handed to the adapter again and a full redraw is requested,
                // since mDatas was rebuilt from scratch.
                mAdapter.setForceRefreshData(mViewTypeList)
                mAdapter.notifyDataSetChanged()
            } else {
                // An empty day shows only the empty frame; mDatas is left as is here, though
                // onCalendarSelect has already cleared it.
                mBinding.flError.visibility = View.GONE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.flEmpty.visibility = View.VISIBLE
            }
        }
        // Fills the counter row and the calendar marks from the first statistics row; with no rows
        // the counters keep the zeros set by setYearMonthTitle.
        viewModel.monthStatisticLiveData.observe(this) {
            if (!it.rows.isNullOrEmpty()) {
                it.rows[0].let { rows ->
                    //设置各种异常数量
                    mBinding.tvLate.text = rows.lateTimes.toString()
                    // When earlyTimes is 0 the count falls back to the size of the per-day early
                    // detail, or 0 if that detail is null.
                    mBinding.tvEarly.text = if (rows.earlyTimes != 0) {
                        "${rows.earlyTimes}"
                    } else {
                        "${rows.monthEarlyTimesDetail?.size ?: 0}"
                    }
                    // Missed punches are the sum of missed clock-ins and missed clock-outs.
                    mBinding.tvLoseClock.text = (rows.loseOnTimes + rows.loseOffTimes).toString()
                    //异常则设计为 事假+病假+年休假
                    val holidayDays = rows.leaveThingDay + rows.leaveIllDay + rows.leaveSalaryDay
                    // The three leave kinds are summed as Float; a zero sum shows 0, and any other
                    // value uses Float.toString, so 2 days shows 2.0 and 1.5 shows 1.5.
                    mBinding.tvHoliday.text = if (holidayDays == 0f) {
                        "0"
                    } else {
                        holidayDays.toString()
                    }
                    // Overtime hours are rounded to one decimal, for example 7.46 shows 7.5.
                    mBinding.tvOvertime.text =
                        String.format("%.1f", rows.overHours)

                    // Each abnormal day becomes one marked calendar, collected into a map that
                    // replaces the calendar's marks in a single call.
                    val schemeDateMap =
                        HashMap<String, com.haibin.calendarview.Calendar>()
                    rows.monthAllAbnormalDaysDetail?.let { days ->
                        if (days.isNotEmpty()) {
                            for (key in days.keys) {
                                // The detail keys are split on hyphens and read as year, month and
                                // day, so each key must hold three numeric parts.
                                key.split("-")
                                    .let { dateArray ->
                                        val color =
                                            getLabelColorByType(days[key])
                                        // getLabelColorByType has just set schemeText, so both
                                        // calls to getSchemeCalendar get the same label; the map
                                        // key is the toString of a calendar built from the same
                                        // values as the stored one.
                                        schemeDateMap[getSchemeCalendar(
                                            dateArray[0].toInt(),
                                            dateArray[1].toInt(),
                                            dateArray[2].toInt(),
                                            color
                                        ).toString()] = getSchemeCalendar(
                                            dateArray[0].toInt(),
                                            dateArray[1].toInt(),
                                            dateArray[2].toInt(),
                                            color
                                        )
                                    }
                            }
                        }
                    }
                    // Replaces the marks with this month's map; when no detail is present, the map
                    // is empty.
                    mBinding.calendarView.setSchemeDate(schemeDateMap)
                }
            }
        }
    }


    /**
     * Assigned in initView; dealScheduleFixed sets its text and the daily observer sets its
     * visibility.
     */
    private lateinit var mTvScheduleRule: TextView

    /**
     * Maps an abnormal-day type to an ARGB colour and, as a side effect, sets schemeText to the
     * matching one-character label, so getSchemeCalendar must be called after it.
     */
    private fun getLabelColorByType(valueType: Int?): Long {
        return when (valueType) {
            1 -> {
                schemeText = "缺"
                0xffff6c6c
            }
            2 -> {
                schemeText = "假"
                0xff58aaff
            }
            3 -> {
                schemeText = "出"
                0xff42cc8b
            }
            4 -> {
                schemeText = "外"
                0xff9469ff
            }
            5 -> {
                schemeText = "退"
                0xffff8f42
            }
            6 -> {
                schemeText = "迟"
                0xfffcab17
            }
            7 -> {
                schemeText = "加"
                0xfffb55a0
            }
            else -> {
                // Null and any type outside 1 to 7 get the fallback label, using the same colour
                // as type 2.
                schemeText = "异"
                0xff58aaff
            }
        }
    }

    //返回每天的班次数，0 表示没有固定班次
    private fun dealScheduleFixed(rowsBean: DailyClockResult.RowsBean): Int {
        // Stays 0 when there is no detail object, no shift or no commutes value; when the detail
        // object is null, the rule text is not changed either.
        var type = 0
        rowsBean.appAttDetailVo?.let { detailVo ->
            detailVo.shiftPO.let {
                if (it != null && !it.commutes.isNullOrEmpty()) {
                    // commutes is read as an Int for the return value before the string match
                    // below, so a value such as 4 is returned as 4 but gets the rule-error text.
                    type = it.commutes.toInt()
                    when (it.commutes) {
                        "1" -> {
                            mTvScheduleRule.text = String.format(
                                "考勤规则：%s~%s \t一天%s次班",
                                it.oneOnWork.dealNextDay(),
                                it.oneOffWork.dealNextDay(),
                                it.commutes
                            )
                        }
                        "2" -> {
                            mTvScheduleRule.text = String.format(
                                "考勤规则：%s~%s \t %s~%s \t 一天%s次班",
                                it.oneOnWork.dealNextDay(),
                                it.oneOffWork.dealNextDay(),
                                it.twoOnWork.dealNextDay(),
                                it.twoOffWork.dealNextDay(),
                                it.commutes
                            )
                        }
                        "3" -> {
                            mTvScheduleRule.text = String.format(
                                "考勤规则：%s~%s \t %s~%s \t %s~%s \t 一天%s次班",
                                it.oneOnWork.dealNextDay(),
                                it.oneOffWork.dealNextDay(),
                                it.twoOnWork.dealNextDay(),
                                it.twoOffWork.dealNextDay(),
                                it.threeOnWork.dealNextDay(),
                                it.threeOffWork.dealNextDay(),
                                it.commutes
                            )
                        }
                        else -> {
                            // Any other commutes value yields the text asking the user to contact
                            // an administrator.
                            mTvScheduleRule.text = "考勤规则：考勤规则异常,请联系管理员处理"
                        }
                    }
                } else {
                    // A missing shift or an empty commutes value yields the no-rule text, and the
                    // caller then treats the day as a free schedule.
                    mTvScheduleRule.text = "考勤规则：无考勤规则"
                }
            }
        }
        // The caller treats any positive value as a fixed schedule and 0 as a free one.
        return type
    }

    /**
     * Scratch label passed from getLabelColorByType to getSchemeCalendar; it holds whatever the
     * most recent colour lookup wrote.
     */
    private var schemeText = ""

    /**
     * Builds a marked library calendar day whose scheme text is read from schemeText at the time
     * of the call.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Long
    ): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // toInt keeps the low 32 bits, so the Long ARGB value becomes the matching Int colour,
        // negative for an opaque colour.
        calendar.schemeColor = color.toInt()
        calendar.scheme = schemeText
        return calendar
    }

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {
        //不用理会
    }

    /**
     * Rebuilds all date strings from the picked day, clears the list and rule text at once so the
     * old day does not linger, and requests the new day; month statistics are requested only when
     * the flag is raised.
     */
    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
        currentDate = String.format(
            "%s-%s-%s", calendar.year, changeOne2TowDigit(
                calendar.month
            ), changeOne2TowDigit(calendar.day)
        )
        nextDate = TimeUtils.getNextDate(
            calendar.year,
            calendar.month - 1,
            calendar.day
        )
        currentMonth = String.format(
            "%s-%s",
            calendar.year,
            changeOne2TowDigit(calendar.month)
        )
        nextMonth = TimeUtils.getNextMonth(
            calendar.year,
            calendar.month - 1,
            calendar.day
        )
        // Clearing before the request means a failed or slow request leaves an empty list rather
        // than the previous day's records.
        mDatas.clear()
        mTvScheduleRule.text = ""
        setupCalendarArrowStates()
        mAdapter.setForceRefreshData(mViewTypeList)
        requestSelectDateClockInfo()
        // The flag is lowered before the request; a failure raises it again through
        // monthStatisticLiveDataException.
        if (shouldUpdateMonthData) {
            shouldUpdateMonthData = false
            requestStatisticData()
        }
    }

    //1 - 9 前面加0
    private fun changeOne2TowDigit(num: Int): String {
        // Pads one-digit values, for example 3 becomes 03 and 12 stays 12.
        return if (num >= 10) num.toString() else "0$num"
    }

    //月切换监听
    override fun onMonthChange(year: Int, month: Int) {
        // A month change only marks the statistics as stale and resets the header; the refetch
        // happens on the next day selection.
        shouldUpdateMonthData = true
        setYearMonthTitle(year, month)
    }

    @SuppressLint("SetTextI18n")
    private fun setYearMonthTitle(year: Int, month: Int) {
        // Clears every counter to 0 along with the title, so a new month never shows the last
        // month's numbers while its statistics are pending.
        mBinding.tvYearMonth.text = "$year-${changeOne2TowDigit(month)}"
        mBinding.tvLate.text = "0"
        mBinding.tvEarly.text = "0"
        mBinding.tvLoseClock.text = "0"
        mBinding.tvHoliday.text = "0"
        mBinding.tvOvertime.text = "0"
    }

    /**
     * Each arrow steps currentMonth and nextMonth by one month only if the target stays inside the
     * allowed window around the real current month, then expands the calendar and pages it; an
     * out-of-range target only updates the arrow state and shows a toast.
     */
    override fun onClick(v: View) {
        if (v == mBinding.ivMonthPre) {
            // Taps that NoDoubleClickUtils reports as double clicks are ignored, so one fast
            // double tap cannot page twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return
            }
            //上一月
            if (currentMonth.isEmpty()) {
                ToastUtils.showToast("时间异常!")
            } else {
                // The target month comes from TimeUtils in yyyy-MM form and is split into year and
                // month numbers for the range checks.
                val youngMonth = TimeUtils.getMonthByAmount(
                    currentMonth.split(
                        "-"
                    )[0].toInt(), currentMonth.split("-")[1].toInt(), -1
                )
                val oungYear = youngMonth.split("-")[0].toInt()
                val oungMonth = youngMonth.split("-")[1].toInt()
                // For a target in the real current year the lowest allowed month is
                // mCurrentRealMonth minus 3.
                if (mCurrentRealYear == oungYear) {//同年
                    // With mCurrentRealMonth 5, a target month of 1 is refused and a target month
                    // of 2 is accepted.
                    if (oungMonth < mCurrentRealMonth - 3) {
                        mBinding.ivMonthPre.isSelected = false
                        ToastUtils.showToast("只允许查看最近5个月的数据")
                        return
                    } else {
                        currentMonth = youngMonth
                        nextMonth =
                            TimeUtils.getMonthByAmount(
                                nextMonth.split("-")[0].toInt(),
                                nextMonth.split("-")[1].toInt(), -1
                            )
                        mBinding.ivMonthNext.isSelected = true
                        // Reaching the lower bound exactly unselects the previous arrow; with
                        // mCurrentRealMonth 5, a target month of 2 unselects it.
                        mBinding.ivMonthPre.isSelected = oungMonth != mCurrentRealMonth - 3
                    }
                } else {//新的一年
                    // A target in the previous year is accepted when it is no lower than the same
                    // bound as within the year, counted back across the year end.
                    if (oungMonth - 12 >= mCurrentRealMonth - 3) {
                        currentMonth = youngMonth
                        nextMonth =
                            TimeUtils.getMonthByAmount(
                                nextMonth.split("-")[0].toInt(),
                                nextMonth.split("-")[1].toInt(), -1
                            )
                        mBinding.ivMonthNext.isSelected = true
                        //如果加载的已经是时间最小范围 包括跨年的特殊情况
                        if (oungMonth - 12 == mCurrentRealMonth - 3) {
                            mBinding.ivMonthPre.isSelected = false
                        } else {
                            // Here the target is more than twelve above the bound, so the
                            // comparison is always true and the previous arrow stays selected.
                            mBinding.ivMonthPre.isSelected = oungMonth != mCurrentRealMonth - 3
                        }
                    } else {
                        mBinding.ivMonthPre.isSelected = false
                        ToastUtils.showToast("只允许查看最近5个月的数据")
                        return
                    }
                }
                // Paging needs month view, so a shrunk calendar is expanded first.
                if (!mBinding.calendarLayout.isExpand) {
                    mBinding.calendarLayout.expand()
                }
                // Pages the calendar back one month with animation; the header is then reset
                // through onMonthChange.
                mBinding.calendarView.scrollToPre(true)
            }
        } else if (v == mBinding.ivMonthNext) {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return
            }
            //下一月
            if (nextMonth.isEmpty() || currentMonth.isEmpty()) {
                ToastUtils.showToast("时间异常!")
            } else {
                // The next month is computed from currentMonth and parsed in the same way as for
                // the previous arrow.
                val youngMonth = TimeUtils.getMonthByAmount(
                    currentMonth.split(
                        "-"
                    )[0].toInt(), currentMonth.split("-")[1].toInt(), 1
                )
                val oungYear = youngMonth.split("-")[0].toInt()
                val oungMonth = youngMonth.split("-")[1].toInt()
                if (mCurrentRealYear == oungYear) {//同年
                    // For a target in the real current year the highest allowed month is
                    // mCurrentRealMonth plus 1; with mCurrentRealMonth 5, target 6 is accepted and
                    // target 7 is refused.
                    if (oungMonth > mCurrentRealMonth + 1) {
                        mBinding.ivMonthNext.isSelected = false
                        ToastUtils.showToast("只允许查看最近5个月的数据")
                        return
                    } else {
                        currentMonth = youngMonth
                        nextMonth =
                            TimeUtils.getMonthByAmount(
                                nextMonth.split("-")[0].toInt(),
                                nextMonth.split("-")[1].toInt(), 1
                            )
                        mBinding.ivMonthPre.isSelected = true
                        // Landing exactly on the upper bound unselects the next arrow.
                        mBinding.ivMonthNext.isSelected = oungMonth != mCurrentRealMonth + 1
                    }
                } else {//新的一年
                    // Moving forward into another year is accepted only while the target month is
                    // still in the previous year.
                    if (oungYear < mCurrentRealYear) {
                        currentMonth = youngMonth
                        nextMonth =
                            TimeUtils.getMonthByAmount(
                                nextMonth.split("-")[0].toInt(),
                                nextMonth.split("-")[1].toInt(), 1
                            )
                    }
                    // The previous arrow is marked selected in this branch whether or not the move
                    // below goes ahead.
                    mBinding.ivMonthPre.isSelected = true
                    if (oungYear < mCurrentRealYear) {
                        mBinding.ivMonthNext.isSelected = true
                    } else {
                        // A target in a later year is refused; with mCurrentRealMonth 11 and the
                        // last month of the year showing, stepping to the first month of the next
                        // year ends here.
                        mBinding.ivMonthNext.isSelected = false
                        ToastUtils.showToast("只允许查看最近5个月的数据")
                        return
                    }
                }
                if (!mBinding.calendarLayout.isExpand) {
                    mBinding.calendarLayout.expand()
                }
                mBinding.calendarView.scrollToNext(true)
            }
        }

    }

    /**
     * Schedule-type codes stored on each list item: the fixed code marks items built from a shift
     * schedule and the free code marks the two items of a day without one.
     */
    companion object {
        const val SCHEDULE_TYPE_FIXED = "1"
        const val SCHEDULE_TYPE_FREE = "3"
    }


}
