/*
 * Factory methods for Calendar instances set to the current moment in the default time zone and
 * locale, shifted by whole days. Each call creates a new instance, so a caller can change the
 * result without affecting other callers.
 */
package com.jalriria.library_base.utils

import java.util.Calendar

/**
 * 时间管理类
 */

object CalendarUtil {

    /**
     * 用于创建前一天的当前时间
     */
    fun createBeforeDayCalendar(): Calendar {
        return Calendar.getInstance().let {
            it.add(Calendar.DAY_OF_MONTH,-1)
            it
        }
    }

    /**
     * 用于创建前一个月的当前时间
     */
    fun createBeforeMonthCalendar(): Calendar {
        return Calendar.getInstance().let {
            // Here a month is a fixed 30 days, e.g. starting from 31 March the result is 1 March.
            it.add(Calendar.DAY_OF_MONTH,-30)
            it
        }
    }

    /**
     * 用于创建后一天的当前时间
     */
    fun createAfterDayCalendar(): Calendar {
        return Calendar.getInstance().let {
            it.add(Calendar.DAY_OF_MONTH,1)
            it
        }
    }

    /**
     * 用于创建后一个月的当前时间
     */
    fun createAfterMonthCalendar(): Calendar {
        return Calendar.getInstance().let {
            it.add(Calendar.DAY_OF_MONTH,30)
            it
        }
    }
}
