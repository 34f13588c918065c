/*
 * Serializable push settings record that getJPushType returns; jgMessageEnable starts at 1, the
 * strings empty.
 */
package com.jalriria.jt.mine.model.entity

import java.io.Serializable

class UserJPushType : Serializable {

    /**
     * 1:开启推送消息 0：关闭推送消息
     */
    var jgMessageEnable: Int? = 1
    var id: String = ""
    var userId: String = ""
    var pushId: String = ""
    var mobileType: String = ""
    var appCode: String = ""
}
