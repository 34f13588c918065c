package com.jalriria.components.push

/**
 * ZTWPushClient.init 的配置：appKey 必填，appSecret、channel 可为空
 */
class PushConfig {
    var appKey: String = ""
    var appSecret: String? = ""
    var isDebug: Boolean = false

    /**
     * 渠道号，为空时不设置
     */
    var channel: String? = ""
}
