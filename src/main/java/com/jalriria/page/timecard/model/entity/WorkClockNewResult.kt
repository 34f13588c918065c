package com.jalriria.page.timecard.model.entity

/**
 * Defaults treat both permissions as not agreed (1); fields stay nullable, so check for null.
 */
data class WorkClockNewResult(
    //状态标识 0 移动考勤，1 地理围栏考勤 3电子围栏
    val startFlag: Int? = 0,
    //应用权限是否同意 0 是，1 否
    val appAgree: Int? = 1,
    //地点权限是否同意 0 是，1 否
    val addressAgree: Int? = 1,

    //地点详细信息，公司定位等..
    val attAddressDetail: String? = "",
)
