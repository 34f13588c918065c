package com.jalriria.jt.casual.scan.model.entity

import java.io.Serializable

/**
 * @ClassName CasualUserResult
 */
data class CasualUserResult(
    val commonStr: String? = "",
    val username: String? = "",
    val realname: String? = "",
    val deleteFlag: Int? = 0,
    val newEmpNo: String? = "",
    val departid: String? = ""
) : Serializable
