/*
 * Immutable record whose properties are all nullable and defaulted, so an instance can be built
 * from any subset of values; it nests a list of LaborCompanyResult entries and stores creation and
 * update dates as Long.
 */
package com.jalriria.jt.casual.distribute.model.entity

/**
 * As a data class it gets equality, copy and toString over all properties; linkmanName,
 * linkmanUsername and phoneNum default to an empty string rather than null, so an omitted value
 * reads as empty, though an explicit null is still accepted.
 */
data class EmployeeDistributeResult(
    val createBy: String? = null,
    val createDate: Long? = null,
    val createName: String? = null,
    val detailList: List<LaborCompanyResult>? = null,
    val id: String? = null,
    val issueFlag: Int? = null,
    val laborDate: String? = null,
    val laborType: Int? = null,
    val totalNum: Int? = null,
    val distributionWay: Int? = null,
    val updateBy: String? = null,
    val updateDate: Long? = null,
    val updateName: String? = null,
    val ycCode: String? = null,
    val ycId: String? = null,
    val ycName: String? = null,
    val ycArea: String? = null,
    val ycAreaName: String? = null,
    val linkmanName: String? = "",
    val linkmanUsername: String? = "",
    val phoneNum: String? = "",
    val code: String? = null,
    val workplace: String? = null,
    val planCode: String? = null,
    val resourceType: String? = null,
    val planOaFlowId:String? = null //OA流程id
)
