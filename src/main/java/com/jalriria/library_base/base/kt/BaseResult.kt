/*
 * Generic response wrapper; defaults: code -1, empty msg, success true.
 */
package com.jalriria.library_base.base.kt

data class BaseResult<T>(
    var code: Int = -1,
    var msg: String = "",
    var result: T? = null,

    var success: Boolean = true,
    var obj: Any? = null
)
