/*
 * Holds one rectification task record with its overdue, pending and completed item counts, area
 * details and latest rectification user info, and is Serializable so instances can be written with
 * Java serialization.
 */
package com.jalriria.jt.risk.inspect.mend.list.model.entity

import java.io.Serializable

/**
 * Most fields default to empty strings, zero or null, but notRectifyedCount and rectifyedCount
 * have no default and must be passed; those two and rectifyStatus are var and may change after
 * construction.
 */
data class RiskMendListResult(
    val code: String? = "",
    val createBy: String? = "",
    val createDate: Long? = 0,
    val createName: String? = "",
    val endTime: String? = "",
    val execStatus: Int? = 0,
    val id: String? = "",
    val name: String? = "",
    val count: Int? = 0,
    //逾期数
    val overCount: Int? = 0,
    //待整改数
    var notRectifyedCount: Int?,
    //整改数
    var rectifyedCount: Int?,
    //推送状态
    val pushStatus: Int? = 0,
    var rectifyStatus:Int? = 0,
    val startTime: String? = "",
    val updateBy: String? = "",
    val updateDate: Long? = 0,
    val updateName: String? = "",
    val ycArea: String? = "",
    val ycAreaName: String? = "",
    val ycCode: String? = "",
    val ycId: String? = "",
    val ycName: String? = "",

    //用户信息
    val latestRectifyItemDto: RectifyUserInfo? = null
): Serializable
