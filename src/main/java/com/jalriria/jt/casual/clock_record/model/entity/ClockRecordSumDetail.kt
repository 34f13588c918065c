/*
 * Holds summed clock-record hour totals as nullable strings, each defaulting to null when absent.
 */
package com.jalriria.jt.casual.clock_record.model.entity

data class ClockRecordSumDetail(
    var totalWorkHoursTime: String? = null,

    var totalCorrectHour: String? = null,

    var totalAttHour: String? = null,

    var totalAwardHour: String? = null,

    var totalPunishHour: String? = null,
)
