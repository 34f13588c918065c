package com.jalriria.export_message

/**
 * Numbers skip 10, so groups are not contiguous.
 */
object MessageParamConstants {
    val JTMessageGroup = 1 // 即通消息组
    val CRMMessageGroup = 2 // CRM消息组
    val SeaweedMessageGroup = 3 // 海带消息组
    @Deprecated("2.1.0分为7、8")
    val MorningMessageGroup = 4 // 早安消息组
    val SubscribeMessageGroup = 5 // 订阅消息组
    val UpdateMessageGroup = 6 // 升级详情禁言
    /**
     * Groups 7 and 8 replace the deprecated group 4.
     */
    val DayMorningMessageGroup = 7 // 早安问候
    val MarketDynamicsMessageGroup = 8 // 市场动态
    /**
     * 用工组
     */
    val LaborMessageGroup = 9

    /**
     * 用工资质
     */
    val SafetyMessageGroup = 11

    /**
     * 分拨提醒
     */
    val MarketMessageGroup = 12
}
