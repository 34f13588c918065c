/*
 * Describes one local file entry for a list, keeping display strings beside raw values
 * (originalDate, originalSize) and a selection flag; toString leaves out isFile, originalDate and
 * resId.
 */
package com.jalriria.webview.crm.model

/**
 * 本地文件：名称、路径、显示用的日期和大小、原始大小（字节）、类型和图标，以及是否选中
 */
class FileData {

    var fileName = ""
    var filePath: String? = ""
    var isFile = true
    var date = ""
    var originalDate = ""
    var size = ""
    var originalSize = 0L
    var fileType = ""
    var resId = 0
    var isCheck = false

    override fun toString(): String {
        return "FileData(fileName='$fileName', filePath=$filePath, date='$date', size='$size', originalSize=$originalSize, fileType='$fileType', isCheck=$isCheck)"
    }
}
