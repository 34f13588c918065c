/*
 * Lists kinds of request failure, each with a numeric code and a message for the user; the
 * NETWORK, HTTP, SSL and TIMEOUT entries all share code 1002.
 */
package com.jalriria.library_base.http.net.ext

enum class Error(val code: Int, val msg: String) {

    /**
     * 未知错误
     */
    UNKNOWN(1000, "未知错误"),

    /**
     * 解析异常
     */
    PARSE_ERROR(1001, "解析异常"),

    /**
     * 网络错误
     */
    NETWORK_ERROR(1002, "网络连接异常"),

    /**
     * 协议错误
     */
    HTTP_ERROR(1002, "网络请求协议出错"),

    /**
     * 证书出错
     */
    SSL_ERROR(1002, "证书有误或失效"),

    /**
     * 连接超时
     */
    TIMEOUT_ERROR(1002,"网络连接超时"),

    /**
     * 协程任务被取消
     */
    CANCEL_ERROR(1006,"协程任务取消"),

}
