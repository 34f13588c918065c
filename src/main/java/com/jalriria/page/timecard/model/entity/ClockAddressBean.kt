package com.jalriria.page.timecard.model.entity

import java.io.Serializable

/**
 * 打卡地点：attAddressDetail 中的一项
 */
class ClockAddressBean : Serializable {
    /**
     * 地点纬度
     */
    var latitude = 0.0

    /**
     * 地点经度
     */
    var longitude = 0.0

    /**
     * 打卡范围半径（米）
     */
    var miles = ""

    /**
     * 地点名称
     */
    var addressRemark = ""

    /**
     * 当前定位到该地点的距离（米），本地计算
     */
    var currentDistance = 0f
}
