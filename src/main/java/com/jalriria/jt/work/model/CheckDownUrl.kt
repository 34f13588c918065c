/*
 * Mutable pair of a URL and a flag, starting empty and false.
 */
package com.jalriria.jt.work.model

class CheckDownUrl {
    var url = ""
    var isDownLoadUrl = false // 是否是下载链接
}
