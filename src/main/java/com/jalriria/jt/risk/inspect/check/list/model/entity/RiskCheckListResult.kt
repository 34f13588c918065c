/*
 * Carries one risk check list record with its status, counts, times, area and assigned users, each
 * nullable and defaulted.
 */
package com.jalriria.jt.risk.inspect.check.list.model.entity

import java.io.Serializable

/**
 * Only execStatus and the three counts are var, so only they can change after construction;
 * userList defaults to null rather than an empty list.
 */
data class RiskCheckListResult(
    val code: String? = "",
    val createBy: String? = "",
    val createDate: Long? = 0,
    val createName: String? = "",
    val endTime: String? = "",
    var execStatus: Int? = 0,
    var executedCount: Int? = 0,
    val id: String? = "",
    val name: String? = "",
    val pushStatus: Int? = 0,
    var rectifyCount: Int? = 0,
    val startTime: String? = "",
    val updateBy: String? = "",
    val updateDate: Long? = 0,
    val updateName: String? = "",
    val userList: List<User>? = null,
    var waitExecuteCount: Int? = 0,
    val ycArea: String? = "",
    val ycAreaName: String? = "",
    val ycCode: String? = "",
    val ycId: String? = "",
    val ycName: String? = ""
): Serializable
