/*
 * Holds one file entry: its name and paths, an image flag and id, a download URL, and download
 * progress text starting at "0%".
 */
package com.jalriria.jt.center.ticket.model

class PunishFile {
    var name: String = ""
    var filePath: String = ""
    var isImage: Boolean = false
    var imageId: Int = 0
    var resourcesId: String = ""
    var saveDirPath: String = ""
    var downLoadUrl: String = ""
    var progress: String = "0%"
    var isDownload: Boolean = false
}
