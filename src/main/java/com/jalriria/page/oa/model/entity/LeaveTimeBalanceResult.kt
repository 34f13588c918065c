/*
 * Serializable result of the holiday-balance request, holding the requested range and leave type,
 * the hours already taken and requested, and the annual-leave and time-off-in-lieu totals with
 * what remains of each.
 */
package com.jalriria.page.oa.model.entity

import java.io.Serializable

class LeaveTimeBalanceResult : Serializable {
    /**
     * 填写工号
     */
    var fillIntheEmpNo = ""

    /**
     * 开始时间
     */
    var startTime = ""

    /**
     * 结束时间
     */
    var endTime = ""

    /**
     * 假期类型
     */
    var attType = ""

    /**
     * 年假时长
     */
    var annualLeaveHours = 0.0

    /**
     * 调休时长
     */
    var leaveInLieuHours = 0.0

    /**
     * 该类别已经请假时长
     */
    var applyHous: Double? = null

    /**
     * 请假时长
     */
    var applySecond = 0f

    /**
     * 剩余年假时长
     */
    var surplusAnnualLeaveHours = 0.0

    /**
     * 剩余调休时长
     */
    var surplusLeaveInLieuHours = 0.0
    /**
     * Prints every field by its property name, so applyHous shows as null until a value is set,
     * while the other numbers default to zero.
     */
    override fun toString(): String {
        return "LeaveTimeBalanceResult(fillIntheEmpNo='$fillIntheEmpNo', startTime='$startTime', endTime='$endTime', attType='$attType', annualLeaveHours=$annualLeaveHours, leaveInLieuHours=$leaveInLieuHours, applyHous=$applyHous, applySecond=$applySecond, surplusAnnualLeaveHours=$surplusAnnualLeaveHours, surplusLeaveInLieuHours=$surplusLeaveInLieuHours)"
    }
}
