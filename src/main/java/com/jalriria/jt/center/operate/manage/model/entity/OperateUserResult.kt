package com.jalriria.jt.center.operate.manage.model.entity

import java.io.Serializable

/**
 * 作业用户实体
 */
data class OperateUserResult(
    val commonStr: String? = "",
    val username: String? = "",
    val realname: String? = "",
    val deleteFlag: Int? = 0,
    val newEmpNo: String? = "",
    val departid: String? = ""
) : Serializable
