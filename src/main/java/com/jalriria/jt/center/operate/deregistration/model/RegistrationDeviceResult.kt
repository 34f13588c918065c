/*
 * Read-only result record made entirely of nullable fields: strings default to empty, and other
 * fields default to null, except updateDate, which defaults to zero.
 */
package com.jalriria.jt.center.operate.deregistration.model

/**
 * Every parameter has a default, so a no-argument constructor exists. cusList may be null or hold
 * null entries, so readers must check both, and lastClockinTime is typed Any?.
 */
data class RegistrationDeviceResult(
    val areaCode: String? = "",
    val createBy: String? = "",
    val createDate: Long? = null,
    val createName: String? = "",
    val cusJobCodes: String? = "",
    val cusList: List<Cus?>? = null,
    val customerFlag: Int? = null,
    val deleteFlag: Boolean? = null,
    val id: String? = "",
    val jobAddressDescribe: String? = "",
    val jobCodes: String? = "",
    val jobFlag: Int? = null,
    val lastClockinTime: Any? = null,
    val leaveCardFlag: Int? = null,
    val macCode: String? = "",
    val macStatus: Int? = null,
    val resourceId: String? = "",
    val sysCompanyCode: String? = "",
    val sysOrgCode: String? = "",
    val updateBy: String? = "",
    val updateDate: Long? = 0,
    val updateName: String? = "",
    val ycCode: String? = "",
    val ycId: String? = ""
)
