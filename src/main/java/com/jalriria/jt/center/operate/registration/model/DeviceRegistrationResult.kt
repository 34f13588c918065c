/*
 * Holds one device registration record as immutable values: codes, audit fields with create and
 * update times as Long, status flags, and nested lists of CustTagResult and JobNodeResult entries.
 */
package com.jalriria.jt.center.operate.registration.model

/**
 * Every property is nullable and has a default, so an instance can be built with no arguments; the
 * lists default to null, not empty.
 */
data class DeviceRegistrationResult(
    val areaCode: String? = "",
    val createBy: String? = "",
    val createDate: Long? = 0,
    val createName: String? = "",
    val cusJobCodes: String? = "",
    val cusList: List<CustTagResult>? = null,
    val jobCodesArr: List<JobNodeResult>? = null,
    val cusJobCodesArr: List<JobNodeResult>? = null,
    val customerFlag: Int? = 0,
    val deleteFlag: Boolean? = false,
    val id: String? = "",
    val jobAddressDescribe: String? = "",
    val jobCodes: String? = "",
    val jobFlag: Int? = 0,
    val macCode: String? = "",
    val macStatus: Int? = 0,
    val resourceId: String? = "",

    val sysCompanyCode: String? = "",
    val sysOrgCode: String? = "",
    val updateBy: String? = "",
    val updateDate: Long? = 0,
    val updateName: String? = "",
    val ycCode: String? = "",
    val ycId: String?= ""
)
