/*
 * Exception that carries a numeric code and a message, taken directly, from an Error's code and
 * msg, or from a BaseResult, with an optional cause passed to Exception.
 */
package com.jalriria.library_base.http.net.ext

import com.jalriria.library_base.base.kt.BaseResult

class ResponseThrowable : Exception {
    var code: Int
    var msg: String

    constructor(error: Error, e: Throwable? = null) : super(e) {
        code = error.code
        msg = error.msg
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.msg = msg
    }

    constructor(result: BaseResult<*>, e: Throwable? = null) : super(e) {
        code = result.code
        msg = result.msg
    }
}
