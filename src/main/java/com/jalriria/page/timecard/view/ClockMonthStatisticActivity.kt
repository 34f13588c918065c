/*
 * Shows one user's attendance statistics for a month range, with a summary figure per category and
 * foldable detail rows under each summary. initView fixes the range, taken from the intent or the
 * current month, and sets the month arrows' selected state. initData builds the fold maps, wires
 * each header as an accordion toggle and requests data; initObserve turns the first returned row
 * into summary texts, arrows and detail rows. The month arrows shift currentMonth and nextMonth
 * within bounds tied to the device's real month and call requestStatisticData, which clears and
 * refolds everything before the ViewModel reloads. onResume and onPause report page views, daily
 * visits and stay time to analytics.
 */
package com.jalriria.page.timecard.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.umeng.analytics.MobclickAgent
import com.jalriria.helper.format
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityClockMonthStatisticBinding
import com.jalriria.page.timecard.model.ViewModelClockMonthStatistic
import com.jalriria.page.timecard.model.entity.MonthClockStatisticItem
import java.util.Calendar
import java.util.Date

class ClockMonthStatisticActivity : BaseActivity() {

    companion object {
        const val TAG = "TAG_XLM"
        /**
         * Intent extra key; initView reads it as a HashMap whose "dateStart" and "dateEnd" entries
         * are year-first strings split on "-".
         */
        const val DATE_RANGE_KEY = "date_range_key"
    }

    /**
     * Inflates the view binding and stores it in mBinding before returning its root; every other
     * method reaches its views through mBinding, so this must have run before any of them.
     */
    override fun getRootView(): View {
        mBinding = CornerActivityClockMonthStatisticBinding.inflate(layoutInflater)
        return mBinding.root
    }

    lateinit var mBinding: CornerActivityClockMonthStatisticBinding

    /**
     * Scoped to this activity by viewModels; requestStatisticData hands it the month range, and
     * initObserve watches its loading and statistic LiveData.
     */
    private val mModel by viewModels<ViewModelClockMonthStatistic>()

    /**
     * Year from the device clock, captured once in initView; the month arrows compare the year of
     * their target month against it.
     */
    private var mCurrentRealYear: Int = 0

    /**
     * Zero-based month from Calendar.MONTH, where January is 0; the arrow bounds compare parsed
     * month numbers against it with fixed offsets of -3, +1 and +9.
     */
    private var mCurrentRealMonth: Int = 0

    /**
     * Set on every onResume and subtracted in onPause to report the stay time.
     */
    var startTime: Long = 0

    var view :View?=null

    //折叠状态集合
    var mItemFoldStateArray = SparseArray<Boolean>()
    /**
     * Maps each detail container id to the header TextView that toggles it and carries its arrow.
     * Together with mItemFoldStateArray above, where true means folded, it lets
     * requestStatisticData and updateFoldViewState find and reset the arrow of any other section.
     */
    var mFoldsClickViewMap: MutableMap<Int, TextView> = HashMap()

    /**
     * Start of the shown range as a "year-month" string; it is the title text and the first
     * argument of the data request.
     */
    private var currentMonth: String = ""
    /**
     * End of the shown range; every accepted arrow step moves it by the same month as
     * currentMonth, so the width of the range stays as initView set it.
     */
    private var nextMonth: String = ""

    /**
     * Reports a page view on every resume and a unique visit once per day. The last-visit
     * timestamp is stored under a key prefixed by the user id, so each account on the device is
     * counted separately.
     */
    override fun onResume() {
        super.onResume()
        // The default "10000" parses to 10000 ms, which isToday rejects, so a user with no stored
        // time counts as a first visit of the day.
        val time = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "clock_month_statistic_page",
            "10000"
        )
        //当天首次进入时统计进入页面人数
        if (time.isNotEmpty() && !DateUtils.isToday(time.toLong())) {
            val map: MutableMap<String, Any> = HashMap()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "clock_month_statistic_page", map)
            // Storing the current time makes later resumes on the same day skip the visit event.
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "clock_month_statistic_page",
                System.currentTimeMillis().toString()
            )
        }
        // Reset on every resume, so onPause measures only the latest foreground stretch.
        startTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "clock_month_statistic_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds in the foreground since the matching onResume; the event value takes it as
        // an Int, which holds stays of up to about 24.8 days.
        val stayTime = System.currentTimeMillis() - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "clock_month_statistic_time_page", map, stayTime.toInt())
    }

    /**
     * Sets up the title bar and takes the real year and month from the device clock. It then picks
     * the shown range from the intent extra or from the current month, sets the arrows' selected
     * state to match, and shows the title.
     */
    override fun initView() {
        mBinding.layoutTitle.tvTitle.text = "个人月统计"
        mBinding.layoutTitle.tvBack.setOnClickListener { finish() }

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        mCurrentRealYear = calendar[Calendar.YEAR]
        mCurrentRealMonth = calendar[Calendar.MONTH]

        // A missing extra gives null and takes the else branch below, which opens on the current
        // month.
        val dateRange = intent.getSerializableExtra(DATE_RANGE_KEY) as HashMap<String, String>?
        if (dateRange != null) {
            currentMonth = dateRange["dateStart"] ?: ""
            nextMonth = dateRange["dateEnd"] ?: ""
            val preCurrentMonth = currentMonth
            // The month before the passed start sets the arrow states, the same target the back
            // arrow would step to. Worked: with mCurrentRealMonth 5 and a shifted month of 3 in
            // the same year, back is selected (3 >= 2) and next is selected (3 < 5).
            val preCurrentMonthPair = TimeUtils.getMonthByAmount(
                preCurrentMonth.split("-")[0].toInt(),
                preCurrentMonth.split("-")[1].toInt(),
                -1
            )

            val processYear = preCurrentMonthPair.split("-")[0].toInt()
            val processMonth = preCurrentMonthPair.split("-")[1].toInt()
            if (mCurrentRealYear == processYear) {
                mBinding.ivMonthPre.isSelected = processMonth >= mCurrentRealMonth - 3
                mBinding.ivMonthNext.isSelected = processMonth < mCurrentRealMonth
            } else if (mCurrentRealMonth == 0 && processMonth == 12) {
                // This branch and the next apply only in January (real month 0) with a shifted
                // month of 12 or 11 in another year; with 12, back is selected because 12 differs
                // from -3, and next is off.
                mBinding.ivMonthPre.isSelected = processMonth != mCurrentRealMonth - 3
                mBinding.ivMonthNext.isSelected = false
            } else if (mCurrentRealMonth == 0 && processMonth == 11) {
                mBinding.ivMonthPre.isSelected = true
                mBinding.ivMonthNext.isSelected = true
            } else {
                // For any other year difference, back stays selected only when the shifted month
                // is at least the real month + 9, the same bound the back arrow uses across a year
                // boundary; next is selected.
                mBinding.ivMonthPre.isSelected = processMonth >= mCurrentRealMonth + 9
                mBinding.ivMonthNext.isSelected = true
            }
        } else {
            // With no extra the view opens on the current month, so both arrows start selected.
            mBinding.ivMonthPre.isSelected = true
            mBinding.ivMonthNext.isSelected = true

            val preCal = Calendar.getInstance()
            preCal.time = Date()
            // Calendar.MONTH is zero-based, hence the + 1 to store a calendar month number; month
            // index 6 is stored as "year-7".
            currentMonth = "%s-%s".format(preCal[Calendar.YEAR], preCal[Calendar.MONTH] + 1)
            // nextMonth starts one month after the current month, through getMonthByAmount with an
            // amount of 1.
            nextMonth = TimeUtils.getMonthByAmount(preCal[Calendar.YEAR], preCal[Calendar.MONTH] + 1, 1)
        }
        setSelectMonthTitle()

    }


    /**
     * Requests data first and only then fills the fold maps. On this first call the fold-state
     * array is still empty, so the refold loop in requestStatisticData does nothing. Every listed
     * section starts folded.
     */
    override fun initData() {
        requestStatisticData()
        // true means folded. ll_container_early gets no entry here; updateFoldViewState reads a
        // missing entry as folded through ?: true, and the entry appears on the first toggle.
        mItemFoldStateArray.put(R.id.ll_container_actual, true)
        mItemFoldStateArray.put(R.id.ll_container_holiday, true)
        mItemFoldStateArray.put(R.id.ll_container_lose_clock, true)
        mItemFoldStateArray.put(R.id.ll_container_business, true)
        mItemFoldStateArray.put(R.id.ll_container_go_out, true)
        mItemFoldStateArray.put(R.id.ll_container_late, true)
        mItemFoldStateArray.put(R.id.ll_container_over_worktime, true)

        // Each section's header TextView is both the click target and the holder of its arrow
        // drawable, so this map is how the arrows of other sections get reset.
        mFoldsClickViewMap[R.id.ll_container_actual] = mBinding.tvActualDay
        mFoldsClickViewMap[R.id.ll_container_holiday] = mBinding.tvHolidayValue
        mFoldsClickViewMap[R.id.ll_container_lose_clock] = mBinding.tvLoseClockValue
        mFoldsClickViewMap[R.id.ll_container_business] = mBinding.tvBusinessValue
        mFoldsClickViewMap[R.id.ll_container_go_out] = mBinding.tvGoOutValue
        mFoldsClickViewMap[R.id.ll_container_late] = mBinding.tvLateValue
        mFoldsClickViewMap[R.id.ll_container_early] = mBinding.tvEarlyValue
        mFoldsClickViewMap[R.id.ll_container_over_worktime] = mBinding.tvOverWorktimeValue


        // Each call wires one header to toggle its container. The message is toasted instead when
        // the container has no rows, for example before data arrives or for a month with nothing
        // in that category.
        updateFoldViewState(
            mBinding.tvActualDay,
            mBinding.llContainerActual,
            "本月无出勤",
            R.id.ll_container_actual
        )
        updateFoldViewState(
            mBinding.tvLoseClockValue,
            mBinding.llContainerLoseClock,
            "本月无缺卡",
            R.id.ll_container_lose_clock
        )
        updateFoldViewState(
            mBinding.tvHolidayValue,
            mBinding.llContainerHoliday,
            "本月无请假",
            R.id.ll_container_holiday
        )

        updateFoldViewState(
            mBinding.tvBusinessValue,
            mBinding.llContainerBusiness,
            "本月无出差",
            R.id.ll_container_business
        )

        updateFoldViewState(
            mBinding.tvGoOutValue,
            mBinding.llContainerGoOut,
            "本月无外出",
            R.id.ll_container_go_out
        )

        updateFoldViewState(
            mBinding.tvLateValue,
            mBinding.llContainerLate,
            "本月无迟到",
            foldContainerId = R.id.ll_container_late
        )

        updateFoldViewState(
            mBinding.tvEarlyValue,
            mBinding.llContainerEarly,
            "本月无早退",
            foldContainerId = R.id.ll_container_early
        )

        updateFoldViewState(
            mBinding.tvOverWorktimeValue,
            mBinding.llContainerOverWorktime,
            "本月无加班",
            foldContainerId = R.id.ll_container_over_worktime
        )

        initListener()
        setupUserNameAndHead()
    }

    /**
     * Fills the name, the short-name badge and the avatar from stored preferences. An empty name
     * hides both text views with INVISIBLE, so their layout space is kept.
     */
    private fun setupUserNameAndHead() {
        val userName = SPUtils.getString("user_real_name", "")
        mBinding.tvName.text = userName

        if (TextUtils.isEmpty(userName)) {
            mBinding.tvName.visibility = View.INVISIBLE
            mBinding.tvNameStyle.visibility = View.INVISIBLE
        } else {
            mBinding.tvNameStyle.visibility = View.VISIBLE
            mBinding.tvName.visibility = View.VISIBLE

            // Names of up to two characters appear whole in the badge; longer ones drop the first
            // character, so a three-character name shows its last two.
            if (userName.length <= 2) {
                mBinding.tvNameStyle.text = userName

            } else {
                mBinding.tvNameStyle.text = userName.substring(1)

            }
        }

        val headUrl = SPUtils.getString("user_image", "")
        if (!TextUtils.isEmpty(headUrl)) {
            var imageUrl = headUrl
            // A stored value that does not start with "http" is treated as a path: it is appended
            // to the download host, with the token_casual preference added as a token query
            // parameter.
            if (!headUrl.startsWith("http")) {
                imageUrl = HostUrlConfig.getDownUrl() + headUrl + "?token=" + SPUtils.getString(
                    "token_casual",
                    ""
                )
            }
            loadAvatar(imageUrl)
        }
    }

    /**
     * Loads the avatar into ivHead cropped to a circle; AvatarLoadListener receives this activity
     * as Glide's request listener.
     */
    private fun loadAvatar(url: String?) {
        Glide.with(this@ClockMonthStatisticActivity)
            .load(url)
            .listener(AvatarLoadListener(this))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(mBinding.ivHead)
    }

    /**
     * Resets the screen for a new range and then asks the ViewModel for data, which comes back
     * through monthStatisticLiveData in initObserve. The order matters: old rows and texts must be
     * gone before the observer appends new ones, or rows from two months would stack in the same
     * containers.
     */
    private fun requestStatisticData() {
        mBinding.llContainerActual.removeAllViews()
        mBinding.llContainerLoseClock.removeAllViews()
        mBinding.llContainerHoliday.removeAllViews()
        mBinding.llContainerBusiness.removeAllViews()
        mBinding.llContainerGoOut.removeAllViews()
        mBinding.llContainerLate.removeAllViews()
        mBinding.llContainerEarly.removeAllViews()
        mBinding.llContainerOverWorktime.removeAllViews()

        mBinding.tvPlanDay.text = ""
        mBinding.tvActualDay.text = ""
        mBinding.tvLateValue.text = ""
        mBinding.tvEarlyValue.text = ""
        mBinding.tvLoseClockValue.text = ""
        mBinding.tvHolidayValue.text = ""
        mBinding.tvBusinessValue.text = ""
        mBinding.tvGoOutValue.text = ""
        mBinding.tvOverWorktimeValue.text = ""

        view?.setOnClickListener {
            print("")
        }

        // Arrows are cleared on every header tracked in the fold-state array, because
        // setupTextViewDrawable only ever adds an arrow. Any open section is folded again, so a
        // new range opens collapsed.
        val count = mItemFoldStateArray.size()
        for (i in 0 until count) {
            val containerId = mItemFoldStateArray.keyAt(i)
            val isFolded = mItemFoldStateArray.valueAt(i)
            val clickView = mFoldsClickViewMap[containerId]
            clickView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            if (!isFolded && mFoldsClickViewMap.containsKey(containerId)) {
                mItemFoldStateArray.put(containerId, true)
                findViewById<LinearLayout>(containerId).visibility = View.GONE
            }
        }

        // The range is passed as the currentMonth and nextMonth "year-month" strings.
        mModel.requestMonthClockStatisticData(currentMonth, nextMonth)
    }

    /**
     * Wires the month arrows. An accepted step moves currentMonth and nextMonth one month in the
     * same direction, updates both arrows' selected state, shows the new title and requests data
     * again. A refused step turns the pressed arrow off and shows a toast; NoDoubleClickUtils
     * drops rapid repeat clicks.
     */
    private fun initListener() {
        mBinding.ivMonthPre.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            if (currentMonth.isNotEmpty()) {
                val preCurrentMonth = currentMonth
                // processYear and processMonth describe the month the step would land on; the
                // bounds below compare it with the real year and month.
                val preCurrentMonthPair = TimeUtils.getMonthByAmount(
                    preCurrentMonth.split("-")[0].toInt(),
                    preCurrentMonth.split("-")[1].toInt(),
                    -1
                )
                val processYear = preCurrentMonthPair.split("-")[0].toInt()
                val processMonth = preCurrentMonthPair.split("-")[1].toInt()

                if (mCurrentRealYear == processYear) {
                    // In the same year the lowest month allowed is mCurrentRealMonth - 3. Worked:
                    // with real month 5, a target of 1 is refused and a target of 2 is accepted.
                    if (processMonth < mCurrentRealMonth - 3) {
                        mBinding.ivMonthPre.isSelected = false
                        ToastUtils.showToast("只允许查看最近5个月的数据")
                    } else {
                        currentMonth = preCurrentMonthPair

                        // nextMonth moves back by one as well, keeping the width of the range.
                        val curNextMonth = nextMonth
                        val curNextMonthPair = TimeUtils.getMonthByAmount(
                            curNextMonth.split("-")[0].toInt(),
                            curNextMonth.split("-")[1].toInt(),
                            -1
                        )
                        nextMonth = curNextMonthPair
                        mBinding.ivMonthNext.isSelected = true
                        // Back turns off when the step lands exactly on the lowest month, such as
                        // target 2 with real month 5, so the next press hits the refusal above.
                        mBinding.ivMonthPre.isSelected = processMonth != mCurrentRealMonth - 3
                        setSelectMonthTitle()
                        requestStatisticData()
                    }
                } else {
                    // Crossing into the previous year is allowed while the month, counted as 12
                    // less, stays at or after mCurrentRealMonth - 3.
                    // Any other year change is refused.
                    if (processMonth >= mCurrentRealMonth + 9) {
                        currentMonth = preCurrentMonthPair

                        val curNextMonth = nextMonth
                        val curNextMonthPair = TimeUtils.getMonthByAmount(
                            curNextMonth.split("-")[0].toInt(),
                            curNextMonth.split("-")[1].toInt(),
                            -1
                        )
                        nextMonth = curNextMonthPair

                        mBinding.ivMonthNext.isSelected = true

                        // This is the earliest month allowed across the year boundary, so
                        // back turns off there.
                        if (processMonth == mCurrentRealMonth + 9) {
                            mBinding.ivMonthPre.isSelected = false
                        } else {
                            // In this branch processMonth is at least mCurrentRealMonth + 9, which
                            // can never equal mCurrentRealMonth - 3, so back stays selected.
                            mBinding.ivMonthPre.isSelected = processMonth != mCurrentRealMonth - 3
                        }
                        setSelectMonthTitle()
                        requestStatisticData()
                    } else {
                        // Refused: the months and data stay unchanged; only the arrow state and
                        // the toast change.
                        mBinding.ivMonthPre.isSelected = false
                        ToastUtils.showToast("只允许查看最近5个月的数据")
                    }
                }
            }
        }

        // Forward step. It mirrors the back arrow, but its target is currentMonth plus one month.
        mBinding.ivMonthNext.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            if (nextMonth.isNotEmpty() && currentMonth.isNotEmpty()) {
                val nextCurrentMonth = currentMonth
                val nextCurrentMothPair = TimeUtils.getMonthByAmount(
                    nextCurrentMonth.split("-")[0].toInt(),
                    nextCurrentMonth.split("-")[1].toInt(), 1
                )
                val processYear = nextCurrentMothPair.split("-")[0].toInt()
                val processMonth = nextCurrentMothPair.split("-")[1].toInt()

                if (mCurrentRealYear == processYear) {
                    // In the same year the highest month allowed is mCurrentRealMonth + 1. Worked:
                    // with real month 5, a target of 6 is accepted and turns next off, and a
                    // target of 7 is refused.
                    if (processMonth > mCurrentRealMonth + 1) {
                        mBinding.ivMonthNext.isSelected = false
                        ToastUtils.showToast("只允许查看最近3个月的数据")
                    } else {
                        currentMonth = nextCurrentMothPair

                        val nextCurNextMonthPair = TimeUtils.getMonthByAmount(
                            nextMonth.split("-")[0].toInt(),
                            nextMonth.split("-")[1].toInt(), 1
                        )
                        nextMonth = nextCurNextMonthPair
                        mBinding.ivMonthPre.isSelected = true
                        mBinding.ivMonthNext.isSelected = processMonth != mCurrentRealMonth + 1
                        setSelectMonthTitle()
                        requestStatisticData()
                    }

                } else {
                    // Forward steps that stay within the previous year are always accepted.
                    if (processYear < mCurrentRealYear) {
                        currentMonth = nextCurrentMothPair

                        val nextCurNextMonthPair = TimeUtils.getMonthByAmount(
                            nextMonth.split("-")[0].toInt(),
                            nextMonth.split("-")[1].toInt(), 1
                        )
                        nextMonth = nextCurNextMonthPair

                    }
                    // Back is set selected before the year check below, so it turns on even when
                    // this forward step is refused.
                    mBinding.ivMonthPre.isSelected = true
                    when {
                        // Only a target in an earlier year goes on to the title update and the
                        // request; a later year returns early after the toast.
                        processYear < mCurrentRealYear -> {
                            mBinding.ivMonthNext.isSelected = true
                        }

                        else -> {
                            mBinding.ivMonthNext.isSelected = false
                            ToastUtils.showToast("只允许查看最近3个月的数据")
                            return@setOnClickListener
                        }
                    }
                    setSelectMonthTitle()
                    requestStatisticData()
                }
            }
        }
    }

    /**
     * The title is the stored currentMonth string, not reformatted.
     */
    private fun setSelectMonthTitle() {
        mBinding.tvYearMonth.text = currentMonth
    }

    /**
     * Formats hours for the go-out total: exactly zero gives "0", and any other value gets one
     * decimal place, so 1.5f gives "1.5" and 2f gives "2.0".
     */
    private fun formatGoOutHour(args: Float): String {
        return if (args == 0f) {
            "0"
        } else {
            "%.1f".format(args)
        }
    }


    /**
     * Shows the loading dialog while the ViewModel reports loading and dismisses it otherwise.
     */
    override fun initObserve() {
        mModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        // Renders only the first row of the response, first into the summary texts and arrows and
        // then into each section's detail rows. A null or empty row list returns early and leaves
        // the screen as requestStatisticData cleared it.
        mModel.monthStatisticLiveData.observe(this) {
            val detail = it.rows
            if (detail.isNullOrEmpty()) {
                return@observe
            }
            val item = detail[0]
            val shouldOnDays: String = item.shouldOnDays
            val acturalOnDays = item.acturalOnDays

            mBinding.tvPlanDay.text = "%s天".format(shouldOnDays)
            // Selected only for a non-empty count other than "0".
            mBinding.tvPlanDay.isSelected = shouldOnDays.isNotEmpty() && shouldOnDays != "0"
            mBinding.tvActualDay.text = "%s天".format(acturalOnDays)

            // The arrow and highlight for actual days follow shouldOnDays, so they appear whenever
            // days were planned.
            val hasActuralDay: Boolean = shouldOnDays.isNotEmpty() && shouldOnDays != "0"


            setupTextViewDrawable(mBinding.tvActualDay, hasActuralDay)
            mBinding.tvActualDay.isSelected = hasActuralDay

            // Late totals add the ordinary, serious and out-late counts and minutes; the section
            // counts as having data unless both sums are zero.
            val lateTimes: Int =
                item.lateTimes + item.seriousLateTimes + item.outLateTimes//迟到次数
            val lateDuration: Int =
                item.lateMinutes + item.seriousLateMinutes + item.outLateMinutes//迟到时长，分钟
            mBinding.tvLateValue.text = "%s次,共%s".format(lateTimes, lateDuration.format())
            val hasLate = !(lateTimes == 0 && lateDuration == 0)

            setupTextViewDrawable(mBinding.tvLateValue, hasLate)
            mBinding.tvLateValue.isSelected = hasLate

            val earlyTimesDetail = item.monthEarlyTimesDetail

            // Total early-leave time in ms: for each record, planned off-work time minus first
            // clock-out time, both parsed with the same pattern. A record missing either time adds
            // 0, and a null or empty list gives -1. Worked: a planned 18:00 and a clock-out at
            // 17:30 add 1,800,000 ms.
            val earlyDuration: Long = if (!earlyTimesDetail.isNullOrEmpty()) {
                var earlyDuration: Long = 0
                earlyTimesDetail.forEach { leaveEarly ->
                    val leaveEarlyDuration: Long = if (leaveEarly.oneOffWork.isNotEmpty() && leaveEarly.firstOffEventTime.isNotEmpty()) {
                        val leaveEarlyStartTime = leaveEarly.oneOffWork
                        val leaveEarlyEndTime = leaveEarly.firstOffEventTime
                        TimeUtils.stringToLong(leaveEarlyStartTime, "yyyy-MM-dd'T'HH:mm:ss") - TimeUtils.stringToLong(leaveEarlyEndTime, "yyyy-MM-dd'T'HH:mm:ss")
                    } else {
                        0
                    }
                    earlyDuration += leaveEarlyDuration
                }
                earlyDuration
            } else {
                -1
            }
            // The count uses the server's earlyTimes and falls back to the number of detail
            // records only when earlyTimes is 0.
            val currentEarlyTime = if (item.earlyTimes != 0) {
                item.earlyTimes
            } else {
                (if (!earlyTimesDetail.isNullOrEmpty()) {
                    earlyTimesDetail.size
                } else {
                    0
                })
            }
            val earlyTime: String
            // Only a positive total is formatted; 0 and -1 both show "0分钟". Worked: 5,400,000 ms
            // is 90 minutes and gives "1小时30分钟"; 120 minutes gives "2小时"; 45 minutes gives "45分钟".
            if (earlyDuration > 0) {
                val leaveEarlyDurationTm = (earlyDuration / (1000 * 60)).toInt()
                val minuteValue = leaveEarlyDurationTm % 60
                if (minuteValue == 0) {
                    earlyTime = "%s小时".format(leaveEarlyDurationTm / 60)
                } else {
                    val hourValue = leaveEarlyDurationTm / 60
                    earlyTime = if (hourValue == 0) {
                        "%s分钟".format(minuteValue)
                    } else {
                        "%s小时%s分钟".format(hourValue, minuteValue)
                    }
                }
            } else {
                earlyTime = "0分钟"
            }

            mBinding.tvEarlyValue.text = "${currentEarlyTime}次,${earlyTime}"
            // The early section counts as having data by its count alone, even when the duration
            // shows 0 minutes.
            val hasEarly = currentEarlyTime != 0

            setupTextViewDrawable(mBinding.tvEarlyValue, hasEarly)
            mBinding.tvEarlyValue.isSelected = hasEarly

            val outMinutes = item.outMinutes//外出时长，分钟
            // This raw-minutes text is replaced further down, once outMinutes has been rounded to
            // half hours.
            mBinding.tvGoOutValue.text = "%s小时".format(item.outMinutes)

            val hasOutDay = item.outMinutes != 0
            setupTextViewDrawable(mBinding.tvGoOutValue, hasOutDay)
            mBinding.tvGoOutValue.isSelected = hasOutDay


            // Missing punches add the clock-in and clock-out misses.
            mBinding.tvLoseClockValue.text = "%s次".format(item.loseOnTimes + item.loseOffTimes)
            val hasLosePunch = item.loseOnTimes + item.loseOffTimes != 0

            setupTextViewDrawable(mBinding.tvLoseClockValue, hasLosePunch)
            mBinding.tvLoseClockValue.isSelected = hasLosePunch


            val leaveBusinessDay = item.businessDays
            // Zero prints as "0天" rather than the Float's "0.0"; any other value uses Kotlin's
            // Float text, so 1.5f gives "1.5天".
            when (leaveBusinessDay) {
                0f -> mBinding.tvBusinessValue.text = "0天"
                else -> mBinding.tvBusinessValue.text = "${leaveBusinessDay}天"
            }
            val hasBusiness = leaveBusinessDay != 0f
            setupTextViewDrawable(mBinding.tvBusinessValue, hasBusiness)
            mBinding.tvBusinessValue.isSelected = hasBusiness

            // The leave total adds three day fields and is shown with a 小时 suffix; zero prints as
            // "0小时".
            val leaveSum = item.leaveThingDay + item.leaveIllDay + item.leaveSalaryDay
            when (leaveSum) {
                0f -> mBinding.tvHolidayValue.text = "0小时"
                else -> mBinding.tvHolidayValue.text = "${leaveSum}小时"
            }
            val hasLeave = leaveSum != 0f
            setupTextViewDrawable(mBinding.tvHolidayValue, hasLeave)
            mBinding.tvHolidayValue.isSelected = hasLeave

            // Go-out minutes are rounded up to the next half hour using integer division. 90 gives
            // 90*0.5/30 = 1.5, shown as "1.5小时"; 100 gives 100/30 = 3, then 3*0.5+0.5 = 2.0, shown
            // as "2.0小时"; 0 shows "0小时" through formatGoOutHour.
            if (outMinutes % 30 == 0) {
                mBinding.tvGoOutValue.text =
                    "%s小时".format(formatGoOutHour(outMinutes * 0.5f / 30))
            } else {
                mBinding.tvGoOutValue.text =
                    "%s小时".format(formatGoOutHour(outMinutes / 30 * 0.5f + 0.5f))
            }

            val overHours = item.overHours
            // Overtime is printed with one decimal, so 0f gives "0.0小时"; the arrow appears only
            // for a non-zero value.
            mBinding.tvOverWorktimeValue.text = "%.1f".format(overHours) + "小时"
            val hasOvertime = overHours != 0f
            setupTextViewDrawable(mBinding.tvOverWorktimeValue, hasOvertime)
            mBinding.tvOverWorktimeValue.isSelected = hasOvertime

            //出勤天数详情
            val actualDayList = item.acturalDaysList
            // One row per attended day; only the last row hides its divider.
            actualDayList?.forEachIndexed { index, actualKotlinItem ->
                mBinding.llContainerActual.addView(
                    setActualDayItemView(
                        actualKotlinItem.attDate,
                        actualKotlinItem.attWeek,
                        index == actualDayList.size - 1
                    )
                )
            }

            //迟到类型
            val lateDays = item.lateDaysList
            // Late title rows are added in the order ordinary, serious, out-late. Each hides its
            // divider only when no later group exists, so just the last visible row loses its
            // bottom line. The detail handler receives this activity and the whole item.
            if (!lateDays.isNullOrEmpty()) {
                val hideLastEndLine: Boolean =
                    item.seriousLateDaysList.isNullOrEmpty() && item.outLateDaysList.isNullOrEmpty()
                val content =
                    "%s次,共%s分钟".format(item.lateTimes, item.lateMinutes)
                mBinding.llContainerLate.addView(
                    setLateClockItemTitleView(
                        "迟到",
                        content,
                        hideLastEndLine,
                        LateDaysClick(this, item)
                    )
                )
            }

            val seriousLateDays = item.seriousLateDaysList
            if (!seriousLateDays.isNullOrEmpty()) {

                val hideLastEndLine: Boolean = item.outLateDaysList.isNullOrEmpty()
                val content =
                    "%s次,共%s分钟".format(item.seriousLateTimes, item.seriousLateMinutes)
                mBinding.llContainerLate.addView(
                    setLateClockItemTitleView(
                        "严重迟到",
                        content,
                        hideLastEndLine,
                        SeriousLateDaysClick(this, item)
                    )
                )
            }

            //旷工迟到类型，此时hideLastEndLine 始终为true（旷工迟到是最后的一行，需要隐藏下边分割线）
            val outLateDays = item.outLateDaysList
            if (!outLateDays.isNullOrEmpty()) {
                val hideLastEndLine = true
                val content =
                    "%s次,共%s分钟".format(item.outLateTimes, item.outLateMinutes)
                mBinding.llContainerLate.addView(
                    setLateClockItemTitleView(
                        "旷工迟到",
                        content,
                        hideLastEndLine,
                        OutLateDaysClick(this, item)
                    )
                )
            }


            // Early-leave rows start with a header row, followed by one row per record. A record
            // missing either time passes -1, which setLeaveEarlyItemView shows as an
            // abnormal-duration label.
            if (!earlyTimesDetail.isNullOrEmpty()) {
                mBinding.llContainerEarly.addView(
                    layoutInflater.inflate(
                        R.layout.corner_item_early_clock_title_view,
                        null,
                        false
                    )
                )
                earlyTimesDetail.forEachIndexed { index, leaveEarly ->
                    val planDateContent = DateUtil.specialTimeToDate(
                        leaveEarly.oneOffWork,
                        "yyyy-MM-dd HH:mm"
                    )
                    val actualDateContent = DateUtil.specialTimeToDate(
                        leaveEarly.firstOffEventTime,
                        "yyyy-MM-dd HH:mm"
                    )

                    val leaveEarlyDuration: Long = if (leaveEarly.oneOffWork.isNotEmpty() && leaveEarly.firstOffEventTime.isNotEmpty()) {
                        val leaveEarlyStartTime = leaveEarly.oneOffWork
                        val leaveEarlyEndTime = leaveEarly.firstOffEventTime
                        TimeUtils.stringToLong(leaveEarlyStartTime, "yyyy-MM-dd'T'HH:mm:ss") - TimeUtils.stringToLong(leaveEarlyEndTime, "yyyy-MM-dd'T'HH:mm:ss")
                    } else {
                        -1
                    }
                    mBinding.llContainerEarly.addView(
                        setLeaveEarlyItemView(
                            planDateContent,
                            actualDateContent,
                            leaveEarlyDuration,
                            index == earlyTimesDetail.size - 1
                        )
                    )
                }
            }

            //缺卡类型
            val loseOnTimes = item.loseOnDaysList
            // Clock-in misses come first, and their divider hides only when there are no clock-out
            // misses; the clock-out row passes a constant true and hides its divider.
            if (!loseOnTimes.isNullOrEmpty()) {
                val count: Int = item.loseOnTimes
                val hideLastEndLine: Boolean = item.loseOffDaysList.isNullOrEmpty()
                mBinding.llContainerLoseClock.addView(
                    setLoseClockItemTitleView(
                        "缺上班卡",
                        count,
                        hideLastEndLine,
                        LoseOnDaysClick(this, item)
                    )
                )
            }

            val loseOffDays = item.loseOffDaysList
            if (!loseOffDays.isNullOrEmpty()) {
                val count: Int = item.loseOffTimes
                val hideLastEndLine: Boolean = true
                mBinding.llContainerLoseClock.addView(
                    setLoseClockItemTitleView(
                        "缺下班卡",
                        count,
                        hideLastEndLine,
                        LoseOffDaysClick(this, item)
                    )
                )
            }

            //请假类型详情
            val leaveThingList = item.leaveThingList
            // Leave rows go into one container in three groups, personal, sick and paid, so a
            // divider hides only after the final row of the whole sequence.
            leaveThingList?.forEachIndexed { index, leaveThingItem ->
                val date = leaveThingItem.attDate
                // Only the last personal-leave row checks for a following group. It looks at sick
                // leave and at paid leave.
                if (index == leaveThingList.size - 1) {
                    val hideLastEndLine: Boolean = item.leaveIllList.isNullOrEmpty() && item.leaveSalaryList.isNullOrEmpty()
                    mBinding.llContainerHoliday.addView(
                        setHolidayItemView(
                            date,
                            "事假",
                            leaveThingItem.oaLeaveThingSeconds,
                            hideLastEndLine
                        )
                    )
                } else {
                    val hideLastEndLine: Boolean = false
                    mBinding.llContainerHoliday.addView(
                        setHolidayItemView(
                            date,
                            "事假",
                            leaveThingItem.oaLeaveThingSeconds,
                            hideLastEndLine
                        )
                    )

                }

            }
            val leaveIllList = item.leaveIllList
            leaveIllList?.forEachIndexed { index, leaveIllKotlinItem ->
                val date = leaveIllKotlinItem.attDate
                // The last sick-leave row hides its divider only when no paid leave follows.
                if (index == leaveIllList.size - 1) {
                    val hideLastEndLine: Boolean = item.leaveSalaryList.isNullOrEmpty()
                    mBinding.llContainerHoliday.addView(
                        setHolidayItemView(
                            date,
                            "病假",
                            leaveIllKotlinItem.oaLeaveIllSeconds,
                            hideLastEndLine
                        )
                    )
                } else {
                    val hideLastEndLine: Boolean = false
                    mBinding.llContainerHoliday.addView(
                        setHolidayItemView(
                            date,
                            "病假",
                            leaveIllKotlinItem.oaLeaveIllSeconds,
                            hideLastEndLine
                        )
                    )
                }
            }
            val leaveSalaryList = item.leaveSalaryList
            leaveSalaryList?.forEachIndexed { index, leaveSalaryKotlinItem ->
                val date = leaveSalaryKotlinItem.attDate
                // Paid leave is the final group, so its last row hides the divider.
                val hideLastEndLine = index == leaveSalaryList.size - 1
                mBinding.llContainerHoliday.addView(
                    setHolidayItemView(
                        date,
                        "带薪假",
                        leaveSalaryKotlinItem.oaLeaveSalarySeconds,
                        hideLastEndLine
                    )
                )
            }

            //出差类型详情
            val businessList = item.businessList
            // Business-trip rows pass unit 1, so setGoOutItemView prints the value followed by 天;
            // the go-out rows below pass 0 and get their minutes formatted as hours and minutes.
            businessList?.forEachIndexed { index, businessItem ->
                val date = businessItem.attDate
                val week = businessItem.attWeek
                mBinding.llContainerBusiness.addView(
                    setGoOutItemView(
                        date,
                        week,
                        businessItem.oaBusinessSeconds,
                        index == businessList.size - 1,
                        1
                    )
                )
            }


            //外出类型详情
            val outList = item.outList
            outList?.forEachIndexed { index, outKotlinItem ->
                val date = outKotlinItem.attDate
                val week = outKotlinItem.attWeek
                mBinding.llContainerGoOut.addView(
                    setGoOutItemView(
                        date,
                        week,
                        outKotlinItem.oaOutSeconds,
                        index == outList.size - 1,
                        0
                    )
                )
            }

            //加班详情
            val workOvertimeList = item.workOvertimeList
            // Overtime rows show the start and end timestamps and the hours derived from
            // overSeconds; the last row hides its divider.
            workOvertimeList?.forEachIndexed { index, workOverTimeKotlinItem ->
                val start = workOverTimeKotlinItem.overtimeStartDate
                val end = workOverTimeKotlinItem.overtimeEndDate
                mBinding.llContainerOverWorktime.addView(
                    setOverTimeItemView(
                        start,
                        end,
                        workOverTimeKotlinItem.overSeconds,
                        index == workOvertimeList.size - 1
                    )
                )
            }

        }
    }

    /**
     * Only adds the down arrow. A false flag leaves any existing drawable in place, which is why
     * requestStatisticData clears the header arrows before each load.
     */
    private fun setupTextViewDrawable(textView: TextView, show: Boolean = false) {
        if (show) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_detail_down,
                0
            )
        }
    }

    /**
     * Opens the late-detail dialog at the bottom of the screen with height 280, a dimmed
     * background and no dismissal by touching outside. LateClockConvertListener receives the
     * title, the records, this activity and the late type to fill the layout.
     */
    internal fun showLateClockDialog(
        title: String,
        list: List<MonthClockStatisticItem>,
        lateType: Int = 0
    ) {
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_late_clock)
            .setConvertListener(LateClockConvertListener(title, list, this, lateType))
            .setWidth(LayoutParams.WRAP_CONTENT)
            .setHeight(280)
            .setDimAmount(0.5f)
            .setPosition(Gravity.BOTTOM)
            .setOutCancel(false)
            .show(this.supportFragmentManager)
    }

    /**
     * Same dialog setup as showLateClockDialog, using the missing-punch layout with
     * LoseClockConvertListener and the lose type.
     */
    internal fun showLoseClockDialog(
        title: String,
        list: List<MonthClockStatisticItem>,
        loseType: Int = 0
    ) {
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_lose_clock)
            .setConvertListener(LoseClockConvertListener(title, list, this, loseType))
            .setWidth(LayoutParams.WRAP_CONTENT)
            .setHeight(280)
            .setDimAmount(0.5f)
            .setPosition(Gravity.BOTTOM)
            .setOutCancel(false)
            .show(this.supportFragmentManager)
    }

    /**
     * Makes clickView toggle foldViewContainer as an accordion. Each click first folds every other
     * open section and resets its arrow to down. An empty container then only shows toastMessage,
     * while a filled one switches between shown with an up arrow and hidden with a down arrow.
     * Fold state is read and written in mItemFoldStateArray.
     */
    private fun updateFoldViewState(
        clickView: TextView, foldViewContainer: LinearLayout, toastMessage: String,
        foldContainerId: Int
    ) {
        clickView.setOnClickListener {
            val size = mItemFoldStateArray.size()
            for (i in 0 until size) {
                val containerId = mItemFoldStateArray.keyAt(i)
                val isFolded = mItemFoldStateArray.valueAt(i)
                if (containerId == foldContainerId) {
                    continue
                }
                // Other open sections close first, so opening one section closes the one opened
                // before it, even when the clicked section turns out empty.
                if (!isFolded && mFoldsClickViewMap.containsKey(foldContainerId)) {
                    val preClickView = mFoldsClickViewMap[containerId]
                    preClickView?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_detail_down,
                        0
                    )
                    mItemFoldStateArray.put(containerId, true)
                    findViewById<LinearLayout>(containerId).visibility = View.GONE
                }
            }
            if (foldViewContainer.childCount == 0) {
                ToastUtils.showToast(toastMessage)
                return@setOnClickListener
            }
            // A missing entry counts as folded, so the first click opens the section.
            val state = mItemFoldStateArray.get(foldContainerId) ?: true
            if (state) {
                clickView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_detail_up,
                    0
                )
                foldViewContainer.visibility = View.VISIBLE
                mItemFoldStateArray.put(foldContainerId, false)
            } else {
                clickView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_detail_down,
                    0
                )
                foldViewContainer.visibility = View.GONE
                mItemFoldStateArray.put(foldContainerId, true)
            }
        }
    }

    /**
     * Builds one attended-day row: the date, followed by the weekday from getWeekByNumber in
     * full-width brackets.
     */
    private fun setActualDayItemView(
        date: String,
        weekDay: String,
        hideLine: Boolean = false
    ): View {
        val actualView: View =
            layoutInflater.inflate(R.layout.corner_item_actual_day_view, null, false)
        actualView.findViewById<TextView>(R.id.actual_tv_date)
            .text = "%s （%s）".format(
            date,
            TimeUtils.getWeekByNumber(weekDay)
        )
        if (hideLine) {
            actualView.findViewById<View>(R.id.actual_line_view).visibility = View.GONE
        }
        return actualView
    }

    /**
     * Builds one row for a business trip or a go-out record. With unit 0, durationHour holds
     * minutes as text and is split into hours and minutes: "150" gives "2小时30分钟", "60" gives
     * "1小时", "45" gives "45分钟", and an empty string gives "0"; a non-numeric string makes toInt
     * throw. Any other unit prints the text as it is, followed by 天.
     */
    private fun setGoOutItemView(
        date: String,
        weekDay: String,
        durationHour: String,
        hideLine: Boolean = false,
        unit: Int = 0
    ): View {
        val goOutView: View = layoutInflater.inflate(R.layout.corner_item_go_out_view, null, false)
        if (unit == 0) { //默认未分钟，其他传入天
            val goOutTime: String
            goOutTime = if (!TextUtils.isEmpty(durationHour)) {
                val goOutMinute = durationHour.toInt()//分钟
                val minute = goOutMinute % 60
                if (minute == 0) {
                    "%s小时".format(goOutMinute / 60)
                } else {
                    val hour = goOutMinute / 60
                    if (hour == 0) {
                        "%s分钟".format(minute)
                    } else {
                        "%s小时%s分钟".format(hour, minute)
                    }
                }
            } else {
                "0"
            }
            goOutView.findViewById<TextView>(R.id.go_out_tv_time).text = "%s".format(goOutTime)

        } else {
            goOutView.findViewById<TextView>(R.id.go_out_tv_time).text =
                "%s天".format(durationHour)

        }
        goOutView.findViewById<TextView>(R.id.go_out_tv_date)
            .text = "%s （%s）".format(
            date,
            TimeUtils.getWeekByNumber(weekDay)
        )
        if (hideLine) {
            goOutView.findViewById<View>(R.id.go_out_line_view).visibility = View.GONE
        }
        return goOutView
    }

    /**
     * Builds one early-leave row. A non-negative duration is shown in whole hours when it divides
     * evenly and in total minutes otherwise, so 90 minutes reads "90分钟" while 120 reads "2小时". Any
     * negative value shows "时长异常".
     */
    private fun setLeaveEarlyItemView(
        planDate: String,
        actualDate: String,
        durationMs: Long,
        hideLine: Boolean = false
    ): View {
        val leaveEarlyView: View =
            layoutInflater.inflate(R.layout.corner_item_early_clock_view, null, false)
        val leaveEarlyDuration: String = if (durationMs > -1) {
            val durationMinute = (durationMs / (1000 * 60)).toInt()
            if (durationMinute % 60 == 0) {
                "%s小时".format(durationMinute / 60)
            } else {
                "%s分钟".format(durationMinute)
            }
        } else {
            "时长异常"
        }
        leaveEarlyView.findViewById<TextView>(R.id.early_tv_time).text = leaveEarlyDuration
        leaveEarlyView.findViewById<TextView>(R.id.early_plan_tv_date).text = planDate
        leaveEarlyView.findViewById<TextView>(R.id.early_tv_date).text = actualDate

        if (hideLine) {
            leaveEarlyView.findViewById<View>(R.id.early_line_view).visibility = View.GONE
        }
        return leaveEarlyView
    }

    /**
     * Builds one leave row; an empty duration shows as "0", and the duration is followed by " 小时".
     */
    private fun setHolidayItemView(
        date: String, holidayType: String, durationTime: String, hideLine: Boolean = false
    ): View {
        val duration: String = if (TextUtils.isEmpty(durationTime)) {
            "0"
        } else {
            durationTime
        }
        val holidayView: View = layoutInflater.inflate(R.layout.corner_item_hoilday_view, null, false)
        holidayView.findViewById<TextView>(R.id.holiday_tv_date).text = date
        holidayView.findViewById<TextView>(R.id.holiday_tv_type).text = holidayType
        holidayView.findViewById<TextView>(R.id.holiday_tv_time).text =
            "%s 小时".format(duration)
        if (hideLine) {
            holidayView.findViewById<View>(R.id.holiday_line_view).visibility = View.GONE
        }
        return holidayView
    }


    /**
     * Builds one overtime row. Each timestamp is formatted with longToString and shown as "-" when
     * that returns empty. overTime is divided by 60 and printed with one decimal, so 90f gives
     * "1.5".
     */
    private fun setOverTimeItemView(
        startDate: Long,
        endDate: Long,
        overTime: Float,
        hideLine: Boolean = false
    ): View {
        val startTime = TimeUtils.longToString(startDate, "yyyy-MM-dd HH:mm").let {
            it.ifEmpty { "-" }
        }
        val endTime = TimeUtils.longToString(endDate, "yyyy-MM-dd HH:mm").let {
            it.ifEmpty { "-" }
        }
        val overWorkTime: String = "%.1f".format(overTime / 60)
        val overTimeView: View =
            layoutInflater.inflate(R.layout.corner_item_over_worktime_view, null, false)
        overTimeView.findViewById<TextView>(R.id.tv_over_worktime_date).text = "$startTime ~ $endTime"
        overTimeView.findViewById<TextView>(R.id.tv_over_worktime_time).text =
            "%s小时".format(overWorkTime)

        if (hideLine) {
            overTimeView.findViewById<View>(R.id.over_worktime_line_view).visibility = View.GONE
        }
        return overTimeView
    }


    /**
     * Builds a missing-punch title row: the title, the count followed by 次, and a detail link that
     * runs onClick. hideLine removes the bottom divider.
     */
    private fun setLoseClockItemTitleView(
        title: String,
        count: Int,
        hideLine: Boolean = false,
        onClick: () -> Unit
    ): View {
        val loseClockView: View =
            layoutInflater.inflate(R.layout.corner_item_title_lose_clock_view, null, false)
        loseClockView.findViewById<TextView>(R.id.lose_tv_title).text = title

        loseClockView.findViewById<TextView>(R.id.lose_tv_count)
            .text = "%s次".format(count)

        loseClockView.findViewById<TextView>(R.id.lose_tv_detail).setOnClickListener {
            onClick()
        }
        if (hideLine) {
            loseClockView.findViewById<View>(R.id.lose_line_divider).visibility = View.GONE
        }
        return loseClockView
    }

    /**
     * Builds a late title row like setLoseClockItemTitleView, but shows a prepared content string
     * in place of a count.
     */
    private fun setLateClockItemTitleView(
        title: String,
        lateContent: String,
        hideLine: Boolean = false,
        onClick: () -> Unit
    ): View {
        val lateClockView: View =
            layoutInflater.inflate(R.layout.corner_item_title_late_clock_view, null, false)
        lateClockView.findViewById<TextView>(R.id.late_tv_title).text = title
        lateClockView.findViewById<TextView>(R.id.late_tv_count).text = lateContent
        lateClockView.findViewById<TextView>(R.id.late_tv_detail).setOnClickListener {
            onClick()
        }
        if (hideLine) {
            lateClockView.findViewById<View>(R.id.late_line_divider).visibility = View.GONE
        }
        return lateClockView
    }
}
