package com.jalriria.jt.risk.inspect.check.detail.model.entity

import java.io.Serializable

/**
 * A serializable user record with nullable fields defaulting to empty strings or zero; commonStr
 * is the text a list row shows.
 */
data class RiskUserResult(
    val commonStr: String? = "",
    val username:String? = "",
    val realname:String? = "",
    val deleteFlag: Int? = 0,
    val newEmpNo: String? = "",
    val departid: String? = "",
    val id: String? = ""
):Serializable
