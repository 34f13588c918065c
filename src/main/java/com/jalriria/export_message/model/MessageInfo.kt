/*
 * Holds one message's data as mutable, Serializable properties, each starting from a non-null
 * default, so an instance can be filled field by field and passed on whole.
 */
package com.jalriria.export_message.model

import java.io.Serializable

class MessageInfo : Serializable {
    var id = ""
    var isDownload = false
    var fromTargetName = ""
    var toTargetName = ""
    var sid = ""
    /**
     * Reads fall back to jsonContent while the stored value is empty: stored "" with jsonContent
     * "abc" reads "abc". Writes still set only the backing field.
     */
    var content = ""
        get() = if (field.isEmpty()) jsonContent else field
    var title = ""
    var sendTimeStr = ""
    var fromAppCode = ""
    var messageGroupName = ""
    var jumpUrl = ""
    var remark = ""
    var saveDirPath = ""
    var fromTarget = ""
    var status = 2
    var messageGroup = 0
    var toTarget = ""
    var analysisContent = ""
    var sendTime: Long = 0
    var fileName = ""
    var hasRead = 0
    var noReadNum = 0
    var downLoadUrl = ""
    var resourcesId = ""
    var filePath = ""
    var jsonContent = ""
    var progress = "0%"
    var isSelect = false
    var isImage = false
    var titleMessageNum = 0
    var webUrl = ""
}
