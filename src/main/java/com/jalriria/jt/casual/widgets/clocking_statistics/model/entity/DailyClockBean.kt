/*
 * Holds one day's attendance record: required and actual punch times, each punch result, the date,
 * and whether a make-up punch may be applied for.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model.entity

data class DailyClockBean(
    // 需要打卡时间
    var needClockInTime: String = "",
    // 实际打卡时间
    var actClockInTime: String = "",
    // 需要下班时间
    var needClockOutTime: String = "",
    // 实际下班打卡时间
    var actClockOutTime: String = "",
    // 上班打卡结果
    var clockInEventResult: String = "",
    // 下班打卡结果
    var clockOutEventResult: String = "",
    // 打卡日期
    var clockDate: String = "",
    // 是否可以申请补卡
    var canApplyClock: Boolean = false
)
