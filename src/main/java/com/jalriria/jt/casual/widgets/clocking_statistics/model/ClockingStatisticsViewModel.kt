/*
 * Builds the data behind an attendance statistics screen and publishes it through LiveData. It
 * holds a calendar grid of days padded to full weeks, a row of month tabs, and nine summary tiles
 * for one month, filled from the clock statistics repository. Month results are cached by start
 * date. requestMonthClockStatisticData feeds syncMonthData, which writes the tiles by fixed index,
 * so it relies on createDefaultMonthStatistics keeping its order. The list-backed LiveData start
 * as ArrayLists and are mutated in place, then reassigned to notify observers.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.DailyClockBean
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.DailyClockResult
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.MonthClockStatisticResult
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.StatisticsDateTitleBean
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.StatisticsMonthBean
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.StatisticsMonthTitleBean
import com.jalriria.jt.casual.widgets.clocking_statistics.repository.ClockStatisticsRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.DateUtil
import java.util.Calendar
import java.util.Locale

class ClockingStatisticsViewModel : BaseViewModel() {

    /**
     * Created on first use, so no repository exists until a request is made.
     */
    private val clockRepo by lazy { ClockStatisticsRepository() }
    /**
     * Set directly on the calling thread when a month request starts, but posted from inside
     * coroutines.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 0 表示周日
     */
    val weeks = listOf("日", "一", "二", "三", "四", "五", "六")

    /**
     * 月份标题
     */
    val monthTitleListData = MutableLiveData<List<StatisticsMonthTitleBean>>(arrayListOf())

    /**
     * 每个月的统计信息
     */
    val monthStatisticsLiveData = MutableLiveData<List<StatisticsMonthBean>>(arrayListOf())

    /**
     * 日期标题
     */
    val dateTitleListData = MutableLiveData<List<StatisticsDateTitleBean>>(arrayListOf())


    /**
     * Holds the raw month result; the tiles in monthStatisticsLiveData are derived from it.
     */
    val monthStatisticLiveData = MutableLiveData<MonthClockStatisticResult>()

    /**
     * Cache keyed only by the start date string, so two requests with the same start but different
     * end dates share one entry.
     */
    val monthStatisticMap = mutableMapOf<String, MonthClockStatisticResult>()

    /**
     * Returns with no change when end is before start; otherwise covers whole months, from the
     * first day of start's month to the last day of end's month.
     */
    fun createDays(start: Calendar, end: Calendar) {
        if (end.time.compareTo(start.time) < 0) {
            return
        }
        //构建开始时间
        val startDate = Calendar.getInstance(Locale.CHINA)
        startDate.set(start[Calendar.YEAR], start[Calendar.MONTH], 1, 0, 0, 0)

        //构建结束时间
        val endDate = Calendar.getInstance(Locale.CHINA)
        endDate.set(end[Calendar.YEAR], end[Calendar.MONTH], 1)
        // roll wraps inside the month without changing it, so rolling day 1 back by one gives the
        // last day of that same month, e.g. the 30th for June.
        endDate.roll(Calendar.DAY_OF_MONTH, -1)
        endDate.set(
            end[Calendar.YEAR],
            end[Calendar.MONTH],
            endDate[Calendar.DAY_OF_MONTH],
            23,
            59,
            59
        )
        // The cast works only because the LiveData was created with an ArrayList; the same
        // instance is cleared and refilled here.
        val days = dateTitleListData.value as MutableList<StatisticsDateTitleBean>
        days.clear()
        val date = Calendar.getInstance()
        val margin = endDate.timeInMillis - startDate.timeInMillis
        // Truncating division counts whole days: from Jan 1 00:00:00 to Jan 31 23:59:59 is just
        // under 31 days, giving 30, so the loop below builds 31 entries.
        val day = (margin / (1000 * 60 * 60 * 24)).toInt()
        if (day >= 0) {
            for (i in 0..day) {
                //构建日历
                date.set(endDate[Calendar.YEAR], endDate[Calendar.MONTH], endDate[Calendar.DAY_OF_MONTH] - i, 23, 59, 59)
                days.add(
                    StatisticsDateTitleBean(
                        date.timeInMillis,
                        DateUtil.dateForString(date.time),
                        date[Calendar.DAY_OF_WEEK],
                        date[Calendar.DAY_OF_MONTH].toString(),
                        0,
                        false
                    )
                )
            }
        }
        // Reversed so the days run oldest to newest.
        days.reverse()

        val emptyDay = StatisticsDateTitleBean(0, "", -1, "", 0, false)
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, matching weeks where index 0 is
        // Sunday. A first day on Wednesday (4) gets three blank cells in front, so the grid starts
        // on a Sunday.
        val firstDayOfWeek = days[0].dayOfWeek
        if (firstDayOfWeek != 1) {
            for (i in 1 until firstDayOfWeek) {
                days.add(0, emptyDay.copy())
            }
        }
        // The end is padded the same way: a last day on Thursday (5) gets two blanks so the final
        // row ends on Saturday.
        val lastDayOfWeek = days[days.size - 1].dayOfWeek
        if (lastDayOfWeek != 7) {
            for (i in 0 until 7 - lastDayOfWeek) {
                days.add(emptyDay.copy())
            }
        }

        dateTitleListData.value = days
    }

    /**
     * Builds offset month tabs ending at end's month. For June with offset 3, the result is April,
     * May, then June, with only June selected; offset 0 leaves the list empty.
     */
    fun createMonths(end: Calendar, offset: Int) {
        val date = Calendar.getInstance()
        date.set(end[Calendar.YEAR], end[Calendar.MONTH], 1, 0, 0, 0)
        val list = monthTitleListData.value as MutableList<StatisticsMonthTitleBean>
        list.clear()
        for (i in 0 until offset) {
            val bean = StatisticsMonthTitleBean()
            //默认选择本月
            bean.selected = i == 0

            if (i == 0) {
                // The first tab shares the date instance itself, while the earlier months each get
                // their own Calendar.
                bean.date = date
            } else {
                val cal = Calendar.getInstance(Locale.CHINA)
                cal.set(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH], 0, 0, 0)
                cal.add(Calendar.MONTH, -i)
                bean.date = cal
            }
            list.add(bean)
        }
        // Reversed so tabs run oldest to newest, putting the selected current month last.
        list.reverse()
        monthTitleListData.value = list
    }

    /**
     * 创建默认每月统计图标
     */
    fun createDefaultMonthStatistics() {
        // The tile order is fixed: syncMonthData writes indices 0 to 8 in exactly this order, so
        // any insertion or reorder must be made in both places.
        val list = monthStatisticsLiveData.value as MutableList<StatisticsMonthBean>
        list.clear()
            list.add(StatisticsMonthBean("迟到汇总", "-", "",R.color.color_FCAB17))
            list.add(StatisticsMonthBean("早退", "-", "",R.color.color_FF8F42))
            list.add(StatisticsMonthBean("缺卡", "-", "",R.color.color_FF6C6C))
            list.add(StatisticsMonthBean("请假", "-", "",R.color.color_58AAFF))
            list.add(StatisticsMonthBean("加班", "-", "h",R.color.color_FB55A0))
            list.add(StatisticsMonthBean("出差", "-", "天",R.color.color_42CC8B))
            list.add(StatisticsMonthBean("外出", "-", "",R.color.color_9469ff))
            list.add(StatisticsMonthBean("应出勤", "-", "天",R.color.color_35373B))
            list.add(StatisticsMonthBean("实际出勤", "-", "天",R.color.color_4070FF))
        monthStatisticsLiveData.value = list
    }

    /**
     * With useCache, a cached start date is served without a network call. Passing useCache false
     * always fetches and overwrites the cache entry. syncData controls whether the tiles are
     * recomputed.
     */
    fun requestMonthClockStatisticData(startDate: String, endDate: String, useCache: Boolean = true, syncData: Boolean = true) {
        loadingLiveData.value = true
        if (useCache) {
            val statistics = monthStatisticMap[startDate]
            if (statistics != null) {
                monthStatisticLiveData.postValue(statistics)
                if (syncData) {
                    syncMonthData(statistics)
                }
                loadingLiveData.value = false
                return
            }
        }
        launch({
            val bean = clockRepo.requestMonthClockStatisticData(startDate, endDate)
            // The raw result is published only for code 0, yet the tiles and the cache below use
            // any non-null result whatever the code.
            if (bean.code == 0) {
                if (bean.result != null) {
                    monthStatisticLiveData.postValue(bean.result)
                }
            }
            if (syncData) {
                syncMonthData(bean.result)
            }
            if (bean.result != null) {
                monthStatisticMap[startDate] = bean.result!!
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * Fills the nine tiles from the first statistics row; a null result or one with no rows resets
     * every value to "-".
     */
    private fun syncMonthData(statistics: MonthClockStatisticResult?) {
        launch({
            val list = monthStatisticsLiveData.value as MutableList<StatisticsMonthBean>
            // createDefaultMonthStatistics refills this same list instance, so list holds the nine
            // tiles afterwards.
            if (list.isEmpty()) {
                createDefaultMonthStatistics()
            }
            if (statistics != null) {
                if (!statistics.rows.isNullOrEmpty()) {
                    //迟到汇总 迟到 + 严重迟到+ 旷工
                    val monthStatistic = statistics.rows[0]
                    // Sums the three late counts; e.g. 2 late, 1 serious and 1 out-late show as 4.
                    val lateTotal = monthStatistic.lateTimes + monthStatistic.seriousLateTimes + monthStatistic.outLateTimes
                    list[0].value = lateTotal.toString()
                    list[0].unit = ""

                    //早退
                    val earlyTimes = when {
                        // A non-zero earlyTimes wins; only when it is zero is the size of the
                        // detail list used instead.
                        monthStatistic.earlyTimes != 0 -> {
                            monthStatistic.earlyTimes
                        }
                        !monthStatistic.monthEarlyTimesDetail.isNullOrEmpty() -> {
                            monthStatistic.monthEarlyTimesDetail.size
                        }
                        else -> {
                            0
                        }
                    }
                    list[1].value = earlyTimes.toString()
                    list[1].unit = ""

                    //缺卡 缺上班卡 + 缺下班卡
                    val losePunch = monthStatistic.loseOnTimes + monthStatistic.loseOffTimes
                    list[2].value = losePunch.toString()
                    list[2].unit = ""

                    //请假
                    val leaveIllList = if (monthStatistic.leaveIllList.isNullOrEmpty()) {
                        0
                    } else {
                        monthStatistic.leaveIllList.size
                    }
                    val leaveSalaryList = if (monthStatistic.leaveSalaryList.isNullOrEmpty()) {
                        0
                    } else {
                        monthStatistic.leaveSalaryList.size
                    }
                    val leaveThingList = if (monthStatistic.leaveThingList.isNullOrEmpty()) {
                        0
                    } else {
                        monthStatistic.leaveThingList.size
                    }
                    // Leave is counted as the number of entries across the three leave lists; a
                    // null or empty list adds nothing.
                    val totalLeave = leaveIllList + leaveSalaryList + leaveThingList
                    list[3].value =  totalLeave.toString()
                    list[3].unit = ""

                    //加班
                    list[4].value =  String.format("%.1f", (monthStatistic.overHours))
                    // The overtime hours above keep one decimal, so 7.25 shows as 7.3.
                    list[4].unit = "h"

                    //出差
                    list[5].value = monthStatistic.businessDays.toString()
                    list[5].unit = "天"

                    //外出
                    list[6].value = monthStatistic.outList.let {
                        if (it.isNullOrEmpty()) {
                            "0"
                        } else {
                            it.size.toString()
                        }
                    }
                    list[6].unit = ""

                    //应出勤
                    list[7].value =  monthStatistic.shouldOnDays.let {
                        // An empty day-count string from the server shows as "-" instead of a
                        // blank tile.
                        if (it.isEmpty()) {
                            "-"
                        } else {
                            it
                        }
                    }
                    list[7].unit = "天"

                    //实际出勤
                    list[8].value =  monthStatistic.acturalOnDays.let {
                        if (it.isEmpty()) {
                            "-"
                        } else {
                            it
                        }
                    }
                    list[8].unit = "天"

                    // Returning here skips the reset below, which runs only when there is no
                    // usable row.
                    monthStatisticsLiveData.postValue(list)
                    return@launch
                }
            }

            // Only the values are reset; units set by an earlier sync are kept.
            for (bean in list) {
                bean.value = "-"
            }
            monthStatisticsLiveData.postValue(list)
        })
    }

    val dailyClockLiveData = MutableLiveData<DailyClockResult>()
    val dailyRecordListData = MutableLiveData<List<DailyClockBean>>(arrayListOf())

    /**
     * Unlike the month request, this has no cache and always hits the repository.
     */
    fun requestDailyClockData(currentDate: String, nextDate: String) {
        launch({
            loadingLiveData.postValue(true)
            val bean = clockRepo.requestDailyClockData(currentDate, nextDate)
            // Posted without checking the code, so observers may receive null.
            dailyClockLiveData.postValue(bean.result)
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
