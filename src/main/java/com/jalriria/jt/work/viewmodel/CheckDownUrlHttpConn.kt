package com.jalriria.jt.work.viewmodel

import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.CoroutineScope

/**
 * 打开下载链接的连接
 * @param url String
 */
internal fun checkDownUrlHttpConn(url: String): suspend CoroutineScope.() -> URLConnection = {
    val downUrl = URL(url)
    downUrl.openConnection()
}
