/*
 * Serializable holder for one downloadable file's id, size, update date, name and URL, all mutable
 * and defaulting to empty or zero.
 */
package com.jalriria.webview.crm.model

import java.io.Serializable

class DownLoadFileInfo : Serializable{

    var id = ""
    var fileSize = 0.0
    var updateDate = ""
    var name = ""
    var downloadUrl = ""

    override fun toString(): String {
        return "DownLoadFileInfo(id='$id', fileSize=$fileSize, updateDate='$updateDate', name='$name', downloadUrl='$downloadUrl')"
    }
}
