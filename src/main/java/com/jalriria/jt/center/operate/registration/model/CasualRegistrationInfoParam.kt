package com.jalriria.jt.center.operate.registration.model

/**
 *  description ：零工签到 打卡请求实体
 */
data class CasualRegistrationInfoParam(
    val clockTime: Long? = 0L,
    val customerId: String? = "",
    val jobCode: String? = "",
    val jobNum: String? = "",
    val macId: String? = "",
    val leaveFlag: Int? = 0 //（0-上班 1-下班） 打卡
)
