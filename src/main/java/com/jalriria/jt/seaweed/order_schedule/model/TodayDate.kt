/*
 * Supplies today's date from the device clock as a yyyy-MM-dd string through a callable object.
 */
package com.jalriria.jt.seaweed.order_schedule.model

import com.jalriria.library_base.utils.TimeUtils
import java.util.Calendar

/**
 * 获取当前时间
 */
internal object TodayDate : () -> String {
    override operator fun invoke(): String {
        return TimeUtils.dateToString(Calendar.getInstance().time, "yyyy-MM-dd")
    }
}
