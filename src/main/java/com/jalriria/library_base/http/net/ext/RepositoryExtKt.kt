/*
 * Runs a repository call on the IO dispatcher and turns the server's business codes 101 to 108
 * into a thrown ResponseThrowable. The BaseResult is returned only for any other code. Each of
 * these codes has a fallback message, used when the server's msg is empty.
 */
@file:JvmName("RepositoryExtKt")

package com.jalriria.library_base.http.net.ext

import com.jalriria.library_base.base.kt.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *登录失效错误码
 */
private val tokenLoseCode = listOf(104, 105)

/**
 *验证失败
 */
private const val serviceErrorCode = 101
private const val serviceErrorMsg = "服务验证失败"

/**
 *接口服务调用异常
 */
private const val tokenErrorCode = 102
private const val tokenErrorMsg = "接口服务调用异常"

/**
 *请求地址错误
 */
private const val requestErrorCode = 103
private const val requestErrorMsg = "请求地址错误"

/**
 * 登录失效
 */
private const val tokenLoseMsg = "登录状态失效,请重新登录"

/**
 *暂无操作权限
 */
private const val authErrorCode = 106
private const val authErrorMsg = "暂无操作权限,请联系管理员"

/**
 *参数错误
 */
private const val paramsErrorCode = 107
private const val paramsErrorMsg = "参数错误"

/**
 *接口不存在
 */
private const val interfaceErrorCode = 108
private const val interfaceErrorMsg = "接口不存在"


/**
 * 处理数据
 *在IO线程执行请求，遇到错误码时抛出 ResponseThrowable，否则返回结果
 */
suspend fun <T> processData(
    call: suspend () -> BaseResult<T>
): BaseResult<T> {
    // withContext resumes the caller in its own context once call finishes, so the code check
    // below runs back on the caller's dispatcher.
    val result = withContext(Dispatchers.IO) {
        call()
    }
    return result.apply {
        // Both 104 and 105 are thrown as 104; for example, code 105 with an empty msg throws
        // ResponseThrowable(104, tokenLoseMsg). A success code falls through to else, and the
        // result is returned unchanged.
        when (code) {
            //当响应码不等于请求成功的 responseCode
            serviceErrorCode -> {
                // ifEmpty keeps the server's text when there is any; only an empty msg is replaced
                // by the constant.
                throw ResponseThrowable(serviceErrorCode, msg.ifEmpty { serviceErrorMsg })
            }
            tokenErrorCode -> {
                throw ResponseThrowable(tokenErrorCode, msg.ifEmpty { tokenErrorMsg })
            }
            requestErrorCode -> {
                throw ResponseThrowable(requestErrorCode, msg.ifEmpty { requestErrorMsg })
            }
            in tokenLoseCode -> {
                //登录失效
                throw ResponseThrowable(104, msg.ifEmpty { tokenLoseMsg })
            }
            authErrorCode -> {
                //暂无权限
                throw ResponseThrowable(authErrorCode, msg.ifEmpty { authErrorMsg })
            }

            paramsErrorCode -> {
                //参数错误
                throw ResponseThrowable(paramsErrorCode, msg.ifEmpty { paramsErrorMsg })
            }
            interfaceErrorCode -> {
                //接口不存在
                throw ResponseThrowable(interfaceErrorCode, msg.ifEmpty { interfaceErrorMsg })
            }
            else -> {}
        }
    }
}
