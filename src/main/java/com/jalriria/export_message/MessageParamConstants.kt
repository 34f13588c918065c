package com.jalriria.export_message

/**
 * Numbers skip 10, so groups are not contiguous.
 */
object MessageParamConstants {
    val JTMessageGroup = 1 // 即通消息组
    val CRMMessageGroup = 2 // CRM消息组
    val seaweedMessageGroup = 3 // 海带消息组
    @Deprecated("2.1.0分为7、8")
    val morningMessageGroup = 4 // 早安消息组
    val subscribeMessageGroup = 5 // 订阅消息组
    val updateMessageGroup = 6 // 升级详情禁言
    /**
     * Groups 7 and 8 replace the deprecated group 4.
     */
    val dayMorningMessageGroup = 7 // 早安问候
    val marketDynamicsMessageGroup = 8 // 市场动态
    /**
     * 用工组
     */
    val laborMessageGroup = 9

    /**
     * 用工资质
     */
    val safetyMessageGroup = 11

    /**
     * 分拨提醒
     */
    val marketMessageGroup = 12
}
